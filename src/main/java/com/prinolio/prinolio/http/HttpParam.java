/*
 * Collects form fields in insertion order. Putting a key again replaces its value but keeps its
 * first position. Non-null values become strings via String.valueOf.
 */
package com.prinolio.prinolio.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数，put可以链式调用；值为null的参数不发送
 */
public class HttpParam {
    private final Map<String, String> map = new LinkedHashMap<>();

    public HttpParam put(String key, Object value) {
        if (value != null) {
            map.put(key, String.valueOf(value));
        }
        return this;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
