/*
 * Places Broccoli placeholders on leaf views whose String tag is in tags, a list the subclass
 * fills in initTags on each attach. ViewGroups are walked recursively and never covered
 * themselves. Placeholders are cleared on detach.
 */
package com.renmerio.lib_common.loadsir;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renmerio.plugin.skeletonscreen.Broccoli;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChipsBaseTagSkeletonCallBack extends BaseSkeletonCallBack {

    Broccoli broccoli;

    protected List<String> tags;

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

        // A fresh list on every attach means tags start empty, so only what initTags adds this
        // time is matched.
        tags = new ArrayList<>();

        if (broccoli == null) {
            broccoli = new Broccoli();
        }

        // Runs before the tree walk, so both the tag list and the subclass style fields are ready
        // when getPlaceByView is called.
        initTags();

        broccoli.clearAllPlaceholders();

        // 按tag管理
        if (view instanceof ViewGroup) {
            // A root that is not a ViewGroup gets no placeholder, though show is still called.
            setPlaceByTag((ViewGroup) view);
        }

        broccoli.show();
    }

    private void setPlaceByTag(ViewGroup view) {
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = view.getChildAt(i);
            if (child instanceof ViewGroup) {
                setPlaceByTag((ViewGroup) child);
            } else {
                if (!(child.getTag() instanceof String)) {
                    continue;
                }
                // Only String tags on leaf views are matched; other tags are skipped.
                String keyTag = (String) child.getTag();
                // Matching uses String.equals. For example, a leaf tagged "2" is covered only if
                // initTags added "2"; with an empty list nothing is covered.
                if (tags.contains(keyTag)) {
                    broccoli.addPlaceholder(getPlaceByView(child, keyTag));
                }
            }
        }
    }

    protected abstract void initTags();

    protected abstract PlaceholderParameter getPlaceByView(View child, String keyTag);

    @Override
    public void onDetach() {
        super.onDetach();
        // Requires a prior onAttach, because broccoli is only created there.
        broccoli.clearAllPlaceholders();
    }
}
