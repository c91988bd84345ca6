/*
 * Declares storage operations for UserTagBean records: bulk delete, a callback-based query, single
 * delete, and bulk insert from a list.
 */
package com.renmerio.im.basesdk.service

import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.sdk.RequestCallback

interface IMUserTagService {

    //    ======================消息提醒标签相关=================================
    fun deleteAllUserTagBean()

    fun queryUserTagBean(requestCallback: RequestCallback<@JvmSuppressWildcards List<UserTagBean?>?>)

    fun deleteUserTagBean(userTagBean: UserTagBean)

    fun insertUserTagBean(userTagBeans: List<UserTagBean>)

}
