/*
 * Receives login results; only loginSuccess must be implemented, while failure and give-up do
 * nothing by default.
 */
package com.renmerio.login.common;

import com.renmerio.login.entity.LoginEntity;

public interface LoginCallback {
    void loginSuccess(LoginEntity loginEntity);
    default void loginFailure(String msg){}
    default void giveUpLogin(){}
}
