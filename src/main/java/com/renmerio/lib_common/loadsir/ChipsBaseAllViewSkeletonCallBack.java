/*
 * Covers every leaf view under the attached view with a Broccoli placeholder when LoadSir attaches
 * the callback, and removes them on detach. Subclasses set their style in initConfig and build
 * each leaf's placeholder in getPlaceByView.
 */
package com.renmerio.lib_common.loadsir;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renmerio.plugin.skeletonscreen.Broccoli;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

public abstract class ChipsBaseAllViewSkeletonCallBack extends BaseSkeletonCallBack {

    private Broccoli broccoli;

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

        // Runs before any getPlaceByView call, so subclass style fields are set before drawables
        // are built.
        initConfig();

        // One Broccoli is reused across attaches and cleared first, so placeholders from an
        // earlier attach do not pile up.
        if (broccoli == null) {
            broccoli = new Broccoli();
        }

        broccoli.clearAllPlaceholders();

        // 所有子view都加占位
        if (view instanceof ViewGroup) {
            setPlaceByTag((ViewGroup) view);
        } else {
            broccoli.addPlaceholder(getPlaceByView(view));
        }

        broccoli.show();
    }

    protected abstract void initConfig();

    /**
     * Descends into nested ViewGroups and adds placeholders only to leaves, so containers are
     * never covered themselves; an empty root adds nothing.
     */
    private void setPlaceByTag(ViewGroup view) {
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = view.getChildAt(i);
            if (child instanceof ViewGroup) {
                setPlaceByTag((ViewGroup) child);
            } else {
                broccoli.addPlaceholder(getPlaceByView(child));
            }
        }
    }

    protected abstract PlaceholderParameter getPlaceByView(View child);

    @Override
    public void onDetach() {
        super.onDetach();
        // Requires a prior onAttach, because broccoli is only created there.
        broccoli.clearAllPlaceholders();
    }
}
