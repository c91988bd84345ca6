/*
 * Runs wheel actions against one LiveWheelView on the looper the handler was built on. Message
 * 2000 starts a fling scroll and 1000 redraws. Codes 2000, 1000 and 3000 then report the current
 * item as selected, and other codes are ignored.
 */
package com.lib.module_live.weight;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public class LiveMessageHandler extends Handler {
    private final LiveWheelView wheelView;

    public LiveMessageHandler(LiveWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 2000) {
            wheelView.smoothScroll(WheelView.ACTION.FLING);
            wheelView.onItemSelected();
        } else if (msg.what == 3000) {
            wheelView.onItemSelected();
        } else if (msg.what == 1000) {
            wheelView.invalidate();
            wheelView.onItemSelected();
        }
    }
}
