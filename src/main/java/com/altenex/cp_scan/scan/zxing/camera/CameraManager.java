/*
 * Owns one back camera. openDriver opens it once, binds it to the holder and records the preview
 * size. startPreview and stopPreview toggle a previewing flag, and requestPreviewFrame registers a
 * one-shot callback only while previewing, so each request yields at most one frame message. Every
 * method that changes state is synchronized on the instance.
 */
package com.altenex.cp_scan.scan.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 后置相机：打开并把预览画到 SurfaceHolder 上，按需取一帧预览数据交给解码。
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private Camera.Size cameraResolution;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // Repeat calls keep the camera that is already open and ignore the new holder.
        if (camera != null) {
            return;
        }
        Camera opened = Camera.open();
        if (opened == null) {
            throw new IOException("无法打开相机");
        }
        try {
            opened.setPreviewDisplay(holder);
        } catch (IOException e) {
            // Released when binding fails so the device is not left held; camera stays null, so a
            // later openDriver can try again.
            opened.release();
            throw e;
        }
        // 竖屏使用，预览画面旋转 90 度
        opened.setDisplayOrientation(90);
        camera = opened;
        cameraResolution = camera.getParameters().getPreviewSize();
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Preview is stopped first, which also clears any pending frame callback before
            // release.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 预览画面的尺寸（相机方向，宽为长边）
     */
    public Camera.Size getCameraResolution() {
        return cameraResolution;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback keeps a frame that was already requested from
            // arriving after the stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 取下一帧预览，交给 handler 的 message 消息（obj 为 YUV 数据，arg1、arg2 为宽高）
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            // Only the next frame is delivered; the caller must request again to get more. Nothing
            // is sent if no preview size was recorded.
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cameraResolution;
                if (size != null) {
                    handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }
}
