/*
 * Upload result carrying the new avatar's picUrl alongside the inherited result code.
 */
package com.zalravo.wisdom;

import com.zalravo.rsp.ResultData;

/**
 * 头像上传结果
 */
public class RAwatar extends ResultData {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
