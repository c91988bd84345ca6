/*
 * Stores a recent contact's push time in the database and checks whether more than a day has
 * passed since it.
 */
package com.renmerio.im_module.util;

import com.renmerio.im.basesdk.database.roomhelper.DBRecentHelper;
import com.renmerio.im.basesdk.bean.recent.RecentContact;

/**
 * 处理会话推送时间
 * */
public class TimeHelper {
    public static final String SEND_TIME = "sendTime";

    public static void setSendTime(RecentContact contact, Long time) {
        contact.setHasPushTime(time);
        DBRecentHelper.getInstance().updateRecentContact(contact);
    }

    public static boolean hasOneDay(RecentContact contact) {
        long now = System.currentTimeMillis();
        // One day is 86,400,000 ms; the comparison is strict, so exactly one day returns false.
        return (now - contact.getHasPushTime() > 24 * 60 * 60 * 1000);
    }
}
