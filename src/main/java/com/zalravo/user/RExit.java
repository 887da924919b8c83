/*
 * Result payload that adds one boolean flag to the base ResultData.
 */
package com.zalravo.user;

import com.zalravo.rsp.ResultData;

public class RExit extends ResultData {

    public boolean isExist;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }


}
