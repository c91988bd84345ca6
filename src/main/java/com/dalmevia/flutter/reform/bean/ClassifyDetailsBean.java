/*
 * Carries one product row for the classify result list as plain fields with getters and setters.
 * It does no conversion itself, so whatever code fills it decides each value.
 */
package com.dalmevia.flutter.reform.bean;

import com.renmerio.lib_common.bean.MchUserDataVO;

import java.util.List;

/**
 * 分类结果列表中的一件商品（服务商品或交易商品），由 GoodBean / TransactionBean 整理而来：
 * 封面、标题、说明、价格、标签，所属分类的名称与编码（一级、二级…），以及埋点用的推荐位编号。
 */
public class ClassifyDetailsBean {

    private String id;
    private String cover;
    private String title;
    private String msgInfo;
    private String msgInfo2;
    /**
     * The price is kept as text, so it is shown as given, with no number formatting here.
     */
    private String price;
    private String taskType;
    private String salesVolume;
    /**
     * Null until set; there is no empty-list default.
     */
    private List<String> tags;
    /**
     * Category names and codes are stored per level in two arrays; nothing here checks that the
     * two arrays have the same length.
     */
    private String[] names;
    private String[] code;
    private MchUserDataVO mchUserDataVO;
    /** 服务商品为 true，交易商品为 false */
    private boolean server = true;
    /**
     * This field has a getter but no setter in this class, so it stays 0 unless something outside
     * these methods sets it.
     */
    private int recommend_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public String getMsgInfo2() {
        return msgInfo2;
    }

    public void setMsgInfo2(String msgInfo2) {
        this.msgInfo2 = msgInfo2;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public String[] getCode() {
        return code;
    }

    public void setCode(String[] code) {
        this.code = code;
    }

    public MchUserDataVO getMchUserDataVO() {
        return mchUserDataVO;
    }

    public void setMchUserDataVO(MchUserDataVO mchUserDataVO) {
        this.mchUserDataVO = mchUserDataVO;
    }

    public boolean isServer() {
        return server;
    }

    /**
     * The default is true, so a row built without calling this method counts as a service product.
     */
    public void setServer(boolean server) {
        this.server = server;
    }

    public int getRecommend_number() {
        return recommend_number;
    }
}
