/*
 * One planner card in a multi-type list. Every text field is read-only, and the row type comes
 * from the constructor.
 */
package com.renmerio.savvy.entity.server;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 推荐规划师：头像、名称、简介（ext4）、标签（ext3，逗号分隔）、展示数据；ext1 为 IM 用户 id，ext2 为主页 id。
 * 列表项类型 0 为规划师，1 为占位项。
 */
public class RecommendPlannerEntity implements MultiItemEntity {

    private String headUrl;
    private String mchName;
    private String mchClass;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String showNum;
    /**
     * The no-arg constructor leaves itemType at Java's default 0, a planner row. new
     * RecommendPlannerEntity(1) gives a placeholder whose strings are all null.
     */
    private int itemType;

    public RecommendPlannerEntity() {
    }

    public RecommendPlannerEntity(int itemType) {
        this.itemType = itemType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getMchName() {
        return mchName;
    }

    public String getMchClass() {
        return mchClass;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    /**
     * Returned as one raw string, so a value like "a,b" still has to be split to give two labels.
     */
    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getShowNum() {
        return showNum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
