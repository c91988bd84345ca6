/*
 * Draws skeleton placeholders over leaf views whose String tag appears in tags. onAttach makes a
 * fresh tags list, reuses one Broccoli, lets initTags fill the list, clears earlier placeholders,
 * walks the tree and shows; onDetach clears the placeholders.
 */
package com.alranex.loadsirhelper.skeleton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renmerio.plugin.skeletonscreen.Broccoli;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChipsBaseTagSkeletonCallBack extends BaseSkeletonCallBack {
    /**
     * Filled by initTags on each attach; contains compares with String equals, so tags match by
     * value.
     */
    protected List<String> tags;
    Broccoli broccoli;

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        tags = new ArrayList<>();
        if (broccoli == null) {
            broccoli = new Broccoli();
        }
        initTags();
        broccoli.clearAllPlaceholders();

        // A root view that is not a ViewGroup gets no placeholder here, unlike the all-view
        // variant.
        if (view instanceof ViewGroup) {
            setPlaceByTag(((ViewGroup) view));
        }

        broccoli.show();
    }

    /**
     * Depth-first; a tag on a group is never checked, e.g. a FrameLayout tagged "title" gets
     * nothing while a TextView inside it tagged "title" gets a placeholder.
     */
    private void setPlaceByTag(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            if (item instanceof ViewGroup) {
                setPlaceByTag((ViewGroup) item);
            } else {
                Object tag = item.getTag();
                if (tag instanceof String) {
                    // Only String tags on leaf views are matched; other tags are skipped.
                    String tagStr = (String) tag;
                    if (tags.contains(tagStr)) {
                        broccoli.addPlaceholder(getPlaceByView(item, tagStr));
                    }
                }
            }
        }
    }

    protected abstract void initTags();

    protected abstract PlaceholderParameter getPlaceByView(View item, String tag);

    @Override
    public void onDetach() {
        super.onDetach();
        // clear Placeholders after hidden or destroyed
        broccoli.clearAllPlaceholders();
    }

}
