/*
 * Room database that holds only the behavior table at schema version 1; Room generates the
 * subclass that supplies the DAO.
 */
package com.renmerio.canalysis.database.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase

import com.renmerio.canalysis.database.roombean.UserBehavior
import com.renmerio.canalysis.database.roomdao.UserBehaviorDao

@Database(
    entities = [UserBehavior::class],
    version = 1,
    exportSchema = false)//不导出Schema JSON文件
abstract class AnalysisDatabase : RoomDatabase() {

    //获取用户行为dao
    abstract val userBehaviorDao: UserBehaviorDao?

}
