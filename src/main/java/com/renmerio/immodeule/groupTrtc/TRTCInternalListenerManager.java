/*
 * Passes each call event on to every registered screen. Each delegate method takes a snapshot of
 * the delegates that are still alive and calls the same method on each one, in the order they were
 * added. The references are weak, so a screen that has been garbage-collected is skipped without
 * having to unregister.
 */
package com.renmerio.immodeule.groupTrtc;

import com.tencent.trtc.TRTCCloudDef;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Passes what the group call reports on to every screen that listens (held weakly, so a closed screen drops out).
 */
public class TRTCInternalListenerManager implements TRTCCallingDelegate {

    /**
     * Entries whose referent is gone stay in this list until removeDelegate runs; live() only
     * skips them.
     */
    private final List<WeakReference<TRTCCallingDelegate>> delegates = new ArrayList<>();

    public void addDelegate(TRTCCallingDelegate delegate) {
        // There is no duplicate check, so a delegate added twice gets every event twice until
        // removeDelegate drops both entries.
        delegates.add(new WeakReference<>(delegate));
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        // Walks backwards so that removing entry i does not shift the entries still to be visited;
        // a forward loop would skip the entry after each removal.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            TRTCCallingDelegate d = delegates.get(i).get();
            // Also drops every cleared reference along the way; this is the only place the list
            // shrinks.
            if (d == null || d == delegate) {
                delegates.remove(i);
            }
        }
    }

    /**
     * Copies the live delegates into a new list before any callback runs. A delegate that adds or
     * removes delegates from inside its callback then does not change the list being iterated,
     * which on an ArrayList would throw ConcurrentModificationException.
     */
    private List<TRTCCallingDelegate> live() {
        List<TRTCCallingDelegate> list = new ArrayList<>();
        for (WeakReference<TRTCCallingDelegate> reference : delegates) {
            if (reference.get() != null) {
                list.add(reference.get());
            }
        }
        return list;
    }

    /**
     * Each forwarder below follows this pattern: one snapshot per event, then one call per
     * delegate in insertion order. There is no catch, so an exception from one delegate keeps the
     * rest from getting that event.
     */
    @Override
    public void onError(int code, String msg) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onError(code, msg);
        }
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, int callType, String groupId) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onInvited(sponsor, userIdList, callType, groupId);
        }
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onGroupCallInviteeListUpdate(userIdList);
        }
    }

    @Override
    public void onUserEnter(String userId) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onUserEnter(userId);
        }
    }

    @Override
    public void onUserLeave(String userId) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onUserLeave(userId);
        }
    }

    @Override
    public void onReject(String userId) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onReject(userId);
        }
    }

    @Override
    public void onNoResp(String userId) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onNoResp(userId);
        }
    }

    @Override
    public void onLineBusy(String userId) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onLineBusy(userId);
        }
    }

    @Override
    public void onCallingCancel() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCallingCancel();
        }
    }

    @Override
    public void onCallEnd() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCallEnd();
        }
    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onSwitchToAudio(success, message);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onUserVideoAvailable(userId, isVideoAvailable);
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onUserAudioAvailable(userId, isAudioAvailable);
        }
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onUserVoiceVolume(volumeMap);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onNetworkQuality(localQuality, remoteQuality);
        }
    }
}
