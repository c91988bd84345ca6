/*
 * Carries one public, mutable id string that callers read and assign directly, with no accessors.
 */
package com.renmerio.immodeule.bean;

public class CommonIdBean {
    public String id;
}
