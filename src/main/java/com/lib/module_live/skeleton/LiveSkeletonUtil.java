/*
 * Starts skeleton placeholders on a batch of views and keeps each Broccoli handle, so clean can
 * later remove them all.
 */
package com.lib.module_live.skeleton;

import android.view.View;

import com.renmerio.lib_common.skeleton.CpsSkeletonUtil;
import com.renmerio.plugin.skeletonscreen.Broccoli;

import java.util.ArrayList;
import java.util.List;

public class LiveSkeletonUtil {


    public List<Broccoli> list = new ArrayList<>();


    /**
     * Each view is made visible before its skeleton starts. Calling start again without clean adds
     * more entries to list.
     */
    public void start(View[] view) {
        for (View o : view) {
            o.setVisibility(View.VISIBLE);
            Broccoli broccoli = CpsSkeletonUtil.startSkeletonView(o);
            list.add(broccoli);
        }
    }

    public void clean() {
        // Walks from the end and removes each entry as it goes, so list ends empty after its
        // placeholders are cleared.
        for (int i = list.size()-1; i >= 0; i--) {
            list.remove(i).removeAllPlaceholders();
        }
    }

}
