/*
 * Fans every TRTCCallingDelegate callback out to the delegates registered here, each held through
 * a weak reference. Each callback first takes a snapshot of the delegates still reachable and then
 * calls them in the order they were added. A delegate that adds or removes delegates during a
 * callback therefore does not disturb the loop in progress. Cleared references stay in the list
 * until removeDelegate runs, and no locking is done here.
 */
package com.renmerio.imrtc.model.impl.base;

import com.renmerio.imrtc.model.TRTCCallingDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Passes what the call reports on to every screen that listens (held weakly, so a closed screen drops out).
 */
public class TRTCInternalListenerManager implements TRTCCallingDelegate {

    /**
     * Weak references let a delegate be collected even if it never calls removeDelegate. Adding
     * the same delegate twice creates two entries, so it is called twice per event.
     */
    private final List<WeakReference<TRTCCallingDelegate>> delegates = new ArrayList<>();

    public void addDelegate(TRTCCallingDelegate delegate) {
        delegates.add(new WeakReference<>(delegate));
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        // Walks backwards so that removing index i leaves the indexes still to visit unchanged. It
        // also drops references already cleared, and every entry of the delegate, so one call
        // undoes repeated adds.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            TRTCCallingDelegate d = delegates.get(i).get();
            if (d == null || d == delegate) {
                delegates.remove(i);
            }
        }
    }

    /**
     * Builds a new list on each call, and callbacks iterate that list instead of delegates. A
     * delegate that calls addDelegate or removeDelegate inside its callback therefore cannot cause
     * a ConcurrentModificationException.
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

    @Override
    public void onError(int errCode, String errMsg) {
        // Example: three delegates are added and one is collected; live returns the other two, and
        // onError reaches just those, in the order they were added.
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onError(errCode, errMsg);
        }
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onInvited(sponsor, userIdList, isFromGroup, callType);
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
    public void onSwitchYuyintonghua() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onSwitchYuyintonghua();
        }
    }

    @Override
    public void onCallWaiting(int type) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCallWaiting(type);
        }
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onUserVoiceVolume(volumeMap);
        }
    }

    @Override
    public void onCallConnecting() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCallConnecting();
        }
    }

    @Override
    public void onCallerDisconnected() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCallerDisconnected();
        }
    }

    @Override
    public void onCalledDisconnected() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCalledDisconnected();
        }
    }

    @Override
    public void onCallingTimeout() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCallingTimeout();
        }
    }

    /**
     * Uses the same snapshot-then-call pattern as every other callback; ending the call does not
     * clear the list, so delegates stay registered afterwards.
     */
    @Override
    public void onCallEnd() {
        for (TRTCCallingDelegate delegate : live()) {
            delegate.onCallEnd();
        }
    }
}
