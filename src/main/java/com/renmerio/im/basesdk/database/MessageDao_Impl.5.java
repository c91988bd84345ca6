package com.renmerio.im.basesdk.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.util.ChatItemConverter;
import java.util.List;

/**
 * Maps rows of chips_im_message to IMMessage. Both queries read the same columns into the same
 * constructor order.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * Used only to turn the ait column string into a list.
   */
  private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

  /**
   * Returns the oldest stored message for this user in this group. Returns null when there is none
   * or when either argument is null.
   */
  @Override
  public IMMessage queryFirstMessage(final String userId, final String groupId) {
    // Picks the earliest createTime for one user and group. Ties on createTime leave the chosen
    // row unspecified.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ?  AND groupId = ? ORDER BY createTime ASC LIMIT 1";
    // The count must equal the number of placeholders, here 2. Bind indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds SQL NULL, and "currentUserId = NULL" is never true. The query then finds
    // no row and the method returns null; rows with a null user are not matched.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The same applies to a null groupId: nothing matches and the result is null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Room's guard that throws if this blocking query is made from within a suspending transaction
    // in the wrong context.
    __db.assertNotSuspendingTransaction();
    // false means the result is not copied into memory first, so the cursor stays backed by the
    // database until closed. null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a schema mismatch fails before any row is
      // read.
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
      // The receiver value is stored in the groupId column, so this index fills the receiver
      // constructor argument; no column named receiver is read.
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfRelationMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationMsgId");
      final int _cursorIndexOfRelationState = CursorUtil.getColumnIndexOrThrow(_cursor, "relationState");
      final int _cursorIndexOfRelationOpValue = CursorUtil.getColumnIndexOrThrow(_cursor, "relationOpValue");
      final int _cursorIndexOfRelationOpMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "relationOpMessage");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfIsStrongRemindDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemindDeal");
      final IMMessage _result;
      // At most one row exists because of LIMIT 1. An empty result yields null instead of an
      // exception.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpLocalMsgId;
        _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        final int _tmpMsgClass;
        _tmpMsgClass = _cursor.getInt(_cursorIndexOfMsgClass);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        final String _tmpSenderInfo;
        _tmpSenderInfo = _cursor.getString(_cursorIndexOfSenderInfo);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpMsgAbstract;
        _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSenderType;
        _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
        final int _tmpReceiveType;
        _tmpReceiveType = _cursor.getInt(_cursorIndexOfReceiveType);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt1;
        _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
        final String _tmpExtContent;
        _tmpExtContent = _cursor.getString(_cursorIndexOfExtContent);
        final String _tmpReadedList;
        _tmpReadedList = _cursor.getString(_cursorIndexOfReadedList);
        final List<String> _tmpAit;
        final String _tmpAitJson;
        _tmpAitJson = _cursor.getString(_cursorIndexOfAit);
        // The ait column holds a string that ChatItemConverter turns into the List<String> the
        // entity expects. Whatever the converter returns for a NULL column is passed on unchanged.
        _tmpAit = __chatItemConverter.stringToObject(_tmpAitJson);
        final String _tmpBlackList;
        _tmpBlackList = _cursor.getString(_cursorIndexOfBlackList);
        final int _tmpSdkVersion;
        _tmpSdkVersion = _cursor.getInt(_cursorIndexOfSdkVersion);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        final String _tmpRelationMsgId;
        _tmpRelationMsgId = _cursor.getString(_cursorIndexOfRelationMsgId);
        final String _tmpRelationState;
        _tmpRelationState = _cursor.getString(_cursorIndexOfRelationState);
        final String _tmpRelationOpValue;
        _tmpRelationOpValue = _cursor.getString(_cursorIndexOfRelationOpValue);
        final String _tmpRelationOpMessage;
        _tmpRelationOpMessage = _cursor.getString(_cursorIndexOfRelationOpMessage);
        final int _tmpIsStrongRemindDeal;
        _tmpIsStrongRemindDeal = _cursor.getInt(_cursorIndexOfIsStrongRemindDeal);
        // Argument order must match the IMMessage constructor. Here ait comes before readedList,
        // which is the reverse of the order they are read in.
        _result = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
        // senderName is not a constructor argument. It is read after the IMMessage is built and
        // applied through the setter, so this step must stay after construction.
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _result.setSenderName(_tmpSenderName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like queryFirstMessage, but only considers messages created strictly after time. Returns null
   * when none qualify or any argument is null.
   */
  @Override
  public IMMessage queryDayFirstMessage(final String userId, final String groupId,
      final Long time) {
    // The comparison is strict. With time = 1000, a message created at 1000 is skipped and one
    // created at 1001 can be returned. If several rows share the lowest qualifying createTime,
    // which one LIMIT 1 picks is not fixed.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ?  AND groupId = ? AND createTime > ? ORDER BY createTime ASC LIMIT 1";
    // Three placeholders: user, group and time, bound in that order.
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
    // A null time binds SQL NULL, so "createTime > NULL" matches nothing and the method returns
    // null.
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Same mapping as in queryFirstMessage: the groupId column supplies the receiver value.
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfRelationMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationMsgId");
      final int _cursorIndexOfRelationState = CursorUtil.getColumnIndexOrThrow(_cursor, "relationState");
      final int _cursorIndexOfRelationOpValue = CursorUtil.getColumnIndexOrThrow(_cursor, "relationOpValue");
      final int _cursorIndexOfRelationOpMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "relationOpMessage");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfIsStrongRemindDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemindDeal");
      final IMMessage _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpLocalMsgId;
        _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        final int _tmpMsgClass;
        _tmpMsgClass = _cursor.getInt(_cursorIndexOfMsgClass);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        final String _tmpSenderInfo;
        _tmpSenderInfo = _cursor.getString(_cursorIndexOfSenderInfo);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpMsgAbstract;
        _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSenderType;
        _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
        final int _tmpReceiveType;
        _tmpReceiveType = _cursor.getInt(_cursorIndexOfReceiveType);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpExt1;
        _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
        final String _tmpExtContent;
        _tmpExtContent = _cursor.getString(_cursorIndexOfExtContent);
        final String _tmpReadedList;
        _tmpReadedList = _cursor.getString(_cursorIndexOfReadedList);
        final List<String> _tmpAit;
        final String _tmpAitJson;
        _tmpAitJson = _cursor.getString(_cursorIndexOfAit);
        _tmpAit = __chatItemConverter.stringToObject(_tmpAitJson);
        final String _tmpBlackList;
        _tmpBlackList = _cursor.getString(_cursorIndexOfBlackList);
        final int _tmpSdkVersion;
        _tmpSdkVersion = _cursor.getInt(_cursorIndexOfSdkVersion);
        final String _tmpSysCode;
        _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        final String _tmpRelationMsgId;
        _tmpRelationMsgId = _cursor.getString(_cursorIndexOfRelationMsgId);
        final String _tmpRelationState;
        _tmpRelationState = _cursor.getString(_cursorIndexOfRelationState);
        final String _tmpRelationOpValue;
        _tmpRelationOpValue = _cursor.getString(_cursorIndexOfRelationOpValue);
        final String _tmpRelationOpMessage;
        _tmpRelationOpMessage = _cursor.getString(_cursorIndexOfRelationOpMessage);
        final int _tmpIsStrongRemindDeal;
        _tmpIsStrongRemindDeal = _cursor.getInt(_cursorIndexOfIsStrongRemindDeal);
        _result = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
        // As above, senderName goes through the setter once the object exists.
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _result.setSenderName(_tmpSenderName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
