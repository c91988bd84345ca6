/*
 * Declares the Room database that holds six entity tables and hands out one DAO for each area.
 * Room generates the implementation of this abstract class and of each DAO getter. Room compares
 * schema version 3 with the database on disk, so changing any listed entity needs a higher
 * version.
 */
package com.renmerio.im.basesdk.database.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.ConversationConfig
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.role.IMRole
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.database.converter.ChatGroupConverter
import com.renmerio.im.basesdk.database.converter.ChatNumConverter
import com.renmerio.im.basesdk.database.roomdao.ConversationConfigDao
import com.renmerio.im.basesdk.database.roomdao.IMRoleDao
import com.renmerio.im.basesdk.database.roomdao.IMUserDao
import com.renmerio.im.basesdk.database.roomdao.MessageDao
import com.renmerio.im.basesdk.database.roomdao.RecentContactDao
import com.renmerio.im.basesdk.database.roomdao.UserTagBeanDao

/**
 * filePath com.renmerio.im.basesdk.database.roomdb
 *
 * desc   : 数据库
 */
@Database(
    entities = [IMUserInfo::class, IMMessage::class, RecentContact::class, IMRole::class, ConversationConfig::class, UserTagBean::class], version = 3, exportSchema = false
)
/**
 * These converters let entity fields whose types SQLite lacks, such as the IMUserInfo list handled
 * by ChatGroupConverter, be stored as text.
 */
@TypeConverters(ChatNumConverter::class, ChatGroupConverter::class)
abstract class IMDatabase : RoomDatabase() {
    abstract fun getRecentContactDao(): RecentContactDao
    abstract fun getMessageDao(): MessageDao
    abstract fun getIMUserDao(): IMUserDao
    abstract fun getIMRoleDao(): IMRoleDao
    abstract fun getConversationConfigDao(): ConversationConfigDao
    abstract fun getUserTagBeanDao(): UserTagBeanDao
}
