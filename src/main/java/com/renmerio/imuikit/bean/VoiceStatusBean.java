/*
 * Tracks the playback state of a voice message together with its AnimationDrawable; the status
 * starts at NORMAL_STATUS (0).
 */
package com.renmerio.imuikit.bean;

import android.graphics.drawable.AnimationDrawable;

public class VoiceStatusBean{
    /**
     * Values 0, 1 and 2 stand for normal, playing and paused; setStatus accepts any int and never
     * checks the range.
     */
    public static int NORMAL_STATUS = 0;
    public static int PLAY_STATUS = 1;
    public static int PAUSE_STATUS = 2;

    private int status = NORMAL_STATUS;
    private AnimationDrawable drawable;

    public VoiceStatusBean(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AnimationDrawable getDrawable() {
        return drawable;
    }

    public void setDrawable(AnimationDrawable drawable) {
        this.drawable = drawable;
    }
}
