/*
 * Keeps IMRole rows in the chips_im_role table through a RoomDatabase, with writes and reads both
 * returned as RxJava types that do nothing until subscribed. The two insert methods share one
 * INSERT OR REPLACE adapter and run inside a transaction on the shared database. The two query
 * methods bind their arguments into a pooled RoomSQLiteQuery when called. They read the cursor
 * only on subscription, building each IMRole from the four columns in the order currentUserId,
 * imUserId, plannerRole, digestRole. Each query statement goes back to the pool from the
 * callable's finalize.
 */
package com.renmerio.im.basesdk.database.roomdao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.bean.role.IMRole;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IMRoleDao_Impl implements IMRoleDao {
  /**
   * Every insert transaction and every query cursor in this class goes through this one database
   * handle.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads, so the SQL and binding
   * logic live in one place.
   */
  private final EntityInsertionAdapter<IMRole> __insertionAdapterOfIMRole;

  public IMRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMRole = new EntityInsertionAdapter<IMRole>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing with an existing key or unique constraint overwrites it
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `chips_im_role` (`currentUserId`,`imUserId`,`plannerRole`,`digestRole`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMRole value) {
        // Null strings are routed to bindNull because the platform bindString rejects null. Such a
        // row then stores NULL in that column.
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrentUserId());
        }
        if (value.getImUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImUserId());
        }
        // plannerRole and digestRole are primitives, so they have no null branch and are widened
        // to long for binding.
        stmt.bindLong(3, value.getPlannerRole());
        stmt.bindLong(4, value.getDigestRole());
      }
    };
  }

  @Override
  public Completable insertIMRole(final IMRole imRoles) {
    // fromCallable defers the work: nothing is written until subscription, and each new
    // subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the write to commit. An
        // exception skips it, so the finally block rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfIMRole.insert(imRoles);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertIMRole(final List<IMRole> imRole) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list commits together or not at all. An empty list commits a transaction
          // that changes nothing.
          __insertionAdapterOfIMRole.insert(imRole);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<IMRole> queryImRoleById(String currentUserId, String imUserId) {
    final String _sql = "SELECT * FROM chips_im_role WHERE currentUserId = ? AND imUserId = ?";
    // Sized for the two placeholders in the WHERE clause. Binding happens now, at call time,
    // although the read waits for subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and "currentUserId = NULL" is never true in SQL. A null argument
    // therefore finds no row and ends in EmptyResultSetException.
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    if (imUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imUserId);
    }
    return RxRoom.<IMRole>createSingle(new Callable<IMRole>() {
      @Override
      public IMRole call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so a missing column throws here before any row is
          // read.
          final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
          final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
          final int _cursorIndexOfPlannerRole = CursorUtil.getColumnIndexOrThrow(_cursor, "plannerRole");
          final int _cursorIndexOfDigestRole = CursorUtil.getColumnIndexOrThrow(_cursor, "digestRole");
          final IMRole _result;
          // Only the first matching row is used. If two rows share both ids, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpCurrentUserId;
            if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
              _tmpCurrentUserId = null;
            } else {
              _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
            }
            final String _tmpImUserId;
            if (_cursor.isNull(_cursorIndexOfImUserId)) {
              _tmpImUserId = null;
            } else {
              _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
            }
            final int _tmpPlannerRole;
            _tmpPlannerRole = _cursor.getInt(_cursorIndexOfPlannerRole);
            final int _tmpDigestRole;
            _tmpDigestRole = _cursor.getInt(_cursorIndexOfDigestRole);
            _result = new IMRole(_tmpCurrentUserId,_tmpImUserId,_tmpPlannerRole,_tmpDigestRole);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException error
          // carrying the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is collected. Until then,
      // repeated subscriptions reuse the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<IMRole>> queryUserAll(String currentUserId) {
    // Unlike queryImRoleById, no match here is not an error: the Single emits an empty list.
    final String _sql = "SELECT * FROM chips_im_role WHERE currentUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    return RxRoom.<List<IMRole>>createSingle(new Callable<List<IMRole>>() {
      @Override
      public List<IMRole> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
          final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
          final int _cursorIndexOfPlannerRole = CursorUtil.getColumnIndexOrThrow(_cursor, "plannerRole");
          final int _cursorIndexOfDigestRole = CursorUtil.getColumnIndexOrThrow(_cursor, "digestRole");
          // Presized from the cursor row count, so the list never grows while rows are added.
          final List<IMRole> _result = new ArrayList<IMRole>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IMRole _item;
            final String _tmpCurrentUserId;
            if (_cursor.isNull(_cursorIndexOfCurrentUserId)) {
              _tmpCurrentUserId = null;
            } else {
              _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
            }
            final String _tmpImUserId;
            if (_cursor.isNull(_cursorIndexOfImUserId)) {
              _tmpImUserId = null;
            } else {
              _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
            }
            final int _tmpPlannerRole;
            _tmpPlannerRole = _cursor.getInt(_cursorIndexOfPlannerRole);
            final int _tmpDigestRole;
            _tmpDigestRole = _cursor.getInt(_cursorIndexOfDigestRole);
            _item = new IMRole(_tmpCurrentUserId,_tmpImUserId,_tmpPlannerRole,_tmpDigestRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps directly to a String or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
