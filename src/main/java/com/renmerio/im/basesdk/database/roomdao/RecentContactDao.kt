package com.renmerio.im.basesdk.database.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import io.reactivex.Completable
import io.reactivex.Single

/**
 * filePath com.renmerio.im.basesdk.database.roomdao
 *
 * desc   : 最近会话Dao
 */
@Dao
interface RecentContactDao {
    /**
     * REPLACE overwrites any stored contact with the same key, so a full list sync refreshes
     * existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentContact(recentContacts: List<RecentContact>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentContact(recentContacts: RecentContact?): Completable

    /**
     * Removes every recent contact of this account only.
     */
    @Query("delete from t_recentContact where currentUserId = :currentUserId")
    fun deleteAllCurrentRecentContact(currentUserId: String): Completable

    /**
     * No ORDER BY, so row order is whatever SQLite returns.
     */
    @Query("select * from t_recentContact where currentUserId = :currentUserId")
    fun queryAllRecentContactByUser(currentUserId: String): Single<List<RecentContact>>

    /**
     * Newest message first.
     */
    @Query("select * from t_recentContact where currentUserId = :currentUserId ORDER BY msgTimestamp DESC")
    fun queryRecentContactByUser(currentUserId: String): Single<List<RecentContact>>

    /**
     * Lists unpinned contacts (toppingTime 0), excluding groupType 2. Together with
     * queryRecentContactByUserNotice this splits the list into pinned and unpinned contacts.
     */
    @Query("select * from t_recentContact where currentUserId = :currentUserId and groupType !=2  and  toppingTime=0 ORDER BY msgTimestamp DESC")
    fun queryRecentContactByUserNormal(currentUserId: String): Single<List<RecentContact>>

    /**
     * Lists pinned contacts (toppingTime not 0), excluding groupType 2, latest pin first.
     */
    @Query("select * from t_recentContact  where currentUserId = :currentUserId and  groupType !=2  and  not toppingTime=0 ORDER BY toppingTime DESC")
    fun queryRecentContactByUserNotice(currentUserId: String): Single<List<RecentContact>>

    /**
     * Newest message first within the given groupType.
     */
    @Query("select * from t_recentContact where currentUserId = :currentUserId and groupType = :groupType  ORDER BY msgTimestamp DESC")
    fun queryRecentContactByGroupType(
        currentUserId: String,
        groupType: Int
    ): Single<List<RecentContact>>

    /**
     * 过滤到其他不需要显示的只显示单聊和群聊
     */
    @Query("select * from t_recentContact where currentUserId = :currentUserId and  (groupType = :groupType or  groupType = 55)")
    fun queryRecentContactByGroupTypeAndNotDelete(
        currentUserId: String,
        groupType: Int
    ): Single<List<RecentContact>>

    /**
     * If no row matches, Room ends the Single with an error.
     */
    @Query("select * from t_recentContact where currentUserId = :userId and groupId = :groupId")
    fun queryRecentContactById(userId: String, groupId: String?): Single<RecentContact>?

    @Query("select * from t_recentContact where currentUserId = :userId and groupId in(:groupIds)")
    fun queryRecentContactByIds(userId: String?, groupIds: String?): Single<List<RecentContact>?>?

    @Query("update t_recentContact set isStrongRemind = :isStrongRemind where currentUserId = :userId and groupId = :groupId")
    fun updateStrongRemind(
        isStrongRemind: Int,
        userId: String?,
        groupId: String?
    ): Completable?


    @Query("update t_recentContact set isStrongRemind = 0 where currentUserId = :userId and groupType=1")
    fun updateAllStrongRemind(
        userId: String,

        ): Completable

    /**
     * Only groupType 0 rows with isStrongRemind 1 are returned.
     */
    @Query("select * from t_recentContact where currentUserId = :userId and isStrongRemind = 1 and groupType = 0")
    fun queryRecentContactByP2PIsStrongRemind(
        userId: String?,
       ): Single<List<RecentContact>?>

    /**
     * Moves a contact from the pinned list to the unpinned list. groupOrder becomes its
     * msgTimestamp and toppingTime is cleared, so queryRecentContactByUserNormal sorts it by
     * groupOrder.
     */
    @Query("update t_recentContact set msgTimestamp = :groupOrder, toppingTime=0  where groupId = :groupId and  currentUserId = :userId")
    fun upSetRecentContact(
        userId: String?, groupId: String?, groupOrder: Long
    ): Completable?

    @Query("update t_recentContact set toppingTime = :groupOrder, toppingTime=0  where currentUserId = :userId and groupType != 2 and toppingTime = 0")
    fun reSetRecentContact(userId: String?, groupOrder: Long): Completable?

    @Query("update t_recentContact set toppingTime = :groupOrder, unReadNum = :unReadNum  where currentUserId = :userId and groupId = :groupId")
    fun deleteRecentContact(
        userId: String,
        groupId: String?,
        groupOrder: Long,
        unReadNum: Int
    ): Completable?

    /**
     * 更新最近会话的消息和未读数
     */
    @Query("update t_recentContact set imMessage = :imMessage,unReadNum=:unReadNum  where currentUserId = :userId and groupId = :groupId")
    fun updateRecentContact(
        userId: String,
        groupId: String?,
        imMessage: IMMessage,
        unReadNum: Int
    ): Completable?

    /**
     * 全部非消息免打扰
     */
    @Query("update t_recentContact set groupType = :currentConversationStatus  where currentUserId = :userId and groupType=1")
    fun resetRecentContactDisturb(
        userId: String,
        currentConversationStatus: Int
    ): Completable?


    /**
     * 根据GroupId
     */
    @Query("update t_recentContact set groupType = :currentConversationStatus  where currentUserId = :userId and groupId = :groupId")
    fun upRecentContactDisturb(
        userId: String,
        groupId: String?,
        currentConversationStatus: Int
    ): Completable?


    @Query("update t_recentContact set unReadNum = :unReadNum  where currentUserId = :userId and groupId = :groupId")
    fun upRecentContactReadNum(
        userId: String,
        groupId: String,
        unReadNum: Int
    ): Completable?

}
