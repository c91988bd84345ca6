/*
 * Sends analytics events for entities: a subclass turns each entity into a property map, and each
 * click or visit goes to CpsAnalysis.trackEvent with the event code and an action name, on the
 * calling thread when runLocal is true (the default) or through ThreadUtils.runOnSubThread
 * otherwise, where getEventByEntity then runs too.
 */
package com.renmerio.track;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.lib_common.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class EventTracking<T> {

    String eventCode;

    public EventTracking(String code) {
        this.eventCode = code;
    }

    public EventTracking(String code, Boolean runLocal) {
        this.eventCode = code;
        this.runLocal = runLocal;
    }

    Boolean runLocal = true;




    protected abstract HashMap<String, Object> getEventByEntity(T t);


    public void contentClick(T t) {
        tracking("p_contentClick", t);

    }

    public void contentVisit(T t) {
        tracking("p_contentVisit", t);

    }

    public void contentVisits(List<T> ts) {
        // Loops over a copy, so later changes to the passed list do not alter what gets tracked.
        List<T> copy = new ArrayList<>(ts);
        for(T t : copy){
            contentVisit(t);
        }
    }


    private void tracking(String act, T t) {
        if (runLocal) {
            CpsAnalysis.trackEvent(eventCode, act, getEventByEntity(t));
        } else {
            ThreadUtils.runOnSubThread(() -> {
                CpsAnalysis.trackEvent(eventCode, act, getEventByEntity(t));
            });
        }

    }


}
