/*
 * Holds route paths under the /loginB group. Most have two segments, while the password path has
 * three: /loginB/find/password.
 */
package com.renmerio.login.router;

public class RouterLoginPathB {

    private static final String LOGIN_GROUP = "/loginB";
    public static final String ACTIVITY_LOGIN_ACCOUNT = LOGIN_GROUP + "/account_b_login";

    public static final String ACTIVITY_INPUT_PHONE = LOGIN_GROUP + "/inputPhone"; //输入手机号绑定
    public static final String ACTIVITY_INPUT_VERIFY = LOGIN_GROUP + "/inputVerify"; //验证码校验
    public static final String ACTIVITY_FIND_PASSWORD = LOGIN_GROUP + "/find/password"; // 忘记密码
}
