/*
 * Places Broccoli placeholders on views found by id inside the attached view. On each attach the
 * id list is reset, the subclass fills skeletonIds in initIds, and each id is looked up in turn.
 */
package com.renmerio.lib_common.loadsir;

import android.content.Context;
import android.view.View;

import com.renmerio.plugin.skeletonscreen.Broccoli;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChipsBaseIDSkeletonCallBack extends BaseSkeletonCallBack {

    /**
     * Package-private, created on the first attach and reused after that.
     */
    Broccoli broccoli;

    protected List<Integer> skeletonIds;

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

        if (broccoli == null) {
            broccoli = new Broccoli();
        }

        broccoli.clearAllPlaceholders();

        // 按id管理
        skeletonIds = new ArrayList<>();
        // The list is recreated just before this call, so ids added on an earlier attach are not
        // repeated.
        initIds();

        for (int skeletonId : skeletonIds) {
            View targetView = view.findViewById(skeletonId);
            // Ids with no matching view in this layout are skipped without error.
            if (targetView != null) {
                broccoli.addPlaceholder(getPlaceByView(targetView, skeletonId));
            }
        }

        broccoli.show();
    }

    /**
     * Subclasses add the ids of the views to cover to skeletonIds here.
     */
    protected abstract void initIds();

    /**
     * keyTag is the id that found this view.
     */
    protected abstract PlaceholderParameter getPlaceByView(View child, Integer keyTag);

    @Override
    public void onDetach() {
        super.onDetach();
        // Requires a prior onAttach, because broccoli is only created there.
        broccoli.clearAllPlaceholders();
    }
}
