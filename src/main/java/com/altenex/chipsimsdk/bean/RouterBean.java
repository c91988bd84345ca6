/*
 * Holds one router configuration record: ids for the config and route entries, object code and
 * name, system and platform codes with their names, a data type, an implementation class type, a
 * route value, and a map of extra parameters. Every field is a String except the map, which keys
 * Object values by String. Only imrouterDifClass has a default, "native"; the other fields start
 * null. toString prints every field in one line for logging.
 */
package com.altenex.chipsimsdk.bean;

import java.util.HashMap;

public class RouterBean {

    /** 映射key*/
    private HashMap<String,Object> imrouterDifParams;

    /**
     * Returns the stored map itself, not a copy, so a caller's changes alter this bean; it is null
     * until set.
     */
    public HashMap<String, Object> getImrouterDifParams() {
        return imrouterDifParams;
    }

    /**
     * Stores the given map by reference. The declared HashMap type means callers must pass a
     * HashMap, not just any Map.
     */
    public void setImrouterDifParams(HashMap<String, Object> imrouterDifParams) {
        this.imrouterDifParams = imrouterDifParams;
    }

    /** 配置字段主键*/
    private String imrouterId;
    /** 路由字段主键*/
    private String imrouterObjId;
    /** 对象编码*/
    private String imrouterCode;
    /** 对象名称*/
    private String imrouterName;
    /** 系统编码*/
    private String imrouterSysCode;
    /** 系统名称*/
    private String imrouterSysName;
    /** 应用平台*/
    private String imrouterPlatform;
    /** 应用平台名称*/
    private String imrouterPlatformName;
    /** 数据类型*/
    private String imrouterType;
    /** 实现类类型*/
    private String imrouterDifClass = "native";
    /** 映射value*/
    private String imrouterRoute;

    /**
     * The accessors from here on read and write the fields directly, with no trimming or checks.
     */
    public String getImrouterId() {
        return imrouterId;
    }

    public void setImrouterId(String imrouterId) {
        this.imrouterId = imrouterId;
    }

    public String getImrouterObjId() {
        return imrouterObjId;
    }

    public void setImrouterObjId(String imrouterObjId) {
        this.imrouterObjId = imrouterObjId;
    }

    public String getImrouterCode() {
        return imrouterCode;
    }

    public void setImrouterCode(String imrouterCode) {
        this.imrouterCode = imrouterCode;
    }

    public String getImrouterName() {
        return imrouterName;
    }

    public void setImrouterName(String imrouterName) {
        this.imrouterName = imrouterName;
    }

    public String getImrouterSysCode() {
        return imrouterSysCode;
    }

    public void setImrouterSysCode(String imrouterSysCode) {
        this.imrouterSysCode = imrouterSysCode;
    }

    public String getImrouterSysName() {
        return imrouterSysName;
    }

    public void setImrouterSysName(String imrouterSysName) {
        this.imrouterSysName = imrouterSysName;
    }

    public String getImrouterPlatform() {
        return imrouterPlatform;
    }

    public void setImrouterPlatform(String imrouterPlatform) {
        this.imrouterPlatform = imrouterPlatform;
    }

    public String getImrouterPlatformName() {
        return imrouterPlatformName;
    }

    public void setImrouterPlatformName(String imrouterPlatformName) {
        this.imrouterPlatformName = imrouterPlatformName;
    }

    public String getImrouterType() {
        return imrouterType;
    }

    public void setImrouterType(String imrouterType) {
        this.imrouterType = imrouterType;
    }

    /**
     * A new bean reports "native".
     */
    public String getImrouterDifClass() {
        return imrouterDifClass;
    }

    /**
     * Passing null stores null rather than restoring the "native" default.
     */
    public void setImrouterDifClass(String imrouterDifClass) {
        this.imrouterDifClass = imrouterDifClass;
    }

    public String getImrouterRoute() {
        return imrouterRoute;
    }

    public void setImrouterRoute(String imrouterRoute) {
        this.imrouterRoute = imrouterRoute;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'. The params map
        // prints through HashMap.toString, so its entries appear in no fixed order.
        return "RouterBean{" +
                "imrouterId='" + imrouterId + '\'' +
                ", imrouterObjId='" + imrouterObjId + '\'' +
                ", imrouterCode='" + imrouterCode + '\'' +
                ", imrouterName='" + imrouterName + '\'' +
                ", imrouterSysCode='" + imrouterSysCode + '\'' +
                ", imrouterSysName='" + imrouterSysName + '\'' +
                ", imrouterPlatform='" + imrouterPlatform + '\'' +
                ", imrouterPlatformName='" + imrouterPlatformName + '\'' +
                ", imrouterType='" + imrouterType + '\'' +
                ", imrouterDifClass='" + imrouterDifClass + '\'' +
                ", imrouterRoute='" + imrouterRoute + '\'' +
                ", imrouterDifParams='" + imrouterDifParams + '\'' +
                '}';
    }
}
