/*
 * Declares how a single message or a batch of messages is written into a given IMDatabase.
 */
package com.renmerio.im.basesdk.database.message;

import com.renmerio.im.basesdk.database.IMDatabase;
import com.renmerio.im.basesdk.model.IMMessage;

import java.util.List;

public interface IMessageController {
    void synMessage(IMDatabase database, IMMessage msg);
    void synMessages(IMDatabase database, List<IMMessage> messages);
}
