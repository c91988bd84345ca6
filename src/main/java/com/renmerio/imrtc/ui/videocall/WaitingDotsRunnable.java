/*
 * Each run writes one frame of a dot animation to three text views, chosen by the activity's
 * shared dot_num counter, then advances that counter. Reposting this runnable steps the views
 * through four frames, so dot_num is state shared between the activity and every run.
 */
package com.renmerio.imrtc.ui.videocall;

class WaitingDotsRunnable implements Runnable {
    final TRTCVideoCallActivity activity;

    WaitingDotsRunnable(TRTCVideoCallActivity activity) {
        this.activity = activity;
    }
    public void run() {
        // Cycles the waiting indicator through "", ".", "..", "..."
        if (this.activity.dot_num == 0) {
            this.activity.mSponsorDot.setText("");
            this.activity.mCalluserDot.setText("");
            this.activity.mVoiceDot.setText("");
        } else if (this.activity.dot_num == 1) {
            this.activity.mSponsorDot.setText(".");
            this.activity.mCalluserDot.setText(".");
            this.activity.mVoiceDot.setText(".");
        } else if (this.activity.dot_num == 2) {
            this.activity.mSponsorDot.setText("..");
            this.activity.mCalluserDot.setText("..");
            this.activity.mVoiceDot.setText("..");
        } else if (this.activity.dot_num == 3) {
            this.activity.mSponsorDot.setText("...");
            this.activity.mCalluserDot.setText("...");
            this.activity.mVoiceDot.setText("...");
        }
        // Increment, then wrap past 3 back to 0, so dot_num stays within 0..3. For example, after
        // the three-dot frame dot_num becomes 4 and is reset to 0. A value outside 0..3 set
        // elsewhere matches no branch, so that run leaves the texts unchanged.
        this.activity.dot_num++;
        if (this.activity.dot_num > 3) {
            this.activity.dot_num = 0;
        }
    }
}
