/*
 * Checks how BaseRsp and ResultData decide success: only an outer code of 200 together with a
 * data.resultCode of 0000 counts. When 200 arrives with a failed result, the code and message come
 * from data; otherwise they come from the outer fields.
 */
package com.zalravo.rsp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseRspTest {

    /**
     * The anonymous TypeToken keeps ResultData as the type argument, so Gson builds data as a
     * ResultData rather than a plain map.
     */
    private static BaseRsp<ResultData> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseRsp<ResultData>>() {}.getType());
    }

    @Test
    public void resultDataSucceedsOnlyOn0000() {
        ResultData data = new ResultData();
        assertFalse(data.success());
        data.resultCode = "0001";
        assertFalse(data.success());
        data.resultCode = "0000";
        assertTrue(data.success());
    }

    @Test
    public void successNeedsCode200AndResult0000() {
        assertTrue(parse("{\"code\":\"200\",\"data\":{\"resultCode\":\"0000\",\"resultMsg\":\"ok\"}}").success());
        BaseRsp<ResultData> failed = parse("{\"code\":\"200\",\"msg\":\"m\",\"data\":{\"resultCode\":\"0001\",\"resultMsg\":\"余额不足\"}}");
        assertFalse(failed.success());
        assertEquals("0001", failed.getCode());
        assertEquals("余额不足", failed.getMsg());
        BaseRsp<ResultData> rejected = parse("{\"code\":\"400\",\"msg\":\"参数非法\",\"data\":{\"resultCode\":\"0000\"}}");
        assertFalse(rejected.success());
        assertEquals("400", rejected.getCode());
        assertEquals("参数非法", rejected.getMsg());
        // A response with no data object fails even when its code is 200.
        assertFalse(parse("{\"code\":\"200\"}").success());
    }
}
