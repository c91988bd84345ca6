/*
 * Parses a flat JSON object into string pairs and forwards it for reporting when it names an event
 * with a non-empty track code.
 */
package com.renmerio.canalysis.service

import android.text.TextUtils
import com.renmerio.canalysis.bean.AnalysisBean
import com.renmerio.canalysis.observe.AnalysisObserveImp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AliMpLogger {

    fun event(json: String) {
        try {
            val analysisBean: HashMap<String, String> =
                Gson().fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type)
            if (analysisBean.containsKey("event_sp")) {
                val loggerEvent = analysisBean["event_sp"]!!
                // Once event_sp is present, track_code_sp must be too; a missing key makes the !!
                // throw, and the catch below swallows that along with malformed JSON.
                val trackCode = analysisBean["track_code_sp"]!!
                if (TextUtils.isEmpty(trackCode)) return
                AnalysisObserveImp.with.notificationAnalysis(AnalysisBean(trackCode, loggerEvent, analysisBean))
            }
        } catch (e: Exception) {
        }

    }
}
