/*
 * LiveData holding the planner list that records a booth-visit tracking event for each planner
 * whenever a value is set. Publishing happens first, so observers are not delayed. Tracking runs
 * afterwards on a background thread.
 */
package com.renmerio.module_individual.ui.liveData;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.ThreadUtils;
import com.renmerio.module_individual.ui.bean.MyPlanner;

import java.util.ArrayList;
import java.util.List;

public class IndividualPlannerLiveData extends MutableLiveData<List<MyPlanner>> {

    @Override
    public void setValue(List<MyPlanner> value) {
        super.setValue(value);
        ThreadUtils.runOnSubThread(() -> {
            try {
                // Iterates a copy so the background loop is unaffected by later changes to the
                // published list. A null value throws here, and the empty catch swallows it, so no
                // events are recorded.
                List<MyPlanner> list = new ArrayList<>(value);
                for (MyPlanner planner : list) {
                    EventTrackingUtils.boothVisit("SPD003012", planner.getId(), planner.getName());
                }
            } catch (Exception e) {
                //异常
            }
        });
    }

    @Deprecated
    @Override
    public void postValue(List<MyPlanner> value) {
        // LiveData's postValue later delivers through setValue on the main thread, so posted
        // values are tracked too.
        super.postValue(value);
    }
}
