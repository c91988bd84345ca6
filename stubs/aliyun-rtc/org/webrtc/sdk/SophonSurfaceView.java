// Stands in for org.webrtc.sdk.SophonSurfaceView of the Aliyun RTC engine (no registry serves it): the surface the
// engine draws a stream on. It tracks whether its surface exists and tells a listener when it is created or changed.
package org.webrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.webrtc.model.SophonViewStatus;

public class SophonSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public interface SophonSurfaceChange {
        void onsurfaceCreated(SurfaceHolder holder, int width, int height, SophonViewStatus status);

        void onSurfaceChange(SurfaceHolder holder, int width, int height, SophonViewStatus status);

        void onSurfaceDestroyed(SurfaceHolder holder, SophonViewStatus status);
    }

    private boolean created;
    private SophonViewStatus viewStatus;
    private SophonSurfaceChange listener;

    public SophonSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public SophonSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public boolean isCreate() {
        return created;
    }

    public void setSophonViewStatus(SophonViewStatus status) {
        this.viewStatus = status;
    }

    public void setListener(SophonSurfaceChange listener) {
        this.listener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        created = true;
        if (listener != null) {
            listener.onsurfaceCreated(holder, getWidth(), getHeight(), viewStatus);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (listener != null) {
            listener.onSurfaceChange(holder, width, height, viewStatus);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        created = false;
        if (listener != null) {
            listener.onSurfaceDestroyed(holder, viewStatus);
        }
    }
}
