/*
 * Implements the DAO for the chips_im_conversation_config table, where each row holds a user id, a
 * system code, a group id, a group order and a status. The constructor builds a reusable insert
 * adapter, an update adapter and two shared delete statements, all bound to the same RoomDatabase.
 * Each write returns an RxJava Completable whose work runs only when it is subscribed, and it runs
 * inside a transaction that is marked successful only after the statement completes. queryConfig
 * binds its arguments at once and returns a Single that emits the first matching row or fails with
 * EmptyResultSetException.
 */
package com.renmerio.im.basesdk.database.roomdao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.bean.recent.ConversationConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationConfigDao_Impl implements ConversationConfigDao {
  // Every adapter and statement below compiles against this database, and all transactions are
  // opened on it.
  private final RoomDatabase __db;

  // The insert uses OR REPLACE, so a row that clashes with an existing key or unique constraint
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<ConversationConfig> __insertionAdapterOfConversationConfig;

  private final EntityDeletionOrUpdateAdapter<ConversationConfig> __updateAdapterOfConversationConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConfigByUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConfig;

  public ConversationConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationConfig = new EntityInsertionAdapter<ConversationConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chips_im_conversation_config` (`currentUserId`,`currentSysCode`,`groupId`,`groupOrder`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationConfig value) {
        // A null string is bound as SQL NULL because bindString does not accept null. The same
        // pattern repeats for each nullable string column.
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
        // groupOrder and status are primitives, so they are always bound as integers, with status
        // widened to long.
        stmt.bindLong(4, value.getGroupOrder());
        stmt.bindLong(5, value.getStatus());
      }
    };
    this.__updateAdapterOfConversationConfig = new EntityDeletionOrUpdateAdapter<ConversationConfig>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw and roll back the statement. The WHERE
        // clause finds the row by currentUserId and groupId, taken from the same object, so an
        // update for user u1 and group g1 changes only that row, and changes nothing if no such
        // row exists.
        return "UPDATE OR ABORT `chips_im_conversation_config` SET `currentUserId` = ?,`currentSysCode` = ?,`groupId` = ?,`groupOrder` = ?,`status` = ? WHERE `currentUserId` = ? AND `groupId` = ?";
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
        // Parameters 6 and 7 repeat the key values for the WHERE clause, so a null id there
        // matches no row, since column = NULL is never true in SQL.
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupId());
        }
      }
    };
    this.__preparedStmtOfDeleteConfigByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every group's config for one user, whatever the group or system code.
        final String _query = "DELETE  FROM chips_im_conversation_config WHERE currentUserId = ?";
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
  public Completable insertConfig(final List<ConversationConfig> conversationConfigs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes a list insert all-or-nothing: if any row throws, endTransaction
        // runs without setTransactionSuccessful and every earlier row in the list is rolled back.
        // An empty list inserts nothing and still completes.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationConfig.insert(conversationConfigs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertConfig(final ConversationConfig conversationConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationConfig.insert(conversationConfig);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateConfig(final ConversationConfig... conversationConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once for each element inside this one transaction; an
          // empty varargs array updates nothing.
          __updateAdapterOfConversationConfig.handleMultiple(conversationConfig);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteConfigByUser(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before binding and released in the finally block only
        // after the transaction ends, so no other caller can rebind it while it runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfigByUser.acquire();
        int _argIndex = 1;
        // With a null userId the query becomes currentUserId = NULL, which matches no rows, so the
        // Completable completes without deleting anything.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteConfigByUser.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllConfig() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // No arguments to bind, so the statement goes straight into the transaction and wipes the
        // table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConfig.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllConfig.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<ConversationConfig> queryConfig(final String userId, final String groupId) {
    // The query is taken from the RoomSQLiteQuery pool and bound here, when queryConfig is called,
    // not at subscription, so later changes to the callers' variables do not affect it.
    final String _sql = "SELECT * FROM chips_im_conversation_config WHERE currentUserId = ? AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId or groupId binds NULL, which equals nothing, so the Single then fails with
    // EmptyResultSetException.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // createSingle runs this Callable on each subscription, so the same bound query can be run
    // again.
    return RxRoom.createSingle(new Callable<ConversationConfig>() {
      @Override
      public ConversationConfig call() throws Exception {
        // Passing false and null means the cursor is not copied first and no cancellation signal
        // is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
          final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ConversationConfig _result;
          // Only the first row is turned into a ConversationConfig; any further matching rows are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpCurrentUserId;
            if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
              _tmpCurrentUserId = null;
            } else {
              _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
            }
            final String _tmpCurrentSysCode;
            if (_cursor.isNull(_cursorIndexOfCurrentSysCode)) {
              _tmpCurrentSysCode = null;
            } else {
              _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final long _tmpGroupOrder;
            _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result = new ConversationConfig(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOrder,_tmpStatus);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException error
          // that carries the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed on the normal path and when an
          // exception is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable is finalized, which keeps
        // its bound arguments available for every re-subscription.
        _statement.release();
      }
    });
  }

  // Every column maps to a string or a number, so this DAO needs no type converters and returns an
  // empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
