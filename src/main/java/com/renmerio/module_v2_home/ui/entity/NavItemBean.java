/*
 * Describes one navigation entry and derives badge and parameter values from its raw strings. The
 * labelNum string feeds getLabelNum, which caps large counts at "99+", and getNumberInt, which
 * parses it to an int. The executionParameters string is JSON that getExecutionParametersData or
 * getExecutionParametersMap parses again on every call. badgeText,
 * getExecutionParametersDataByKey, getExecutionParamsType and isDataExecutionParamsByType each
 * read one key from that parsed map. Parse failures are caught and logged rather than thrown.
 */
package com.renmerio.module_v2_home.ui.entity;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renmerio.lib_common.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class NavItemBean {

    /**
     * Starts at -1, and nothing in this class changes it.
     */
    public int indexInList = -1;

    private String id;
    private String name;
    private String code;
    private String executionParameters;
    private String description;
    private int status;
    private int sort;
    private String categoryId;
    private String platformCode;
    private String platformName;
    private String terminalCode;
    private String terminalName;
    private String androidRoute;
    private String wapRoute;
    private String iosRoute;
    private int navigationWay;
    private String labelNum;
    private String categoryCode;
    private String navigationImageUrl;
    private String imageUrl;
    private String url;


    public String getLabelNum() {
        // Counts above 99 are capped: "150" becomes "99+" and "42" stays "42". "99+" itself or
        // non-numeric text is returned unchanged, with a parse failure only logged.
        if (!StringUtil.isEmpty(labelNum)) {
            if (TextUtils.equals(labelNum, "99+")) return labelNum;
            try {
                int num = Integer.parseInt(labelNum);
                if (num > 99) {
                    return "99+";
                }
            } catch (Exception e) {
                LogUtils.e("转换错误");
            }
        }
        return labelNum;
    }

    /**
     * Raw value without the 99+ cap, for callers that need the exact text.
     */
    public String getRealLabelNum() {
        return labelNum;
    }

    /**
     * 角标显示格式化
     */
    public String badgeText() {
        String text = "";
        // The badge comes from the "badgeText" key of the parsed parameters; a missing, non-string
        // or empty value leaves the result "".
        Object obj = getExecutionParametersDataByKey("badgeText");
        if (obj instanceof String) {
            if (!TextUtils.isEmpty((String) obj)) {
                text = (String) obj;
                // Badges are cut to three characters, so "HOT!" becomes "HOT".
                if (text.length() > 3) {
                    return text.substring(0, 3);
                } else {
                    return text;
                }
            }
        }
        if (TextUtils.isEmpty(getLabelNum())) {

        }


        return text;
    }

    public Object getExecutionParametersDataByKey(String key) {
        Map<String, Object> dataMap = getExecutionParametersData();
        // Returns null both when the key is missing and when the parsed map is empty.
        if (dataMap.size() > 0) {
            return dataMap.get(key);
        }

        return null;
    }

    public Map<String, Object> getExecutionParametersData() {
        // Parses on every call, so a changed executionParameters is picked up next time. Empty
        // text, or a parse or map cast that throws, leaves the empty HashMap.
        Map<String, Object> jsonObject = new HashMap<>();

        if (!TextUtils.isEmpty(executionParameters)) {
            try {
                jsonObject = (Map<String, Object>) JSON.parse(executionParameters);
            } catch (Exception e) {
                LogUtils.i("序列化失败，不是json格式");
            }
        }

        return jsonObject;
    }

    public int getNumberInt() {
        int num = 0;
        // Returns 0 for empty or non-numeric text, so "99+" or "abc" both give 0.
        if (!TextUtils.isEmpty(labelNum)) {
            try {
                num = Integer.parseInt(labelNum);
            } catch (Exception e) {
                Log.i("", "转换错误");
            }
        }

        return num;
    }

    public void setLabelNum(String labelNum) {
        this.labelNum = labelNum;
    }

    public String getNavigation2Router() {
        // Same value as getAndroidRoute.
        return androidRoute;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExecutionParameters() {
        return executionParameters;
    }

    public void setExecutionParameters(String executionParameters) {
        this.executionParameters = executionParameters;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getNavigationWay() {
        return navigationWay;
    }

    public void setNavigationWay(int navigationWay) {
        this.navigationWay = navigationWay;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getAndroidRoute() {
        return androidRoute;
    }

    public void setAndroidRoute(String androidRoute) {
        this.androidRoute = androidRoute;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIosRoute() {
        return iosRoute;
    }

    public void setIosRoute(String iosRoute) {
        this.iosRoute = iosRoute;
    }

    public String getNavigationImageUrl() {
        return navigationImageUrl;
    }

    public void setNavigationImageUrl(String navigationImageUrl) {
        this.navigationImageUrl = navigationImageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getWapRoute() {
        return wapRoute;
    }

    public void setWapRoute(String wapRoute) {
        this.wapRoute = wapRoute;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map<String, Object> getExecutionParametersMap() {
        // Same parsing as getExecutionParametersData, except that a failure prints the stack trace
        // instead of logging a line.
        Map<String, Object> executionParameterMap = new HashMap<>();
        if(!TextUtils.isEmpty(executionParameters)){
            try {
                executionParameterMap = (Map<String, Object>) JSON.parse(executionParameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return executionParameterMap;
    }

    public String getExecutionParamsType(String key) {
        // A missing key gives ""; a present value is cast to String, so a number or nested object
        // there throws ClassCastException.
        Object value = getExecutionParametersMap().get(key);
        return value != null ? (String) value : "";
    }

    /**
     * 当前的数据bean 是否是指定的类型
     */
    public boolean isDataExecutionParamsByType(String type) {
        // Compares against the "type" key, e.g. {"type":"live"} with type "live" gives true;
        // TextUtils.equals is null-safe for the argument.
        return TextUtils.equals(type, getExecutionParamsType("type"));
    }
}
