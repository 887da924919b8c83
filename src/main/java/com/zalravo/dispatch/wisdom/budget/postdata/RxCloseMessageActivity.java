/*
 * Holds one close flag, false until set through setClose.
 */
package com.zalravo.dispatch.wisdom.budget.postdata;

/**
 * 设置支付密码完成后通知关闭短信验证页
 */
public class RxCloseMessageActivity {
    private boolean close;

    public void setClose(boolean close) {
        this.close = close;
    }
}
