package com.renmerio.canalysis.database.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renmerio.canalysis.database.roomdao.UserBehaviorDao;
import com.renmerio.canalysis.database.roomdao.UserBehaviorDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database over one table, user_behavior_table. The hash given to RoomOpenHelper below must equal
 * the one stored in room_master_table, or Room refuses to open an existing file.
 */
public final class AnalysisDatabase_Impl extends AnalysisDatabase {
  /**
   * Volatile so the double-checked locking in getUserBehaviorDao never hands out a partly built
   * DAO.
   */
  private volatile UserBehaviorDao _userBehaviorDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. Changing the table without raising this and supplying a migration makes
    // validation fail on devices that already have the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps tackId from being reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_behavior_table` (`tackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `column_type` TEXT NOT NULL, `column_json` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash checked on every open. This string must stay equal to the
        // first hash argument passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d1f0c6b2e7a4f3c9b5d1e2a6c7f8b90')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Registered callbacks are told only after the table is
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `user_behavior_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and callbacks run, so they all see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape must match the CREATE statement exactly: type, NOT NULL flag and
        // primary key position (1 for the key column, 0 otherwise). Any difference returns an
        // invalid result with Expected/Found text, and the open fails.
        final HashMap<String, TableInfo.Column> _columnsUserBehaviorTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserBehaviorTable.put("tackId", new TableInfo.Column("tackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorTable.put("column_type", new TableInfo.Column("column_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorTable.put("column_json", new TableInfo.Column("column_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBehaviorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBehaviorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBehaviorTable = new TableInfo("user_behavior_table", _columnsUserBehaviorTable, _foreignKeysUserBehaviorTable, _indicesUserBehaviorTable);
        final TableInfo _existingUserBehaviorTable = TableInfo.read(_db, "user_behavior_table");
        if (! _infoUserBehaviorTable.equals(_existingUserBehaviorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_behavior_table(com.renmerio.canalysis.database.roombean.UserBehavior).\n"
                  + " Expected:\n" + _infoUserBehaviorTable + "\n"
                  + " Found:\n" + _existingUserBehaviorTable);
        }
        // Reached only when the table matches.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d1f0c6b2e7a4f3c9b5d1e2a6c7f8b90", "2f6e3a1c9d8b7e5f4a3c2b1d0e9f8a7b");
    // The name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this table is observed. There are no views or shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_behavior_table");
  }

  @Override
  public void clearAllTables() {
    // This is a blocking call and is rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so the table is either emptied or left as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_behavior_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint comes after endTransaction so WAL pages reach the main file before VACUUM.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserBehaviorDao getUserBehaviorDao() {
    // Lazy creation. The synchronized re-check keeps it to at most one DAO per database.
    if (_userBehaviorDao != null) {
      return _userBehaviorDao;
    } else {
      synchronized(this) {
        if(_userBehaviorDao == null) {
          _userBehaviorDao = new UserBehaviorDao_Impl(this);
        }
        return _userBehaviorDao;
      }
    }
  }
}
