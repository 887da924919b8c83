/*
 * Request for a page of ship owners matching a condition string. parseResult reads the whole
 * response body, passes it through AESUtils.decrypt, and only then lets Gson map the result to the
 * paged owner type.
 */
package com.zalravo.dispatch.order.assign.req;

import com.google.gson.Gson;
import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.assign.resp.QueryShipOwnerListResp;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.pst.utils.aesutils.AESUtils;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;

public class QueryShipOwnerListReq extends BaseRequest<TRspBase<TPage<QueryShipOwnerListResp>>> {

    public QueryShipOwnerListReq() {
        super("/member/member/queryShipOwner.xhtml");
    }

    public String pageSize;
    public String nowPage;
    public String condition;

    @Override
    public TRspBase<TPage<QueryShipOwnerListResp>> parseResult(Reader reader, Type type) {
        Gson mGson = getGson();
        // The body is read in 1024-char chunks until read returns -1. For example, a 2500-char
        // body takes three reads: 1024, 1024 and 452.
        char[] chars = new char[1024];
        StringBuffer result = new StringBuffer();
        while (true) {
            try {
                int length = reader.read(chars);
                if (length == -1) break;
                result.append(chars, 0, length);
            } catch (IOException e) {
                e.printStackTrace();
                // IOException is rethrown unchecked because parseResult declares no checked
                // exceptions.
                throw new RuntimeException(e);
            }
        }
        return mGson.fromJson(AESUtils.decrypt(result.toString()), type);
    }
}
