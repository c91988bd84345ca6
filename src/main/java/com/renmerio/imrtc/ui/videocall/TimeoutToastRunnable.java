/*
 * When run, sets the activity's timeout flag to true and shows a normal toast with the localized
 * time-out message from the string resources.
 */
package com.renmerio.imrtc.ui.videocall;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.imrtc.R;

class TimeoutToastRunnable implements Runnable {
    final TRTCVideoCallActivity activity;

    TimeoutToastRunnable(TRTCVideoCallActivity activity) {
        this.activity = activity;
    }
    public void run() {
        this.activity.timeout = true;
        CpsToastUtils.showNormal(this.activity.getString(R.string.alivc_voicecall_string_experience_time_out_please_try_angin));
    }
}
