/*
 * Stores and reads user records in the SQLite table chips_im_user through Room, with each write
 * returned as an RxJava Completable and each read as a Single. All writes follow one pattern: bind
 * the values, open a transaction on the shared RoomDatabase, run the statement, mark it
 * successful, and end the transaction in a finally block. Nothing touches the database until a
 * caller subscribes, and every subscription runs the work again. Two converters turn the
 * remindState and groupOrder lists into strings on the way in and back into lists on the way out.
 * The insert binding and both read paths must keep the same 22-column order.
 */
package com.renmerio.im.basesdk.database.roomdao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.bean.user.DisturbConfig;
import com.renmerio.im.basesdk.bean.user.GroupOrder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.converter.DisturbConfigConverter;
import com.renmerio.im.basesdk.database.converter.GroupOrderConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements IMUserDao against one RoomDatabase, which every method shares; the insertion adapter,
 * the four shared update statements and the two converters are all created once in the constructor
 * and reused by every call.
 */
public final class IMUserDao_Impl implements IMUserDao {
  /**
   * Database handle used for every query, transaction and statement in this class; it is passed to
   * each helper so they all work on the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for IMUserInfo rows; both insertIMUser
   * overloads use it, so a change to the column list must be made here and in both readers.
   */
  private final EntityInsertionAdapter<IMUserInfo> __insertionAdapterOfIMUserInfo;

  /**
   * One converter instance per DAO, used in the insert binding to turn remindState into text and
   * in both queries to turn the text back into an ArrayList of DisturbConfig.
   */
  private final DisturbConfigConverter __disturbConfigConverter = new DisturbConfigConverter();

  /**
   * Same role as the remindState converter but for the groupOrder column and its ArrayList of
   * GroupOrder.
   */
  private final GroupOrderConverter __groupOrderConverter = new GroupOrderConverter();

  /**
   * Reusable compiled statement for updateBlack; acquire hands out the statement and release must
   * follow, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBlack;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNoteName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNickName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentUser;

  /**
   * Creates the helpers only, without running SQL; the statements they wrap are compiled later, on
   * first acquire or insert.
   */
  public IMUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter keeps the SQL text and the binding rules together, so the placeholder
    // count in createQuery must match the slots bound in bind, which is 22 here.
    this.__insertionAdapterOfIMUserInfo = new EntityInsertionAdapter<IMUserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing key deletes the old row and
        // writes the new one, so inserting a user that is already stored acts as a full overwrite
        // of every column, not a merge.
        return "INSERT OR REPLACE INTO `chips_im_user` (`currentUserId`,`imUserId`,`imUserType`,`userName`,`nickName`,`noteName`,`userIcon`,`sysCode`,`groupTime`,`gender`,`isOnLine`,`isDelete`,`ext`,`mchName`,`mchClass`,`userSetting`,`beRejExt`,`beRejType`,`rejExt`,`rejType`,`remindState`,`groupOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMUserInfo value) {
        // Each String field is bound as SQL NULL when absent instead of as text, so a user with a
        // null nickName is stored with NULL in slot 5, and the readers give back null for it.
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
        if (value.getImUserType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImUserType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickName());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoteName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserIcon());
        }
        if (value.getSysCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSysCode());
        }
        if (value.getGroupTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupTime());
        }
        // gender, isOnLine and isDelete are primitives with no null branch; they are always bound
        // as integers in slots 10 to 12.
        stmt.bindLong(10, value.getGender());
        stmt.bindLong(11, value.isOnLine());
        stmt.bindLong(12, value.isDelete());
        if (value.getExt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExt());
        }
        if (value.getMchName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMchName());
        }
        if (value.getMchClass() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMchClass());
        }
        if (value.getUserSetting() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserSetting());
        }
        if (value.getBeRejExt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBeRejExt());
        }
        // beRejType in slot 18 and rejType in slot 20 are also plain integers, while the two text
        // fields next to them keep the null check.
        stmt.bindLong(18, value.getBeRejType());
        if (value.getRejExt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRejExt());
        }
        stmt.bindLong(20, value.getRejType());
        // remindState is stored as text produced by the converter; if the converter returns null
        // the column gets NULL, and the reader passes that null back to stringToObject.
        final String _tmp = __disturbConfigConverter.objectToString(value.getRemindState());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        // groupOrder is handled the same way as remindState, in the final slot 22, which must stay
        // last to match the column list.
        final String _tmp_1 = __groupOrderConverter.objectToString(value.getGroupOrder());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
      }
    };
    // Each SharedSQLiteStatement wraps one fixed UPDATE text, so the compiled statement can be
    // reused across calls rather than built each time.
    this.__preparedStmtOfUpdateBlack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is on currentUserId only, so every row stored under that owner gets the new
        // rejType, not a single contact row.
        final String _query = "UPDATE chips_im_user SET rejType = ? WHERE currentUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNoteName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like updateBlack, this changes noteName on every row whose currentUserId matches, not on
        // one imUserId.
        final String _query = "UPDATE chips_im_user SET noteName = ? WHERE currentUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNickName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same owner-wide filter as the noteName update, applied to nickName.
        final String _query = "UPDATE chips_im_user SET nickName = ? WHERE currentUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only update that filters on two columns; its three placeholders are bound in order
        // as userSetting, then the imUserId slot, then the currentUserId slot.
        final String _query = "UPDATE chips_im_user SET userSetting = ? WHERE imUserId = ? AND currentUserId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns a deferred Completable: the insert runs only on subscription, on whatever scheduler
   * the caller subscribes with, and repeats if subscribed again.
   */
  @Override
  public Completable insertIMUser(IMUserInfo imMessages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the insert so that a thrown exception skips
        // setTransactionSuccessful and endTransaction rolls back; the exception then reaches the
        // subscriber as onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfIMUserInfo.insert(imMessages);
          // Must come after the insert and before endTransaction; if it is skipped, endTransaction
          // discards the work even when the insert itself succeeded.
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * All rows of the list go in under one transaction, so one failing row rolls back the whole
   * batch; an empty list commits an empty transaction and completes normally.
   */
  @Override
  public Completable insertIMUser(List<IMUserInfo> imMessages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list with the same bind logic, so each element gets the
          // same null handling and the same REPLACE-on-clash rule as the single insert.
          __insertionAdapterOfIMUserInfo.insert(imMessages);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Sets rejType on all rows owned by userId; for example userId "u1" with rejType 2 makes every
   * row with currentUserId "u1" have rejType 2, and with no matching rows it still completes
   * without error.
   */
  @Override
  public Completable updateBlack(final String userId, final int rejType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction starts; the release in the
        // finally block returns it for later calls even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlack.acquire();
        int _argIndex = 1;
        // Placeholder 1 is rejType and placeholder 2 is the owner id, matching the order of the
        // question marks in the UPDATE text.
        _stmt.bindLong(_argIndex, rejType);
        _argIndex = 2;
        // A null userId binds NULL, and since a comparison with NULL in SQL is never true, the
        // update then matches no rows.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so callers cannot tell an update that hit rows
          // from one that hit none.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction inside finally, so the shared statement goes back
          // even when the update or the commit throws.
          __preparedStmtOfUpdateBlack.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * Same acquire, bind, transaction and release sequence as updateBlack; noteName fills
   * placeholder 1, and a null noteName stores NULL, clearing the field on every matched row.
   */
  @Override
  public Completable updateNoteName(final String userId, final String noteName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoteName.acquire();
        int _argIndex = 1;
        if (noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, noteName);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateNoteName.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * Mirrors updateNoteName for the nickName column, with the same owner-wide WHERE clause and the
   * same null handling for both arguments.
   */
  @Override
  public Completable updateNickName(final String userId, final String nickName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNickName.acquire();
        int _argIndex = 1;
        if (nickName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nickName);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateNickName.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * Follows the same acquire, bind, transaction and release pattern as the other updates, binding
   * three placeholders before running the statement.
   */
  @Override
  public Completable updateCurrentUser(final String imUserId, final String userSetting) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentUser.acquire();
        int _argIndex = 1;
        if (userSetting == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userSetting);
        }
        _argIndex = 2;
        if (imUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imUserId);
        }
        _argIndex = 3;
        if (imUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imUserId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCurrentUser.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * The two arguments are bound right away, when this method is called, not at subscription; the
   * Single then runs the prepared query each time it is subscribed.
   */
  @Override
  public Single<IMUserInfo> queryUserById(String currentUserId, String imUserId) {
    final String _sql = "SELECT * FROM chips_im_user WHERE currentUserId = ? AND imUserId = ?";
    // Acquires a pooled query object sized for two arguments; it is held by the callable below and
    // returned to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    // RxRoom.createSingle wraps the callable so its result or exception becomes the Single's
    // success or error.
    return RxRoom.createSingle(new Callable<IMUserInfo>() {
      @Override
      public IMUserInfo call() throws Exception {
        // Runs the query with no cancellation signal; the cursor must be closed in the finally
        // block whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed; a missing
          // column throws and fails the Single instead of reading the wrong data.
          final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
          final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
          final int _cursorIndexOfImUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCode");
          final int _cursorIndexOfGroupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTime");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIsOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLine");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfMchName = CursorUtil.getColumnIndexOrThrow(_cursor, "mchName");
          final int _cursorIndexOfMchClass = CursorUtil.getColumnIndexOrThrow(_cursor, "mchClass");
          final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
          final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
          final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
          final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
          final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
          final int _cursorIndexOfRemindState = CursorUtil.getColumnIndexOrThrow(_cursor, "remindState");
          final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
          final IMUserInfo _result;
          // Only the first row is read; if more than one row matches the owner and contact ids,
          // the rest are ignored, and the order without ORDER BY is not defined.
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
            final String _tmpImUserType;
            if (_cursor.isNull(_cursorIndexOfImUserType)) {
              _tmpImUserType = null;
            } else {
              _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpNoteName;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _tmpNoteName = null;
            } else {
              _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            final String _tmpUserIcon;
            if (_cursor.isNull(_cursorIndexOfUserIcon)) {
              _tmpUserIcon = null;
            } else {
              _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
            }
            final String _tmpSysCode;
            if (_cursor.isNull(_cursorIndexOfSysCode)) {
              _tmpSysCode = null;
            } else {
              _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
            }
            final String _tmpGroupTime;
            if (_cursor.isNull(_cursorIndexOfGroupTime)) {
              _tmpGroupTime = null;
            } else {
              _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
            }
            // Integer columns are read without a null check, unlike the text columns, matching how
            // they are written as plain integers.
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpIsOnLine;
            _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            final String _tmpMchName;
            if (_cursor.isNull(_cursorIndexOfMchName)) {
              _tmpMchName = null;
            } else {
              _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
            }
            final String _tmpMchClass;
            if (_cursor.isNull(_cursorIndexOfMchClass)) {
              _tmpMchClass = null;
            } else {
              _tmpMchClass = _cursor.getString(_cursorIndexOfMchClass);
            }
            final String _tmpUserSetting;
            if (_cursor.isNull(_cursorIndexOfUserSetting)) {
              _tmpUserSetting = null;
            } else {
              _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
            }
            final String _tmpBeRejExt;
            if (_cursor.isNull(_cursorIndexOfBeRejExt)) {
              _tmpBeRejExt = null;
            } else {
              _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
            }
            final int _tmpBeRejType;
            _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
            final String _tmpRejExt;
            if (_cursor.isNull(_cursorIndexOfRejExt)) {
              _tmpRejExt = null;
            } else {
              _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
            }
            final int _tmpRejType;
            _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
            // The converted columns are read as raw text first, with NULL kept as null, and only
            // then passed to the converter.
            final ArrayList<DisturbConfig> _tmpRemindState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRemindState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRemindState);
            }
            _tmpRemindState = __disturbConfigConverter.stringToObject(_tmp);
            final ArrayList<GroupOrder> _tmpGroupOrder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupOrder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGroupOrder);
            }
            _tmpGroupOrder = __groupOrderConverter.stringToObject(_tmp_1);
            // The constructor argument order must match the IMUserInfo constructor exactly;
            // swapping two String arguments would compile but store values in the wrong fields.
            _result = new IMUserInfo(_tmpCurrentUserId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName,_tmpMchClass,_tmpUserSetting,_tmpBeRejExt,_tmpBeRejType,_tmpRejExt,_tmpRejType,_tmpRemindState,_tmpGroupOrder);
          } else {
            _result = null;
          }
          // No matching row becomes an EmptyResultSetException carrying the SQL text, so
          // subscribers get onError, not a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it on every path, including the empty-result
          // exception thrown just above.
          _cursor.close();
        }
      }

      // The pooled query is given back only when this callable is garbage collected, so the bound
      // statement stays usable for every re-subscription of the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every row stored under one owner id, using the same column mapping as queryUserById but
   * over all rows instead of only the first.
   */
  @Override
  public Single<List<IMUserInfo>> queryUserAll(String currentUserId) {
    // No ORDER BY, so the list follows whatever row order SQLite returns and callers needing a
    // stable order must sort it themselves.
    final String _sql = "SELECT * FROM chips_im_user WHERE currentUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    return RxRoom.createSingle(new Callable<List<IMUserInfo>>() {
      @Override
      public List<IMUserInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
          final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
          final int _cursorIndexOfImUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
          final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
          final int _cursorIndexOfSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCode");
          final int _cursorIndexOfGroupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTime");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIsOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLine");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfMchName = CursorUtil.getColumnIndexOrThrow(_cursor, "mchName");
          final int _cursorIndexOfMchClass = CursorUtil.getColumnIndexOrThrow(_cursor, "mchClass");
          final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
          final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
          final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
          final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
          final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
          final int _cursorIndexOfRemindState = CursorUtil.getColumnIndexOrThrow(_cursor, "remindState");
          final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
          // The list is pre-sized from the cursor count, since every row becomes exactly one
          // element; with no matching rows the result is an empty list, not an error.
          final List<IMUserInfo> _result = new ArrayList<IMUserInfo>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row once; three
          // matching rows give a list of three users.
          while(_cursor.moveToNext()) {
            final IMUserInfo _item;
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
            final String _tmpImUserType;
            if (_cursor.isNull(_cursorIndexOfImUserType)) {
              _tmpImUserType = null;
            } else {
              _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpNoteName;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _tmpNoteName = null;
            } else {
              _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            final String _tmpUserIcon;
            if (_cursor.isNull(_cursorIndexOfUserIcon)) {
              _tmpUserIcon = null;
            } else {
              _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
            }
            final String _tmpSysCode;
            if (_cursor.isNull(_cursorIndexOfSysCode)) {
              _tmpSysCode = null;
            } else {
              _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
            }
            final String _tmpGroupTime;
            if (_cursor.isNull(_cursorIndexOfGroupTime)) {
              _tmpGroupTime = null;
            } else {
              _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpIsOnLine;
            _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            final String _tmpMchName;
            if (_cursor.isNull(_cursorIndexOfMchName)) {
              _tmpMchName = null;
            } else {
              _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
            }
            final String _tmpMchClass;
            if (_cursor.isNull(_cursorIndexOfMchClass)) {
              _tmpMchClass = null;
            } else {
              _tmpMchClass = _cursor.getString(_cursorIndexOfMchClass);
            }
            final String _tmpUserSetting;
            if (_cursor.isNull(_cursorIndexOfUserSetting)) {
              _tmpUserSetting = null;
            } else {
              _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
            }
            final String _tmpBeRejExt;
            if (_cursor.isNull(_cursorIndexOfBeRejExt)) {
              _tmpBeRejExt = null;
            } else {
              _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
            }
            final int _tmpBeRejType;
            _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
            final String _tmpRejExt;
            if (_cursor.isNull(_cursorIndexOfRejExt)) {
              _tmpRejExt = null;
            } else {
              _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
            }
            final int _tmpRejType;
            _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
            final ArrayList<DisturbConfig> _tmpRemindState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRemindState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRemindState);
            }
            _tmpRemindState = __disturbConfigConverter.stringToObject(_tmp);
            final ArrayList<GroupOrder> _tmpGroupOrder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupOrder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGroupOrder);
            }
            _tmpGroupOrder = __groupOrderConverter.stringToObject(_tmp_1);
            // Builds each item with the same 22-argument order as the single-row reader; a change
            // to either reader must be copied to the other.
            _item = new IMUserInfo(_tmpCurrentUserId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName,_tmpMchClass,_tmpUserSetting,_tmpBeRejExt,_tmpBeRejType,_tmpRejExt,_tmpRejType,_tmpRemindState,_tmpGroupOrder);
            _result.add(_item);
          }
          // Unlike queryUserById, an empty result is returned as an empty list, so subscribers get
          // onSuccess with zero users, not an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is collected, as in queryUserById, so the
      // Single stays reusable for later subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters that must be supplied from outside, since this class creates its two
   * converter instances itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
