/*
 * Stops the voice recording through the MediaRDManager singleton when an incoming call starts
 * ringing, then passes every state on to the base listener.
 */
package com.renmerio.imuikit.utils;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.renmerio.imuikit.widget.keybord.voice.MediaRDManager;

/**
 * 录音时来电（响铃）直接中断录制
 */
public class CustomPhoneStateListener extends PhoneStateListener {

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Only ringing stops recording; the idle and off-hook states do nothing here.
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            MediaRDManager.getInstance().stopVoiceByCall();
        }
        super.onCallStateChanged(state, phoneNumber);
    }
}
