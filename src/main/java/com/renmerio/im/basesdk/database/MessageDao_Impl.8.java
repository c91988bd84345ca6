package com.renmerio.im.basesdk.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.util.ChatItemConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of MessageDao. Both queries read IMMessage rows from chips_im_message for
 * one currentUserId and groupId pair, narrowed by createTime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  // One converter instance is shared by every row this DAO reads.
  private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

  // Returns the given user's messages in the given group whose createTime is strictly below time.
  @Override
  public List<IMMessage> queryMessageBeforeTime(String currentUserId, String groupId, long time) {
    // The comparison is strict: with time = 5000, a message created at exactly 5000 is left out.
    // There is no ORDER BY, so callers cannot rely on rows arriving in createTime order.
    final String _sql = "SELECT * FROM chips_im_message WHERE (currentUserId = ? AND groupId = ?) AND createTime < ?";
    // The 3 must equal the number of ? placeholders in _sql. Bind positions start at 1, so adding
    // a condition means raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding null makes the condition "currentUserId = NULL", which SQL never treats as true. A
    // null user id therefore returns an empty list; it does not match rows whose user id is null.
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    // The same holds for groupId: a null argument matches no rows, not even rows whose groupId is
    // null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    // Room throws IllegalStateException here if this blocking query is run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal is
    // attached. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. If the result lacks any of these
      // names, getColumnIndexOrThrow throws before any row is read, so a schema change has to keep
      // every name listed here.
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
      // The groupId column fills the receiver slot of IMMessage. The query filters on that same
      // column, so every row here carries the groupId that was passed in.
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
      // The list is sized from the row count. When nothing matches, the method returns an empty
      // list, never null.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAit);
        final List<String> _tmpAit;
        // The ait column is stored as one string and turned into a List<String> by
        // ChatItemConverter. IMMessage receives the converted list, not the raw text.
        _tmpAit = __chatItemConverter.stringToObject(_tmp);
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
        final IMMessage _item;
        // Arguments follow the IMMessage constructor's parameter order, not the order the columns
        // were read in; here _tmpAit comes before _tmpReadedList. Reordering one side without the
        // other quietly swaps same-typed fields.
        _item = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
        // senderName is not a constructor parameter, so it is applied through the setter after the
        // object is built.
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the given user's messages in the given group whose createTime lies from start to end,
  // both included.
  @Override
  public List<IMMessage> queryMessageOnedayTime(String currentUserId, String groupId, long start,
      long end) {
    // BETWEEN includes both ends. With start = 1000 and end = 1999, rows with createTime 1000 and
    // 1999 are returned along with everything in between. If start is greater than end, no row
    // matches.
    final String _sql = "SELECT * FROM chips_im_message WHERE (currentUserId = ? AND groupId = ?) AND createTime between ? and ?";
    // Four placeholders, bound in this order: user, group, lower createTime bound, upper
    // createTime bound.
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
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end);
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
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAit);
        final List<String> _tmpAit;
        _tmpAit = __chatItemConverter.stringToObject(_tmp);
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
        final IMMessage _item;
        _item = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
