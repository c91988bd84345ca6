/*
 * Holds three string constants that tag login choices, and each value equals its own field name.
 */
package com.renmerio.route;

/**
 * 登录方式的选择
 * 微信、QQ、支付宝
 */
public interface LoginWaySelect {
    String AUTH_WECHAT = "AUTH_WECHAT";
    String AUTH_QQ = "AUTH_QQ";
    String AUTH_ALIPAY = "AUTH_ALIPAY";
}
