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
 * Room data access for the chips_im_message table. Every query filters by currentUserId and maps
 * each row into an IMMessage.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is reused for every row of every query made through this object.
   */
  private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

  /**
   * Returns every message stored for one user. The query has no ORDER BY, so the order of the list
   * is not fixed.
   */
  @Override
  public List<IMMessage> queryMessageByUser(String currentUserId) {
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ?";
    // Statements come from a shared pool, sized here for one bind argument. Each must be handed
    // back with release in the finally block, or the pooled statement is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL treats a comparison with NULL under = as unknown, so a null currentUserId binds NULL and
    // matches no row. The method then returns an empty list rather than failing.
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    // Room throws here if this blocking query is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A column missing from
      // the table throws here, and the finally block still closes the cursor and releases the
      // statement.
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAbstract");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfReceiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveType");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      // The field is called Ext but the column read is ext1, so this string must stay in step with
      // the table if either side is renamed.
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext1");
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
      // This index is named for strong remind, but it reads the isStrongRemindDeal column.
      final int _cursorIndexOfIsOpenStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemindDeal");
      // The row count sets the initial capacity, so the list does not grow while rows are added.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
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
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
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
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpExtContent;
        _tmpExtContent = _cursor.getString(_cursorIndexOfExtContent);
        final String _tmpReadedList;
        _tmpReadedList = _cursor.getString(_cursorIndexOfReadedList);
        final List<String> _tmpAit;
        final String _item_1;
        // The ait column holds text that the converter turns into a list of strings. It is the
        // only column here that is not mapped straight from the cursor.
        _item_1 = _cursor.getString(_cursorIndexOfAit);
        _tmpAit = __chatItemConverter.stringToObject(_item_1);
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
        _tmpIsStrongRemindDeal = _cursor.getInt(_cursorIndexOfIsOpenStrongRemind);
        // Arguments are positional and many share the String type, so a reordering of the
        // IMMessage constructor would still compile and silently put values in the wrong fields.
        // Note that ait is passed before readedList although it is read after it.
        _item = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpGroupId,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
        // senderName is not a constructor argument, so it is filled in through the setter after
        // the object is built.
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        _result.add(_item);
      }
      // When no row matches, the list is empty; this method never returns null.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest message of one user by createTime, or null when that user has none.
   */
  @Override
  public IMMessage queryLastMessage(String currentUserId) {
    // Rows with the same createTime tie under this ordering, and SQLite may return any one of them
    // for LIMIT 1.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? ORDER BY createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currentUserId binds NULL, which matches no row under =, so this method returns null
    // for it.
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMsgAbstract = CursorUtil.getColumnIndexOrThrow(_cursor, "msgAbstract");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfReceiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveType");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext1");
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
      final int _cursorIndexOfIsOpenStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemindDeal");
      final IMMessage _result;
      // Only the first row is read; LIMIT 1 means there is never a second one.
      if(_cursor.moveToFirst()) {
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
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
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
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final String _tmpExtContent;
        _tmpExtContent = _cursor.getString(_cursorIndexOfExtContent);
        final String _tmpReadedList;
        _tmpReadedList = _cursor.getString(_cursorIndexOfReadedList);
        final List<String> _tmpAit;
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfAit);
        _tmpAit = __chatItemConverter.stringToObject(_item_1);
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
        _tmpIsStrongRemindDeal = _cursor.getInt(_cursorIndexOfIsOpenStrongRemind);
        _result = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpGroupId,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _result.setSenderName(_tmpSenderName);
      } else {
        // When the user has no message, the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
