/*
 * Forwards each signal-strength change to whichever single SpeedLevelCallBack is currently set.
 * While none is set, changes are ignored.
 */
package com.renmerio.im.basesdk.receiver

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength

@Suppress("DEPRECATION")
class ImPhoneStatListener : PhoneStateListener() {
    /**
     * setLevelCallBack replaces this value rather than adding to it.
     */
    var speedLevelCallBack: SpeedLevelCallBack? = null
    override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
        super.onSignalStrengthsChanged(signalStrength)
        speedLevelCallBack?.signalStrength(signalStrength)
    }

    fun setLevelCallBack(speedLevelCallBack: SpeedLevelCallBack) {
        this.speedLevelCallBack = speedLevelCallBack
    }

    fun clearLevelCallBack() {
        this.speedLevelCallBack = null
    }
}
