/*
 * Stores and reads conversation rows in the chips_im_recent_contact table through Room, and hands
 * every operation back as a deferred RxJava Completable or Single. Writes go through one INSERT OR
 * REPLACE adapter or through ten shared prepared statements. The constructor builds each of these
 * once, and each write method acquires one, binds it, runs it inside a transaction and releases
 * it. Reads bind a pooled RoomSQLiteQuery when the method is called, then map each cursor row into
 * a RecentContact. Three converter instances, shared with the insert path, turn the userList,
 * tagList and lastMsg text columns back into objects. Every update, delete and query filters on
 * currentUserId, and nothing touches the database until a caller subscribes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.converter.ChatGroupConverter;
import com.renmerio.im.basesdk.database.converter.GroupTagItemConverter;
import com.renmerio.im.basesdk.database.converter.MessageConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RecentContactDao on top of a single RoomDatabase. Every field is final and filled in
 * the constructor, so an instance is ready once built and keeps no other mutable state of its own;
 * everything the methods change lives in the database. The three converters are created here with
 * new instead of being supplied by the database, which is why getRequiredConverters can return an
 * empty list.
 */
public final class RecentContactDao_Impl implements RecentContactDao {
    /**
     * Database behind every transaction, every shared statement and every cursor. The write
     * methods call beginTransaction, setTransactionSuccessful and endTransaction on it. The read
     * methods hand it to DBUtil.query together with a bound RoomSQLiteQuery.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole RecentContact objects. Its SQL lists 44 columns, and its bind method fills
     * placeholders 1 to 44 in that same order. Both insertRecentContact overloads share this one
     * adapter. A column change must therefore be made in the column list, in the bind method and
     * in every read mapping together.
     */
    private final EntityInsertionAdapter<RecentContact> __insertionAdapterOfRecentContact;

    /**
     * Turns userList, an ArrayList of IMUserInfo, into column text with objectToString and back
     * with stringToObject. The insert binding and all nine read mappings use this same instance,
     * so a change to its text format affects rows already stored as well as new ones.
     */
    private final ChatGroupConverter __chatGroupConverter = new ChatGroupConverter();

    /**
     * Handles the tagList column. Despite the IMUserInfo in its method names, the read side
     * assigns its result to an ArrayList of GroupTag and the write side passes value.getTagList().
     * Its output text is bound at placeholder 31.
     */
    private final GroupTagItemConverter __groupTagItemConverter = new GroupTagItemConverter();

    /**
     * Handles the lastMsg column, which holds one IMMessage as text. Besides the insert path and
     * the read mappings, updateRecentContact uses it to convert the message it is given. Text
     * written by either path is read back through the same JsonToIMUserInfoList call.
     */
    private final MessageConverter __messageConverter = new MessageConverter();

    /**
     * Backs updateRecentContact. It rewrites lastMsg and unReadNum of the one conversation picked
     * by currentUserId and groupId, and leaves every other column, groupOrder included, as it was.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateRecentContact;

    /**
     * Backs deleteRecentContact. Its SQL is an UPDATE of groupOrder and unReadNum, so the row
     * stays in the table; the statement behind deleteAllCurrentRecentContact is the only one that
     * removes rows.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecentContact;

    /**
     * Backs upSetRecentContact, which writes a caller-chosen groupOrder for exactly one user and
     * group pair.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpSetRecentContact;

    /**
     * Backs reSetRecentContact, which writes one groupOrder value to every row of a user whose
     * current groupOrder is not negative.
     */
    private final SharedSQLiteStatement __preparedStmtOfReSetRecentContact;

    /**
     * Backs upRecentContactReadNum, which overwrites only unReadNum for one conversation and
     * leaves lastMsg alone.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpRecentContactReadNum;

    /**
     * Backs upRecentContactDisturb, which sets currentConversationStatus for one user and group
     * pair.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpRecentContactDisturb;

    /**
     * Backs resetRecentContactDisturb. It sets currentConversationStatus for all of one user's
     * rows at once, because its WHERE clause has no groupId.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetRecentContactDisturb;

    /**
     * Backs updateAllStrongRemind. The value 0 is written into the SQL text, so the only parameter
     * bound is the user id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllStrongRemind;

    /**
     * Backs updateStrongRemind. Here the flag value is a parameter, bound first, ahead of the user
     * id and the group id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStrongRemind;

    /**
     * Backs deleteAllCurrentRecentContact, the only statement that removes rows. It takes every
     * row of one user regardless of groupType, groupOrder or flags.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrentRecentContact;

    /**
     * Wires one insertion adapter and ten shared statements to the given database. Each anonymous
     * subclass only returns SQL text from createQuery; the constructor itself runs no SQL. The
     * statements are reused across calls through acquire and release in the write methods.
     */
    public RecentContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentContact = new EntityInsertionAdapter<RecentContact>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing one on a
                // uniqueness constraint makes SQLite remove the old row and insert this one.
                // Inserting a colliding conversation twice therefore keeps one row holding the
                // later values. The 44 column names and 44 question marks line up one to one with
                // the bind indexes below: recentId is 1 and baseIndexTag is 44.
                return "INSERT OR REPLACE INTO `chips_im_recent_contact` (`recentId`,`currentUserId`,`currentSysCode`,`groupId`,`groupOwnerId`,`groupOwnerName`,`groupName`,`receiveId`,`groupIcon`,`receiveName`,`nickName`,`nickNameSys`,`noteName`,`userName`,`userIconSys`,`groupType`,`unReadNum`,`createTime`,`dstSyscode`,`srcSyscode`,`groupOrder`,`hasPushTime`,`inGroup`,`currentConversationStatus`,`ext`,`isStrongRemind`,`rejType`,`existTime`,`status`,`userList`,`tagList`,`lastMsg`,`operateTime`,`lastMsgCreateTime`,`userIcon`,`groupNotice`,`noticeUpdateIcon`,`noticeUpdateId`,`noticeUpdateName`,`noticeUpdateTime`,`noticeUpdateTimestamp`,`isNew`,`baseIndexPinyin`,`baseIndexTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one RecentContact into the placeholders. Each reference-typed getter is
            // checked for null and bound as SQL NULL when empty, because bindString and bindLong
            // take only present values; primitive getters are bound directly. The placeholder
            // numbers here must match the column order in createQuery. If they do not, values land
            // in the wrong columns without any error being raised.
            @Override
            public void bind(SupportSQLiteStatement stmt, RecentContact value) {
                // recentId is a boxed Long, so a null id binds SQL NULL here rather than 0.
                if (value.getRecentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRecentId());
                }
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
                // groupId is one of the two keys that every single-row update in this class
                // matches on, together with currentUserId. A row stored with a NULL groupId can
                // never be reached by those updates, because groupId = ? never matches NULL.
                if (value.getGroupId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroupId());
                }
                if (value.getGroupOwnerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGroupOwnerId());
                }
                if (value.getGroupOwnerName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGroupOwnerName());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGroupName());
                }
                if (value.getReceiveId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getReceiveId());
                }
                if (value.getGroupIcon() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getGroupIcon());
                }
                if (value.getReceiveName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getReceiveName());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNickName());
                }
                if (value.getNickNameSys() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getNickNameSys());
                }
                if (value.getNoteName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNoteName());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUserName());
                }
                if (value.getUserIconSys() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUserIconSys());
                }
                // groupType and unReadNum come from primitive getters. They are always bound as
                // numbers and are never NULL in rows written by this adapter; the read side reads
                // them with getInt and no null check.
                stmt.bindLong(16, value.getGroupType());
                stmt.bindLong(17, value.getUnReadNum());
                if (value.getCreateTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCreateTime());
                }
                if (value.getDstSyscode() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDstSyscode());
                }
                if (value.getSrcSyscode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSrcSyscode());
                }
                // groupOrder, hasPushTime, inGroup and currentConversationStatus are primitives
                // too. groupOrder matters to several reads: every query that adds groupOrder >= 0
                // leaves out rows with a negative value, so the number stored here decides whether
                // the conversation appears in those lists.
                stmt.bindLong(21, value.getGroupOrder());
                stmt.bindLong(22, value.getHasPushTime());
                stmt.bindLong(23, value.getInGroup());
                stmt.bindLong(24, value.getCurrentConversationStatus());
                if (value.getExt() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getExt());
                }
                // isStrongRemind is an int, not a boolean, and is stored as given.
                // queryRecentContactByP2PIsStrongRemind looks only for the value 1, so a row
                // stored with 2 here is not returned by it.
                stmt.bindLong(26, value.isStrongRemind());
                stmt.bindLong(27, value.getRejType());
                if (value.getExistTime() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getExistTime());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getStatus());
                }
                final String _tmp;
                // userList is stored as text. Whatever objectToString returns is bound as is, and
                // a null result becomes SQL NULL at placeholder 30. When a NULL column is read
                // back, stringToObject receives a null string.
                _tmp = __chatGroupConverter.objectToString(value.getUserList());
                if (_tmp == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp);
                }
                final String _tmp_1;
                // tagList goes through GroupTagItemConverter into placeholder 31, with the same
                // rule that a null result is stored as NULL.
                _tmp_1 = __groupTagItemConverter.IMUserInfoListToJson(value.getTagList());
                if (_tmp_1 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_1);
                }
                final String _tmp_2;
                // lastMsg is a single IMMessage turned into text for placeholder 32.
                // updateRecentContact writes this column with the same converter call, so rows
                // written by either path share one format.
                _tmp_2 = __messageConverter.IMUserInfoListToJson(value.getLastMsg());
                if (_tmp_2 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_2);
                }
                // operateTime is a primitive long and is always bound, while lastMsgCreateTime
                // just below is a boxed Long and may be NULL. The read mappings keep the same
                // split: they read operateTime directly and check lastMsgCreateTime with isNull.
                stmt.bindLong(33, value.getOperateTime());
                if (value.getLastMsgCreateTime() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getLastMsgCreateTime());
                }
                if (value.getUserIcon() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getUserIcon());
                }
                if (value.getGroupNotice() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getGroupNotice());
                }
                if (value.getNoticeUpdateIcon() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getNoticeUpdateIcon());
                }
                if (value.getNoticeUpdateId() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getNoticeUpdateId());
                }
                if (value.getNoticeUpdateName() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getNoticeUpdateName());
                }
                if (value.getNoticeUpdateTime() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getNoticeUpdateTime());
                }
                // noticeUpdateTimestamp is written as a string, not a number, even though
                // operateTime and lastMsgCreateTime are numeric. Any comparison on it in SQL would
                // compare text.
                if (value.getNoticeUpdateTimestamp() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getNoticeUpdateTimestamp());
                }
                final int _tmp_3;
                // SQLite has no boolean type, so isNew is stored as 1 for true and 0 for false.
                // The read mappings turn any non-zero value back into true.
                _tmp_3 = value.isNew() ? 1 : 0;
                stmt.bindLong(42, _tmp_3);
                // baseIndexPinyin and baseIndexTag are the last two columns. They are written like
                // any other string here, but on the read side they are not constructor arguments
                // and are applied with setters after the RecentContact is built.
                if (value.getBaseIndexPinyin() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getBaseIndexPinyin());
                }
                if (value.getBaseIndexTag() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getBaseIndexTag());
                }
            }
        };
        this.__preparedStmtOfUpdateRecentContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Four placeholders, which updateRecentContact binds in this order: lastMsg text,
                // unReadNum, currentUserId, groupId. If no row has that user and group pair, the
                // UPDATE touches nothing and no row is created; only the insertion adapter adds
                // rows.
                final String _query = "UPDATE chips_im_recent_contact SET  lastMsg = ? , unReadNum=? WHERE currentUserId = ? AND groupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRecentContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders in order: groupOrder, unReadNum, currentUserId, groupId. Example:
                // passing user u1, group g1, order -1 and count 0 sets that row's groupOrder to -1
                // and unReadNum to 0. Queries that filter groupOrder >= 0 then skip it.
                // queryRecentContactById still returns it, and so does queryAllRecentContactByUser
                // unless its groupType is 4.
                final String _query = "UPDATE chips_im_recent_contact SET  groupOrder = ? , unReadNum =? WHERE currentUserId = ? AND groupId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpSetRecentContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three placeholders: groupOrder, currentUserId, groupId. Unlike the statement
                // behind reSetRecentContact, this one has no groupOrder condition, so it can also
                // move a row from a negative groupOrder back to a non-negative one.
                final String _query = "UPDATE chips_im_recent_contact SET  groupOrder = ? WHERE currentUserId = ? AND groupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfReSetRecentContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The groupOrder >= 0 condition limits the reset to rows that currently have a
                // non-negative order. Example with orders 5, 0 and -1 and a new value of 0: the
                // first two become 0 and the row at -1 keeps -1. There are only two placeholders,
                // the new groupOrder and currentUserId.
                final String _query = "UPDATE chips_im_recent_contact SET  groupOrder = ? WHERE currentUserId = ? AND groupOrder >= 0";
                return _query;
            }
        };
        this.__preparedStmtOfUpRecentContactReadNum = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three placeholders: unReadNum, currentUserId, groupId. The count is replaced,
                // not added to. A caller that wants to increment it must read the current value
                // first, for example through queryRecentContactById.
                final String _query = "UPDATE chips_im_recent_contact SET  unReadNum = ? WHERE currentUserId = ? AND groupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpRecentContactDisturb = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders: currentConversationStatus, currentUserId, groupId. The status is
                // stored exactly as passed; nothing in this statement limits its range.
                final String _query = "UPDATE chips_im_recent_contact SET  currentConversationStatus = ? WHERE currentUserId = ? AND groupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfResetRecentContactDisturb = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only two placeholders, status and currentUserId. Every row of that user gets the
                // same currentConversationStatus, including rows with a negative groupOrder and
                // rows of any groupType.
                final String _query = "UPDATE chips_im_recent_contact SET  currentConversationStatus = ? WHERE currentUserId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllStrongRemind = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Because the literal 0 is fixed, callers cannot choose the value here; setting a
                // single conversation to 1 goes through updateStrongRemind instead. After this
                // runs, queryRecentContactByP2PIsStrongRemind for the same user returns an empty
                // list.
                final String _query = "UPDATE chips_im_recent_contact SET isStrongRemind = 0 WHERE currentUserId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStrongRemind = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three placeholders: the new isStrongRemind, currentUserId, groupId. The value is
                // an int and is not limited to 0 and 1.
                final String _query = "UPDATE chips_im_recent_contact SET isStrongRemind = ? WHERE currentUserId = ? AND groupId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllCurrentRecentContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of one user. A null user id binds NULL, and currentUserId =
                // NULL is never true in SQL, so nothing is deleted in that case.
                final String _query = "DELETE FROM chips_im_recent_contact WHERE currentUserId=?";
                return _query;
            }
        };
    }

    /**
     * Wraps the insert in Completable.fromCallable. Nothing is written until something subscribes,
     * and each further subscription runs the same INSERT OR REPLACE again with the same object,
     * reading its getters at that moment. Changes made to the object between subscribing twice are
     * therefore picked up by the second write.
     */
    @Override
    public Completable insertRecentContact(final RecentContact recentContacts) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The insert runs inside its own transaction. If insert throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls the transaction back. The exception then reaches the subscriber as an
                // error and no half-written row remains.
                __db.beginTransaction();
                try {
                    // The adapter fills its shared insert statement through the bind method above
                    // and then executes it.
                    __insertionAdapterOfRecentContact.insert(recentContacts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Writes the whole list inside one transaction. If any element fails to bind or insert,
     * endTransaction rolls back every element of this call, not just the failing one. An empty
     * list inserts nothing and the transaction still commits. Elements go in list order, so if two
     * of them collide on a uniqueness constraint the later one wins.
     */
    @Override
    public Completable insertRecentContact(final List<RecentContact> recentContacts) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter walks the list and binds and executes its shared statement once
                    // per element, all within the transaction opened just above.
                    __insertionAdapterOfRecentContact.insert(recentContacts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Replaces the stored last message and unread count of one conversation. The message is
     * converted with the same MessageConverter used by inserts, and the count is written as given,
     * not added to the old one. Example: calling it with unReadNum 3 on a row holding 7 leaves 3
     * stored.
     */
    @Override
    public Completable updateRecentContact(final String userId, final String groupId,
            final IMMessage imMessage, final int unReadNum) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire hands out the shared compiled statement, and the matching release in the
                // finally block gives it back so the next call can reuse it. All four placeholders
                // are bound below, so nothing from a previous use carries over.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentContact.acquire();
                final String _tmp;
                // The message is turned into text before the transaction starts. A null result
                // binds NULL, which clears lastMsg for that row.
                _tmp = __messageConverter.IMUserInfoListToJson(imMessage);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                _stmt.bindLong(2, unReadNum);
                if (userId == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, userId);
                }
                if (groupId == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, groupId);
                }
                // The transaction spans only executeUpdateDelete, because all bindings are already
                // done. On an exception setTransactionSuccessful is skipped and endTransaction
                // rolls back, leaving the row as it was.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // endTransaction runs before release, and both sit in the finally block. The
                    // statement returns to its shared slot whether the update succeeded or threw.
                    __preparedStmtOfUpdateRecentContact.release(_stmt);
                }
            }
        });
    }

    /**
     * Despite its name, this method changes groupOrder and unReadNum of one conversation and
     * removes nothing. What callers see afterwards depends on the groupOrder passed: any negative
     * value hides the row from the queries that require groupOrder >= 0, while zero or above keeps
     * it visible there.
     */
    @Override
    public Completable deleteRecentContact(final String userId, final String groupId,
            final long groupOrder, final int unReadNum) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentContact.acquire();
                // groupOrder is a long and unReadNum an int. Both are bound with bindLong before
                // the two string keys, matching the placeholder order of the UPDATE.
                _stmt.bindLong(1, groupOrder);
                _stmt.bindLong(2, unReadNum);
                if (userId == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, userId);
                }
                if (groupId == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, groupId);
                }
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of changed rows, and that number is
                    // discarded. The Completable completes normally even when no row matched the
                    // user and group.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteRecentContact.release(_stmt);
                }
            }
        });
    }

    /**
     * Sets groupOrder for one conversation of one user. Its SQL has no groupOrder condition, so
     * this is the single-row way to bring a row with a negative order back into the lists filtered
     * by groupOrder >= 0. For example, passing 0 for a row at -1 makes queryRecentContactByUser
     * return it again, provided its groupType is not 4, 6 or 1.
     */
    @Override
    public Completable upSetRecentContact(final String userId, final String groupId,
            final long groupOrder) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpSetRecentContact.acquire();
                // Bound first because groupOrder is the first placeholder, in the SET clause,
                // ahead of the two keys in the WHERE clause.
                _stmt.bindLong(1, groupOrder);
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, userId);
                }
                if (groupId == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, groupId);
                }
                // Even a one-row update gets its own transaction here, so a failure leaves
                // groupOrder at its old value.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpSetRecentContact.release(_stmt);
                }
            }
        });
    }

    /**
     * Applies one groupOrder value to all of a user's rows that currently have a non-negative
     * order and leaves negative ones untouched. Example: three rows at 5, 2 and -1 with groupOrder
     * 0 end at 0, 0 and -1. It runs as a single UPDATE inside a transaction, so either all
     * matching rows change or, on failure, none do.
     */
    @Override
    public Completable reSetRecentContact(final String userId, final long groupOrder) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfReSetRecentContact.acquire();
                // Only two placeholders are bound, since the statement has no groupId; the second
                // one carries the user id.
                _stmt.bindLong(1, groupOrder);
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, userId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfReSetRecentContact.release(_stmt);
                }
            }
        });
    }

    /**
     * Overwrites the unread count of one conversation and nothing else; lastMsg stays as stored.
     * updateRecentContact is the path that writes count and message together. Example: passing 0
     * sets the stored count to 0, whatever it was before.
     */
    @Override
    public Completable upRecentContactReadNum(final String userId, final String groupId,
            final int unReadNum) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpRecentContactReadNum.acquire();
                // The int count is widened to a long for bindLong. Negative values are stored
                // unchanged, since nothing here checks the range.
                _stmt.bindLong(1, unReadNum);
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, userId);
                }
                if (groupId == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, groupId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpRecentContactReadNum.release(_stmt);
                }
            }
        });
    }

    /**
     * Changes currentConversationStatus for one conversation. The read mappings pass this column
     * straight into the RecentContact constructor, so the new value appears in every later query
     * result for that row.
     */
    @Override
    public Completable upRecentContactDisturb(final String userId, final String groupId,
            final int currentConversationStatus) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpRecentContactDisturb.acquire();
                // The status goes to placeholder 1, then the user id and the group id fill the
                // WHERE clause in that order.
                _stmt.bindLong(1, currentConversationStatus);
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, userId);
                }
                if (groupId == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, groupId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpRecentContactDisturb.release(_stmt);
                }
            }
        });
    }

    /**
     * Sets currentConversationStatus on every row of the user in one statement, unlike
     * upRecentContactDisturb, which needs a groupId. Example: if the user has row g1 at 1 and row
     * g2 at 0, calling this with 0 leaves both at 0.
     */
    @Override
    public Completable resetRecentContactDisturb(final String userId,
            final int currentConversationStatus) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfResetRecentContactDisturb.acquire();
                // Only the status and the user id are bound; there is no second key to narrow the
                // update.
                _stmt.bindLong(1, currentConversationStatus);
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, userId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfResetRecentContactDisturb.release(_stmt);
                }
            }
        });
    }

    /**
     * Clears the strong-remind flag on all rows of one user by writing 0. It pairs with
     * queryRecentContactByP2PIsStrongRemind, which reads rows whose flag equals 1. Once this
     * completes, that query returns no rows for the user until updateStrongRemind or an insert
     * stores 1 again.
     */
    @Override
    public Completable updateAllStrongRemind(final String userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllStrongRemind.acquire();
                // A null user id binds NULL, so the WHERE clause matches nothing and no flag
                // changes.
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, userId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateAllStrongRemind.release(_stmt);
                }
            }
        });
    }

    /**
     * The flag comes first in the parameter list, then the user id and the group id, which is also
     * the order of the placeholders. Example: passing 1, u1 and g1 sets the flag on that one row,
     * and the row then appears in queryRecentContactByP2PIsStrongRemind for u1.
     */
    @Override
    public Completable updateStrongRemind(final int isStrongRemind, final String userId,
            final String groupId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrongRemind.acquire();
                // The int flag is bound as given. Any value other than 1 keeps the row out of the
                // strong-remind query just as 0 does.
                _stmt.bindLong(1, isStrongRemind);
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, userId);
                }
                if (groupId == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, groupId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateStrongRemind.release(_stmt);
                }
            }
        });
    }

    /**
     * Deletes every conversation row of one user in one transaction, whatever their groupType,
     * groupOrder or flags. Rows of other users are untouched. Afterwards each list query for that
     * user returns an empty list, and queryRecentContactById fails with EmptyResultSetException.
     */
    @Override
    public Completable deleteAllCurrentRecentContact(final String userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrentRecentContact.acquire();
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, userId);
                }
                __db.beginTransaction();
                try {
                    // A failure partway through rolls back, so either every row of the user is
                    // removed or none is.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllCurrentRecentContact.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns the user's conversation list without two kinds of rows: those with groupType 4, 6 or
     * 1, and those with a negative groupOrder. Example: rows (groupType 2, order 3), (groupType 1,
     * order 0) and (groupType 2, order -1) yield only the first. There is no ORDER BY, so the list
     * comes in whatever order SQLite returns; callers that need a sorted list must sort it
     * themselves.
     */
    @Override
    public Single<List<RecentContact>> queryRecentContactByUser(final String userId) {
        // The groupType conditions are joined with AND, so a row must differ from all three values
        // to pass. A NULL groupType would fail every != test, although rows written by the
        // insertion adapter always carry a number there.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ?  AND(groupType!=4 AND groupType!=6 AND groupType!=1) AND groupOrder>=0";
        // acquire takes a pooled query object with room for one argument. It is bound straight
        // away, when this method is called rather than when the Single is subscribed, so the user
        // id is fixed when this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null user id binds NULL. currentUserId = NULL never holds, so the Single then succeeds
        // with an empty list instead of failing.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // createSingle defers the Callable until subscription. Every subscription runs call again
        // with the same bound statement and reads the table as it is at that moment, so
        // subscribing again gives a fresh snapshot.
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                // Passing false asks for no cursor copy, and null means no cancellation signal.
                // The cursor is closed in the finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop, so each row is
                    // then read by index. getColumnIndexOrThrow fails at once if SELECT * does not
                    // return a column of that name, for example if the table lacked one of the 44
                    // columns the insert names.
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    // The list is presized to the cursor's row count. An empty result gives an
                    // empty list, never null, so the Single succeeds with an empty list when no
                    // rows match.
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row, the
                    // first included, exactly once, and the loop ends when it returns false.
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        // recentId is read into a boxed Long, so a NULL column stays null instead
                        // of turning into 0.
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // groupType is read without a null check. Every row that passed this
                        // query's filter has a groupType other than 4, 6 and 1.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // Every groupOrder returned by this method is zero or above, because of
                        // the groupOrder>=0 condition in its SQL.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        // The column text, or null when the column is NULL, goes through
                        // stringToObject, and whatever that returns becomes the userList. If the
                        // converter throws, the exception leaves call, the finally block still
                        // closes the cursor, and the Single fails.
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        // tagList is rebuilt from text into an ArrayList of GroupTag by the same
                        // converter instance that wrote it.
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        // lastMsg text, written either by the insertion adapter or by
                        // updateRecentContact, becomes one IMMessage again here.
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        // Any non-zero stored value reads as true: 1 gives true, 0 gives false,
                        // and a value such as 2 would also give true.
                        _tmpIsNew = _tmp_3 != 0;
                        // The constructor takes 42 values in the same order as the insert's column
                        // list, stopping before baseIndexPinyin. Many arguments share the type
                        // String, so swapping two of them would still compile and would quietly
                        // mix up fields.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        // baseIndexPinyin is not a constructor parameter, so it is applied after
                        // construction; without this call the field would keep whatever the
                        // RecentContact constructor left in it.
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        // baseIndexTag also goes in by setter, which completes all 44 columns for
                        // this row.
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // The filled list is what call returns, and it becomes the value the Single
                    // emits.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a converter
                    // throws.
                    _cursor.close();
                }
            }

            // The pooled RoomSQLiteQuery goes back to the pool only when this Callable is garbage
            // collected, not after each run, because the same bound statement must stay usable for
            // any later subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Broader than queryRecentContactByUser: only groupType 4 is excluded, and groupOrder is not
     * checked at all. Example: rows (groupType 1, order 0), (groupType 2, order -1) and (groupType
     * 4, order 2) yield the first two. Rows hidden from the filtered list by a negative order
     * still appear here.
     */
    @Override
    public Single<List<RecentContact>> queryAllRecentContactByUser(final String userId) {
        // Apart from the user, the single condition is groupType != 4. A user with no matching
        // rows gets an empty list rather than an error, unlike queryRecentContactById.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ?  AND groupType!=4";
        // One argument slot, for the user id. The query object comes from Room's shared pool and
        // goes back there through finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Nothing touches the database until subscription; the Callable then reads all matching
        // rows in one pass over one cursor.
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                // A new cursor is opened on every run of call, so two subscriptions never share a
                // cursor and each closes its own.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    // Presizing to getCount saves regrowing the list; for a user with no rows the
                    // capacity is 0 and the returned list is empty.
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // Any groupType except 4 can come back here, including 1 and 6, which
                        // queryRecentContactByUser leaves out.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // This method has no groupOrder condition, so the value may be negative.
                        // Callers can check it to tell which rows the filtered queries would skip.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        // currentConversationStatus holds whatever upRecentContactDisturb,
                        // resetRecentContactDisturb or the last insert stored.
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        // The user list column is decoded by the same ChatGroupConverter instance
                        // that every other read in this class uses.
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        // The last message is decoded per row, so a large list decodes one
                        // IMMessage for each conversation returned.
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // The argument list matches the other mappings in this class exactly.
                        // Changing the RecentContact constructor means updating all nine copies,
                        // one per query method.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // Rows come back in the order SQLite produced them, since the SQL has no ORDER
                    // BY.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Release depends on this Callable being collected, so a Single that stays referenced
            // keeps its pooled query object too.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads the single conversation identified by user and group. Unlike the list queries, an
     * absent row is not treated as empty: the Callable throws EmptyResultSetException, so the
     * Single fails. Example: a user with groups g1 and g2 asking for g3 gets an error, not null.
     */
    @Override
    public Single<RecentContact> queryRecentContactById(final String userId, final String groupId) {
        // No groupType or groupOrder condition, so rows hidden from the filtered lists, such as
        // one whose groupOrder was set negative, are still found here.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupId = ?";
        // Two argument slots: the user id first, then the group id, in the order of the WHERE
        // clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // A null group id binds NULL. Since groupId = NULL never matches, the Single then fails
        // with EmptyResultSetException.
        if (groupId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, groupId);
        }
        return RxRoom.createSingle(new Callable<RecentContact>() {
            @Override
            public RecentContact call() throws Exception {
                // The cursor may hold several rows, but only the first is mapped below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    // _result is final and is assigned in both branches: either the mapped row or
                    // null.
                    final RecentContact _result;
                    // moveToFirst reads only the first matching row. If more than one row shares
                    // this user and group, the rest are ignored, and without ORDER BY SQLite
                    // decides which one comes first.
                    if(_cursor.moveToFirst()) {
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // No groupType filter applies here, so any value can come back, 4
                        // included.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // groupOrder may be negative for this method, since the lookup ignores it.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        // The user list is decoded once, for the single row being returned.
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        // After updateRecentContact has changed this conversation, the new message
                        // text comes back through this call.
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // Same constructor and argument order as the list mappings, but assigned
                        // to _result instead of being added to a list.
                        _result = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _result.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _result.setBaseIndexTag(_tmpBaseIndexTag);
                    } else {
                        // An empty cursor leaves _result null here, and the check below turns that
                        // into an exception.
                        _result = null;
                    }
                    if (_result == null) {
                        // The exception message carries the SQL text with its question marks, not
                        // the bound values, so the user and group ids do not appear in it.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when the exception above is thrown, because the
                    // throw happens inside the try block.
                    _cursor.close();
                }
            }

            // Same pooled-query release as the list methods; it happens only when the Callable is
            // collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads conversations of one user whose groupId is one of the comma-joined groupIds (as
     * SdkUtils.listToString joins them), each id bound as its own parameter. A null groupIds
     * binds NULL and matches no rows.
     */
    @Override
    public Single<List<RecentContact>> queryRecentContactByIds(final String userId,
            final String groupIds) {
        // When groupIds is null this builds a one-element array, so exactly one placeholder is
        // appended and the SQL reads IN (?). Otherwise split breaks the text at each comma without
        // trimming spaces. For example, "g1, g2" binds " g2" with its leading space, which matches
        // only a groupId stored with that space.
        final String[] _groupIds = groupIds == null ? new String[] {null} : groupIds.split(",");
        // The SQL is built on each call because the number of placeholders depends on how many ids
        // were passed.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupId IN (");
        // appendPlaceholders writes one question mark per id, separated by commas. Example:
        // "g1,g2,g3" gives IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _groupIds.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count is the user id plus one per group id. For "g1,g2,g3" that is 4, with
        // the user at index 1 and the groups at 2, 3 and 4.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _groupIds.length);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Group ids start at index 2 because index 1 already holds currentUserId, the first
        // placeholder in the SQL.
        int _argIndex = 2;
        // Each id is bound as its own parameter, so the ids are compared as values and never
        // become part of the SQL text.
        for (String _item : _groupIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The result keeps no link to the order of the ids passed: rows come back in SQLite's
        // order, and ids with no row are simply missing. Repeating an id in the input does not
        // repeat a row, because IN matches each row at most once.
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    // The list holds at most one entry per matching row, which can be fewer than
                    // the number of ids passed.
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            // Every groupId read here is one of the ids that were split from the
                            // groupIds argument.
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // There is no groupType filter in this query, so conversations of any type
                        // are returned.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // There is no groupOrder filter either, so rows with negative orders are
                        // returned too.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        // The message text is decoded per row, in the same way as in the other
                        // list queries.
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // The mapped row gets the same 42 constructor arguments as every other
                        // mapping here, followed by the two setters below.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // An empty list comes back when none of the ids has a row for this user.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query object, sized for 1 plus the number of ids, is returned to the pool
            // when this Callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every row of the user whose groupType equals the given value, with no groupOrder
     * condition. Example: with rows (type 2, order 1), (type 2, order -1) and (type 3, order 0),
     * asking for type 2 gives the first two; queryRecentContactByGroupTypeAndNotDelete would give
     * only the first.
     */
    @Override
    public Single<List<RecentContact>> queryRecentContactByGroupType(final String userId,
            final int groupType) {
        // Two placeholders, user id and groupType, compared by exact equality.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // groupType is an int bound with bindLong. A value no row carries simply gives an empty
        // list.
        _statement.bindLong(2, groupType);
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                // One cursor per run, read in full and closed in the finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // Every row here carries exactly the requested groupType.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // groupOrder can be negative in this result, since the query does not look
                        // at it.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        // isStrongRemind is returned as a raw int; this query does not filter on
                        // it.
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        // userList is decoded for each row of the requested type, exactly as in
                        // the other list queries.
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // Constructor arguments follow the insert's column order, ending at isNew.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // The list holds only rows of the requested type for this user, in SQLite's
                    // order.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released when the Callable is collected, as in the other query methods.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same filter as queryRecentContactByGroupType plus groupOrder >= 0. Rows given a negative
     * groupOrder, for example by deleteRecentContact with -1, are left out, while a row at order 0
     * is still included.
     */
    @Override
    public Single<List<RecentContact>> queryRecentContactByGroupTypeAndNotDelete(
            final String userId, final int groupType) {
        // Three conditions, all required: user, exact groupType, and a groupOrder of zero or more.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupType = ? AND groupOrder >= 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // The type is the second placeholder, right after the user id.
        _statement.bindLong(2, groupType);
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                // The cursor holds only rows that passed all three conditions.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // Equal to the requested type for every row returned.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // Never negative here, because of the groupOrder >= 0 condition.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        // The user list is decoded per row, the same as in
                        // queryRecentContactByGroupType.
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // Same constructor call as in the other mappings; changing RecentContact's
                        // parameters means editing it here too.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // Returns an empty list when the user has no visible row of that type.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Pooled query release on collection, as in the other query methods.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Selects a user's rows that have a non-negative groupOrder, a groupType below 4, and ext text
     * containing the noReply key set to 1, either as a quoted string or as a bare number. Example:
     * ext {"noReply":"1"} and {"noReply":1} both match, while {"noReply":"0"} and a NULL ext do
     * not.
     */
    @Override
    public Single<List<RecentContact>> queryRecentContactByUserNotice(final String userId) {
        // LIKE matches substrings of the raw ext text, not parsed JSON, so the exact spelling
        // matters. For example, {"noReply": "1"}, with a space after the colon, matches neither
        // pattern. SQLite's LIKE ignores case for ASCII letters, so the key is matched without
        // regard to case.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupOrder>=0 AND groupType<4 AND ( ext like '%\"noReply\":\"1\"%' OR ext like '%\"noReply\":1%')";
        // Only the user id is a parameter; the groupType bound, the order bound and both patterns
        // are written into the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null user id binds NULL, and the result is then an empty list.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                // Each subscription runs the LIKE scan again over the user's current rows.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // Below 4 in every row returned, because of the groupType<4 condition.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // Zero or above in every row returned.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            // The ext string read here is the same raw text the LIKE patterns
                            // matched; it is handed to the constructor unparsed.
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        // The last message is decoded the same way as in the other list queries.
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // Same 42-argument construction as in every other mapping in this class.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // The list may be empty if no visible conversation of the user has a matching
                    // ext.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Pooled query release on collection, as elsewhere.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Shares its user, groupOrder and groupType conditions with queryRecentContactByUserNotice,
     * but keeps rows whose ext is NULL or lacks "noReply":"1". Example: a NULL ext and
     * {"noReply":"0"} are included and {"noReply":"1"} is excluded. {"noReply":1} is included here
     * and also matches the notice query, so such a row is returned by both.
     */
    @Override
    public Single<List<RecentContact>> queryRecentContactByUserNormal(final String userId) {
        // ext IS NULL is needed because NULL NOT LIKE anything yields NULL rather than true, which
        // would otherwise drop every row that has no ext.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupOrder>=0  AND groupType<4  AND ( ext IS NULL OR ext not like '%\"noReply\":\"1\"%')";
        // One argument, the user id; the rest of the filter is fixed text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                // A fresh cursor on every run, holding only rows that passed the ext test.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // Below 4 in every returned row, the same bound as in the notice query.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // Never negative in this result.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            // ext may be null here, because rows with a NULL ext are included by
                            // design of the WHERE clause.
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        // The last message is decoded per row.
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // Same construction as the other mappings; the baseIndex fields follow by
                        // setter.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // Returns the matching rows, or an empty list when there are none.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Pooled query release on collection.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns all of a user's rows whose isStrongRemind equals exactly 1, with no groupType or
     * groupOrder condition, so rows at a negative groupOrder are included too. updateStrongRemind
     * sets the flag one row at a time, and updateAllStrongRemind clears it for every row of the
     * user.
     */
    @Override
    public Single<List<RecentContact>> queryRecentContactByP2PIsStrongRemind(final String userId) {
        // Rows holding 0, or any value other than 1, are excluded.
        final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND isStrongRemind = 1";
        // One argument slot, filled with the user id just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        return RxRoom.createSingle(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                // Each subscription rereads the flags, so a Single subscribed after
                // updateAllStrongRemind completes sees an empty list.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
                    final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
                    final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
                    final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
                    final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
                    final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
                    final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
                    final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
                    final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
                    final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
                    final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
                    final int _cursorIndexOfLastMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgCreateTime");
                    final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
                    final int _cursorIndexOfGroupNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotice");
                    final int _cursorIndexOfNoticeUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateIcon");
                    final int _cursorIndexOfNoticeUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateId");
                    final int _cursorIndexOfNoticeUpdateName = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateName");
                    final int _cursorIndexOfNoticeUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTime");
                    final int _cursorIndexOfNoticeUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeUpdateTimestamp");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
                    final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
                    final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContact _item;
                        final Long _tmpRecentId;
                        if (_cursor.isNull(_cursorIndexOfRecentId)) {
                            _tmpRecentId = null;
                        } else {
                            _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
                        }
                        final String _tmpCurrentUserId;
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
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpGroupOwnerId;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerId)) {
                            _tmpGroupOwnerId = null;
                        } else {
                            _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
                        }
                        final String _tmpGroupOwnerName;
                        if (_cursor.isNull(_cursorIndexOfGroupOwnerName)) {
                            _tmpGroupOwnerName = null;
                        } else {
                            _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpReceiveId;
                        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
                            _tmpReceiveId = null;
                        } else {
                            _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
                        }
                        final String _tmpGroupIcon;
                        if (_cursor.isNull(_cursorIndexOfGroupIcon)) {
                            _tmpGroupIcon = null;
                        } else {
                            _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
                        }
                        final String _tmpReceiveName;
                        if (_cursor.isNull(_cursorIndexOfReceiveName)) {
                            _tmpReceiveName = null;
                        } else {
                            _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
                        }
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpNickNameSys;
                        if (_cursor.isNull(_cursorIndexOfNickNameSys)) {
                            _tmpNickNameSys = null;
                        } else {
                            _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
                        }
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = null;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpUserIconSys;
                        if (_cursor.isNull(_cursorIndexOfUserIconSys)) {
                            _tmpUserIconSys = null;
                        } else {
                            _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
                        }
                        final int _tmpGroupType;
                        // Any groupType may appear, because the query filters only on the flag.
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        final int _tmpUnReadNum;
                        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDstSyscode;
                        if (_cursor.isNull(_cursorIndexOfDstSyscode)) {
                            _tmpDstSyscode = null;
                        } else {
                            _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
                        }
                        final String _tmpSrcSyscode;
                        if (_cursor.isNull(_cursorIndexOfSrcSyscode)) {
                            _tmpSrcSyscode = null;
                        } else {
                            _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
                        }
                        final long _tmpGroupOrder;
                        // May be negative, because the query does not check groupOrder.
                        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        final long _tmpHasPushTime;
                        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
                        final int _tmpInGroup;
                        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
                        final int _tmpCurrentConversationStatus;
                        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final int _tmpIsStrongRemind;
                        // Always 1 here, because of the WHERE clause.
                        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
                        final int _tmpRejType;
                        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
                        final String _tmpExistTime;
                        if (_cursor.isNull(_cursorIndexOfExistTime)) {
                            _tmpExistTime = null;
                        } else {
                            _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final ArrayList<IMUserInfo> _tmpUserList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserList);
                        }
                        _tmpUserList = __chatGroupConverter.stringToObject(_tmp);
                        final ArrayList<GroupTag> _tmpTagList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_1);
                        final IMMessage _tmpLastMsg;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastMsg);
                        }
                        // lastMsg is decoded as in every other mapping.
                        _tmpLastMsg = __messageConverter.JsonToIMUserInfoList(_tmp_2);
                        final long _tmpOperateTime;
                        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
                        final Long _tmpLastMsgCreateTime;
                        if (_cursor.isNull(_cursorIndexOfLastMsgCreateTime)) {
                            _tmpLastMsgCreateTime = null;
                        } else {
                            _tmpLastMsgCreateTime = _cursor.getLong(_cursorIndexOfLastMsgCreateTime);
                        }
                        final String _tmpUserIcon;
                        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
                            _tmpUserIcon = null;
                        } else {
                            _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
                        }
                        final String _tmpGroupNotice;
                        if (_cursor.isNull(_cursorIndexOfGroupNotice)) {
                            _tmpGroupNotice = null;
                        } else {
                            _tmpGroupNotice = _cursor.getString(_cursorIndexOfGroupNotice);
                        }
                        final String _tmpNoticeUpdateIcon;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateIcon)) {
                            _tmpNoticeUpdateIcon = null;
                        } else {
                            _tmpNoticeUpdateIcon = _cursor.getString(_cursorIndexOfNoticeUpdateIcon);
                        }
                        final String _tmpNoticeUpdateId;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateId)) {
                            _tmpNoticeUpdateId = null;
                        } else {
                            _tmpNoticeUpdateId = _cursor.getString(_cursorIndexOfNoticeUpdateId);
                        }
                        final String _tmpNoticeUpdateName;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateName)) {
                            _tmpNoticeUpdateName = null;
                        } else {
                            _tmpNoticeUpdateName = _cursor.getString(_cursorIndexOfNoticeUpdateName);
                        }
                        final String _tmpNoticeUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTime)) {
                            _tmpNoticeUpdateTime = null;
                        } else {
                            _tmpNoticeUpdateTime = _cursor.getString(_cursorIndexOfNoticeUpdateTime);
                        }
                        final String _tmpNoticeUpdateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfNoticeUpdateTimestamp)) {
                            _tmpNoticeUpdateTimestamp = null;
                        } else {
                            _tmpNoticeUpdateTimestamp = _cursor.getString(_cursorIndexOfNoticeUpdateTimestamp);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                        // Same constructor call again; every mapping in this class must be kept in
                        // step with it.
                        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpReceiveId,_tmpGroupIcon,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsg,_tmpOperateTime,_tmpLastMsgCreateTime,_tmpUserIcon,_tmpGroupNotice,_tmpNoticeUpdateIcon,_tmpNoticeUpdateId,_tmpNoticeUpdateName,_tmpNoticeUpdateTime,_tmpNoticeUpdateTimestamp,_tmpIsNew);
                        final String _tmpBaseIndexPinyin;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                            _tmpBaseIndexPinyin = null;
                        } else {
                            _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                        }
                        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                        final String _tmpBaseIndexTag;
                        if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                            _tmpBaseIndexTag = null;
                        } else {
                            _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                        }
                        _item.setBaseIndexTag(_tmpBaseIndexTag);
                        _result.add(_item);
                    }
                    // An empty list means no conversation of the user currently has the flag set
                    // to 1.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Pooled query release on collection, like the other eight query methods.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list: this DAO needs no type converters from the database, because the
     * three it uses are created directly as fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
