/*
 * Declares message storage operations on the model IMMessage type, which is separate from the bean
 * IMMessage used by MessageHelper. Apart from the entity-based insert, update and delete,
 * deleteMessage(String) and deleteAllMessage, every method is scoped by a current user id. Some
 * also take a system code, group or session id, timestamps or a type filter.
 */
package com.renmerio.im.basesdk.database;

import com.renmerio.im.basesdk.model.IMMessage;

import java.util.List;

public interface MessageDao {
    /**
     * Has List and varargs insert overloads. Neither returns row ids.
     */
    void insertMessage(IMMessage... imMessage);

    void insertMessage(List<IMMessage> imMessage);

    void updateMessage(IMMessage... imMessage);

    void deleteMessage(IMMessage imMessage);

    /**
     * Takes only a single identifier, with no user scope, unlike the msgId and localId deletes
     * below.
     */
    void deleteMessage(String uuid);

    void deleteAllMessage();

    void deleteMessageByUser(String userId);

    /**
     * Matches on user, system code and message id. deleteMessageByMsgId and
     * deleteMessageByLocalMsgId take only the user and one id.
     */
    void deleteMessageById(String userId,String sysCode, String msgId);

    void deleteMessageByMsgId(String userId, String msgId);

    void deleteMessageByLocalMsgId(String userId, String localId);

    void deleteMessageByGroupId(String userId, String groupId);

    /**
     * The cutoff is a primitive long timestamp compared within a single user's messages.
     */
    void deleteVeryOldMessage(String userId, long beforeTime);

    List<IMMessage> queryMessageByUser(String userId);

    List<IMMessage> queryMessageByUserAndSession(String userId, String sessionId);

    IMMessage queryMessageById(String userId,String sysCode, String msgId);

    IMMessage queryMessageByMsgId(String userId, String msgId);

    IMMessage queryMessageByLocalMsgId(String userId, String localId);

    List<IMMessage> queryMessageBeforeTime(String currentUserId, String currentSessionId, long currentTime);

    /**
     * The type-filtered variants take an extra int type on top of the user, group and time
     * arguments of their plain counterparts.
     */
    List<IMMessage> queryMessageBeforeTimeAndGroup(String currentUserId, String groupId, long time, int type);

    List<IMMessage> queryMessageOnedayTime(String currentUserId, String currentSessionId, long fromTime, long endTime);

    List<IMMessage> queryMessageAfterTime(String currentUserId, String sessionId, long afterTime);

    List<IMMessage> queryMessageAfterTimeAndGroup(String currentUserId, String sessionId, long afterTime, int type);

    List<IMMessage> queryMessageAfterBeforeTime(String currentUserId, String groupId, long beforeTime, long afterTime);

    IMMessage queryLastMessage(String currentUserId);

    List<IMMessage> queryMessageBycontent(String currentUserId, String sysCode, String groupId, String content);

    IMMessage queryFirstMessage(String currentUserId, String groupId);

    List<IMMessage> queryFileMessage(String currentUserId, String groupId);

    List<IMMessage> queryImageVideoMessage(String currentUserId, String groupId);

    /**
     * The time is a boxed Long, so null can be passed here, unlike the primitive long times in the
     * other queries.
     */
    IMMessage queryDayFirstMessage(String currentUserId, String groupId, Long time);

    /**
     * Returns an int, unlike the void mutations above.
     */
    int updateStrongRemindDeal(int status, String currentUserId, String groupId);

}
