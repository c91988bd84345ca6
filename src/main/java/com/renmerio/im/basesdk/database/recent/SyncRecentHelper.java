/*
 * Builds or refreshes one recent-contact row per conversation, keyed by the current user id and
 * the message's group id. For each eligible message it loads the stored RecentContact or makes a
 * new one, overwrites its last-message fields, and copies order and status from any stored
 * ConversationConfig. It then requests group info from DBManager when display fields are empty,
 * writes the row and fires a recent-contact event. Messages run in list order, so the last message
 * for a group id sets the stored last-message fields.
 */
package com.renmerio.im.basesdk.database.recent;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.database.DBManager;
import com.renmerio.im.basesdk.database.IMDatabase;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.model.ConversationConfig;
import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.model.RecentContact;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg_data.SessionTypeEnum;
import com.renmerio.im.basesdk.util.EmptyUtil;

import java.util.List;

public class SyncRecentHelper implements IRecentController {
    /**
     * Read once at construction; every lookup below uses this value.
     */
    String currentUserId = ChipsIMSDK.getUserId();

    @Override
    public void synRecentByMessages(IMDatabase database, List<IMMessage> messageList) {
        //黑名单消息和指令消息不生成最近联系人
        if (messageList != null && messageList.size() > 0) {
            // Each message gets its own query, insert and event, so a batch of n eligible messages
            // fires n events.
            for (IMMessage message : messageList) {
                if (!message.inBlackList() && !message.isCommandMsg()) {
                    dealRecent(database, message);
                }
            }
        }
    }

    private void isReceiptMsg(IMMessage message) {
        message.setMsgStatusEnum(MsgStatusEnum.success);
        if (message.isReceiptMsg()) {
            DBManager.getInstance().receiptMsg(message);
        }
    }

    private void dealRecent(IMDatabase database, IMMessage imMessage) {
        boolean isGroup = imMessage.getSessionType() == SessionTypeEnum.Team;
        String groupId = imMessage.getGroupId();
        // Without a group id there is no key for the lookups, so the message is dropped.
        if (TextUtils.isEmpty(groupId)) return;

        RecentContact recentContact = createRecentByContact(database, imMessage);

        // Team sessions request info when any of owner, icon or name is empty; other sessions only
        // when both user name and nick name are empty. The row is inserted either way.
        if (isGroup) {
            if (EmptyUtil.strIsEmpty(recentContact.getGroupOwnerId())
                    || EmptyUtil.strIsEmpty(recentContact.getGroupIcon())
                    || EmptyUtil.strIsEmpty(recentContact.getGroupName())) {
                DBManager.getInstance().getGroupInfo(recentContact.getGroupId());
            }
        } else {
            if (EmptyUtil.strIsEmpty(recentContact.getUserName())
                    && EmptyUtil.strIsEmpty(recentContact.getNickName())) {
                DBManager.getInstance().getGroupInfo(recentContact.getGroupId());
            }
        }
        database.getRecentContactDao().insertRecentContact(recentContact);

        //最近联系人更新notify
        EventManager.get().notifyRecentContact(recentContact);
    }

    private RecentContact createRecentByContact(IMDatabase database, IMMessage message) {
        String groupId = message.getGroupId();
        long crateTime = message.getCreateTime();
        long modifyTime = message.getModifyTime();
        // Reusing the stored row keeps fields not set below, such as names and icon.
        RecentContact recentContact = database.getRecentContactDao().queryRecentContactById(currentUserId, groupId);
        if (recentContact == null) {
            recentContact = new RecentContact();
        }

        // Takes the later of the two times, so create 1000 and modify 1500 gives 1500.
        recentContact.setLastMsgTime(modifyTime > crateTime ? modifyTime : crateTime);
        recentContact.setLastContent(message.getContent());
        recentContact.setLastMsgSenderId(message.getSenderCount());
        recentContact.setLastMsgStatus(message.getIsDelete());
        recentContact.setLastMsgId(message.getMsgId());
        recentContact.setLastMsgLocalId(message.getLocalMsgId());
        recentContact.setGroupId(groupId);
        recentContact.setMsgType(message.getMsgTypeEnum().getValue());
        recentContact.setGroupType(message.isGroup() ? 3 : 2);

        // Only received one-to-one messages set the receiver id; otherwise any stored value stays.
        if (!message.isMeSend()&&!message.isGroup()) {
            recentContact.setReceiveId(message.getSenderCount());
        }

        ConversationConfig conversationConfig = database.getConfigDao().queryConfig(currentUserId, groupId);
        if (conversationConfig != null) {
            recentContact.setGroupOrder(conversationConfig.getGroupOrder());
            recentContact.setCurrentConversationStatus(conversationConfig.getStatus());
        }

        return recentContact;
    }
}
