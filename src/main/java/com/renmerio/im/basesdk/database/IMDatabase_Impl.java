/*
 * Defines the concrete Room database behind IMDatabase: five SQLite tables for recent contacts,
 * messages, conversation config, users and user tags, at schema version 4. Room calls
 * createOpenHelper, and the delegate it builds creates or drops those tables and forwards create
 * and open events to the registered callbacks. When RoomOpenHelper asks, as after a migration, the
 * delegate also checks that each live table matches the expected columns, keys and indices.
 * createInvalidationTracker names the same five tables so observers can be told of changes, and
 * clearAllTables empties all of them in one transaction. Each of the five DAO getters builds its
 * implementation on first call and returns that same instance afterwards.
 */
package com.renmerio.im.basesdk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass that supplies the open helper, the invalidation tracker, table clearing and
 * the DAO instances for the abstract IMDatabase; every table name below must stay the same in each
 * of these places.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDatabase_Impl extends IMDatabase {
  // Cached DAO instances, one per getter below. They are volatile so a thread that reads a
  // non-null value without taking the lock also sees a fully constructed object; this is what
  // makes the unlocked fast path in each getter valid.
  private volatile MessageDao _messageDao;

  private volatile RecentContactDao _recentContactDao;

  private volatile ConversationConfigDao _conversationConfigDao;

  private volatile UserDao _userDao;

  private volatile UserTagBeanDao _userTagBeanDao;

  // Builds the callback that owns every schema step, wraps it in a configuration with the context
  // and database name, and lets the configured factory create the helper. No database is opened
  // here; the callback methods only run later, when the helper first opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version RoomOpenHelper compares with the version
    // stored in the file to choose between create, upgrade and open. The two hash strings after
    // the delegate are the identity hashes checked against room_master_table; the first must equal
    // the value written by createAllTables, or an opened database is treated as a different
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Recent contacts are keyed by the pair (currentUserId, groupId), so each user can have
        // one row per group. recentId is a nullable INTEGER here, not a row id alias, because it
        // is not the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_recent_contact` (`recentId` INTEGER, `currentUserId` TEXT NOT NULL, `currentSysCode` TEXT, `groupId` TEXT NOT NULL, `groupOwnerId` TEXT, `groupOwnerName` TEXT, `groupName` TEXT, `groupIcon` TEXT, `receiveId` TEXT, `receiveName` TEXT, `nickName` TEXT, `nickNameSys` TEXT, `noteName` TEXT, `userName` TEXT, `userIcon` TEXT, `userIconSys` TEXT, `groupType` INTEGER NOT NULL, `unReadNum` INTEGER NOT NULL, `lastMsgId` TEXT, `lastMsgLocalId` TEXT, `lastMsgSenderId` TEXT, `lastMsgSenderName` TEXT, `lastMsgStatus` INTEGER NOT NULL, `msgType` TEXT, `lastContent` TEXT, `lastMsgTime` INTEGER NOT NULL, `lastTime` INTEGER NOT NULL, `createTime` TEXT, `dstSyscode` TEXT, `srcSyscode` TEXT, `groupOrder` INTEGER NOT NULL, `hasPushTime` INTEGER NOT NULL, `isSpeak` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `inGroup` INTEGER NOT NULL, `currentConversationStatus` INTEGER NOT NULL, `ext` TEXT, `isStrongRemind` INTEGER NOT NULL, `rejType` INTEGER NOT NULL, `existTime` TEXT, `status` TEXT, `lastMsgAit` TEXT, `userList` TEXT, `tagList` TEXT, `baseIndexPinyin` TEXT, `baseIndexTag` TEXT, PRIMARY KEY(`currentUserId`, `groupId`))");
        // Messages get an AUTOINCREMENT row id, so SQLite never reuses an id, even after rows are
        // deleted. localMsgId is the only required text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currentUserId` TEXT, `currentSysCode` TEXT, `msgId` TEXT, `localMsgId` TEXT NOT NULL, `msgClass` INTEGER NOT NULL, `msgType` TEXT, `createTime` INTEGER NOT NULL, `sender` TEXT, `senderInfo` TEXT, `groupId` TEXT, `content` TEXT, `msgAbstract` TEXT, `srcSyscode` TEXT, `dstSyscode` TEXT, `senderType` TEXT, `receiveType` INTEGER NOT NULL, `msgStatus` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `ext1` TEXT, `extContent` TEXT, `readedList` TEXT, `ait` TEXT, `blackList` TEXT, `sdkVersion` INTEGER NOT NULL, `sysCode` TEXT, `modifyTime` INTEGER NOT NULL, `relationMsgId` TEXT, `relationState` TEXT, `relationOpValue` TEXT, `relationOpMessage` TEXT, `senderName` TEXT, `isStrongRemindDeal` INTEGER NOT NULL)");
        // The unique index means a second message with the same localMsgId violates a constraint,
        // so localMsgId acts as the client-side identity of a message. This statement must match
        // the index that onValidateSchema expects for chips_im_message.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chips_im_message_localMsgId` ON `chips_im_message` (`localMsgId`)");
        // Conversation config shares the (currentUserId, groupId) key with recent contacts, giving
        // at most one config row per user and group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_conversation_config` (`currentUserId` TEXT NOT NULL, `currentSysCode` TEXT, `groupId` TEXT NOT NULL, `groupOrder` INTEGER NOT NULL, `status` INTEGER NOT NULL, `hasPushTime` INTEGER NOT NULL, `lastMsgTime` INTEGER NOT NULL, PRIMARY KEY(`currentUserId`, `groupId`))");
        // Users are keyed by three columns, so the same imUserId can appear once for each
        // (currentUserId, groupId) pair, for example once per group the user belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_user` (`currentUserId` TEXT NOT NULL, `currentSysCode` TEXT, `groupId` TEXT NOT NULL, `imUserId` TEXT NOT NULL, `imUserType` TEXT, `userName` TEXT, `nickName` TEXT, `noteName` TEXT, `userIcon` TEXT, `sysCode` TEXT, `groupTime` TEXT, `gender` INTEGER NOT NULL, `isOnLine` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `ext` TEXT, `mchName` TEXT, `userSetting` TEXT, `beRejExt` TEXT, `beRejType` INTEGER NOT NULL, `rejExt` TEXT, `rejType` INTEGER NOT NULL, PRIMARY KEY(`currentUserId`, `groupId`, `imUserId`))");
        // id is declared INTEGER PRIMARY KEY without NOT NULL, so it aliases the SQLite row id and
        // an insert with a null id gets a new value assigned. onValidateSchema expects exactly
        // this: id nullable and primary-key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chips_im_user_tag` (`content` TEXT, `createTime` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `imUserId` TEXT, `sysCode` TEXT, `tagOrder` TEXT, `tagId` TEXT, `selete` INTEGER NOT NULL)");
        // Bookkeeping table that RoomOpenHelper reads on open to compare the stored identity hash
        // with the one it was given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so recreating the tables overwrites
        // the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4786e3748a3ddcfe8510e726a4307a73')");
      }

      // Runs when the schema is thrown away instead of migrated. Every table is dropped, and each
      // callback is then told about the destructive migration with the now-empty database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the order of these drops cannot trip a constraint.
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_recent_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_message`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_conversation_config`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_user`");
        _db.execSQL("DROP TABLE IF EXISTS `chips_im_user_tag`");
        // mCallbacks stays null when no callbacks were registered on the builder, so the loop is
        // skipped instead of failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a fresh database, so callbacks see the tables already in
      // place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on the database object before anything else. The tracker setup
        // and the callbacks that follow may use the database through it.
        mDatabase = _db;
        // Sets up the invalidation tracker's own state on this connection. Without it, writes to
        // the five tracked tables would not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations run, so migration steps do not fire them.
      // None of the tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, because onPreMigrate removed nothing these tables rely
      // on.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table, reads the real one from the file and
      // compares them, one table at a time. The first mismatch returns an invalid result whose
      // message holds both descriptions, and RoomOpenHelper then fails the open with that message.
      // Tables after the failing one are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 46. Each Column records name, SQL type,
        // whether it is NOT NULL, its 1-based position in the primary key (0 if not in the key), a
        // default value and its origin. Here currentUserId has position 1 and groupId position 2,
        // matching PRIMARY KEY(`currentUserId`, `groupId`).
        final HashMap<String, TableInfo.Column> _columnsChipsImRecentContact = new HashMap<String, TableInfo.Column>(46);
        // recentId is expected as nullable and outside the key (false, 0), matching its bare
        // INTEGER declaration in createAllTables.
        _columnsChipsImRecentContact.put("recentId", new TableInfo.Column("recentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("currentSysCode", new TableInfo.Column("currentSysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupOwnerId", new TableInfo.Column("groupOwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupOwnerName", new TableInfo.Column("groupOwnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupIcon", new TableInfo.Column("groupIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("receiveId", new TableInfo.Column("receiveId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("receiveName", new TableInfo.Column("receiveName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("nickNameSys", new TableInfo.Column("nickNameSys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("noteName", new TableInfo.Column("noteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userIcon", new TableInfo.Column("userIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userIconSys", new TableInfo.Column("userIconSys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("unReadNum", new TableInfo.Column("unReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsgId", new TableInfo.Column("lastMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsgLocalId", new TableInfo.Column("lastMsgLocalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsgSenderId", new TableInfo.Column("lastMsgSenderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsgSenderName", new TableInfo.Column("lastMsgSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsgStatus", new TableInfo.Column("lastMsgStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastContent", new TableInfo.Column("lastContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsgTime", new TableInfo.Column("lastMsgTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("dstSyscode", new TableInfo.Column("dstSyscode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("srcSyscode", new TableInfo.Column("srcSyscode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("groupOrder", new TableInfo.Column("groupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("hasPushTime", new TableInfo.Column("hasPushTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("isSpeak", new TableInfo.Column("isSpeak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("inGroup", new TableInfo.Column("inGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("currentConversationStatus", new TableInfo.Column("currentConversationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("isStrongRemind", new TableInfo.Column("isStrongRemind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("rejType", new TableInfo.Column("rejType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("existTime", new TableInfo.Column("existTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("lastMsgAit", new TableInfo.Column("lastMsgAit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("userList", new TableInfo.Column("userList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("tagList", new TableInfo.Column("tagList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("baseIndexPinyin", new TableInfo.Column("baseIndexPinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImRecentContact.put("baseIndexTag", new TableInfo.Column("baseIndexTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Recent contacts declare no foreign keys and no indices, so both expected sets are empty;
        // an extra index in the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImRecentContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImRecentContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImRecentContact = new TableInfo("chips_im_recent_contact", _columnsChipsImRecentContact, _foreignKeysChipsImRecentContact, _indicesChipsImRecentContact);
        // Reads the actual columns, foreign keys and indices of the table from the open database.
        final TableInfo _existingChipsImRecentContact = TableInfo.read(_db, "chips_im_recent_contact");
        // Any difference in a column's type, nullability or key position, or in the index or
        // foreign key sets, makes the descriptions unequal.
        if (! _infoChipsImRecentContact.equals(_existingChipsImRecentContact)) {
          // The message names the model class mapped to the table and prints the expected and
          // found descriptions one after the other, so a migration error shows exactly which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "chips_im_recent_contact(com.renmerio.im.basesdk.model.RecentContact).\n"
                  + " Expected:\n" + _infoChipsImRecentContact + "\n"
                  + " Found:\n" + _existingChipsImRecentContact);
        }
        // 33 columns. id is both NOT NULL and key position 1, because createAllTables declares it
        // PRIMARY KEY AUTOINCREMENT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChipsImMessage = new HashMap<String, TableInfo.Column>(33);
        _columnsChipsImMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("currentSysCode", new TableInfo.Column("currentSysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // localMsgId must be NOT NULL to match the message table declaration, which the unique
        // index also depends on.
        _columnsChipsImMessage.put("localMsgId", new TableInfo.Column("localMsgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgClass", new TableInfo.Column("msgClass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("senderInfo", new TableInfo.Column("senderInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        _columnsChipsImMessage.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationMsgId", new TableInfo.Column("relationMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationState", new TableInfo.Column("relationState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationOpValue", new TableInfo.Column("relationOpValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("relationOpMessage", new TableInfo.Column("relationOpMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImMessage.put("isStrongRemindDeal", new TableInfo.Column("isStrongRemindDeal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImMessage = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index; its name, uniqueness flag and column list must equal the CREATE
        // UNIQUE INDEX statement in createAllTables.
        final HashSet<TableInfo.Index> _indicesChipsImMessage = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique. Arrays.asList keeps the column order, which matters for
        // indices over more than one column.
        _indicesChipsImMessage.add(new TableInfo.Index("index_chips_im_message_localMsgId", true, Arrays.asList("localMsgId")));
        final TableInfo _infoChipsImMessage = new TableInfo("chips_im_message", _columnsChipsImMessage, _foreignKeysChipsImMessage, _indicesChipsImMessage);
        final TableInfo _existingChipsImMessage = TableInfo.read(_db, "chips_im_message");
        // A missing or non-unique localMsgId index fails here even when every column matches.
        if (! _infoChipsImMessage.equals(_existingChipsImMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_message(com.renmerio.im.basesdk.model.IMMessage).\n"
                  + " Expected:\n" + _infoChipsImMessage + "\n"
                  + " Found:\n" + _existingChipsImMessage);
        }
        // Seven columns. The key positions 1 and 2 mirror the recent contact table's composite
        // key.
        final HashMap<String, TableInfo.Column> _columnsChipsImConversationConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsChipsImConversationConfig.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("currentSysCode", new TableInfo.Column("currentSysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("groupOrder", new TableInfo.Column("groupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("hasPushTime", new TableInfo.Column("hasPushTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImConversationConfig.put("lastMsgTime", new TableInfo.Column("lastMsgTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImConversationConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImConversationConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImConversationConfig = new TableInfo("chips_im_conversation_config", _columnsChipsImConversationConfig, _foreignKeysChipsImConversationConfig, _indicesChipsImConversationConfig);
        final TableInfo _existingChipsImConversationConfig = TableInfo.read(_db, "chips_im_conversation_config");
        if (! _infoChipsImConversationConfig.equals(_existingChipsImConversationConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_conversation_config(com.renmerio.im.basesdk.model.ConversationConfig).\n"
                  + " Expected:\n" + _infoChipsImConversationConfig + "\n"
                  + " Found:\n" + _existingChipsImConversationConfig);
        }
        // 21 columns. The key spans three columns, so currentUserId, groupId and imUserId carry
        // positions 1, 2 and 3 in that order; a different order in the file would fail validation.
        final HashMap<String, TableInfo.Column> _columnsChipsImUser = new HashMap<String, TableInfo.Column>(21);
        _columnsChipsImUser.put("currentUserId", new TableInfo.Column("currentUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("currentSysCode", new TableInfo.Column("currentSysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("imUserId", new TableInfo.Column("imUserId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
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
        _columnsChipsImUser.put("userSetting", new TableInfo.Column("userSetting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("beRejExt", new TableInfo.Column("beRejExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("beRejType", new TableInfo.Column("beRejType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("rejExt", new TableInfo.Column("rejExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUser.put("rejType", new TableInfo.Column("rejType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImUser = new TableInfo("chips_im_user", _columnsChipsImUser, _foreignKeysChipsImUser, _indicesChipsImUser);
        final TableInfo _existingChipsImUser = TableInfo.read(_db, "chips_im_user");
        if (! _infoChipsImUser.equals(_existingChipsImUser)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_user(com.renmerio.im.basesdk.model.IMUserInfo).\n"
                  + " Expected:\n" + _infoChipsImUser + "\n"
                  + " Found:\n" + _existingChipsImUser);
        }
        // Eight columns and no indices or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsChipsImUserTag = new HashMap<String, TableInfo.Column>(8);
        _columnsChipsImUserTag.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected as nullable yet primary-key position 1, because its declaration omits NOT
        // NULL even though SQLite fills it as the row id.
        _columnsChipsImUserTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("imUserId", new TableInfo.Column("imUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("sysCode", new TableInfo.Column("sysCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("tagOrder", new TableInfo.Column("tagOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChipsImUserTag.put("tagId", new TableInfo.Column("tagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // selete is the only NOT NULL column in the tag table and must keep that exact spelling to
        // match the file.
        _columnsChipsImUserTag.put("selete", new TableInfo.Column("selete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChipsImUserTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChipsImUserTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChipsImUserTag = new TableInfo("chips_im_user_tag", _columnsChipsImUserTag, _foreignKeysChipsImUserTag, _indicesChipsImUserTag);
        final TableInfo _existingChipsImUserTag = TableInfo.read(_db, "chips_im_user_tag");
        if (! _infoChipsImUserTag.equals(_existingChipsImUserTag)) {
          return new RoomOpenHelper.ValidationResult(false, "chips_im_user_tag(com.renmerio.im.basesdk.model.UserTagBean).\n"
                  + " Expected:\n" + _infoChipsImUserTag + "\n"
                  + " Found:\n" + _existingChipsImUserTag);
        }
        // Reached only when all five tables matched, so the open may go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4786e3748a3ddcfe8510e726a4307a73", "6bb99bb52ba1380362a5134358a21110");
    // The helper configuration carries the context, the database file name from the builder, and
    // the callback above that does all schema work.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so it decides which SQLite implementation
    // backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the five tables listed here. There are no FTS shadow tables and no views,
  // so both maps are empty. A table left out of this list would never notify observers of changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chips_im_recent_contact","chips_im_message","chips_im_conversation_config","chips_im_user","chips_im_user_tag");
  }

  // Deletes every row from every table but keeps the schema and the stored identity hash.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, because the deletes, checkpoint and VACUUM below
    // can be slow.
    super.assertNotMainThread();
    // Opens the database if it is not open yet, which can run the create or migrate path above
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database object rather than on _db directly, so the
      // RoomDatabase transaction handling around the tracked tables runs as well.
      super.beginTransaction();
      // DELETE without WHERE removes all rows. It does not reset the AUTOINCREMENT counters for
      // the message and tag tables, so new ids keep counting up from the old maximum.
      _db.execSQL("DELETE FROM `chips_im_recent_contact`");
      _db.execSQL("DELETE FROM `chips_im_message`");
      _db.execSQL("DELETE FROM `chips_im_conversation_config`");
      _db.execSQL("DELETE FROM `chips_im_user`");
      _db.execSQL("DELETE FROM `chips_im_user_tag`");
      // Reached only if all five deletes succeed. If any delete throws, the transaction is not
      // marked successful and endTransaction rolls back every delete, leaving the tables as they
      // were.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so a failed delete never leaves it open.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file. The cursor is closed at
      // once because only the side effect is needed. This step runs even when the deletes were
      // rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // the compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read returns a cached DAO without locking, and the
  // synchronized block rechecks before creating one. Two threads racing on the first call
  // therefore still get the same instance. All five getters lock on this same object, so creating
  // one DAO briefly blocks the others.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // Rechecked inside the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_messageDao == null) {
          // The DAO receives this database and runs its queries through it.
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy, locked creation as getMessageDao, caching a single RecentContactDao in
  // _recentContactDao.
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

  // The getter name differs from its field and type names, but it follows the same lazy pattern
  // and caches into _conversationConfigDao.
  @Override
  public ConversationConfigDao getConfigDao() {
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

  // Same lazy pattern; the returned UserDao is kept in _userDao and reused on every later call.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern; the first call creates the UserTagBeanDao under the shared lock, and later
  // calls return the cached field without locking.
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
}
