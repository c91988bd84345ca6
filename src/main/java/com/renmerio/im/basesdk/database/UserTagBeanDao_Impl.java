/*
 * Stores and reads UserTagBean rows in the chips_im_user_tag table through Room. The constructor
 * builds one reusable statement per write kind: insert-or-replace, delete by id, update by id, and
 * delete-all. Each public write method runs its statement inside a transaction that is marked
 * successful only after every row is written, so an exception part way through rolls back the
 * whole batch. The query method maps every row back into a new UserTagBean. Each method first
 * checks that no suspending transaction is open on the calling thread.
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

import com.renmerio.im.basesdk.model.UserTagBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTagBeanDao_Impl implements UserTagBeanDao {
  // Shared by all four statements and by every transaction begun in the methods below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTagBean> __insertionAdapterOfUserTagBean;

  private final EntityDeletionOrUpdateAdapter<UserTagBean> __deletionAdapterOfUserTagBean;

  private final EntityDeletionOrUpdateAdapter<UserTagBean> __updateAdapterOfUserTagBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserTagBean;

  public UserTagBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, a bean whose row conflicts with an existing one replaces that row
    // instead of failing. Bind positions 1 to 8 must follow the column list in the query.
    this.__insertionAdapterOfUserTagBean = new EntityInsertionAdapter<UserTagBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chips_im_user_tag` (`content`,`createTime`,`id`,`imUserId`,`sysCode`,`tagOrder`,`tagId`,`selete`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTagBean value) {
        // Each nullable field binds NULL when absent, so all eight placeholders are always bound.
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getImUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImUserId());
        }
        if (value.getSysCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSysCode());
        }
        if (value.getTagOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagOrder());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagId());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the read in
        // queryUserTagBean turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.isSelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Matches rows by id only, and the bean's other fields are ignored. A bean with a null id
    // binds NULL, and in SQL `id = NULL` matches no row, so nothing is deleted for it.
    this.__deletionAdapterOfUserTagBean = new EntityDeletionOrUpdateAdapter<UserTagBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chips_im_user_tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTagBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Placeholders 1 to 8 carry the new values and placeholder 9 is the id in the WHERE clause.
    // Both take the same getId(), so an update never moves a row to another id. OR ABORT stops the
    // statement on a constraint violation, which throws and rolls back the surrounding
    // transaction.
    this.__updateAdapterOfUserTagBean = new EntityDeletionOrUpdateAdapter<UserTagBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chips_im_user_tag` SET `content` = ?,`createTime` = ?,`id` = ?,`imUserId` = ?,`sysCode` = ?,`tagOrder` = ?,`tagId` = ?,`selete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTagBean value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getImUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImUserId());
        }
        if (value.getSysCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSysCode());
        }
        if (value.getTagOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagOrder());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagId());
        }
        final int _tmp;
        _tmp = value.isSelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    // A single compiled statement that is borrowed with acquire() and must be handed back with
    // release().
    this.__preparedStmtOfDeleteAllUserTagBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_user_tag";
        return _query;
      }
    };
  }

  @Override
  public void insertUserTagBean(final UserTagBean... userTagBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one insert per element. An empty array writes nothing, but the transaction still
      // commits.
      __insertionAdapterOfUserTagBean.insert(userTagBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserTagBean(final List<UserTagBean> userTagBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form. The list's order is the order in which rows are written, so with
      // duplicate ids the last element wins through OR REPLACE.
      __insertionAdapterOfUserTagBean.insert(userTagBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserTagBean(final UserTagBean... userTagBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of affected rows, which this method does not return to
      // the caller.
      __deletionAdapterOfUserTagBean.handleMultiple(userTagBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserTagBean(final UserTagBean... userTagBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean updates the row with its own id. A bean whose id matches no row changes nothing
      // and raises no error.
      __updateAdapterOfUserTagBean.handleMultiple(userTagBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUserTagBean() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The finally block releases it even
    // if the delete throws, so it goes back for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserTagBean.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserTagBean.release(_stmt);
    }
  }

  @Override
  public List<UserTagBean> queryUserTagBean() {
    final String _sql = "SELECT * FROM chips_im_user_tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments are false and null: the cursor is not copied and no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws here
      // rather than inside the loop.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCode");
      final int _cursorIndexOfTagOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tagOrder");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfSelete = CursorUtil.getColumnIndexOrThrow(_cursor, "selete");
      // getCount() only sizes the list. An empty table returns an empty list, never null.
      final List<UserTagBean> _result = new ArrayList<UserTagBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final Long _tmpId;
        // The id is checked for NULL first because getLong would return 0 for a NULL column.
        // String columns already come back as null from getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImUserId;
        _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final String _tmpTagOrder;
        _tmpTagOrder = _cursor.getString(_cursorIndexOfTagOrder);
        final String _tmpTagId;
        _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        final boolean _tmpSelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelete);
        _tmpSelete = _tmp != 0;
        final UserTagBean _item;
        _item = new UserTagBean(_tmpContent,_tmpCreateTime,_tmpId,_tmpImUserId,_tmpSysCode,_tmpTagOrder,_tmpTagId,_tmpSelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is released on every path, including when the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
