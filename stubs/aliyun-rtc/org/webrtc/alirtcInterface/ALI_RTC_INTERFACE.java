// Stands in for org.webrtc.alirtcInterface.ALI_RTC_INTERFACE of the Aliyun RTC engine (no registry serves it): the
// engine's value types, enums and observer interfaces, as the live glue uses them.
package org.webrtc.alirtcInterface;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.ArrayList;

public abstract class ALI_RTC_INTERFACE {

    public enum AliRTCSdk_VideSource_Type {
        AliRTCSDK_VideoSource_Type_CameraLarge,
        AliRTCSDK_VideoSource_Type_CameraSmall,
        AliRTCSDK_VideoSource_Type_ScreenShare,
        AliRTCSDK_VideoSource_Type_CameraSuper,
        AliRTCSDK_VideoSource_Type_MAX;

        public int getValue() {
            return ordinal();
        }
    }

    public enum AliCaptureType {
        SDK_Capture_Typ_Invalid(-1),
        SDK_Capture_Typ_Front(0),
        SDK_Capture_Typ_Back(1);

        private final int captureType;

        AliCaptureType(int captureType) {
            this.captureType = captureType;
        }

        public int getCaptureType() {
            return captureType;
        }
    }

    public enum AliDisplayMode {
        AliRTCSdk_Auto_Mode,
        AliRTCSdk_Scale_Mode,
        AliRTCSdk_FillBlcak_Mode,
        AliRTCSdk_FullOf_Mode
    }

    public enum AliRTCSDKLogLevel {
        AliRTCSDK_LOG_DUMP,
        AliRTCSDK_LOG_DEBUG,
        AliRTCSDK_LOG_VERBOSE,
        AliRTCSDK_LOG_INFO,
        AliRTCSDK_LOG_WARNING,
        AliRTCSDK_LOG_ERROR,
        AliRTCSDK_LOG_FATAL,
        AliRTCSDK_LOG_NONE
    }

    public enum AliRTCSDK_Channel_Profile {
        AliRTCSDK_Communication,
        AliRTCSDK_Interactive_live,
        AliRTCSDK_RTMP_Live
    }

    public enum AliRTCSDK_Client_Role {
        AliRTCSDK_Interactive,
        AliRTCSDK_live
    }

    public enum Ali_RTC_Device_Orientation_Mode {
        Ali_RTC_Device_Orientation_0,
        Ali_RTC_Device_Orientation_90,
        Ali_RTC_Device_Orientation_270,
        Ali_RTC_Device_Orientation_Adaptive
    }

    public enum AliRTCSDK_AudioEffect_Reverb_Mode {
        AliRTCSDK_AudioEffect_Reverb_Off,
        AliRTCSDK_AudioEffect_Reverb_Vocal_I,
        AliRTCSDK_AudioEffect_Reverb_Vocal_II,
        AliRTCSDK_AudioEffect_Reverb_Bathroom,
        AliRTCSDK_AudioEffect_Reverb_Small_Room_Bright,
        AliRTCSDK_AudioEffect_Reverb_Small_Room_Dark,
        AliRTCSDK_AudioEffect_Reverb_Medium_Room,
        AliRTCSDK_AudioEffect_Reverb_Large_Room,
        AliRTCSDK_AudioEffect_Reverb_Church_Hall
    }

    public enum AliRTCSDK_AudioEffect_Voice_Changer_Mode {
        AliRTCSDK_AudioEffect_Voice_Changer_OFF,
        AliRTCSDK_AudioEffect_Voice_Changer_Oldman,
        AliRTCSDK_AudioEffect_Voice_Changer_Babyboy,
        AliRTCSDK_AudioEffect_Voice_Changer_Babygirl,
        AliRTCSDK_AudioEffect_Voice_Changer_Robot,
        AliRTCSDK_AudioEffect_Voice_Changer_Daimo,
        AliRTCSDK_AudioEffect_Voice_Changer_KTV,
        AliRTCSDK_AudioEffect_Voice_Changer_Echo
    }

    public enum Ali_RTC_AudioPlaying_Status {
        AudioPlayingStarted(100),
        AudioPlayingStopped(101),
        AudioPlayingPaused(102),
        AudioPlayingResumed(103),
        AudioPlayingEnded(104),
        AudioPlayingBuffering(105),
        AudioPlayingBufferingEnd(106),
        AudioPlayingFailed(107);

        private final int value;

        Ali_RTC_AudioPlaying_Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Ali_RTC_AudioPlaying_Error {
        AudioPlayingNoError(0),
        AudioPlayingOpenFailed(-100),
        AudioPlayingDecodeFailed(-101);

        private final int value;

        Ali_RTC_AudioPlaying_Error(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AliRTCImageFormat {
        AliRTCImageFormat_Unknown,
        AliRTCImageFormat_I420,
        AliRTCImageFormat_NV21,
        AliRTCImageFormat_NV12,
        AliRTCImageFormat_RGBA;

        public int getValue() {
            return ordinal() - 1;
        }
    }

    public enum LiveReportType {
        RTS_REPORT,
        RTMP_REPORT
    }

    public enum TransportType {
        TransportTypeAudio,
        TransportTypeVideo
    }

    public enum TransportStatus {
        Network_Good,
        Network_Bad,
        Network_VeryBad,
        Network_Unknown
    }

    public static class AliTransportInfo {
        public String user_id;
        public TransportStatus upQuality;
        public TransportStatus downQuality;
    }

    public static class AuthInfo {
        public String channel;
        public String user_id;
        public String appid;
        public String nonce;
        public long timestamp;
        public String token;
        public String[] gslb;
    }

    public static class AliPublishConfig {
        public boolean audio_track;
        public boolean[] video_tracks;
        public int[] video_track_profile;
        public boolean swapWidthAndHeight;
        public int[] fps;
        public String publishUrl;
    }

    public static class AliSubscribeConfig {
        public String stream_label;
        public String[] video_track_labels;
        public String audio_track_label;
    }

    public static class AliCameraConfig {
        public int preferWidth;
        public int preferHeight;
        public int preferFps;
        public int video_source;
        public boolean autoFocus;
        public boolean flash;
        public long sharedContext;
        public Context context;
    }

    /** The display of a stream: the glue's view, size, mode and mirror, and the RTS player's surface. */
    public static class AliRendererConfig {
        public SurfaceView displayView;
        public int width;
        public int height;
        public int displayMode;
        public boolean flip;
        public long sharedContext;
        public Surface display_view;
        public int display_mode;
        public int mirror_mode;
        public int render_id;
    }

    public static class AliAudioPlayingStatusConfig {
        public Ali_RTC_AudioPlaying_Status audioPlayingStatus;
        public Ali_RTC_AudioPlaying_Error audioPlayingError;
    }

    public static class AliRtcStats {
        public long call_duration;
        public long cpu_usage;
        public long rcvd_bytes;
        public long rcvd_kbitrate;
        public long sent_bytes;
        public long sent_kbitrate;
        public long video_rcvd_kbitrate;
        public long video_sent_kbitrate;
    }

    public static class AliRTCLocalVideoStats {
        public int encode_fps;
        public int sent_bitrate;
        public int sent_fps;
    }

    public static class AliRTCRemoteVideoStats {
        public String user_id;
        public int width;
        public int height;
        public int decode_fps;
        public int render_fps;
        public int frozen_times;
    }

    public static class AliRTCRemoteAudioStats {
        public String user_id;
        public int audio_loss_rate;
        public int rcvd_bitrate;
        public int total_frozen_times;
    }

    public interface OnRtmpPusherDataCallback {
        void onDataCallback(int event, AliPusherCallbackData data);
    }

    public interface AliDetectObserver {
        long onData(long dataFrameY, long dataFrameU, long dataFrameV, AliRTCImageFormat format, int width, int height,
                    int strideY, int strideU, int strideV, int rotate, long extraData);
    }

    public interface AliTextureObserver {
        void onTextureCreate(String url, long context);

        int onTexture(String url, int textureId, int width, int height, int stride, int rotate, long extraData);

        void onTextureDestroy(String url);
    }
}
