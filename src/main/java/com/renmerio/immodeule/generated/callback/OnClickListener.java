/*
 * Forwards a View click to one shared Listener, passing the sourceId fixed at construction so that
 * the listener can tell which source fired.
 */
package com.renmerio.immodeule.generated.callback;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View v) {
        // Enter and exit instrumentation wrap the listener call, so a click is traced even though
        // the handler code is elsewhere.
        QAPMActionInstrumentation.onClickEventEnter(v, this); Tracker.onClick(v);
        mListener._internalCallbackOnClick(mSourceId, v);
        QAPMActionInstrumentation.onClickEventExit();        
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
