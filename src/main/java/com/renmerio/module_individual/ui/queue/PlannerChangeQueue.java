/*
 * Queue item that shows a single planner change prompt over the top activity. Confirming asks the
 * view model to change to this planner with a "SEEP" tag, guarded against double clicks.
 * Cancelling dismisses the prompt and tells the view model to cancel the change for this planner's
 * id. Every dismissal, including a forced one, reports the end of handling to the queue through
 * the shared position.
 */
package com.renmerio.module_individual.ui.queue;

import android.view.View;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.individual.IndividualV2ViewModel;
import com.renmerio.module_individual.ui.individual.dialog.PlannerChangeDialog;

import net.altenex.dggutil.ActivityUtils;

public class PlannerChangeQueue extends ViewQueueItem {
    MyPlanner planner;
    IndividualV2ViewModel viewModel;
    private ModifyDialog plannerDialog;

    public PlannerChangeQueue(MyPlanner planner, IndividualV2ViewModel viewModel) {
        this.planner = planner;
        this.viewModel = viewModel;
    }

    @Override
    public void gettingReady() {
        // Ready immediately, because the planner was already supplied to the constructor.
        callBack.ready(position);
    }

    @Override
    public void startHandle() {
        PlannerChangeDialog dialog = new PlannerChangeDialog();
        plannerDialog = dialog.showChangeDialog(ActivityUtils.getTopActivity(), planner, new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                //换人
                viewModel.changePlannerBySeed(planner.getRelationType(), planner.getId(),"SEEP");
            }
        }, dialog1 -> {
            // Dismissal comes first, so the queue's end callback fires even though the cancel
            // request follows.
            dialog1.dismiss();
            viewModel.cancelChangePlannerBySeed(planner.getId());
        });
        // Set after showChangeDialog returns; the cancel path relies on this listener to report
        // the end to the queue.
        plannerDialog.getDialog().setOnDismissListener(di-> callBack.endHandle(position));

    }

    @Override
    public boolean needHandle() {
        return true;
    }

    @Override
    public void forcedDestruction() {
        // Guards against a teardown that happens before startHandle has created the dialog.
        if (plannerDialog != null && plannerDialog.getDialog() != null) {
            plannerDialog.dismiss();
        }
    }
}
