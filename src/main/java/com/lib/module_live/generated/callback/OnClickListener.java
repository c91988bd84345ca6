/*
 * Adapts one shared Listener to View.OnClickListener, so many views can report to the same object
 * and be told apart by the sourceId fixed at construction. Each click is also passed to two
 * tracking SDKs around the forwarded call.
 */
package com.lib.module_live.generated.callback;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls wrap the forwarded callback, so the QAPM action covers the
        // listener's own work.
        QAPMActionInstrumentation.onClickEventEnter(view, OnClickListener.this);
        Tracker.onClick(view);
        // Passes the stored id, which lets the shared Listener tell which bound view was clicked.
        mListener._internalCallbackOnClick(mSourceId, view);
        QAPMActionInstrumentation.onClickEventExit();
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
