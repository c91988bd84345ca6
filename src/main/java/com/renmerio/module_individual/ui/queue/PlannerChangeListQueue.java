/*
 * Queue item that shows a planner selection list over the top activity. Choosing a planner asks
 * the view model to change to it with a "USER_CHANGE" tag. The queue is told that handling has
 * ended when the dialog is dismissed by any route.
 */
package com.renmerio.module_individual.ui.queue;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.module_individual.ui.individual.IndividualV2ViewModel;
import com.renmerio.module_individual.ui.individual.dialog.PlannerChangeListDialog;

import java.util.ArrayList;

import net.altenex.dggutil.ActivityUtils;

public class PlannerChangeListQueue extends ViewQueueItem {
    IndividualV2ViewModel viewModel;
    private ModifyDialog plannerDialog;

    public PlannerChangeListQueue(IndividualV2ViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void gettingReady() {
        // Reports ready at once, since nothing needs loading before the dialog is shown.
        callBack.ready(position);
    }

    @Override
    public void startHandle() {
        PlannerChangeListDialog dialog = new PlannerChangeListDialog();
        dialog.showChangeDialog(ActivityUtils.getTopActivity(),new ArrayList<>(),viewModel,planner -> {
            //换人
            viewModel.changePlannerBySeed(planner.getRelationType(), planner.getId(),"USER_CHANGE");
        });
        // The dismiss listener is attached only after the dialog has been created, and it also
        // fires when forcedDestruction dismisses the dialog.
        plannerDialog = dialog.getPlannerListDialog();
        plannerDialog.getDialog().setOnDismissListener(di-> callBack.endHandle(position));

    }

    @Override
    public boolean needHandle() {
        return true;
    }

    @Override
    public void forcedDestruction() {
        // plannerDialog stays null if startHandle never ran, so the queue can tear this item down
        // before it has been shown.
        if (plannerDialog != null && plannerDialog.getDialog() != null) {
            plannerDialog.dismiss();
        }
    }
}
