/*
 * Picks the display name and icon for a recent-contact row; a null contact yields empty strings.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.utils.EmptyUtil;

public class ConversationUtil {
    public static String getName(RecentContact contact) {
        if (contact == null) {
            return "";
        }
        // For group type 3 the group name is returned as is, without the fallbacks below.
        if (contact.getGroupType() == 3) {
            return contact.getGroupName();
        }
        // Otherwise the first non-empty of note name, user name, nickname and receive name wins,
        // then a fixed label.
        if (EmptyUtil.strIsNotEmpty(contact.getNoteName())) {
            return contact.getNoteName();
        }
        if (EmptyUtil.strIsNotEmpty(contact.getUserName())) {
            return contact.getUserName();
        }
        if (EmptyUtil.strIsNotEmpty(contact.getNickName())) {
            return contact.getNickName();
        }
        if (EmptyUtil.strIsNotEmpty(contact.getReceiveName())) {
            return contact.getReceiveName();
        }
        return "未知";
    }


    public static String getShowIcon(RecentContact contact) {
        if (contact == null) {
            return "";
        }
        if (contact.getGroupType() == 3) {
            return contact.getGroupIcon();
        }
        return contact.getUserIcon();
    }
}
