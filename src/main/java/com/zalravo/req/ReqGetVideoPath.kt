/*
 * Carries two required integers, showPosition and targetScope, neither with a default.
 */
package com.zalravo.req

class ReqGetVideoPath(var showPosition: Int, var targetScope: Int) {
}
