/*
 * When run, cancels the activity's pending timeout runnable, shows float state 7, toasts that the
 * other party did not answer, reports a call timeout, then stops the camera and finishes.
 */
package com.renmerio.imrtc.ui.videocall;

import com.renmerio.cpsui.utils.CpsToastUtils;

class UnansweredCallRunnable implements Runnable {
    final TRTCVideoCallActivity activity;

    UnansweredCallRunnable(TRTCVideoCallActivity activity) {
        this.activity = activity;
    }
    public void run() {
        this.activity.mTimeOutHandler.removeCallbacks(this.activity.mTimeoutRunnable);
        this.activity.showFloat(7, "");
        CpsToastUtils.showNormal("对方未接听");
        this.activity.mTRTCCalling.requestCallTimeout();
        this.activity.stopCameraAndFinish();
    }
}
