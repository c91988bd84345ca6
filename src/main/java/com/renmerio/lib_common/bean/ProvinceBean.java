/*
 * A node of the region tree with id, code and name. children holds the next level as the same
 * type, so the whole subtree serializes together.
 */
package com.renmerio.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区（children 为下一级）
 */
public class ProvinceBean implements Serializable {

    private String id;
    private String code;
    private String name;
    private List<ProvinceBean> children;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ProvinceBean> getChildren() {
        return children;
    }
}
