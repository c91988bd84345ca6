/*
 * Holds one ad material. Both link getters return androidLink, and checkValueByExecuteParamKeyType
 * parses executeParam with fastjson on each call to match its type key.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 我的页广告位的一条素材。executeParam 是 JSON 对象文本，其中 type 标明素材用途（如 my_planner）
 */
public class AdBean {

    private String materialCode;
    private String materialName;
    private String materialUrl;
    private int linkType;
    private String androidLink;
    private String executeParam;
    private String locationName;

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    /**
     * 点击后跳转地址
     */
    public String getNavigation2Router() {
        return androidLink;
    }

    public String getExecuteParam() {
        return executeParam;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * executeParam 里的 type 是否为给定值；executeParam 为空或不是 JSON 对象时为 false
     */
    public boolean checkValueByExecuteParamKeyType(String type) {
        if (TextUtils.isEmpty(executeParam)) {
            return false;
        }
        try {
            // A JSON array fails the Map cast and bad text fails parsing; both land in the catch
            // and give false. For example, {"type":"my_planner"} matches "my_planner", while
            // {"type":1} gives false because the value is not a String.
            Object value = ((Map<String, Object>) JSON.parse(executeParam)).get("type");
            return value instanceof String && TextUtils.equals(type, (String) value);
        } catch (Exception e) {
            return false;
        }
    }
}
