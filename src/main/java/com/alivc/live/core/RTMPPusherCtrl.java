/*
 * Publishes over RTMP through the Sophon engine: publishRTMP switches the engine to the RTMP live
 * channel profile, initialises RTMP from the live config, then starts publishing with a track
 * layout built by getRtmpPublishConfig. Engine events arrive in an anonymous callback, which
 * copies the six params into an AliLivePusherCallbackData and passes them, with the unchanged
 * event code, to the listener given at construction. stopPublish stops the stream and then
 * uninitialises, reversing the init-then-start order. The nested interface declares the event and
 * error codes for that listener.
 */
package com.alivc.live.core;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.bean.AliLivePusherCallbackData;
import com.alivc.live.utils.LiveRtcConvertor;
import com.alivc.live.utils.MircoUtil;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliPusherCallbackData;
import org.webrtc.alirtcInterface.AliRtmpConfig;
import org.webrtc.alirtcInterface.SophonEngine;
import org.webrtc.utils.AlivcLog;

public class RTMPPusherCtrl  {
    private final static String TAG = RTMPPusherCtrl.class.getSimpleName();

    private AliLiveEngineImpl mAliLiveEngine = null;
    private SophonEngine mSophonEngine = null;
    /**
     * This listener may be null, in which case engine events are only logged.
     */
    private RTMPPusherCtrl.OnLiveRTMPPushDataCallback mOnLiveRTMPPushDataCallback = null;


    public RTMPPusherCtrl(AliLiveEngineImpl liveEngine, SophonEngine sophonEngine, RTMPPusherCtrl.OnLiveRTMPPushDataCallback onLiveRTMPPushDataCallback) {
        this.mAliLiveEngine = liveEngine;
        this.mSophonEngine = sophonEngine;
        this.mOnLiveRTMPPushDataCallback = onLiveRTMPPushDataCallback;
        // Both engines are required; every publish method dereferences mSophonEngine with no null
        // check.
        MircoUtil.ASSERT(mAliLiveEngine != null);
        MircoUtil.ASSERT(mSophonEngine != null);
    }


    public void publishRTMP(String aliPublishUrl, AliLiveConfig mLiveConfig) {
        ALI_RTC_INTERFACE.AliPublishConfig rtcPublishConfig = getRtmpPublishConfig(mLiveConfig);
        // The channel profile is set before the RTMP init and start calls, which puts the engine
        // in RTMP live mode; RTSPusherCtrl uses the communication profile instead.
        mSophonEngine.SetChannelProfile(ALI_RTC_INTERFACE.AliRTCSDK_Channel_Profile.AliRTCSDK_RTMP_Live);
        AliRtmpConfig aliRtmpConfig = LiveRtcConvertor.convertLiveRtmpConfig(mLiveConfig, mLiveConfig.rtmpConfig);

        mSophonEngine.initRtmpPublishWithConfig(aliRtmpConfig);
        // The start result is only logged and publishRTMP returns nothing; progress and failures
        // after this point reach the listener through the callback.
        int result = mSophonEngine.startRtmpPublish(aliPublishUrl, rtcPublishConfig, new ALI_RTC_INTERFACE.OnRtmpPusherDataCallback() {
            @Override
            public void onDataCallback(int event, AliPusherCallbackData data) {
                AlivcLog.d(TAG, "OnRtmpPusherDataCallback  event id  = " + event + " , data =  " + data);
                // 向上层回调推流数据
                if (null != mOnLiveRTMPPushDataCallback) {
                    // A new object is built for each event, so the listener receives the SDK's own
                    // bean type, not the engine's.
                    AliLivePusherCallbackData callbackData = new AliLivePusherCallbackData();
                    callbackData.param1 = data.param1;
                    callbackData.param2 = data.param2;
                    callbackData.param3 = data.param3;
                    callbackData.param4 = data.param4;
                    callbackData.param5 = data.param5;
                    callbackData.param6 = data.param6;
                    mOnLiveRTMPPushDataCallback.onDataCallback(event, callbackData);
                }
            }
        });

        AlivcLog.d(TAG, "startRtmpPublish ret = " + result);
    }

    /**
     * Arrays are sized by the MAX value and indexed by ordinal. Both camera tracks are published
     * unless audioOnly is set, screen share and super resolution never are, and audio is always
     * on.
     */
    private ALI_RTC_INTERFACE.AliPublishConfig getRtmpPublishConfig(AliLiveConfig mLiveConfig) {
        ALI_RTC_INTERFACE.AliPublishConfig config = new ALI_RTC_INTERFACE.AliPublishConfig();
        boolean[] publishVideoTracks = new boolean[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_MAX.getValue()];

        // 摄像头输出
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge.ordinal()] = !mLiveConfig.audioOnly;
        // 摄像头输出
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraSmall.ordinal()] = !mLiveConfig.audioOnly;
        // 屏幕共享
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_ScreenShare.ordinal()] = false;
        // 超级分辨率
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraSuper.ordinal()] = false;

        config.audio_track = true;
        config.video_tracks = publishVideoTracks;
        config.swapWidthAndHeight = false;

        // publish profile
        int[] profile_ids = new int[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_MAX.getValue()];

        // Only enabled tracks get a profile id, all taken from the same push profile, and disabled
        // slots stay 0; e.g. with audioOnly false, the large and small camera slots both get the
        // converted id.
        for (int i = 0; i < publishVideoTracks.length; i++) {
            if (publishVideoTracks[i]) {
                profile_ids[i] = LiveRtcConvertor.convertPushProfileToId(mLiveConfig.videoPushProfile);
            }
        }
        config.video_track_profile = profile_ids;
        return config;
    }

    /**
     * Reverses publishRTMP: the stream is stopped first, then what initRtmpPublishWithConfig set
     * up is released.
     */
    public void stopPublish() {
        mSophonEngine.stopRtmpPublish();
        mSophonEngine.unInitRtmpPublish();
    }


    /**
     * Receives RTMP events. The first block of codes covers state and errors, the second covers
     * push progress, and the event argument can be matched against them because it arrives from
     * the engine unchanged.
     */
    public interface OnLiveRTMPPushDataCallback {

        // 状态，错误相关
        int ALILIVE_RTMP_INVALID_STATE = 0x30020901;
        int ALILIVE_RTMP_SETUPURL_ERROR = 0x30020902;
        int ALILIVE_RTMP_CONNECT_ERROR = 0x30020903;
        int ALILIVE_RTMP_CONNECT_STREAM_ERROR = 0x30020904;
        int ALILIVE_RTMP_INVALID_URL = 0x30020905;
        int ALILIVE_RTMP_RECONNECT_FAIL = 0x30020906;
        int ALILIVE_RTMP_SEND_DATA_TIMEOUT = 0x30020907;
        int ALILIVE_RTMP_OOM = 0x30010901;
        // RTMP推流相关回调
        int ALILIVE_RTMP_PUSH_STARTED = 0xF0030901;
        int ALILIVE_RTMP_PUSH_STOPED = 0xF0030902;
        int ALILIVE_RTMP_CONNECTION_LOST = 0xF003090A;
        int ALILIVE_RTMP_DROP_FRAME = 0xF0030907;
        int ALILIVE_RTMP_SENDED_FIRST_AV = 0xF0030908;
        int ALILIVE_RTMP_SENDED_SEI = 0xF0030909;
        int ALILIVE_RTMP_NETWORK_POOR = 0xF0030903;
        int ALILIVE_RTMP_NETWORK_RECOVERY = 0xF0030904;
        int ALILIVE_RTMP_RECONNECT_START = 0xF0030905;
        int ALILIVE_RTMP_RECONNECT_SUCCESS = 0xF0030906;

        /**
         * data carries param1 to param6 copied from the engine; what they hold depends on event.
         */
        void onDataCallback(int event, AliLivePusherCallbackData data);
    }
}
