/*
 * Holds one read-only option with id, code, name, a pcode field, four ext text slots and a child
 * list. Only getters exist, so every field stays null unless it is populated outside these
 * methods.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class ServerSiftPriceBean {
    /**
     * The wildcard element type means callers must cast children to a concrete type before using
     * them.
     */
    private List<?> children;
    private String code;
    private String ext4;
    private String ext3;
    private String ext2;
    private String ext1;
    private String id;
    private String name;
    private String pcode;

    public String getCode() {
        return code;
    }

    public List<?> getChildren() {
        return children;
    }

    public String getPcode() {
        return pcode;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt1() {
        return ext1;
    }
}
