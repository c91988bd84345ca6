/*
 * A category carrying just its display name, readable and writable.
 */
package com.renmerio.lib_common.bean;

/**
 * 分类
 */
public class CategoryBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
