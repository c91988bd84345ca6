/*
 * Handles a tap on the planner card. If the planner is not usable, the view's error listener shows
 * the planner-change list. Otherwise it opens the card details for planner.id and logs an element
 * click.
 */
package com.renmerio.module_individual.ui.widgets

import android.view.View

import com.renmerio.lib_common.utils.EventTrackingUtils
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.renmerio.module_individual.ui.bean.MyPlanner
import com.renmerio.service.ChipsProviderFactory

class BindCardClickListener(private val planner: MyPlanner, private val view: IndividualPlannerView) :
        NoDoubleOnClickListener() {
    override fun noDoubleOnClick(v: View) {
        if (!planner.isCanUse) {
            view.plannerErrorListener.noDoubleOnClick(v)
            return
        }
        ChipsProviderFactory.getIndividualProvider().navPlannerCardDetails(planner.id)
        EventTrackingUtils.eleClick( "SPP000345", "个人中心页专属规划师头像元素点击")
    }
}
