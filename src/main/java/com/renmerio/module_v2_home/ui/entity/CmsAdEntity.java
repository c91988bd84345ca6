/*
 * Holds one advertising material from a CMS response, such as its image URL, its per-platform
 * links and its link type, and reads its executeParam JSON string on demand.
 * getExecutionParametersData turns executeParam into a map with fastjson on every call.
 * getExecutionParametersDataByKey looks up one key in that map, and isPartnerAd builds on that
 * lookup to test whether the 'type' value is 'partner'. Nothing is cached, so every lookup parses
 * the string again.
 */
package com.renmerio.module_v2_home.ui.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class CmsAdEntity {

    private String materialCode;
    private String materialName;
    private String materialUrl;
    private String materialLink;
    private String materialDescription;
    private String imgLink;
    private String androidLink;
    private String iosLink;
    /**
     * A primitive, so it is 0 until set, and getLinkType boxes it and never returns null.
     */
    private int linkType;
    private String wapLink;
    private String executeParam;
    private String locationName;

    public CmsAdEntity() {
    }

    public CmsAdEntity(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    /**
     * Returns the same androidLink value as getAndroidLink.
     */
    public String getNavigation2Router()
    {
        return androidLink;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    /**
     * Overload for a primitive argument, kept alongside the Integer overload, which both write the
     * same field.
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getMaterialLink() {
        return materialLink;
    }

    public void setMaterialLink(String materialLink) {
        this.materialLink = materialLink;
    }

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getIosLink() {
        return iosLink;
    }

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    public Integer getLinkType() {
        return linkType;
    }

    /**
     * Unboxes into the primitive field, so a null argument throws NullPointerException.
     */
    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getWapLink() {
        return wapLink;
    }

    public void setWapLink(String wapLink) {
        this.wapLink = wapLink;
    }

    public String getExecuteParam() {
        return executeParam;
    }

    public void setExecuteParam(String executeParam) {
        this.executeParam = executeParam;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * 获取广告参数
     */
    public Object getExecutionParametersDataByKey(String key) {
        // Both an empty map and a missing key give null, so callers cannot tell a blank
        // executeParam from an absent key.
        Map<String, Object> exeParma = getExecutionParametersData();
        if (exeParma.size() > 0) {
            return exeParma.get(key);
        } else {
            return null;
        }
    }

    /**
     * 将 executeParam 的 JSON 解析为 Map
     */
    public Map<String, Object> getExecutionParametersData() {
        Map<String, Object> data = new HashMap<>();

        // A null or empty executeParam returns a new, empty, mutable map without calling the
        // parser.
        if (TextUtils.isEmpty(executeParam)) {
            return data;
        }
        try {
            // If the text is malformed, or parses to something other than a Map (for example
            // '[1]', which yields a JSON array and a ClassCastException on the cast), the
            // exception is caught and data stays the empty HashMap.
            data = (Map<String, Object>) JSON.parse(executeParam);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return data;
    }

    public boolean isPartnerAd() {
        // For executeParam {"type":"partner"} this returns "partner" and the method gives true.
        // For {"type":1} it returns an Integer, which fails the instanceof check, so the method
        // gives false.
        Object type = getExecutionParametersDataByKey("type");
        if (type == null) {
            return false;
        }
        try {
            if (type instanceof String) {
                return TextUtils.equals("partner", (String) type);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    @Override
    public String toString() {
        return "CmsAdEntity{" +
                "materialCode='" + materialCode + '\'' +
                ", materialName='" + materialName + '\'' +
                ", materialUrl='" + materialUrl + '\'' +
                ", materialLink='" + materialLink + '\'' +
                ", materialDescription='" + materialDescription + '\'' +
                ", imgLink='" + imgLink + '\'' +
                ", androidLink='" + androidLink + '\'' +
                ", iosLink='" + iosLink + '\'' +
                ", linkType=" + linkType +
                ", wapLink='" + wapLink + '\'' +
                ", executeParam='" + executeParam + '\'' +
                '}';
    }
}
