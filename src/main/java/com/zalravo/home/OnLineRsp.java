/*
 * Holds one url value, read through getUrl; no setter is declared.
 */
package com.zalravo.home;

public class OnLineRsp {

    String  url;

    public String getUrl() {
        return url;
    }
}
