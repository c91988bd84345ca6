package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.roombean.UserBehavior

/**
 * 功能:网络传输和回调函数
 */
interface IHttp {
    /**
     * 单行传入网络
     */
    fun onTackDataSingle(userBehavior: UserBehavior)

    /**
     * 单行传入Json数据
     */
    fun onTackDataSingleString(json: String)


    /**
     * 多行传
     *
     */
    fun onTackDataBatch(userBehaviors: ArrayList<HashMap<String, Any?>>)
}
