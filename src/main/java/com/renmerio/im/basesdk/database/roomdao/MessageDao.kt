/*
 * Room DAO for chat messages in t_message. Most statements filter by currentId, and most of those
 * also filter by sessionId, so one table holds rows for several accounts and conversations.
 * queryMessageBeforeTimeAndGroup and queryMessageGroup return up to count rows at or before a
 * time, newest first, while queryMessageAfterTimeAndGroup returns up to count rows at or after it,
 * oldest first; paging with the sTime of the last row received returns rows that share that sTime
 * again. A Single of one message fails when no row matches, while list queries emit an empty list.
 */
package com.renmerio.im.basesdk.database.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renmerio.im.basesdk.bean.message.IMMessage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * filePath com.renmerio.im.basesdk.database.roomdao
 * <p>
 * desc   : 消息Dao
 */
@Dao
interface MessageDao {
    /**
     * REPLACE means a message whose primary key is already stored is deleted and written again
     * instead of failing the insert. The vararg form takes any number of messages in one call.
     * Like every method here, it returns a Completable or Single that starts the statement only
     * when subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(vararg imMessages: IMMessage?): Completable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(imMessages: List<IMMessage>): Completable

    /**
     * 将某条消息标记为已读消息
     */
    @Query("update t_message set readedList = :readedList where currentId = :currentUserId and msgId = :msgId")
    fun updateReadedList(
        readedList: String?,
        currentUserId: String?,
        msgId: String?,
    ): Completable?

    /**
     * 更新某条消息的强提醒处理状态
     */
    @Query("update t_message set is_strong_remind_dealed = :isStrongRemind where currentId = :currentUserId and msgId = :msgId")
    fun updateStrongRemindDeal(
        isStrongRemind: Int,
        currentUserId: String?,
        msgId: String?,
    ): Completable?

    /**
     * 更新消息
     */
    @Update
    fun updateMessage(imMessages: IMMessage?): Completable

    /**
     * 删除某个用户下的某条消息id
     */
    @Query("delete from t_message where currentId = :currentUserId and msgId = :msgId and localMsgId= :localMsgId")
    fun deleteMessageById(
        currentUserId: String?,
        msgId: String?,
        localMsgId: String?
    ): Completable?

    /**
     * 删除某个用户下的某条消息id
     */
    @Query("delete from t_message where currentId = :currentUserId and msgId = :msgId")
    fun deleteMessageByMsgId(currentUserId: String?, msgId: String?): Completable?

    /**
     * 删除某个用户下的某条消息id
     */
    @Query("delete from t_message where currentId = :currentUserId and localMsgId = :localMsgId")
    fun deleteMessageByLocalMsgId(
        currentUserId: String?, localMsgId: String?
    ): Completable?

    /**
     * 正序查询某张会话中第一条未读消息
     */
    @Query("SELECT * FROM t_message WHERE currentId = :currentUserId and sessionId =:groupId and isRead = 0 order by sTime asc limit :pagecount")
    fun queryFirstUnreadMessage(
        currentUserId: String?,
        groupId: String?,
        pagecount: Int
    ): Single<List<IMMessage>?>?

    /**
     * 查询某张会话中某时间区间内的消息
     */
    @Query("SELECT * FROM t_message WHERE currentId = :currentUserId and sessionId =:groupId and sTime >= :startTime and sTime <= :endTime order by sTime desc")
    fun queryMessageOneDayTime(
        currentUserId: String?, groupId: String?, startTime: Long, endTime: Long
    ): Single<List<IMMessage>>?


    /**
     * 查询某张会话中未读消息
     */
    @Query("SELECT * FROM t_message WHERE currentId = :currentUserId and sessionId =:groupId  and sTime >= :time and isRead = 0")
    fun queryMessageAfterTime(
        currentUserId: String?,
        groupId: String?,
        time: Long
    ): Single<List<IMMessage>?>
    /**
     * 查询某张表中从从后往前信息，排除指定的消息类别
     */
    @Query("SELECT * FROM t_message WHERE  NOT mesgclass in (:mesgclass)  and sTime<=:time and sessionId = :groupId and currentId = :userId order by sTime desc limit :count")
    fun queryMessageBeforeTimeAndGroup(
        userId: String?,
        groupId: String?,
        time: Long,
        count: Int,
        mesgclass: List<Int>?
    ): Single<List<IMMessage>?>?

    /**
     * 查询某张会话中某时间之后的消息
     */
    @Query("SELECT * FROM t_message WHERE sTime>=:time and sessionId = :groupId and currentId = :userId order by sTime asc limit :count")
    fun queryMessageAfterTimeAndGroup(
        userId: String?,
        groupId: String?,
        time: Long,
        count: Int
    ): Single<List<IMMessage>>?

    /**
     * 多媒体消息
     */
    @Query("SELECT  * FROM t_message WHERE currentId = :currentUserId and sessionId =:groupId and(isVoicePlayed = 1 or mesgclass = 256) order by sTime asc")
    fun queryFileMessage(currentUserId: String?, groupId: String?): Single<List<IMMessage>>?



    @Query("SELECT  * FROM t_message WHERE currentId = :currentUserId and sessionId =:groupId  order by sTime desc limit 0,1")
    fun getFirstGropPhoneMessege(currentUserId: String?, groupId: String?): Single<IMMessage>

    /**
     * 查询某个用户下最新的一条消息
     */
    @Query("SELECT  * FROM t_message WHERE currentId = :currentUserId  order by sTime desc limit 0,1")
    fun getFirstGropPhoneMessege(currentUserId: String?): Single<IMMessage>


    /**
     * 图片，视频消息 相册
     */
    @Query("SELECT  * FROM t_message WHERE currentId = :currentUserId and sessionId =:groupId and(mesgclass = 2 or mesgclass = 512) order by sTime asc")
    fun queryImageVideoMessage(
        currentUserId: String?,
        groupId: String?
    ): Single<List<IMMessage>>?


    /**
     * 根据消息索引查询当日首条消息
     */
    @Query("SELECT  * FROM t_message WHERE currentId = :currentUserId and sessionId =:groupId and sTime< :time order by sTime desc limit 0,1")
    fun queryDayFirstMessage(
        currentUserId: String?, groupId: String?, time: Long?
    ): Single<IMMessage>?


    /**
     * 查询某张会话中第一条消息
     */
    @Query("SELECT * FROM t_message WHERE  currentId = :currentUserId and sessionId =:groupId order by sTime limit 1")
    fun queryFirstMessage(
        currentUserId: String?,
        groupId: String?
    ): Single<IMMessage>?


    /**
     * 查询某张会话中最后一条消息
     */
    @Query("SELECT * FROM t_message WHERE  currentId = :currentUserId and sessionId =:groupId order by sTime DESC limit 1")
    fun queryLastMessage(currentUserId: String?, groupId: String?): Single<IMMessage>?

    /**
     * 查询某个用户下第一条已发送成功的消息
     */
    @Query("select * from t_message where currentId=:currentUserId and  not msgId like  '%-%' order by sTime ")
    fun queryLastMessage(currentUserId: String?): Single<IMMessage>?


    /**
     * 根据消息内容
     */
    @Query("SELECT * FROM t_message WHERE  currentId = :currentId and sessionId =:groupId and text LIKE :contents and contenttype in (:msgTypes) order by sTime desc limit 0,10")
    fun queryMessageByContent(
        currentId: String?,
        groupId: String?,
        contents: String?,
        msgTypes: String?
    ): Single<List<IMMessage>>?


    /**
     * 查询某个人下的所有消息
     */
    @Query("SELECT * FROM t_message WHERE currentId = :currentId")
    fun queryMessageByUser(currentId: String?): Single<List<IMMessage>>?

    /**
     * 查询某张表中从从后往前信息
     */
    @Query("SELECT * FROM t_message WHERE currentId = :currentId and  sessionId =:groupId and NOT mesgclass in (:mesgclass) order by sTime desc")
    fun queryMessageByUserAndSession(
        currentId: String?,
        groupId: String?,
        mesgclass: List<Int>
    ): Single<List<IMMessage>>?

    @Query("SELECT * FROM t_message WHERE currentId = :currentId and  sessionId =:groupId and NOT mesgclass in (:mesgclass)")
    fun queryMessageGroupByUserAndSession(
        currentId: String?,
        groupId: String?,
        mesgclass: List<Int>
    ): Single<List<IMMessage>>?

    /**
     * 查询某张表中从从后往前信息，排除指定的消息类别
     */
    @Query("SELECT * FROM t_message WHERE  NOT mesgclass in (:mesgclass)  and sTime<=:time and sessionId = :groupId and currentId = :userId order by sTime desc limit :count")
    fun queryMessageGroup(
        userId: String?,
        groupId: String?,
        time: Long,
        count: Int,
        mesgclass: List<Int>?
    ): Single<List<IMMessage>>


    /**
     * 根据发送者 区间查询消息信息
     */
    @Query("SELECT * FROM t_message WHERE currentId = :userId and sender in(:sender) and sTime>:starttime and sTime<:endtime order by sTime desc")
    fun queryMessageAfterBeforeTime(
        userId: String?, sender: String?, starttime: Long, endtime: Long
    ): Single<List<IMMessage>>?

    /**
     * 根据时间查询小于他的消息记录 sTime 和session_id 查询
     */
    @Query("SELECT * FROM t_message WHERE currentId = :userId and sessionId =:groupId and sTime<:time order by sTime desc limit 0,20")
    fun queryMessageBeforeTime(
        userId: String?, groupId: String?, time: Long
    ): Single<List<IMMessage>>?

    /**
     * 根据消息的sid和本地sid
     */
    @Query("SELECT * FROM t_message WHERE currentId = :currentId and (msgId = :msgId or (localMsgId = :localMsgid and msgId = ''))")
    fun queryMessageById(currentId: String?, msgId: String?, localMsgid: String?): Single<IMMessage>?

    @Query("SELECT * FROM t_message WHERE currentId = :currentId and localMsgId = :localMsgid and msgId = ''")
    fun queryMessageByLocalMsgId(currentId: String?, localMsgid: String?): Single<IMMessage>?

    @Query("SELECT * FROM t_message WHERE currentId = :currentId and msgId = :msgId")
    fun queryMessageByMsgId(currentId: String?, msgId: String?): Single<IMMessage>?

    @Query("SELECT * FROM t_message WHERE currentId = :currentId and msgId = :msgId")
    fun queryMessageByMsgIds(currentId: String?, msgId: String?): Single<List<IMMessage>>?

    @Query("SELECT * FROM t_message WHERE currentId = :currentId and msgId in(:msgIds)")
    fun queryMessageByMsgIds(
        currentId: String?,
        msgIds: List<String?>?
    ): Single<List<IMMessage>>?

    /**
     * 删除所有消息
     */
    @Query("delete from t_message ")
    fun deleteAllMessage(): Completable?

    /**
     * 删除某个用户下的所有消息
     */
    @Query("delete from t_message where currentId = :currentUserId")
    fun deleteAllCurrentMessages(currentUserId: String?): Completable


    /**
     * 删除某个用户下某个会话id 的所有消息
     */
    @Query("delete from t_message where currentId = :userId and sessionId = :groupId")
    fun deleteMessageByGroupId(userId: String?, groupId: String?): Completable

    /**
     * 删除某个用户下的所有消息
     */
    @Query("delete from t_message where currentId = :id ")
    fun deleteMessageByUser(id: String?): Completable?


    /**
     * 根据id删除消息
     */
    @Query("delete from t_message where id = :id ")
    fun deleteMessage(id: String?): Completable?

    /**
     * 删除某条消息
     */
    @Delete
    fun deleteMessage(imMessages: IMMessage): Completable?

    /**
     * 删除某个用户下小于旧时间的所有消息
     */
    @Query("delete FROM t_message WHERE currentId = :userId and sTime<:oldTime")
    fun deleteVeryOldMessage(userId: String?, oldTime: Long): Completable?

    @Query("select count(1) from t_message where currentId=:currentUserId and sessionId=:groupId")
    fun queryMessageSuccessVoiceOrVideo(
        currentUserId: String?,
        groupId: String?
    ): Single<Int>
}
