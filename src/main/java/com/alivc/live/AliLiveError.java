/*
 * A plain error value with a public code and description, alongside the SDK's integer error codes
 * and a set of shared prebuilt errors. The static codes are grouped by thousands: 10000 for state,
 * 11000 for devices, 12000 for push and pull, and 13000 for remote streams. Most prebuilt
 * instances use the 19000 range.
 */
package com.alivc.live;

public class AliLiveError {
    public int errorCode;
    public String errorDescription;

    /**
     * None of these static codes are final, so any caller can reassign them. The shared instances
     * below copy their values once, when the class initializes.
     */
    public static int AliLiveSdkErrorCodeNone = 0;
    public static int AliLiveSdkErrorCodeInvalidState = 10000;
    public static int AliLiveSdkErrorCodeNotInitState = 10001;
    public static int AliLiveSdkErrorCodeNoPauseImage = 10002;

    public static int AliLiveSdkErrorCodeMicOpenFail = 11000;
    public static int AliLiveSdkErrorCodeMicAuthFail = 11001;
    public static int AliLiveSdkErrorCodeMicNotAvailable = 11002;
    public static int AliLiveSdkErrorCodeMicInterrupt = 11003;
    public static int AliLiveSdkErrorCodeCameraOpenFail = 11004;
    public static int AliLiveSdkErrorCodeCameraInterrupt = 11005;
    public static int AliLiveSdkErrorCodeSpeakerOpenFail = 11006;
    public static int AliLiveSdkErrorCodeSpeakerNotAvailable = 11007;
    public static int AliLiveSdkErrorCodeSpeakerInterrupt = 11008;
    public static int AliLiveSdkErrorCodePushInvalidAddress = 12000;
    public static int AliLiveSdkErrorCodePushNoNetwork = 12001;
    public static int AliLiveSdkErrorCodeConnectionLost = 12002;
    public static int AliLiveSdkErrorCodePushServerRefuse = 12003;
    public static int AliLiveSdkErrorCodePullInvalidAddress = 12004;
    public static int AliLiveSdkErrorCodeRtmpPushSetUpUrlError = 12005;
    public static int AliLiveSdkErrorCodeRtmpPushConnectError = 12006;
    public static int AliLiveSdkErrorCodeRtmpPushStreamError = 12007;
    public static int AliLiveSdkErrorCodeRtmpPushDataTimeout = 12008;
    public static int AliLiveSdkErrorCodePushError  = 12009;
    public static int AliLiveSdkErrorCodeStopPushError = 12010;
    public static int AliLiveSdkErrorCodeRemotePushStreamStop = 13000;
    public static int AliLiveSdkErrorCodeInner = -1;



    /**
     * These instances are shared and their fields are public and mutable, so changing errorCode on
     * one changes it for every holder of that reference.
     */
    public static AliLiveError EngineNotReady = new AliLiveError(19000, "Engine not ready");
    public static AliLiveError ViewIsNull = new AliLiveError(19001, "View is null");
    public static AliLiveError PublishUrlIsEmpty = new AliLiveError(19003, "Publish url is empty");
    public static AliLiveError ProtocolNotSupport = new AliLiveError(19004, "Publish url protocol not support");
    public static AliLiveError SubscribeUrlIsEmpty = new AliLiveError(19005, "Subscribe url is empty");
    public static AliLiveError SubscribeFail = new AliLiveError(19006, "Subscribe fail");
    public static AliLiveError UnsubscribeUrlIsEmpty = new AliLiveError(19007, "Unsubscribe url is empty");
    public static AliLiveError AudioOnlyMode = new AliLiveError(19010, "Audio only mode");
    /**
     * This instance reuses 12009 from AliLiveSdkErrorCodePushError. Static initializers run in
     * textual order, so the code is already set when this line runs.
     */
    public static AliLiveError AccountIdIsEmpty = new AliLiveError(AliLiveSdkErrorCodePushError, "accoount id not set");
    public static AliLiveError RemotePushStreamStop = new AliLiveError(AliLiveSdkErrorCodeRemotePushStreamStop, "remote push stream already stop pushed.");


    public AliLiveError(int code, String des) {
        this.errorCode = code;
        this.errorDescription = des;
    }

}
