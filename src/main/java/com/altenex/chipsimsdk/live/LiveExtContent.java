/*
 * Serializable holder for the live-room business fields attached when a one-to-one conversation is
 * started. It carries twelve string fields in four groups: intention, recommendation, live starter
 * and customer source channel. CpsLiveImHelper.createP2PConversation reads each field through its
 * getter and puts it into the conversation ext map under a key equal to the field name. No
 * serialVersionUID is declared, so the serialization id is computed from the class shape, and
 * adding, removing or renaming fields changes it.
 */
package com.altenex.chipsimsdk.live;

import java.io.Serializable;

/**
 * 直播业务拓展
 */

public class LiveExtContent implements Serializable {
    //-----------------------我的相关意向  开始-----------------
    private String intentionType;
    //我的相关意向城市
    private String intentionCity;
    //-----------------------我的相关意向 结束-----------------

    //-----------------------跟进人id和意向房id 开始-----------------
    private String recommendId;
    //意向房id对应下的属性值（类似：mll00000419、mll00000420）
    private String recommendAttrJson;
    //-----------------------跟进人id和意向房id 结束-----------------

    //-----------------------我的相关属性,我想要开始直播 开始-----------------
    private String startUserType;
    //直播间id
    private String studioId;
    //-----------------------我的相关属性,我想要开始直播 结束-----------------

    //-----------------------客户来源渠道 开始-----------------
    private String firstSourceChannel;
    /**
     * Source channels come in a first and a second level, each with a plain value, a code and a
     * name, and all six are copied into the ext map separately.
     */
    private String secondSourceChannel;
    private String firstSourceChannelCode;
    private String secondSourceChannelCode;
    private String firstSourceChannelName;
    private String secondSourceChannelName;
    //-----------------------客户来源渠道 结束---------------------------

    public String getIntentionType() {
        // Getters return null for unset fields, and that null goes into the ext map as a value.
        return intentionType;
    }

    /**
     * Setters store the value unchanged, with no trimming or checks.
     */
    public void setIntentionType(String intentionType) {
        this.intentionType = intentionType;
    }

    public String getIntentionCity() {
        return intentionCity;
    }

    public void setIntentionCity(String intentionCity) {
        this.intentionCity = intentionCity;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getRecommendAttrJson() {
        return recommendAttrJson;
    }

    public void setRecommendAttrJson(String recommendAttrJson) {
        this.recommendAttrJson = recommendAttrJson;
    }

    public String getStartUserType() {
        return startUserType;
    }

    public void setStartUserType(String startUserType) {
        this.startUserType = startUserType;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getFirstSourceChannel() {
        return firstSourceChannel;
    }

    public void setFirstSourceChannel(String firstSourceChannel) {
        this.firstSourceChannel = firstSourceChannel;
    }

    public String getSecondSourceChannel() {
        return secondSourceChannel;
    }

    public void setSecondSourceChannel(String secondSourceChannel) {
        this.secondSourceChannel = secondSourceChannel;
    }

    public String getFirstSourceChannelCode() {
        return firstSourceChannelCode;
    }

    public void setFirstSourceChannelCode(String firstSourceChannelCode) {
        this.firstSourceChannelCode = firstSourceChannelCode;
    }

    /**
     * The name accessors are not kept in field order, but each one reads or writes only its own
     * field.
     */
    public String getFirstSourceChannelName() {
        return firstSourceChannelName;
    }

    public void setFirstSourceChannelName(String firstSourceChannelName) {
        this.firstSourceChannelName = firstSourceChannelName;
    }

    public String getSecondSourceChannelCode() {
        return secondSourceChannelCode;
    }

    public void setSecondSourceChannelCode(String secondSourceChannelCode) {
        this.secondSourceChannelCode = secondSourceChannelCode;
    }

    public String getSecondSourceChannelName() {
        return secondSourceChannelName;
    }

    public void setSecondSourceChannelName(String secondSourceChannelName) {
        this.secondSourceChannelName = secondSourceChannelName;
    }
}
