/*
 * Room DAO for the whole tb_tag_user table. It offers a bulk insert with replace, updates and
 * deletes of given rows matched by primary key, and a read or wipe of every row with no per-user
 * filter.
 */
package com.renmerio.im.basesdk.database.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renmerio.im.basesdk.bean.UserTagBean
import io.reactivex.Completable
import io.reactivex.Single

/**
 * filePath com.renmerio.im.basesdk.database.roomdao
 */
@Dao
interface UserTagBeanDao {
    /**
     * Stored rows with the same primary key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserTagBean(userTagBeans: List<UserTagBean?>?): Completable?

    @Update
    fun updateUserTagBean(vararg userTagBeans: UserTagBean?): Completable?

    @Delete
    fun deleteUserTagBean(vararg userTagBeans: UserTagBean?): Completable?

    @Query("delete from tb_tag_user")
    fun deleteAllUserTagBean(): Completable?

    @Query("select * from tb_tag_user")
    fun queryUserTagBean(): Single<List<UserTagBean>>?
}
