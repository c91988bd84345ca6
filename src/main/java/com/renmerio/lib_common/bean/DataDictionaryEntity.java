/*
 * The top of a data dictionary: id, code, name, four extra strings and its entries. There are no
 * setters, so the fields are filled only by field-level deserialization or reflection. Unlike each
 * entry, it has no ext5.
 */
package com.renmerio.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 数据字典：按 code 取的一组配置，children 为各项
 */
public class DataDictionaryEntity implements Serializable {

    private String id;
    private String code;
    private String name;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private List<DataDictionaryChildBean> children;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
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

    public String getExt4() {
        return ext4;
    }

    public List<DataDictionaryChildBean> getChildren() {
        return children;
    }
}
