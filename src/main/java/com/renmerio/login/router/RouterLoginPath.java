/*
 * Holds route path constants, each built by joining a group prefix with a page segment, so every
 * path has the form /group/page, for example /login/register. Each is a compile-time constant
 * string, so its value is copied into the classes that use it, and changing a path requires
 * recompiling them.
 */
package com.renmerio.login.router;

/**
 * description 跳转登录模块 所有注册跳转路径
 */
public class RouterLoginPath {

    /**
     * Changing a group prefix changes every path below that starts with it.
     */
    private static final String LOGIN_GROUP = "/login";
    private static final String ACCOUNT_SECURITY_GROUP = "/account_security";

    public static final String LOGIN_ACCOUNT = LOGIN_GROUP + "/account_login";//账号密码登录
    public static final String LOGIN_BIND_PHONE = LOGIN_GROUP + "/bind_phone";//绑定手机号登录
    public static final String LOGIN_VERIFY = LOGIN_GROUP + "/verify_login";//验证码登录
    public static final String LOGIN_REGISTER = LOGIN_GROUP + "/register";//注册
    public static final String LOGIN_INPUT_VERIFY = LOGIN_GROUP + "/input_verify";//输入验证码
    public static final String LOGIN_SET_PASSWORD = LOGIN_GROUP + "/set_password";//设置密码
    public static final String LOGIN_RETRIEVE_PASSWORD = LOGIN_GROUP + "/retrievePassword";// 找回密码

    public static final String QQ_LOGIN_HELP = LOGIN_GROUP + "/qq_help";//QQ支持

    public static final String ACCOUNT_SECURITY_SELECT_WAY = ACCOUNT_SECURITY_GROUP + "/select_way";//选择方式设置密码
    public static final String ACCOUNT_SECURITY_PASSWORD = ACCOUNT_SECURITY_GROUP + "/password";//验证密码
    public static final String ACCOUNT_SECURITY_CHANGE_PASSWORD = ACCOUNT_SECURITY_GROUP + "/change_password";//绑定新密码
    public static final String Account_SECURITY_SET_PASSWORD_SUCCESS = ACCOUNT_SECURITY_GROUP + "/setPasswordSuccess";
    public static final String ACCOUNT_SECURITY_ORIGINAL_PHONE = ACCOUNT_SECURITY_GROUP + "/original_phone";//原手机号验证
    public static final String ACCOUNT_SECURITY_BIND_NEW_PASSWORD = ACCOUNT_SECURITY_GROUP + "/bind_newPhone"; //绑定新手机号


}
