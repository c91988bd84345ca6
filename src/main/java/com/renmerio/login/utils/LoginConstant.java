/*
 * Declares string keys for login storage and deprecated WeChat, QQ and Alipay app identifiers.
 * Only KEY_CURRENT_PHONE is final; the other fields can be reassigned.
 */
package com.renmerio.login.utils;

public class LoginConstant {

    public static final String KEY_CURRENT_PHONE = "current_phone";
    
    @Deprecated
    public static String WECHAT_KEY = "YOUR_WECHAT_APP_ID";
    @Deprecated
    public static String WX_AppSecret = "YOUR_WECHAT_APP_SECRET";
    @Deprecated
    public static String QQ_KEY = "YOUR_QQ_APP_KEY";
    @Deprecated
    public static String QQ_ID = "YOUR_QQ_APP_ID";
    @Deprecated
    public static String ALiPAY_KEY = "YOUR_ALIPAY_APP_ID";
    /**
     * Holds a key name, not an address.
     */
    public static String LOGIN_HTTP_URL_KEY = "login_http_url_key";

}
