package com.renmerio.canalysis.database.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.canalysis.database.roombean.UserBehavior;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over user_behavior_table. The suspend functions run the statement on the caller's thread and return
 * their result at once (the callers switch to the IO dispatcher themselves).
 */
public final class UserBehaviorDao_Impl implements UserBehaviorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBehavior> __insertionAdapterOfUserBehavior;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public UserBehaviorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBehavior = new EntityInsertionAdapter<UserBehavior>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_behavior_table` (`tackId`,`column_type`,`column_json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBehavior value) {
        stmt.bindLong(1, value.getTackId());
        stmt.bindString(2, value.getTackType());
        stmt.bindString(3, value.getJson());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_behavior_table WHERE column_type= ?";
      }
    };
  }

  @Override
  public Object querySize(Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from user_behavior_table", 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryAllData(String tackType, Continuation<? super List<UserBehavior>> $completion) {
    return queryByType(tackType);
  }

  @Override
  public Object insertUserBehavior(UserBehavior userBehavior, Continuation<? super Long> $completion) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserBehavior.insertAndReturnId(userBehavior);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(String tackType, Continuation<? super Unit> $completion) {
    deleteByType(tackType);
    return Unit.INSTANCE;
  }

  @Override
  public Object queryCrashData(String tackType, Continuation<? super List<UserBehavior>> $completion) {
    return queryByType(tackType);
  }

  @Override
  public Object deleteCrash(String tackType, Continuation<? super Unit> $completion) {
    deleteByType(tackType);
    return Unit.INSTANCE;
  }

  private List<UserBehavior> queryByType(String tackType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user_behavior_table where column_type= ?", 1);
    if (tackType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tackType);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTackId = CursorUtil.getColumnIndexOrThrow(_cursor, "tackId");
      final int _cursorIndexOfTackType = CursorUtil.getColumnIndexOrThrow(_cursor, "column_type");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "column_json");
      final List<UserBehavior> _result = new ArrayList<UserBehavior>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new UserBehavior(_cursor.getInt(_cursorIndexOfTackId), _cursor.getString(_cursorIndexOfTackType),
            _cursor.getString(_cursorIndexOfJson)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void deleteByType(String tackType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    if (tackType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, tackType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }
}
