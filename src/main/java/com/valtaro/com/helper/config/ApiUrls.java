package com.valtaro.com.helper.config;

/**
 * The base URLs are static and non-final, so they can be reassigned at runtime.
 */
public class ApiUrls {

    /**
     * 接口与网页的基础地址
     */
    public static String apiBaseUrl = "https://api-host.example/api/";
    public static String webBaseUrl = "https://web-host.example/";

}
