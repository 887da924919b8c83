/*
 * Extends the base response with cycle fields and a link list, all read-only. dispatcherType is
 * the one field with a setter, so it is the only value a caller can attach after parsing.
 */
package com.zalravo.http.base;

import com.zalravo.imgoods.Hyperlinks;

import java.util.List;

/**
 * 保证金查询结果：data 为金额，isCycle "1" 时 cycle 为结款天数
 */
public class RspTQueryMoney<T> extends TRspBase<T> {
    private String cycle;
    private String isCycle;
    private List<Hyperlinks> hyperlinks;
    // 不由服务端返回，调用方按请求写入
    private String dispatcherType;

    public String getCycle() {
        return cycle;
    }

    public String getIsCycle() {
        return isCycle;
    }

    public List<Hyperlinks> getHyperlinks() {
        return hyperlinks;
    }

    public String getDispatcherType() {
        return dispatcherType;
    }

    public void setDispatcherType(String dispatcherType) {
        this.dispatcherType = dispatcherType;
    }
}
