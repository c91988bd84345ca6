/*
 * Stores and reads chat messages in the chips_im_message table through RxJava types: writes return
 * Completable, reads return Single, and nothing touches the database until a subscriber
 * subscribes. Each write binds its arguments and runs inside a transaction that commits only when
 * the statement finishes without throwing, so a failure rolls back and reaches the subscriber as
 * an error. Reads bind into a pooled RoomSQLiteQuery and turn each cursor row into an IMMessage
 * through __entityCursorConverter_IMMessage, which decodes two JSON columns with the converters.
 * Most statements filter on currentUserId, so one table holds messages of several users side by
 * side.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.bean.IMOperationMessage;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.converter.ChatItemConverter;
import com.renmerio.im.basesdk.database.converter.IMOperationMessageConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the chips_im_message table (the table IMDatabase_Impl creates), in the form Room generates:
 * every method returns a cold Completable or Single. The ait list and the operation message are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database the adapters and statements belong to; its beginTransaction and endTransaction calls
  // wrap every write here.
  private final RoomDatabase __db;

  // Turns an IMMessage into the 38 bound values of the INSERT below and runs it once per entity.
  private final EntityInsertionAdapter<IMMessage> __insertionAdapterOfIMMessage;

  // Converts the ait list to JSON text for column 24 on write and back when a row is read.
  private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

  // Does the same for the operation message in column 28, through the methods named
  // IMUserInfoListToJson and JsonToIMUserInfoList.
  private final IMOperationMessageConverter __iMOperationMessageConverter = new IMOperationMessageConverter();

  // Deletes by the id of a given entity; the other fields of that entity play no part.
  private final EntityDeletionOrUpdateAdapter<IMMessage> __deletionAdapterOfIMMessage;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<IMMessage> __updateAdapterOfIMMessage;

  // Each SharedSQLiteStatement keeps one compiled statement that a write method acquires, binds
  // and releases. While it is held, a second caller gets a fresh statement, so two writes running
  // at once never share bindings.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadedList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStrongRemindDeal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByLocalMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrentMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVeryOldMessage;

  // Builds the adapters and statements up front; none of them compiles SQL or touches the database
  // until a method's Completable or Single runs.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by both insertMessage overloads; it binds one entity at a time into the same compiled
    // statement.
    this.__insertionAdapterOfIMMessage = new EntityInsertionAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a row that clashes on the key take the place of the old one
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so a new IMMessage with id
        // 0 gets its key from SQLite, while a nonzero id overwrites the row with that id.
        return "INSERT OR REPLACE INTO `chips_im_message` (`id`,`currentUserId`,`currentSysCode`,`msgId`,`localMsgId`,`msgClass`,`msgType`,`createTime`,`sender`,`senderInfo`,`receiver`,`groupId`,`content`,`msgAbstract`,`srcSyscode`,`dstSyscode`,`senderType`,`receiveType`,`msgStatus`,`isDelete`,`ext1`,`extContent`,`readedList`,`ait`,`blackList`,`sdkVersion`,`sysCode`,`operationMessage`,`modifyTime`,`senderName`,`isStrongRemindDeal`,`relationMsgId`,`relationState`,`relationOpValue`,`relationOpMessage`,`minVersion`,`msgTemplateId`,`searchContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        // Positions 1 to 38 follow the column list of the INSERT in order. A new column has to be
        // added to the SQL, here, in the update binder and in the cursor converter at the same
        // position.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as NULL when absent, because bindString throws on a null
        // value.
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentUserId());
        }
        if (value.getCurrentSysCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentSysCode());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgId());
        }
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalMsgId());
        }
        // Numeric fields such as msgClass are bound straight as longs, with no null branch.
        stmt.bindLong(6, value.getMsgClass());
        if (value.getMsgType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgType());
        }
        stmt.bindLong(8, value.getCreateTime());
        if (value.getSender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSender());
        }
        if (value.getSenderInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSenderInfo());
        }
        if (value.getReceiver() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiver());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        if (value.getMsgAbstract() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMsgAbstract());
        }
        if (value.getSrcSyscode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSrcSyscode());
        }
        if (value.getDstSyscode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDstSyscode());
        }
        if (value.getSenderType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderType());
        }
        stmt.bindLong(18, value.getReceiveType());
        stmt.bindLong(19, value.getMsgStatus());
        // isDelete, and further down isStrongRemindDeal, are stored as integers; queryFileMessage
        // and queryImageVideoMessage compare isDelete with 0.
        stmt.bindLong(20, value.isDelete());
        if (value.getExt1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExt1());
        }
        if (value.getExtContent() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtContent());
        }
        if (value.getReadedList() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReadedList());
        }
        // The ait list is serialized first; the converter's text is bound, and a null result
        // becomes SQL NULL.
        final String _tmp24 = __chatItemConverter.objectToString(value.getAit());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp24);
        }
        if (value.getBlackList() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBlackList());
        }
        stmt.bindLong(26, value.getSdkVersion());
        if (value.getSysCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSysCode());
        }
        // Same two-step binding for the operation message: convert to text, then bind text or
        // NULL.
        final String _tmp28 = __iMOperationMessageConverter.IMUserInfoListToJson(value.getOperationMessage());
        if (_tmp28 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp28);
        }
        stmt.bindLong(29, value.getModifyTime());
        if (value.getSenderName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSenderName());
        }
        stmt.bindLong(31, value.isStrongRemindDeal());
        if (value.getRelationMsgId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRelationMsgId());
        }
        if (value.getRelationState() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRelationState());
        }
        if (value.getRelationOpValue() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRelationOpValue());
        }
        if (value.getRelationOpMessage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRelationOpMessage());
        }
        if (value.getMinVersion() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMinVersion());
        }
        if (value.getMsgTemplateId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMsgTemplateId());
        }
        if (value.getSearchContent() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSearchContent());
        }
      }
    };
    // Used by deleteMessage(IMMessage); it is separate from the shared DELETE WHERE id statement
    // that deleteMessage(String) uses.
    this.__deletionAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `chips_im_message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs updateMessage; unlike the insert, it never creates a row.
    this.__updateAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation. The exception escapes
        // handle, the transaction is never marked successful, and it is rolled back.
        return "UPDATE OR ABORT `chips_im_message` SET `id` = ?,`currentUserId` = ?,`currentSysCode` = ?,`msgId` = ?,`localMsgId` = ?,`msgClass` = ?,`msgType` = ?,`createTime` = ?,`sender` = ?,`senderInfo` = ?,`receiver` = ?,`groupId` = ?,`content` = ?,`msgAbstract` = ?,`srcSyscode` = ?,`dstSyscode` = ?,`senderType` = ?,`receiveType` = ?,`msgStatus` = ?,`isDelete` = ?,`ext1` = ?,`extContent` = ?,`readedList` = ?,`ait` = ?,`blackList` = ?,`sdkVersion` = ?,`sysCode` = ?,`operationMessage` = ?,`modifyTime` = ?,`senderName` = ?,`isStrongRemindDeal` = ?,`relationMsgId` = ?,`relationState` = ?,`relationOpValue` = ?,`relationOpMessage` = ?,`minVersion` = ?,`msgTemplateId` = ?,`searchContent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        // The id is bound twice: once as the new value of the id column and again at position 39
        // for the WHERE clause, so an update leaves the key as it was.
        stmt.bindLong(1, value.getId());
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentUserId());
        }
        if (value.getCurrentSysCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentSysCode());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgId());
        }
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalMsgId());
        }
        stmt.bindLong(6, value.getMsgClass());
        if (value.getMsgType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsgType());
        }
        stmt.bindLong(8, value.getCreateTime());
        if (value.getSender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSender());
        }
        if (value.getSenderInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSenderInfo());
        }
        if (value.getReceiver() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiver());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        if (value.getMsgAbstract() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMsgAbstract());
        }
        if (value.getSrcSyscode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSrcSyscode());
        }
        if (value.getDstSyscode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDstSyscode());
        }
        if (value.getSenderType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderType());
        }
        stmt.bindLong(18, value.getReceiveType());
        stmt.bindLong(19, value.getMsgStatus());
        stmt.bindLong(20, value.isDelete());
        if (value.getExt1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExt1());
        }
        if (value.getExtContent() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtContent());
        }
        if (value.getReadedList() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReadedList());
        }
        final String _tmp24 = __chatItemConverter.objectToString(value.getAit());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp24);
        }
        if (value.getBlackList() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBlackList());
        }
        stmt.bindLong(26, value.getSdkVersion());
        if (value.getSysCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSysCode());
        }
        final String _tmp28 = __iMOperationMessageConverter.IMUserInfoListToJson(value.getOperationMessage());
        if (_tmp28 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp28);
        }
        stmt.bindLong(29, value.getModifyTime());
        if (value.getSenderName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSenderName());
        }
        stmt.bindLong(31, value.isStrongRemindDeal());
        if (value.getRelationMsgId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRelationMsgId());
        }
        if (value.getRelationState() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRelationState());
        }
        if (value.getRelationOpValue() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRelationOpValue());
        }
        if (value.getRelationOpMessage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRelationOpMessage());
        }
        if (value.getMinVersion() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMinVersion());
        }
        if (value.getMsgTemplateId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMsgTemplateId());
        }
        if (value.getSearchContent() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSearchContent());
        }
        // Position 39 is the WHERE id = ? at the end of the UPDATE; the other 38 positions match
        // the insert binder.
        stmt.bindLong(39, value.getId());
      }
    };
    this.__preparedStmtOfUpdateReadedList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the whole readedList text of one message rather than appending to it. Passing
        // null sets the column to NULL, which queryFirstUnreadMessage treats as read by nobody.
        return "UPDATE chips_im_message SET readedList = ? WHERE currentUserId = ? AND msgId = ?";
      }
    };
    this.__preparedStmtOfUpdateStrongRemindDeal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on the user's copies of one message, matched by msgId.
        return "UPDATE chips_im_message SET isStrongRemindDeal = ? WHERE currentUserId = ? AND msgId = ?";
      }
    };
    this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when user, msgId and localMsgId all match. A null argument
        // compares as NULL, which is never equal, so it deletes nothing.
        return "DELETE FROM chips_im_message WHERE currentUserId = ? AND msgId = ? AND localMsgId = ?";
      }
    };
    this.__preparedStmtOfDeleteMessageByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on msgId alone within the user.
        return "DELETE FROM chips_im_message WHERE currentUserId = ? AND msgId = ?";
      }
    };
    this.__preparedStmtOfDeleteMessageByLocalMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on localMsgId alone within the user.
        return "DELETE FROM chips_im_message WHERE currentUserId = ? AND localMsgId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this removes the messages of every user in the table.
        return "DELETE FROM chips_im_message";
      }
    };
    this.__preparedStmtOfDeleteAllCurrentMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all messages of one user; deleteMessageByUser runs the same SQL.
        return "DELETE FROM chips_im_message WHERE currentUserId = ?";
      }
    };
    this.__preparedStmtOfDeleteMessageByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM chips_im_message WHERE currentUserId = ? AND groupId = ?";
      }
    };
    this.__preparedStmtOfDeleteMessageByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM chips_im_message WHERE currentUserId = ?";
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the id column; the value comes in as a String, while the entity delete binds
        // a long.
        return "DELETE FROM chips_im_message WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteVeryOldMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row with createTime strictly below the cutoff is removed; a message at exactly oldTime
        // stays.
        return "DELETE FROM chips_im_message WHERE currentUserId = ? AND createTime < ?";
      }
    };
  }

  @Override
  public Completable insertMessage(final IMMessage... imMessages) {
    // Completable.fromCallable defers the work until subscription and runs it again on every
    // subscription. The returned null is ignored, and an exception ends the Completable with an
    // error. Room's beginTransaction throws on the main thread unless the database allows
    // main-thread queries.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All entities go in one transaction: if any insert throws, endTransaction rolls back all
        // of them.
        __db.beginTransaction();
        try {
          // The adapter runs the INSERT once per array element; an empty array commits an empty
          // transaction.
          __insertionAdapterOfIMMessage.insert(imMessages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertMessage(final List<IMMessage> imMessages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the array form, with the List taken in its own iteration order.
          __insertionAdapterOfIMMessage.insert(imMessages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateMessage(final IMMessage imMessages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE; a message whose id is not in the
          // table changes nothing and still completes normally.
          __updateAdapterOfIMMessage.handle(imMessages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteMessage(final IMMessage imMessages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row matching the entity's id inside its own transaction.
          __deletionAdapterOfIMMessage.handle(imMessages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateReadedList(final String readedList, final String currentUserId, final String msgId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction starts. Every placeholder is bound on each
        // call, so no value from an earlier use of the shared statement is left behind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadedList.acquire();
        int _argIndex = 1;
        // A null readedList writes NULL. The null branches for the two ids also bind, but a NULL
        // there matches no row.
        if (readedList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, readedList);
        }
        _argIndex = 2;
        if (currentUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUserId);
        }
        _argIndex = 3;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        // executeUpdateDelete returns the number of changed rows, which is dropped, so the
        // Completable completes the same way for zero matches as for one.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the finally block, so the shared statement goes back
          // even when the update throws.
          __preparedStmtOfUpdateReadedList.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateStrongRemindDeal(final int isStrongRemind, final String currentUserId, final String msgId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrongRemindDeal.acquire();
        int _argIndex = 1;
        // isStrongRemind is an int bound as a long; any value is written as given.
        _stmt.bindLong(_argIndex, isStrongRemind);
        _argIndex = 2;
        if (currentUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUserId);
        }
        _argIndex = 3;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStrongRemindDeal.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMessageById(final String currentUserId, final String msgId, final String localMsgId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound in the order of the SQL placeholders: user, msgId, localMsgId.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageById.acquire();
        int _argIndex = 1;
        if (currentUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUserId);
        }
        _argIndex = 2;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        _argIndex = 3;
        if (localMsgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localMsgId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMessageByMsgId(final String currentUserId, final String msgId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Removes every row of this user with that msgId, whatever its localMsgId.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByMsgId.acquire();
        int _argIndex = 1;
        if (currentUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUserId);
        }
        _argIndex = 2;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageByMsgId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMessageByLocalMsgId(final String currentUserId, final String localMsgId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Like deleteMessageByMsgId, but keyed on the local id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByLocalMsgId.acquire();
        int _argIndex = 1;
        if (currentUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUserId);
        }
        _argIndex = 2;
        if (localMsgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localMsgId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageByLocalMsgId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllMessage() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Nothing to bind; the statement is acquired, run in a transaction and released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessage.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMessage.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllCurrentMessages(final String currentUserId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // A null currentUserId matches no row, so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrentMessages.acquire();
        int _argIndex = 1;
        if (currentUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUserId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCurrentMessages.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMessageByGroupId(final String userId, final String groupId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The first argument is named userId here but is compared with the currentUserId column.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByGroupId.acquire();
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
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageByGroupId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMessageByUser(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id argument is the user id, not the row key: it fills the currentUserId placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByUser.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageByUser.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMessage(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Here id is the row key, bound as text and compared with the id column.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessage.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteVeryOldMessage(final String userId, final long oldTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVeryOldMessage.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // oldTime has to be in the same unit as the stored createTime values; the SQL compares raw
        // numbers.
        _stmt.bindLong(_argIndex, oldTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVeryOldMessage.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<IMMessage>> queryFirstUnreadMessage(final String currentUserId, final String groupId, final int pagecount) {
    // A message is unread when someone else sent it and the user id is not a whole comma-separated
    // entry of readedList. Wrapping the list in commas makes the match exact: readedList 'u1,u22'
    // becomes ',u1,u22,', which does not match '%,u2,%', so for user u2 it counts as unread. A
    // NULL sender fails the != test and is left out.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND sender != currentUserId AND (readedList IS NULL OR NOT (',' || readedList || ',') LIKE '%,' || currentUserId || ',%') ORDER BY createTime ASC LIMIT ?";
    // Takes a pooled query object with 3 argument slots. It is returned in finalize once the
    // callable is garbage collected, not when the Single finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A NULL user or group id makes every equality false, so the Single emits an empty list.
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
    _argIndex = 3;
    // pagecount feeds LIMIT, and results run oldest first; SQLite treats a negative limit as no
    // limit.
    _statement.bindLong(_argIndex, pagecount);
    // createSingle runs the callable on each subscription against the same bound query, so
    // subscribing again repeats the read with the same arguments.
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        // Runs on the subscribing thread; the cursor is closed in finally even if building an
        // entity throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count before any row is read.
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageOneDayTime(final String currentUserId, final String groupId, final long startTime, final long endTime) {
    // Both ends are inclusive: a message whose createTime equals startTime or endTime is returned.
    // Newest first.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND createTime >= ? AND createTime <= ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageAfterTime(final String currentUserId, final String groupId, final long time) {
    // No ORDER BY, so rows come in whatever order SQLite produces; callers that need time order
    // must sort them.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND createTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageBeforeTimeAndGroup(final String userId, final String groupId, final long time, final int count, final List<Integer> mesgclass) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built per call because its length depends on mesgclass; StringUtil adds one ?
    // per element.
    _stringBuilder.append("SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND createTime <= ? AND NOT msgClass IN (");
    // A null list still gets one placeholder so the SQL stays valid.
    final int _inputSize = mesgclass == null ? 1 : mesgclass.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY createTime DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // Example: mesgclass [3, 5] gives 'NOT msgClass IN (?,?)' and 4 + 2 = 6 slots: user 1, group
    // 2, time 3, classes 4 and 5, count 6.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    if (mesgclass == null) {
      // With a null list, the single placeholder is NULL, and NOT msgClass IN (NULL) is never
      // true, so no rows come back. An empty list instead gives IN (), which SQLite treats as
      // false, so nothing is excluded.
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Integer _item : mesgclass) {
        // A null element makes the IN test NULL for every class not in the list, so together with
        // the listed classes every row is filtered out.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The LIMIT value is bound last, after however many class placeholders there were; _argIndex
    // carries that shift.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageAfterTimeAndGroup(final String userId, final String groupId, final long time, final int count) {
    // Start inclusive, oldest first, capped at count: the page that follows time forward.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND createTime >= ? ORDER BY createTime ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryFileMessage(final String currentUserId, final String groupId) {
    // Only rows with isDelete = 0 and msgType exactly 'file', newest first.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND isDelete = 0 AND msgType = 'file' ORDER BY createTime DESC";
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
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<IMMessage> getFirstGropPhoneMessege(final String currentUserId, final String groupId) {
    // Returns the newest message of the group: descending order with LIMIT 0,1 means offset 0 and
    // one row.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? ORDER BY createTime DESC LIMIT 0,1";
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
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          // No row gives null, and null turns into EmptyResultSetException, so the Single fails
          // instead of emitting; callers must treat that error as an empty group.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<IMMessage> getFirstGropPhoneMessege(final String currentUserId) {
    // The two-argument form without the group filter: the user's newest message in any group, or
    // EmptyResultSetException when the user has none.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? ORDER BY createTime DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<IMMessage>> queryImageVideoMessage(final String currentUserId, final String groupId) {
    // isDelete = 0 and msgType 'image' or 'video'; the parentheses keep the OR inside the user and
    // group filter.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND isDelete = 0 AND (msgType = 'image' OR msgType = 'video') ORDER BY createTime DESC";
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
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<IMMessage> queryDayFirstMessage(final String currentUserId, final String groupId, final Long time) {
    // Newest message strictly before time; with time at the start of a day, this is the last
    // message of an earlier day.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND createTime < ? ORDER BY createTime DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    // A null time binds NULL; createTime < NULL is never true, so the Single fails with
    // EmptyResultSetException.
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, time);
    }
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<IMMessage> queryFirstMessage(final String currentUserId, final String groupId) {
    // Oldest message in the group, or EmptyResultSetException when there is none.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? ORDER BY createTime ASC LIMIT 1";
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
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<IMMessage> queryLastMessage(final String currentUserId, final String groupId) {
    // Newest message in the group; same rows as the two-argument getFirstGropPhoneMessege, written
    // with LIMIT 1.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? ORDER BY createTime DESC LIMIT 1";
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
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<IMMessage> queryLastMessage(final String currentUserId) {
    // Newest message of the user whose msgId is neither empty nor contains a hyphen. Rows with a
    // NULL msgId fail both tests and are skipped too.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND msgId != '' AND NOT msgId LIKE '%-%' ORDER BY createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<IMMessage>> queryMessageByContent(final String currentId, final String groupId, final String contents, final String msgTypes) {
    // content is matched as a substring. msgType IN (?) has one placeholder, so msgTypes is
    // compared as a single value: 'text' matches msgType 'text', while 'text,image' matches
    // neither type. At most 10 rows, newest first.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND content LIKE '%' || ? || '%' AND msgType IN (?) AND isDelete = 0 ORDER BY createTime DESC LIMIT 0,10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // A null contents makes the LIKE pattern NULL, so nothing matches.
    if (contents == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contents);
    }
    _argIndex = 4;
    if (msgTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgTypes);
    }
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageByUser(final String currentId) {
    // Every message of the user across all groups, in no set order.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageByUserAndSession(final String currentId, final String groupId, final List<Integer> mesgclass) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same class exclusion as queryMessageBeforeTimeAndGroup without the time bound or limit: 2 +
    // n slots, newest first.
    _stringBuilder.append("SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND NOT msgClass IN (");
    final int _inputSize = mesgclass == null ? 1 : mesgclass.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY createTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex++;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex++;
    if (mesgclass == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Integer _item : mesgclass) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageGroupByUserAndSession(final String currentId, final String groupId, final List<Integer> mesgclass) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same filter as queryMessageByUserAndSession, but with no ORDER BY and no GROUP BY, so row
    // order is up to SQLite.
    _stringBuilder.append("SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND NOT msgClass IN (");
    final int _inputSize = mesgclass == null ? 1 : mesgclass.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex++;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex++;
    if (mesgclass == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Integer _item : mesgclass) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageGroup(final String userId, final String groupId, final long time, final int count, final List<Integer> mesgclass) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Identical SQL and binding order to queryMessageBeforeTimeAndGroup: rows at or before time,
    // class exclusion, then LIMIT.
    _stringBuilder.append("SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND createTime <= ? AND NOT msgClass IN (");
    final int _inputSize = mesgclass == null ? 1 : mesgclass.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY createTime DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    if (mesgclass == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Integer _item : mesgclass) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageAfterBeforeTime(final String userId, final String sender, final long starttime, final long endtime) {
    // Filters by sender instead of group, with both time bounds exclusive: starttime 100 and
    // endtime 200 return createTime 101 to 199.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND sender = ? AND createTime > ? AND createTime < ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, starttime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endtime);
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageBeforeTime(final String userId, final String groupId, final long time) {
    // Strictly before time, newest first, with a fixed page of 20.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND createTime < ? ORDER BY createTime DESC LIMIT 0,20";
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
    _statement.bindLong(_argIndex, time);
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<IMMessage> queryMessageById(final String currentId, final String msgId, final String localMsgid) {
    // Matches the msgId, or a row with an empty msgId whose localMsgId matches. With msgId 'm1'
    // and localMsgid 'L1', rows ('m1', any) and ('', 'L1') qualify, but ('m2', 'L1') does not.
    // Only the first row found is emitted, and there is no ORDER BY.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND (msgId = ? OR (localMsgId = ? AND msgId = ''))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex = 2;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex = 3;
    if (localMsgid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localMsgid);
    }
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<IMMessage> queryMessageByLocalMsgId(final String currentId, final String localMsgid) {
    // Single row by local id; if several match, the first one SQLite returns is used.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND localMsgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex = 2;
    if (localMsgid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localMsgid);
    }
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<IMMessage> queryMessageByMsgId(final String currentId, final String msgId) {
    // Single row by msgId; when there is none, the Single fails with EmptyResultSetException.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex = 2;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    return RxRoom.createSingle(new Callable<IMMessage>() {
      @Override
      public IMMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final IMMessage _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_IMMessage(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<IMMessage>> queryMessageByMsgIds(final String currentId, final String msgId) {
    // Same SQL as queryMessageByMsgId, but every matching row is returned, and no match gives an
    // empty list rather than an error.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex = 2;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<List<IMMessage>> queryMessageByMsgIds(final String currentId, final List<String> msgIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // msgIds becomes an IN list, so the query has 1 + n slots after the SQL is built: the user id,
    // then one per id.
    _stringBuilder.append("SELECT * FROM chips_im_message WHERE currentUserId = ? AND msgId IN (");
    final int _inputSize = msgIds == null ? 1 : msgIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (currentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentId);
    }
    _argIndex++;
    // A null list binds one NULL, and msgId IN (NULL) matches nothing. An empty list gives IN (),
    // which matches nothing either, and null elements never match.
    if (msgIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (String _item : msgIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return RxRoom.createSingle(new Callable<List<IMMessage>>() {
      @Override
      public List<IMMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_IMMessage(_cursor));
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

  @Override
  public Single<Integer> queryMessageSuccessVoiceOrVideo(final String currentUserId, final String groupId) {
    // count(1) counts every message of the user in the group; the SQL does not look at type or
    // status.
    final String _sql = "SELECT count(1) FROM chips_im_message WHERE currentUserId = ? AND groupId = ?";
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
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // An aggregate without GROUP BY always yields one row, so the subscriber gets a count,
            // 0 for an empty group, and the empty-result branch does not fire.
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
   * One row of the current cursor position as an IMMessage; every query here selects all columns.
   */
  private IMMessage __entityCursorConverter_IMMessage(Cursor _cursor) {
    // Column positions are looked up by name on every call, that is once per row; a missing column
    // throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
    final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
    final int _cursorIndexOfMsgClass = CursorUtil.getColumnIndexOrThrow(_cursor, "msgClass");
    final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
    final int _cursorIndexOfSenderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "senderInfo");
    final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAbstract");
    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
    final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
    final int _cursorIndexOfReceiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveType");
    final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
    final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ext1");
    final int _cursorIndexOfExtContent = CursorUtil.getColumnIndexOrThrow(_cursor, "extContent");
    final int _cursorIndexOfReadedList = CursorUtil.getColumnIndexOrThrow(_cursor, "readedList");
    final int _cursorIndexOfAit = CursorUtil.getColumnIndexOrThrow(_cursor, "ait");
    final int _cursorIndexOfBlackList = CursorUtil.getColumnIndexOrThrow(_cursor, "blackList");
    final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
    final int _cursorIndexOfSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCode");
    final int _cursorIndexOfOperationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "operationMessage");
    final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
    final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
    final int _cursorIndexOfIsStrongRemindDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemindDeal");
    final int _cursorIndexOfRelationMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationMsgId");
    final int _cursorIndexOfRelationState = CursorUtil.getColumnIndexOrThrow(_cursor, "relationState");
    final int _cursorIndexOfRelationOpValue = CursorUtil.getColumnIndexOrThrow(_cursor, "relationOpValue");
    final int _cursorIndexOfRelationOpMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "relationOpMessage");
    final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minVersion");
    final int _cursorIndexOfMsgTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTemplateId");
    final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "searchContent");
    final IMMessage _entity;
    // Numeric columns are read with getLong or getInt and no isNull test, so a NULL there is not
    // kept as null.
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpCurrentUserId;
    // Nullable text columns keep SQL NULL as Java null.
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
    final String _tmpMsgId;
    if (_cursor.isNull(_cursorIndexOfMsgId)) {
      _tmpMsgId = null;
    } else {
      _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
    }
    final String _tmpLocalMsgId;
    if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
      _tmpLocalMsgId = null;
    } else {
      _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
    }
    final int _tmpMsgClass = _cursor.getInt(_cursorIndexOfMsgClass);
    final String _tmpMsgType;
    if (_cursor.isNull(_cursorIndexOfMsgType)) {
      _tmpMsgType = null;
    } else {
      _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
    }
    final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
    final String _tmpSender;
    if (_cursor.isNull(_cursorIndexOfSender)) {
      _tmpSender = null;
    } else {
      _tmpSender = _cursor.getString(_cursorIndexOfSender);
    }
    final String _tmpSenderInfo;
    if (_cursor.isNull(_cursorIndexOfSenderInfo)) {
      _tmpSenderInfo = null;
    } else {
      _tmpSenderInfo = _cursor.getString(_cursorIndexOfSenderInfo);
    }
    final String _tmpReceiver;
    if (_cursor.isNull(_cursorIndexOfReceiver)) {
      _tmpReceiver = null;
    } else {
      _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
    }
    final String _tmpGroupId;
    if (_cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
    }
    final String _tmpContent;
    if (_cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = _cursor.getString(_cursorIndexOfContent);
    }
    final String _tmpMsgAbstract;
    if (_cursor.isNull(_cursorIndexOfMsgAbstract)) {
      _tmpMsgAbstract = null;
    } else {
      _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
    }
    final String _tmpSrcSyscode;
    if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
      _tmpSrcSyscode = null;
    } else {
      _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
    }
    final String _tmpDstSyscode;
    if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
      _tmpDstSyscode = null;
    } else {
      _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
    }
    final String _tmpSenderType;
    if (_cursor.isNull(_cursorIndexOfSenderType)) {
      _tmpSenderType = null;
    } else {
      _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
    }
    final int _tmpReceiveType = _cursor.getInt(_cursorIndexOfReceiveType);
    final int _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
    final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
    final String _tmpExt1;
    if (_cursor.isNull(_cursorIndexOfExt1)) {
      _tmpExt1 = null;
    } else {
      _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
    }
    final String _tmpExtContent;
    if (_cursor.isNull(_cursorIndexOfExtContent)) {
      _tmpExtContent = null;
    } else {
      _tmpExtContent = _cursor.getString(_cursorIndexOfExtContent);
    }
    final String _tmpReadedList;
    if (_cursor.isNull(_cursorIndexOfReadedList)) {
      _tmpReadedList = null;
    } else {
      _tmpReadedList = _cursor.getString(_cursorIndexOfReadedList);
    }
    final ArrayList<String> _tmpAit;
    final String _tmpRawAit;
    if (_cursor.isNull(_cursorIndexOfAit)) {
      _tmpRawAit = null;
    } else {
      _tmpRawAit = _cursor.getString(_cursorIndexOfAit);
    }
    // The raw ait text, possibly null, goes to the converter, which decides what a NULL column
    // turns into.
    _tmpAit = __chatItemConverter.stringToObject(_tmpRawAit);
    final String _tmpBlackList;
    if (_cursor.isNull(_cursorIndexOfBlackList)) {
      _tmpBlackList = null;
    } else {
      _tmpBlackList = _cursor.getString(_cursorIndexOfBlackList);
    }
    final int _tmpSdkVersion = _cursor.getInt(_cursorIndexOfSdkVersion);
    final String _tmpSysCode;
    if (_cursor.isNull(_cursorIndexOfSysCode)) {
      _tmpSysCode = null;
    } else {
      _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
    }
    final IMOperationMessage _tmpOperationMessage;
    final String _tmpRawOperationMessage;
    if (_cursor.isNull(_cursorIndexOfOperationMessage)) {
      _tmpRawOperationMessage = null;
    } else {
      _tmpRawOperationMessage = _cursor.getString(_cursorIndexOfOperationMessage);
    }
    // Same handling for the operation message column.
    _tmpOperationMessage = __iMOperationMessageConverter.JsonToIMUserInfoList(_tmpRawOperationMessage);
    final long _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
    final String _tmpSenderName;
    if (_cursor.isNull(_cursorIndexOfSenderName)) {
      _tmpSenderName = null;
    } else {
      _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
    }
    final int _tmpIsStrongRemindDeal = _cursor.getInt(_cursorIndexOfIsStrongRemindDeal);
    final String _tmpRelationMsgId;
    if (_cursor.isNull(_cursorIndexOfRelationMsgId)) {
      _tmpRelationMsgId = null;
    } else {
      _tmpRelationMsgId = _cursor.getString(_cursorIndexOfRelationMsgId);
    }
    final String _tmpRelationState;
    if (_cursor.isNull(_cursorIndexOfRelationState)) {
      _tmpRelationState = null;
    } else {
      _tmpRelationState = _cursor.getString(_cursorIndexOfRelationState);
    }
    final String _tmpRelationOpValue;
    if (_cursor.isNull(_cursorIndexOfRelationOpValue)) {
      _tmpRelationOpValue = null;
    } else {
      _tmpRelationOpValue = _cursor.getString(_cursorIndexOfRelationOpValue);
    }
    final String _tmpRelationOpMessage;
    if (_cursor.isNull(_cursorIndexOfRelationOpMessage)) {
      _tmpRelationOpMessage = null;
    } else {
      _tmpRelationOpMessage = _cursor.getString(_cursorIndexOfRelationOpMessage);
    }
    final String _tmpMinVersion;
    if (_cursor.isNull(_cursorIndexOfMinVersion)) {
      _tmpMinVersion = null;
    } else {
      _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
    }
    final String _tmpMsgTemplateId;
    if (_cursor.isNull(_cursorIndexOfMsgTemplateId)) {
      _tmpMsgTemplateId = null;
    } else {
      _tmpMsgTemplateId = _cursor.getString(_cursorIndexOfMsgTemplateId);
    }
    final String _tmpSearchContent;
    if (_cursor.isNull(_cursorIndexOfSearchContent)) {
      _tmpSearchContent = null;
    } else {
      _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
    }
    // Arguments follow the table's column order; swapping two String arguments here would still
    // compile and put values in the wrong fields.
    _entity = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpGroupId,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpReadedList,_tmpAit,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpOperationMessage,_tmpModifyTime,_tmpSenderName,_tmpIsStrongRemindDeal,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpMinVersion,_tmpMsgTemplateId,_tmpSearchContent);
    return _entity;
  }

  // Lists the two converter classes this DAO creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(ChatItemConverter.class, IMOperationMessageConverter.class);
  }
}
