/*
 * Builds and checks the SQLite schema behind IMDatabase, and hands out six lazily created DAO
 * implementations. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop
 * and validate the seven chips_im_* tables plus Room's master table. It then passes that callback
 * to whichever SupportSQLiteOpenHelper factory the configuration supplies. onOpen stores the
 * opened database and starts the invalidation tracker built from the same seven table names. For
 * that reason, the table lists in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must change together. The DAO getters share this
 * instance's monitor, and each DAO implementation receives this database to run its queries.
 */
package com.renmerio.im.basesdk.database.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renmerio.im.basesdk.database.roomdao.ConversationConfigDao;
import com.renmerio.im.basesdk.database.roomdao.ConversationConfigDao_Impl;
import com.renmerio.im.basesdk.database.roomdao.IMRoleDao;
import com.renmerio.im.basesdk.database.roomdao.IMRoleDao_Impl;
import com.renmerio.im.basesdk.database.roomdao.IMUserDao;
import com.renmerio.im.basesdk.database.roomdao.IMUserDao_Impl;
import com.renmerio.im.basesdk.database.roomdao.MessageDao;
import com.renmerio.im.basesdk.database.roomdao.MessageDao_Impl;
import com.renmerio.im.basesdk.database.roomdao.RecentContactDao;
import com.renmerio.im.basesdk.database.roomdao.RecentContactDao_Impl;
import com.renmerio.im.basesdk.database.roomdao.UserTagBeanDao;
import com.renmerio.im.basesdk.database.roomdao.UserTagBeanDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The suppression covers the whole class, so any deprecated or unchecked call added here also
 * compiles without a warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDatabase_Impl extends IMDatabase {
  // Each DAO field is volatile so that the unsynchronized null check in its getter sees a fully
  // constructed instance published by another thread. Null means the DAO has not been requested
  // yet.
  private volatile MessageDao _messageDao;

  // Filled by getRecentContactDao on its first call and never replaced afterwards.
  private volatile RecentContactDao _recentContactDao;

  // Filled by getUserTagBeanDao on its first call and never replaced afterwards.
  private volatile UserTagBeanDao _userTagBeanDao;

  // Filled by getIMUserDao on its first call and never replaced afterwards.
  private volatile IMUserDao _iMUserDao;

  // Filled by getConversationConfigDao on its first call and never replaced afterwards.
  private volatile ConversationConfigDao _conversationConfigDao;

  // Filled by getIMRoleDao on its first call and never replaced afterwards.
  private volatile IMRoleDao _iMRoleDao;

  // RoomDatabase calls this during init to obtain the helper that opens the file. Schema creation,
  // migration and checking happen later, through the callback built here, when the database is
  // first opened rather than inside this method.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the schema version the helper compares with the file's user_version to choose
    // between creating, upgrading through the configured migrations, or a plain open. The two
    // strings after the delegate are the identity hash and a legacy hash. The identity hash must
    // equal the one written into room_master_table in createAllTables, and the legacy hash is
    // accepted as an alternative when the stored value is checked on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs when the helper creates an empty file, and again after dropAllTables when a
      // destructive rebuild recreates the schema. IF NOT EXISTS makes a run over tables that
      // already exist harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an autoincrementing rowid key, so ids keep growing and are not reused after
        // deletes. Every column declared NOT NULL here must be reported as notNull in
        // onValidateSchema; for example, msgClass INTEGER NOT NULL pairs with a Column whose third
        // argument is true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currentUserId` TEXT, `currentSysCode` TEXT, `msgId` TEXT, `localMsgId` TEXT, `msgClass` INTEGER NOT NULL, `msgType` TEXT, `createTime` INTEGER NOT NULL, `sender` TEXT, `senderInfo` TEXT, `receiver` TEXT, `groupId` TEXT, `content` TEXT, `msgAbstract` TEXT, `srcSyscode` TEXT, `dstSyscode` TEXT, `senderType` TEXT, `receiveType` INTEGER NOT NULL, `msgStatus` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `ext1` TEXT, `extContent` TEXT, `readedList` TEXT, `ait` TEXT, `blackList` TEXT, `sdkVersion` INTEGER NOT NULL, `sysCode` TEXT, `operationMessage` TEXT, `modifyTime` INTEGER NOT NULL, `senderName` TEXT, `isStrongRemindDeal` INTEGER NOT NULL, `relationMsgId` TEXT, `relationState` TEXT, `relationOpValue` TEXT, `relationOpMessage` TEXT, `minVersion` TEXT, `msgTemplateId` TEXT, `searchContent` TEXT)");
        // The unique index lets at most one row carry a given non-null localMsgId, so an insert
        // repeating one violates the constraint. Rows whose localMsgId is NULL do not clash,
        // because SQLite unique indexes allow many NULLs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chips_im_message_localMsgId` ON `chips_im_message` (`localMsgId`)");
        // Rows are keyed by the pair currentUserId plus groupId, so one groupId can appear once
        // per current user, and both key columns are NOT NULL. recentId is a nullable INTEGER but
        // not a rowid alias, since it is not the primary key. createTime is TEXT here, while the
        // message table stores createTime as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_recent_contact` (`recentId` INTEGER, `currentUserId` TEXT NOT NULL, `currentSysCode` TEXT, `groupId` TEXT NOT NULL, `groupOwnerId` TEXT, `groupOwnerName` TEXT, `groupName` TEXT, `receiveId` TEXT, `groupIcon` TEXT, `receiveName` TEXT, `nickName` TEXT, `nickNameSys` TEXT, `noteName` TEXT, `userName` TEXT, `userIconSys` TEXT, `groupType` INTEGER NOT NULL, `unReadNum` INTEGER NOT NULL, `createTime` TEXT, `dstSyscode` TEXT, `srcSyscode` TEXT, `groupOrder` INTEGER NOT NULL, `hasPushTime` INTEGER NOT NULL, `inGroup` INTEGER NOT NULL, `currentConversationStatus` INTEGER NOT NULL, `ext` TEXT, `isStrongRemind` INTEGER NOT NULL, `rejType` INTEGER NOT NULL, `existTime` TEXT, `status` TEXT, `userList` TEXT, `tagList` TEXT, `lastMsg` TEXT, `operateTime` INTEGER NOT NULL, `lastMsgCreateTime` INTEGER, `userIcon` TEXT, `groupNotice` TEXT, `noticeUpdateIcon` TEXT, `noticeUpdateId` TEXT, `noticeUpdateName` TEXT, `noticeUpdateTime` TEXT, `noticeUpdateTimestamp` TEXT, `isNew` INTEGER NOT NULL, `baseIndexPinyin` TEXT, `baseIndexTag` TEXT, PRIMARY KEY(`currentUserId`, `groupId`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so its validation entry uses
        // false for notNull, unlike the message table's id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_user_grouptag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tagId` TEXT, `tagName` TEXT, `tagValue` TEXT, `tagType` INTEGER NOT NULL, `refId` TEXT, `createDatetime` INTEGER NOT NULL, `operId` TEXT)");
        // The composite key currentUserId plus imUserId gives each current user a separate row per
        // imUserId. groupOrder is TEXT in this table but INTEGER in the recent contact and
        // conversation config tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_user` (`currentUserId` TEXT NOT NULL, `imUserId` TEXT NOT NULL, `imUserType` TEXT, `userName` TEXT, `nickName` TEXT, `noteName` TEXT, `userIcon` TEXT, `sysCode` TEXT, `groupTime` TEXT, `gender` INTEGER NOT NULL, `isOnLine` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `ext` TEXT, `mchName` TEXT, `mchClass` TEXT, `userSetting` TEXT, `beRejExt` TEXT, `beRejType` INTEGER NOT NULL, `rejExt` TEXT, `rejType` INTEGER NOT NULL, `remindState` TEXT, `groupOrder` TEXT, PRIMARY KEY(`currentUserId`, `imUserId`))");
        // The key column id sits third in the column list, yet its key position in
        // onValidateSchema is 1 because it is the only key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_user_tag` (`content` TEXT, `createTime` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `imUserId` TEXT, `sysCode` TEXT, `tagOrder` TEXT, `tagId` TEXT, `selete` INTEGER NOT NULL)");
        // Uses the same NOT NULL key pair, currentUserId plus groupId, as chips_im_recent_contact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_conversation_config` (`currentUserId` TEXT NOT NULL, `currentSysCode` TEXT, `groupId` TEXT NOT NULL, `groupOrder` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`currentUserId`, `groupId`))");
        // Keyed like chips_im_user, by currentUserId plus imUserId, with two NOT NULL integer
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_role` (`currentUserId` TEXT NOT NULL, `imUserId` TEXT NOT NULL, `plannerRole` INTEGER NOT NULL, `digestRole` INTEGER NOT NULL, PRIMARY KEY(`currentUserId`, `imUserId`))");
        // room_master_table stores the schema's identity hash. RoomOpenHelper reads it on open and
        // rejects a file whose stored hash matches neither the identity hash nor the legacy hash
        // passed with this delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps a single row, so rerunning this
        // after a destructive rebuild overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e67b1b11f1c025d3302bc1e2042b6f07')");
      }

      // Runs when the helper rebuilds the schema destructively, for example when no migration
      // covers an upgrade and the configuration allows recreation. The helper then runs
      // createAllTables again, so every stored row in these tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; createAllTables keeps it if it exists and
        // replaces its single row.
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_message`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_recent_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_user_grouptag`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_user`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_user_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_conversation_config`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_role`");
        // mCallbacks comes from the configuration's callback list and may be null when none were
        // registered. Each registered callback is notified after all seven drops, with the same
        // database handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs right after createAllTables on a newly created file, so registered callbacks see the
      // fresh, empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any creation, migration or validation has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // RoomDatabase reports whether it is open by checking mDatabase, so it is set before
        // anything else here.
        mDatabase = _db;
        // Sets up the tracker's temporary bookkeeping on this connection so that later writes to
        // the tracked tables can notify observers. It has to run on every open because that state
        // lives only as long as the connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps during an upgrade.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content sync triggers before migrations alter tables. This schema
        // declares no FTS table, so only such triggers already present in the file would be
        // affected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the schema Room expects with what the open file really contains, one table at a
      // time in a fixed order. It returns at the first mismatch with a message naming the table,
      // its entity class and both descriptions, and tables after a failing one are not checked. A
      // false result makes RoomOpenHelper throw instead of opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 38 equals the number of message columns put below.
        final HashMap<String, TableInfo.Column> _columnsChipsImMessage = new HashMap<String, TableInfo.Column>(38);
        // Column arguments are the name, declared type, notNull, primary key position (0 when not
        // part of the key) and default value. id is the only key column here, so its position is
        // 1.
        _columnsChipsImMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("currentSysCode", new TableInfo.Column("currentSysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("localMsgId", new TableInfo.Column("localMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgClass", new TableInfo.Column("msgClass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("senderInfo", new TableInfo.Column("senderInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgAbstract", new TableInfo.Column("msgAbstract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("srcSyscode", new TableInfo.Column("srcSyscode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("dstSyscode", new TableInfo.Column("dstSyscode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("senderType", new TableInfo.Column("senderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("receiveType", new TableInfo.Column("receiveType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgStatus", new TableInfo.Column("msgStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("ext1", new TableInfo.Column("ext1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("extContent", new TableInfo.Column("extContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("readedList", new TableInfo.Column("readedList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("ait", new TableInfo.Column("ait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("blackList", new TableInfo.Column("blackList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("sdkVersion", new TableInfo.Column("sdkVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("sysCode", new TableInfo.Column("sysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("operationMessage", new TableInfo.Column("operationMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("isStrongRemindDeal", new TableInfo.Column("isStrongRemindDeal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationMsgId", new TableInfo.Column("relationMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationState", new TableInfo.Column("relationState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationOpValue", new TableInfo.Column("relationOpValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationOpMessage", new TableInfo.Column("relationOpMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("minVersion", new TableInfo.Column("minVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgTemplateId", new TableInfo.Column("msgTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("searchContent", new TableInfo.Column("searchContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared, so the expected set is empty and any foreign key found in
        // the file makes the tables differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImMessage = new HashSet<TableInfo.Index>(1);
        // Must match the index created in createAllTables: the same name, the unique flag set to
        // true and the single column localMsgId.
        _indicesChipsImMessage.add(new TableInfo.Index("index_chips_im_message_localMsgId", true, Arrays.asList("localMsgId")));
        final TableInfo _infoChipsImMessage = new TableInfo("chips_im_message", _columnsChipsImMessage, _foreignKeysChipsImMessage, _indicesChipsImMessage);
        final TableInfo _existingChipsImMessage = TableInfo.read(_db, "chips_im_message");
        // equals compares the table name, the columns by name (with types compared by affinity),
        // the foreign keys, and the indices when both sides carry index data. Column order in the
        // CREATE statement therefore does not matter.
        if (! _infoChipsImMessage.equals(_existingChipsImMessage)) {
          // The message prints the expected and found descriptions side by side, which shows which
          // column changed without a matching migration.
          return new RoomOpenHelper.ValidationResult(false, "chips_im_message(com.renmerio.im.basesdk.bean.message.IMMessage).\n"
                  + " Expected:\n" + _infoChipsImMessage + "\n"
                  + " Found:\n" + _existingChipsImMessage);
        }
        // The capacity of 44 equals the number of recent contact columns put below.
        final HashMap<String, TableInfo.Column> _columnsChipsImRecentContact = new HashMap<String, TableInfo.Column>(44);
        _columnsChipsImRecentContact.put("recentId", new TableInfo.Column("recentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // currentUserId has key position 1 and groupId has position 2, matching PRIMARY
        // KEY(currentUserId, groupId). Swapping the two positions would fail the check even though
        // both columns exist.
        _columnsChipsImRecentContact.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("currentSysCode", new TableInfo.Column("currentSysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupOwnerId", new TableInfo.Column("groupOwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupOwnerName", new TableInfo.Column("groupOwnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("receiveId", new TableInfo.Column("receiveId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupIcon", new TableInfo.Column("groupIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("receiveName", new TableInfo.Column("receiveName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("nickNameSys", new TableInfo.Column("nickNameSys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("noteName", new TableInfo.Column("noteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userIconSys", new TableInfo.Column("userIconSys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("unReadNum", new TableInfo.Column("unReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("dstSyscode", new TableInfo.Column("dstSyscode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("srcSyscode", new TableInfo.Column("srcSyscode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupOrder", new TableInfo.Column("groupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("hasPushTime", new TableInfo.Column("hasPushTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("inGroup", new TableInfo.Column("inGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("currentConversationStatus", new TableInfo.Column("currentConversationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("isStrongRemind", new TableInfo.Column("isStrongRemind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("rejType", new TableInfo.Column("rejType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("existTime", new TableInfo.Column("existTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userList", new TableInfo.Column("userList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("tagList", new TableInfo.Column("tagList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsg", new TableInfo.Column("lastMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("operateTime", new TableInfo.Column("operateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like recentId, lastMsgCreateTime is an INTEGER column declared without NOT NULL, so its
        // notNull flag is false, while every other integer column in this table uses true.
        _columnsChipsImRecentContact.put("lastMsgCreateTime", new TableInfo.Column("lastMsgCreateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupNotice", new TableInfo.Column("groupNotice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("noticeUpdateIcon", new TableInfo.Column("noticeUpdateIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("noticeUpdateId", new TableInfo.Column("noticeUpdateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("noticeUpdateName", new TableInfo.Column("noticeUpdateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("noticeUpdateTime", new TableInfo.Column("noticeUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("noticeUpdateTimestamp", new TableInfo.Column("noticeUpdateTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("baseIndexPinyin", new TableInfo.Column("baseIndexPinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("baseIndexTag", new TableInfo.Column("baseIndexTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImRecentContact = new HashSet<TableInfo.ForeignKey>(0);
        // Expected to be empty because SQLite's automatic index for the composite key is not
        // counted; only indices made by CREATE INDEX are compared.
        final HashSet<TableInfo.Index> _indicesChipsImRecentContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImRecentContact = new TableInfo("chips_im_recent_contact", _columnsChipsImRecentContact, _foreignKeysChipsImRecentContact, _indicesChipsImRecentContact);
        final TableInfo _existingChipsImRecentContact = TableInfo.read(_db, "chips_im_recent_contact");
        if (! _infoChipsImRecentContact.equals(_existingChipsImRecentContact)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_recent_contact(com.renmerio.im.basesdk.bean.recent.RecentContact).\n"
                  + " Expected:\n" + _infoChipsImRecentContact + "\n"
                  + " Found:\n" + _existingChipsImRecentContact);
        }
        // 8 columns for the group tag table.
        final HashMap<String, TableInfo.Column> _columnsChipsImUserGrouptag = new HashMap<String, TableInfo.Column>(8);
        // Key position 1 with notNull false mirrors the id column that lacks NOT NULL in
        // createAllTables.
        _columnsChipsImUserGrouptag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserGrouptag.put("tagId", new TableInfo.Column("tagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserGrouptag.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserGrouptag.put("tagValue", new TableInfo.Column("tagValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserGrouptag.put("tagType", new TableInfo.Column("tagType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserGrouptag.put("refId", new TableInfo.Column("refId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserGrouptag.put("createDatetime", new TableInfo.Column("createDatetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserGrouptag.put("operId", new TableInfo.Column("operId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImUserGrouptag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImUserGrouptag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImUserGrouptag = new TableInfo("chips_im_user_grouptag", _columnsChipsImUserGrouptag, _foreignKeysChipsImUserGrouptag, _indicesChipsImUserGrouptag);
        final TableInfo _existingChipsImUserGrouptag = TableInfo.read(_db, "chips_im_user_grouptag");
        if (! _infoChipsImUserGrouptag.equals(_existingChipsImUserGrouptag)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_user_grouptag(com.renmerio.im.basesdk.bean.tag.GroupTag).\n"
                  + " Expected:\n" + _infoChipsImUserGrouptag + "\n"
                  + " Found:\n" + _existingChipsImUserGrouptag);
        }
        // 22 columns for the user table.
        final HashMap<String, TableInfo.Column> _columnsChipsImUser = new HashMap<String, TableInfo.Column>(22);
        // Key positions 1 and 2 follow PRIMARY KEY(currentUserId, imUserId).
        _columnsChipsImUser.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("imUserId", new TableInfo.Column("imUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("imUserType", new TableInfo.Column("imUserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("noteName", new TableInfo.Column("noteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("sysCode", new TableInfo.Column("sysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("groupTime", new TableInfo.Column("groupTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("isOnLine", new TableInfo.Column("isOnLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("mchName", new TableInfo.Column("mchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("mchClass", new TableInfo.Column("mchClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("userSetting", new TableInfo.Column("userSetting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("beRejExt", new TableInfo.Column("beRejExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("beRejType", new TableInfo.Column("beRejType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("rejExt", new TableInfo.Column("rejExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("rejType", new TableInfo.Column("rejType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("remindState", new TableInfo.Column("remindState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // groupOrder is checked as TEXT here, matching this table's own CREATE statement rather
        // than the INTEGER columns of the same name in other tables.
        _columnsChipsImUser.put("groupOrder", new TableInfo.Column("groupOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImUser = new TableInfo("chips_im_user", _columnsChipsImUser, _foreignKeysChipsImUser, _indicesChipsImUser);
        final TableInfo _existingChipsImUser = TableInfo.read(_db, "chips_im_user");
        if (! _infoChipsImUser.equals(_existingChipsImUser)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_user(com.renmerio.im.basesdk.bean.user.IMUserInfo).\n"
                  + " Expected:\n" + _infoChipsImUser + "\n"
                  + " Found:\n" + _existingChipsImUser);
        }
        // 8 columns for the user tag table.
        final HashMap<String, TableInfo.Column> _columnsChipsImUserTag = new HashMap<String, TableInfo.Column>(8);
        _columnsChipsImUserTag.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is put third but has key position 1. Insertion order in the map is irrelevant because
        // columns are matched by name.
        _columnsChipsImUserTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("imUserId", new TableInfo.Column("imUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("sysCode", new TableInfo.Column("sysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("tagOrder", new TableInfo.Column("tagOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("tagId", new TableInfo.Column("tagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("selete", new TableInfo.Column("selete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImUserTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImUserTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImUserTag = new TableInfo("chips_im_user_tag", _columnsChipsImUserTag, _foreignKeysChipsImUserTag, _indicesChipsImUserTag);
        final TableInfo _existingChipsImUserTag = TableInfo.read(_db, "chips_im_user_tag");
        if (! _infoChipsImUserTag.equals(_existingChipsImUserTag)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_user_tag(com.renmerio.im.basesdk.bean.UserTagBean).\n"
                  + " Expected:\n" + _infoChipsImUserTag + "\n"
                  + " Found:\n" + _existingChipsImUserTag);
        }
        // 5 columns, keyed by the same pair as the recent contact table.
        final HashMap<String, TableInfo.Column> _columnsChipsImConversationConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsChipsImConversationConfig.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("currentSysCode", new TableInfo.Column("currentSysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("groupOrder", new TableInfo.Column("groupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImConversationConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImConversationConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImConversationConfig = new TableInfo("chips_im_conversation_config", _columnsChipsImConversationConfig, _foreignKeysChipsImConversationConfig, _indicesChipsImConversationConfig);
        final TableInfo _existingChipsImConversationConfig = TableInfo.read(_db, "chips_im_conversation_config");
        if (! _infoChipsImConversationConfig.equals(_existingChipsImConversationConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_conversation_config(com.renmerio.im.basesdk.bean.recent.ConversationConfig).\n"
                  + " Expected:\n" + _infoChipsImConversationConfig + "\n"
                  + " Found:\n" + _existingChipsImConversationConfig);
        }
        // This is the last table checked, so passing it means all seven tables matched.
        final HashMap<String, TableInfo.Column> _columnsChipsImRole = new HashMap<String, TableInfo.Column>(4);
        _columnsChipsImRole.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRole.put("imUserId", new TableInfo.Column("imUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRole.put("plannerRole", new TableInfo.Column("plannerRole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRole.put("digestRole", new TableInfo.Column("digestRole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImRole = new TableInfo("chips_im_role", _columnsChipsImRole, _foreignKeysChipsImRole, _indicesChipsImRole);
        final TableInfo _existingChipsImRole = TableInfo.read(_db, "chips_im_role");
        if (! _infoChipsImRole.equals(_existingChipsImRole)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_role(com.renmerio.im.basesdk.bean.role.IMRole).\n"
                  + " Expected:\n" + _infoChipsImRole + "\n"
                  + " Found:\n" + _existingChipsImRole);
        }
        // Reached only when every one of the seven comparisons above succeeded.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing extra runs after migrations for this schema, although RoomOpenHelper still calls
      // this hook.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e67b1b11f1c025d3302bc1e2042b6f07", "2a1b562e4eaa57faee7de565d5468ace");
    // The configuration carries only the context, the database name from the Room builder and the
    // callback above. A null name gives an in-memory database with the same schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chooses the concrete SQLite helper. That helper has not opened the file yet, so
    // creation, migration and validation run on the first request for a readable or writable
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers which tables changed after a write.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty because no FTS tables exist, so no shadow table needs mapping to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view has to be expanded into its underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here are watched. A table added to createAllTables but not here would
    // never notify observers of writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chips_im_message","chips_im_recent_contact","chips_im_user_grouptag","chips_im_user","chips_im_user_tag","chips_im_conversation_config","chips_im_role");
  }

  // Deletes every row from all seven tables in one transaction while keeping the schema, then
  // compacts the file when possible.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main thread queries,
    // because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file first if needed, which can trigger creation or
    // migration before anything is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through RoomDatabase rather than on _db lets the invalidation
      // tracker sync its triggers first, so observers hear about the deleted rows.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter for
      // constraints.
      _db.execSQL("DELETE FROM `chips_im_message`");
      _db.execSQL("DELETE FROM `chips_im_recent_contact`");
      _db.execSQL("DELETE FROM `chips_im_user_grouptag`");
      _db.execSQL("DELETE FROM `chips_im_user`");
      _db.execSQL("DELETE FROM `chips_im_user_tag`");
      _db.execSQL("DELETE FROM `chips_im_conversation_config`");
      _db.execSQL("DELETE FROM `chips_im_role`");
      // Without this mark, endTransaction rolls back and all seven tables keep their rows. If any
      // DELETE throws, this line is skipped and nothing is removed.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the connection is never left inside this transaction. When
      // it ends the outermost transaction, the tracker checks which tables changed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller already had an outer
      // transaction open, and in that case the deletes take effect only if that outer transaction
      // commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converters its implementation needs. RoomDatabase 2.2, which this
  // class extends, has no such method, so nothing calls this one.
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each entry asks one DAO implementation for its converter list, giving one key per DAO getter
    // below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentContactDao.class, RecentContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTagBeanDao.class, UserTagBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IMUserDao.class, IMUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationConfigDao.class, ConversationConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IMRoleDao.class, IMRoleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Uses double-checked locking. The first read avoids locking once the DAO exists, and the second
  // check inside the lock stops two threads that both saw null from building two instances.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // Locks on the database instance, which all six getters share, so first calls to different
      // getters also wait for each other.
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Uses the same lazy, once-per-database creation as getMessageDao; the implementation is bound
  // to this database for its queries.
  @Override
  public RecentContactDao getRecentContactDao() {
    if (_recentContactDao != null) {
      return _recentContactDao;
    } else {
      synchronized(this) {
        if(_recentContactDao == null) {
          _recentContactDao = new RecentContactDao_Impl(this);
        }
        return _recentContactDao;
      }
    }
  }

  // Uses the same double-checked creation; after the first call every caller gets the same
  // UserTagBeanDao_Impl instance.
  @Override
  public UserTagBeanDao getUserTagBeanDao() {
    if (_userTagBeanDao != null) {
      return _userTagBeanDao;
    } else {
      synchronized(this) {
        if(_userTagBeanDao == null) {
          _userTagBeanDao = new UserTagBeanDao_Impl(this);
        }
        return _userTagBeanDao;
      }
    }
  }

  // Uses the same double-checked creation; after the first call every caller gets the same
  // IMUserDao_Impl instance.
  @Override
  public IMUserDao getIMUserDao() {
    if (_iMUserDao != null) {
      return _iMUserDao;
    } else {
      synchronized(this) {
        if(_iMUserDao == null) {
          _iMUserDao = new IMUserDao_Impl(this);
        }
        return _iMUserDao;
      }
    }
  }

  // Uses the same double-checked creation; after the first call every caller gets the same
  // ConversationConfigDao_Impl instance.
  @Override
  public ConversationConfigDao getConversationConfigDao() {
    if (_conversationConfigDao != null) {
      return _conversationConfigDao;
    } else {
      synchronized(this) {
        if(_conversationConfigDao == null) {
          _conversationConfigDao = new ConversationConfigDao_Impl(this);
        }
        return _conversationConfigDao;
      }
    }
  }

  // Uses the same double-checked creation; after the first call every caller gets the same
  // IMRoleDao_Impl instance.
  @Override
  public IMRoleDao getIMRoleDao() {
    if (_iMRoleDao != null) {
      return _iMRoleDao;
    } else {
      synchronized(this) {
        if(_iMRoleDao == null) {
          _iMRoleDao = new IMRoleDao_Impl(this);
        }
        return _iMRoleDao;
      }
    }
  }
}
