/*
 * A plain mutable holder of one request's log entry. Every field, including the status code and
 * the time taken, is kept as display text with no checks.
 */
package com.altenex.dggdokit.bean;

/**
 * One logged request: url, method, status code ("--" when it failed), time taken and the log text.
 */
public class ResponseBean {
    private String url;
    private String method;
    /**
     * Kept as text so a failure marker can sit alongside numeric codes.
     */
    private String code;
    private String takeMins;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTakeMins() {
        return takeMins;
    }

    public void setTakeMins(String takeMins) {
        this.takeMins = takeMins;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
