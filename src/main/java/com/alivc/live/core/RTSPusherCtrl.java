/*
 * Publishes over RTS by switching the Sophon engine to the communication channel profile and
 * calling publish with a config that carries the target URL, the push profile id and the frame
 * rate. Unlike the RTMP path, only the large camera track can be enabled (when not audio-only),
 * there is no separate init step, and stopPublish only unpublishes.
 */
package com.alivc.live.core;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.utils.LiveRtcConvertor;
import com.alivc.live.utils.MircoUtil;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.SophonEngine;
import org.webrtc.utils.AlivcLog;

public class RTSPusherCtrl {
    private final static String TAG = RTSPusherCtrl.class.getSimpleName();

    private AliLiveEngineImpl mAliLiveEngine = null;
    private SophonEngine mSophonEngine = null;

    public RTSPusherCtrl(AliLiveEngineImpl liveEngine, SophonEngine sophonEngine) {
        this.mAliLiveEngine = liveEngine;
        this.mSophonEngine = sophonEngine;
        MircoUtil.ASSERT(mAliLiveEngine != null);
        MircoUtil.ASSERT(mSophonEngine != null);
    }


    public void publishRTS(String aliPublishUrl, AliLiveConfig mLiveConfig) {
        AlivcLog.i(TAG, "[Inner]publishRTS");
        ALI_RTC_INTERFACE.AliPublishConfig rtcPublishConfig = getRTSPublishConfig(aliPublishUrl, mLiveConfig);

        // The profile is set on every publish, before the publish call, because the RTMP path
        // switches the same engine to a different profile.
        mSophonEngine.SetChannelProfile(ALI_RTC_INTERFACE.AliRTCSDK_Channel_Profile.AliRTCSDK_Communication);
        mSophonEngine.publish(rtcPublishConfig);
        AlivcLog.i(TAG, "[Inner][End]publishRTS");
    }

    /**
     * Audio is always published, the large camera track follows !audioOnly, and every other source
     * is off; e.g. audioOnly=true yields no video track and every profile id 0.
     */
    private ALI_RTC_INTERFACE.AliPublishConfig getRTSPublishConfig(String aliPublishUrl, AliLiveConfig mLiveConfig) {
        ALI_RTC_INTERFACE.AliPublishConfig config = new ALI_RTC_INTERFACE.AliPublishConfig();
        boolean[] publishVideoTracks = new boolean[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_MAX.getValue()];

        // 摄像头输出
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge.ordinal()] = !mLiveConfig.audioOnly;
        // 摄像头输出
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraSmall.ordinal()] = false;
        // 屏幕共享
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_ScreenShare.ordinal()] = false;
        // 超级分辨率
        publishVideoTracks[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraSuper.ordinal()] = false;

        config.audio_track = true;
        config.video_tracks = publishVideoTracks;
        config.swapWidthAndHeight = false;

        // publish profile
        int[] profile_ids = new int[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_MAX.getValue()];

        for (int i = 0; i < publishVideoTracks.length; i++) {
            if (publishVideoTracks[i]) {
                profile_ids[i] = LiveRtcConvertor.convertPushProfileToId(mLiveConfig.videoPushProfile);
            }
        }

        // fps is an array that AliPublishConfig already holds; each entry gets videoFPS, disabled
        // tracks included.
        for (int i = 0; i < config.fps.length; i++) {
            config.fps[i] = mLiveConfig.videoFPS;
        }



        config.video_track_profile = profile_ids;
        // The target URL travels inside the publish config; publish takes no separate URL
        // argument.
        config.publishUrl = aliPublishUrl;
        return config;
    }

    public void stopPublish() {
        mSophonEngine.unpublish();
    }
}
