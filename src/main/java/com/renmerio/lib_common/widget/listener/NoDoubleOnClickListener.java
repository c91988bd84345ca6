/*
 * Abstract click listener that passes a click on to noDoubleOnClick only when more than 700 ms
 * have passed since the last click it passed on. Each click is wrapped in QAPM enter/exit calls
 * and reported to Tracker.
 */
package com.renmerio.lib_common.widget.listener;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public abstract class NoDoubleOnClickListener implements View.OnClickListener {

    /**
     * Time in milliseconds of the last click that was passed on. It starts at 0, so the first
     * click always passes.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        long currentTime = System.currentTimeMillis();
        // The comparison is strict. With lastClickTime 1000, a click at 1700 is dropped and a
        // click at 1701 passes.
        if (currentTime - 700 > lastClickTime) {
            this.noDoubleOnClick(v);
            // Updated only for clicks that pass, so dropped clicks do not extend the blocking
            // window.
            this.lastClickTime = currentTime;
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    public abstract void noDoubleOnClick(View view);
}
