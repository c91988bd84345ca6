/*
 * Holds the dataJson part of a login or binding request. Callers get an empty instance from
 * createEntity and set only the fields their login method uses. The class has setters and no
 * getters, and nothing in it reads the fields back or checks that any combination is complete.
 */
package com.renmerio.login.apiservice.entity;

/**
 * 登录、绑定请求里的 dataJson：各登录方式只填自己用到的字段（手机号与密码或短信验证码、
 * 一键登录 token 与运营商、微信 code、QQ openid 与 access_token、支付宝授权信息），未填的不会发送。
 */
public class LoginDataJson {

    private String phone;
    private String password;
    private String smsCode;
    private String verifyCode;
    private String token;
    private String carrier;
    private String code;
    private String operId;
    private String accessToken;
    private String aliUserId;
    private String alipayOpenId;
    private String authCode;

    /**
     * Static factory equal to calling the constructor; every field starts null.
     */
    public static LoginDataJson createEntity() {
        return new LoginDataJson();
    }

    /**
     * Each setter stores the value as given, without trimming or checks; passing null clears the
     * field again.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public void setAlipayOpenId(String alipayOpenId) {
        this.alipayOpenId = alipayOpenId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
