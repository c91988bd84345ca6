/*
 * Holds one place record with ids, names, spellings and an optional list of child CityBean
 * records, so entries can form a tree. getSection derives an index header from spell, and the
 * other members are plain accessors. The class is Serializable, so serializing an entry also
 * writes its children.
 */
package com.renmerio.lib_common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

/**
 * description：城市
 */
public class CityBean implements Serializable {

    private String id;
    private String code;
    private String name;
    private String spell;
    private String adCode;
    private String provinceName;
    private String cityName;

    /**
     * Defaults to false until setLocation(true) marks the entry.
     */
    private boolean isLocation;

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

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

    public String getName() {
        return name;
    }

    /**
     * Returns the same name field as getName, with no transformation.
     */
    public String getRealName() {
        return name;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Lists every field except childrenList, so printing a parent never walks into its children.
     */
    @Override
    public String toString() {
        return "CityBean{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", spell='" + spell + '\'' +
                ", adCode='" + adCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", isLocation=" + isLocation +
                ", pinyin='" + pinyin + '\'' +
                ", pName='" + pName + '\'' +
                ", initial='" + initial + '\'' +
                ", pid='" + pid + '\'' +
                ", idX='" + idX + '\'' +
                '}';
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    /**
     * Looks only at the first character of spell. A Latin letter becomes upper case, so "beijing"
     * gives "B". If that character is 历 or 热, the whole spell string becomes the header. Empty or
     * null spell, or any other first character such as the digit in "1st", gives "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(spell)) {
            return "#";
        }
        String section = spell.substring(0, 1);
        if (Pattern.compile("[a-zA-Z]").matcher(section).matches()) {
            return section.toUpperCase();
        }
        if (TextUtils.equals(section, "历") || TextUtils.equals(section, "热")) {
            return spell;
        }
        return "#";
    }

    private String pinyin;
    /**
     * 上级名称（省份）
     */
    private String pName;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }


    private String initial;

    private String pid;

    private String idX;

    /**
     * Nested records of the same type. It is null until set, and getChildrenList returns the
     * stored list itself, so changes made through it affect this record.
     */
    private List<CityBean> childrenList;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getIdX() {
        return idX;
    }

    public void setIdX(String idX) {
        this.idX = idX;
    }

    public List<CityBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<CityBean> childrenList) {
        this.childrenList = childrenList;
    }

}
