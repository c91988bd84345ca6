/*
 * Declares how observers register for five event kinds: analysis beans, raw strings, activity
 * beans, window-focus beans and launch-time contexts. Each method takes a nullable observer and a
 * flag that is true to register and false to unregister.
 */
package com.renmerio.canalysis.observe

import android.content.Context
import com.renmerio.canalysis.bean.AnalysisBean
import com.renmerio.canalysis.bean.CpsActivityBean
import com.renmerio.canalysis.bean.CpsWindowFocusChangedBean

interface IAnalysisObserve {
    fun observeAnalysisData(observer: Observer<AnalysisBean>?, register: Boolean)

    fun observeAnalysisDataString(observer: Observer<String>?, register: Boolean)

    fun observeActivity(observer: Observer<CpsActivityBean>?, register: Boolean)

    fun observeActivityWindowFocus(
        observer: Observer<CpsWindowFocusChangedBean>?,
        register: Boolean
    )

    fun observeReportLaunchTime(
        observer: Observer<Context>?,
        register: Boolean
    )
}
