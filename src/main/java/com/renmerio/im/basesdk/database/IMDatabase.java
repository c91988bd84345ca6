/*
 * Room database base class that exposes five DAOs: users, messages, user tags, recent contacts and
 * conversation configs.
 */
package com.renmerio.im.basesdk.database;

import androidx.room.RoomDatabase;

public abstract class IMDatabase extends RoomDatabase {
    public abstract UserDao getUserDao();

    public abstract MessageDao getMessageDao();

    public abstract UserTagBeanDao getUserTagBeanDao();

    public abstract RecentContactDao getRecentContactDao();

    public abstract ConversationConfigDao getConfigDao();
}
