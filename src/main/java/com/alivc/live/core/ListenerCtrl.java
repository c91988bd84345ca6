/*
 * Bridges the RTC engine's single SophonEventListener callback object to five narrower listener
 * interfaces that the live layer registers. The engine gets the object from getEventListener. Each
 * callback logs, then forwards to whichever listener field is set when it fires; some are
 * forwarded under a different name. When that field is null, the event is dropped after logging.
 * Several callbacks only log, and the fetch-style callbacks answer the engine with fixed values or
 * an OS description built from the stored Context.
 */
package com.alivc.live.core;

import android.content.Context;

import com.alivc.live.utils.MircoUtil;
import com.alivc.live.utils.OsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.alirtcInterface.AliUnPublisherInfo;
import org.webrtc.alirtcInterface.PublisherInfo;
import org.webrtc.alirtcInterface.SophonEventListener;
import org.webrtc.utils.AlivcLog;

public class ListenerCtrl {

    private static final String TAG = ListenerCtrl.class.getSimpleName();

    /**
     * One listener per category: each setter replaces the previous value wholesale, so a second
     * call discards the first listener, and every field starts null.
     */
    private OnChannelStatusListener mOnChannelStatusListener = null;
    private OnPublishStatusListener mOnPublishStatusListener = null;
    private OnSubscribeStatusListener mOnSubscribeStatusListener = null;
    /**
     * Used only by onCollectPlatformProfile, which passes it to OsConstants.getOsInfo when the
     * engine asks for a platform profile.
     */
    private Context mContext = null;
    private OnInfoListener mOnInfoListener = null;
    private OnStatsListener mOnStatsListener = null;

    public ListenerCtrl(Context context) {
        mContext = context;
    }

    /**
     * Always returns the one instance created with this object. Because each callback reads the
     * listener fields when it fires, listeners set after this call still receive events.
     */
    public SophonEventListener getEventListener(){
        return mSophonEventListener;
    }

    /**
     * Passing null turns that category off; every forwarding callback checks its field for null
     * first. The same holds for the four setters below.
     */
    public void setOnChannelStatusListener(OnChannelStatusListener listener){
        mOnChannelStatusListener = listener;
    }

    public void setOnPublishStatusListener(OnPublishStatusListener listener){
        mOnPublishStatusListener = listener;
    }

    public void setOnSubscribeStatusListener(OnSubscribeStatusListener listener){
        mOnSubscribeStatusListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnStatsListener(OnStatsListener listener) {
        mOnStatsListener = listener;
    }

    /**
     * Fed by the engine's join, leave and participant join/leave callbacks, plus
     * onChannelReleaseNotify and onUplinkChannelMessage; onKickedFromChannel is driven by the
     * engine's onBye.
     */
    public interface OnChannelStatusListener{

        public void onJoinChannelResult(int errorCode);
        public void onLeaveChannelResult(int errorCode);
        /**
         * length is the count the engine reports with the array, passed through unchanged rather
         * than taken from the array itself.
         */
        public void onRemoteNewJoinChannel(AliParticipantInfo[] participantInfoArry, int length);
        public void onRemoteNewLeaveChannel(AliParticipantInfo[] participantInfoArry, int length);
        public void onKickedFromChannel(int code);
        public void onChannelReleaseNotify();
        public void onUplinkChannelMessage(int result, String contentType, String content);
    }

    /**
     * Carries results of this client's own publish, republish and unpublish calls, plus notices of
     * remote publish and unpublish.
     */
    public interface OnPublishStatusListener {

        public void onPublishResult(int errorCode, String publisherID);
        public void onRepublishResult(int errorCode, String publisherID);
        public void onUnpublishResult(int errorCode, String publisherID);
        public void onRemoteNewPublish(PublisherInfo[] publisherInfos, int length);
        public void onRemoteNewUnpublish(AliUnPublisherInfo[] unPublisherInfos, int length);
    }

    public interface OnSubscribeStatusListener {

        /**
         * Driven by the engine's onSubscribeResult2, and carries both the requested and the
         * currently applied subscribe config.
         */
        public void onSubscribeResult(int errorCode, String callID, ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig, ALI_RTC_INTERFACE.AliSubscribeConfig curConfig);
        public void onResubscribeResult(int errorCode, String callID, ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig, ALI_RTC_INTERFACE.AliSubscribeConfig curConfig);
        public void onUnsubscribeResult(int errorCode, String callId);
        public void onRemoteNewSubscribe(AliSubscriberInfo[] subscriberInfos, int length);
        public void onRemoteNewUnsubscribe(AliParticipantInfo[] participantInfos, int length);
    }

    /**
     * Names differ from the engine's callbacks: onFirstVideoFrameDraw comes from
     * onWindowRenderReady and onEventReport from onLiveStatusReport.
     */
    public interface OnInfoListener {
        public void onFirstVideoFrameDraw(String callID, int videoType);
        public void onFirstPacketReceived(String callId, String streamLabel, String trackLabel, int timecost);
        public void onError(int what, String error);
        public void onWarning(int what, String warning);
        public void onAudioPlayingStateChanged(ALI_RTC_INTERFACE.AliAudioPlayingStatusConfig playingStatusConfig, int playingStatus);
        public void onAudioFocusChanged(int hasFocus);
        public void onEventReport(ALI_RTC_INTERFACE.LiveReportType reportType, int eventId, Map<String, String> eventArgs);
    }

    /**
     * Each method receives the engine's stats object as-is, one method per engine stats callback.
     */
    public interface OnStatsListener{
        public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats);
        public void onAliRtcLocalVideoStats(ALI_RTC_INTERFACE.AliRTCLocalVideoStats aliRtcStats);
        public void onAliRtcRemoteVideoStats(ALI_RTC_INTERFACE.AliRTCRemoteVideoStats aliRtcStats);
        public void onAliRtcRemoteAudioStats(ALI_RTC_INTERFACE.AliRTCRemoteAudioStats aliRtcStats);
    }

    /**
     * Anonymous subclass that captures the enclosing instance, so every callback sees the current
     * listener fields and mContext rather than values fixed at creation.
     */
    private SophonEventListener mSophonEventListener = new SophonEventListener() {

        @Override
        public void onJoinChannelResult(int result) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result);
            // Only this callback also runs the superclass implementation, after logging and before
            // forwarding.
            super.onJoinChannelResult(result);

            if(mOnChannelStatusListener != null){
                mOnChannelStatusListener.onJoinChannelResult(result);
            }
        }

        @Override
        public void onPublishResult(int result, String callId) {

            // The engine's callId is forwarded as the publisherID argument; republish and
            // unpublish below do the same.
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = "+ result +" , callId = " + callId);
            if(mOnPublishStatusListener != null){
                mOnPublishStatusListener.onPublishResult(result, callId);
            }
        }

        @Override
        public void onGslbResult(int result) {
            // Logged only; no listener receives the GSLB result.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onLeaveChannelResult(int result) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result);
            if(mOnChannelStatusListener != null){
                mOnChannelStatusListener.onLeaveChannelResult(result);
            }

        }

        @Override
        public void onRepublishResult(int result, String callId) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result +" , callId = " + callId);
            if(mOnPublishStatusListener != null){
                mOnPublishStatusListener.onRepublishResult(result, callId);
            }

        }

        @Override
        public void onUnpublishResult(int result, String callId) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = "+ result + " , callId = " + callId );
            if(mOnPublishStatusListener != null){
                mOnPublishStatusListener.onUnpublishResult(result, callId);
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String callId) {

            // Unsubscribe carries no configs, unlike the subscribe results further down.
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " ，"  + " result: " + result + " callID: " + callId);
            if(mOnSubscribeStatusListener != null){
                mOnSubscribeStatusListener.onUnsubscribeResult(result, callId);
            }
        }

        @Override
        public void onParticipantJoinNotify(AliParticipantInfo[] partiList, int parNum) {

            // parNum is logged as the feed count and forwarded as the length argument.
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount  = " + parNum);

            if(mOnChannelStatusListener != null){
                mOnChannelStatusListener.onRemoteNewJoinChannel(partiList, parNum);
            }

        }

        @Override
        public void onParticipantLeaveNotify(AliParticipantInfo[] partiList, int parNum) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount  = " + parNum);

            if(mOnChannelStatusListener != null){
                mOnChannelStatusListener.onRemoteNewLeaveChannel(partiList, parNum);
            }

        }

        @Override
        public void onParticipantPublishNotify(PublisherInfo[] pubList, int publisherCount) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , publisherCount = " + publisherCount);
            if(mOnPublishStatusListener != null){
                mOnPublishStatusListener.onRemoteNewPublish(pubList, publisherCount);
            }

        }

        @Override
        public void onParticipantUnpublishNotify(AliUnPublisherInfo[] unpubList, int publisherCount) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , publisherCount = " + publisherCount);
            if(mOnPublishStatusListener != null){
                mOnPublishStatusListener.onRemoteNewUnpublish(unpubList, publisherCount);
            }

        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] subList, int subNum) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount = " + subNum);
            if(mOnSubscribeStatusListener != null){
                mOnSubscribeStatusListener.onRemoteNewSubscribe(subList, subNum);
            }

        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] partiList, int partiNum) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount = " + partiNum);

            if(mOnSubscribeStatusListener!=null){
                mOnSubscribeStatusListener.onRemoteNewUnsubscribe(partiList, partiNum);
            }
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] status_info_list, int count) {
            // Participant status updates are logged only and the status array is ignored.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats) {
            // The global and local stats objects are appended to the log line in string form,
            // while the remote video and audio stats below are not.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName()+aliRtcStats);
            if(mOnStatsListener!=null){
                mOnStatsListener.onAliRtcStats(aliRtcStats);
            }
        }

        @Override
        public void onAliRtcLocalVideoStats(ALI_RTC_INTERFACE.AliRTCLocalVideoStats aliRtcStats) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName()+aliRtcStats);
            if(mOnStatsListener!=null){
                mOnStatsListener.onAliRtcLocalVideoStats(aliRtcStats);
            }
        }

        @Override
        public void onAliRtcRemoteVideoStats(ALI_RTC_INTERFACE.AliRTCRemoteVideoStats aliRtcStats) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            if(mOnStatsListener!=null){
                mOnStatsListener.onAliRtcRemoteVideoStats(aliRtcStats);
            }
        }

        @Override
        public void onAliRtcRemoteAudioStats(ALI_RTC_INTERFACE.AliRTCRemoteAudioStats aliRtcStats) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            if(mOnStatsListener!=null){
                mOnStatsListener.onAliRtcRemoteAudioStats(aliRtcStats);
            }
        }

        @Override
        public void onSubscribeResult2(int errorCode, String callID, ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig, ALI_RTC_INTERFACE.AliSubscribeConfig curConfig) {

            // Both configs are logged through their string form before the listener sees them.
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " ，"  + " result: " + errorCode + " callID: " + callID + "reqConfig: " + reqConfig + "curConfig: " + curConfig);
            if(mOnSubscribeStatusListener != null){
                mOnSubscribeStatusListener.onSubscribeResult(errorCode, callID, reqConfig, curConfig);
            }
        }

        @Override
        public void onResubscribeResult2(int errorCode, String callID, ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig, ALI_RTC_INTERFACE.AliSubscribeConfig curConfig) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " ，"  + " result: " + errorCode + " callID: " + callID + "reqConfig: " + reqConfig + "curConfig: " + curConfig);
            if(mOnSubscribeStatusListener != null){
                mOnSubscribeStatusListener.onResubscribeResult(errorCode, callID, reqConfig, curConfig);
            }
        }

        @Override
        public void onChannelReleaseNotify(){

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__());
            if(mOnChannelStatusListener != null){
                mOnChannelStatusListener.onChannelReleaseNotify();
            }
        }

        @Override
        public void onConnectionChange(int mediaConState) {
            // Connection and connection-status changes are logged only; neither is forwarded.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onConnectionStatusChange(int status, int reason) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onCollectStats(String jsonStats, HashMap elapseMap) {
            // jsonStats and elapseMap are ignored.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onWarning(int warn_type, String response){

            // Codes and text are passed to the listener unchanged; the log line itself carries
            // neither.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            if(mOnInfoListener != null){
                mOnInfoListener.onWarning(warn_type, response);
            }
        }

        @Override
        public void onError(int error_type, String info) {

            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            if(mOnInfoListener != null){
                mOnInfoListener.onError(error_type, info);
            }
        }

        @Override
        public void onTransportStatusChange(String callId, ALI_RTC_INTERFACE.TransportType transportType, ALI_RTC_INTERFACE.TransportStatus transportStatus) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onNetworkQualityChange(ArrayList<ALI_RTC_INTERFACE.AliTransportInfo> networkQuality) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onLogMessage(String message) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onMessage(String msgType, String msgName, String msgData){
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onBye(int code) {

            // The engine's bye code reaches the channel listener as the argument of
            // onKickedFromChannel.
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , code = " + code);
            if(mOnChannelStatusListener != null){
                mOnChannelStatusListener.onKickedFromChannel(code);
            }
        }

        @Override
        public void onNetworkQualityProbeTest(ALI_RTC_INTERFACE.TransportStatus transportStatus){
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onAudioPlayingStateChanged(ALI_RTC_INTERFACE.AliAudioPlayingStatusConfig playingStatusConfig, int playingStatus) {
            // The only forwarding callback here that writes no log line.
            if(mOnInfoListener != null) {
                mOnInfoListener.onAudioPlayingStateChanged(playingStatusConfig, playingStatus);
            }
        }

        @Override
        public void onUplinkChannelMessage(int result, String contentType, String content) {

            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result + " , contentType = " + contentType + " , content = " + content);
            if(mOnChannelStatusListener != null){
                mOnChannelStatusListener.onUplinkChannelMessage(result, contentType, content);
            }
        }

        @Override
        public String onCollectPlatformProfile() {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            // The return value is sent back to the engine, so this result depends on the Context
            // passed to the constructor.
            return OsConstants.getOsInfo(mContext);
        }

        @Override
        public String onFetchPerformanceInfo() {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            // Answers the engine with null instead of performance data.
            return null;
        }

        @Override
        public boolean onFetchAudioPermissionInfo() {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            // Always answers true; no permission lookup is made here.
            return true;
        }

        @Override
        public String onFetchAudioDeviceInfo() {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            // Answers null, so no audio device description is supplied.
            return null;
        }

        @Override
        public void onWindowRenderReady(String callId, int streamType) {
            // streamType is forwarded as the videoType argument of onFirstVideoFrameDraw.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            if (mOnInfoListener != null) {
                mOnInfoListener.onFirstVideoFrameDraw(callId, streamType);
            }
        }

        @Override
        public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role oldRole, ALI_RTC_INTERFACE.AliRTCSDK_Client_Role newRole) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        // First received frame and first sent packet are logged only, while the first received
        // packet below is forwarded.
        @Override
        public void onFirstFramereceived(String callId, String track_id, String track_label, int elapsed) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onFirstPacketSent(String callId, String track_id, String track_label, int elapsed) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onFirstPacketReceived(String callId, String track_id, String track_label, int elapsed){
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            if (mOnInfoListener != null) {
                // track_id is forwarded as streamLabel and elapsed as timecost.
                mOnInfoListener.onFirstPacketReceived(callId, track_id, track_label, elapsed);
            }
        }

        @Override
        public int onFetchDeviceOrientation() {

            // Always reports orientation 0 and, unlike its neighbours, logs nothing.
            return 0;
        }

        @Override
        public void onMediaRecordEvent(int eventType, String recordFilePath) {
            // Record events, track additions and signaling results are logged only.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onLiveStreamingTrackAdded(String uid, String track_id, String track_label) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void OnLiveStreamingSignalingResult(int result) {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public boolean onFetchFileWritePermissionInfo() {
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
            // Always answers true, like the audio permission query.
            return true;
        }

        @Override
        public void onMediaExtensionMsgReceived(String uid, byte[] data) {
            // The extension message bytes are dropped after logging.
            AlivcLog.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
        }

        @Override
        public void onLiveStatusReport(ALI_RTC_INTERFACE.LiveReportType liveReportType, int status, Map<String, String> statusInfo){

            // status is forwarded as the eventId argument and statusInfo as eventArgs.
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() +  " reportType = " + liveReportType + " eventId = " + status + " , status = " + statusInfo);
            if(mOnInfoListener != null){
                mOnInfoListener.onEventReport(liveReportType, status, statusInfo);
            }
        }

        @Override
        public void onAudioFocusChanged(int hasFocus) {
            // The focus value is logged and passed through unchanged.
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " focusChange = " + hasFocus);
            if (mOnInfoListener != null) {
                mOnInfoListener.onAudioFocusChanged(hasFocus);
            }
        }
    };
}
