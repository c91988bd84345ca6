/*
 * Operations a camera preview view offers its host: start, pause, resume and end recording, switch
 * camera, tap, double-tap and long-press at a point, zoom, and close the camera.
 */
package altaRel.utils;

import androidx.lifecycle.LifecycleOwner;

/**
 * 拍摄预览控件对外的操作：录制的开始、暂停、继续与结束，切换摄像头，点按对焦与缩放，关闭相机
 */
public interface CameraControl {

    void addLifecycleOwner(LifecycleOwner owner);

    void startRecording();

    void pauseRecording();

    void onResumeRecording();

    void endRecording();

    void switchCamera();

    void click(float x, float y);

    void doubleClick(float x, float y);

    void longClick(float x, float y);

    void zoom(float rangeScale);

    void closeCamera();
}
