// Stands in for org.webrtc.alirtcInterface.SophonEngine of the Aliyun RTC engine (no registry serves it). There is
// no camera, encoder or network media here: the engine takes every call, keeps the state the glue reads back (camera
// side, flags), and reports the outcome of join, leave, publish, subscribe and RTMP push through the listener and
// callbacks the glue gave it, on the main thread as the real engine's callbacks arrive on their own thread. No video.
package org.webrtc.alirtcInterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SophonEngine extends ALI_RTC_INTERFACE {

    /** Pusher events of the RTMP publish callback (the codes RTMPPusherCtrl.OnLiveRTMPPushDataCallback names). */
    private static final int RTMP_PUSH_STARTED = 0xF0030901;
    private static final int RTMP_PUSH_STOPPED = 0xF0030902;
    private static final int RTMP_INVALID_URL = 0x30020905;
    private static final String LOCAL_CALL_ID = "local";

    private final SophonEventListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AliCaptureType captureType = AliCaptureType.SDK_Capture_Typ_Front;
    private OnRtmpPusherDataCallback rtmpCallback;
    private boolean cameraOpen;

    private SophonEngine(SophonEventListener listener) {
        this.listener = listener;
    }

    public static SophonEngine create(Context context, String extras, SophonEventListener listener) {
        return new SophonEngine(listener);
    }

    private void report(Runnable event) {
        main.post(event);
    }

    /**
     * Join is reported as succeeded (result 0) whatever the auth info and user name are, while the
     * real engine signs in to the channel with them and can report a failure through the same
     * callback.
     */
    public int joinChannel(AuthInfo authInfo, String userName) {
        report(() -> listener.onJoinChannelResult(0));
        return 0;
    }

    public void leaveChannel() {
        report(() -> listener.onLeaveChannelResult(0));
    }

    public void SetChannelProfile(AliRTCSDK_Channel_Profile profile) {
    }

    public void setAvConf(String config) {
    }

    public void publish(AliPublishConfig config) {
        report(() -> listener.onPublishResult(0, LOCAL_CALL_ID));
    }

    public void unpublish() {
        report(() -> listener.onUnpublishResult(0, LOCAL_CALL_ID));
    }

    public void subscribe(String callId, AliSubscribeConfig config) {
        report(() -> listener.onSubscribeResult2(0, callId, config, config));
    }

    public void unsubscribe(String callId) {
        report(() -> listener.onUnsubscribeResult(0, callId));
    }

    public void initRtmpPublishWithConfig(AliRtmpConfig config) {
    }

    public int startRtmpPublish(String url, AliPublishConfig config, OnRtmpPusherDataCallback callback) {
        rtmpCallback = callback;
        int event = url != null && url.toLowerCase().startsWith("rtmp://") ? RTMP_PUSH_STARTED : RTMP_INVALID_URL;
        report(() -> callback.onDataCallback(event, new AliPusherCallbackData()));
        return 0;
    }

    public void stopRtmpPublish() {
        OnRtmpPusherDataCallback callback = rtmpCallback;
        rtmpCallback = null;
        if (callback != null) {
            report(() -> callback.onDataCallback(RTMP_PUSH_STOPPED, new AliPusherCallbackData()));
        }
    }

    public void unInitRtmpPublish() {
    }

    public void addLocalDisplayWindow(AliRTCSdk_VideSource_Type type, AliRendererConfig config) {
    }

    public void updateDisplayWindow(AliRendererConfig config) {
    }

    public void removeLocalDisplayWindow(AliRTCSdk_VideSource_Type type) {
    }

    public void addRemoteDisplayWindow(String callId, AliRTCSdk_VideSource_Type type, AliRendererConfig config) {
    }

    public void removeRemoteDisplayWindow(String callId, AliRTCSdk_VideSource_Type type) {
    }

    public void openCamera(AliCameraConfig config) {
        cameraOpen = true;
        captureType = config.video_source == AliCaptureType.SDK_Capture_Typ_Back.getCaptureType()
                ? AliCaptureType.SDK_Capture_Typ_Back : AliCaptureType.SDK_Capture_Typ_Front;
    }

    public void closeCamera() {
        cameraOpen = false;
    }

    public void switchCramer() {
        captureType = captureType == AliCaptureType.SDK_Capture_Typ_Front
                ? AliCaptureType.SDK_Capture_Typ_Back : AliCaptureType.SDK_Capture_Typ_Front;
    }

    public AliCaptureType getCaptureType() {
        return cameraOpen ? captureType : AliCaptureType.SDK_Capture_Typ_Invalid;
    }

    public void enableHighDefinitionPreview(boolean enable) {
    }

    public void setBeautyEffect(boolean enable, float whiting, float buffing) {
    }

    public void RegisterTexturePreObserver(String url, AliTextureObserver observer) {
    }

    public void UnRegisterTexturePreObserver(String url) {
    }

    public void RegisterPreprocessVideoObserver(AliDetectObserver observer) {
    }

    public void UnRegisterPreprocessVideoObserver() {
    }

    public void setDeviceOrientationMode(Ali_RTC_Device_Orientation_Mode mode) {
    }

    public void setPauseImage(byte[] image, int width, int height) {
    }

    public void pausePushImage() {
    }

    public void pauseResume() {
    }

    public void enableLocalAudio(boolean enable) {
    }

    public void enableRemoteAudio(String callId, boolean enable) {
    }

    public void notifyRemotePublishExternal(String url) {
    }

    public void notifyRemoteLeaveExternal(String url) {
    }

    public void selectSpeakePhone(boolean enable) {
    }

    public int setRecordingVolume(int volume) {
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        return 0;
    }

    public void setCameraZoom(float zoom) {
    }

    public void setFlash(boolean flash) {
    }

    public boolean isCameraSupportFocusPoint() {
        return false;
    }

    public boolean isCameraSupportExposurePoint() {
        return false;
    }

    public int setCameraFocusPoint(float x, float y) {
        return -1;
    }

    public int setCameraExposurePoint(float x, float y) {
        return -1;
    }

    public void destory() {
        main.removeCallbacksAndMessages(null);
    }

    public int setLogDirPath(String path) {
        return 0;
    }

    public void changeLogLevel(AliRTCSDKLogLevel level) {
    }

    public int EnableEarBack(boolean enable) {
        return 0;
    }

    public int SetEarBackVolume(int volume) {
        return 0;
    }

    public int startAudioAccompany(String path, boolean onlyLocal, boolean replaceMic, int loop) {
        return -1;
    }

    public int stopAudioAccompany() {
        return 0;
    }

    public int PauseAudioMixing() {
        return 0;
    }

    public int ResumeAudioMixing() {
        return 0;
    }

    public int setAudioAccompanyVolume(int volume) {
        return 0;
    }

    public long GetAudioAccompanyDuration() {
        return 0;
    }

    public long GetAudioAccompanyCurrentPosition() {
        return 0;
    }

    public int SetAudioAccompanyPosition(int position) {
        return 0;
    }

    public int setAudioEffectPitchValue(float value) {
        return 0;
    }

    public int setAudioEffectReverbMode(AliRTCSDK_AudioEffect_Reverb_Mode mode) {
        return 0;
    }

    public int setAudioEffectVoiceChangerMode(AliRTCSDK_AudioEffect_Voice_Changer_Mode mode) {
        return 0;
    }
}
