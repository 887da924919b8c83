/*
 * Mutable holder for one nullable routeId, so equality compares only that field.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderBiddingRouteDetailReq( var routeId: String?)
