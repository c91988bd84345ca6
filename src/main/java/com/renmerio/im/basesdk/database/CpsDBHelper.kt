/*
 * Holds one process-wide Room database for the IM SDK and hands out its DAOs. Callers get the
 * singleton through instance or getInstance(), call init() once an app context exists, and then
 * read the DAO properties. The migrations move the on-disk schema up from version 1. Where Room
 * finds no migration path, it drops and recreates the tables instead.
 */
package com.renmerio.im.basesdk.database

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.database.roomdao.ConversationConfigDao
import com.renmerio.im.basesdk.database.roomdao.IMRoleDao
import com.renmerio.im.basesdk.database.roomdao.IMUserDao
import com.renmerio.im.basesdk.database.roomdao.MessageDao
import com.renmerio.im.basesdk.database.roomdao.RecentContactDao
import com.renmerio.im.basesdk.database.roomdao.UserTagBeanDao
import com.renmerio.im.basesdk.database.roomdb.IMDatabase
import com.renmerio.im.basesdk.utils.IMLogUtil
import kotlin.LazyThreadSafetyMode

class CpsDBHelper private constructor() {

    /**
     * Null until init() runs with a non-null app context; every DAO accessor below reads it again
     * on each call.
     */
    var imDatabase: IMDatabase? = null
    /**
     * Adds a message column and creates the role table, keyed by the pair of user ids. Room checks
     * after migrating that the schema matches the entities, so these definitions must agree with
     * them.
     */
    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE chips_im_message ADD minVersion varchar(1024)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_role` "
                    + "(`currentUserId` TEXT NOT NULL,"
                    + " `imUserId` TEXT NOT NULL, "
                    + "`plannerRole` INTEGER NOT NULL, "
                    + "`digestRole` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`currentUserId`, `imUserId`))")
        }
    }

    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE chips_im_message ADD msgTemplateId varchar(1024)")
        }
    }

    /**
     * Its statements are identical to MIGRATION_3_5, which a version 3 database takes when the
     * target is 5 or later, so a schema change here must be copied there.
     */
    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD groupNotice varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateIcon varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateId varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateName varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateTime varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateTimestamp varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_message ADD searchContent varchar(1024) ")
        }
    }

    /**
     * From a given start version, Room takes the migration that reaches the highest version not
     * above the target. A version 3 database going to 5 or later uses this one, not 3→4. A
     * version 4 database already has the version 5 schema, so it takes the empty 4→5 migration.
     */
    private val MIGRATION_3_5: Migration = object : Migration(3, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD groupNotice varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateIcon varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateId varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateName varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateTime varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD noticeUpdateTimestamp varchar(1024) ")
            database.execSQL("ALTER TABLE chips_im_message ADD searchContent varchar(1024) ")
        }
    }

    /**
     * Gives a version 4 database a path to 5; without it Room finds no migration and falls back to
     * wiping the data.
     */
    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    /**
     * SQLite needs a default to add a NOT NULL column to a table that has rows, so existing
     * contacts get isNew = 0.
     */
    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD isNew INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Builds a new Room instance on each call, but only if the SDK has an app context. Otherwise
     * imDatabase is set to null and the DAO getters return null.
     */
    fun init() {
        IMLogUtil.d("初始化数据库管理类")
        val appContext = ChipsIMSDK.getAppContext()
        imDatabase = appContext?.let {
            Room.databaseBuilder(
                it,
                IMDatabase::class.java, "chips_im_data_v7"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4,MIGRATION_3_5,MIGRATION_4_5,MIGRATION_5_6)
                .build()
        }

        IMLogUtil.d("初始化数据库管理类成功")
    }

    /**
     * Each getter is synchronized on this helper and asks the current imDatabase for its DAO, so
     * it yields null before a successful init().
     */
    val messageDao: MessageDao?
        @Synchronized get() = imDatabase?.getMessageDao()

    val recentContactDao: RecentContactDao?
        @Synchronized get() = imDatabase?.getRecentContactDao()

    @Synchronized
    fun getIMUserDao(): IMUserDao? {
        return imDatabase?.getIMUserDao()
    }

    val userTagBeanDao: UserTagBeanDao?
        @Synchronized get() = imDatabase?.getUserTagBeanDao()

    val conversationConfigDao: ConversationConfigDao?
        @Synchronized get() = imDatabase?.getConversationConfigDao()

    val imRoleDao: IMRoleDao?
        @Synchronized get() = imDatabase?.getIMRoleDao()

    companion object {
        // Renames the JVM getter to instance() so it does not clash with the explicit
        // getInstance() below; the lazy block runs once, under a lock, on first access.
        @get:JvmName("instance")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CpsDBHelper()
        }
        @JvmStatic
        fun getInstance() = instance
    }
}
