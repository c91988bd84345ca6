/*
 * Declares storage for model RecentContact rows, which are a different type from the bean
 * RecentContact built by MessageHelper. Every method except the entity-based ones and
 * deleteAllRecentContact takes a user id.
 */
package com.renmerio.im.basesdk.database;

import com.renmerio.im.basesdk.model.RecentContact;

import java.util.List;

public interface RecentContactDao {
    void insertRecentContact(List<RecentContact> recentContacts);

    void insertRecentContact(RecentContact... recentContacts);

    void updateRecentContact(List<RecentContact> recentContacts);

    void updateRecentContact(RecentContact... recentContacts);

    void deleteRecentContact(RecentContact recentContacts);

    void deleteRecentContactById(String userId, String contactId);

    void deleteRecentContactByGroupId(String userId, String groupId);

    void deleteRecentContactByUser(String userId);

    void deleteAllRecentContact();

    List<RecentContact> queryRecentContactByUser(String userId);

    RecentContact queryRecentContactById(String userId, String contactId);

    List<RecentContact> queryRecentContactByGroupType(String userId, int groupType);

    /**
     * Returns a list, while queryRecentContactByP2PUserOnly takes the same arguments and returns a
     * single contact.
     */
    List<RecentContact> queryRecentContactByP2PUser(String userId, String contactId);

    RecentContact queryRecentContactByP2PUserOnly(String userId, String contactId);

    /**
     * Like readHistoryMessage, updateHasPushTime and updateStrongRemind, this returns an int
     * rather than void.
     */
    int updateAllStrongRemind(String userId);

    int readHistoryMessage(String userId, String groupId);

    int updateHasPushTime(String userId, String groupId, long time);

    List<RecentContact> queryRecentContactByP2PIsStrongRemind(String userId);

    List<RecentContact> queryRecentContactAfterTime(String userId, long time);

    /**
     * Takes hasPushTime and status, the same fields that ConversationConfig rows carry, keyed by
     * user and group.
     */
    void updateConfig(String userId, String groupId, long hasPushTime, int status);

    int updateStrongRemind(int status, String currentUserId, String groupId, String messageId);
}
