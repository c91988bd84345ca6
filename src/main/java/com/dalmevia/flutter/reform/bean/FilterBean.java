/*
 * Tree node for one filter option: code, parent code, name, id, four ext strings that start empty,
 * and a list of children of the same type. Equality and hashing use only name and id, so two nodes
 * with the same pair are equal even when their codes, ext values or children differ. indexOf,
 * contains and hash-based lookups match on that pair alone.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;
import java.util.Objects;

public class FilterBean {

    private String code;
    /**
     * Unlike the ext strings it has no default, so it stays null when the source gives none.
     */
    private List<FilterBean> children;
    private String pcode;
    private String name;
    private String id;
    private String ext4 = "";
    private String ext3 = "";
    private String ext2 = "";
    private String ext1 = "";

    public String getCode() {
        return code;
    }

    public List<FilterBean> getChildren() {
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FilterBean that = (FilterBean) obj;
        return Objects.equals(name, that.name) && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id);
    }
}
