/*
 * Room DAO that stores IMRole rows in im_role and reads them back for one currentId, either all of
 * them or a single one by uid.
 */
package com.renmerio.im.basesdk.database.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmerio.im.basesdk.bean.role.IMRole
import io.reactivex.Completable
import io.reactivex.Single

/**
 * filePath com.renmerio.im.basesdk.database.roomdao
 *
 * desc   : 存储用户身份信息
 */
@Dao
interface IMRoleDao {
    /**
     * REPLACE overwrites any stored role with the same primary key, so inserting the same role
     * again acts as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIMRole(imRole: List<IMRole>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIMRole(imRole: IMRole): Completable

    @Query("select * from im_role where currentId = :currentId")
    fun queryUserAll(currentId: String): Single<List<IMRole>>

    @Query("select * from im_role where currentId = :currentId and uid = :userId")
    fun queryImRoleById(currentId: String, userId: String): Single<IMRole?>
}
