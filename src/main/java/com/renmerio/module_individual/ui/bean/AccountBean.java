/*
 * Holds one user's linked-account data: for each of five channels (alipay, appleId, phone, qq,
 * wechat) an int value and a String account id, plus a single user id. It has no logic beyond
 * plain getters and setters.
 */
package com.renmerio.module_individual.ui.bean;

public class AccountBean {

    /**
     * Each int field pairs with the String field of the same prefix. The class never interprets
     * the int, so the meaning of its values is set by whoever fills or reads the bean; an unset
     * one reads as 0.
     */
    private int alipay;
    /**
     * String ids default to null until their setter runs, so readers should null-check before use.
     */
    private String alipayAccountId;
    private int appleId;
    private String appleIdAccountId;
    private int phone;
    private String phoneAccountId;
    private int qq;
    private String qqAccountId;
    /**
     * One user id shared by all five channel pairs, not one per channel.
     */
    private String userId;
    private int wechat;
    private String wechatAccountId;

    public int getAlipay() {
        return alipay;
    }

    public void setAlipay(int alipay) {
        this.alipay = alipay;
    }

    public String getAlipayAccountId() {
        return alipayAccountId;
    }

    public void setAlipayAccountId(String alipayAccountId) {
        this.alipayAccountId = alipayAccountId;
    }

    public int getAppleId() {
        return appleId;
    }

    public void setAppleId(int appleId) {
        this.appleId = appleId;
    }

    public String getAppleIdAccountId() {
        return appleIdAccountId;
    }

    public void setAppleIdAccountId(String appleIdAccountId) {
        this.appleIdAccountId = appleIdAccountId;
    }

    public int getPhone() {
        return phone;
    }

    public void setPhone(int phone) {
        this.phone = phone;
    }

    public String getPhoneAccountId() {
        return phoneAccountId;
    }

    public void setPhoneAccountId(String phoneAccountId) {
        this.phoneAccountId = phoneAccountId;
    }

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public String getQqAccountId() {
        return qqAccountId;
    }

    public void setQqAccountId(String qqAccountId) {
        this.qqAccountId = qqAccountId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWechat() {
        return wechat;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    public String getWechatAccountId() {
        return wechatAccountId;
    }

    public void setWechatAccountId(String wechatAccountId) {
        this.wechatAccountId = wechatAccountId;
    }
}
