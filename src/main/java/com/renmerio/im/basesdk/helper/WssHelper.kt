/*
 * Builds the socket address by adding login data as query parameters, and keeps the last socket
 * address string in an MMKV store.
 */
package com.renmerio.im.basesdk.helper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.ImLoginUserInfo
import com.renmerio.mmkv.helper.CpsMMKVHelper
import net.altenex.dggutil.RomUtils

object WssHelper {
    const val CACHE_DATE_KEY = "IMLoadingDataCacheKeyX"
    const val IM_WSS_KEY = "im_wss_key"
    fun getSocketAddress(wss: String, userInfo: ImLoginUserInfo?): String {
        // A null userInfo gives an empty string instead of an address. Otherwise the values are
        // appended as they are, and alias gets "_" plus the ROM name from RomUtils.
        return if (userInfo == null) "" else {
            val alias = userInfo.alias
            val token = userInfo.token
            val imUserId = userInfo.imUserId
            val userType = userInfo.userType
            val androidId = userInfo.deviceId
            val sysCode = ChipsIMSDK.getCurrentSysCode()
            val info = RomUtils.getRomInfo()
            wss + "?token=" + token + "&sysCode=" + sysCode +
                    "&businessUserId=" + imUserId + "&businessUserFlag=" +
                    userType + "&deviceId=" + androidId + "&terminal=" +
                    "android" + "&alias=" + alias + "_" + info.name
        }
    }
    fun putWssString(wss: String) {
        CpsMMKVHelper.with(CACHE_DATE_KEY).putString(IM_WSS_KEY, wss)
    }
    fun getWssString(): String {
        return CpsMMKVHelper.with(CACHE_DATE_KEY).getString(IM_WSS_KEY, "")
    }
    fun clear(){
        // This writes an empty string rather than removing the key, so getWssString afterwards
        // returns the same default as when nothing was stored.
        CpsMMKVHelper.with(CACHE_DATE_KEY).putString(IM_WSS_KEY, "")
    }

}
