/*
 * Builds an image address: null gives an empty string, http and https addresses pass through
 * unchanged, and anything else is appended to HttpUtil.BASE_URL, with a slash inserted when the
 * path lacks one.
 */
package com.prinolio.prinolio.utils;

import com.prinolio.prinolio.http.HttpUtil;

/**
 * 图片地址：相对路径补上服务器地址，完整地址不变
 */
public class ImageUrlLinkUtil {

    public static String addWithUrl(String path) {
        if (path == null) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return HttpUtil.BASE_URL + (path.startsWith("/") ? "" : "/") + path;
    }
}
