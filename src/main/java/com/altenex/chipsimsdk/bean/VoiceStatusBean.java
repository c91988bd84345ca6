/*
 * Pairs an AnimationDrawable with an int play state that starts at NORMAL_STATUS.
 */
package com.altenex.chipsimsdk.bean;

import android.graphics.drawable.AnimationDrawable;

public class VoiceStatusBean {
    /**
     * The three states are 0, 1 and 2.
     */
    public static int NORMAL_STATUS = 0;
    public static int PLAY_STATUS = 1;
    public static int PAUSE_STATUS = 2;
    private int status = NORMAL_STATUS;

    public VoiceStatusBean(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int as given. Nothing here limits it to the three constants.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public AnimationDrawable getDrawable() {
        return drawable;
    }

    public void setDrawable(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Set only by the constructor or setDrawable, so it is null only if null was passed.
     */
    private AnimationDrawable drawable;

}
