/*
 * Declares user profile operations. The two setters report through a String callback, while
 * insertIMUser takes a non-null IMUserInfo and has no callback.
 */
package com.renmerio.im.basesdk.service

import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.sdk.RequestCallback

interface IMUserInfoService {
    //=======================用户相关  begin ========================================

    fun setBaseUserMsg(userSetting: String?, requestCallback: RequestCallback<String>?)

    fun setNickNameMsg(nickName: String?, requestCallback: RequestCallback<String>?)

    fun insertIMUser(imuserInfo: IMUserInfo)

//    //=======================用户相关 end ==========================================
}
