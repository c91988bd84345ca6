/*
 * Serializable holder of twelve String attributes describing a conversation's intent and source
 * channels, used as input when opening a peer-to-peer conversation.
 * CpsLiveImHelper.createP2PConversation reads every getter and puts each value into the request
 * map under a key identical to the field name. There is no validation or default: unset fields
 * stay null and are sent as null values.
 */
package com.renmerio.immodeule.live;

import java.io.Serializable;

public class LiveExtContent implements Serializable {

    private String intentionType;
    private String intentionCity;
    private String recommendId;
    /**
     * Named as JSON, but stored and forwarded as an opaque string; nothing here parses it.
     */
    private String recommendAttrJson;
    private String startUserType;
    /**
     * Travels in the P2P conversation params; enterLiveRoom takes its own studioId argument and
     * does not read this one.
     */
    private String studioId;

    /**
     * Source channel is recorded at two levels, first and second, each in three forms (plain,
     * Code, Name); all six are sent as separate map keys.
     */
    private String firstSourceChannel;
    private String secondSourceChannel;
    private String firstSourceChannelCode;
    private String firstSourceChannelName;
    private String secondSourceChannelCode;
    private String secondSourceChannelName;

    public String getIntentionType() {
        return intentionType;
    }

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
