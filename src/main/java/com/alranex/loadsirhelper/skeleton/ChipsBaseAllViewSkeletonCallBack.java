/*
 * Covers every leaf view with a skeleton placeholder when this callback is attached. onAttach runs
 * initConfig, reuses a single Broccoli, clears its old placeholders, walks the view tree adding
 * one placeholder per non-ViewGroup view, then shows them; onDetach clears them again.
 */
package com.alranex.loadsirhelper.skeleton;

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

        // Runs before any getPlaceByView call, so subclass style fields are set before
        // placeholders are built.
        initConfig();

        if (broccoli == null) {
            broccoli = new Broccoli();
        }
        // Clearing first stops placeholders from an earlier attach piling up on the reused
        // Broccoli.
        broccoli.clearAllPlaceholders();

        if (view instanceof ViewGroup) {
            setPlaceByTag(((ViewGroup) view));
        } else {
            broccoli.addPlaceholder(getPlaceByView(view));
        }

        broccoli.show();
    }
    protected abstract void initConfig();

    /**
     * Depth-first; groups get no placeholder of their own, e.g. a layout holding a TextView and a
     * FrameLayout with an ImageView yields two placeholders.
     */
    private void setPlaceByTag(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            if (item instanceof ViewGroup) {
                setPlaceByTag((ViewGroup) item);
            } else {
                broccoli.addPlaceholder(getPlaceByView(item));
            }
        }
    }

    protected abstract PlaceholderParameter getPlaceByView(View item);

    @Override
    public void onDetach() {
        super.onDetach();
        // clear Placeholders after hidden or destroyed
        broccoli.clearAllPlaceholders();
    }

}
