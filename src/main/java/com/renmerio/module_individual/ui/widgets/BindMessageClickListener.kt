/*
 * Handles a tap on the message icon. Unusable planners go to the view's error listener, and the
 * rest start the tracked IM flow in IndividualPlannerView.startImResTrackEvent.
 */
package com.renmerio.module_individual.ui.widgets

import android.view.View

import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.renmerio.module_individual.ui.bean.MyPlanner

class BindMessageClickListener(private val planner: MyPlanner, private val view: IndividualPlannerView) :
        NoDoubleOnClickListener() {
    override fun noDoubleOnClick(v: View) {
        if (!planner.isCanUse) {
            view.plannerErrorListener.noDoubleOnClick(v)
            return
        }
        view.startImResTrackEvent(planner)
    }
}
