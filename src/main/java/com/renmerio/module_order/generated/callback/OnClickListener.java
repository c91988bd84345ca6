package com.renmerio.module_order.generated.callback;

import com.bytedance.applog.tracker.Tracker;

/**
 * Wraps one click target: every click goes to the shared Listener along with mSourceId, so a
 * single Listener can tell its views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The exit call is skipped if the listener throws.
        com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation.onClickEventEnter(view, this);
        Tracker.onClick(view);
        mListener._internalCallbackOnClick(mSourceId, view);
        com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation.onClickEventExit();
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
