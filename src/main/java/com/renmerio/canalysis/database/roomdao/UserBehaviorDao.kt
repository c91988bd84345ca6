/*
 * Declares the Room queries over the behavior table, and each one suspends so it must be called
 * from a coroutine. Rows are selected or deleted only by matching column_type to the given type,
 * so queryAllData and queryCrashData run the same SQL, as do deleteAll and deleteCrash. A null
 * type matches no rows, because an equality test against NULL is never true in SQL.
 */
package com.renmerio.canalysis.database.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renmerio.canalysis.database.roombean.UserBehavior

@Dao
interface UserBehaviorDao {

    /**
     * 获取用户行为数据库的数量
     */
    @Query("select count(*) from user_behavior_table")
    suspend fun querySize(): Long?

    /**
     * 查询所有行为数据
     */
    @Query("select * from user_behavior_table where column_type= :tackType")
    suspend fun queryAllData(tackType: String?): MutableList<UserBehavior>?

    /**
     * 插入到数据库
     */
    @Insert
    suspend fun insertUserBehavior(userBehavior: UserBehavior): Long

    /**
     * 删除所有无崩溃的普通行为数据
     */
    @Query("DELETE FROM user_behavior_table WHERE column_type= :tackType")
    suspend fun deleteAll(tackType: String?)

    /**
     * 查询所有崩溃数据
     */
    @Query("select * from user_behavior_table where column_type= :tackType")
    suspend fun queryCrashData(tackType: String?): MutableList<UserBehavior>?


    /**
     * 删除所有崩溃数据
     */
    @Query("DELETE FROM user_behavior_table WHERE column_type= :tackType")
    suspend fun deleteCrash(tackType: String?)

}
