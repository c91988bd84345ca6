/*
 * Enums and string constants that give the live SDK's settings, states and formats fixed integer
 * codes. Most enums keep their code in a field set by a private constructor and return it from
 * getValue, while AliLiveLogLevel relies on ordinal() alone. Only the two image-format enums map
 * an integer back to a constant, falling back to their UNKNOW entry when nothing matches.
 * AliLiveCameraPosition also translates the RTC layer's capture type into its own positions, and
 * AliLiveVideoPushProfile carries a width and height pair instead of a single code.
 */
package com.alivc.live;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;

public class AliLiveConstants {

    /**
     * These are compile-time String constants, so Java inlines their text into the classes that
     * use them, and changing a value needs those classes to be recompiled too.
     */
    public final static String CameraString = "rts video";
    public final static String RemoteCameraString = "sophon_video_camera";
    public final static String SmallString = "sophon_video_camera_small";
    public final static String ScreenString = "sophon_video_screen_share";
    public final static String AudioString = "rts audio";
    /**
     * image format type
     */
    public enum AliLiveImageFormat {
        /**
         * UNKNOW (-1) is the value GetAliRTCImageFormat returns when no constant carries the
         * requested code.
         */
        ALILive_IMAGE_FORMAT_UNKNOW(-1),
        ALILive_IMAGE_FORMAT_ARGB(0),
        ALILive_IMAGE_FORMAT_BGRA(1),
        ALILive_IMAGE_FORMAT_RGBA(2),
        ALILive_IMAGE_FORMAT_YUV420P(3),
        ALILive_IMAGE_FORMAT_YUVYV12(4),
        ALILive_IMAGE_FORMAT_YUVNV21(5),
        ALILive_IMAGE_FORMAT_YUVNV12(6),
        ALILive_IMAGE_FORMAT_YUVNV12_FULL_RANGE(7),
        ALILive_IMAGE_FORMAT_YUVJ420P(8),
        ALILive_IMAGE_FORMAT_YUV420SP(9),
        ALILive_IMAGE_FORMAT_YUVJ420SP(10),
        ALILive_IMAGE_FORMAT_YUVJ444P(11),
        ALILive_IMAGE_FORMAT_YUVJ422P(12),
        ALILive_IMAGE_FORMAT_YUV444P(13),
        ALILive_IMAGE_FORMAT_YUV2(14),
        ALILive_IMAGE_FORMAT_MJPEG(15),
        ALILive_IMAGE_FORMAT_TEXTURE_2D(16),//GLES sampler2D
        ALILive_IMAGE_FORMAT_TEXTURE_OES(17);//GLES samplerExternalOES

        /**
         * This field is set once by the constructor, and no setter is shown, so getValue always
         * returns the code given in the declaration.
         */
        private int imageFormat;

        private AliLiveImageFormat(int imageFormat) {
            this.imageFormat = imageFormat;
        }

        public int getValue() {
            return this.imageFormat;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals
         * format, for example 5 gives YUVNV21 and 42 gives UNKNOW. Because each code here is
         * unique, the first match is the only match. values() builds a new array on every call.
         */
        public static AliLiveImageFormat GetAliRTCImageFormat(int format) {
            AliLiveImageFormat[] formats = values();
            int count = formats.length;

            for(int i = 0; i < count; ++i) {
                AliLiveImageFormat f = formats[i];
                if(f.getValue() == format) {
                    return f;
                }
            }

            return ALILive_IMAGE_FORMAT_UNKNOW;
        }
    }

    /**
     * The codes run from 0 to 9 in declaration order. Only the enum-to-int direction exists here,
     * because this enum has no reverse lookup.
     */
    public enum AliLiveReverbMode {
        AliLiveReverbMode_Off(0),///<关闭
        AliLiveReverbMode_Vocal_I(1),///<清唱 I
        AliLiveReverbMode_Vocal_II(2),///<清唱 II
        AliLiveReverbMode_Bathroom(3),///<浴室
        AliLiveReverbMode_Small_Room_Bright(4),///<小房间(明亮)
        AliLiveReverbMode_Small_Room_Dark(5),///<小房间(低沉)
        AliLiveReverbMode_Medium_Room(6),///<中房间
        AliLiveReverbMode_Large_Room(7),///<大房间
        AliLiveReverbMode_Church_Hall(8),///<教堂
        AliLiveReverbMode_Cathedral(9);///<大教堂

        /**
         * This field is package-private and not final, so code in com.alivc.live can read or
         * reassign it directly. getValue simply returns it.
         */
        int val;
        AliLiveReverbMode(int val){
            this.val = val;
        }

        public int getValue(){return val;}
    }

    /**
     * The codes run from 0 (OFF) to 7 (Echo) in declaration order, with no reverse lookup.
     */
    public enum AliLiveVoiceChangerMode {
        AliLiveVoiceChanger_OFF(0),
        AliLiveVoiceChanger_Oldman(1),
        AliLiveVoiceChanger_Babyboy(2),
        AliLiveVoiceChanger_Babygirl(3),
        AliLiveVoiceChanger_Robot(4),
        AliLiveVoiceChanger_Daimo(5),
        AliLiveVoiceChanger_Ktv(6),
        AliLiveVoiceChanger_Echo(7);

        int val;
        AliLiveVoiceChangerMode(int val){
            this.val = val;
        }
        public int getValue(){return val;}
    }

    /**
     * State codes run from 100 to 107, so they never overlap the 0 and -100 used by
     * AliLiveAudioPlayingErrorCode.
     */
    public enum AliLiveAudioPlayingStateCode {
        AliLiveAudioPlayingStarted(100),
        AliLiveAudioPlayingStopped(101),
        AliLiveAudioPlayingPaused(102),
        AliLiveAudioPlayingResumed(103),
        AliLiveAudioPlayingEnded(104),
        AliLiveAudioPlayingBuffering(105),
        AliLiveAudioPlayingBufferingEnd(106),
        AliLiveAudioPlayingFailed(107);

        private int audioPlayType;

        private AliLiveAudioPlayingStateCode(int audioPlayType){
            this.audioPlayType = audioPlayType;
        }

        public int getValue(){return audioPlayType;}
    }

    public enum AliLiveAudioPlayingErrorCode{
        AliLiveAudioPlayingNoError(0),
        AliLiveAudioPlayingOpenFailed(-100);

        private int audioPlayErrorCode;
        /**
         * The parameter is named audioPlayType, but its value is stored as the error code.
         */
        private AliLiveAudioPlayingErrorCode(int audioPlayType){
            this.audioPlayErrorCode = audioPlayType;
        }

        public int getValue(){return audioPlayErrorCode;}
    }

    /**
     * Failure is 0 and success is 1, so a plain nonzero test on getValue() means success.
     */
    public enum AliLiveResultStatusType{
        AliLiveResultStatusTypeFailed(0),// 失败
        AliLiveResultStatusTypeSuccess(1);// 成功

        private int value;

        private AliLiveResultStatusType(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    public enum AliLiveAudioTrack {
        AliLiveAudioTrackNo(0),// 没有需要推送的音频流
        AliLiveAudioTrackMic(1);// 需要推送麦克风采集的音频流

        private int value;

        private AliLiveAudioTrack(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The code for Both, 3, equals Camera (1) combined with Screen (2) by bitwise OR.
     */
    public enum AliLiveVideoTrack {
        AliLiveVideoTrackNo(0),// 没有需要推送的视频流
        AliLiveVideoTrackCamera(1),// 需要推送摄像头采集的视频流
        AliLiveVideoTrackScreen(2),// 需要推送屏幕视频流
        AliLiveVideoTrackBoth(3);// 需要推送屏幕视频以及摄像头采集的视频流

        private int value;

        private AliLiveVideoTrack(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The codes run from 0 to 3, and Auto is the last one.
     */
    public enum AliLiveOrientationMode {
        AliLiveOrientationModePortrait(0),// 固定竖屏, Home键在下
        AliLiveOrientationModeLandscapeLeft(1),// 左旋转屏幕, Home键在左
        AliLiveOrientationModeLandscapeRight(2),// 右旋转屏幕, Home键在右
        AliLiveOrientationModeAuto(3);// 自动旋转

        private int value;

        private AliLiveOrientationMode(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AliLiveRenderMode {
        AliLiveRenderModeAuto(0),      // 优先填充，视频尺寸等比缩放，直到铺满整View，如果宽高比不一致，视频画面会有部分被裁减
        AliLiveRenderModeStretch(1),   // 拉伸填充，视频尺寸进行拉伸
        AliLiveRenderModeFill(2),      // 适应窗口，视频尺寸等比缩放，缩放至完全显示视频，如果有宽高不一致的情况下会有画面部分区域留黑边
        AliLiveRenderModeCrop(3);      // 原始尺寸，视频尺寸不变，超过部分进行裁剪

        private int value;

        private AliLiveRenderMode(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Log级别定义
     */
    public enum AliLiveLogLevel{
        /**
         * No explicit codes are given, so ordinal() yields Dump 0 through None 7. Inserting or
         * reordering constants shifts every value after the change.
         */
        AliLiveLogLevelDump,
        AliLiveLogLevelDebug,
        AliLiveLogLevelVerbose,
        AliLiveLogLevelInfo,
        AliLiveLogLevelWarn,
        AliLiveLogLevelError,
        AliLiveLogLevelFatal,
        AliLiveLogLevelNone
    };

    /**
     * This enum has the same names-to-codes table as AliLiveImageFormat but is a separate type.
     * Converting between the two has to go through the integer, using getValue and then
     * GetAliRTCImageFormat.
     */
    public enum AliImageFormat {
        ALI_IMAGE_FORMAT_UNKNOW(-1),
        ALI_IMAGE_FORMAT_ARGB(0),
        ALI_IMAGE_FORMAT_BGRA(1),
        ALI_IMAGE_FORMAT_RGBA(2),
        ALI_IMAGE_FORMAT_YUV420P(3),
        ALI_IMAGE_FORMAT_YUVYV12(4),
        ALI_IMAGE_FORMAT_YUVNV21(5),
        ALI_IMAGE_FORMAT_YUVNV12(6),
        ALI_IMAGE_FORMAT_YUVNV12_FULL_RANGE(7),
        ALI_IMAGE_FORMAT_YUVJ420P(8),
        ALI_IMAGE_FORMAT_YUV420SP(9),
        ALI_IMAGE_FORMAT_YUVJ420SP(10),
        ALI_IMAGE_FORMAT_YUVJ444P(11),
        ALI_IMAGE_FORMAT_YUVJ422P(12),
        ALI_IMAGE_FORMAT_YUV444P(13),
        ALI_IMAGE_FORMAT_YUV2(14),
        ALI_IMAGE_FORMAT_MJPEG(15),
        ALI_IMAGE_FORMAT_TEXTURE_2D(16),//GLES sampler2D
        ALI_IMAGE_FORMAT_TEXTURE_OES(17);//GLES samplerExternalOES

        private int imageFormat;

        private AliImageFormat(int imageFormat) {
            this.imageFormat = imageFormat;
        }

        public int getValue() {
            return this.imageFormat;
        }

        /**
         * This works the same way as AliLiveImageFormat.GetAliRTCImageFormat: a linear scan for
         * the first matching code, falling back to ALI_IMAGE_FORMAT_UNKNOW.
         */
        public static AliImageFormat GetAliRTCImageFormat(int format) {
            AliImageFormat[] formats = values();
            int count = formats.length;

            for(int i = 0; i < count; ++i) {
                AliImageFormat f = formats[i];
                if(f.getValue() == format) {
                    return f;
                }
            }
            return ALI_IMAGE_FORMAT_UNKNOW;
        }
    }

    public enum AliLiveVideoSourceType
    {
        AliLiveVideoTypeCameraLarge(0),//大流
        AliLiveVideoTypeCameraSmall(1),//小流
        AliLiveVideoTypeScreenShare(2),//屏幕共享流
        /**
         * Max is 3, one past ScreenShare's code of 2. The trailing comma before the semicolon is
         * legal Java.
         */
        AliLiveVideoTypeMax(3),
        ;

        private int videoSourceType;
        AliLiveVideoSourceType(int videoSourceType){
            this.videoSourceType = videoSourceType;
        }

        public int getValue(){
            return videoSourceType;
        }
    }

    /**
     * Render Mirror Mode
     */
    public enum AliLiveRenderMirrorMode {
        AliLiveRenderMirrorModeOnlyFront(0),// 前置摄像头镜像开启，后置不开启
        AliLiveRenderMirrorModeAllEnabled(1),// 前后置摄像头镜像都开启
        AliLiveRenderMirrorModeAllDisable(2);// 前后置摄像头镜像都关闭

        private int value;

        private AliLiveRenderMirrorMode(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Camera Position
     */
    public enum AliLiveCameraPosition {
        /**
         * Invalid (-1) is declared here, but convert never returns it.
         */
        AliLiveCameraPositionInvalid(-1),
        AliLiveCameraPositionBack(0),
        AliLiveCameraPositionFront(1);
        /**
         * The initializer value of 0 is always overwritten by the constructor.
         */
        private int mValue = 0;
        AliLiveCameraPosition(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }

        /**
         * Back maps to Back and Front maps to Front, and any other capture type falls through to
         * the final return, which is Front. A null type throws NullPointerException, because a
         * switch on an enum dereferences its argument.
         */
        public static  AliLiveCameraPosition convert(ALI_RTC_INTERFACE.AliCaptureType type) {
            switch (type) {
                case SDK_Capture_Typ_Back:
                    return AliLiveCameraPositionBack;
                case SDK_Capture_Typ_Front:
                    return AliLiveCameraPositionFront;
            }

            return AliLiveCameraPositionFront;
        }

    }

    /**
     * Audio encoder profile
     */
    public enum AliLiveAudioEncoderProfile {
        /**
         * The codes 2, 5 and 29 are the MPEG-4 audio object types for AAC-LC, HE-AAC (SBR) and
         * HE-AAC v2 (PS).
         */
        AliLiveAudioEncoderProfile_AAC_LC(2),
        AliLiveAudioEncoderProfile_HE_AAC(5),
        AliLiveAudioEncoderProfile_HE_AAC_V2(29);

        private int mValue = 0;
        AliLiveAudioEncoderProfile(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    /**
     * Push audio sample rate
     */
    public enum AliLivePushAudioSampleRate {
        /**
         * Each code equals its sample rate in hertz, for example 44100.
         */
        AliLivePushAudioSampleRate16000(16000),
        AliLivePushAudioSampleRate32000(32000),
        AliLivePushAudioSampleRate44100(44100),
        AliLivePushAudioSampleRate48000(48000);

        private int mValue = 0;
        AliLivePushAudioSampleRate(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    /**
     * Push Audio channel
     */
    public enum AliLivePushAudioChannel {
        /**
         * Each code equals its channel count.
         */
        AliLivePushAudioChannel_1(1),
        AliLivePushAudioChannel_2(2);
        private int mValue = 0;
        AliLivePushAudioChannel(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    /**
     * Push video encode gop
     */
    public enum AliLivePushVideoEncodeGOP {
        /**
         * Each code equals the number in its name, from 1 to 5.
         */
        AliLivePushVideoEncodeGOP_1(1),
        AliLivePushVideoEncodeGOP_2(2),
        AliLivePushVideoEncodeGOP_3(3),
        AliLivePushVideoEncodeGOP_4(4),
        AliLivePushVideoEncodeGOP_5(5);
        private int mValue = 0;
        AliLivePushVideoEncodeGOP(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    /**
     * Video quality type: resolution first/fluency first/custom
     */
    public enum AliLivePushQualityMode {
        /**
         * The codes run from 0 to 2, and Custom is the last one.
         */
        AliLivePushQualityModeResolutionFirst(0),
        AliLivePushQualityModeFluencyFirst(1),
        AliLivePushQualityModeCustom(2);
        private int mValue = 0;
        AliLivePushQualityMode(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    /**
     * Video profile
     */
    public enum AliLiveVideoPushProfile {
        /**
         * The first argument is the width and the second is the height. 180P therefore reports
         * width 180 and height 320, and 480P reports 480 by 640.
         */
        AliLiveVideoProfile_180P(180, 320),
        AliLiveVideoProfile_360P(360, 640),
        AliLiveVideoProfile_480P(480, 640),
        AliLiveVideoProfile_540P(540, 960),
        AliLiveVideoProfile_720P(720, 1280),
        AliLiveVideoProfile_1080P(1080, 1920),
        AliLiveVideoPushProfile_Max();

        private int width;
        private int height;

        /**
         * This constructor chains to this(0, 0), so Max reports a width and height of 0.
         */
        private AliLiveVideoPushProfile() {
            this(0, 0);
        }
        private AliLiveVideoPushProfile(int width, int height) {
            this.width = width;
            this.height = height;
        }
        public int getWidth(){
            return this.width;
        }
        public int getHeight(){
            return this.height;
        }

        /**
         * This replaces Enum's default name-based toString. 720P prints
         * "AliLiveVideoPushProfile{width=720, height=1280}", and valueOf cannot parse that text
         * back into a constant.
         */
        @Override
        public String toString() {
            return "AliLiveVideoPushProfile{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * RTMP is 0 and RTS is 1.
     */
    public enum AliLivePushType {
        AliLivePushTypeRtmp(0),
        AliLivePushTypeRts(1);
        private int mValue = 0;
        AliLivePushType(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    /**
     * The codes run from 0 for no network to 2 for WWAN.
     */
    public enum AliLiveNetworkStatus {
        AliLiveNetworkStatusNoNetwork(0),
        AliLiveNetworkStatusWiFi(1),
        AliLiveNetworkStatusWWAN(2);
        private int mValue = 0;
        AliLiveNetworkStatus(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }


}
