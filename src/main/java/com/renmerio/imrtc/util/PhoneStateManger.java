/*
 * Relays TelephonyManager call-state changes. After registPhoneStateListener, each change reaches
 * the listener as off-hook, ringing or idle, until unRegistPhoneStateListener switches listening
 * to LISTEN_NONE.
 */
package com.renmerio.imrtc.util;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Watches the phone's own calls during an app call: a call taken (off hook), ringing, or back to idle.
 */
public class PhoneStateManger {

    public interface OnPhoneStateChangeListener {
        void stateOff();

        void stateIdel();

        void stateRinging();
    }

    private final TelephonyManager telephonyManager;
    private OnPhoneStateChangeListener listener;

    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // With no listener set, the event is dropped, not queued.
            if (listener == null) {
                return;
            }
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                listener.stateOff();
            } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                listener.stateRinging();
            } else {
                // Any state other than off-hook or ringing, CALL_STATE_IDLE included, ends up in
                // stateIdel.
                listener.stateIdel();
            }
        }
    };

    public PhoneStateManger(Context context) {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void setOnPhoneStateChangeListener(OnPhoneStateChangeListener listener) {
        this.listener = listener;
    }

    public void registPhoneStateListener() {
        // A null TelephonyManager makes both registering and unregistering do nothing.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void unRegistPhoneStateListener() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
