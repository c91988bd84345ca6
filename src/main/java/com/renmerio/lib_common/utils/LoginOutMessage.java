/*
 * Groups logout flows that clear the stored user info and post the login event, then either return
 * to the main page on tab 4, open the login page, or close the top page. The flows differ in
 * whether they log out of IM, clear the IM visitor, post the order refresh, and where they
 * navigate. A single shared instance is obtained through init.
 */
package com.renmerio.lib_common.utils;

import android.app.Activity;

import com.renmerio.callback.LoginCallback;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.im.ImProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;

public class LoginOutMessage {

    private static final Object mLock = new Object();
    private static LoginOutMessage loginOutMessage;


    private LoginOutMessage() {

    }

    public static LoginOutMessage init() {
        // Double-checked: the lock is taken only while the instance is still null, and the second
        // check stops two threads that both saw null from each creating one.
        if (loginOutMessage == null) {
            synchronized (mLock) {
                if (loginOutMessage == null) {
                    loginOutMessage = new LoginOutMessage();
                }
            }
        }
        return loginOutMessage;
    }

    /**
     * <b>Description</b> : 退出登录，注销IM并清除访客，跳转到首页
     */
    public void loginOut() {
        CpsUserHelper.clearUserInfo();

        ImProvider imProvider = ChipsProviderFactory.getImProvider();
        imProvider.loginOut();
        imProvider.clearVisitor();

        LiveEventBus.get("loginEvent").post("login_out_success");
        LiveEventBus.get("orderStatusChangeRefresh").post("");
        DGGRouter.getInstance().build("/main/android/main")
                .withInt("selectedIndex", 4)
                .navigation();
    }

    /**
     * Like loginOut but without logging out of IM; the visitor is still cleared.
     */
    public void loginOutNew() {
        CpsUserHelper.clearUserInfo();
        ChipsProviderFactory.getImProvider().clearVisitor();
        LiveEventBus.get("loginEvent").post("login_out_success");
        LiveEventBus.get("orderStatusChangeRefresh").post("");

        DGGRouter.getInstance().build("/main/android/main")
                .withInt("selectedIndex", 4)
                .navigation();

    }

    /**
     * Posts no order refresh and does not navigate; it only finishes the activity currently on
     * top.
     */
    public void SetPageLoginOutNew() {
        CpsUserHelper.clearUserInfo();
        ChipsProviderFactory.getImProvider().clearVisitor();
        LiveEventBus.get("loginEvent").post("login_out_success");
        ActivityUtils.getTopActivity().finish();

    }
    /**
     * <b>Description</b> : 退出登录，注销IM后跳转到登录页，登录或放弃登录后回到首页
     */
    public void loginOutChang() {
        // Unlike loginOut, this flow does not clear the IM visitor.
        CpsUserHelper.clearUserInfo();

        ImProvider imProvider = ChipsProviderFactory.getImProvider();

        imProvider.loginOut();
        LiveEventBus.get("loginEvent").post("login_out_success");
        LiveEventBus.get("orderStatusChangeRefresh").post("");

        Activity topActivity = ActivityUtils.getTopActivity();

        ChipsProviderFactory.getLoginProvider().navigation2Login(topActivity, new LoginCallback() {
            @Override
            public void loginSuccess(LoginEntity entity) {
                DGGRouter.getInstance().build("/main/android/main")
                        .withInt("selectedIndex", 4)
                        .navigation();
            }

            @Override
            public void giveUpLogin() {
                DGGRouter.getInstance().build("/main/android/main")
                        .withInt("selectedIndex", 4)
                        .navigation();
            }
        });

    }

}
