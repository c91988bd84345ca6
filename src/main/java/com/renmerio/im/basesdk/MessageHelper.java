/*
 * Turns raw message lists and single messages into the shapes the rest of the SDK stores. Callers
 * get the one shared instance from with(). syncMessageToMap stamps each message with the current
 * user id, system code and success status, then buckets it by group id, newest first.
 * createRecentByMessage builds a recent-contact row from one message. This code uses the bean
 * IMMessage and RecentContact types, not the same-named types in the model package that the DAOs
 * take.
 */
package com.renmerio.im.basesdk;

import android.text.TextUtils;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MessageHelper {

    /**
     * Created on the first with() call. The null check is repeated inside the lock, so racing
     * first callers still end up with one instance.
     */
    private static MessageHelper helper;
    /**
     * One map is reused across calls and returned directly. Each syncMessageToMap call clears it,
     * which empties any map a caller kept from an earlier call.
     */
    private HashMap<String, List<IMMessage>> messageMap = new HashMap<>();

    public static MessageHelper with() {
        if (helper == null) {
            synchronized (MessageHelper.class) {
                if (helper == null) {
                    helper = new MessageHelper();
                }
            }
        }
        return helper;
    }

    public HashMap<String, List<IMMessage>> syncMessageToMap(List<IMMessage> messageList) {

        // The map is cleared before the null check, so a null list returns an empty map rather
        // than the previous results.
        messageMap.clear();

        if (messageList == null) {
            return messageMap;
        }

        for (IMMessage imMessage : messageList) {
            //判断消息群id是否为空，为空,抛弃不予存储
            if (TextUtils.isEmpty(imMessage.getGroupId())) {
                continue;
            }
            // These setters change the caller's message objects in place, not copies.
            imMessage.setCurrentUserId(ChipsIMSDK.getUserId());
            imMessage.setCurrentSysCode(ChipsIMSDK.getCurrentSysCode());
            imMessage.setMsgStatusEnum(MsgStatusEnum.success);
            if (messageMap.containsKey(imMessage.getGroupId())) {
                List<IMMessage> imMessageList = messageMap.get(imMessage.getGroupId());
                imMessageList.add(imMessage);
                // The list is re-sorted after every add. For example, createTimes 100 then 300
                // give [300, 100]. A group with one message is never sorted, which needs no sort.
                messageSort(imMessageList);
                messageMap.put(imMessage.getGroupId(), imMessageList);
            } else {
                List<IMMessage> imMessages = new ArrayList<>();
                imMessages.add(imMessage);
                messageMap.put(imMessage.getGroupId(), imMessages);
            }
        }

        return messageMap;
    }

    public void messageSort(List<IMMessage> imMessageList) {
        Collections.sort(imMessageList, new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage o1, IMMessage o2) {

                // o2 is compared before o1, so the order is descending by createTime, newest
                // first. Equal times return 0 and keep their relative order, since the list sort
                // is stable.
                return Long.compare(o2.getCreateTime(), o1.getCreateTime());
            }

            @Override
            public boolean equals(Object obj) {
                return false;
            }
        });
    }

    public RecentContact createRecentByMessage(IMMessage imMessage) {
        String currentUserId = ChipsIMSDK.getUserId();
        String currentSysCode = ChipsIMSDK.getCurrentSysCode();
        RecentContact recentContact = new RecentContact();

        boolean isTeam = imMessage.getSessionType() == SessionTypeEnum.Team;
        // getSenderCount() must be non-null, because equals is called on it. The comparison is
        // against the logged-in user id.
        boolean isMine = imMessage.getSenderCount().equals(currentUserId);
        recentContact.setCurrentUserId(currentUserId);
        recentContact.setCurrentSysCode(currentSysCode);
        recentContact.setLastMsgTime(imMessage.getCreateTime());
        recentContact.setLastContent(imMessage.getContent());
        recentContact.setLastMsgSenderId(imMessage.getSenderCount());

        // The last-message status is copied from the message's isDelete value.
        recentContact.setLastMsgStatus(imMessage.getIsDelete());
        recentContact.setLastMsgId(imMessage.getMsgId());
        recentContact.setLastMsgLocalId(imMessage.getLocalMsgId());
        recentContact.setGroupId(imMessage.getGroupId());
        recentContact.setMsgType(imMessage.getMsgTypeEnum().getValue());
        recentContact.setLastMsgAit(imMessage.getAit());
        // 3: group session, 2: one-to-one session
        recentContact.setGroupType(isTeam ? 3 : 2);
        // receiveId is set only for one-to-one messages sent by someone else, and then it holds
        // the sender. For the user's own messages and for group messages it stays at its default.
        if (!isMine && !isTeam) {
            recentContact.setReceiveId(imMessage.getSenderCount());
        }
        return recentContact;
    }
}
