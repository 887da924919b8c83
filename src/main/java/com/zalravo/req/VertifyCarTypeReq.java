package com.zalravo.req;

/**
 * 请求是否适用水铁联运
 */
public class VertifyCarTypeReq {

    /**
     * orderId : xxx			//输入对应的运单ID
     * vehicleId : xxx				//输入对应的车辆ID
     * driverUserId : xxx	//输入对应的司机ID
     */

    public String orderId = "";
    public String vehicleId = "";
    public String driverUserId = "";
}
