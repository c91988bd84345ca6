/*
 * Stores and reads user rows in the chips_im_user table. Each row is scoped by the owning
 * currentUserId and, for group membership, by groupId and imUserId. The constructor builds the
 * write objects once: an insert adapter for whole entities, an update adapter keyed on those three
 * columns, and shared parameterized statements for fixed deletes and partial updates. Every write
 * binds its arguments, opens a transaction, executes, marks success and ends the transaction in a
 * finally block, so an exception rolls the change back. Reads bind into a pooled query, map each
 * cursor row to an IMUserInfo, and then close the cursor and release the query in finally.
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

import com.renmerio.im.basesdk.model.IMUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserDao over one RoomDatabase. Every field is final and set in the constructor, so
 * the same adapters and shared statements serve each call on this instance. Each method runs on
 * the calling thread and returns only when the database work has finished.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database that runs the transactions and queries below and owns every adapter and shared
   * statement.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole IMUserInfo entities with INSERT OR REPLACE; both insertUser overloads use it.
   */
  private final EntityInsertionAdapter<IMUserInfo> __insertionAdapterOfIMUserInfo;

  /**
   * Rewrites every column of a stored row that matches on currentUserId, groupId and imUserId;
   * updateUser uses it.
   */
  private final EntityDeletionOrUpdateAdapter<IMUserInfo> __updateAdapterOfIMUserInfo;

  /**
   * Shared statement for deleteUser. Each acquire is paired with a release in the caller's finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Partial update for updateUserInfo; it writes ten columns and leaves the rest as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfo;

  /**
   * Deletes all rows of one group for one account; deleteAllUser uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  /**
   * Deletes a group's rows except the one with a given imUserId; disbandGroupMemberUser uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisbandGroupMemberUser;

  /**
   * Changes only the userSetting column; updateCurrentUser uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentUser;

  /**
   * Deletes the whole table with no condition; deleteAllConfig uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConfig;

  /**
   * Builds each adapter and shared statement against the given database and only stores them. Each
   * write method below then draws on exactly one of these objects.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL column list and the bind indexes below must stay in the same order, because
    // placeholder n fills the n-th listed column. Adding or moving a column means renumbering
    // every later index.
    this.__insertionAdapterOfIMUserInfo = new EntityInsertionAdapter<IMUserInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite resolves a unique or primary-key conflict by deleting the
        // existing row and inserting this one. Inserting an entity that already exists therefore
        // overwrites all 21 columns instead of failing.
        return "INSERT OR REPLACE INTO `chips_im_user` (`currentUserId`,`currentSysCode`,`groupId`,`imUserId`,`imUserType`,`userName`,`nickName`,`noteName`,`userIcon`,`sysCode`,`groupTime`,`gender`,`isOnLine`,`isDelete`,`ext`,`mchName`,`userSetting`,`beRejExt`,`beRejType`,`rejExt`,`rejType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMUserInfo value) {
        // Nullable String getters are checked first because bindString does not accept null; a
        // null field is stored as SQL NULL instead.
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
        // groupId and imUserId, together with currentUserId, are the three values the update
        // adapter and deleteUser use to locate a row.
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupId());
        }
        if (value.getImUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImUserId());
        }
        if (value.getImUserType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImUserType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoteName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserIcon());
        }
        if (value.getSysCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSysCode());
        }
        // groupTime is held as a String, so it is bound as text like the other string fields, not
        // as a number.
        if (value.getGroupTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupTime());
        }
        // The three int getters return primitives, so they need no null check, and bindLong widens
        // each to a 64-bit integer. For example, gender 1 goes to placeholder 12, which is the
        // gender column.
        stmt.bindLong(12, value.getGender());
        stmt.bindLong(13, value.getIsOnLine());
        stmt.bindLong(14, value.getIsDelete());
        if (value.getExt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExt());
        }
        if (value.getMchName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMchName());
        }
        // userSetting is written here with the rest of the row; updateCurrentUser later rewrites
        // only this column.
        if (value.getUserSetting() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserSetting());
        }
        if (value.getBeRejExt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBeRejExt());
        }
        // beRejType and rejType sit between string columns, so their indexes 19 and 21 follow the
        // column list rather than grouping with the other ints.
        stmt.bindLong(19, value.getBeRejType());
        if (value.getRejExt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRejExt());
        }
        stmt.bindLong(21, value.getRejType());
      }
    };
    // The update SQL carries 24 placeholders: 21 for SET in column order and 3 for the WHERE key.
    this.__updateAdapterOfIMUserInfo = new EntityDeletionOrUpdateAdapter<IMUserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw from this statement, and updateUser's
        // transaction then rolls back. The key uses `=`, so when any of the three key values is
        // null, no row matches and the update changes nothing.
        return "UPDATE OR ABORT `chips_im_user` SET `currentUserId` = ?,`currentSysCode` = ?,`groupId` = ?,`imUserId` = ?,`imUserType` = ?,`userName` = ?,`nickName` = ?,`noteName` = ?,`userIcon` = ?,`sysCode` = ?,`groupTime` = ?,`gender` = ?,`isOnLine` = ?,`isDelete` = ?,`ext` = ?,`mchName` = ?,`userSetting` = ?,`beRejExt` = ?,`beRejType` = ?,`rejExt` = ?,`rejType` = ? WHERE `currentUserId` = ? AND `groupId` = ? AND `imUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMUserInfo value) {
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
        if (value.getImUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImUserId());
        }
        if (value.getImUserType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImUserType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoteName());
        }
        if (value.getUserIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserIcon());
        }
        if (value.getSysCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSysCode());
        }
        if (value.getGroupTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupTime());
        }
        // This follows the same index-to-column order as the insert adapter's bind, so the two
        // must change together when a column is added.
        stmt.bindLong(12, value.getGender());
        stmt.bindLong(13, value.getIsOnLine());
        stmt.bindLong(14, value.getIsDelete());
        if (value.getExt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExt());
        }
        if (value.getMchName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMchName());
        }
        if (value.getUserSetting() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserSetting());
        }
        if (value.getBeRejExt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBeRejExt());
        }
        stmt.bindLong(19, value.getBeRejType());
        if (value.getRejExt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRejExt());
        }
        stmt.bindLong(21, value.getRejType());
        // The key is read from the same entity, so a row is found only when its stored
        // currentUserId, groupId and imUserId equal the entity's values. Writing them again in SET
        // at 1, 3 and 4 leaves them as they were.
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrentUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGroupId());
        }
        if (value.getImUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getImUserId());
        }
      }
    };
    // Each shared statement is reused across calls on this instance, so every caller binds all of
    // its arguments afresh before executing.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold. A null argument binds SQL NULL, and NULL compared with
        // `=` is never true, so such a call deletes nothing.
        final String _query = "DELETE FROM chips_im_user WHERE currentUserId = ? AND groupId = ? AND imUserId = ?";
        return _query;
      }
    };
    // Partial update whose WHERE clause has no groupId condition.
    this.__preparedStmtOfUpdateUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching ignores groupId, so every group row for that user under the account is updated.
        // For example, if the account holds the user in three groups, all three rows receive the
        // new profile values.
        final String _query = "UPDATE chips_im_user SET imUserType=?, userName=?,nickName=?,noteName=?,userIcon=?,sysCode=?,groupTime=?,gender=?,isOnLine=?,userSetting=? WHERE currentUserId = ? AND imUserId = ?";
        return _query;
      }
    };
    // Group-wide delete that is limited to one account.
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every member row of one group under one account, whatever their imUserId.
        final String _query = "DELETE FROM chips_im_user WHERE currentUserId = ? AND groupId = ?";
        return _query;
      }
    };
    // Group delete that spares one member.
    this.__preparedStmtOfDisbandGroupMemberUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the row whose imUserId equals the bound value. A row with a NULL imUserId is
        // also kept, since NULL != x is not true in SQL.
        final String _query = "DELETE FROM chips_im_user WHERE currentUserId = ? AND groupId = ? AND imUserId != ?";
        return _query;
      }
    };
    // Single-column update.
    this.__preparedStmtOfUpdateCurrentUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only userSetting; every other column keeps its stored value.
        final String _query = "UPDATE chips_im_user SET userSetting = ? WHERE imUserId = ? AND currentUserId = ?";
        return _query;
      }
    };
    // Whole-table delete.
    this.__preparedStmtOfDeleteAllConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of every account is removed.
        final String _query = "DELETE FROM chips_im_user";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction, so either all are written or, if an exception
   * is thrown, none are. An empty array writes nothing but still opens and commits a transaction.
   */
  @Override
  public void insertUser(final IMUserInfo... user) {
    // Lets the database check that this blocking call is not made inside a suspending transaction
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert runs the prepared INSERT OR REPLACE once per element, and a replaced duplicate is
      // not an error.
      __insertionAdapterOfIMUserInfo.insert(user);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * List form with the same all-or-nothing behaviour as the array form. If the list holds the same
   * key twice, the later element replaces the row written by the earlier one.
   */
  @Override
  public void insertUser(final List<IMUserInfo> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMUserInfo.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the full-row update to each entity inside one transaction. An entity whose key matches
   * no stored row changes nothing and raises no error.
   */
  @Override
  public void updateUser(final IMUserInfo... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the update once per entity and sums the affected rows.
      // The sum is dropped here, so the caller cannot tell whether anything changed.
      __updateAdapterOfIMUserInfo.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single membership row identified by account, group and user id.
   */
  @Override
  public void deleteUser(final String userId, final String groupId, final String imUserId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which is released in finally after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    // Arguments are bound in placeholder order: userId to currentUserId, then groupId, then
    // imUserId.
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (imUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imUserId);
    }
    // Only the execute step runs inside the transaction. If it throws, setTransactionSuccessful is
    // skipped and the delete rolls back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored, so deleting a
      // missing row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs even when execution throws, so the statement
      // is always returned for reuse.
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /**
   * Overwrites ten profile columns for one user across all group rows of one account. The two key
   * values come first in the signature but bind last, as placeholders 11 and 12.
   */
  @Override
  public void updateUserInfo(final String userID, final String imUserId,
      final String imUserType, final String userName, final String nickName,
      final String noteName, final String userIcon, final String sysCode,
      final String groupTime, final int gender, final int isOnLine, final String userSetting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfo.acquire();
    // Placeholders 1 to 10 are the SET values in the SQL's order: imUserType, userName, nickName,
    // noteName, userIcon, sysCode, groupTime, gender, isOnLine, userSetting.
    int _argIndex = 1;
    // A null String argument writes NULL over the stored value; nothing is skipped. A caller that
    // wants to keep a column must pass its current value.
    if (imUserType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imUserType);
    }
    _argIndex = 2;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 3;
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    _argIndex = 4;
    if (noteName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noteName);
    }
    _argIndex = 5;
    if (userIcon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userIcon);
    }
    _argIndex = 6;
    if (sysCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sysCode);
    }
    _argIndex = 7;
    if (groupTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupTime);
    }
    _argIndex = 8;
    // gender and isOnLine are primitive ints, so they are always written as integers and can never
    // set these columns to NULL.
    _stmt.bindLong(_argIndex, gender);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, isOnLine);
    _argIndex = 10;
    // userSetting is the last SET value, bound just before the two key conditions.
    if (userSetting == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userSetting);
    }
    // userID fills the currentUserId condition and imUserId fills the imUserId condition.
    _argIndex = 11;
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    _argIndex = 12;
    if (imUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imUserId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored; a user with no stored rows causes no change and no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserInfo.release(_stmt);
    }
  }

  /**
   * Clears one group's member list for one account in a single statement inside a transaction.
   */
  @Override
  public void deleteAllUser(final String userId, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // With a null userId or groupId the `=` conditions never hold, so nothing is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  /**
   * Deletes every member row of a group under one account except the row for groupOwnerId. For
   * example, a group stored with members A and B and owner C, called with C, is left with only C's
   * row.
   */
  @Override
  public void disbandGroupMemberUser(final String userID, final String groupId,
      final String groupOwnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisbandGroupMemberUser.acquire();
    int _argIndex = 1;
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // A null groupOwnerId binds NULL, and `imUserId != NULL` is never true, so the call then
    // deletes nothing at all.
    if (groupOwnerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupOwnerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisbandGroupMemberUser.release(_stmt);
    }
  }

  /**
   * Replaces userSetting on the rows matched by the bound values, in its own transaction, and
   * ignores the count of rows changed.
   */
  @Override
  public void updateCurrentUser(final String imUserId, final String userSetting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentUser.acquire();
    int _argIndex = 1;
    // userSetting is bound first because the SET placeholder comes before the WHERE placeholders
    // in the SQL.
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
  }

  /**
   * Empties the whole table for every account in one transaction.
   */
  @Override
  public void deleteAllConfig() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConfig.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConfig.release(_stmt);
    }
  }

  /**
   * Returns the one row for an account, group and user, or null when none matches. If several rows
   * matched, only the first one the cursor reports would be used.
   */
  @Override
  public IMUserInfo queryUser(final String userId, final String groupId, final String imUserId) {
    // All three columns are compared with `=`, so a null argument yields no row and a null result.
    final String _sql = "SELECT * FROM chips_im_user WHERE currentUserId = ? AND groupId = ? AND imUserId = ?";
    // Borrows a pooled query object sized for three arguments. The count must equal the number of
    // placeholders, and release in finally hands the object back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    _argIndex = 3;
    if (imUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imUserId);
    }
    // The check runs after binding, which only fills the query object and does not touch the
    // database.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false asks for the cursor without copying its rows,
    // and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // makes getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
      final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
      final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
      final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final IMUserInfo _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final String _tmpCurrentUserId;
        // getString returns null for a NULL column, so nullable fields come back as null.
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpImUserId;
        _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        final String _tmpImUserType;
        _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final String _tmpGroupTime;
        _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
        final int _tmpGender;
        // On Android's SQLite cursor, getInt reads a NULL integer column as 0, so gender, isOnLine
        // and isDelete are never null.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpIsOnLine;
        _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpMchName;
        _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
        // The constructor takes only the first 16 columns. The remaining five are filled by the
        // setters that follow, from the same row.
        _result = new IMUserInfo(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName);
        final String _tmpUserSetting;
        _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
        _result.setUserSetting(_tmpUserSetting);
        final String _tmpBeRejExt;
        _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
        _result.setBeRejExt(_tmpBeRejExt);
        final int _tmpBeRejType;
        _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
        _result.setBeRejType(_tmpBeRejType);
        final String _tmpRejExt;
        _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
        _result.setRejExt(_tmpRejExt);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        _result.setRejType(_tmpRejType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every user row stored for one account and group, in the order SQLite returns them. It
   * returns an empty list, never null, when nothing matches.
   */
  @Override
  public List<IMUserInfo> queryUserByGroup(final String userId, final String groupId) {
    final String _sql = "SELECT * FROM chips_im_user WHERE currentUserId = ? AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
      final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
      final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
      final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<IMUserInfo> _result = new ArrayList<IMUserInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop is skipped on an empty result.
      while(_cursor.moveToNext()) {
        final IMUserInfo _item;
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpImUserId;
        _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        final String _tmpImUserType;
        _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final String _tmpGroupTime;
        _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpIsOnLine;
        _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpMchName;
        _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
        // Uses the same mapping as queryUser: 16 values through the constructor and five through
        // setters.
        _item = new IMUserInfo(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName);
        final String _tmpUserSetting;
        _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
        _item.setUserSetting(_tmpUserSetting);
        final String _tmpBeRejExt;
        _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
        _item.setBeRejExt(_tmpBeRejExt);
        final int _tmpBeRejType;
        _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
        _item.setBeRejType(_tmpBeRejType);
        final String _tmpRejExt;
        _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
        _item.setRejExt(_tmpRejExt);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        _item.setRejType(_tmpRejType);
        _result.add(_item);
      }
      // Each call returns a new list built from this query's rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one user id under one account, one per group the user appears in,
   * because groupId is not matched.
   */
  @Override
  public List<IMUserInfo> queryUserByUserId(final String currentUserId, final String userId) {
    // For example, a user stored in two groups of the account yields two entries that differ in
    // groupId and in the group-specific fields.
    final String _sql = "SELECT * FROM chips_im_user WHERE currentUserId = ? AND imUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
      final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
      final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
      final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      // Capacity equals the number of matched rows.
      final List<IMUserInfo> _result = new ArrayList<IMUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMUserInfo _item;
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpImUserId;
        _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        final String _tmpImUserType;
        _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final String _tmpGroupTime;
        _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpIsOnLine;
        _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpMchName;
        _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
        _item = new IMUserInfo(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName);
        final String _tmpUserSetting;
        _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
        _item.setUserSetting(_tmpUserSetting);
        final String _tmpBeRejExt;
        _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
        _item.setBeRejExt(_tmpBeRejExt);
        final int _tmpBeRejType;
        _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
        _item.setBeRejType(_tmpBeRejType);
        final String _tmpRejExt;
        _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
        _item.setRejExt(_tmpRejExt);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        _item.setRejType(_tmpRejType);
        // Each row becomes a separate IMUserInfo object, and the entries share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row the account owns across all groups, so the same imUserId appears once for each
   * group it belongs to.
   */
  @Override
  public List<IMUserInfo> queryUsers(final String userId) {
    final String _sql = "SELECT * FROM chips_im_user WHERE currentUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
      final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
      final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
      final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      // Builds one object per stored row of the account, all in memory at once; there is no
      // paging.
      final List<IMUserInfo> _result = new ArrayList<IMUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMUserInfo _item;
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpImUserId;
        _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        final String _tmpImUserType;
        _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final String _tmpGroupTime;
        _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpIsOnLine;
        _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpMchName;
        _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
        _item = new IMUserInfo(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName);
        final String _tmpUserSetting;
        _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
        _item.setUserSetting(_tmpUserSetting);
        final String _tmpBeRejExt;
        _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
        _item.setBeRejExt(_tmpBeRejExt);
        final int _tmpBeRejType;
        _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
        _item.setBeRejType(_tmpBeRejType);
        final String _tmpRejExt;
        _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
        _item.setRejExt(_tmpRejExt);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        _item.setRejType(_tmpRejType);
        // Rows are appended in cursor order. The SQL has no ORDER BY, so the order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one row because of the limit 1 clause, or null when nothing matches.
   */
  @Override
  public IMUserInfo queryCurrentUser(final String imUserId) {
    // There is no ORDER BY, so when several rows match, limit 1 keeps whichever one SQLite returns
    // first, and which group's row is chosen is not fixed.
    final String _sql = "SELECT * FROM chips_im_user WHERE imUserId = ? AND currentUserId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (imUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imUserId);
    }
    _argIndex = 2;
    if (imUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
      final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
      final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
      final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final IMUserInfo _result;
      // An empty result sets the result to null.
      if (_cursor.moveToFirst()) {
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpImUserId;
        _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        final String _tmpImUserType;
        _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final String _tmpGroupTime;
        _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpIsOnLine;
        _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpMchName;
        _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
        _result = new IMUserInfo(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName);
        final String _tmpUserSetting;
        _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
        _result.setUserSetting(_tmpUserSetting);
        final String _tmpBeRejExt;
        _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
        _result.setBeRejExt(_tmpBeRejExt);
        final int _tmpBeRejType;
        _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
        _result.setBeRejType(_tmpBeRejType);
        final String _tmpRejExt;
        _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
        _result.setRejExt(_tmpRejExt);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        _result.setRejType(_tmpRejType);
      } else {
        _result = null;
      }
      // This is the mapped row or null, so callers must handle null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a group's rows for one account whose userName contains the given text.
   */
  @Override
  public List<IMUserInfo> searchUserByKeyWord(final String userID, final String groupId,
      final String nickName) {
    // `'%' || ? || '%'` wraps the argument in wildcards, so "ab" matches "tab" and "ABC", since
    // SQLite's LIKE ignores ASCII case by default. A null argument makes the pattern NULL and
    // matches nothing, while an empty string gives '%%', which matches every non-null userName.
    // Any % or _ inside the argument also acts as a wildcard, because nothing escapes them.
    final String _sql = "SELECT * FROM chips_im_user WHERE currentUserId = ? AND groupId = ?  AND userName LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (nickName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nickName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfUserSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "userSetting");
      final int _cursorIndexOfBeRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejExt");
      final int _cursorIndexOfBeRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "beRejType");
      final int _cursorIndexOfRejExt = CursorUtil.getColumnIndexOrThrow(_cursor, "rejExt");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      // Capacity is the number of matching rows.
      final List<IMUserInfo> _result = new ArrayList<IMUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMUserInfo _item;
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpImUserId;
        _tmpImUserId = _cursor.getString(_cursorIndexOfImUserId);
        final String _tmpImUserType;
        _tmpImUserType = _cursor.getString(_cursorIndexOfImUserType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final String _tmpGroupTime;
        _tmpGroupTime = _cursor.getString(_cursorIndexOfGroupTime);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpIsOnLine;
        _tmpIsOnLine = _cursor.getInt(_cursorIndexOfIsOnLine);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpMchName;
        _tmpMchName = _cursor.getString(_cursorIndexOfMchName);
        _item = new IMUserInfo(_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpImUserId,_tmpImUserType,_tmpUserName,_tmpNickName,_tmpNoteName,_tmpUserIcon,_tmpSysCode,_tmpGroupTime,_tmpGender,_tmpIsOnLine,_tmpIsDelete,_tmpExt,_tmpMchName);
        final String _tmpUserSetting;
        _tmpUserSetting = _cursor.getString(_cursorIndexOfUserSetting);
        _item.setUserSetting(_tmpUserSetting);
        final String _tmpBeRejExt;
        _tmpBeRejExt = _cursor.getString(_cursorIndexOfBeRejExt);
        _item.setBeRejExt(_tmpBeRejExt);
        final int _tmpBeRejType;
        _tmpBeRejType = _cursor.getInt(_cursorIndexOfBeRejType);
        _item.setBeRejType(_tmpBeRejType);
        final String _tmpRejExt;
        _tmpRejExt = _cursor.getString(_cursorIndexOfRejExt);
        _item.setRejExt(_tmpRejExt);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        _item.setRejType(_tmpRejType);
        // Each match is added only after all 21 of its fields are set.
        _result.add(_item);
      }
      // The list is empty when no stored name contains the text.
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query after the cursor is closed, in the same order as the other read
      // methods.
      _statement.release();
    }
  }
}
