package com.renmerio.basemodule.net.intercept;

/**
 * 登录失效（返回码 5223）时由子类退出登录
 */
public abstract class LoginOutInterceptor extends CookieInterceptor {
}
