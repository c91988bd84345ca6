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
 * Reads chips_im_message rows into IMMessage objects through the given RoomDatabase. Every query
 * maps the same column set, so a schema change has to be repeated in each method.
 */
public final class MessageDao_Impl implements MessageDao {

    /**
     * One converter is shared by all queries in this DAO and is used only to turn the stored ait
     * string into a list.
     */
    private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

    private final RoomDatabase __db;

    /**
     * Returns all messages for one user in one group, newest first. The result is never null.
     */
    @Override
    public List<IMMessage> queryMessageByUserAndSession(final String userId,
            final String groupId) {
        // Newest first and no LIMIT, so the whole conversation for this user and group is loaded
        // into memory in one call.
        final String _sql = "SELECT * FROM chips_im_message WHERE (currentUserId = ? AND groupId = ?) ORDER BY createTime DESC";
        // The argument count given to acquire must equal the number of ? placeholders. Bind
        // indexes are 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null userId is bound as SQL NULL, and "currentUserId = NULL" is never true in SQLite,
        // so a null user or group always yields an empty list rather than matching rows whose
        // column is NULL.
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
        // Room throws here when the call is made from inside a suspending transaction on this
        // thread, where a blocking query could deadlock.
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the column is absent from the result. Because the query uses
            // SELECT *, every column named below must exist in chips_im_message, or the call fails
            // before any row is read.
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
            // The entity's receiver value is read from the groupId column. Renaming that column
            // means changing this lookup and both WHERE clauses together.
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
            // Sized from the row count so the list is not regrown while filling. An empty cursor
            // gives an empty, non-null list.
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
                final String _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
                final String _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final String _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
                // Numeric columns are read with getInt or getLong, so a NULL stored in msgClass,
                // receiveType, msgStatus, isDelete, sdkVersion or isStrongRemindDeal comes back as
                // 0 and cannot be told apart from a stored 0.
                final int _tmpMsgClass = _cursor.getInt(_cursorIndexOfMsgClass);
                final String _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
                final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final String _tmpSender = _cursor.getString(_cursorIndexOfSender);
                final String _tmpSenderInfo = _cursor.getString(_cursorIndexOfSenderInfo);
                final String _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
                final String _tmpContent = _cursor.getString(_cursorIndexOfContent);
                final String _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
                final String _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                final String _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                final String _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
                final int _tmpReceiveType = _cursor.getInt(_cursorIndexOfReceiveType);
                final int _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                final String _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
                final String _tmpExtContent = _cursor.getString(_cursorIndexOfExtContent);
                final String _tmpReadedList = _cursor.getString(_cursorIndexOfReadedList);
                final String _tmp = _cursor.getString(_cursorIndexOfAit);
                // ait is stored as one string and converted to a list here. A null or malformed
                // value is handled by the converter alone, and no check is made in this method.
                final List<String> _tmpAit = __chatItemConverter.stringToObject(_tmp);
                final String _tmpBlackList = _cursor.getString(_cursorIndexOfBlackList);
                final int _tmpSdkVersion = _cursor.getInt(_cursorIndexOfSdkVersion);
                final String _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
                final long _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
                final String _tmpRelationMsgId = _cursor.getString(_cursorIndexOfRelationMsgId);
                final String _tmpRelationState = _cursor.getString(_cursorIndexOfRelationState);
                final String _tmpRelationOpValue = _cursor.getString(_cursorIndexOfRelationOpValue);
                final String _tmpRelationOpMessage = _cursor.getString(_cursorIndexOfRelationOpMessage);
                final int _tmpIsStrongRemindDeal = _cursor.getInt(_cursorIndexOfIsStrongRemindDeal);
                // Arguments follow the constructor's parameter order, not the order the columns
                // were read. For example, ait comes before readedList here, so reorder by
                // parameter position when a field is added.
                _item = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
                // senderName is not a constructor argument and is set after construction. It still
                // has to be read from this row before the cursor moves on.
                final String _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                _item.setSenderName(_tmpSenderName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released back to Room's pool. After
            // release the statement may be reused by another query and must not be touched.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to `count` messages for one user in one group created after `time`, oldest first.
     * This suits paging forward from a known timestamp.
     */
    @Override
    public List<IMMessage> queryMessageAfterTimeAndGroup(final String userId,
            final String groupId, final long time, final int count) {
        // The comparison on createTime is strict, so a message stored at exactly `time` is left
        // out. Ascending order makes the LIMIT keep the `count` oldest messages after that point,
        // for example time 1000 and count 20 gives the next 20 rows after 1000 in order.
        final String _sql = "SELECT * FROM chips_im_message WHERE (currentUserId = ? AND groupId = ?) AND createTime > ? ORDER BY createTime ASC LIMIT ?";
        // Four placeholders are bound in the order they appear in the SQL: userId, groupId, time,
        // then count.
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
        // SQLite treats a negative LIMIT as no upper bound, so a count of -1 returns every later
        // message. A count of 0 returns an empty list.
        _statement.bindLong(_argIndex, count);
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
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
                final String _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
                final String _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final String _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
                final int _tmpMsgClass = _cursor.getInt(_cursorIndexOfMsgClass);
                final String _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
                final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final String _tmpSender = _cursor.getString(_cursorIndexOfSender);
                final String _tmpSenderInfo = _cursor.getString(_cursorIndexOfSenderInfo);
                final String _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
                final String _tmpContent = _cursor.getString(_cursorIndexOfContent);
                final String _tmpMsgAbstract = _cursor.getString(_cursorIndexOfMsgAbstract);
                final String _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                final String _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                final String _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
                final int _tmpReceiveType = _cursor.getInt(_cursorIndexOfReceiveType);
                final int _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                final int _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                final String _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
                final String _tmpExtContent = _cursor.getString(_cursorIndexOfExtContent);
                final String _tmpReadedList = _cursor.getString(_cursorIndexOfReadedList);
                final String _tmp = _cursor.getString(_cursorIndexOfAit);
                final List<String> _tmpAit = __chatItemConverter.stringToObject(_tmp);
                final String _tmpBlackList = _cursor.getString(_cursorIndexOfBlackList);
                final int _tmpSdkVersion = _cursor.getInt(_cursorIndexOfSdkVersion);
                final String _tmpSysCode = _cursor.getString(_cursorIndexOfSysCode);
                final long _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
                final String _tmpRelationMsgId = _cursor.getString(_cursorIndexOfRelationMsgId);
                final String _tmpRelationState = _cursor.getString(_cursorIndexOfRelationState);
                final String _tmpRelationOpValue = _cursor.getString(_cursorIndexOfRelationOpValue);
                final String _tmpRelationOpMessage = _cursor.getString(_cursorIndexOfRelationOpMessage);
                final int _tmpIsStrongRemindDeal = _cursor.getInt(_cursorIndexOfIsStrongRemindDeal);
                _item = new IMMessage(_tmpId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpMsgId,_tmpLocalMsgId,_tmpMsgClass,_tmpMsgType,_tmpCreateTime,_tmpSender,_tmpSenderInfo,_tmpReceiver,_tmpContent,_tmpMsgAbstract,_tmpSrcSyscode,_tmpDstSyscode,_tmpSenderType,_tmpReceiveType,_tmpMsgStatus,_tmpIsDelete,_tmpExt1,_tmpExtContent,_tmpAit,_tmpReadedList,_tmpBlackList,_tmpSdkVersion,_tmpSysCode,_tmpModifyTime,_tmpRelationMsgId,_tmpRelationState,_tmpRelationOpValue,_tmpRelationOpMessage,_tmpIsStrongRemindDeal);
                final String _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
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
