/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.zalravo.req

class BaseReq
