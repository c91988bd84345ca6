/*
 * Holds one row of a tool entry: name, code, type, routing JSON, use count, cover, group code and
 * name, message and user id, each behind a getter and setter, plus a public _id. The only logic is
 * getExecutionParametersData, which parses router_json with Gson into a CmsNavigationEntity on
 * every call and returns that entity's execution parameters, or a new empty map when the parse
 * gives null.
 */
package com.renmerio.lib_common.cmsdb;

import com.google.gson.Gson;
import com.renmerio.lib_common.bean.CmsNavigationEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * cms 表的一行：首页工具（名称、编码、分组、路由 JSON、使用次数）
 */
public class CMSEmpty {

    private String name;
    private String code;
    private String type;
    private String router_json;
    /**
     * Starts at 0 rather than null, so a freshly built row reports zero uses until a setter or
     * loader replaces it.
     */
    private Integer play_num = 0;
    private String cover;
    private String groupCode;
    private String groupName;
    private String msg;
    private String userid;
    /**
     * Public and without accessors, so callers read and assign it directly.
     */
    public Integer _id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRouter_json() {
        return router_json;
    }

    public void setRouter_json(String router_json) {
        this.router_json = router_json;
    }

    public Integer getPlay_num() {
        return play_num;
    }

    public void setPlay_num(Integer play_num) {
        this.play_num = play_num;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * router_json 里导航项的执行参数；没有路由数据时为空 map
     */
    public Map<String, Object> getExecutionParametersData() {
        // Nothing is cached, so every call parses router_json again; a null router_json makes Gson
        // return null, and malformed JSON makes Gson throw instead of returning.
        CmsNavigationEntity navigation = new Gson().fromJson(router_json, CmsNavigationEntity.class);
        // The fallback is a new HashMap each time, so a caller that edits it changes nothing held
        // by this row.
        return navigation == null ? new HashMap<>() : navigation.getExecutionParametersData();
    }
}
