package com.renmerio.im.basesdk.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.util.ChatItemConverter;
import java.util.List;

/**
 * Implements MessageDao over the chips_im_message table. Every write runs in its own transaction,
 * and the reusable statements are acquired and released around each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every statement below is prepared against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IMMessage> __insertionAdapterOfIMMessage;

  private final EntityDeletionOrUpdateAdapter<IMMessage> __deletionAdapterOfIMMessage;

  private final EntityDeletionOrUpdateAdapter<IMMessage> __updateAdapterOfIMMessage;

  // Used only to turn the ait value into text for the `ait` column.
  private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

  // The shared statements below hand out a reusable compiled statement through acquire(). Each one
  // must be given back with release() in a finally block, or later callers will compile a fresh
  // one every time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrongRemindDeal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByLocalMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVeryOldMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByGroupId;

  // Prepares one adapter or shared statement for each write this DAO offers.
  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMMessage = new EntityInsertionAdapter<IMMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0. OR REPLACE means a row that clashes
        // on a unique key is deleted and the new one is written in its place, not rejected.
        return "INSERT OR REPLACE INTO `chips_im_message` (`id`,`currentUserId`,`currentSysCode`,`msgId`,`localMsgId`,`msgClass`,`msgType`,`createTime`,`sender`,`senderInfo`,`groupId`,`content`,`msgAbstract`,`srcSyscode`,`dstSyscode`,`senderType`,`receiveType`,`msgStatus`,`isDelete`,`ext1`,`extContent`,`readedList`,`ait`,`blackList`,`sdkVersion`,`sysCode`,`modifyTime`,`relationMsgId`,`relationState`,`relationOpValue`,`relationOpMessage`,`senderName`,`isStrongRemindDeal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final IMMessage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCurrentUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrentUserId());
        }
        if (entity.getCurrentSysCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrentSysCode());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMsgId());
        }
        if (entity.getLocalMsgId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalMsgId());
        }
        statement.bindLong(6, entity.getMsgClass());
        if (entity.getMsgType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMsgType());
        }
        statement.bindLong(8, entity.getCreateTime());
        if (entity.getSender() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSender());
        }
        if (entity.getSenderInfo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSenderInfo());
        }
        // Index 11 is the `groupId` column, and it is filled from getReceiver().
        if (entity.getReceiver() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReceiver());
        }
        if (entity.getContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContent());
        }
        if (entity.getMsgAbstract() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMsgAbstract());
        }
        if (entity.getSrcSyscode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSrcSyscode());
        }
        if (entity.getDstSyscode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDstSyscode());
        }
        if (entity.getSenderType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSenderType());
        }
        statement.bindLong(17, entity.getReceiveType());
        statement.bindLong(18, entity.getMsgStatus());
        statement.bindLong(19, entity.getIsDelete());
        if (entity.getExt1() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getExt1());
        }
        if (entity.getExtContent() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getExtContent());
        }
        if (entity.getReadedList() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getReadedList());
        }
        // ait is stored as the converter's string form. A null result is written as NULL.
        final String _tmp = __chatItemConverter.objectToString(entity.getAit());
        if (_tmp == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp);
        }
        if (entity.getBlackList() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBlackList());
        }
        statement.bindLong(25, entity.getSdkVersion());
        if (entity.getSysCode() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSysCode());
        }
        statement.bindLong(27, entity.getModifyTime());
        if (entity.getRelationMsgId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getRelationMsgId());
        }
        if (entity.getRelationState() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getRelationState());
        }
        if (entity.getRelationOpValue() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getRelationOpValue());
        }
        if (entity.getRelationOpMessage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getRelationOpMessage());
        }
        if (entity.getSenderName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSenderName());
        }
        statement.bindLong(33, entity.getIsStrongRemindDeal());
      }
    };
    // Matches on `id` only, so every other field of the passed entity is ignored. An entity whose
    // id is in no row deletes nothing.
    this.__deletionAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `chips_im_message` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final IMMessage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The 34th parameter is the
        // WHERE id, so a row is found by its current id and `id` is rewritten with the same value.
        return "UPDATE OR ABORT `chips_im_message` SET `id` = ?,`currentUserId` = ?,`currentSysCode` = ?,`msgId` = ?,`localMsgId` = ?,`msgClass` = ?,`msgType` = ?,`createTime` = ?,`sender` = ?,`senderInfo` = ?,`groupId` = ?,`content` = ?,`msgAbstract` = ?,`srcSyscode` = ?,`dstSyscode` = ?,`senderType` = ?,`receiveType` = ?,`msgStatus` = ?,`isDelete` = ?,`ext1` = ?,`extContent` = ?,`readedList` = ?,`ait` = ?,`blackList` = ?,`sdkVersion` = ?,`sysCode` = ?,`modifyTime` = ?,`relationMsgId` = ?,`relationState` = ?,`relationOpValue` = ?,`relationOpMessage` = ?,`senderName` = ?,`isStrongRemindDeal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final IMMessage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCurrentUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrentUserId());
        }
        if (entity.getCurrentSysCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrentSysCode());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMsgId());
        }
        if (entity.getLocalMsgId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalMsgId());
        }
        statement.bindLong(6, entity.getMsgClass());
        if (entity.getMsgType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMsgType());
        }
        statement.bindLong(8, entity.getCreateTime());
        if (entity.getSender() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSender());
        }
        if (entity.getSenderInfo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSenderInfo());
        }
        if (entity.getReceiver() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReceiver());
        }
        if (entity.getContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContent());
        }
        if (entity.getMsgAbstract() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMsgAbstract());
        }
        if (entity.getSrcSyscode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSrcSyscode());
        }
        if (entity.getDstSyscode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDstSyscode());
        }
        if (entity.getSenderType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSenderType());
        }
        statement.bindLong(17, entity.getReceiveType());
        statement.bindLong(18, entity.getMsgStatus());
        statement.bindLong(19, entity.getIsDelete());
        if (entity.getExt1() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getExt1());
        }
        if (entity.getExtContent() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getExtContent());
        }
        if (entity.getReadedList() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getReadedList());
        }
        final String _tmp = __chatItemConverter.objectToString(entity.getAit());
        if (_tmp == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp);
        }
        if (entity.getBlackList() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBlackList());
        }
        statement.bindLong(25, entity.getSdkVersion());
        if (entity.getSysCode() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSysCode());
        }
        statement.bindLong(27, entity.getModifyTime());
        if (entity.getRelationMsgId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getRelationMsgId());
        }
        if (entity.getRelationState() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getRelationState());
        }
        if (entity.getRelationOpValue() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getRelationOpValue());
        }
        if (entity.getRelationOpMessage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getRelationOpMessage());
        }
        if (entity.getSenderName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSenderName());
        }
        statement.bindLong(33, entity.getIsStrongRemindDeal());
        // Without this final bind the WHERE clause would compare against an unbound parameter,
        // which SQLite treats as NULL, and no row would match.
        statement.bindLong(34, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateStrongRemindDeal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE chips_im_message SET isStrongRemindDeal = ? WHERE currentUserId = ? AND msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_message WHERE currentUserId = ? AND msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByLocalMsgId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_message WHERE currentUserId = ? AND localMsgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_message WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_message WHERE currentUserId = ? AND (msgId = ? OR localMsgId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_message WHERE currentUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVeryOldMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict, so a message whose createTime equals the cutoff is kept.
        final String _query = "DELETE FROM chips_im_message WHERE currentUserId = ? AND createTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike every other statement here, this one is not limited by currentUserId and clears
        // every account's messages.
        final String _query = "DELETE FROM chips_im_message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_message WHERE currentUserId = ? AND groupId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final IMMessage... imMessages) {
    // Fails fast if this blocking call is made while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    // All passed messages are written in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and none of them are kept. An empty array writes
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMMessage.insert(imMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessage(final List<IMMessage> imMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMMessage.insert(imMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessage(final IMMessage imMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIMMessage.handle(imMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(final IMMessage... imMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated inside the same transaction. The count of changed rows is
      // discarded, so an entity with no matching id is silently skipped.
      __updateAdapterOfIMMessage.handleMultiple(imMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were changed. This is 0 when no row matches, and also when either String
  // argument is null, because `= NULL` is never true in SQL.
  @Override
  public int updateStrongRemindDeal(final int isStrongRemindDeal, final String currentUserId,
      final String msgId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement still holds the arguments of its last use. Each placeholder is
    // rebound below before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrongRemindDeal.acquire();
    // Argument indexes follow the placeholder order in the UPDATE text: the flag, then
    // currentUserId, then msgId.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isStrongRemindDeal);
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
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStrongRemindDeal.release(_stmt);
    }
  }

  // Removes every row of this user with this msgId. A null argument matches no row, so nothing is
  // deleted.
  @Override
  public void deleteMessageByMsgId(final String currentUserId, final String msgId) {
    __db.assertNotSuspendingTransaction();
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
      // The number of deleted rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByMsgId.release(_stmt);
    }
  }

  // Same as deleteMessageByMsgId, but matches on localMsgId. A null argument likewise deletes
  // nothing.
  @Override
  public void deleteMessageByLocalMsgId(final String currentUserId, final String localMsgId) {
    __db.assertNotSuspendingTransaction();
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByLocalMsgId.release(_stmt);
    }
  }

}
