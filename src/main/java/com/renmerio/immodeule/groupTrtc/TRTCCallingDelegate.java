package com.renmerio.immodeule.groupTrtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a group call reports to its screens: the invitation, members entering, leaving, rejecting, not answering or
 * busy, new invitees, audio and volume, network quality, the switch to voice, errors and the call's end.
 */
public interface TRTCCallingDelegate {

    void onError(int code, String msg);

    void onInvited(String sponsor, List<String> userIdList, int callType, String groupId);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallEnd();

    void onSwitchToAudio(boolean success, String message);

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);
}
