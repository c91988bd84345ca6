/*
 * Gives LoadSir an error state whose view is the shared base_layout_error layout.
 */
package com.renmerio.lib_common.loadsir;

import com.renmerio.lib_common.R;
import com.kingja.loadsir.callback.Callback;

public class CustomizeErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error ;
    }
}
