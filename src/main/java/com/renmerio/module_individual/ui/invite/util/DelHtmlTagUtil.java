/*
 * Strips HTML markup and returns trimmed text, or an empty string for null or empty input.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.text.TextUtils;

/**
 * 去掉 html 标签，取纯文本
 */
public class DelHtmlTagUtil {

    public static String Html2Text(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Script and style blocks are removed with their content before other tags. &amp; is
        // decoded last, so "&amp;lt;" ends as "&lt;", not "<".
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?s)<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");
        return text.trim();
    }
}
