/*
 * Lazily created shared holder for a foreground/background flag that callers set and read, plus a
 * relay that passes a message to the event manager's background notification.
 */
package com.renmerio.im.basesdk.util;

import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.bean.message.IMMessage;

public class CpsForegroundBackgroundHelper {

    private static CpsForegroundBackgroundHelper instance;
    public static CpsForegroundBackgroundHelper with(){
        if (instance == null){
            instance = new CpsForegroundBackgroundHelper();
        }
        return instance;
    }

    /**
     * Starts false until setCpsForegroundBackground changes it, and the value lives only in
     * memory.
     */
    private boolean isCpsForegroundBackground = false;

    public boolean isCpsForegroundBackground() {
        return isCpsForegroundBackground;
    }

    public void setCpsForegroundBackground(boolean cpsForegroundBackground) {
        isCpsForegroundBackground = cpsForegroundBackground;
    }


    //通过EventManager通知后台消息
    public void notification(IMMessage messageModel){
        EventManager.get().notifyBackgroundManagerMessage(messageModel);
    }
}
