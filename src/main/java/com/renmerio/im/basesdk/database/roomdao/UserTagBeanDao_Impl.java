/*
 * Stores UserTagBean rows in the chips_im_user_tag table and exposes insert, per-row delete and
 * update keyed by id, a full-table wipe and a read of every row. Each write is a Completable that,
 * on subscription, opens a transaction on the shared database, runs one prepared statement, then
 * commits or rolls back. The constructor builds the four statement helpers once, and all later
 * calls reuse them. The read binds nothing and maps each cursor row to a UserTagBean. The eight
 * columns go to the constructor in declared order, with selete stored as a 0/1 integer and id as a
 * nullable Long.
 */
package com.renmerio.im.basesdk.database.roomdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.bean.UserTagBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTagBeanDao_Impl implements UserTagBeanDao {
  private final RoomDatabase __db;

  // Used by insertUserTagBean for an INSERT OR REPLACE of all eight columns.
  private final EntityInsertionAdapter<UserTagBean> __insertionAdapterOfUserTagBean;

  // Deletes by id alone, so the other fields of the bean passed in play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<UserTagBean> __deletionAdapterOfUserTagBean;

  // Rewrites all eight columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<UserTagBean> __updateAdapterOfUserTagBean;

  // Holds a reusable compiled statement that clears the table. acquire must be paired with release
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserTagBean;

  public UserTagBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTagBean = new EntityInsertionAdapter<UserTagBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 8 in bind below. A column added or
        // reordered must be changed in both places.
        return "INSERT OR REPLACE INTO `chips_im_user_tag` (`content`,`createTime`,`id`,`imUserId`,`sysCode`,`tagOrder`,`tagId`,`selete`) VALUES (?,?,?,?,?,?,?,?)";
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
        // id is a nullable Long. A null binds NULL, and with OR REPLACE that leaves any key
        // assignment to the table definition.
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
        // SQLite has no boolean type, so selete is stored as 1 or 0 and read back at the matching
        // step in queryUserTagBean.
        _tmp = value.isSelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfUserTagBean = new EntityDeletionOrUpdateAdapter<UserTagBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chips_im_user_tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTagBean value) {
        // A bean with a null id binds NULL, which "id = NULL" never matches. Such a delete removes
        // nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserTagBean = new EntityDeletionOrUpdateAdapter<UserTagBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw. That skips setTransactionSuccessful, so the
        // caller's whole batch rolls back, including beans already updated. id appears twice: as
        // column 3 it is set to its own value, and as parameter 9 it selects the row.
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
        // Binds the WHERE id. For a bean with id 5, index 3 and index 9 both get 5, so the row
        // with id 5 is rewritten in place.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUserTagBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row regardless of imUserId.
        final String _query = "DELETE FROM chips_im_user_tag";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUserTagBean(final List<? extends UserTagBean> userTagBeans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so a failure on any bean undoes the rows
          // already inserted.
          __insertionAdapterOfUserTagBean.insert(userTagBeans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserTagBean(final UserTagBean... userTagBeans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per bean. Ids that match no row are passed over
          // silently.
          __deletionAdapterOfUserTagBean.handleMultiple(userTagBeans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateUserTagBean(final UserTagBean... userTagBeans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An update whose id matches no row changes nothing. Room does not report that as an
          // error to the subscriber.
          __updateAdapterOfUserTagBean.handleMultiple(userTagBeans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllUserTagBean() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in the finally
        // block after endTransaction, so it returns to the helper even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserTagBean.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUserTagBean.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<UserTagBean>> queryUserTagBean() {
    final String _sql = "SELECT * FROM chips_im_user_tag";
    // Zero arguments because the query has no placeholders. The statement still has to go back to
    // the pool through finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.<List<UserTagBean>>createSingle(new Callable<List<UserTagBean>>() {
      @Override
      public List<UserTagBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
          final int _cursorIndexOfSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCode");
          final int _cursorIndexOfTagOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tagOrder");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfSelete = CursorUtil.getColumnIndexOrThrow(_cursor, "selete");
          // An empty table yields an empty list, never an error.
          final List<UserTagBean> _result = new ArrayList<UserTagBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTagBean _item;
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpImUserId;
            if (_cursor.isNull(_cursorIndexOfImUserId)) {
              _tmpImUserId = null;
            } else {
              _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
            }
            final String _tmpSysCode;
            if (_cursor.isNull(_cursorIndexOfSysCode)) {
              _tmpSysCode = null;
            } else {
              _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
            }
            final String _tmpTagOrder;
            if (_cursor.isNull(_cursorIndexOfTagOrder)) {
              _tmpTagOrder = null;
            } else {
              _tmpTagOrder = _cursor.getString(_cursorIndexOfTagOrder);
            }
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final boolean _tmpSelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelete);
            // Any non-zero value counts as true, matching the 1 written at insert or update time.
            _tmpSelete = _tmp != 0;
            // Argument order follows the column order above. Swapping two String fields here would
            // silently misplace data.
            _item = new UserTagBean(_tmpContent,_tmpCreateTime,_tmpId,_tmpImUserId,_tmpSysCode,_tmpTagOrder,_tmpTagId,_tmpSelete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected. Until then, each subscription
        // re-runs the same SELECT.
        _statement.release();
      }
    });
  }

  // No type converters are declared, because the boolean mapping is written inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
