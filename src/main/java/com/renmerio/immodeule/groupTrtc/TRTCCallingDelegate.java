package com.renmerio.immodeule.groupTrtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a group call reports to its screens: the invitation, members entering, leaving, rejecting, not answering or
 * busy, new invitees, audio and volume, network quality, the switch to voice, errors and the call's end. A screen
 * overrides what it shows.
 */
public interface TRTCCallingDelegate {

    default void onError(int code, String msg) {
    }

    default void onInvited(String sponsor, List<String> userIdList, int callType, String groupId) {
    }

    default void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    default void onUserEnter(String userId) {
    }

    default void onUserLeave(String userId) {
    }

    default void onReject(String userId) {
    }

    default void onNoResp(String userId) {
    }

    default void onLineBusy(String userId) {
    }

    default void onCallingCancel() {
    }

    default void onCallEnd() {
    }

    default void onSwitchToAudio(boolean success, String message) {
    }

    default void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    default void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
    }

    default void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    default void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }
}
