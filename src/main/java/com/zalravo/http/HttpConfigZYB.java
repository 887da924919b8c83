/*
 * Enum of alternative server roots, each holding a description and an api address. getConfig
 * always returns RELEASE_ZYB, so the other constants are reached only by naming them directly.
 */
package com.zalravo.http;

public enum HttpConfigZYB {
    RELEASE_ZYB("线上环境", "http://api.freight.example/"),
    PRE_ZYB("PRE环境", "http://preapi.freight.example/"),
    PRE2_ZYB("PRE2环境", "http://pre3.gateway.freight.example/"),
    HHL("李明", "http://192.168.88.74:8085/"),
    ABROAD_ZYB("外网", "http://sit.gateway.freight.example:3655/");

    public String des;
    public String api;

    HttpConfigZYB(String des, String api) {
        this.des = des;
        this.api = api;
    }

    public static HttpConfigZYB getConfig() {
        return RELEASE_ZYB;
    }
}
