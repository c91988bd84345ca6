/*
 * One route entry from the route list endpoints, with ids, names, owning system and platform, a
 * route address, a type, a class, and a map of extra parameters. imrouterDifClass starts as
 * "native" and keeps that value unless it is set, while every other field starts null. toString
 * prints all twelve fields for logging.
 */
package com.renmerio.imuikit.bean;

import java.util.HashMap;

public class RouterBean {

    /**
     * imrouter_id : 路由id
     */

    private String imrouterId;
    /**
     * imrouter_obj_id : 路由对象id
     */

    private String imrouterObjId;
    /**
     * imrouter_code : 路由编码
     */

    private String imrouterCode;
    /**
     * imrouter_name : 路由名称
     */

    private String imrouterName;
    /**
     * imrouter_sys_code : 系统编码
     */

    private String imrouterSysCode;
    /**
     * imrouter_sys_name : 系统名称
     */

    private String imrouterSysName;
    /**
     * imrouter_platform : 平台id
     */

    private String imrouterPlatform;
    /**
     * imrouter_platform_name : app
     */

    private String imrouterPlatformName;
    /**
     * imrouter_type : wap
     */

    private String imrouterType;
    /**
     * imrouter_dif_class : native
     */

    private String imrouterDifClass = "native";
    /**
     * imrouter_route : 路由地址
     */

    private String imrouterRoute;
    /**
     * imrouter_dif_params : {"type":"url","code":"https://h5test.example/pages/mine/point-reward/index","withToken":"yes"}
     */

    private HashMap<String, Object> imrouterDifParams;

    /**
     * Extra parameters form a loose String-to-Object map; per the field comment it can hold keys
     * such as type, code and withToken, and each value must be cast by the caller.
     */
    public HashMap<String, Object> getImrouterDifParams() {
        return imrouterDifParams;
    }

    public void setImrouterDifParams(HashMap<String, Object> imrouterDifParams) {
        this.imrouterDifParams = imrouterDifParams;
    }

    /**
     * imrouterId and imrouterObjId are two separate identifiers, both stored as given with no
     * format check.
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

    /**
     * Nothing here requires the route code to be unique among the entries in a list.
     */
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

    /**
     * System code and name describe the owning system; this class never compares them with
     * ChipsIMSDK.getCurrentSysCode.
     */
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

    /**
     * A free-form string; the field comment's sample value is wap.
     */
    public String getImrouterType() {
        return imrouterType;
    }

    public void setImrouterType(String imrouterType) {
        this.imrouterType = imrouterType;
    }

    public String getImrouterDifClass() {
        return imrouterDifClass;
    }

    /**
     * Passing null here replaces the "native" default, after which the getter returns null.
     */
    public void setImrouterDifClass(String imrouterDifClass) {
        this.imrouterDifClass = imrouterDifClass;
    }

    /**
     * The route address is kept as a plain string and is never parsed or checked here.
     */
    public String getImrouterRoute() {
        return imrouterRoute;
    }

    public void setImrouterRoute(String imrouterRoute) {
        this.imrouterRoute = imrouterRoute;
    }


    /**
     * Every value is quoted, the map included, which prints through HashMap.toString; null fields
     * appear as 'null' inside the quotes.
     */
    @Override
    public String toString() {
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
