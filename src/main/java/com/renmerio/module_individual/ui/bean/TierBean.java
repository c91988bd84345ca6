/*
 * Holds one dictionary entry with id, code, name and three extension values. Only id and name can
 * be changed through setters.
 */
package com.renmerio.module_individual.ui.bean;

/**
 * 数据字典的一项：ext1~ext3 是该项的扩展值（如客服电话、投诉入口等）
 */
public class TierBean {

    private String id;
    private String code;
    private String name;
    private String ext1;
    private String ext2;
    private String ext3;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }
}
