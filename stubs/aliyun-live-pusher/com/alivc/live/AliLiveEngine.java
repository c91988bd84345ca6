// Stands in for com.alivc.live.AliLiveEngine of the Aliyun live pusher SDK (no registry serves it): the engine's
// abstract face. The project's AliLiveEngineImpl does the work over the RTC engine stand-in; create hands one out.
package com.alivc.live;

import android.content.Context;

import com.alivc.live.core.AliLiveEngineImpl;

public abstract class AliLiveEngine {

    public static AliLiveEngine create(Context context, AliLiveConfig config) {
        return new AliLiveEngineImpl(context, config);
    }

    public static String getSdkVersion() {
        return "4.0.2";
    }

    public static class AliLivePoint {
        public float x;
        public float y;
    }

    public abstract AliLiveRenderView createRenderView(boolean zOrder);

    public abstract AliLiveError startPreview(AliLiveRenderView surfaceView);

    public abstract AliLiveError setPreviewMode(AliLiveConstants.AliLiveRenderMode mode,
                                                AliLiveConstants.AliLiveRenderMirrorMode mirrorMode);

    public abstract AliLiveError stopPreview();

    public abstract int setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode mode);

    public abstract void pausePush();

    public abstract void resumePush();

    public abstract int setMute(boolean mute);

    public abstract AliLiveError startPush(String pushUrl);

    public abstract String getPublishUrl();

    public abstract AliLiveConfig getAliLiveConfig();

    public abstract boolean isCameraOn();

    public abstract boolean isAudioOnly();

    public abstract AliLiveError stopPush();

    public abstract boolean isPublishing();

    public abstract AliLiveError subscribeStream(String subscribeUrl);

    public abstract AliLiveError unSubscribeStream(String subscribeUrl);

    public abstract int renderRemoteStreamWithView(AliLiveRenderView view, String url);

    public abstract int renderRemoteStreamWithView(AliLiveRenderView view, String url,
                                                   AliLiveConstants.AliLiveRenderMode mode,
                                                   AliLiveConstants.AliLiveRenderMirrorMode mirroirMode);

    public abstract AliLiveError switchCamera();

    public abstract int enableSpeakerphone(boolean enable);

    public abstract boolean isEnableSpeakerphone();

    public abstract int setRecordingVolume(int volume);

    public abstract int setPlayoutVolume(int volume);

    public abstract int setCameraZoom(float factor, boolean enableTorch);

    public abstract boolean isCameraFocusPointSupported();

    public abstract boolean isCameraExposurePointSupported();

    public abstract int setCameraFocusPoint(AliLivePoint point);

    public abstract int setCameraExposurePoint(AliLivePoint point);

    public abstract AliLiveConstants.AliLiveCameraPosition getCurrentCameraPosition();

    public abstract void setStatsCallback(AliLiveCallback.StatsCallback dataCallback);

    public abstract void setRtsCallback(AliLiveCallback.RtsCallback dataCallback);

    public abstract void setStatusCallback(AliLiveCallback.StatusCallback statusCallback);

    public abstract void setNetworkCallback(AliLiveCallback.NetworkCallback networkCallback);

    public abstract void destroy();

    public abstract int setLogDirPath(String dirPath);

    public abstract void setLogLevel(AliLiveConstants.AliLiveLogLevel logLevel);

    public abstract AliLiveBeautyManager getBeautyManager();

    public abstract int enableEarBack(boolean enable);

    public abstract int setEarBackVolume(int volume);

    public abstract int playBGM(String path, boolean publish, boolean loop);

    public abstract int stopBGM();

    public abstract int pauseBGM();

    public abstract int resumeBGM();

    public abstract int setBGMVolume(int volume);

    public abstract int getBGMDuration();

    public abstract int getBGMCurrentPosition();

    public abstract int setBGMPosition(int posMs);

    public abstract int setPicthValue(float value);

    public abstract int setReverbMode(AliLiveConstants.AliLiveReverbMode mode);

    public abstract int setVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode mode);

    public abstract void setVidePreProcessDelegate(AliLiveCallback.AliLiveVideoPreProcessCallback callback);
}
