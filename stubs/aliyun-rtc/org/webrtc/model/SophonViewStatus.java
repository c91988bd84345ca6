// Stands in for org.webrtc.model.SophonViewStatus of the Aliyun RTC engine (no registry serves it): whether a render
// view's surface has been handed to the engine.
package org.webrtc.model;

import android.view.SurfaceView;

import java.lang.ref.WeakReference;

public class SophonViewStatus {
    public WeakReference<? extends SurfaceView> surfaceView;
    public boolean isAddDisplayWindow;

    public boolean isAddDisplayWindow() {
        return isAddDisplayWindow;
    }

    public void setAddDisplayWindow(boolean addDisplayWindow) {
        this.isAddDisplayWindow = addDisplayWindow;
    }
}
