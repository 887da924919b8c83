/*
 * Single-constant enum that bundles the login, main api, tender and verify-code roots, a debug
 * flag and an alias. getConfig always returns that constant.
 */
package com.zalravo.http;

public enum HttpConfig {
    //线上环境
    RELEASE("线上环境", "http://api.freight.example/zczy-sso-server/", "http://api.freight.example/entry-app/", "http://api.freight.example/", "http://api.freight.example/", false, "");

    public String des;
    public String loginUrl;
    public String api;
    //apiNoPath 是api地址剔除 entry-app/ 结尾字符
    public String apiNoPath;
    public String verifyCodeUrl;
    public String apiTender;
    public boolean deBug;
    public final String apiImage = "http://img.freight.example/";
    public String alias = "";

    /**
     * The parameters list apiTender before verifyCodeUrl, an order that differs from the fields,
     * so new constants must follow the parameter order.
     */
    HttpConfig(String des, String loginUrl, String api, String apiTender, String verifyCodeUrl, boolean deBug, String alias) {
        this.des = des;
        this.loginUrl = loginUrl;
        this.verifyCodeUrl = verifyCodeUrl;
        this.api = api;
        // Removes every occurrence of entry-app/ from api. For example, host/entry-app/ becomes
        // host/, and an api without that segment is kept unchanged.
        this.apiNoPath = api.replace("entry-app/", "");
        this.apiTender = apiTender;
        this.deBug = deBug;
        this.alias = alias;
    }

    public static HttpConfig getConfig() {
        return RELEASE;
    }


}
