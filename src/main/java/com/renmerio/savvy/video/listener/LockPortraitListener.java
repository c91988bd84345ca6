/*
 * Callback that reports a screen lock mode, using the mode constants declared alongside.
 */
package com.renmerio.savvy.video.listener;

public interface LockPortraitListener {
    int FIX_MODE_SMALL = 1;
    int FIX_MODE_FULL = 2;

    void onLockScreenMode(int mode);
}
