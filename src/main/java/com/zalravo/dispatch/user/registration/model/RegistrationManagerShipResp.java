/*
 * Paged list response: page counters from the server, plus rootArray holding this page's rows as
 * RegistrationManagerShipItem.
 */
package com.zalravo.dispatch.user.registration.model;

import com.zalravo.rsp.ResultData;

import java.util.List;

public class RegistrationManagerShipResp extends ResultData {
    public Integer totalSize;//总行数

    public Integer totalPage;//总页数

    public Integer pageSize;//每页条数

    public Integer nowPage;//当前页

    public List<RegistrationManagerShipItem> rootArray;

}
