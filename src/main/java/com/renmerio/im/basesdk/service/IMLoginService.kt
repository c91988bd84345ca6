/*
 * Declares the login contract. There are two login overloads that take nullable user info, one of
 * them with a status callback, two loginOut overloads, and a parameterless reLogin.
 */
package com.renmerio.im.basesdk.service

import com.renmerio.im.basesdk.bean.ImLoginUserInfo
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.StatusCode

interface IMLoginService {
    fun login(userInfo: ImLoginUserInfo?)
    fun login(userInfo: ImLoginUserInfo?, callback: RequestCallback<StatusCode>?)
    fun loginOut(callback: RequestCallback<String>?)
    fun loginOut()
    fun reLogin()
}
