/*
 * Translates values between the live-streaming API's own enums, configs and stats beans and the
 * types of the underlying RTC interface, in both directions. Every method is static and keeps no
 * state, so calls can come in any order. Enum conversions fall back to a fixed default when no
 * case matches. The stats and config conversions copy fields one by one into a freshly created
 * object and return null when their input is null. Switch-based methods throw a
 * NullPointerException when handed a null enum, while the log-level conversion does not.
 */
package com.alivc.live.utils;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveRTMPConfig;
import com.alivc.live.bean.AliLiveLocalVideoStats;
import com.alivc.live.bean.AliLiveRemoteAudioStats;
import com.alivc.live.bean.AliLiveRemoteVideoStats;
import com.alivc.live.bean.AliLiveStats;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliRtmpConfig;

public class LiveRtcConvertor {

    /**
     * Maps the two real camera positions across; any other position, such as the invalid one,
     * becomes SDK_Capture_Typ_Invalid rather than failing.
     */
    public static ALI_RTC_INTERFACE.AliCaptureType convertCameraPosition(AliLiveConstants.AliLiveCameraPosition cameraPosition) {
        switch (cameraPosition) {
            case AliLiveCameraPositionBack:
                return ALI_RTC_INTERFACE.AliCaptureType.SDK_Capture_Typ_Back;
            case AliLiveCameraPositionFront:
                return ALI_RTC_INTERFACE.AliCaptureType.SDK_Capture_Typ_Front;
            default:
                return ALI_RTC_INTERFACE.AliCaptureType.SDK_Capture_Typ_Invalid;
        }
    }

    /**
     * Inverse of convertCameraPosition: back and front round-trip exactly, and every other capture
     * type collapses to AliLiveCameraPositionInvalid.
     */
    public static AliLiveConstants.AliLiveCameraPosition convertCaptureType(ALI_RTC_INTERFACE.AliCaptureType captureType) {
        switch (captureType) {
            case SDK_Capture_Typ_Back:
                return AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack;
            case SDK_Capture_Typ_Front:
                return AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront;
            default:
                return AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionInvalid;
        }
    }

    /**
     * Switches on the raw numeric status rather than the enum constant, mapping 100 through 107 in
     * order to started, stopped, paused, resumed, ended, buffering, buffering end and failed; for
     * example a value of 104 yields AliLiveAudioPlayingEnded.
     */
    public static AliLiveConstants.AliLiveAudioPlayingStateCode convertType(ALI_RTC_INTERFACE.Ali_RTC_AudioPlaying_Status statusCode) {
        AliLiveConstants.AliLiveAudioPlayingStateCode ret = null;

        switch (statusCode.getValue()) {
            case 100:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingStarted;
                break;
            case 101:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingStopped;
                break;
            case 102:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingPaused;
                break;
            case 103:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingResumed;
                break;
            case 104:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingEnded;
                break;
            case 105:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingBuffering;
                break;
            case 106:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingBufferingEnd;
                break;
            case 107:
                ret = AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingFailed;
                break;
            // Any value outside 100 to 107 leaves ret null, so callers must handle a null state
            // code.
            default:
                break;
        }

        return ret;
    }

    /**
     * Pairs render modes whose names differ: crop goes to AliRTCSdk_FillBlcak_Mode, fill to
     * AliRTCSdk_FullOf_Mode and stretch to AliRTCSdk_Scale_Mode, while auto and any unmatched mode
     * become AliRTCSdk_Auto_Mode.
     */
    public static ALI_RTC_INTERFACE.AliDisplayMode convertRenderMode(AliLiveConstants.AliLiveRenderMode videoScalingMode) {

        switch (videoScalingMode) {
            case AliLiveRenderModeAuto:
                return ALI_RTC_INTERFACE.AliDisplayMode.AliRTCSdk_Auto_Mode;
            case AliLiveRenderModeCrop:
                return ALI_RTC_INTERFACE.AliDisplayMode.AliRTCSdk_FillBlcak_Mode;
            case AliLiveRenderModeFill:
                return ALI_RTC_INTERFACE.AliDisplayMode.AliRTCSdk_FullOf_Mode;
            case AliLiveRenderModeStretch:
                return ALI_RTC_INTERFACE.AliDisplayMode.AliRTCSdk_Scale_Mode;
            default:
                return ALI_RTC_INTERFACE.AliDisplayMode.AliRTCSdk_Auto_Mode;
        }
    }

    /**
     * Maps each of the four listed source types one to one, including the MAX marker; a value
     * matching no case drops out of the switch and gets CameraLarge.
     */
    public static ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type convertVideoTrackType(AliLiveConstants.AliLiveVideoSourceType type) {
        switch (type) {
            case AliLiveVideoTypeCameraLarge:
                return ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge;

            case AliLiveVideoTypeCameraSmall:
                return ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraSmall;

            case AliLiveVideoTypeScreenShare:
                return ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_ScreenShare;

            case AliLiveVideoTypeMax:
                return ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_MAX;
        }
        return ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge;
    }

    /**
     * Overload taking the raw track number: 0 to 3 map to no track, camera, screen and both; any
     * other number, e.g. -1 or 4, falls back to camera rather than to no track.
     */
    public static AliLiveConstants.AliLiveVideoTrack convertVideoTrackType(int videoTrackType) {
        switch (videoTrackType) {
            case 0:
                return AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackNo;
            case 1:
                return AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackCamera;
            case 2:
                return AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackScreen;
            case 3:
                return AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackBoth;
        }

        return AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackCamera;
    }


    /**
     * Returns null unless both configs are given, then builds a new AliRtmpConfig from two
     * sources: frame size, frame rate, audio-only flag, video hardware acceleration and GOP size
     * come from liveConfig, and audio format, reconnect settings, audio hardware acceleration and
     * the three bitrates come from rtmpConfig.
     */
    public static AliRtmpConfig convertLiveRtmpConfig(AliLiveConfig liveConfig, AliLiveRTMPConfig rtmpConfig) {

        AliRtmpConfig targetRtmpConfig = null;
        if (liveConfig == null || rtmpConfig == null) {
            return null;
        } else {
            targetRtmpConfig = new AliRtmpConfig();
            // videoPushProfile must be non-null here, as must the enum fields read below through
            // getValue, or a NullPointerException is thrown.
            targetRtmpConfig.width = liveConfig.videoPushProfile.getWidth();
            targetRtmpConfig.height = liveConfig.videoPushProfile.getHeight();
            targetRtmpConfig.fps = liveConfig.videoFPS;
            targetRtmpConfig.audioOnly = liveConfig.audioOnly;

            // Enum-typed settings are unwrapped with getValue before being stored in the target
            // config.
            targetRtmpConfig.audioChannel = rtmpConfig.audioChannel.getValue();
            targetRtmpConfig.audioEncoderProfile = rtmpConfig.audioEncoderProfile.getValue();
            targetRtmpConfig.audioSampleRate = rtmpConfig.audioSampleRate.getValue();
            targetRtmpConfig.autoReconnectRetryCount = rtmpConfig.autoReconnectRetryCount;
            targetRtmpConfig.autoReconnectRetryInterval = rtmpConfig.autoReconnectRetryInterval;
            targetRtmpConfig.enableAudioHWAcceleration = rtmpConfig.enableAudioHWAcceleration;
            // Unlike the audio flag above, the video hardware-acceleration flag is taken from
            // liveConfig, not rtmpConfig.
            targetRtmpConfig.enableVideoHWAcceleration = liveConfig.enableVideoEncoderHWAcceleration;

            targetRtmpConfig.videoGopSize = liveConfig.videoGopSize.getValue();
            targetRtmpConfig.videoInitBitrate = rtmpConfig.videoInitBitrate;
            targetRtmpConfig.videoMinBitrate = rtmpConfig.videoMinBitrate;
            targetRtmpConfig.videoTargetBitrate = rtmpConfig.videoTargetBitrate;

            return targetRtmpConfig;
        }
    }

    /**
     * Uses equality checks instead of a switch, so a null level, like any unlisted one, returns
     * AliRTCSDK_LOG_NONE rather than throwing; Warn maps to AliRTCSDK_LOG_WARNING.
     */
    public static ALI_RTC_INTERFACE.AliRTCSDKLogLevel convertLogLevel(AliLiveConstants.AliLiveLogLevel level) {
        if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelDebug) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_DEBUG;
        } else if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelDump) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_DUMP;
        } else if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelError) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_ERROR;
        } else if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelFatal) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_FATAL;
        } else if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelInfo) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_INFO;
        } else if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelNone) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_NONE;
        } else if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelVerbose) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_VERBOSE;
        } else if (level == AliLiveConstants.AliLiveLogLevel.AliLiveLogLevelWarn) {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_WARNING;
        } else {
            return ALI_RTC_INTERFACE.AliRTCSDKLogLevel.AliRTCSDK_LOG_NONE;
        }
    }

    /**
     * Null input yields null; otherwise copies duration, CPU usage and the byte and kilobit-rate
     * counters field by field into a new AliLiveStats, with no unit conversion.
     */
    public static AliLiveStats convertRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats) {
        if (aliRtcStats == null) {
            return null;
        } else {
            AliLiveStats liveStats = new AliLiveStats();
            liveStats.callDuration = aliRtcStats.call_duration;
            liveStats.cpuUsage = aliRtcStats.cpu_usage;
            liveStats.rcvdBytes = aliRtcStats.rcvd_bytes;
            liveStats.rcvdKbitrate = aliRtcStats.rcvd_kbitrate;
            liveStats.sentBytes = aliRtcStats.sent_bytes;
            liveStats.sentKbitrate = aliRtcStats.sent_kbitrate;
            liveStats.videoRcvdKbitrate = aliRtcStats.video_rcvd_kbitrate;
            liveStats.videoSentKbitrate = aliRtcStats.video_sent_kbitrate;
            return liveStats;
        }
    }

    /**
     * Copies the encode frame rate, sent bitrate and sent frame rate into a new object; null input
     * yields null.
     */
    public static AliLiveLocalVideoStats convertLocalVideoStats(ALI_RTC_INTERFACE.AliRTCLocalVideoStats aliRtcStats) {
        if (aliRtcStats == null) {
            return null;
        } else {
            AliLiveLocalVideoStats localVideoStats = new AliLiveLocalVideoStats();
            localVideoStats.encodeFps = aliRtcStats.encode_fps;
            localVideoStats.sentBitrate = aliRtcStats.sent_bitrate;
            localVideoStats.sentFps = aliRtcStats.sent_fps;
            return localVideoStats;
        }
    }

    /**
     * Copies decode and render frame rates, freeze count, frame size and user ID into a new
     * object; null input yields null.
     */
    public static AliLiveRemoteVideoStats convertRemoteVideoStats(ALI_RTC_INTERFACE.AliRTCRemoteVideoStats aliRtcStats) {
        if (aliRtcStats == null) {
            return null;
        } else {
            AliLiveRemoteVideoStats remoteVideoStats = new AliLiveRemoteVideoStats();
            remoteVideoStats.decodeFps = aliRtcStats.decode_fps;
            remoteVideoStats.frozenTimes = aliRtcStats.frozen_times;
            remoteVideoStats.height = aliRtcStats.height;
            remoteVideoStats.renderFps = aliRtcStats.render_fps;
            remoteVideoStats.userId = aliRtcStats.user_id;
            remoteVideoStats.width = aliRtcStats.width;
            return remoteVideoStats;
        }
    }

    /**
     * Copies loss rate, received bitrate, total freeze count and user ID into a new object; null
     * input yields null.
     */
    public static AliLiveRemoteAudioStats convertRemoteAudioStats(ALI_RTC_INTERFACE.AliRTCRemoteAudioStats aliRtcStats) {
        if (aliRtcStats == null) {
            return null;
        } else {
            AliLiveRemoteAudioStats remoteAudioStats = new AliLiveRemoteAudioStats();
            remoteAudioStats.audioLossRate = aliRtcStats.audio_loss_rate;
            remoteAudioStats.rcvdBitrate = aliRtcStats.rcvd_bitrate;
            remoteAudioStats.totalFrozenTimes = aliRtcStats.total_frozen_times;
            remoteAudioStats.userId = aliRtcStats.user_id;
            return remoteAudioStats;
        }
    }

    /**
     * Turns a push profile into a numeric profile ID. The IDs do not follow resolution order, e.g.
     * 540P gives 24 while 1080P gives 17.
     */
    public static int convertPushProfileToId(AliLiveConstants.AliLiveVideoPushProfile profile) {
        // Default ID for any profile not listed below; a null profile throws at the switch before
        // this value is used.
        int id = 15;
        switch (profile) {
            case AliLiveVideoProfile_180P:
                id = 3;
                break;
            case AliLiveVideoProfile_360P:
                id = 8;
                break;
            case AliLiveVideoProfile_480P:
                id = 10;
                break;
            case AliLiveVideoProfile_540P:
                id = 24;
                break;
            case AliLiveVideoProfile_1080P:
                id = 17;
                break;
            default:
                break;
        }

        return id;
    }

}
