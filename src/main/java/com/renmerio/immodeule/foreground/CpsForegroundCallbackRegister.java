/*
 * Tracks when the app moves between foreground and background, and applies each change in three
 * places: the shared helper flag, an EventManager broadcast and the push library's in-message
 * display. `initHelper` must be called with the Application before the listener can receive any
 * transition.
 */
package com.renmerio.immodeule.foreground;

import android.app.Application;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper;

public class CpsForegroundCallbackRegister {
    private static CpsForegroundCallbackRegister instance;

    /**
     * Creates the single instance lazily on the first call. The method is synchronized so that
     * concurrent first calls cannot create two instances.
     */
    public static synchronized CpsForegroundCallbackRegister with() {
        if (instance == null) {
            instance = new CpsForegroundCallbackRegister();
        }
        return instance;
    }

    public void initHelper(Application application) {
        ForegroundCallback.init(application);
        // `init` runs before `get()` so that the listener is attached after the callback has been
        // set up with the application.
        ForegroundCallback.get().addListener(foregroundCallback);
    }

    /**
     * Created together with the singleton, so it already exists before `initHelper` registers it.
     */
    private ForegroundCallback.Listener foregroundCallback = new ForegroundCallback.Listener() {
        @Override
        public void onBecameForeground() {
                IMLogUtil.d("前台");
                CpsForegroundBackgroundHelper.with().setCpsForegroundBackground(false);
                EventManager.getWith().notifyBackgroundStatus(false);
                CpsPushManager.enableShowInMsg(false);
        }

        @Override
        public void onBecameBackground() {
            CpsPushManager.enableShowInMsg(true);
            CpsForegroundBackgroundHelper.with().setCpsForegroundBackground(true);
            EventManager.getWith().notifyBackgroundStatus(true);
        }
    };

}
