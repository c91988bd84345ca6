package com.renmerio.callback;

import com.renmerio.lib_common.bean.LoginEntity;

/**
 * 登录结果回调：只需实现 loginSuccess，放弃登录默认不处理
 */
public interface LoginCallback {

    void loginSuccess(LoginEntity loginEntity);

    default void giveUpLogin() {
    }
}
