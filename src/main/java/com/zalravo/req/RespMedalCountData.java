/*
 * Response data that extends ResultData with a count of medals.
 */
package com.zalravo.req;

import com.zalravo.rsp.ResultData;

/**
 * medalNum is a public int, so it reads 0 until it is assigned.
 */
public class RespMedalCountData extends ResultData {
    /**
     * medalNum    奖牌数量 单位个
     */
    public int medalNum;
}
