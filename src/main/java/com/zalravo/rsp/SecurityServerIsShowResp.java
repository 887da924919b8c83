/*
 * Adds two public string flags to ResultData, read and written directly.
 */
package com.zalravo.rsp;

public class SecurityServerIsShowResp extends ResultData {
    public String isCarrierPolicy;
    public String compulsoryCarrierPolicy;

}
