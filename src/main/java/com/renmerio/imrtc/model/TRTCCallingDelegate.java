package com.renmerio.imrtc.model;

import java.util.List;
import java.util.Map;

/**
 * What a one-to-one call reports to its screen: the other side entering, leaving, rejecting or not answering,
 * audio and video coming and going, the switch to voice, the call's connection state and its end.
 */
public interface TRTCCallingDelegate {

    void onError(int errCode, String errMsg);

    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onSwitchYuyintonghua();

    void onCallWaiting(int type);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onCallConnecting();

    void onCallerDisconnected();

    void onCalledDisconnected();

    void onCallingTimeout();

    void onCallEnd();
}
