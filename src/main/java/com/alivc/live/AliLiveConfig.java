/*
 * Holds push settings as public mutable fields with defaults: 20 fps, 540P, front camera, hardware
 * encoding and decoding on, zoom 1.0. Callers set the fields directly after construction. copy()
 * builds an independent config by calling copy() on the RTMP settings and assigning the other
 * fields, and toString lists the settings for logging.
 */
package com.alivc.live;

import android.graphics.Bitmap;

public class AliLiveConfig {

    /**
     * 默认的Video的FPS
     */
    public final static int DefaultVideoFPS = 20;

    /**
     * 注册的自定义预处理回调的类型
     */
    public static final int CUSTOM_MODE_VIDEO_PREPROCESS = 1;
    /**
     * Set to 2, a separate bit from the video flag's 1, so both flags fit together in one int as
     * 3.
     */
    public static final int CUSTOM_MODE_AUDIO_PREPROCESS = 1 << 1;

    /**
     * RTMP Config
     */
    public AliLiveRTMPConfig rtmpConfig = null;

    //业务透传字段
    public String extra;

    /**
     *  accountId
     */
    public String accountId = "";

    /**
     * 是否是纯音频模式(即: 无video track)
     */
    public boolean audioOnly = false;

    /**
     * 是否自动对焦
     */
    public boolean autoFocus = false;

    /**
     * 视频分辨率
     */
    public AliLiveConstants.AliLiveVideoPushProfile videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P;

    /**
     * 视频帧率
     */
    public int videoFPS = DefaultVideoFPS;

    /**
     * 是否开启高清预览
     */
    public boolean enableHighDefPreview = false;

    /**
     * 摄像头位置
     */
    public AliLiveConstants.AliLiveCameraPosition cameraPosition = AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront;

    /*
     * 是否开启硬件编码
     */
    public boolean enableVideoEncoderHWAcceleration = true;

    /*
     * hard decode
     */
    public boolean enableVideoDecoderHWAcceleration = true;

    /*
    gop size
     */
    public AliLiveConstants.AliLivePushVideoEncodeGOP videoGopSize = AliLiveConstants.AliLivePushVideoEncodeGOP.AliLivePushVideoEncodeGOP_2;

    /**
     * 是否使用闪光灯，默认为false
     */
    public boolean flash = false;

    /**
     * 相机缩放值
     */
    public float zoom = 1.0f;

    /**
     * copy() assigns this reference, so the original and the copy hold the same Bitmap object;
     * recycling it affects both.
     */
    public Bitmap pauseImage = null;

    public AliLiveConstants.AliLiveRenderMode videoRenderMode = AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto;

    /*
    Mirror
     */
    public AliLiveConstants.AliLiveRenderMirrorMode pushMirror = AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront;

    /**
     * 注册的自定义预处理回调的类型
     */
    public int customPreProcessMode = 0;

    /**
     * The RTMP settings may be null; copy() keeps that null instead of calling copy() on it.
     */
    public AliLiveConfig(AliLiveRTMPConfig config) {
        this.rtmpConfig = config;
    }

    /**
     * Calls copy() on the RTMP settings, while strings, enums, primitives and the pause Bitmap are
     * assigned directly.
     */
    public AliLiveConfig copy() {

        AliLiveConfig newCopy = new AliLiveConfig(rtmpConfig == null ? null : rtmpConfig.copy());
        newCopy.accountId = accountId;
        newCopy.audioOnly = audioOnly;
        newCopy.autoFocus = autoFocus;
        newCopy.cameraPosition = cameraPosition;
        newCopy.enableHighDefPreview = enableHighDefPreview;
        newCopy.flash = flash;
        newCopy.videoFPS = videoFPS;
        newCopy.videoPushProfile = videoPushProfile;
        newCopy.zoom = zoom;
        newCopy.extra = extra;
        newCopy.enableVideoEncoderHWAcceleration = enableVideoEncoderHWAcceleration;
        newCopy.enableVideoDecoderHWAcceleration = enableVideoDecoderHWAcceleration;
        newCopy.videoGopSize = videoGopSize;
        newCopy.pauseImage = pauseImage;
        newCopy.customPreProcessMode = customPreProcessMode;

        return newCopy;
    }

    @Override
    public String toString() {
        return "AliLiveConfig{" +
                "rtmpConfig=" + rtmpConfig +
                ",accountId=" + accountId +
                ",audioOnly=" + audioOnly +
                ",videoPushProfile=" + videoPushProfile +
                ",videoFPS=" + videoFPS +
                ",enableHighDefPreview=" + enableHighDefPreview +
                ",cameraPosition=" + cameraPosition +
                ",autoFocus=" + autoFocus +
                ",flash=" + flash +
                ",zoom=" + zoom +
                ",extra=" + extra +
                ",pauseImage=" + pauseImage +
                ",enableVideoEncoderHWAcceleration=" + enableVideoEncoderHWAcceleration +
                ",enableVideoDecoderHWAcceleration=" + enableVideoDecoderHWAcceleration +
                ",videoGopSize=" + videoGopSize +
                ",customPreProcessMode=" + customPreProcessMode +
                "}";
    }

}
