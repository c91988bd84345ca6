/*
 * A subclass of SophonSurfaceView that adds no behavior, and its constructors pass the context and
 * attributes straight to the parent.
 */
package com.alivc.live;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.sdk.SophonSurfaceView;

public class AliLiveRenderView extends SophonSurfaceView {
    public AliLiveRenderView(Context context) {
        super(context);
    }

    public AliLiveRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
