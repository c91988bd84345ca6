/*
 * Stored through LoginConfig.updateUserInfoCallback in GlobalConfiguration.userInfoCallback; it
 * receives the user and login entities together.
 */
package com.renmerio.login.common;

import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.UserInfoEntity;

/**
 *   监听--用户信息
 */
public interface UserInfoCallback {
    void loginSuccess(UserInfoEntity userEntity, LoginEntity loginEntity);
}
