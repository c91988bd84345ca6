package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.roombean.UserBehavior

/**
 * 功能:在线数据采集行为模块
 */
interface IAnalysis {
    /**
     *功能:数据库插入一条数据
     */
    fun insertEvents(userBehavior: UserBehavior)
}
