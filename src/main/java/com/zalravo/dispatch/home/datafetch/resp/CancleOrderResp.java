/*
 * Reply type that adds no fields to ResultData.
 */
package com.zalravo.dispatch.home.datafetch.resp;

import com.zalravo.rsp.ResultData;

public class CancleOrderResp extends ResultData {
}
