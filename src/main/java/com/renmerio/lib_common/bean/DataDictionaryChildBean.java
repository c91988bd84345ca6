/*
 * One entry of a data dictionary, carrying its id, code, pcode, name and five extra strings, plus
 * a list of child entries of the same type. This lets a tree of any depth be held. The class is
 * Serializable, and since children holds the same class, a whole subtree serializes along with it.
 */
package com.renmerio.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 数据字典的一项（可再含下级）。缓存的字典项由 fastjson 读回，它经 setter 填值，所以每一项都有 setter。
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
    /**
     * Each child is again a DataDictionaryChildBean. The list stays null until set, so code
     * walking the tree must check for null at every level.
     */
    private List<DataDictionaryChildBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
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

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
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

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public List<DataDictionaryChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<DataDictionaryChildBean> children) {
        this.children = children;
    }
}
