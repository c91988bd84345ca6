/*
 * Keeps a single URL string in a lazily created shared instance, so code that sets it through
 * with() and code that reads it see the same value.
 */
package com.altenex.chipsimsdk.utils;

public class UrlHelper {

    private static UrlHelper urlHelper;

    public static UrlHelper with() {
        if (urlHelper == null) {
            urlHelper = new UrlHelper();
        }
        return urlHelper;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
