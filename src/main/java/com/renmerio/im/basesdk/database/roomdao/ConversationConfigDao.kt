/*
 * Room DAO for rows of conversation_config, looked up by curren_user_id and group_id; every method
 * returns an RxJava Completable or Single, so no SQL runs until the caller subscribes.
 */
package com.renmerio.im.basesdk.database.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renmerio.im.basesdk.bean.recent.ConversationConfig
import io.reactivex.Completable
import io.reactivex.Single

/**
 * filePath com.renmerio.im.basesdk.database.roomdao
 *
 *  desc   : 聊天设置
 */
@Dao
interface ConversationConfigDao {
    /**
     * REPLACE means a row whose primary key is already stored is removed and written again with
     * the new values, so repeated inserts act as updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig(conversationConfig: List<ConversationConfig?>?): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig(conversationConfig: ConversationConfig?): Completable

    @Query("DELETE FROM conversation_config WHERE curren_user_id =:currentUserId")
    fun deleteConfigByUser(currentUserId: String): Completable


    /**
     * When no row matches both ids, the Single signals an error instead of emitting a value.
     */
    @Query("SELECT * FROM conversation_config WHERE curren_user_id =:currentUserId and group_id = :groupId")
    fun queryConfig(currentUserId: String, groupId: String): Single<ConversationConfig>

    @Update
    fun updateConfig(vararg conversationConfig: ConversationConfig): Completable

    @Query("DELETE FROM conversation_config")
    fun deleteAllConfig(): Completable
}
