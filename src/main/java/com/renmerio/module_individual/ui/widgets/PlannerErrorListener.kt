/*
 * Shared fallback for taps on an unusable planner. It queues the planner-change list dialog with
 * the view's viewModel, and does nothing until initView has set dialogmanger.
 */
package com.renmerio.module_individual.ui.widgets

import android.view.View

import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener
import com.renmerio.module_individual.ui.queue.PlannerChangeListQueue

class PlannerErrorListener(private val view: IndividualPlannerView) :
        NoDoubleOnClickListener() {
    override fun noDoubleOnClick(v: View?) {
        view.dialogmanger?.showQueueItem(PlannerChangeListQueue(view.viewModel))
    }
}
