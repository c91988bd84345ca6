/*
 * Lazily created single instance holding a foreground/background flag, false by default, plus a
 * pass-through that hands a message to EventManager.notifyBackgroundManagerMessage.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.event.EventManager;

/**
 * App 前后台的工具类
 */
public class CpsForegroundBackgroundHelper {
    private static CpsForegroundBackgroundHelper instance = null;

    public static CpsForegroundBackgroundHelper with() {
        // Created on the first with() call and reused by every later call.
        if (instance == null) {
            instance = new CpsForegroundBackgroundHelper();
        }
        return instance;
    }

    private boolean isCpsForegroundBackground = false;

    public boolean isCpsForegroundBackground() {
        return isCpsForegroundBackground;
    }

    public void setCpsForegroundBackground(boolean cpsForegroundBackground) {
        isCpsForegroundBackground = cpsForegroundBackground;
    }


    public void  notification(IMMessage imMessage){
        EventManager.getWith().notifyBackgroundManagerMessage(imMessage);
    }
}
