/*
 * Adds a single review-state code string to the ResultData fields and returns it unchanged.
 */
package com.zalravo.rsp;

public class RspHomeCashState extends ResultData {
    //是否提交审核 90未上传，10-待审核，20-审核成功，30-审核失败
    private String  checkState;

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }
}
