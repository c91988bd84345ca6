/*
 * Callback contract for a camera recorder: reports init start, success and failure, the finished
 * recording's path, and the available camera ids.
 */
package altaRel.utils.listener;

public interface CameraRecordingListener {

    /**
     * 初始化开始
     */
    void onStartInit();
    /**
     * 初始化成功
     */
    void onInitSuccess();
    /**
     * 初始化失败
     */
    void onInitFail();
    /**
     * 结束录制
     */
    void onRecordingFinish(String path);

    /**
     * 获取摄像头信息
     */
    void onGetCameraIdList(String[] ids);
}
