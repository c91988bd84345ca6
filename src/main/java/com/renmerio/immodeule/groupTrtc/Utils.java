package com.renmerio.immodeule.groupTrtc;

import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings of the call screen.
 */
public class Utils {

    /**
     * The call screen shows over the lock screen, turns the screen on and keeps it on while the call lasts.
     */
    public static void setScreenLockParams(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
