/*
 * Carries one read-only record for a person's display data, with every value set once in the
 * constructor and read back through getters.
 */
package com.renmerio.module_individual.ui.bean;

import java.util.List;

public class Planner {
    /**
     * 用户 id
     */
    private final String mchUserId;
    /**
     * 得分
     */
    private final String point;
    /**
     * 头像
     */
    private final String img;
    /**
     * 服务状态
     */
    private final String type;
    /**
     * 姓名
     */
    private final String name;
    /**
     * 服务人数
     */
    private final String serveNum;
    /**
     * 标签
     */
    private final List<String> tagNameList;

    /**
     * Stores every argument as given, with no null checks. tagNameList is kept by reference, so
     * although the field is final, the list's contents can still change through the caller's
     * reference or through getTagNameList. point and serveNum are strings, so callers must parse
     * them before doing any arithmetic.
     */
    public Planner(String mchUserId, String point, String img, String type, String name, String serveNum, List<String> tagNameList) {
        this.mchUserId = mchUserId;
        this.point = point;
        this.img = img;
        this.type = type;
        this.name = name;
        this.serveNum = serveNum;
        this.tagNameList = tagNameList;
    }

    public String getMchUserId() {
        return mchUserId;
    }

    public String getPoint() {
        return point;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getServeNum() {
        return serveNum;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
