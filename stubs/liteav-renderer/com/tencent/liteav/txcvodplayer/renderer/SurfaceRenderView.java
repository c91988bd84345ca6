// Stands in for SurfaceRenderView of Tencent LiteAV's newer SDKs (package txcvodplayer.renderer), which the served
// LiteAVSDK_Professional 9.1 lacks: the same render surface is the SDK's com.tencent.liteav.txcvodplayer.SurfaceRenderView.
package com.tencent.liteav.txcvodplayer.renderer;

import android.content.Context;
import android.util.AttributeSet;

public class SurfaceRenderView extends com.tencent.liteav.txcvodplayer.SurfaceRenderView {

    public SurfaceRenderView(Context context) {
        super(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
