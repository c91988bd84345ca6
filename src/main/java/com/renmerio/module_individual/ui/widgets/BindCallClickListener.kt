/*
 * Handles a tap on the planner's phone icon. An unusable planner gets the planner-change list
 * instead. Otherwise it starts a call through the IM provider, passing the cached home city, and
 * records a click event.
 */
package com.renmerio.module_individual.ui.widgets

import android.view.View

import com.renmerio.lib_common.bean.CityBean
import com.renmerio.lib_common.jsbridge.LocationHelper
import com.renmerio.lib_common.utils.EventTrackingUtils
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.renmerio.module_individual.ui.bean.MyPlanner
import com.renmerio.service.ChipsProviderFactory

class BindCallClickListener(private val planner: MyPlanner, private val view: IndividualPlannerView) :
        NoDoubleOnClickListener() {
    override fun noDoubleOnClick(v: View) {
        if (!planner.isCanUse) {
            view.plannerErrorListener.noDoubleOnClick(v)
            return
        }
        val cityBean: CityBean = LocationHelper.getCacheHomeHistoryRecentData()
        var code = ""
        var name = ""
        // Both city fields stay empty unless the cached city has a code; the name is never read on
        // its own.
        if (cityBean.code != null) {
            code = cityBean.code
            name = cityBean.name
        }
        ChipsProviderFactory.getImProvider().callSpPhone("", "", code, name, planner.id)
        EventTrackingUtils.imClick("SPP000346", "电话", planner.id, planner.name)
    }
}
