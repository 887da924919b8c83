/*
 * Request for one page of the list, carrying userId, nowPage and pageSize under a JSON media type;
 * getUrl ignores its argument and returns the apiTender base address from HttpConfig.
 */
package com.zalravo.dispatch.user.registration.model;

import com.zalravo.BaseRequest;
import com.zalravo.http.HttpConfig;
import com.zalravo.rsp.BaseRsp;

public class RegistrationManagerShipReq extends BaseRequest<BaseRsp<RegistrationManagerShipResp>> {

    public String userId;
    //入参 当前页
    public int nowPage;
    //入参 每页条数
    public int pageSize;

    public RegistrationManagerShipReq() {
        // The path is relative and is combined with the base address that getUrl returns.
        super("entry-app/member/member/queryExtraAddShipList.xhtml");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String url) {
        return HttpConfig.getConfig().apiTender;
    }
}
