/*
 * Adds one public string of comma-separated vehicle types to ResultData, left unparsed.
 */
package com.zalravo.rsp;

public class VertifyCarTypeResp extends ResultData {
   // 当前所有可用的车型列表，多个车型以逗号分割：4.2,5.2,6.8,7.6,8.2,9.6,12.500,13.500,15,17.5,17.45

    public String checkVehicleType;
}
