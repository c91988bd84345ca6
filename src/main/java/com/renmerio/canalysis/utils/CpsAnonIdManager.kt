/*
 * Stores the anonymous-id map as one MMKV object under cps_analysis_anonId and reads its
 * anon_id_sp entry back. getAnonId, isAnonId and isNotAnonId catch any exception and fall back to
 * an empty string or false, so a missing or unreadable record looks like no id. getAnonDataMap has
 * no such guard, and it falls back to an empty map only when the stored object is null.
 */
package com.renmerio.canalysis.utils

import com.renmerio.mmkv.helper.CpsMMKVHelper

object CpsAnonIdManager {
    const val anonId = "anon_id_sp"

    const val cps_analysis_anonId = "cps_analysis_anonId"

    fun saveAnonId(map: HashMap<String, Any?>?) {
        CpsMMKVHelper.with().putObject(cps_analysis_anonId, map)
    }

    fun getAnonId(): String {
        try {
            val anonIdBean = CpsMMKVHelper.with().getObject(cps_analysis_anonId, HashMap<String, Any?>()::class.java)
            if (anonIdBean.containsKey(anonId)) {
                // The cast throws if the value is not a String, and the catch then returns an
                // empty string.
                return anonIdBean[anonId] as String
            }
            return ""
        } catch (e: Exception) {
            return ""
        }
    }

    fun isAnonId(): Boolean? {
        try {
            val anonIdBean = CpsMMKVHelper.with().getObject(cps_analysis_anonId, HashMap<String, Any?>()::class.java)
            if (null != anonIdBean) {
                return anonIdBean.containsKey(anonId)
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * This is not a plain inverse of isAnonId, because with no stored map both return false.
     */
    fun isNotAnonId(): Boolean? {
        try {
            val anonIdBean = CpsMMKVHelper.with().getObject(cps_analysis_anonId, HashMap<String, Any?>()::class.java)
            if (null != anonIdBean) {
                return !anonIdBean.containsKey(anonId)
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    fun getAnonDataMap(): HashMap<String, Any?> {
        val anonIdBean: HashMap<String, Any?>? = CpsMMKVHelper.with().getObject(cps_analysis_anonId, HashMap<String, Any?>()::class.java)
        return anonIdBean ?: HashMap()
    }

}
