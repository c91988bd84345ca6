/*
 * Defines a render target that exposes its View and reports surface creation, size changes and
 * destruction to registered callbacks.
 */
package com.renmerio.savvy.video;

import android.view.Surface;
import android.view.View;

public interface IRenderView {
    interface IRenderCallback{
        void onSurfaceCreate(Surface surface);
        void onSurfaceChanged(int width, int height);
        void onSurfaceDestroyed();
    }
    void addRenderCallback(IRenderCallback renderCallback);
    View getView();

}
