/*
 * Holds one tab's code and display name, both read-only.
 */
package com.renmerio.module_individual.ui.bean;

/**
 * 合伙人页的一个标签
 */
public class InviteTabBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
