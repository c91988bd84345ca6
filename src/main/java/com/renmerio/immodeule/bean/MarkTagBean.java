/*
 * Groups three public, mutable strings that callers set and read directly, with no checks.
 */
package com.renmerio.immodeule.bean;

public class MarkTagBean {
    public String projectId;
    public String sysCode;
    public String userId;
}
