/*
 * Checks how Gson-parsed paged envelopes report success. TRspBase with TPage succeeds when data
 * has no resultCode, and fails when data carries a failing resultCode, taking resultMsg as its
 * message. BaseRsp with PageList succeeds only with resultCode "0000". The first test also pins
 * the nowPage-against-totalPage comparison on real parsed pages.
 */
package com.zalravo.http.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.rsp.BaseRsp;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TPageTest {

    /**
     * %d fills nowPage, and %s appends extra fields after rootArray inside data. totalPage is
     * fixed at 3.
     */
    private static final String PAGE = "{\"nowPage\":%d,\"totalPage\":3,\"totalSize\":25,\"rootArray\":[\"a\",\"b\"]%s}";

    private static TRspBase<TPage<String>> page(int nowPage, String extra) {
        String json = "{\"code\":\"200\",\"data\":" + String.format(PAGE, nowPage, extra) + "}";
        // The anonymous TypeToken subclass keeps the nested generic type for Gson.
        return new Gson().fromJson(json, new TypeToken<TRspBase<TPage<String>>>() {}.getType());
    }

    @Test
    public void pageWithoutResultCodePassesAndLastPageIsNowPageAtTotal() {
        TRspBase<TPage<String>> first = page(1, "");
        assertTrue(first.isSuccess());
        assertEquals(2, first.getData().getRootArray().size());
        assertEquals(25, first.getData().getTotalSize());
        // 列表页在 nowPage >= totalPage 时停止加载更多
        assertFalse(first.getData().getNowPage() >= first.getData().getTotalPage());
        TPage<String> last = page(3, "").getData();
        // Page 3 of 3: 3 >= 3 is true.
        assertTrue(last.getNowPage() >= last.getTotalPage());
    }

    @Test
    public void pageCarryingAFailedResultCodeFails() {
        // resultCode "0001" inside data fails the response even though the outer code is "200".
        TRspBase<TPage<String>> rsp = page(1, ",\"resultCode\":\"0001\",\"resultMsg\":\"无权限\"");
        assertFalse(rsp.isSuccess());
        assertEquals("无权限", rsp.getMsg());
    }

    @Test
    public void pageListInBaseRspNeedsResult0000() {
        // The same page data with resultCode "0000" added.
        String json = "{\"code\":\"200\",\"data\":" + String.format(PAGE, 3, ",\"resultCode\":\"0000\"") + "}";
        BaseRsp<PageList<String>> rsp = new Gson().fromJson(json, new TypeToken<BaseRsp<PageList<String>>>() {}.getType());
        assertTrue(rsp.success());
        assertEquals("b", rsp.getData().getRootArray().get(1));
        json = "{\"code\":\"200\",\"data\":" + String.format(PAGE, 3, "") + "}";
        rsp = new Gson().fromJson(json, new TypeToken<BaseRsp<PageList<String>>>() {}.getType());
        // Without resultCode, BaseRsp fails where TRspBase passed.
        assertFalse(rsp.success());
    }
}
