/*
 * Plain mutable model with no logic of its own. Every field has a getter and a setter and stays
 * null or false until set, so a bare instance has no url, types or params.
 */
package com.altenex.cp_scan.scanhelper;

import java.util.HashMap;
import java.util.List;

/**
 * 一次跳转或接口调用的描述，由 ScanHelper.jumpToPage 执行；也可由 JSON 解析得到。
 * jumpType 取 ScanHelper.JumpType，requestType 取 ScanHelper.RequestType，parameter 取 ScanHelper.ParameterType；
 * params 的每一项带 mold（ScanHelper.Mold）说明其余键值的类型。
 */
public class RequestModel {

    private String name;
    private String url;
    private String jumpType;
    private String requestType;
    private String parameter;
    private boolean unLock;
    /**
     * Stored and returned as given, without copying, so changes made by a caller to the list or
     * its maps show through. Map values are untyped Objects and must be checked against mold
     * before casting.
     */
    private List<HashMap<String, Object>> params;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    /**
     * 是否需要登录
     */
    public boolean isUnLock() {
        // False unless set.
        return unLock;
    }

    public void setUnLock(boolean unLock) {
        this.unLock = unLock;
    }

    public List<HashMap<String, Object>> getParams() {
        return params;
    }

    public void setParams(List<HashMap<String, Object>> params) {
        this.params = params;
    }
}
