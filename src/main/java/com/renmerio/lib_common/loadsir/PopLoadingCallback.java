/*
 * CpsCallback whose root view is inflated from the cps_dialog_loading layout.
 */
package com.renmerio.lib_common.loadsir;

import com.renmerio.lib_common.R;

/**
 * Description：菊花loading
 */
public class PopLoadingCallback extends CpsCallback {

    @Override
    protected int onCreateView() {
        return R.layout.cps_dialog_loading;
    }
}
