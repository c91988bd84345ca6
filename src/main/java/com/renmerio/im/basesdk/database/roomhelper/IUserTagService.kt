/*
 * Contract for storing, listing and deleting user tags; only the query reports back, through a
 * callback, while the writes return nothing.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.sdk.RequestCallback

interface IUserTagService {

    /**
     * 插入指定的标注
     */
    fun insertUserTagBean(userTagBeans: List<UserTagBean>)

    /**
     * 查询所有的标注
     */
    fun queryUserTagBean(requestCallback: RequestCallback<List<UserTagBean>>)

    /**
     * 删除指定的标注
     */
    fun deleteUserTagBean(userTagBean: UserTagBean)

    /**
     * 删除所有标注
     */
    fun deleteAllUserTagBean()
}
