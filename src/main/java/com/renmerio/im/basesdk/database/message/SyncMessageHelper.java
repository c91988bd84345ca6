/*
 * Implements message sync by passing the single message or the whole list straight to the
 * database's message DAO insert call, with no filtering or conversion.
 */
package com.renmerio.im.basesdk.database.message;

import com.renmerio.im.basesdk.database.IMDatabase;
import com.renmerio.im.basesdk.model.IMMessage;

import java.util.List;

public class SyncMessageHelper implements IMessageController {
    @Override
    public void synMessages(IMDatabase database, List<IMMessage> messages) {
        database.getMessageDao().insertMessage(messages);
    }

    @Override
    public void synMessage(IMDatabase database, IMMessage msg) {
        database.getMessageDao().insertMessage(msg);
    }
}
