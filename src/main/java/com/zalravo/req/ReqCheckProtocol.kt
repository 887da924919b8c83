/*
 * Declares a request type with no fields, built with no arguments.
 */
package com.zalravo.req

class ReqCheckProtocol(){
}
