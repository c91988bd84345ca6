package com.renmerio.lib_common.loadsir;

import com.renmerio.lib_common.R;
import com.alranex.loadsirhelper.callback.ChipsLoadCallback;

/**
 * Loading state; its view is inflated from base_layout_loading.
 */
public class LoadingCallback extends ChipsLoadCallback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }
}
