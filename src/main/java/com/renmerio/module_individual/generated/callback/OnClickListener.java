/*
 * Wraps a numbered click source as an Android click listener: each click is reported to the QAPM
 * and Tracker hooks, and then forwarded with its source id to the shared Listener.
 */
package com.renmerio.module_individual.generated.callback;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
@Override
    public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
        com.bytedance.applog.tracker.Tracker.onClick(view);
        // The same Listener can serve several views, and it uses mSourceId to tell which view was
        // clicked.
        mListener._internalCallbackOnClick(mSourceId , view);
        QAPMActionInstrumentation.onClickEventExit();
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
