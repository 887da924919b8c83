/*
 * Request for the full area list; the reply wraps a PageList of ECity entries, each linked to its
 * parent by code.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.rsp.BaseRsp;

/**
 * 城市列表（全部省市区）
 */
public class ReqCityList extends BaseNewRequest<BaseRsp<PageList<ECity>>> {

    public ReqCityList() {
        super("mms-app/mms/area/queryCityList");
    }
}
