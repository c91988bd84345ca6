/*
 * Picks the display name and icon for a conversation. Group type 3 uses the group's own name and
 * icon. Any other type uses the user icon and the first non-empty value among note name, user
 * name, nickname and receiver name, with a fixed placeholder when all are empty. A null contact
 * gives an empty string from both methods.
 */
package com.altenex.chipsimsdk.utils;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.utils.EmptyUtil;

public class ConversationUtil {

    /**
     * 获取会话名称
     * 优先备注名 其次用户名、昵称、接收者名称
     * 群聊 展示群聊名称
     */
    public static String getName(RecentContact recentContact) {
        if (recentContact == null) return "";
        if (recentContact.getGroupType() == 3) {
            return recentContact.getGroupName();
        } else {
            if (EmptyUtil.strIsNotEmpty(recentContact.getNoteName())) {
                return recentContact.getNoteName();
            } else if (EmptyUtil.strIsNotEmpty(recentContact.getUserName())) {
                return recentContact.getUserName();
            } else if (EmptyUtil.strIsNotEmpty(recentContact.getNickName())) {
                return recentContact.getNickName();
            } else return EmptyUtil.strIsNotEmpty(recentContact.getReceiveName()) ? recentContact.getReceiveName() : "未知";
        }
    }

    /**
     * 获取会话图标
     */
    public static String getShowIcon(RecentContact recentContact){
        if (recentContact==null)return "";
        if (recentContact.getGroupType() == 3) {
            return recentContact.getGroupIcon();
        }else {
            return recentContact.getUserIcon();
        }
    }

}
