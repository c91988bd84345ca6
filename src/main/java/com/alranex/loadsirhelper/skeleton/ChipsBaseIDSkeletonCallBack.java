/*
 * Draws skeleton placeholders over views chosen by id. onAttach reuses one Broccoli, clears
 * earlier placeholders, builds a fresh skeletonIds list, lets initIds fill it, looks up each id
 * under the attached view, then shows; onDetach clears the placeholders.
 */
package com.alranex.loadsirhelper.skeleton;

import android.content.Context;
import android.view.View;

import com.renmerio.plugin.skeletonscreen.Broccoli;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChipsBaseIDSkeletonCallBack extends BaseSkeletonCallBack {

    Broccoli broccoli;

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

        if (broccoli == null) {
            broccoli = new Broccoli();
        }
        broccoli.clearAllPlaceholders();
        // Recreated before initIds on every attach, so ids from an earlier attach do not carry
        // over.
        skeletonIds = new ArrayList<>();
        initIds();
        for (Integer id : skeletonIds) {
            View item = view.findViewById(id);
            // Ids with no matching view under the attached one are skipped.
            if (item != null) {
                broccoli.addPlaceholder(getPlaceByView(item, id));
            }
        }

        broccoli.show();
    }

    protected List<Integer> skeletonIds;

    protected abstract void initIds();

    protected abstract PlaceholderParameter getPlaceByView(View item, Integer id);

    @Override
    public void onDetach() {
        super.onDetach();
        // clear Placeholders after hidden or destroyed
        broccoli.clearAllPlaceholders();
    }

}
