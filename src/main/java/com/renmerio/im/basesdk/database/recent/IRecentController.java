/*
 * Declares how recent-contact entries in an IMDatabase are refreshed from a list of messages.
 */
package com.renmerio.im.basesdk.database.recent;

import com.renmerio.im.basesdk.database.IMDatabase;
import com.renmerio.im.basesdk.model.IMMessage;

import java.util.List;

public interface IRecentController {
    void synRecentByMessages(IMDatabase database, List<IMMessage> messageList);
}
