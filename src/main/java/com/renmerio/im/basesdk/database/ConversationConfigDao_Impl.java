/*
 * Room DAO implementation for conversation-config rows. The constructor prepares one insert
 * adapter, one update adapter and two shared delete statements, all tied to the same database.
 * Each write runs inside its own transaction that commits only if the statement completes.
 * queryConfig binds the user and group, reads at most the first matching row into a
 * ConversationConfig, and always closes its cursor and releases its query.
 */
package com.renmerio.im.basesdk.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.model.ConversationConfig;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationConfigDao_Impl implements ConversationConfigDao {
  // Database handle that every method uses for transactions, statements and queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationConfig> __insertionAdapterOfConversationConfig;

  private final EntityDeletionOrUpdateAdapter<ConversationConfig> __updateAdapterOfConversationConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConfigByUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConfig;

  public ConversationConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts with an existing unique key replaces it instead
    // of failing the batch.
    this.__insertionAdapterOfConversationConfig = new EntityInsertionAdapter<ConversationConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chips_im_conversation_config` (`currentUserId`,`currentSysCode`,`groupId`,`groupOrder`,`status`,`hasPushTime`,`lastMsgTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationConfig value) {
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrentUserId());
        }
        if (value.getCurrentSysCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentSysCode());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupId());
        }
        stmt.bindLong(4, value.getGroupOrder());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getHasPushTime());
        stmt.bindLong(7, value.getLastMsgTime());
      }
    };
    this.__updateAdapterOfConversationConfig = new EntityDeletionOrUpdateAdapter<ConversationConfig>(__db) {
      @Override
      public String createQuery() {
        // Rows are found by currentUserId and groupId. OR ABORT makes a constraint violation abort
        // the statement.
        return "UPDATE OR ABORT `chips_im_conversation_config` SET `currentUserId` = ?,`currentSysCode` = ?,`groupId` = ?,`groupOrder` = ?,`status` = ?,`hasPushTime` = ?,`lastMsgTime` = ? WHERE `currentUserId` = ? AND `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationConfig value) {
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrentUserId());
        }
        if (value.getCurrentSysCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentSysCode());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupId());
        }
        stmt.bindLong(4, value.getGroupOrder());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getHasPushTime());
        stmt.bindLong(7, value.getLastMsgTime());
        // Slots 8 and 9 refill the WHERE clause from the same getters used for SET, so an update
        // can never move a row to another user or group.
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrentUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupId());
        }
      }
    };
    // A SharedSQLiteStatement is compiled once and lent out through acquire/release, so repeated
    // deletes reuse the same compiled SQL.
    this.__preparedStmtOfDeleteConfigByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_conversation_config WHERE currentUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_conversation_config";
        return _query;
      }
    };
  }

  @Override
  public void insertConfig(final List<ConversationConfig> conversationConfigs) {
    // Room check that throws if called while a suspending (coroutine) transaction is active on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every row back.
      __insertionAdapterOfConversationConfig.insert(conversationConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConfig(final ConversationConfig... conversationConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per argument inside one transaction. The number of affected rows is
      // discarded, so configs that match no row are silently ignored.
      __updateAdapterOfConversationConfig.handleMultiple(conversationConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConfigByUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfigByUser.acquire();
    int _argIndex = 1;
    // A null userId is bound as NULL. In SQL, `currentUserId = NULL` is never true, so that call
    // deletes nothing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, including on failure, so the
      // shared statement is free for the next caller.
      __preparedStmtOfDeleteConfigByUser.release(_stmt);
    }
  }

  @Override
  public void deleteAllConfig() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConfig.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConfig.release(_stmt);
    }
  }

  @Override
  public ConversationConfig queryConfig(final String currentUserId, final String groupId) {
    final String _sql = "SELECT * FROM chips_im_conversation_config WHERE currentUserId = ? AND groupId = ?";
    // Takes a pooled query object sized for two arguments. It is handed back by release() in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name. A column missing from the result throws instead of
      // reading the wrong data.
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final ConversationConfig _result;
      // Only the first row is read, and any further matches are ignored. An empty result returns
      // null, so callers must handle a missing config.
      if(_cursor.moveToFirst()) {
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        // The constructor argument order must match the ConversationConfig constructor: user,
        // sysCode, group, order, status, hasPushTime, lastMsgTime.
        _result = new ConversationConfig(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOrder,_tmpStatus,_tmpHasPushTime,_tmpLastMsgTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if reading throws, so the cursor never leaks and the query object goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
