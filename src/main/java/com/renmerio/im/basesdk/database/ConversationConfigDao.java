/*
 * Declares storage for per-user conversation configuration rows: batch insert, varargs update,
 * deletes by user or for everyone, and a single lookup by user and group.
 */
package com.renmerio.im.basesdk.database;

import com.renmerio.im.basesdk.model.ConversationConfig;

import java.util.List;

public interface ConversationConfigDao {

    void insertConfig(List<ConversationConfig> conversationConfigs);

    void updateConfig(ConversationConfig... conversationConfig);

    void deleteConfigByUser(String userId);

    void deleteAllConfig();

    ConversationConfig queryConfig(String currentUserId, String groupId);
}
