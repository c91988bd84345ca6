/*
 * Both values are fixed by the constructor and exposed only through getters; either may be null,
 * since nothing checks them.
 */
package com.renmerio.module_v2_home.empty.local;

/**
 * 精选弹窗中一组选项里的一项：显示名称与提交的编码。
 */
public class FeatureArrayBean {

    private String name;
    private String code;

    public FeatureArrayBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
