/*
 * Declares the login service: setup with the Application, opening login with or without a Context
 * and callback, fetching user info, password and phone changes, anonymous mode by id, and saving
 * an mdUserId.
 */
package com.renmerio.service.login;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.callback.CallBack;
import com.renmerio.callback.LoginCallback;
import com.renmerio.lib_common.bean.UserInfoEntity;

public interface LoginProvider extends IProvider {

    /**
     * Takes the Application rather than an Activity context.
     */
    void initLogin(Application applicationContext);

    /**
     * The four navigation2Login overloads differ only by an optional Context and LoginCallback;
     * this one takes neither.
     */
    void navigation2Login();

    void navigation2Login(Context context);

    /**
     * 导航2登录
     * @param loginCallback 登录回调
     */
    void navigation2Login(LoginCallback loginCallback);

    /**
     * 导航2登录
     * @param loginCallback 登录回调
     */
    void navigation2Login(Context context, LoginCallback loginCallback);

    /**
     * A call with one String argument picks this overload, not the userId lookup, which also needs
     * a CallBack.
     */
    void getUserInfo(String errorInfo);

    /**
     * 获取用户信息
     *
     * @param userId 用户id
     * @param callBack 回调
     */
    void getUserInfo(String userId, CallBack<UserInfoEntity> callBack);

    /**
     * 调到设置密码页面
     */
    void navigation2SetPassword();

    /**
     * 修改密码
     */
    void changePassword();

    /**
     * 导航到原手机验证
     */
    void navigation2OriginalPhoneVerify();

    /**
     * 导航到更换手机
     */
    void navigation2ChangePhone();


    /**
     * 创建匿名模式
     */
    void createAnonymous(String thinkTankId);

    /**
     * 查询匿名模式状态
     */
    void queryUserAnonymous(String thinkTankId);

    /**
     * 修改原手机后取消页
     */
    void originalPhone();


    /**
     * 选择方式
     */
    void selectWay();



    /**
     * 保存mdUserId
     */
    void saveMdUserIdSp(String mdUserId, boolean isFrpm);
}
