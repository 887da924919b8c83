/*
 * Declares ReqRecordMonth as a class with no properties or methods, so its instances carry no
 * data.
 */
package com.zalravo.req

class ReqRecordMonth
