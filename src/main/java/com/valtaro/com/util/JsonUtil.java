/*
 * Thin wrappers over fastjson for objects, lists and a map of string lists.
 */
package com.valtaro.com.util;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public class JsonUtil {
    public static <T> T parseObject(String str, Class<T> cls) {
        return JSON.parseObject(str, cls);
    }

    public static String toJsonString(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static Map<String, List<String>> parseStringListMap(String str) {
        // A Class object cannot carry List<String> inside Map, so the TypeReference subclass
        // supplies the full generic type.
        return JSON.parseObject(str, new StringListMapType());
    }

    public static <T> List<T> parseList(String str, Class<T> cls) {
        return JSON.parseArray(str, cls);
    }
}
