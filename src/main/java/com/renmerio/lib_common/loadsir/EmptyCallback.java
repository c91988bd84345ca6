/*
 * ChipsLoadCallback state whose view comes from the base_layout_empty layout returned by
 * onCreateView.
 */
package com.renmerio.lib_common.loadsir;

import com.renmerio.lib_common.R;
import com.alranex.loadsirhelper.callback.ChipsLoadCallback;

public class EmptyCallback extends ChipsLoadCallback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
