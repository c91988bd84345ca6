/*
 * Receives each signal-strength update, which may be null.
 */
package com.renmerio.im.basesdk.receiver

import android.telephony.SignalStrength

interface SpeedLevelCallBack {
    fun signalStrength(signalStrength: SignalStrength?)
}
