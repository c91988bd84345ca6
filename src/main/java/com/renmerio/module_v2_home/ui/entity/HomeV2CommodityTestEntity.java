/*
 * A row of a multi-type list. getItemType, required by MultiItemEntity, lets the adapter choose
 * the row layout, and which of the other fields matter depends on that type value.
 */
package com.renmerio.module_v2_home.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页商品列表的一行：类型 1 为一张商品图（drawable 资源），类型 2 为一个需求问题和可选的回答。
 */
public class HomeV2CommodityTestEntity implements MultiItemEntity {

    /**
     * Stays 0 until setItemType is called, which matches neither of the two row types.
     */
    private int itemType;
    /**
     * An int resource id rather than a URL, and 0 until set.
     */
    private int commodityImage;
    private String commodityNeedTypeQuestion;
    /**
     * Null until set, so a question row may carry no answer list at all rather than an empty one.
     */
    private List<String> commodityTypeAnswer;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCommodityImage() {
        return commodityImage;
    }

    public void setCommodityImage(int commodityImage) {
        this.commodityImage = commodityImage;
    }

    public String getCommodityNeedTypeQuestion() {
        return commodityNeedTypeQuestion;
    }

    public void setCommodityNeedTypeQuestion(String commodityNeedTypeQuestion) {
        this.commodityNeedTypeQuestion = commodityNeedTypeQuestion;
    }

    public List<String> getCommodityTypeAnswer() {
        return commodityTypeAnswer;
    }

    public void setCommodityTypeAnswer(List<String> commodityTypeAnswer) {
        this.commodityTypeAnswer = commodityTypeAnswer;
    }
}
