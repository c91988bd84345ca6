/*
 * Holds one navigation entry with display fields, per-platform routes, five extension strings and
 * a JSON string of execution parameters. getExecutionParametersData parses that string into a map
 * with fastjson. getExecutionParametersDataByKey reads one value from the result, and
 * equalsExecutionParametersDataByKeyType compares the "type" value with a given string. No parsed
 * map is cached, so each of these calls parses the text again.
 */
package com.renmerio.lib_common.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class CmsNavigationEntity {

    /**
     * name and the five ext fields start as empty strings, so their getters return "" rather than
     * null unless a caller explicitly sets null.
     */
    private String name = "";
    private String navigationImageUrl;
    private int navigationWay;
    private String url;
    private String androidRoute;
    private String iosRoute;
    private String wapRoute;
    private String imageUrl;

    private String code;
    private String executionParameters;
    private String description;
    /**
     * Public and starts at 0; nothing in this class reads or writes it.
     */
    public int localType = 0;


    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";
    private String ext5 = "";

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Overload for a primitive argument. The Integer overload below unboxes its argument, so
     * passing it null throws NullPointerException.
     */
    public void setNavigationWay(int navigationWay) {
        this.navigationWay = navigationWay;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns androidRoute, the same value getAndroidRoute gives.
     */
    public String getNavigation2Router() {
        return androidRoute;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNavigationImageUrl() {
        return navigationImageUrl;
    }

    public void setNavigationImageUrl(String navigationImageUrl) {
        this.navigationImageUrl = navigationImageUrl;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getNavigationWay() {
        return navigationWay;
    }

    public void setNavigationWay(Integer navigationWay) {
        this.navigationWay = navigationWay;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAndroidRoute() {
        return androidRoute;
    }

    public void setAndroidRoute(String androidRoute) {
        this.androidRoute = androidRoute;
    }

    public String getIosRoute() {
        return iosRoute;
    }

    public void setIosRoute(String iosRoute) {
        this.iosRoute = iosRoute;
    }

    public String getWapRoute() {
        return wapRoute;
    }

    public void setWapRoute(String wapRoute) {
        this.wapRoute = wapRoute;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getExecutionParameters() {
        return executionParameters;
    }

    public void setExecutionParameters(String executionParameters) {
        this.executionParameters = executionParameters;
    }


    /**
     * Parses the whole parameter string again, then returns the value for key. An empty result,
     * such as one from empty or unparsable text, gives null, and so does a missing key.
     */
    public Object getExecutionParametersDataByKey(String key) {
        Map<String, Object> data = getExecutionParametersData();
        if (data.size() > 0) {
            return data.get(key);
        }
        return null;
    }

    /**
     * Starts with an empty HashMap and returns it unchanged when the text is empty or parsing
     * fails. For example, {"type":"web"} yields a map with type mapped to web. Malformed text is
     * logged and yields the empty map, and a JSON array is handled the same way, because its Map
     * cast throws inside the try.
     */
    public Map<String, Object> getExecutionParametersData() {
        Map<String, Object> data = new HashMap<>();
        if (TextUtils.isEmpty(executionParameters)) {
            return data;
        }
        try {
            // The unchecked cast holds for an object literal because fastjson returns a
            // JSONObject, which implements Map.
            data = (Map<String, Object>) JSON.parse(executionParameters);
        } catch (Exception e) {
            LogUtils.i("序列化失败，不是json格式");
        }
        return data;
    }


    /**
     * Reads the "type" value and compares it with the argument using TextUtils.equals, which
     * treats two nulls as equal. A missing type with a null argument returns true. A non-string
     * value, such as the number 1, fails the String cast, and the method returns false.
     */
    public boolean equalsExecutionParametersDataByKeyType(String type) {
        try {
            String urlType = (String) getExecutionParametersDataByKey("type");
            return TextUtils.equals(urlType, type);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Omits code, description, the ext fields and localType.
     */
    @Override
    public String toString() {
        return "CmsNavigationEntity{" +
                "name='" + name + '\'' +
                ", navigationImageUrl='" + navigationImageUrl + '\'' +
                ", navigationWay=" + navigationWay +
                ", url='" + url + '\'' +
                ", androidRoute='" + androidRoute + '\'' +
                ", iosRoute='" + iosRoute + '\'' +
                ", wapRoute='" + wapRoute + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", executionParameters='" + executionParameters + '\'' +
                '}';
    }


}
