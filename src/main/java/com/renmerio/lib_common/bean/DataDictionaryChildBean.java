package com.renmerio.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 数据字典的一项（可再含下级）
 */
public class DataDictionaryChildBean implements Serializable {

    private String id;
    private String code;
    private String pcode;
    private String name;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private List<DataDictionaryChildBean> children;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getPcode() {
        return pcode;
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

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public List<DataDictionaryChildBean> getChildren() {
        return children;
    }
}
