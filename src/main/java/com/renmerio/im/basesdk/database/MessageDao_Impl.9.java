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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  // One shared converter turns the stored ait text into a List<String> for every row read by this
  // DAO.
  private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

  @Override
  public List<IMMessage> queryMessageBycontent(final String userId, final String groupId,
      final String contents, final String msgTypes) {
    // The placeholders are bound in this order: currentUserId, groupId, msgType, then the search
    // text. The search text is wrapped in '%' on both sides, so it matches anywhere in content,
    // and any '%' or '_' in it also acts as a wildcard. An empty string matches every row whose
    // content is not NULL. A NULL bound to any placeholder matches no row, because a comparison
    // with NULL is never true.
    final String _sql = "SELECT * FROM chips_im_message WHERE (currentUserId = ? AND groupId = ? AND msgType = ? AND isDelete = 0) AND content like '%' || ? || '%' ORDER BY createTime DESC";
    // The argument count must equal the number of '?' in the SQL. Adding a condition means
    // changing both.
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
    // msgTypes fills the third placeholder, the msgType equality, even though it is the last
    // method parameter.
    if (msgTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgTypes);
    }
    _argIndex = 4;
    // contents fills the fourth placeholder, the LIKE pattern.
    if (contents == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contents);
    }
    // Room check that this blocking query is not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable here, so it must stay open until every row is
    // mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop. A missing column throws before
      // any row is read, so a schema change that drops or renames a column fails at once rather
      // than giving a partly filled list.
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
      // The IMMessage receiver field is filled from the groupId column.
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
      // The list is sized from the row count. No match gives an empty list, never null.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // The ait column is stored as text and rebuilt into a list by the converter.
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
        // Arguments are positional and must follow the IMMessage constructor exactly. Note that
        // ait comes before readedList and blackList here, unlike the read order above. Swapping
        // two String arguments would still compile but would put values into the wrong fields.
        _item = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
        // senderName is not a constructor parameter, so it is read and assigned after
        // construction.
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

  @Override
  public List<IMMessage> queryImageVideoMessage(final String userId, final String groupId) {
    // The media types are matched by these literal msgType values only. A null userId or groupId
    // matches no row.
    final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND isDelete = 0 AND (msgType = 'image' OR msgType = 'video') ORDER BY createTime DESC";
    // Two placeholders, bound below as currentUserId then groupId.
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
      // As in the search query, receiver is filled from the groupId column.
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
      // No match gives an empty list, never null.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // Same positional constructor order as in queryMessageBycontent. Keep both in step with
        // IMMessage.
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
