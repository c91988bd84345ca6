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
 * Room implementation of MessageDao. The queries here read chat messages from the
 * message table and map each row to an IMMessage, including the converted "ait"
 * list and the sender name.
 */
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;

    /**
     * One converter instance is kept for this DAO and reused for every row's ait value.
     */
    private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

    /**
     * Returns the file messages of one group for one current user, excluding rows marked deleted,
     * newest first. A null userId or groupId is bound as SQL NULL, and "= NULL" never matches, so
     * the result is then an empty list.
     */
    @Override
    public List<IMMessage> queryFileMessage(final String userId, final String groupId) {
        // The filters isDelete = 0 and msgType = 'file' are fixed in the SQL. ORDER BY createTime
        // DESC puts the most recent message at index 0.
        final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND groupId = ? AND isDelete = 0 AND msgType = 'file' ORDER BY createTime DESC";

        // The argument count passed to acquire must equal the number of "?" placeholders in _sql,
        // here 2.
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

        // Room forbids this blocking query on a thread that is inside a suspending transaction.
        // The check throws there instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        // Passing false keeps the cursor uncopied and passing null means no cancellation signal.
        // The cursor reads directly from the database until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // With SELECT *, every listed column must exist in the table. getColumnIndexOrThrow
            // throws IllegalArgumentException if one is missing, for example after a schema change
            // without a matching migration.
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
            // The column "groupId" is read into the receiver slot of IMMessage, so the message's
            // receiver value comes from groupId. Renaming this variable or the column must keep
            // that mapping.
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
            // The list is sized from the row count. With no matching rows, the method returns an
            // empty list, never null.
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
                final List<String> _tmpAit;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAit);
                // The ait column holds a single string. ChatItemConverter turns it into the
                // List<String> that IMMessage expects, and this is the only column that goes
                // through the converter.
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
                // The arguments must follow the IMMessage constructor order, not the order the
                // columns were read. Here ait goes before readedList, although readedList is read
                // first. Swapping any two String arguments still compiles but puts values in the
                // wrong fields.
                _item = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
                // senderName is not a constructor argument. It is set on the built message
                // afterwards, so it must be read and applied after the constructor call.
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

    /**
     * Returns the rows for one current user and one sender whose createTime lies strictly between
     * the two bounds and whose receiveType is 2. A null userId or sender is bound as SQL NULL, and
     * "= NULL" never matches, so the result is then an empty list.
     */
    @Override
    public List<IMMessage> queryMessageAfterBeforeTime(String userId, String sender, long starttime,
            long endtime) {
        // Both time bounds are strict, so rows whose createTime equals starttime or endtime are
        // left out. If starttime is greater than or equal to endtime, no row can match. There is
        // no ORDER BY, so callers must not rely on row order. Unlike queryFileMessage, this query
        // does not filter on isDelete.
        final String _sql = "SELECT * FROM chips_im_message WHERE currentUserId = ? AND sender = ? AND createTime > ? AND createTime < ? AND receiveType=2";

        // The argument count passed to acquire must equal the number of "?" placeholders, here 4.
        // They are bound in order: userId, sender, starttime, endtime.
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
        // The bounds are compared directly with createTime, so they must use the same time unit as
        // stored values.
        _statement.bindLong(_argIndex, starttime);
        _argIndex = 4;
        _statement.bindLong(_argIndex, endtime);

        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same column mapping as in queryFileMessage, including "groupId" feeding the receiver
            // value. A schema change must update both methods.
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
                final List<String> _tmpAit;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAit);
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
                // The argument order must match the IMMessage constructor. ait comes before
                // readedList, and senderName is set separately afterwards.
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
