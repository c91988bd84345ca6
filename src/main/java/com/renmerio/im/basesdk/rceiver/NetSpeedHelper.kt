/*
 * Keeps one TelephonyManager and one ImPhoneStatListener for the whole process. register then
 * attaches a SpeedLevelCallBack or detaches it, and signal-strength changes reach the callback
 * through that listener. init must run before register, because both fields are lateinit and
 * reading them earlier throws. On API 33 and above, register does nothing in either direction.
 */
package com.renmerio.im.basesdk.rceiver

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.renmerio.im.basesdk.receiver.ImPhoneStatListener
import com.renmerio.im.basesdk.receiver.SpeedLevelCallBack

object NetSpeedHelper {
    private lateinit var mTelephonyManager: TelephonyManager
    private lateinit var imPhoneStatListener: ImPhoneStatListener


    /**
     * 初始化获取手机系统信息
     */
    @JvmStatic
    fun init(context: Context) {
        mTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The same listener instance is reused by every later register and unregister.
        imPhoneStatListener = ImPhoneStatListener()
    }

    /**
     * 注册系统变化
     */
    @JvmStatic
    fun register(speedLevelCallBack: SpeedLevelCallBack, enable: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (enable){
                registerTelephony(speedLevelCallBack)
            }else{
                unRegisterTelephony()
            }
        }

    }

    /**
     * 注册手机信息
     */
    private fun registerTelephony(speedLevelCallBack: SpeedLevelCallBack) {
        //弃用
        imPhoneStatListener.setLevelCallBack(speedLevelCallBack)
        mTelephonyManager.listen(imPhoneStatListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    /**
     * 注销信息
     */
    private fun unRegisterTelephony() {
        mTelephonyManager.listen(imPhoneStatListener, PhoneStateListener.LISTEN_NONE)
        // After this, any signal update finds a null callback and is dropped.
        imPhoneStatListener.clearLevelCallBack()
    }


}
