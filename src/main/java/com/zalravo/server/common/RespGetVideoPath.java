/*
 * Result payload holding a content string and its description.
 */
package com.zalravo.server.common;

import com.zalravo.rsp.ResultData;

public class RespGetVideoPath extends ResultData {
    public String content;
    public String contentDesc;
}
