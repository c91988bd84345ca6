/*
 * Base for the skeleton callbacks: onReloadEvent returns true for every view, and onAttach and
 * onDetach only call the LoadSir Callback versions, leaving placeholder drawing to subclasses.
 */
package com.alranex.loadsirhelper.skeleton;

import android.content.Context;
import android.view.View;

import com.alranex.loadsirhelper.callback.ChipsLoadCallback;

public abstract  class BaseSkeletonCallBack extends ChipsLoadCallback {
    public static final String FILLETED_CORNER_TAG_0 = "0";
    public static final String FILLETED_CORNER_TAG_2 = "2";

    @Override
    protected boolean onReloadEvent(Context context, View view) {

        return true;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
