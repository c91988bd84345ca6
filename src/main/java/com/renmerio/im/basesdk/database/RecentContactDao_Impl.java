/*
 * Stores and reads recent-conversation rows in the chips_im_recent_contact table through Room's
 * SQLite wrappers. Writes use three entity adapters and a set of reusable single-statement
 * holders: the adapters insert-or-replace, delete and fully update rows, and the holders run
 * targeted deletes and column updates. Each write runs in its own transaction on the shared
 * database. Reads bind their arguments into a pooled query, look up every column index once, then
 * rebuild RecentContact objects row by row, turning three text columns back into lists with the
 * converter instances. Rows are addressed by the currentUserId and groupId pair, and null
 * arguments are bound as SQL NULL.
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

import com.renmerio.im.basesdk.model.GroupTag;
import com.renmerio.im.basesdk.model.IMUserInfo;
import com.renmerio.im.basesdk.model.RecentContact;
import com.renmerio.im.basesdk.util.ChatItemConverter;
import com.renmerio.im.basesdk.util.GroupTagItemConverter;
import com.renmerio.im.basesdk.util.RecentItemConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecentContactDao on one RoomDatabase handle. The constructor and field initializers
 * create every adapter, statement holder and converter once, and every call on this instance
 * reuses them. Two DAO objects built on the same database therefore keep separate statement caches
 * and separate converter instances. No method keeps its own state between calls beyond what those
 * holders cache.
 */
@SuppressWarnings("unchecked")
public final class RecentContactDao_Impl implements RecentContactDao {
  /**
   * Database that every statement runs against. Each write method wraps its work in
   * beginTransaction, setTransactionSuccessful and endTransaction on this object. A failure before
   * the success mark therefore leaves the table exactly as it was before the call.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter shared by both insertRecentContact overloads. Its SQL replaces a conflicting
   * row instead of failing, so inserting an existing conversation overwrites it, and the adapter
   * works as an upsert.
   */
  private final EntityInsertionAdapter<RecentContact> __insertionAdapterOfRecentContact;

  /**
   * Delete adapter used only by deleteRecentContact. It reads just currentUserId and groupId from
   * the passed object, so every other field of that object may hold anything without changing
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<RecentContact> __deletionAdapterOfRecentContact;

  /**
   * Full-row update adapter shared by both updateRecentContact overloads. It rewrites all 46
   * columns of any row whose currentUserId and groupId equal the object's own.
   */
  private final EntityDeletionOrUpdateAdapter<RecentContact> __updateAdapterOfRecentContact;

  /**
   * Holder for the delete-by-user-and-group statement. deleteRecentContactById and
   * deleteRecentContactByGroupId both acquire from it because they run identical SQL with
   * identical bindings.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentContactById;

  /**
   * Holder for the statement that removes every row belonging to one current user, used only by
   * deleteRecentContactByUser.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentContactByUser;

  /**
   * Holder for the statement that sets unReadNum to zero on one conversation, used by
   * readHistoryMessage.
   */
  private final SharedSQLiteStatement __preparedStmtOfReadHistoryMessage;

  /**
   * Holder for the statement that updates groupOrder and currentConversationStatus together, used
   * by updateConfig.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConfig;

  /**
   * Holder for the single-column update of hasPushTime on one conversation, used by
   * updateHasPushTime, which also reports the changed-row count.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasPushTime;

  /**
   * Holder for the unfiltered delete used by deleteAllRecentContact. It is the only write here
   * with no placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentContact;

  /**
   * Holder for the per-user bulk reset of isStrongRemind to 0, used by updateAllStrongRemind.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllStrongRemind;

  /**
   * Holder for the narrowly filtered isStrongRemind setter, used by updateStrongRemind. It is the
   * only statement that filters on receiveId and groupType as well as the key pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrongRemind;

  /**
   * Converter for the lastMsgAit column. Binding uses objectToString and every query uses
   * stringToObject, so a value only comes back equal if it survives that round trip.
   */
  private final ChatItemConverter __chatItemConverter = new ChatItemConverter();

  /**
   * Converter for the userList column. Binding calls IMUserInfoListToJson and reading calls
   * JsonToIMUserInfoList, both on this one instance.
   */
  private final RecentItemConverter __recentItemConverter = new RecentItemConverter();

  /**
   * Converter for the tagList column. Its IMUserInfoListToJson and JsonToIMUserInfoList methods
   * are applied here, and the read side yields a List of GroupTag. It must not be swapped with the
   * userList converter.
   */
  private final GroupTagItemConverter __groupTagItemConverter = new GroupTagItemConverter();

  /**
   * Only builds the adapter and statement holders. Each holder's createQuery supplies its SQL when
   * a statement is first compiled, at acquire time. An error in one of these SQL strings therefore
   * shows up on the first call of the method that uses it, not when the DAO is constructed.
   */
  public RecentContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL and bind fills it from one entity. The adapter
    // reuses one compiled statement for every element of a batch.
    this.__insertionAdapterOfRecentContact = new EntityInsertionAdapter<RecentContact>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 46 placeholders pair up by position with the bind method below,
        // so placeholder n receives whatever bind writes at index n. Under OR REPLACE, when a new
        // row clashes with an existing one on a uniqueness constraint, SQLite deletes the old row
        // and then inserts the new one. Re-inserting a known conversation therefore overwrites
        // every column instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `chips_im_recent_contact` (`recentId`,`currentUserId`,`currentSysCode`,`groupId`,`groupOwnerId`,`groupOwnerName`,`groupName`,`groupIcon`,`receiveId`,`receiveName`,`nickName`,`nickNameSys`,`noteName`,`userName`,`userIcon`,`userIconSys`,`groupType`,`unReadNum`,`lastMsgId`,`lastMsgLocalId`,`lastMsgSenderId`,`lastMsgSenderName`,`lastMsgStatus`,`msgType`,`lastContent`,`lastMsgTime`,`lastTime`,`createTime`,`dstSyscode`,`srcSyscode`,`groupOrder`,`hasPushTime`,`isSpeak`,`isDelete`,`inGroup`,`currentConversationStatus`,`ext`,`isStrongRemind`,`rejType`,`existTime`,`status`,`lastMsgAit`,`userList`,`tagList`,`baseIndexPinyin`,`baseIndexTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 46 placeholders from one RecentContact. Reference-typed fields are null-checked,
      // so a null Java value becomes SQL NULL rather than reaching bindString or bindLong. Numeric
      // fields without a check are bound directly. Adding a column means adding it at the same
      // position in createQuery, here, and in the update adapter's SET list and bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentContact value) {
        // recentId is the one numeric field bound through a null check, so it is the only numeric
        // column this adapter can leave as NULL.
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
        if (value.getGroupIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupIcon());
        }
        if (value.getReceiveId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReceiveId());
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
        if (value.getUserIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserIcon());
        }
        if (value.getUserIconSys() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserIconSys());
        }
        // groupType and unReadNum are bound without a null check, so this adapter always writes a
        // number into positions 17 and 18, never NULL.
        stmt.bindLong(17, value.getGroupType());
        stmt.bindLong(18, value.getUnReadNum());
        if (value.getLastMsgId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastMsgId());
        }
        if (value.getLastMsgLocalId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastMsgLocalId());
        }
        if (value.getLastMsgSenderId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastMsgSenderId());
        }
        if (value.getLastMsgSenderName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastMsgSenderName());
        }
        // lastMsgStatus sits between the sender fields and msgType. Index 23 must stay aligned
        // with the 23rd column name in the insert SQL.
        stmt.bindLong(23, value.getLastMsgStatus());
        if (value.getMsgType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMsgType());
        }
        if (value.getLastContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLastContent());
        }
        // lastMsgTime and lastTime are written as 64-bit integers. queryRecentContactAfterTime
        // filters on lastMsgTime and the strong-remind query sorts by it, so callers must pass
        // times in the same unit they store here.
        stmt.bindLong(26, value.getLastMsgTime());
        stmt.bindLong(27, value.getLastTime());
        if (value.getCreateTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreateTime());
        }
        if (value.getDstSyscode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDstSyscode());
        }
        if (value.getSrcSyscode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSrcSyscode());
        }
        // Positions 31 to 36 are plain integer columns written without null checks. groupOrder and
        // hasPushTime can later be changed on their own by updateConfig and updateHasPushTime
        // without rewriting the rest of the row.
        stmt.bindLong(31, value.getGroupOrder());
        stmt.bindLong(32, value.getHasPushTime());
        stmt.bindLong(33, value.getIsSpeak());
        stmt.bindLong(34, value.getIsDelete());
        stmt.bindLong(35, value.getInGroup());
        stmt.bindLong(36, value.getCurrentConversationStatus());
        if (value.getExt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getExt());
        }
        // isStrongRemind at position 38 is the flag the strong-remind methods act on. The bulk
        // reset writes 0, the list query selects rows equal to 1, and the single setter writes
        // whatever value it is given.
        stmt.bindLong(38, value.getIsStrongRemind());
        stmt.bindLong(39, value.getRejType());
        if (value.getExistTime() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getExistTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getStatus());
        }
        // lastMsgAit is not stored directly. The converter turns it into a string first, and the
        // null check applies to that result, not to the field. Whatever the converter returns for
        // a null or empty list therefore decides between NULL and text at position 42.
        final String _tmp = __chatItemConverter.objectToString(value.getLastMsgAit());
        if (_tmp == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp);
        }
        // userList is serialized the same way into position 43. Every query reads it back through
        // JsonToIMUserInfoList on the same converter instance.
        final String _tmp_1 = __recentItemConverter.IMUserInfoListToJson(value.getUserList());
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_1);
        }
        // tagList goes to position 44 through the group-tag converter. The read side expects
        // GroupTag elements, so this column must keep using that converter.
        final String _tmp_2 = __groupTagItemConverter.IMUserInfoListToJson(value.getTagList());
        if (_tmp_2 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_2);
        }
        // baseIndexPinyin and baseIndexTag are stored at positions 45 and 46, but they are not
        // RecentContact constructor arguments. Every query restores them with setters after
        // building the object.
        if (value.getBaseIndexPinyin() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBaseIndexPinyin());
        }
        if (value.getBaseIndexTag() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBaseIndexTag());
        }
      }
    };
    // Deletes one row per object, matching on currentUserId and groupId, the same pair the update
    // adapter's WHERE clause uses. SQL equality never matches NULL, so an object whose
    // currentUserId or groupId is null deletes nothing and raises no error.
    this.__deletionAdapterOfRecentContact = new EntityDeletionOrUpdateAdapter<RecentContact>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause has exactly two placeholders, in the order currentUserId then groupId.
        // The bind method below has to follow that order.
        return "DELETE FROM `chips_im_recent_contact` WHERE `currentUserId` = ? AND `groupId` = ?";
      }

      // Binds only the two key values in WHERE-clause order: currentUserId to 1 and groupId to 2.
      // Every other field of the object is ignored.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentContact value) {
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrentUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
      }
    };
    // Rewrites existing rows from an object. It never inserts, so an object with no matching row
    // changes nothing. With OR ABORT, a constraint violation raised by the update stops this
    // statement with an exception instead of replacing or skipping rows.
    this.__updateAdapterOfRecentContact = new EntityDeletionOrUpdateAdapter<RecentContact>(__db) {
      @Override
      public String createQuery() {
        // The SQL has 46 SET placeholders followed by 2 WHERE placeholders, 48 in all. Positions 1
        // to 46 follow the insert adapter's column order exactly, so the same field-to-index
        // mapping serves both adapters.
        return "UPDATE OR ABORT `chips_im_recent_contact` SET `recentId` = ?,`currentUserId` = ?,`currentSysCode` = ?,`groupId` = ?,`groupOwnerId` = ?,`groupOwnerName` = ?,`groupName` = ?,`groupIcon` = ?,`receiveId` = ?,`receiveName` = ?,`nickName` = ?,`nickNameSys` = ?,`noteName` = ?,`userName` = ?,`userIcon` = ?,`userIconSys` = ?,`groupType` = ?,`unReadNum` = ?,`lastMsgId` = ?,`lastMsgLocalId` = ?,`lastMsgSenderId` = ?,`lastMsgSenderName` = ?,`lastMsgStatus` = ?,`msgType` = ?,`lastContent` = ?,`lastMsgTime` = ?,`lastTime` = ?,`createTime` = ?,`dstSyscode` = ?,`srcSyscode` = ?,`groupOrder` = ?,`hasPushTime` = ?,`isSpeak` = ?,`isDelete` = ?,`inGroup` = ?,`currentConversationStatus` = ?,`ext` = ?,`isStrongRemind` = ?,`rejType` = ?,`existTime` = ?,`status` = ?,`lastMsgAit` = ?,`userList` = ?,`tagList` = ?,`baseIndexPinyin` = ?,`baseIndexTag` = ? WHERE `currentUserId` = ? AND `groupId` = ?";
      }

      // The first 46 bindings mirror the insert adapter one for one. The only addition is the
      // WHERE key pair at the end.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentContact value) {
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
        if (value.getGroupIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupIcon());
        }
        if (value.getReceiveId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReceiveId());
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
        if (value.getUserIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserIcon());
        }
        if (value.getUserIconSys() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserIconSys());
        }
        stmt.bindLong(17, value.getGroupType());
        stmt.bindLong(18, value.getUnReadNum());
        if (value.getLastMsgId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastMsgId());
        }
        if (value.getLastMsgLocalId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastMsgLocalId());
        }
        if (value.getLastMsgSenderId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastMsgSenderId());
        }
        if (value.getLastMsgSenderName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastMsgSenderName());
        }
        // lastMsgStatus is again placeholder 23. An index mistake here would write a value into a
        // neighbouring column without any error, because SQLite does not enforce column types.
        stmt.bindLong(23, value.getLastMsgStatus());
        if (value.getMsgType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMsgType());
        }
        if (value.getLastContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLastContent());
        }
        stmt.bindLong(26, value.getLastMsgTime());
        stmt.bindLong(27, value.getLastTime());
        if (value.getCreateTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreateTime());
        }
        if (value.getDstSyscode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDstSyscode());
        }
        if (value.getSrcSyscode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSrcSyscode());
        }
        stmt.bindLong(31, value.getGroupOrder());
        stmt.bindLong(32, value.getHasPushTime());
        stmt.bindLong(33, value.getIsSpeak());
        stmt.bindLong(34, value.getIsDelete());
        stmt.bindLong(35, value.getInGroup());
        stmt.bindLong(36, value.getCurrentConversationStatus());
        if (value.getExt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getExt());
        }
        stmt.bindLong(38, value.getIsStrongRemind());
        stmt.bindLong(39, value.getRejType());
        if (value.getExistTime() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getExistTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getStatus());
        }
        // The same converters and null handling as in the insert adapter serve positions 42 to 44.
        // Inserted and updated rows therefore store these lists in the same text form.
        final String _tmp = __chatItemConverter.objectToString(value.getLastMsgAit());
        if (_tmp == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp);
        }
        final String _tmp_1 = __recentItemConverter.IMUserInfoListToJson(value.getUserList());
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_1);
        }
        final String _tmp_2 = __groupTagItemConverter.IMUserInfoListToJson(value.getTagList());
        if (_tmp_2 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_2);
        }
        if (value.getBaseIndexPinyin() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBaseIndexPinyin());
        }
        if (value.getBaseIndexTag() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBaseIndexTag());
        }
        // Positions 47 and 48 repeat currentUserId and groupId from the same object for the WHERE
        // clause. The SET values at positions 2 and 4 come from the same getters, so an update can
        // only rewrite a row in place; it cannot move a row to a new key pair. For example, an
        // object with currentUserId u1 and groupId g1 updates the row (u1, g1), and its key stays
        // (u1, g1).
        if (value.getCurrentUserId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCurrentUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getGroupId());
        }
      }
    };
    // Runs the same SQL as the delete adapter but takes plain strings. Callers can delete a
    // conversation without building a RecentContact first.
    this.__preparedStmtOfDeleteRecentContactById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, user then group. Both methods that use this holder bind them in that
        // order.
        final String _query = "DELETE FROM chips_im_recent_contact WHERE currentUserId = ? AND groupId = ?";
        return _query;
      }
    };
    // Removes every conversation row of one current user, whatever its groupId. A NULL argument
    // matches no row, so nothing is deleted.
    this.__preparedStmtOfDeleteRecentContactByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_recent_contact WHERE currentUserId = ?";
        return _query;
      }
    };
    // unReadNum is set to the literal 0 rather than a bound value, so only the key pair needs
    // binding.
    this.__preparedStmtOfReadHistoryMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chips_im_recent_contact SET unReadNum = 0 WHERE currentUserId = ? AND groupId = ?";
        return _query;
      }
    };
    // Placeholders follow SET order first: groupOrder is 1 and currentConversationStatus is 2,
    // then the key pair takes 3 and 4.
    this.__preparedStmtOfUpdateConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chips_im_recent_contact SET groupOrder = ?, currentConversationStatus = ? WHERE currentUserId = ? AND groupId = ?";
        return _query;
      }
    };
    // Changes only hasPushTime for one conversation. Placeholder 1 carries the new value, and 2
    // and 3 carry the key pair.
    this.__preparedStmtOfUpdateHasPushTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chips_im_recent_contact SET hasPushTime = ? WHERE currentUserId = ? AND groupId = ?";
        return _query;
      }
    };
    // No WHERE clause and no placeholders, so this empties the table for every currentUserId, not
    // just the signed-in one.
    this.__preparedStmtOfDeleteAllRecentContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chips_im_recent_contact";
        return _query;
      }
    };
    // Clears isStrongRemind on every row of one user, whatever the groupType. The single-row
    // setter below, by contrast, is limited to groupType 2.
    this.__preparedStmtOfUpdateAllStrongRemind = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chips_im_recent_contact SET isStrongRemind = 0 WHERE currentUserId = ?";
        return _query;
      }
    };
    // Narrower than the key-pair statements: besides currentUserId and groupId, receiveId must
    // match and groupType must equal 2. A row with another groupType is never changed, even when
    // all three strings match.
    this.__preparedStmtOfUpdateStrongRemind = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chips_im_recent_contact SET isStrongRemind = ? WHERE currentUserId = ? AND groupId=? AND receiveId = ? AND groupType=2";
        return _query;
      }
    };
  }

  /**
   * Inserts all given contacts in one transaction. Either every one is written or, if any insert
   * throws, none are. An empty array opens and commits a transaction that inserts nothing.
   */
  @Override
  public void insertRecentContact(final RecentContact... recentContacts) {
    // Fails fast if this blocking call comes from a coroutine context inherited from a suspending
    // Room transaction. The check runs before beginTransaction, so nothing is left open when it
    // throws.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole batch. Without it each row would commit on its own, and a
    // failure halfway through would leave the earlier rows written.
    __db.beginTransaction();
    try {
      // The adapter binds and runs one INSERT OR REPLACE per element, reusing a single compiled
      // statement for the batch.
      __insertionAdapterOfRecentContact.insert(recentContacts);
      // Marks the transaction for commit only after every insert has returned. If insert throws,
      // this step is skipped and the endTransaction below rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in the finally block always closes the transaction: it commits when the
      // success mark was set and rolls back otherwise. Without it the database would remain inside
      // an open transaction after an exception.
      __db.endTransaction();
    }
  }

  /**
   * List form of the array overload, with the same single transaction and the same insertion
   * adapter.
   */
  @Override
  public void insertRecentContact(final List<RecentContact> recentContacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is consumed in iteration order. Later elements with the same key replace earlier
      // ones, so the last occurrence of a duplicate key is what stays in the table.
      __insertionAdapterOfRecentContact.insert(recentContacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by the object's currentUserId and groupId in its own transaction.
   * Matching no row is not an error.
   */
  @Override
  public void deleteRecentContact(final RecentContact recentContact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the two key fields and runs the DELETE once for this single object.
      __deletionAdapterOfRecentContact.handle(recentContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the full-row UPDATE once per element inside one transaction. An exception on a later
   * element rolls back the updates already applied for earlier ones.
   */
  @Override
  public void updateRecentContact(final List<RecentContact> recentContacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element rewrites the rows with its own key pair. Elements that match nothing are
      // passed over silently.
      __updateAdapterOfRecentContact.handleMultiple(recentContacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form of the list update, with the same all-or-nothing transaction.
   */
  @Override
  public void updateRecentContact(final RecentContact... recentContacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple walks the array in order, so when two elements share a key pair, the later
      // one's values are what remain.
      __updateAdapterOfRecentContact.handleMultiple(recentContacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the conversation keyed by userId and groupId without needing a RecentContact. The
   * arguments are bound before the transaction opens. The statement returns to its holder in the
   * finally block whether the delete succeeds or throws.
   */
  @Override
  public void deleteRecentContactById(final String userId, final String groupId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the holder's compiled statement, so the SQL is compiled once and reused
    // across calls. Every acquire must be matched by the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentContactById.acquire();
    int _argIndex = 1;
    // A null userId is bound as SQL NULL. Since currentUserId = NULL is never true in SQL, the
    // delete then removes nothing, rather than removing every group of an unknown user.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The index is set explicitly to 2 for the group argument, matching the second placeholder in
    // the holder's SQL.
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // The transaction opens only after binding, so a failure while binding leaves no transaction
    // to unwind.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method is void, so
      // callers do not learn whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in the finally block so that an exception from the delete still returns the
      // statement to its holder for the next call.
      __preparedStmtOfDeleteRecentContactById.release(_stmt);
    }
  }

  /**
   * Removes every conversation of one user in a single statement and transaction. Rows of other
   * users are not touched.
   */
  @Override
  public void deleteRecentContactByUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Only one placeholder exists, so _argIndex stays at 1 for the whole method.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentContactByUser.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // One DELETE covers all of the user's rows, so they disappear together or not at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentContactByUser.release(_stmt);
    }
  }

  /**
   * Resets the unread counter of one conversation to 0 and returns the number of rows whose key
   * pair matched. The result is 0 when none matched or either argument is null, so a caller can
   * tell whether the conversation row exists.
   */
  @Override
  public int readHistoryMessage(final String userId, final String currentGroupId) {
    __db.assertNotSuspendingTransaction();
    // Takes the holder's statement. The user goes to placeholder 1 and the group to placeholder 2,
    // as in the holder's WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfReadHistoryMessage.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (currentGroupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentGroupId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed. The value is returned
      // only after the success mark is set, and the finally block still ends the transaction
      // before the method exits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction commits the zeroed counter. If the update threw, it rolls back and
      // the counter keeps its old value.
      __db.endTransaction();
      __preparedStmtOfReadHistoryMessage.release(_stmt);
    }
  }

  /**
   * Writes groupOrder and currentConversationStatus for one conversation in a single statement, so
   * the two values always change together.
   */
  @Override
  public void updateConfig(final String userId, final String groupId, final long groupOrder,
      final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConfig.acquire();
    int _argIndex = 1;
    // Binding follows placeholder order in the SQL, not parameter order. For updateConfig(u1, g1,
    // 5, 1), positions 1 to 4 receive 5, 1, u1 and g1. The int status is widened to long for
    // bindLong.
    _stmt.bindLong(_argIndex, groupOrder);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is dropped here, so an unknown key pair passes silently with no
      // update and no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConfig.release(_stmt);
    }
  }

  /**
   * Stores a new hasPushTime for one conversation and returns the changed-row count, which is 0
   * when no row has that key pair.
   */
  @Override
  public int updateHasPushTime(final String userId, final String groupId, final long hasPushTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasPushTime.acquire();
    int _argIndex = 1;
    // hasPushTime is bound first because it fills the SET placeholder. The key pair follows at
    // positions 2 and 3.
    _stmt.bindLong(_argIndex, hasPushTime);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // The count is taken from the same call that performs the update, so it reflects only this
      // statement's effect.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHasPushTime.release(_stmt);
    }
  }

  /**
   * Empties the whole table in one transaction, for all users. It takes no argument and returns
   * nothing.
   */
  @Override
  public void deleteAllRecentContact() {
    __db.assertNotSuspendingTransaction();
    // With no placeholders, the acquired statement is executed as is, with nothing bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentContact.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentContact.release(_stmt);
    }
  }

  /**
   * Runs the same DELETE as deleteRecentContactById and uses the same statement holder, so the two
   * methods behave identically for the same arguments.
   */
  @Override
  public void deleteRecentContactByGroupId(final String userId, final String groupId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring from the shared holder works for back-to-back calls of either method, because each
    // call releases the statement in its finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentContactById.acquire();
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentContactById.release(_stmt);
    }
  }

  /**
   * Clears the strong-remind flag on all rows of one user, whatever their groupType. It returns
   * how many rows the WHERE clause matched; SQLite counts rows already at 0 as changed too.
   */
  @Override
  public int updateAllStrongRemind(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllStrongRemind.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // For example, a user with three rows, one flagged and two already at 0, gets a result of 3,
      // not 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllStrongRemind.release(_stmt);
    }
  }

  /**
   * Sets isStrongRemind on groupType-2 rows matched by user, group and receiveId, and returns the
   * changed-row count. A result of 0 means no row met all four conditions.
   */
  @Override
  public int updateStrongRemind(final int isStrongRemind, final String userId,
      final String groupId, final String receiveId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrongRemind.acquire();
    int _argIndex = 1;
    // The flag value is placeholder 1, and the three string filters follow at 2, 3 and 4 in
    // WHERE-clause order. For example, updateStrongRemind(1, u1, g1, r1) binds 1, u1, g1, r1.
    _stmt.bindLong(_argIndex, isStrongRemind);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 4;
    if (receiveId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiveId);
    }
    __db.beginTransaction();
    try {
      // A null in any of the three string arguments makes its equality test false, so nothing is
      // updated and 0 is returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStrongRemind.release(_stmt);
    }
  }

  /**
   * Returns the conversation row for one user and group, or null when there is none. Unlike the
   * write methods it opens no explicit transaction: it binds into a pooled query, runs it and maps
   * at most the first row.
   */
  @Override
  public RecentContact queryRecentContactById(final String userId, final String groupId) {
    // SELECT * returns columns in the table's order. The code below finds each column by name, not
    // position, so a change in column order does not break the mapping.
    final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments. The release in
    // the finally block hands it back for reuse.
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
    // The suspending-transaction check comes after binding but before the query runs, so nothing
    // is read when it fails.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null means no cancellation signal.
    // The cursor must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 46 column indexes are looked up once, before any row is read. getColumnIndexOrThrow
      // throws when the result lacks a column, so a table missing one of these columns fails here
      // rather than yielding half-filled objects.
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
      final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
      final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgId");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfLastMsgSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderId");
      final int _cursorIndexOfLastMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderName");
      final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfIsSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeak");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
      final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastMsgAit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAit");
      final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // The result is final and assigned exactly once, to a mapped object on one branch and to
      // null on the other.
      final RecentContact _result;
      // moveToFirst returns false on an empty result, which leads to the null return. When several
      // rows match, only the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpRecentId;
        // recentId is the only column checked with isNull, because it maps to a boxed Long that
        // can hold null. A NULL there becomes a null field rather than a number.
        if (_cursor.isNull(_cursorIndexOfRecentId)) {
          _tmpRecentId = null;
        } else {
          _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
        }
        final String _tmpCurrentUserId;
        // String columns are read with getString and no isNull check, so a stored NULL is passed
        // on as whatever the cursor returns for it.
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGroupOwnerId;
        _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
        final String _tmpGroupOwnerName;
        _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpGroupIcon;
        _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
        final String _tmpReceiveId;
        _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNickNameSys;
        _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpUserIconSys;
        _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
        final int _tmpGroupType;
        // Integer columns are read straight into primitives without an isNull check. What a NULL
        // in one of them yields is left to the Cursor implementation.
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
        final String _tmpLastMsgLocalId;
        _tmpLastMsgLocalId = _cursor.getString(_cursorIndexOfLastMsgLocalId);
        final String _tmpLastMsgSenderId;
        _tmpLastMsgSenderId = _cursor.getString(_cursorIndexOfLastMsgSenderId);
        final String _tmpLastMsgSenderName;
        _tmpLastMsgSenderName = _cursor.getString(_cursorIndexOfLastMsgSenderName);
        final int _tmpLastMsgStatus;
        _tmpLastMsgStatus = _cursor.getInt(_cursorIndexOfLastMsgStatus);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpLastContent;
        _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        final long _tmpLastMsgTime;
        // The two time columns are read with getLong, keeping the full 64-bit values the adapters
        // wrote.
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final int _tmpIsSpeak;
        _tmpIsSpeak = _cursor.getInt(_cursorIndexOfIsSpeak);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpInGroup;
        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
        final int _tmpCurrentConversationStatus;
        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final int _tmpIsStrongRemind;
        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        final String _tmpExistTime;
        _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmp;
        // The stored lastMsgAit text, which may be null, goes to stringToObject, and the resulting
        // List of String is passed to the constructor.
        _tmp = _cursor.getString(_cursorIndexOfLastMsgAit);
        final List<String> _tmpLastMsgAit;
        _tmpLastMsgAit = __chatItemConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserList);
        final List<IMUserInfo> _tmpUserList;
        // The userList text goes to JsonToIMUserInfoList. An exception thrown there escapes the
        // try block after the finally block has closed the cursor and released the query.
        _tmpUserList = __recentItemConverter.JsonToIMUserInfoList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
        final List<GroupTag> _tmpTagList;
        // The tagList text goes to the group-tag converter, which yields the List of GroupTag the
        // constructor expects in this slot.
        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_2);
        // The constructor arguments follow the column order up to status. They then take userList,
        // tagList and lastMsgAit, which is not the column order lastMsgAit, userList, tagList.
        // These three must follow the constructor's parameter order, not the table's.
        _result = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpGroupIcon,_tmpReceiveId,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIcon,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpLastMsgId,_tmpLastMsgLocalId,_tmpLastMsgSenderId,_tmpLastMsgSenderName,_tmpLastMsgStatus,_tmpMsgType,_tmpLastContent,_tmpLastMsgTime,_tmpLastTime,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpIsSpeak,_tmpIsDelete,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsgAit);
        // The two index strings are not constructor parameters, so they are read after
        // construction and applied through setters.
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _result.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _result.setBaseIndexTag(_tmpBaseIndexTag);
      } else {
        // When no row matches, the result is null rather than an empty object, so callers must
        // check before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor frees its resources, and releasing the statement returns it to the
      // pool. Both run even when mapping a row throws, for example from a converter.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every conversation row of one user, in whatever order SQLite produces, since the SQL
   * has no ORDER BY. The result is an empty list, not null, when the user has no rows.
   */
  @Override
  public List<RecentContact> queryRecentContactByUser(final String currentUserId) {
    // Filters on currentUserId alone. A NULL argument matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ?";
    // The pooled query object is sized for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction. Each row is read from the cursor as the
    // loop advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once per call, so the per-row reads in the loop only use cached
      // integers.
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
      final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
      final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgId");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfLastMsgSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderId");
      final int _cursorIndexOfLastMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderName");
      final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfIsSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeak");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
      final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastMsgAit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAit");
      final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // The list is pre-sized with the cursor's row count, so adding each mapped row never forces
      // the list to grow.
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop body runs once per result row and
      // not at all on an empty result.
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        final Long _tmpRecentId;
        // Each row gets fresh local variables, so no value from a previous row carries over into
        // the next object.
        if (_cursor.isNull(_cursorIndexOfRecentId)) {
          _tmpRecentId = null;
        } else {
          _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
        }
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGroupOwnerId;
        _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
        final String _tmpGroupOwnerName;
        _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpGroupIcon;
        _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
        final String _tmpReceiveId;
        _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNickNameSys;
        _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpUserIconSys;
        _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
        final String _tmpLastMsgLocalId;
        _tmpLastMsgLocalId = _cursor.getString(_cursorIndexOfLastMsgLocalId);
        final String _tmpLastMsgSenderId;
        _tmpLastMsgSenderId = _cursor.getString(_cursorIndexOfLastMsgSenderId);
        final String _tmpLastMsgSenderName;
        _tmpLastMsgSenderName = _cursor.getString(_cursorIndexOfLastMsgSenderName);
        final int _tmpLastMsgStatus;
        _tmpLastMsgStatus = _cursor.getInt(_cursorIndexOfLastMsgStatus);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpLastContent;
        _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final int _tmpIsSpeak;
        _tmpIsSpeak = _cursor.getInt(_cursorIndexOfIsSpeak);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpInGroup;
        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
        final int _tmpCurrentConversationStatus;
        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final int _tmpIsStrongRemind;
        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        final String _tmpExistTime;
        _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastMsgAit);
        final List<String> _tmpLastMsgAit;
        _tmpLastMsgAit = __chatItemConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserList);
        final List<IMUserInfo> _tmpUserList;
        _tmpUserList = __recentItemConverter.JsonToIMUserInfoList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
        final List<GroupTag> _tmpTagList;
        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_2);
        // Same constructor argument order as in the single-row lookup, with the three list
        // arguments placed after status.
        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpGroupIcon,_tmpReceiveId,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIcon,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpLastMsgId,_tmpLastMsgLocalId,_tmpLastMsgSenderId,_tmpLastMsgSenderName,_tmpLastMsgStatus,_tmpMsgType,_tmpLastContent,_tmpLastMsgTime,_tmpLastTime,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpIsSpeak,_tmpIsDelete,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsgAit);
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _item.setBaseIndexTag(_tmpBaseIndexTag);
        // Mapped objects are appended in cursor order. An exception while mapping any row aborts
        // the whole call, and no partial list is returned.
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but the objects in it hold no
      // reference to the cursor, so closing the cursor does not affect them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's rows whose lastMsgTime is at or after the given time. The bound is
   * inclusive: with time 1000, rows at 1000 and 1500 are returned and a row at 999 is not.
   */
  @Override
  public List<RecentContact> queryRecentContactAfterTime(final String userId, final long time) {
    // There is no upper bound and no ORDER BY, so every row from the given time onward comes back
    // in no guaranteed order.
    final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND lastMsgTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The time is bound as an integer, so the comparison with lastMsgTime is numeric rather than
    // textual.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    // Runs after both arguments are bound. A null userId still produces a valid query that returns
    // no rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
      final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
      final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgId");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfLastMsgSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderId");
      final int _cursorIndexOfLastMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderName");
      final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfIsSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeak");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
      final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastMsgAit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAit");
      final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // A pre-sized list that stays empty when no row meets the time bound.
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        final Long _tmpRecentId;
        if (_cursor.isNull(_cursorIndexOfRecentId)) {
          _tmpRecentId = null;
        } else {
          _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
        }
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGroupOwnerId;
        _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
        final String _tmpGroupOwnerName;
        _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpGroupIcon;
        _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
        final String _tmpReceiveId;
        _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNickNameSys;
        _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpUserIconSys;
        _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
        final String _tmpLastMsgLocalId;
        _tmpLastMsgLocalId = _cursor.getString(_cursorIndexOfLastMsgLocalId);
        final String _tmpLastMsgSenderId;
        _tmpLastMsgSenderId = _cursor.getString(_cursorIndexOfLastMsgSenderId);
        final String _tmpLastMsgSenderName;
        _tmpLastMsgSenderName = _cursor.getString(_cursorIndexOfLastMsgSenderName);
        final int _tmpLastMsgStatus;
        _tmpLastMsgStatus = _cursor.getInt(_cursorIndexOfLastMsgStatus);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpLastContent;
        _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final int _tmpIsSpeak;
        _tmpIsSpeak = _cursor.getInt(_cursorIndexOfIsSpeak);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpInGroup;
        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
        final int _tmpCurrentConversationStatus;
        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final int _tmpIsStrongRemind;
        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        final String _tmpExistTime;
        _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastMsgAit);
        final List<String> _tmpLastMsgAit;
        _tmpLastMsgAit = __chatItemConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserList);
        final List<IMUserInfo> _tmpUserList;
        _tmpUserList = __recentItemConverter.JsonToIMUserInfoList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
        final List<GroupTag> _tmpTagList;
        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_2);
        // Each row is rebuilt exactly as in the other list queries; only the WHERE clause differs.
        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpGroupIcon,_tmpReceiveId,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIcon,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpLastMsgId,_tmpLastMsgLocalId,_tmpLastMsgSenderId,_tmpLastMsgSenderName,_tmpLastMsgStatus,_tmpMsgType,_tmpLastContent,_tmpLastMsgTime,_tmpLastTime,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpIsSpeak,_tmpIsDelete,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsgAit);
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _item.setBaseIndexTag(_tmpBaseIndexTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the user's rows whose receiveId matches and whose groupType is 2. Several rows can come
   * back, because nothing in the query limits the count.
   */
  @Override
  public List<RecentContact> queryRecentContactByP2PUser(final String userId,
      final String receiveId) {
    // The literal 2 is part of the SQL, so callers cannot widen this lookup to other groupType
    // values. Only the two string placeholders are bound.
    final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND receiveId = ? AND groupType = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (receiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiveId);
    }
    __db.assertNotSuspendingTransaction();
    // Both filters are bound before the query runs, and a null in either makes the result an empty
    // list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
      final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
      final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgId");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfLastMsgSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderId");
      final int _cursorIndexOfLastMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderName");
      final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfIsSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeak");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
      final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastMsgAit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAit");
      final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // Sized to the number of matching rows, which is often small for this lookup.
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        final Long _tmpRecentId;
        if (_cursor.isNull(_cursorIndexOfRecentId)) {
          _tmpRecentId = null;
        } else {
          _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
        }
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGroupOwnerId;
        _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
        final String _tmpGroupOwnerName;
        _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpGroupIcon;
        _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
        final String _tmpReceiveId;
        _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNickNameSys;
        _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpUserIconSys;
        _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
        final String _tmpLastMsgLocalId;
        _tmpLastMsgLocalId = _cursor.getString(_cursorIndexOfLastMsgLocalId);
        final String _tmpLastMsgSenderId;
        _tmpLastMsgSenderId = _cursor.getString(_cursorIndexOfLastMsgSenderId);
        final String _tmpLastMsgSenderName;
        _tmpLastMsgSenderName = _cursor.getString(_cursorIndexOfLastMsgSenderName);
        final int _tmpLastMsgStatus;
        _tmpLastMsgStatus = _cursor.getInt(_cursorIndexOfLastMsgStatus);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpLastContent;
        _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final int _tmpIsSpeak;
        _tmpIsSpeak = _cursor.getInt(_cursorIndexOfIsSpeak);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpInGroup;
        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
        final int _tmpCurrentConversationStatus;
        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final int _tmpIsStrongRemind;
        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        final String _tmpExistTime;
        _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastMsgAit);
        final List<String> _tmpLastMsgAit;
        _tmpLastMsgAit = __chatItemConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserList);
        final List<IMUserInfo> _tmpUserList;
        _tmpUserList = __recentItemConverter.JsonToIMUserInfoList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
        final List<GroupTag> _tmpTagList;
        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_2);
        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpGroupIcon,_tmpReceiveId,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIcon,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpLastMsgId,_tmpLastMsgLocalId,_tmpLastMsgSenderId,_tmpLastMsgSenderName,_tmpLastMsgStatus,_tmpMsgType,_tmpLastContent,_tmpLastMsgTime,_tmpLastTime,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpIsSpeak,_tmpIsDelete,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsgAit);
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _item.setBaseIndexTag(_tmpBaseIndexTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as queryRecentContactByP2PUser, but it returns a single object: the first matching
   * row, or null. With no ORDER BY, which of several matching rows comes first is left to SQLite.
   */
  @Override
  public RecentContact queryRecentContactByP2PUserOnly(final String userId,
      final String receiveId) {
    // Aside from spacing, this SQL matches the list variant's, so both methods select the same set
    // of rows.
    final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND receiveId = ?  AND groupType = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (receiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiveId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows, but only the first is turned into an object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
      final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
      final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgId");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfLastMsgSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderId");
      final int _cursorIndexOfLastMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderName");
      final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfIsSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeak");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
      final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastMsgAit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAit");
      final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // Assigned once: a mapped object when a row exists, null otherwise.
      final RecentContact _result;
      // When the cursor is empty this is false, and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final Long _tmpRecentId;
        if (_cursor.isNull(_cursorIndexOfRecentId)) {
          _tmpRecentId = null;
        } else {
          _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
        }
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGroupOwnerId;
        _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
        final String _tmpGroupOwnerName;
        _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpGroupIcon;
        _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
        final String _tmpReceiveId;
        _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNickNameSys;
        _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpUserIconSys;
        _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
        final String _tmpLastMsgLocalId;
        _tmpLastMsgLocalId = _cursor.getString(_cursorIndexOfLastMsgLocalId);
        final String _tmpLastMsgSenderId;
        _tmpLastMsgSenderId = _cursor.getString(_cursorIndexOfLastMsgSenderId);
        final String _tmpLastMsgSenderName;
        _tmpLastMsgSenderName = _cursor.getString(_cursorIndexOfLastMsgSenderName);
        final int _tmpLastMsgStatus;
        _tmpLastMsgStatus = _cursor.getInt(_cursorIndexOfLastMsgStatus);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpLastContent;
        _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final int _tmpIsSpeak;
        _tmpIsSpeak = _cursor.getInt(_cursorIndexOfIsSpeak);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpInGroup;
        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
        final int _tmpCurrentConversationStatus;
        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final int _tmpIsStrongRemind;
        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        final String _tmpExistTime;
        _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastMsgAit);
        final List<String> _tmpLastMsgAit;
        _tmpLastMsgAit = __chatItemConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserList);
        final List<IMUserInfo> _tmpUserList;
        _tmpUserList = __recentItemConverter.JsonToIMUserInfoList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
        final List<GroupTag> _tmpTagList;
        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_2);
        _result = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpGroupIcon,_tmpReceiveId,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIcon,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpLastMsgId,_tmpLastMsgLocalId,_tmpLastMsgSenderId,_tmpLastMsgSenderName,_tmpLastMsgStatus,_tmpMsgType,_tmpLastContent,_tmpLastMsgTime,_tmpLastTime,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpIsSpeak,_tmpIsDelete,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsgAit);
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _result.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _result.setBaseIndexTag(_tmpBaseIndexTag);
      } else {
        // Returning null here lets callers tell apart a missing conversation and an existing one
        // with empty fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one user with the given groupType. Passing 2 selects the same rows the
   * receiveId lookups draw from, without the receiveId filter.
   */
  @Override
  public List<RecentContact> queryRecentContactByGroupType(final String currentUserId,
      final int groupType) {
    // Both filters are placeholders, unlike the receiveId lookups, where the groupType value is
    // fixed in the SQL.
    final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND groupType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    // groupType is bound as an integer, so it matches the integer column by value. For example, 2
    // matches rows stored with 2.
    _statement.bindLong(_argIndex, groupType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
      final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
      final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgId");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfLastMsgSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderId");
      final int _cursorIndexOfLastMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderName");
      final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfIsSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeak");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
      final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastMsgAit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAit");
      final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // Empty when the user has no rows of that type, including when currentUserId is null.
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        final Long _tmpRecentId;
        if (_cursor.isNull(_cursorIndexOfRecentId)) {
          _tmpRecentId = null;
        } else {
          _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
        }
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGroupOwnerId;
        _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
        final String _tmpGroupOwnerName;
        _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpGroupIcon;
        _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
        final String _tmpReceiveId;
        _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNickNameSys;
        _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpUserIconSys;
        _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
        final String _tmpLastMsgLocalId;
        _tmpLastMsgLocalId = _cursor.getString(_cursorIndexOfLastMsgLocalId);
        final String _tmpLastMsgSenderId;
        _tmpLastMsgSenderId = _cursor.getString(_cursorIndexOfLastMsgSenderId);
        final String _tmpLastMsgSenderName;
        _tmpLastMsgSenderName = _cursor.getString(_cursorIndexOfLastMsgSenderName);
        final int _tmpLastMsgStatus;
        _tmpLastMsgStatus = _cursor.getInt(_cursorIndexOfLastMsgStatus);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpLastContent;
        _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final int _tmpIsSpeak;
        _tmpIsSpeak = _cursor.getInt(_cursorIndexOfIsSpeak);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpInGroup;
        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
        final int _tmpCurrentConversationStatus;
        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final int _tmpIsStrongRemind;
        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        final String _tmpExistTime;
        _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastMsgAit);
        final List<String> _tmpLastMsgAit;
        _tmpLastMsgAit = __chatItemConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserList);
        final List<IMUserInfo> _tmpUserList;
        _tmpUserList = __recentItemConverter.JsonToIMUserInfoList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
        final List<GroupTag> _tmpTagList;
        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_2);
        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpGroupIcon,_tmpReceiveId,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIcon,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpLastMsgId,_tmpLastMsgLocalId,_tmpLastMsgSenderId,_tmpLastMsgSenderName,_tmpLastMsgStatus,_tmpMsgType,_tmpLastContent,_tmpLastMsgTime,_tmpLastTime,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpIsSpeak,_tmpIsDelete,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsgAit);
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _item.setBaseIndexTag(_tmpBaseIndexTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's groupType-2 rows whose isStrongRemind is exactly 1, newest lastMsgTime
   * first. Rows holding any other non-zero value are not returned.
   */
  @Override
  public List<RecentContact> queryRecentContactByP2PIsStrongRemind(final String userId) {
    // ORDER BY lastMsgTime DESC is the only ordering in this DAO's queries. With rows at times
    // 300, 100 and 200, the list comes back as 300, 200, 100. Rows with equal times have no
    // defined order among themselves.
    final String _sql = "SELECT * FROM chips_im_recent_contact WHERE currentUserId = ? AND isStrongRemind = 1 AND groupType = 2 ORDER BY lastMsgTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor yields rows already sorted by SQLite, so no sorting happens in Java.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentId");
      final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserId");
      final int _cursorIndexOfCurrentSysCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSysCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerId");
      final int _cursorIndexOfGroupOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOwnerName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfReceiveName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNickNameSys = CursorUtil.getColumnIndexOrThrow(_cursor, "nickNameSys");
      final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "userIcon");
      final int _cursorIndexOfUserIconSys = CursorUtil.getColumnIndexOrThrow(_cursor, "userIconSys");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
      final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgId");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfLastMsgSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderId");
      final int _cursorIndexOfLastMsgSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgSenderName");
      final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgStatus");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDstSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstSyscode");
      final int _cursorIndexOfSrcSyscode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcSyscode");
      final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
      final int _cursorIndexOfHasPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPushTime");
      final int _cursorIndexOfIsSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeak");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "inGroup");
      final int _cursorIndexOfCurrentConversationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentConversationStatus");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIsStrongRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isStrongRemind");
      final int _cursorIndexOfRejType = CursorUtil.getColumnIndexOrThrow(_cursor, "rejType");
      final int _cursorIndexOfExistTime = CursorUtil.getColumnIndexOrThrow(_cursor, "existTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastMsgAit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgAit");
      final int _cursorIndexOfUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "userList");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // Pre-sized to the flagged row count, which after updateAllStrongRemind for this user is 0
      // until a row is flagged again.
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      // Appending in moveToNext order keeps the sort from the SQL, newest first.
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        final Long _tmpRecentId;
        if (_cursor.isNull(_cursorIndexOfRecentId)) {
          _tmpRecentId = null;
        } else {
          _tmpRecentId = _cursor.getLong(_cursorIndexOfRecentId);
        }
        final String _tmpCurrentUserId;
        _tmpCurrentUserId = _cursor.getString(_cursorIndexOfCurrentUserId);
        final String _tmpCurrentSysCode;
        _tmpCurrentSysCode = _cursor.getString(_cursorIndexOfCurrentSysCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGroupOwnerId;
        _tmpGroupOwnerId = _cursor.getString(_cursorIndexOfGroupOwnerId);
        final String _tmpGroupOwnerName;
        _tmpGroupOwnerName = _cursor.getString(_cursorIndexOfGroupOwnerName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpGroupIcon;
        _tmpGroupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
        final String _tmpReceiveId;
        _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpNickNameSys;
        _tmpNickNameSys = _cursor.getString(_cursorIndexOfNickNameSys);
        final String _tmpNoteName;
        _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserIcon;
        _tmpUserIcon = _cursor.getString(_cursorIndexOfUserIcon);
        final String _tmpUserIconSys;
        _tmpUserIconSys = _cursor.getString(_cursorIndexOfUserIconSys);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
        final String _tmpLastMsgId;
        _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
        final String _tmpLastMsgLocalId;
        _tmpLastMsgLocalId = _cursor.getString(_cursorIndexOfLastMsgLocalId);
        final String _tmpLastMsgSenderId;
        _tmpLastMsgSenderId = _cursor.getString(_cursorIndexOfLastMsgSenderId);
        final String _tmpLastMsgSenderName;
        _tmpLastMsgSenderName = _cursor.getString(_cursorIndexOfLastMsgSenderName);
        final int _tmpLastMsgStatus;
        _tmpLastMsgStatus = _cursor.getInt(_cursorIndexOfLastMsgStatus);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpLastContent;
        _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDstSyscode;
        _tmpDstSyscode = _cursor.getString(_cursorIndexOfDstSyscode);
        final String _tmpSrcSyscode;
        _tmpSrcSyscode = _cursor.getString(_cursorIndexOfSrcSyscode);
        final long _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
        final long _tmpHasPushTime;
        _tmpHasPushTime = _cursor.getLong(_cursorIndexOfHasPushTime);
        final int _tmpIsSpeak;
        _tmpIsSpeak = _cursor.getInt(_cursorIndexOfIsSpeak);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final int _tmpInGroup;
        _tmpInGroup = _cursor.getInt(_cursorIndexOfInGroup);
        final int _tmpCurrentConversationStatus;
        _tmpCurrentConversationStatus = _cursor.getInt(_cursorIndexOfCurrentConversationStatus);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        final int _tmpIsStrongRemind;
        _tmpIsStrongRemind = _cursor.getInt(_cursorIndexOfIsStrongRemind);
        final int _tmpRejType;
        _tmpRejType = _cursor.getInt(_cursorIndexOfRejType);
        final String _tmpExistTime;
        _tmpExistTime = _cursor.getString(_cursorIndexOfExistTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastMsgAit);
        final List<String> _tmpLastMsgAit;
        _tmpLastMsgAit = __chatItemConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserList);
        final List<IMUserInfo> _tmpUserList;
        _tmpUserList = __recentItemConverter.JsonToIMUserInfoList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
        final List<GroupTag> _tmpTagList;
        _tmpTagList = __groupTagItemConverter.JsonToIMUserInfoList(_tmp_2);
        _item = new RecentContact(_tmpRecentId,_tmpCurrentUserId,_tmpCurrentSysCode,_tmpGroupId,_tmpGroupOwnerId,_tmpGroupOwnerName,_tmpGroupName,_tmpGroupIcon,_tmpReceiveId,_tmpReceiveName,_tmpNickName,_tmpNickNameSys,_tmpNoteName,_tmpUserName,_tmpUserIcon,_tmpUserIconSys,_tmpGroupType,_tmpUnReadNum,_tmpLastMsgId,_tmpLastMsgLocalId,_tmpLastMsgSenderId,_tmpLastMsgSenderName,_tmpLastMsgStatus,_tmpMsgType,_tmpLastContent,_tmpLastMsgTime,_tmpLastTime,_tmpCreateTime,_tmpDstSyscode,_tmpSrcSyscode,_tmpGroupOrder,_tmpHasPushTime,_tmpIsSpeak,_tmpIsDelete,_tmpInGroup,_tmpCurrentConversationStatus,_tmpExt,_tmpIsStrongRemind,_tmpRejType,_tmpExistTime,_tmpStatus,_tmpUserList,_tmpTagList,_tmpLastMsgAit);
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _item.setBaseIndexTag(_tmpBaseIndexTag);
        _result.add(_item);
      }
      // When no row is flagged, an empty list is returned, so callers can iterate without a null
      // check.
      return _result;
    } finally {
      // The cursor is closed and the query released here even when the method returns normally
      // from inside the try block.
      _cursor.close();
      _statement.release();
    }
  }
}
