package com.valtaro.com.helper.config;

/**
 * The base URLs are static and non-final, so they can be reassigned at runtime.
 */
public class ApiUrls {

    /**
     * 接口与网页的基础地址; the system properties api.base.url and web.base.url point them elsewhere
     */
    public static String apiBaseUrl = System.getProperty("api.base.url", "https://api-host.example/api/");
    public static String webBaseUrl = System.getProperty("web.base.url", "https://web-host.example/");

}
