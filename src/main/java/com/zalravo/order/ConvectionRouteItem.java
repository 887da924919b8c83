/*
 * Read-only route entry: an id plus despatch and deliver places as text, each null when unset.
 */
package com.zalravo.order;

/**
 * 对流线路
 */
public class ConvectionRouteItem {
    private String routeId;
    private String despatchPlace;
    private String deliverPlace;

    public String getRouteId() {
        return routeId;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }
}
