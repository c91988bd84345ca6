/*
 * Runs a live-streaming engine on top of a native engine held in mSophonEngineInstance. The
 * constructor normalizes a copy of the config, starts a network watcher, creates the engine with
 * JSON extras, installs event handlers, starts a background client-config fetch and joins a fixed
 * channel. Public calls for preview, push, subscribe, camera, audio and background music go to
 * that engine or to helper controllers, after checking for a null engine and, for video calls, for
 * audio-only mode. Engine and RTMP events update the shared LiveContext states and the
 * subscription cache, send a LiveEventReporter event, and are then relayed to any outer callbacks
 * the caller has set. destroy leaves the channel, stops pushing and releases the engine, after
 * which the engine-guarded calls return their error or default values.
 */
package com.alivc.live.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;

import com.alivc.live.AliLiveBeautyManager;
import com.alivc.live.AliLiveCallback;
import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.AliLiveError;
import com.alivc.live.AliLiveRTMPConfig;
import com.alivc.live.AliLiveRenderView;
import com.alivc.live.bean.AliLiveLocalVideoStats;
import com.alivc.live.bean.AliLivePusherCallbackData;
import com.alivc.live.bean.AliLiveResult;
import com.alivc.live.event.LiveEventReporter;
import com.alivc.live.utils.LiveRtcConvertor;
import com.alivc.live.utils.MircoUtil;
import com.alivc.live.utils.NetWatchdog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ali.ContextUtils;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.alirtcInterface.AliUnPublisherInfo;
import org.webrtc.alirtcInterface.PublisherInfo;
import org.webrtc.alirtcInterface.SophonEngine;
import org.webrtc.utils.AlivcLog;

public class AliLiveEngineImpl extends AliLiveEngine {

    static {
        // Any Throwable, such as UnsatisfiedLinkError for a missing library, is caught and
        // dropped, so class initialization never fails here. If one library fails to load, the
        // libraries after it in this block are not attempted.
        try {
            System.loadLibrary("wukong_ua");
            System.loadLibrary("fdk-aac");
            System.loadLibrary("live-fdkaac");
        } catch (Throwable ignored) {
        }
    }

    /**
     * tag
     */
    private static final String TAG = AliLiveEngineImpl.class.getSimpleName();

    /**
     * context
     */
    private Context mContext = null;

    /**
     * beauty manager
     */
    private AliLiveBeautyManager mBeautyManger = new AliLiveBeautyManager();

    /**
     * local
     */
    private DisplayWindowCtrl mDisplayWindowCtrl = null;

    /**
     * Holds remote streams whose subscribe succeeded; notifySubscribeResult adds entries, and the
     * render and first-frame handlers look them up by URL, call id or stream label.
     */
    private RemoteParticipantCtrl mRemoteParticipantCtrl = null;

    /**
     * Its event listener is passed into SophonEngine.create, so it must exist before the engine is
     * built; initListeners installs the handlers that turn its events into state changes and outer
     * callbacks.
     */
    private ListenerCtrl mListenerCtrl = null;

    /**
     * Created on each artc startPush; stopPushInner checks this controller before the RTMP one and
     * stops only the first it finds.
     */
    private RTSPusherCtrl mRtsPusherCtrl = null;

    /**
     * Created on each rtmp startPush with onLiveRTMPPushDataCallback; stopPushInner stops it and
     * drops the reference.
     */
    private RTMPPusherCtrl mRtmpPusherCtrl = null;

    private PreviewCtrl mPreviewCtrl = null;

    /**
     * Holds the normalized config copy plus the channel state, publish state, publish URL and
     * camera flag; listener handlers and public calls both write these fields.
     */
    private LiveContext mLiveContext = null;

    private LiveEventReporter mLiveEventReporter = null;

    private NetWatchdog mNetWatchDog = null;

    /**
     * sub
     */
    private Map<String, RemoteSubscribeConfig> mRemoteSubscribeConfigs
            = new HashMap<String, RemoteSubscribeConfig>();

    /**
     * Null when creation in the constructor threw, and set back to null by destroy; nearly every
     * method checks it before use.
     */
    private SophonEngine mSophonEngineInstance = null;

    /**
     * Runs its blocking request on the thread started by setClientConfig; destroy calls stop on it
     * last.
     */
    private GetClientConfigRequest mGetClientConfigRequest = new GetClientConfigRequest();

    /**
     * Guards mPreProcessCallback, so setVidePreProcessDelegate cannot swap the delegate while an
     * observer callback is using it.
     */
    private final Object lock = new Object();

    /**
     * Used only by the client-config thread and destroy around the engine reference; it is
     * separate from lock and never held together with it.
     */
    private final Object mEngineLock = new Object();
    /**
     * video pre-process callback
     */
    private AliLiveCallback.AliLiveVideoPreProcessCallback mPreProcessCallback = null;

    /**
     * Set once in the constructor from bit 0 of customPreProcessMode; when true, startPreview
     * registers the two observers below and the basic beauty module is never installed.
     */
    private boolean videoPreProcessEnable = false;

    /**
     * time of the last network status change
     */
    private long networkStatusChangeTime = System.currentTimeMillis();

    /**
     * network type
     */
    private int lastNetworkStatus = AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusNoNetwork.getValue();

    /**
     * push type
     * 0 rtmp push
     * 1 rtc push
     * -1 none
     */
    private int streamType = -1;
    /**
     * process
     */
    ALI_RTC_INTERFACE.AliDetectObserver mDetectObserver = new ALI_RTC_INTERFACE.AliDetectObserver() {
        // Frame planes arrive as native addresses and go to the delegate only when pre-process is
        // on and a delegate is set, with the engine format mapped through its numeric value. The
        // return is 0 whether or not the delegate ran.
        @Override
        public long onData(long dataFrameY, long dataFrameU, long dataFrameV, ALI_RTC_INTERFACE.AliRTCImageFormat format, int width, int height,
                           int strideY, int strideU, int strideV, int rotate, long extraData) {
            if (videoPreProcessEnable) {
                synchronized (lock) {
                    if (mPreProcessCallback != null) {
                        mPreProcessCallback.onVideoData(dataFrameY, dataFrameU, dataFrameV,
                                AliLiveConstants.AliLiveImageFormat.GetAliRTCImageFormat(format.getValue()),
                                width, height, strideY, strideU, strideV, rotate);
                    }
                }
            }

            return 0;
        }
    };
    /**
     * Registered with an empty URL in startPreview and removed with the same empty URL in
     * stopPreview; it lets the delegate replace each preview texture.
     */
    ALI_RTC_INTERFACE.AliTextureObserver mTextureObserver = new ALI_RTC_INTERFACE.AliTextureObserver() {
        @Override
        public void onTextureCreate(String url, long context) {

        }

        @Override
        public int onTexture(String url, int textureId, int width, int height, int stride, int rotate, long extraData) {
            if (videoPreProcessEnable) {
                synchronized (lock) {
                    if (mPreProcessCallback != null) {
                       // The delegate's return becomes the texture the engine uses. Without a
                       // delegate, or with pre-process off, the input id comes back unchanged,
                       // e.g. texture 7 in gives 7 out.
                       return mPreProcessCallback.onTexture(textureId, width, height, stride, rotate);
                    }
                }
            }
            return textureId;
        }

        @Override
        public void onTextureDestroy(String url) {
            // Destruction is forwarded under the same two conditions as onTexture.
            if (videoPreProcessEnable) {
                synchronized (lock) {
                    if (mPreProcessCallback != null) {
                        mPreProcessCallback.onTextureDestroy();
                    }
                }
            }

        }
    };


    /**
     * True between pausePush and resumePush. Without it, a second pausePush would record the
     * already-forced Off as the beauty state, and resume would then restore Off.
     */
    private boolean isPausePush = false;

    /**
     * The beauty type recorded by pausePush; null means resumePush has nothing to restore.
     */
    private AliLiveBeautyManager.EnableType beautyEnableType = null;

    /**
     * Started and stopped events go through the same helpers as RTC publish results, so publish
     * state, reports and status callbacks match for both protocols.
     */
    private RTMPPusherCtrl.OnLiveRTMPPushDataCallback onLiveRTMPPushDataCallback = new RTMPPusherCtrl.OnLiveRTMPPushDataCallback() {
        @Override
        public void onDataCallback(int event, AliLivePusherCallbackData data) {
            switch (event) {
                // start publish success
                case ALILIVE_RTMP_PUSH_STARTED: {
                    startPublishSuccess();
                }
                break;
                // stop publish success
                case ALILIVE_RTMP_PUSH_STOPED: {
                    stopPublishSuccess();
                }
                break;
                // connection lost
                case ALILIVE_RTMP_CONNECTION_LOST: {
                    // Each network event is reported first and then forwarded only if a network
                    // callback is set, so the report is sent even when no callback exists.
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "connectionLost", null);
                    if (mOutNetworkCallback != null) {
                        mOutNetworkCallback.onConnectionLost();
                    }
                }
                break;
                // network poor
                case ALILIVE_RTMP_NETWORK_POOR: {
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "networkPoor", null);
                    if (mOutNetworkCallback != null) {
                        mOutNetworkCallback.onNetworkPoor();
                    }
                }
                break;
                // network recovery
                case ALILIVE_RTMP_NETWORK_RECOVERY: {
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "networkRecovery", null);
                    if (mOutNetworkCallback != null) {
                        mOutNetworkCallback.onConnectRecovery();
                    }
                }
                break;
                // reconnect start
                case ALILIVE_RTMP_RECONNECT_START: {
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "reconnectStart", null);
                    if (mOutNetworkCallback != null) {
                        mOutNetworkCallback.onReconnectStart();
                    }
                }
                break;
                // reconnect success
                case ALILIVE_RTMP_RECONNECT_SUCCESS: {
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "reconnectSuccess", null);
                    if (mOutNetworkCallback != null) {
                        // Reconnect success and failure both map to onReconnectStatus, as true and
                        // false.
                        mOutNetworkCallback.onReconnectStatus(true);
                    }
                }
                break;
                // reconnect failed
                case ALILIVE_RTMP_RECONNECT_FAIL: {
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "reconnectionFail", null);
                    if (mOutNetworkCallback != null) {
                        mOutNetworkCallback.onReconnectStatus(false);
                    }
                }
                break;

                // rtmp errors
                case ALILIVE_RTMP_INVALID_STATE:
                case ALILIVE_RTMP_SETUPURL_ERROR:
                case ALILIVE_RTMP_CONNECT_ERROR:
                case ALILIVE_RTMP_CONNECT_STREAM_ERROR:
                case ALILIVE_RTMP_INVALID_URL:
                case ALILIVE_RTMP_SEND_DATA_TIMEOUT: {
                    // Six RTMP error events share this path: an error report carrying the event
                    // code and data text, then notifyErrorCallback maps the same code to an SDK
                    // error.
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("errCode", "" + event);
                    param.put("errMsg", data.toString());
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error, "rtmpError", param);
                    notifyErrorCallback(event, data.toString());
                }
                break;
                // Any other RTMP event is ignored.
                default:
            }
        }
    };
    /**
     * outer callbacks
     */
    private AliLiveCallback.StatsCallback mOutLiveStatsCallback = null;
    /**
     * These outer callbacks are stored by the setters without locking, may each be null, and every
     * use checks them first.
     */
    private AliLiveCallback.RtsCallback mOutRtsCallback = null;
    private AliLiveCallback.StatusCallback mOutStatusCallback = null;
    private AliLiveCallback.NetworkCallback mOutNetworkCallback = null;

    /**
     * construct
     *
     * @param context context
     * @param config  config
     */
    public AliLiveEngineImpl(Context context, AliLiveConfig config) {

        // Both null checks throw before any field is assigned or any native call is made.
        if (null == context) {

            throw new IllegalArgumentException("context should not be null");
        }

        if (null == config) {

            throw new IllegalArgumentException("config should not be null");
        }

        mContext = context;
        // The application context is handed to ContextUtils before the engine or watchdog is
        // created.
        ContextUtils.initialize(mContext.getApplicationContext());
        // The config is logged as the caller gave it, before factorLiveConfig normalizes the copy,
        // so logged values can differ from those actually used, e.g. an fps of 60 logged while 30
        // is used.
        AlivcLog.d(TAG, config.toString());

        // copy
        final AliLiveConfig aliLiveConfig = config.copy();

        // check
        factorLiveConfig(aliLiveConfig);

        // The watchdog starts before the engine exists. Its listener reads streamType and shares
        // networkStatusChangeTime with onError, so both paths follow one 3000 ms spacing for
        // onConnectionLost.
        mNetWatchDog = new NetWatchdog(mContext);
        mNetWatchDog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onChangeTo4G() {
                if (mOutNetworkCallback != null) {
                    mOutNetworkCallback.onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusWWAN);
                }

                // Milliseconds since the last raised connection loss, or since construction; the
                // timestamp moves only when a loss is raised, not on every network switch.
                long time = System.currentTimeMillis() - networkStatusChangeTime;
                boolean changed = (lastNetworkStatus == AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusWiFi.getValue());
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " changed " + changed);
                // Example: the last status is WiFi, an artc push or subscribe set streamType to 1,
                // and 5000 ms have passed, so onConnectionLost fires and the clock restarts. After
                // only 2000 ms, or with an RTMP push (0), only the status change is reported.
                if (changed && time > 3000 && streamType == 1) {
                    if (mOutNetworkCallback != null) {
                        logd(TAG, TAG + MircoUtil.__FUNCTION__() + "_onConnectionLost");
                        mOutNetworkCallback.onConnectionLost();
                        networkStatusChangeTime = System.currentTimeMillis();
                    }
                }

                // Updated last and unconditionally, so the next switch compares against this one.
                // Its starting value, NoNetwork, means the first switch after construction never
                // counts as a change.
                lastNetworkStatus = AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusWWAN.getValue();
            }

            @Override
            public void onChangeToWifi() {
                if (mOutNetworkCallback != null) {
                    mOutNetworkCallback.onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusWiFi);
                }

                long time = System.currentTimeMillis() - networkStatusChangeTime;
                boolean changed = (lastNetworkStatus == AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusWWAN.getValue());
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " changed " + changed);
                // Mirror of the 4G handler: a WWAN-to-WiFi switch on an RTC stream, more than 3000
                // ms after the last raised loss, raises onConnectionLost.
                if (changed && time > 3000 && streamType == 1) {
                    if (mOutNetworkCallback != null) {
                        logd(TAG, TAG + MircoUtil.__FUNCTION__() + "_onConnectionLost");
                        mOutNetworkCallback.onConnectionLost();
                        networkStatusChangeTime = System.currentTimeMillis();
                    }
                }
                lastNetworkStatus = AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusWiFi.getValue();
            }

            @Override
            public void onNetDisconnected() {
                // lastNetworkStatus is left untouched here, so WiFi, then disconnect, then 4G
                // still counts as a WiFi-to-WWAN change.
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                if (mOutNetworkCallback != null) {
                    mOutNetworkCallback.onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusNoNetwork);
                }
            }
        });
        mNetWatchDog.startWatch();
        // create live context
        mLiveContext = new LiveContext(aliLiveConfig);

        // create event reporter
        mLiveEventReporter = new LiveEventReporter(mContext, AliLiveEngineImpl.this);

        // create listener ctrl
        mListenerCtrl = new ListenerCtrl(context.getApplicationContext());

        // engine extras
        JSONObject extraJson = new JSONObject();

        try {
            // The encoder flag picks the first half of the codec string and the decoder flag the
            // second half, e.g. encoder true and decoder false gives
            // CODEC_TYPE_HARDWARE_ENCODER_SOFTWARE_DECODER.
            if (aliLiveConfig.enableVideoEncoderHWAcceleration) {
                extraJson.put("user_specified_codec_type", 
                    aliLiveConfig.enableVideoDecoderHWAcceleration 
                        ? "CODEC_TYPE_HARDWARE_ENCODER_HARDWARE_DECODER" 
                        : "CODEC_TYPE_HARDWARE_ENCODER_SOFTWARE_DECODER");
            } else {
                extraJson.put("user_specified_codec_type", 
                    aliLiveConfig.enableVideoDecoderHWAcceleration 
                        ? "CODEC_TYPE_SOFTWARE_ENCODER_HARDWARE_DECODER" 
                        : "CODEC_TYPE_SOFTWARE_ENCODER_SOFTWARE_DECODER");
            }

            extraJson.put("user_specified_account_id", aliLiveConfig.accountId);
            extraJson.put("live_video_gop_size", aliLiveConfig.videoGopSize.getValue());
            extraJson.put("video_live_enabled", "true");
            extraJson.put("grtn_without_room_server", "true");
            // These labels match the track labels onFirstPacketReceived compares against ("rts
            // video", "rts audio"), so changing one side breaks the track mapping on the other.
            extraJson.put("camera_large_stream_label", "rts video");
            extraJson.put("audio_stream_label", "rts audio");
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The log directory is built from the package name; getPackageInfo can throw
            // NameNotFoundException, which the catch below absorbs while keeping the keys already
            // put.
            String backup_log_path = "/sdcard/Android/data/" + packageInfo.packageName + "/files";
            extraJson.put("log_dir_path", backup_log_path);
        } catch (Exception e) {
            // On any exception the extras keep the keys put before the failing step, and
            // construction continues.
            e.printStackTrace();
        }


        String extras = extraJson.toString();


        try {
            // If creation throws, the engine stays null; the display and preview controllers below
            // are still built with that null engine, and joinChannel then skips the join.
            mSophonEngineInstance = SophonEngine.create(context.getApplicationContext(), extras,
                mListenerCtrl.getEventListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // display win
        mDisplayWindowCtrl = new DisplayWindowCtrl(mSophonEngineInstance);

        mRemoteParticipantCtrl = new RemoteParticipantCtrl();

        // create preview ctrl
        mPreviewCtrl = new PreviewCtrl(mContext, mSophonEngineInstance, mLiveContext, mDisplayWindowCtrl);

        int customPreProcessMode = mLiveContext.mLiveConfig.customPreProcessMode;
        // Only bit 0 is tested: modes 1 and 3 enable pre-process, modes 0 and 2 do not.
        videoPreProcessEnable = ((customPreProcessMode & 1) == 1);

        // init basic beauty
        if (!videoPreProcessEnable) {
            // Basic beauty is installed only when pre-process is off, so with a delegate in charge
            // of frames the beauty manager has no basic beauty attached.
            BasicBeauty basicBeauty = new BasicBeauty(mSophonEngineInstance);
            mBeautyManger.setBasicBeauty(basicBeauty);
        }

        // init listeners
        initListeners();

        // set client config
        setClientConfig();

        // create ali rtc channel
        joinChannel();
    }

    /**
     * factor input params.
     *
     * @param aliLiveConfig aliLiveConfig
     */
    private void factorLiveConfig(AliLiveConfig aliLiveConfig) {

        // fps
        if (aliLiveConfig.videoFPS < 10) {

            // Frame rate is clamped to 10..30, e.g. 5 becomes 10, 60 becomes 30 and 24 stays 24.
            aliLiveConfig.videoFPS = 10;
        } else if (aliLiveConfig.videoFPS > 30) {

            aliLiveConfig.videoFPS = 30;
        }

        // rtmp null
        if (null == aliLiveConfig.rtmpConfig) {

            // Without an RTMP config only the fps clamp applies.
            return;
        }

        // factor rtmp config
        final AliLiveRTMPConfig rtmpConfig = aliLiveConfig.rtmpConfig;
        // Only zero or negative values are replaced: retry count 5, retry interval 1000, initial
        // bitrate 1000, minimum 600 and target 1500. A configured minimum of 800 stays 800.
        if (rtmpConfig.autoReconnectRetryCount <= 0) {

            rtmpConfig.autoReconnectRetryCount = 5;
        }

        if (rtmpConfig.autoReconnectRetryInterval <= 0) {

            rtmpConfig.autoReconnectRetryInterval = 1000;
        }

        if (rtmpConfig.videoInitBitrate <= 0) {

            rtmpConfig.videoInitBitrate = 1000;
        }

        if (rtmpConfig.videoMinBitrate <= 0) {

            rtmpConfig.videoMinBitrate = 600;
        }

        if (rtmpConfig.videoTargetBitrate <= 0) {

            rtmpConfig.videoTargetBitrate = 1500;
        }
    }

    /**
     * init listeners
     */
    private void initListeners() {

        // status
        mListenerCtrl.setOnChannelStatusListener(new ListenerCtrl.OnChannelStatusListener() {

            @Override
            public void onJoinChannelResult(int result) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // A result of 0 marks the channel as joined and any other value returns it to
                // idle; destroy calls leaveChannel only when this state is not idle.
                if (result == 0) {

                    // channel joined
                    mLiveContext.mChannelState = LiveContext.ChannelState.channelJoined;
                } else {

                    // idle
                    mLiveContext.mChannelState = LiveContext.ChannelState.idle;
                }
            }

            @Override
            public void onLeaveChannelResult(int result) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // A failed leave leaves the state at channelLeaving, as destroy set it.
                if (result == 0) {

                    // channel idle
                    mLiveContext.mChannelState = LiveContext.ChannelState.idle;
                }
            }

            @Override
            public void onChannelReleaseNotify() {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // A release notice always returns the channel to idle, whatever state it held.
                mLiveContext.mChannelState = LiveContext.ChannelState.idle;
            }

            @Override
            public void onUplinkChannelMessage(int result, String contentType, String content) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }

            @Override
            public void onKickedFromChannel(int code) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }

            @Override
            public void onRemoteNewJoinChannel(AliParticipantInfo[] participantList, int feedCount) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }

            @Override
            public void onRemoteNewLeaveChannel(AliParticipantInfo[] participantList, int feedCount) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // unsubscribe the users who left
                if (participantList == null) {
                    return;
                }
                // For each leaving participant, every cached URL whose publisher has the same user
                // id triggers unsubscribe, so a user reached through two URLs is unsubscribed
                // twice. The cache is left alone here; entries are removed when
                // onUnsubscribeResult arrives.
                int len = participantList.length;
                for (int i = 0; i < len; i++) {
                    AliParticipantInfo participantInfo = participantList[i];
                    for (String url : mRemoteSubscribeConfigs.keySet()) {
                        PublisherInfo publisherInfo = mRemoteSubscribeConfigs.get(url).publisherInfo;
                        if (publisherInfo != null
                                && publisherInfo.user_id != null
                                && publisherInfo.user_id.equals(participantInfo.user_id)) {
                            mSophonEngineInstance.unsubscribe(participantInfo.user_id);
                        }
                    }
                }
            }
        });

        // publish
        mListenerCtrl.setOnPublishStatusListener(new ListenerCtrl.OnPublishStatusListener() {

            @Override
            public void onPublishResult(int result, String callId) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // A publish result of 0 moves the state to published; any other value returns it
                // to idle and raises a push error. Republish results below follow the same rule.
                if (result == 0) {

                   // succ
                    startPublishSuccess();
                } else {

                    // failed
                    startPublishFailed(result);
                }
            }

            @Override
            public void onRepublishResult(int result, String callId) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                if (result == 0) {

                    // succ
                    startPublishSuccess();
                } else {

                    // failed
                    startPublishFailed(result);
                }
            }

            @Override
            public void onUnpublishResult(int result, String callId) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // On failure the stopPushFailed report and a StopPushError to the status callback
                // are both sent, and the publish state stays at publishStopping.
                if (result == 0) {

                    // success
                    stopPublishSuccess();
                } else {

                    stopPublishFailed(result);
                }

                if (result != 0 && mOutStatusCallback != null) {
                    AliLiveError error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeStopPushError,
                            "result code :" + result);
                    mOutStatusCallback.onLiveSdkError(AliLiveEngineImpl.this, error);
                }
             }

            @Override
            public void onRemoteNewPublish(PublisherInfo[] publisherList, int publisherCount) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Each new remote publish is checked against the subscription cache, and matching
                // URLs are subscribed in notifyRemoteNewPublish.
                notifyRemoteNewPublish(publisherList,publisherCount);
            }

            @Override
            public void onRemoteNewUnpublish(AliUnPublisherInfo[] unpublisherList, int feedCount) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                notifyRemoteNewUnPublish(unpublisherList,feedCount);
            }
        });

        // sub
        mListenerCtrl.setOnSubscribeStatusListener(new ListenerCtrl.OnSubscribeStatusListener() {

            @Override
            public void onSubscribeResult(int result, String callID,
                                          ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig,
                                          ALI_RTC_INTERFACE.AliSubscribeConfig curConfig) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Both 0 and 16909063 are reported as subscribeSuccess, but notifySubscribeResult
                // records the participant and gives a success status only for 0.
                if (result == 0 || result == 16909063) {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("url", callID);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "subscribeSuccess", param);
                } else {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("errCode", "" + result);
                    param.put("errMsg", "");
                    param.put("url", callID);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error, "subscribeFailed", param);
                }
                notifySubscribeResult(result,callID,curConfig);
            }

            @Override
            public void onResubscribeResult(int result, String callID,
                                            ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig,
                                            ALI_RTC_INTERFACE.AliSubscribeConfig curConfig) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Resubscribe results skip the event report and go straight to
                // notifySubscribeResult.
                notifySubscribeResult(result,callID,curConfig);
            }

            @Override
            public void onRemoteNewSubscribe(AliSubscriberInfo[] subcribeinfoList, int feedCount) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }

            @Override
            public void onRemoteNewUnsubscribe(AliParticipantInfo[] participantList, int feedCount) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }

            @Override
            public void onUnsubscribeResult(int result, String callId) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // get call id
                String subscribeUrl = null;

                // need remove
                List<String> targetRemoveUrls = new ArrayList<String>();

                // find
                for (String url : mRemoteSubscribeConfigs.keySet()) {

                    // Entries with no publisherInfo or call id are skipped; publisherInfo is set
                    // only when notifyRemoteNewPublish matches that URL.
                    PublisherInfo publisherInfo = mRemoteSubscribeConfigs.get(url).publisherInfo;
                    if (publisherInfo == null || publisherInfo.call_id == null) {

                        continue;
                    }

                    if (publisherInfo.call_id.equals(callId)) {

                        // Matches are collected first and removed in a second loop, because
                        // removing from the HashMap while iterating its keySet would throw
                        // ConcurrentModificationException.
                        targetRemoveUrls.add(url);
                    }
                }

                // remove
                for (String url : targetRemoveUrls) {
                    // remove cache
                    mRemoteSubscribeConfigs.remove(url);
                    // After the loop this holds the last removed URL, or null when no entry
                    // matched; that URL is what notifyUnSubscribeResult receives in its callId
                    // parameter.
                    subscribeUrl = url;
                }

                // Both 0 and 268435461 are reported as unSubscribeSuccess; the status sent to the
                // RTS callback still treats only 0 as success.
                if (result == 0 || result == 268435461) {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("url", callId);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "unSubscribeSuccess", param);
                } else {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("errCode", "" + result);
                    param.put("errMsg", "");
                    param.put("url", callId);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error, "unSubscribeFailed", param);
                }
                notifyUnSubscribeResult(result,subscribeUrl);
            }
        });

        mListenerCtrl.setOnInfoListener(new ListenerCtrl.OnInfoListener() {

            @Override
            public void onFirstVideoFrameDraw(String callId, int videoType) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // An empty call id means the local preview drew its first frame; a non-empty id is
                // a remote stream, reported only if it is a known participant.
                if (TextUtils.isEmpty(callId)) {

                    if (mOutStatusCallback != null) {

                        mOutStatusCallback.onFirstVideoFramePreviewed(AliLiveEngineImpl.this);
                    }
                } else {

                    RemoteParticipantCtrl.RemoteParticipantInfo participantInfo
                            = mRemoteParticipantCtrl.findByCallId(callId);

                    if (participantInfo != null) {

                        if (mOutRtsCallback != null) {

                            mOutRtsCallback.onFirstRemoteVideoFrameDrawn(callId,
                                    LiveRtcConvertor.convertVideoTrackType(videoType));
                        }
                    }
                }
            }

            @Override
            public void onFirstPacketReceived(String callId, String stream_label, String track_label, int time_cost_ms) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

                // rts
                RemoteParticipantCtrl.RemoteParticipantInfo participantInfo =
                        mRemoteParticipantCtrl.findByStreamLabel(stream_label);
                // Only streams recorded by a successful subscribe are reported, and the callback
                // gets the participant's call id rather than the stream label.
                if (participantInfo != null) {

                    AliLiveConstants.AliLiveVideoTrack videoTrack = AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackNo;
                    AliLiveConstants.AliLiveAudioTrack audioTrack = AliLiveConstants.AliLiveAudioTrack.AliLiveAudioTrackNo;
                    if ("rts audio".equals(track_label)) {

                        audioTrack = AliLiveConstants.AliLiveAudioTrack.AliLiveAudioTrackMic;
                    } else if ("rts video".equals(track_label) || "sophon_video_camera_small".equals(track_label)) {

                        videoTrack = AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackCamera;
                    } else if ("sophon_video_screen_share".equals(track_label)) {

                        videoTrack = AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackScreen;
                    }

                    if (mOutRtsCallback != null) {

                        mOutRtsCallback.onFirstPacketReceivedWithUid(participantInfo.getCallId());
                    }
                }
            }

            @Override
            public void onError(int event, String params) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " " + event);
                // Event 268435461 is dropped entirely: no report and no callback.
                if(event==268435461){
                    return;
                }
                Map<String, String> param = new HashMap<String, String>();
                param.put("errCode", "" + event);
                param.put("errMsg", params);
                mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error, "alirtcError", param);
                // Event 16908812 is reported and then turned into onConnectionLost, spaced at
                // least 3000 ms apart using the same timestamp as the network watcher; two such
                // errors 1000 ms apart yield one callback. It never reaches notifyErrorCallback.
                if (event == 16908812) {
                    if(System.currentTimeMillis() - networkStatusChangeTime > 3000) {
                        if (mOutNetworkCallback != null) {
                            logd(TAG, TAG + MircoUtil.__FUNCTION__() + "_onConnectionLost");
                            mOutNetworkCallback.onConnectionLost();
                            networkStatusChangeTime = System.currentTimeMillis();
                        }
                    }
                }else{
                    notifyErrorCallback(event, params);
                }

            }

            @Override
            public void onWarning(int event, String params) {

                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // callback
                if (mOutStatusCallback != null) {

                    mOutStatusCallback.onLiveSdkWarning(AliLiveEngineImpl.this, event);
                }
            }

            @Override
            public void onEventReport(ALI_RTC_INTERFACE.LiveReportType type, int eventId, Map<String, String> status) {
                if (mLiveEventReporter != null) {
                    // RTS reports are passed through unchanged under the alirtc topic, using the
                    // event id as the event name.
                    if(type == ALI_RTC_INTERFACE.LiveReportType.RTS_REPORT){
                        mLiveEventReporter.sendEvent(
                                LiveEventReporter.Topic.alirtc,
                                ""+eventId,
                                status);

                    }else if(type == ALI_RTC_INTERFACE.LiveReportType.RTMP_REPORT){

                        if(mOutLiveStatsCallback!=null) {
                            // rtmp local video statistics
                            if (eventId == 100018) {
                                String local_video_json_value = status.get("rtmplocalvideostatusinfo");
                                if (local_video_json_value != null) {

                                    try {
                                        JSONObject obj = new JSONObject(local_video_json_value);
                                        AliLiveLocalVideoStats local_stats = new AliLiveLocalVideoStats();
                                        local_stats.track = AliLiveConstants.AliLiveVideoTrack.AliLiveVideoTrackCamera;
                                        local_stats.sentBitrate = obj.getInt("sent_bitrate");
                                        local_stats.sentFps = obj.getInt("sent_fps");
                                        local_stats.encodeFps = obj.getInt("encode_fps");

                                        mOutLiveStatsCallback.onLiveLocalVideoStats(local_stats);
                                    } catch (JSONException e) {
                                        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " Invalid json string:" + local_video_json_value);
                                    }
                                }

                                // The raw JSON is removed from the status map in place before the
                                // report, but only when a stats callback is set, since this sits
                                // inside that branch; without one the report still carries it.
                                status.remove("rtmplocalvideostatusinfo");
                            }
                        }

                        mLiveEventReporter.sendEvent(
                                LiveEventReporter.Topic.rtmpReport,
                                ""+eventId,
                                status);
                    }
                }
            }

            @Override
            public void onAudioFocusChanged(int focusChange) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                if(mOutStatusCallback!=null){
                    mOutStatusCallback.onAudioFocusChanged(focusChange);
                }
            }

            @Override
            public void onAudioPlayingStateChanged(ALI_RTC_INTERFACE.AliAudioPlayingStatusConfig playingStatusConfig, int errorCode) {
                if(mOutStatusCallback!=null){
                    AliLiveConstants.AliLiveAudioPlayingStateCode status = LiveRtcConvertor.convertType(playingStatusConfig.audioPlayingStatus);
                    AliLiveConstants.AliLiveAudioPlayingErrorCode error = AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError;
                    // Only an error value of -100 maps to OpenFailed; every other value is
                    // reported as NoError.
                    if(playingStatusConfig.audioPlayingError.getValue() == -100){
                        error = AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingOpenFailed;
                    }
                    mOutStatusCallback.onBGMStateChanged(AliLiveEngineImpl.this, status,error );
                }
            }
        });

        mListenerCtrl.setOnStatsListener(new ListenerCtrl.OnStatsListener() {

            @Override
            public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats) {

                // Each stats event is converted through LiveRtcConvertor and forwarded only when a
                // stats callback is set.
                if (mOutLiveStatsCallback != null) {

                    mOutLiveStatsCallback.onLiveTotalStats(LiveRtcConvertor.convertRtcStats(aliRtcStats));
                }
            }

            @Override
            public void onAliRtcLocalVideoStats(ALI_RTC_INTERFACE.AliRTCLocalVideoStats aliRtcStats) {

                if (mOutLiveStatsCallback != null) {

                    mOutLiveStatsCallback.onLiveLocalVideoStats(LiveRtcConvertor.convertLocalVideoStats(aliRtcStats));
                }
            }

            @Override
            public void onAliRtcRemoteVideoStats(ALI_RTC_INTERFACE.AliRTCRemoteVideoStats aliRtcStats) {

                if (mOutLiveStatsCallback != null) {

                    mOutLiveStatsCallback.onLiveRemoteVideoStats(LiveRtcConvertor.convertRemoteVideoStats(aliRtcStats));
                }
            }

            @Override
            public void onAliRtcRemoteAudioStats(ALI_RTC_INTERFACE.AliRTCRemoteAudioStats aliRtcStats) {

                if (mOutLiveStatsCallback != null) {

                    mOutLiveStatsCallback.onLiveRemoteAudioStats(LiveRtcConvertor.convertRemoteAudioStats(aliRtcStats));
                }
            }
        });
    }

    /**
     * Reports a failed stop with the current publish URL; the publish state and outer callbacks
     * are left to the caller.
     */
    private void stopPublishFailed(int result){
        Map<String, String> param = new HashMap<String, String>();
        param.put("errCode", "" + result);
        param.put("errMsg", "");
        // The URL is read from LiveContext at report time, so it is whatever startPush last
        // stored.
        param.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error, "stopPushFailed", param);
    }

    /**
     * Called for both RTC unpublish success and the RTMP stopped event; it returns the publish
     * state to idle so isPublishing turns false.
     */
    private void stopPublishSuccess(){
        Map<String, String> param = new HashMap<String, String>();
        param.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "stopPushSuccess", param);
        mLiveContext.mPublishState = LiveContext.PublishState.idle;
        if (mOutStatusCallback != null) {
            mOutStatusCallback.onLivePushStopped(AliLiveEngineImpl.this);
        }
    }

    /**
     * The state goes back to idle before the report and callback, so a handler that calls
     * isPublishing already sees false.
     */
    private void startPublishFailed(int result){

        mLiveContext.mPublishState = LiveContext.PublishState.idle;

        Map<String, String> param = new HashMap<String, String>();
        param.put("errCode", "" + result);
        param.put("errMsg", "");
        param.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error, "startPushFailed", param);
        AliLiveError error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodePushError,
                "result code :" + result);
        if (mOutStatusCallback != null) {
            mOutStatusCallback.onLiveSdkError(AliLiveEngineImpl.this, error);
        }
    }

    /**
     * Moves the state to published and calls onLivePushStarted; RTC publish and republish
     * successes and the RTMP started event all arrive here.
     */
    private void startPublishSuccess(){
        Map<String, String> param = new HashMap<String, String>();
        param.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event, "startPushSuccess", param);
        mLiveContext.mPublishState = LiveContext.PublishState.published;
        if (mOutStatusCallback != null) {
            mOutStatusCallback.onLivePushStarted(AliLiveEngineImpl.this);
        }
    }

    private void notifyRemoteNewPublish(PublisherInfo[] publisherList,int publisherCount){
        // The loop is bounded by publisherCount, not by the array length. Publishers whose
        // pull_url is not an exact cached subscribe URL are skipped.
        for(int i=0;i<publisherCount;i++){
            PublisherInfo info = publisherList[i];
            RemoteSubscribeConfig remoteSubscribeConfig =
                    mRemoteSubscribeConfigs.get(info.pull_url);
            if(remoteSubscribeConfig == null){
                continue;
            }
            // Storing the publisher here lets later subscribe and unsubscribe results map a call
            // id back to the subscribe URL.
            remoteSubscribeConfig.publisherInfo = info;

            ALI_RTC_INTERFACE.AliSubscribeConfig config
                    = new ALI_RTC_INTERFACE.AliSubscribeConfig();
            config.stream_label = info.stream_label;
            config.video_track_labels = info.video_track_labels;
            config.audio_track_label = info.audio_track_label;



            // video source priority
            int sourceType = ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type
                    .AliRTCSDK_VideoSource_Type_CameraLarge.getValue();
            // A track counts as present when its label at that source-type index is non-empty.
            boolean hasTrackLarge = !TextUtils.isEmpty(info.video_track_labels[sourceType]);

            sourceType = ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type
                    .AliRTCSDK_VideoSource_Type_CameraSmall.getValue();
            boolean hasTrackSmall = !TextUtils.isEmpty(info.video_track_labels[sourceType]);

            // source type
            boolean preferCameraMaster = remoteSubscribeConfig.preferCameraMaster;
            // Example: with both camera labels present and preferCameraMaster true, the small
            // label is cleared and only the large track is subscribed. If only the small label
            // exists, neither branch clears anything.
            if (hasTrackLarge && preferCameraMaster) {

                //  use main
                config.video_track_labels[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type
                        .AliRTCSDK_VideoSource_Type_CameraSmall.getValue()] = "";
            }

            if (hasTrackSmall && !preferCameraMaster) {

                // use sub track
                config.video_track_labels[ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type
                        .AliRTCSDK_VideoSource_Type_CameraLarge.getValue()] = "";
            }

            // The subscribe goes out by user id; its result comes back through onSubscribeResult
            // with a call id.
            mSophonEngineInstance.subscribe(info.user_id, config);
        }
    }

    private void notifyRemoteNewUnPublish(AliUnPublisherInfo[] unpublisherList, int feedCount){

    }
    private void notifyUnSubscribeResult(int result,String callId){
        if (mOutRtsCallback != null) {

            AliLiveResult liveResult = new AliLiveResult();
            // Only result 0 gives a success status; 268435461 yields Failed with
            // RemotePushStreamStop, even though the event was reported as success.
            liveResult.statusCode = (result == 0)
                    ? AliLiveConstants.AliLiveResultStatusType.AliLiveResultStatusTypeSuccess
                    : AliLiveConstants.AliLiveResultStatusType.AliLiveResultStatusTypeFailed;

            if (result == 268435461) {

                liveResult.error = AliLiveError.RemotePushStreamStop;
            }
            mOutRtsCallback.onUnSubscribeResult(liveResult, callId);
        }
    }
    /**
     * Finds the subscribe URL whose cached publisher has this call id, taking the first match; it
     * stays null when none matches.
     */
    private void notifySubscribeResult(int result,String callID,ALI_RTC_INTERFACE.AliSubscribeConfig curConfig){
        // get call id
        String subscribeUrl = null;
        {

            // find
            for (String url : mRemoteSubscribeConfigs.keySet()) {

                PublisherInfo publisherInfo = mRemoteSubscribeConfigs.get(url).publisherInfo;
                if (publisherInfo == null || publisherInfo.call_id == null) {

                    continue;
                }

                if (publisherInfo.call_id.equals(callID)) {

                    subscribeUrl = url;
                    break;
                }
            }
        }

        // On success a participant is built from the engine's current config, not the requested
        // one; its pull_url can be null when no cached URL matched.
        if (result == 0) {

            // callID
            PublisherInfo publisherInfo = new PublisherInfo();
            publisherInfo.call_id = callID;
            publisherInfo.audio_track_label = curConfig.audio_track_label;
            publisherInfo.video_track_labels = curConfig.video_track_labels;
            publisherInfo.stream_label = curConfig.stream_label;
            publisherInfo.pull_url = subscribeUrl;

            RemoteParticipantCtrl.RemoteParticipantInfo participantInfo =
                    new RemoteParticipantCtrl.RemoteParticipantInfo(publisherInfo);
            mRemoteParticipantCtrl.addRemoteParticipantInfo(participantInfo);
        }

        // subscribe
        if (mOutRtsCallback != null) {

            AliLiveResult liveResult = new AliLiveResult();
            liveResult.statusCode =  (result == 0)
                    ? AliLiveConstants.AliLiveResultStatusType.AliLiveResultStatusTypeSuccess
                    : AliLiveConstants.AliLiveResultStatusType.AliLiveResultStatusTypeFailed;
            // 16909063 leaves the status as Failed but attaches RemotePushStreamStop, so the
            // caller can tell a stopped remote push from other failures.
            if (result == 16909063) {

                liveResult.error = AliLiveError.RemotePushStreamStop;
            }
            mOutRtsCallback.onSubscribeResult(liveResult, subscribeUrl);
        }
    }
    /**
     * join channel
     */
    private void joinChannel() {

        // The join always uses the same fixed AuthInfo values and the channel string "cdn";
        // nothing from the caller's config goes into them.
        ALI_RTC_INTERFACE.AuthInfo authInfo = new ALI_RTC_INTERFACE.AuthInfo();

        authInfo.channel = "cdn_room";
        authInfo.user_id = "cdn_userid";
        authInfo.appid = "cdn_app";
        authInfo.nonce = "cdn_nonce";
        authInfo.timestamp = 12345;
        authInfo.token = "cdn_token";
        authInfo.gslb = new String[1];
        authInfo.gslb[0] = "cdn_gslb";

        if (null != mSophonEngineInstance) {

            // The state is set to channelJoining before the call; onJoinChannelResult later moves
            // it to joined or idle.
            mLiveContext.mChannelState = LiveContext.ChannelState.channelJoining;
            int ret = mSophonEngineInstance.joinChannel(authInfo, "cdn");
            // The profile starts as RTMP live; subscribeStream switches it to communication for
            // artc URLs.
            mSophonEngineInstance.SetChannelProfile(ALI_RTC_INTERFACE.AliRTCSDK_Channel_Profile.AliRTCSDK_RTMP_Live);
            AlivcLog.d(TAG, "joinChannel ret = " + ret);
        }
    }

    /**
     * get client config
     */
    private void setClientConfig() {

        // The request runs off the calling thread. An empty or null reply leaves the engine's
        // defaults. The engine is checked under a lock shared with destroy, so setAvConf never
        // reaches a destroyed engine.
        new Thread(new Runnable() {

            @Override
            public void run() {

                String config = mGetClientConfigRequest.requestConfig();
                if (TextUtils.isEmpty(config)) {

                    return;
                }

                synchronized (mEngineLock) {
                    if (null != mSophonEngineInstance) {

                        mSophonEngineInstance.setAvConf(config);
                    }
                }
            }
        }).start();
    }

    /**
     * createRenderView
     */
    @Override
    public AliLiveRenderView createRenderView(boolean zOrder) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // A new view is made on each call; zOrder only sets the media-overlay flag.
        AliLiveRenderView surfaceView = new AliLiveRenderView(mContext);
        surfaceView.setZOrderMediaOverlay(zOrder);
        return surfaceView;
    }

    /**
     * #startPreview(...)
     */
    @Override
    public AliLiveError startPreview(AliLiveRenderView surfaceView) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "startPreview", null);
        // In audio-only mode the call returns AudioOnlyMode after the action was reported, without
        // touching the preview controller.
        if(mLiveContext.mLiveConfig.audioOnly)
            return AliLiveError.AudioOnlyMode;
        if (mPreviewCtrl != null) {

            AliLiveError ret = mPreviewCtrl.startPreview(surfaceView);

            // Observer registration, or re-enabling beauty, runs whether or not startPreview
            // returned an error.
            if(videoPreProcessEnable){
                mSophonEngineInstance.RegisterTexturePreObserver("",mTextureObserver);
                mSophonEngineInstance.RegisterPreprocessVideoObserver(mDetectObserver);
            }else{
                // Re-applies the type the manager already holds, so a beauty setting chosen before
                // preview is applied once preview runs.
                getBeautyManager().enable( getBeautyManager().getEnableType());
            }
            if (null == ret) {
                if(mOutStatusCallback!=null) {
                    mOutStatusCallback.onPreviewStarted(AliLiveEngineImpl.this);
                }
            }

            // The camera flag is true only when startPreview returned null.
            mLiveContext.mCameraOn = (null == ret);
            logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
            return ret;
        }
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
        // Without a preview controller the method returns null, the same value as success.
        return null;
    }

    /**
     * setPreviewMode
     */
    @Override
    public AliLiveError setPreviewMode(AliLiveConstants.AliLiveRenderMode mode,
                                       AliLiveConstants.AliLiveRenderMirrorMode mirrorMode) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if(mLiveContext.mLiveConfig.audioOnly)
            return AliLiveError.AudioOnlyMode;
        if (mPreviewCtrl != null) {

            return mPreviewCtrl.setPreviewMode(mode, mirrorMode);
        }

        return null;
    }

    /**
     * stopPreview
     */
    @Override
    public AliLiveError stopPreview() {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if(mLiveContext.mLiveConfig.audioOnly)
            return AliLiveError.AudioOnlyMode;
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "stopPreview", null);
        if (mPreviewCtrl != null) {

            AliLiveError ret = mPreviewCtrl.stopPreview();
            if(videoPreProcessEnable){
                // The same empty URL and observers registered by startPreview are removed.
                mSophonEngineInstance.UnRegisterTexturePreObserver("");
                mSophonEngineInstance.UnRegisterPreprocessVideoObserver();
            }
            if (null == ret) {
                if(mOutStatusCallback!=null) {
                    mOutStatusCallback.onPreviewStopped(AliLiveEngineImpl.this);
                }
            }

            // The flag stays true only if it was true and the stop failed: on, stop ok gives off;
            // on, stop failed stays on; off stays off.
            mLiveContext.mCameraOn = mLiveContext.mCameraOn && (null != ret);
            logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
            return ret;
        }

        return null;
    }

    /**
     * setDeviceOrientationMode
     *
     * @param mode mode
     * @return 0
     */
    @Override
    public int setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode mode) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (null != mSophonEngineInstance) {

            // sophon
            ALI_RTC_INTERFACE.Ali_RTC_Device_Orientation_Mode ret =
                    ALI_RTC_INTERFACE.Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_0;
            // Portrait maps to 0, landscape left to 90, landscape right to 270 and auto to
            // adaptive; any other mode keeps 0.
            switch (mode) {

                case AliLiveOrientationModePortrait: {

                    ret = ALI_RTC_INTERFACE.Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_0;
                }
                break;
                case AliLiveOrientationModeLandscapeLeft: {

                    ret = ALI_RTC_INTERFACE.Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_90;
                }
                break;
                case AliLiveOrientationModeLandscapeRight: {

                    ret = ALI_RTC_INTERFACE.Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_270;
                }
                break;
                case AliLiveOrientationModeAuto: {

                    ret = ALI_RTC_INTERFACE.Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_Adaptive;
                }
                break;
                default:
                    break;
            }

            mSophonEngineInstance.setDeviceOrientationMode(ret);
        }

        // Returns 0 even when the engine is missing.
        return 0;
    }

    @Override
    public void pausePush() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        Bitmap pauseImage = mLiveContext.mLiveConfig.pauseImage;
        // Without a configured pause image, pausePush does nothing: no flag, no beauty change, no
        // engine call.
        if (pauseImage == null) {
            return ;
        }
        if (isPausePush) {
            return;
        }
        isPausePush = true;

        // record
        beautyEnableType = getBeautyManager().getEnableType();
        // Beauty is recorded and turned off for the pause; resumePush restores the recorded type.
        getBeautyManager().enable(AliLiveBeautyManager.EnableType.Off);

        if (null != mSophonEngineInstance) {
            int width = pauseImage.getWidth();
            int height = pauseImage.getHeight();
            // The buffer is sized to the bitmap's byte count and filled in the bitmap's own pixel
            // layout, e.g. a 640x360 bitmap at 4 bytes per pixel gives 921600 bytes, with width
            // and height passed separately.
            int bytes = pauseImage.getByteCount();
            ByteBuffer rgb = ByteBuffer.allocate(bytes);
            pauseImage.copyPixelsToBuffer(rgb);

            byte[] rgb_data = rgb.array();
            mSophonEngineInstance.setPauseImage(rgb_data, width, height);
            mSophonEngineInstance.pausePushImage();
        }
    }

    @Override
    public void resumePush() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // The engine resumes only if a pause happened; the flag is cleared and beauty restored
        // either way.
        if (isPausePush) {
            if (null != mSophonEngineInstance) {
                mSophonEngineInstance.pauseResume();
            }
        }
        isPausePush = false;

        if (beautyEnableType != null) {
            // restore the recorded beauty state
            getBeautyManager().enable(beautyEnableType);
            beautyEnableType = null;
        }
    }

    /**
     * setMute
     *
     * @param mute boolean
     * @return 0 if success
     */
    @Override
    public int setMute(boolean mute) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // The action is reported before the engine check, so it is sent even when -1 is returned.
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, (mute ? "mute" : "unmute"), null);
        if (null == mSophonEngineInstance) {

            return -1;
        }

        // Mute applies only while publishing; otherwise the call returns 0, changes nothing and
        // does not remember the request.
        if (isPublishing()) {

            mSophonEngineInstance.enableLocalAudio(!mute);
        }

        return 0;
    }

    /**
     * startPush
     */
    @Override
    public AliLiveError startPush(String pushUrl) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        if (mSophonEngineInstance == null) {
            return new AliLiveError(AliLiveError.AliLiveSdkErrorCodeInvalidState, "sophon engine is null");
        }

        // The URL is stored before validation so the push reports carry it; only the
        // unsupported-protocol branch clears it again, while an empty URL stays stored.
        setPublishUrl(pushUrl);

        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "startPush", null);
        // A new push id is made for each attempt, including ones that then fail validation.
        mLiveEventReporter.refreshPushId();

        // check 1
        if (TextUtils.isEmpty(pushUrl)) {

            // empty
            return AliLiveError.PublishUrlIsEmpty;
        }

        // check 2
        if (pushUrl.toLowerCase().startsWith("rtmp://")) {
            // create rtmp pusher
            mRtmpPusherCtrl = new RTMPPusherCtrl(AliLiveEngineImpl.this,
                    mSophonEngineInstance, onLiveRTMPPushDataCallback);
            // Type 0 keeps the network-switch and engine-error loss logic, which applies only to
            // type 1, out of RTMP pushes.
            streamType = 0;
            // publishing counts for isPublishing right away; RTMP callbacks later move it to
            // published or idle.
            mLiveContext.mPublishState = LiveContext.PublishState.publishing;
            // rtmp push
            mRtmpPusherCtrl.publishRTMP(pushUrl, mLiveContext.mLiveConfig);
            logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
            return null;
        }

        // check 3
        if (pushUrl.toLowerCase().startsWith("artc://")) {

            // check 1
            if (mLiveContext.mLiveConfig.accountId.isEmpty()) {

                // empty
                return AliLiveError.AccountIdIsEmpty;
            }

            // create rtc pusher
            mRtsPusherCtrl = new RTSPusherCtrl(AliLiveEngineImpl.this, mSophonEngineInstance);
            // Type 1 turns on the connection-lost handling for network switches.
            streamType = 1;
            mLiveContext.mPublishState = LiveContext.PublishState.publishing;

            // rtc push
            mRtsPusherCtrl.publishRTS(pushUrl, mLiveContext.mLiveConfig);
            logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
            return null;
        }

        AlivcLog.e(TAG, "not support url : " + pushUrl);

        mLiveContext.mPublishState = LiveContext.PublishState.idle;
        setPublishUrl(null);
        return AliLiveError.ProtocolNotSupport;
    }

    @Override
    public String getPublishUrl() {
        return mLiveContext.mPublishUrl;
    }
    private void setPublishUrl(String url) {
        mLiveContext.mPublishUrl = url;
    }
    /**
     * getAliLiveConfig
     */
    @Override
    public AliLiveConfig getAliLiveConfig() {

        // Returns a copy, so callers cannot change the engine's live config through the result.
        return mLiveContext.mLiveConfig.copy();
    }

    @Override
    public boolean isCameraOn() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        return mLiveContext.mCameraOn;
    }

    @Override
    public boolean isAudioOnly() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        return mLiveContext.mLiveConfig.audioOnly;
    }

    /**
     * stopPush
     */
    @Override
    public AliLiveError stopPush() {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "stopPush", null);

        stopPushInner();

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");

        return null;
    }

    /**
     * stopPushInner
     *
     * @return true if the engine is missing
     */
    private boolean stopPushInner() {

        // Returns true when there is no engine; the stop itself finishes later through the publish
        // callbacks.
        if (null == mSophonEngineInstance) {

            return true;
        }

        if (mRtsPusherCtrl != null) {

            // Only one controller is stopped per call, RTS first; publishStopping turns
            // isPublishing false until the stop callback sets idle.
            mLiveContext.mPublishState = LiveContext.PublishState.publishStopping;
            mRtsPusherCtrl.stopPublish();
            mRtsPusherCtrl = null;
        } else if (mRtmpPusherCtrl != null) {

            mLiveContext.mPublishState = LiveContext.PublishState.publishStopping;
            mRtmpPusherCtrl.stopPublish();
            mRtmpPusherCtrl = null;
        }

        // async call
        return false;
    }

    /**
     * isPublishing
     */
    @Override
    public boolean isPublishing() {

        // Both the in-progress and the confirmed states count as publishing; publishStopping and
        // idle do not.
        return (mLiveContext.mPublishState == LiveContext.PublishState.publishing
                || mLiveContext.mPublishState == LiveContext.PublishState.published);
    }

    /**
     * subscribeStream a rts stream
     */
    @Override
    public AliLiveError subscribeStream(String subscribeUrl) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        Map<String, String> param = new HashMap<String, String>();
        param.put("url", subscribeUrl);
        // A random id is sent with each subscribe action report only.
        param.put("subid", UUID.randomUUID().toString());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "subscribe", param);

        if (TextUtils.isEmpty(subscribeUrl)) {

            // empty sub url
            return AliLiveError.SubscribeUrlIsEmpty;
        }

        // The cache is keyed by the exact URL string; subscribing again reuses the entry and keeps
        // any publisherInfo already stored.
        RemoteSubscribeConfig config = mRemoteSubscribeConfigs.get(subscribeUrl);
        if (null == config) {

            config = new RemoteSubscribeConfig();

            // cache
            config.url = subscribeUrl;
            config.preferCameraMaster = true;

            // cache
            mRemoteSubscribeConfigs.put(subscribeUrl, config);
        } else {

            // source type
            config.preferCameraMaster = true;
        }

        // Only artc URLs, in any letter case, are subscribed; any other scheme returns
        // ProtocolNotSupport.
        if (subscribeUrl.toLowerCase().startsWith("artc://")) {
            streamType = 1;
            if (null != mSophonEngineInstance) {

                // The profile switches to communication before the engine is told of the URL; the
                // actual subscribe happens later, when onRemoteNewPublish reaches
                // notifyRemoteNewPublish.
                mSophonEngineInstance.SetChannelProfile(ALI_RTC_INTERFACE.AliRTCSDK_Channel_Profile.AliRTCSDK_Communication);
                mSophonEngineInstance.notifyRemotePublishExternal(subscribeUrl);
            } else {

                return AliLiveError.SubscribeFail;
            }
        } else {

            return AliLiveError.ProtocolNotSupport;
        }

        return null;
    }

    /**
     * unSubscribeStream a rts stream
     */
    @Override
    public AliLiveError unSubscribeStream(String subscribeUrl) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        Map<String, String> param = new HashMap<String, String>();
        param.put("url", subscribeUrl);
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "unsubscribe", param);

        if (TextUtils.isEmpty(subscribeUrl)) {

            // empty sub url
            return AliLiveError.UnsubscribeUrlIsEmpty;
        }

        {
            if (null != mSophonEngineInstance) {

                // Only the engine is told here; the cache entry goes away when onUnsubscribeResult
                // matches its call id.
                mSophonEngineInstance.notifyRemoteLeaveExternal(subscribeUrl);
            }
        }

        return null;
    }

    /**
     * renderRemoteStreamWithView
     */
    @Override
    public int renderRemoteStreamWithView(AliLiveRenderView view, String url) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Defaults to auto render mode and front-only mirroring.
        return renderRemoteStreamWithView(view, url, AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto,
                AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront);
    }

    /**
     * renderRemoteStreamWithView
     */
    @Override
    public int renderRemoteStreamWithView(AliLiveRenderView view, String url,
                                          AliLiveConstants.AliLiveRenderMode mode,
                                          AliLiveConstants.AliLiveRenderMirrorMode mirroirMode) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Only URLs with a successful subscribe are found, so a render call before the subscribe
        // result returns -1.
        RemoteParticipantCtrl.RemoteParticipantInfo participantInfo = mRemoteParticipantCtrl.findByUrl(url);
        if (participantInfo == null) {

            // invalid
            return -1;
        }

        String callId = participantInfo.getCallId();

        // set view
        mRemoteParticipantCtrl.setRenderView(callId, view);

        // types
        ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type[] types = {

                ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge,
        };

        // Only the large camera source is bound to a view.
        for (ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type type : types) {

            // remove
            mDisplayWindowCtrl.removeRemote(callId, type);
            // The old binding is removed first, so a repeat call replaces it; a null view just
            // detaches the stream.
            if (view == null) {

                continue;
            }

            // add or replace
            mDisplayWindowCtrl.addRemote(callId,
                    mRemoteParticipantCtrl.getRenderView(callId, type.getValue()),
                    type);
            // Remote audio is turned on whenever a view is attached and is not turned off when it
            // is detached.
            mSophonEngineInstance.enableRemoteAudio(callId, true);
        }

        return 0;
    }

    /**
     * switchCamera
     */
    @Override
    public AliLiveError switchCamera() {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if(mLiveContext.mLiveConfig.audioOnly)
            return AliLiveError.AudioOnlyMode;
        Map<String, String> param = new HashMap<String, String>();
        // The report records the camera in use before the switch.
        param.put("isFrontCamera", ((getCurrentCameraPosition() == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront) ? "true" : "false"));
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "switchCamera", param);
        if (null == mSophonEngineInstance) {

            // engine not ready
            return AliLiveError.EngineNotReady;
        }

        mSophonEngineInstance.switchCramer();
        // The cached position is read back from the engine after the switch rather than flipped
        // locally.
        mLiveContext.mLiveConfig.cameraPosition = getCurrentCameraPosition();
        mPreviewCtrl.updatePreview();
        return null;
    }

    /**
     * enableSpeakerphone
     */
    @Override
    public int enableSpeakerphone(boolean enable) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action, "switchSpeakerphone", null);
        if (null == mSophonEngineInstance) {

            // error
            return -1;
        }

        // enable or disable
        mSophonEngineInstance.selectSpeakePhone(enable);
        return 0;
    }

    /**
     * isEnableSpeakerphone
     */
    @Override
    public boolean isEnableSpeakerphone() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Reads the system speakerphone state instead of any value cached by enableSpeakerphone.
        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            return audioManager.isSpeakerphoneOn();
        }

        return false;
    }

    /**
     * setRecordingVolume
     */
    @Override
    public int setRecordingVolume(int volume) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // -1 means no engine; otherwise the engine's own return is passed through.
        int ret = -1;

        if (mSophonEngineInstance != null) {

            // set audio record
            ret = mSophonEngineInstance.setRecordingVolume(volume);
        }

        return ret;
    }

    /**
     * setPlayoutVolume
     */
    @Override
    public int setPlayoutVolume(int volume) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        int ret = -1;

        if (mSophonEngineInstance != null) {

            // set audio play out
            ret = mSophonEngineInstance.setPlayoutVolume(volume);
        }

        return ret;
    }

    /**
     * setCameraZoom
     */
    @Override
    public int setCameraZoom(float factor, boolean enableTorch) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // In audio-only mode -1 is returned. Otherwise zoom and torch are cached in the config
        // even with no engine, and 0 is returned either way.
        if (mLiveContext.mLiveConfig.audioOnly) {
            return -1;
        }
        // cache
        mLiveContext.mLiveConfig.zoom = factor;
        mLiveContext.mLiveConfig.flash = enableTorch;

        if (mSophonEngineInstance != null) {

            // set
            mSophonEngineInstance.setCameraZoom(factor);
            mSophonEngineInstance.setFlash(enableTorch);
        }

        return 0;
    }

    /**
     * isCameraFocusPointSupported
     */
    @Override
    public boolean isCameraFocusPointSupported() {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Audio-only mode and a missing engine both answer false without asking the camera.
        if (mLiveContext.mLiveConfig.audioOnly) {
            return false;
        }
        if (mSophonEngineInstance != null) {

            // focus point
            return mSophonEngineInstance.isCameraSupportFocusPoint();
        }

        return false;
    }

    /**
     * isCameraExposurePointSupported
     */
    @Override
    public boolean isCameraExposurePointSupported() {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return false;
        }
        if (mSophonEngineInstance != null) {

            // exposure
            return mSophonEngineInstance.isCameraSupportExposurePoint();
        }

        return false;
    }

    /**
     * setCameraFocusPoint
     */
    @Override
    public int setCameraFocusPoint(AliLiveEngine.AliLivePoint point) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Returns -1 in audio-only mode or without an engine; otherwise the engine's result.
        if (mLiveContext.mLiveConfig.audioOnly) {
            return -1;
        }
        if (mSophonEngineInstance != null) {

            // set camera focus point
            return mSophonEngineInstance.setCameraFocusPoint(point.x, point.y);
        }

        return -1;
    }

    /**
     * setCameraExposurePoint
     */
    @Override
    public int setCameraExposurePoint(AliLiveEngine.AliLivePoint point) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return -1;
        }
        if (mSophonEngineInstance != null) {

            // set
            return mSophonEngineInstance.setCameraExposurePoint(point.x, point.y);
        }

        return -1;
    }

    /**
     * getCurrentCameraPosition
     */
    @Override
    public AliLiveConstants.AliLiveCameraPosition getCurrentCameraPosition() {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Audio-only mode always reports the front camera; with an engine the live capture type is
        // used, else the cached config value.
        if (mLiveContext.mLiveConfig.audioOnly) {
            return AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront;
        }

        if (mSophonEngineInstance != null) {

            // position
            return LiveRtcConvertor.convertCaptureType(mSophonEngineInstance.getCaptureType());
        }

        return mLiveContext.mLiveConfig.cameraPosition;
    }

    /**
     * dataCallback
     */
    @Override
    public void setStatsCallback(AliLiveCallback.StatsCallback dataCallback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Stored as given; null stops stats delivery, including the JSON parsing in onEventReport.
        mOutLiveStatsCallback = dataCallback;
    }

    /**
     * dataCallback
     */
    @Override
    public void setRtsCallback(AliLiveCallback.RtsCallback dataCallback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mOutRtsCallback = dataCallback;
    }

    /**
     * statusCallback
     */
    @Override
    public void setStatusCallback(AliLiveCallback.StatusCallback statusCallback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mOutStatusCallback = statusCallback;
    }

    /**
     * networkCallback
     */
    @Override
    public void setNetworkCallback(AliLiveCallback.NetworkCallback networkCallback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mOutNetworkCallback = networkCallback;
    }

    /**
     * destroy
     */
    @Override
    public void destroy() {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // The watcher stops first so no network callbacks arrive during teardown; the channel is
        // left, the push stopped, beauty released, then the engine destroyed.
        mNetWatchDog.stopWatch();

        // exit rtc room
        if (null != mSophonEngineInstance
                && mLiveContext.mChannelState != LiveContext.ChannelState.idle) {

            // Leaving is requested only if a join was attempted and not already undone; the result
            // comes back through onLeaveChannelResult.
            mLiveContext.mChannelState = LiveContext.ChannelState.channelLeaving;
            mSophonEngineInstance.leaveChannel();
        }

        // stop push
        stopPushInner();

        // destroy beauty
        mBeautyManger.destroy();

        // destroy engine
        synchronized (mEngineLock) {
            if (null != mSophonEngineInstance) {

                mSophonEngineInstance.destory();
            }
            // release instance
            mSophonEngineInstance = null;
        }

        // The reporter and the config request are stopped after the engine, so the push stop above
        // can still report.
        mLiveEventReporter.destory();

        mGetClientConfigRequest.stop();
    }

    /**
     * setLogDirPath
     */
    @Override
    public int setLogDirPath(String dirPath) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        // Returns 0 when there is no engine, the same as a success code.
        if (null != mSophonEngineInstance) {

            // path
            return mSophonEngineInstance.setLogDirPath(dirPath);
        }
        return 0;
    }

    /**
     * setLogLevel
     */
    @Override
    public void setLogLevel(AliLiveConstants.AliLiveLogLevel logLevel) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (null != mSophonEngineInstance) {

            // set level
            mSophonEngineInstance.changeLogLevel(LiveRtcConvertor.convertLogLevel(logLevel));
        }
    }

    @Override
    public AliLiveBeautyManager getBeautyManager() {
        return mBeautyManger;
    }

    @Override
    public int enableEarBack(boolean enable){
        // Ear-back and the BGM calls below return -1 without an engine and otherwise pass the
        // engine's result through.
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]enableEarBack:enable:"+enable);
            int ret = mSophonEngineInstance.EnableEarBack(enable);
            AlivcLog.i(TAG,"[API][End][Result]enableEarBack:"+ret);
            return  ret;
        }
        return -1;
    }

    @Override
    public int setEarBackVolume(int volume){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]setEarBackVolume:volume:"+volume);
            int ret = mSophonEngineInstance.SetEarBackVolume(volume);
            AlivcLog.i(TAG,"[API][End][Result]setEarBackVolume:"+ret);
            return  ret;
        }
        return -1;
    }

    @Override
    public int playBGM(String path, boolean publish,boolean loop){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]playBGM:path:"+path+"&&publish:"+publish+"&&loop:"+loop);
            // loop true passes -1 cycles; loop false passes 1.
            int loopCycles = 1;
            if(loop){
                loopCycles = -1;
            }
            // The engine's second flag gets the negation of publish, and the third is always
            // false.
            int ret = mSophonEngineInstance.startAudioAccompany(path,!publish,false,loopCycles);
            AlivcLog.i(TAG,"[API][End][Result]playBGM:"+ret);
            return  ret;
        }
        return -1;
    }

    @Override
    public int stopBGM(){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]stopBGM");
            int ret = mSophonEngineInstance.stopAudioAccompany();
            AlivcLog.i(TAG,"[API][End][Result]stopBGM:"+ret);
            return  ret;
        }
        return -1;
    }

    @Override
    public int pauseBGM(){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]pauseBGM");
            int ret = mSophonEngineInstance.PauseAudioMixing();
            AlivcLog.i(TAG,"[API][End][Result]pauseBGM:"+ret);
            return  ret;
        }
        return -1;
    }

    @Override
    public int resumeBGM(){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]resumeBGM");
            int ret = mSophonEngineInstance.ResumeAudioMixing();
            AlivcLog.i(TAG,"[API][End][Result]resumeBGM:"+ret);
            return  ret;
        }
        return -1;
    }

    @Override
    public int setBGMVolume(int volume){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]setBGMVolume:volume:"+volume);
            int ret = mSophonEngineInstance.setAudioAccompanyVolume(volume);
            AlivcLog.i(TAG,"[API][End][Result]setBGMVolume:"+ret);
            return  ret;
        }
        return -1;
    }

    @Override
    public int getBGMDuration(){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]getBGMDuration");
            long ret = mSophonEngineInstance.GetAudioAccompanyDuration();
            AlivcLog.i(TAG,"[API][End][Result]getBGMDuration:"+ret);
            // The engine's long result is narrowed to int.
            return  (int) ret;
        }
        return -1;
    }

    @Override
    public int getBGMCurrentPosition(){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]getBGMCurrentPosition");
            long ret = mSophonEngineInstance.GetAudioAccompanyCurrentPosition();
            AlivcLog.i(TAG,"[API][End][Result]getBGMCurrentPosition:"+ret);
            return  (int) ret;
        }
        return -1;
    }

    @Override
    public int setBGMPosition(int posMs){
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]setBGMPosition");
            int ret = mSophonEngineInstance.SetAudioAccompanyPosition(posMs);
            AlivcLog.i(TAG,"[API][End][Result]setBGMPosition:"+ret);
            return  ret;
        }
        return -1;
    }


    @Override
    public int setPicthValue(float value){
        // The audio-effect setters return 0 when there is no engine, unlike the BGM calls, which
        // return -1.
        int ret = 0;
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]setPicthValue:value:"+value);
            ret = mSophonEngineInstance.setAudioEffectPitchValue(value);
            AlivcLog.i(TAG,"[API][End][Result]setPicthValue:"+ret);
        }
        return ret;
    }

    @Override
    public int setReverbMode(AliLiveConstants.AliLiveReverbMode mode){
        int ret = 0;
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]setReverbMode:mode:"+mode);
            // mode.getValue() indexes the engine enum's values() array, so it must be a valid
            // position there or ArrayIndexOutOfBoundsException is thrown.
            ret = mSophonEngineInstance.setAudioEffectReverbMode(ALI_RTC_INTERFACE.AliRTCSDK_AudioEffect_Reverb_Mode.values()[mode.getValue()]);
            AlivcLog.i(TAG,"[API][End][Result]setReverbMode:"+ret);
        }
        return ret;
    }

    @Override
    public int setVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode mode){
        int ret = 0;
        if(mSophonEngineInstance!= null){
            AlivcLog.i(TAG,"[API]setVoiceChangerMode:mode:"+mode);
            ret =mSophonEngineInstance.setAudioEffectVoiceChangerMode(ALI_RTC_INTERFACE.AliRTCSDK_AudioEffect_Voice_Changer_Mode.values()[mode.getValue()]);
            AlivcLog.i(TAG,"[API][End][Result]setVoiceChangerMode:"+ret);
        }
        return ret;
    }

    @Override
    public void setVidePreProcessDelegate(AliLiveCallback.AliLiveVideoPreProcessCallback callback){
        // Set under the same lock the observers hold, so a swap waits for any callback in
        // progress.
        synchronized (lock){
            mPreProcessCallback = callback;
        }
    }


    /**
     * internal error
     *
     * @param params params
     */
    private void notifyErrorCallback(int event,String params) {

        // Device and engine codes and the RTMP event constants share one table; 16974340 and the
        // RTMP invalid-state event both map to InvalidState, and any unlisted code becomes Inner.
        AliLiveError error = null;
        switch (event) {
            case 17039620: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeCameraOpenFail, params);
            }
            break;
            case 17039622: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeCameraInterrupt, params);
            }
            break;
            case 17040388: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeMicOpenFail, params);
            }
            break;
            case 17040389: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeSpeakerOpenFail, params);
            }
            break;
            case 17040390: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeMicInterrupt, params);
            }
            break;
            case 17040391: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeSpeakerInterrupt, params);
            }
            break;
            case 17040392: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeMicAuthFail, params);
            }
            break;
            case 17040393: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeMicNotAvailable, params);
            }
            break;
            case 17040400: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeSpeakerNotAvailable, params);
            }
            break;
            case 16974340: {

                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeInvalidState, params);
            }
            break;
            case RTMPPusherCtrl.OnLiveRTMPPushDataCallback.ALILIVE_RTMP_INVALID_STATE: {
                // rtmp invalid state
                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeInvalidState, params);
            }
            break;
            case RTMPPusherCtrl.OnLiveRTMPPushDataCallback.ALILIVE_RTMP_SETUPURL_ERROR: {
                // rtmp set url error
                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeRtmpPushSetUpUrlError, params);
            }
            break;
            case RTMPPusherCtrl.OnLiveRTMPPushDataCallback.ALILIVE_RTMP_CONNECT_ERROR: {
                // rtmp connect error
                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeRtmpPushConnectError, params);
            }
            break;
            case RTMPPusherCtrl.OnLiveRTMPPushDataCallback.ALILIVE_RTMP_CONNECT_STREAM_ERROR: {

                // rtmp stream error
                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeRtmpPushStreamError, params);
            }
            break;
            case RTMPPusherCtrl.OnLiveRTMPPushDataCallback.ALILIVE_RTMP_INVALID_URL: {
                // wrong address
                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodePushInvalidAddress, params);
            }
            break;

            case RTMPPusherCtrl.OnLiveRTMPPushDataCallback.ALILIVE_RTMP_SEND_DATA_TIMEOUT : {
                // push data timeout
                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeRtmpPushDataTimeout, params);
            }
            break;

            default: {
                error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeInner, params);
            }
            break;
        }

        // callback
        if (mOutStatusCallback != null) {

            // The error is built in every case but delivered only when a status callback is set.
            mOutStatusCallback.onLiveSdkError(AliLiveEngineImpl.this, error);
        }
    }


    /**
     * logd
     *
     * @param str string
     */
    private static void logd(String pre, String str) {

        // Every debug line is prefixed with the SDK version, so logs from different builds can be
        // told apart.
        AlivcLog.d(pre, "[Local-" + AliLiveEngine.getSdkVersion() + "] " + str);
    }
}
