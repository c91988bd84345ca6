/*
 * Room DAO for cached user rows in im_user. Inserts replace on key conflict, and both reads are
 * limited to one currentId. Each update statement changes one column for rows matched by uid, or
 * by imuserId in updateCurrentUser.
 */
package com.renmerio.im.basesdk.database.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * filePath com.renmerio.im.basesdk.database.roomdao
 */
@Dao
interface IMUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIMUser(imMessages: List<IMUserInfo>?): Completable


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIMUser(imMessages: IMUserInfo?): Completable

    @Query("select * from im_user where currentId = :currentId")
    fun queryUserAll(currentId: String): Single<List<IMUserInfo>>

    /**
     * The Single signals an error rather than emitting when no row matches this currentId and uid
     * pair.
     */
    @Query("select * from im_user where currentId = :currentId and uid = :userId")
    fun queryUserById(currentId: String, userId: String): Single<IMUserInfo>

    /**
     * The match is on uid alone, so a uid stored under several currentId values changes in every
     * one of those rows.
     */
    @Query("update im_user set nickname = :nickName where uid = :userId")
    fun updateNickName(userId: String?, nickName: String?): Completable

    @Query("update im_user set noteName = :noteName where uid = :userId")
    fun updateNoteName(userId: String, noteName: String): Completable

    @Query("update im_user set is_black = :rejType where uid = :userId")
    fun updateBlack(userId: String, rejType: Int): Completable

    @Query("update im_user set imuid = :userSetting where imuserId = :imUserId")
    fun updateCurrentUser(imUserId: String?, userSetting: String?): Completable
}
