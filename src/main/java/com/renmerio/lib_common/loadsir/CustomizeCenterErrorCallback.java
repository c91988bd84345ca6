/*
 * LoadSir state callback whose view is inflated from the base_layout_empty_center layout resource.
 */
package com.renmerio.lib_common.loadsir;

import com.renmerio.lib_common.R;
import com.kingja.loadsir.callback.Callback;

public class CustomizeCenterErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty_center;
    }
}
