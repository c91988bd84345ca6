/*
 * Base for the skeleton LoadSir callbacks, holding the two corner tag strings shared by
 * subclasses.
 */
package com.renmerio.lib_common.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

public abstract class BaseSkeletonCallBack extends Callback {

    public static final String FILLETED_CORNER_TAG_0 = "0";
    public static final String FILLETED_CORNER_TAG_2 = "2";

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes the reload event, so a tap on a skeleton does not fire LoadSir's
        // reload listener.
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
