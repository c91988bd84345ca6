/*
 * Turns a percent-encoded address into plain text, and maps null input, empty input and an
 * encoding failure to an empty string.
 */
package com.renmerio.preview.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 地址转换
 */
public class AndroidUrl {

    /**
     * 百分号转义解码（UTF-8），例如 "a%20b" 得到 "a b"；空值得到 ""
     */
    public static String toURLDecoder(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        try {
            // URLDecoder also turns each '+' into a space, so "a+b" gives "a b"; a malformed
            // escape such as "%zz" raises IllegalArgumentException to the caller.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
