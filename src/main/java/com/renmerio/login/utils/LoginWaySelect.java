/*
 * Names the login methods as static string fields whose values equal their field names. The fields
 * are not final, and only AUTH_PHONE_QUICK_PASS_TX is deprecated.
 */
package com.renmerio.login.utils;

public class LoginWaySelect {
    /**
     * 密码
     */
    public static String AUTH_PHONE_PWD = "AUTH_PHONE_PWD";
    /**
     * 验证码
     */
    public static String AUTH_PHONE_VERIFY = "AUTH_PHONE_VERIFY";

    /**
     * 快捷登陆
     */
    @Deprecated
    public static String AUTH_PHONE_QUICK_PASS_TX = "AUTH_PHONE_QUICK_PASS_TX";

    /**
     * Non-deprecated counterpart of AUTH_PHONE_QUICK_PASS_TX; its value is the same without the
     * _TX suffix.
     */
    public static String AUTH_PHONE_QUICK_PASS = "AUTH_PHONE_QUICK_PASS";

    /**
     * 微信
     */
    public static String AUTH_WECHAT = "AUTH_WECHAT";

    /**
     * QQ
     */
    public static String AUTH_QQ = "AUTH_QQ";

    /**
     * 支付宝
     */
    public static String AUTH_ALIPAY = "AUTH_ALIPAY";

    /**
     * 苹果登录
     */
    public static String AUTH_APPLE_ID = "AUTH_APPLE_ID";
}
