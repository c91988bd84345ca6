/*
 * Loading pop-up content, inflated from the loading dialog layout by getRootView.
 */
package com.renmerio.videorecording.callback;

import com.renmerio.videorecording.R;

public class PopLoadingCallback extends CpsCallback {

    @Override
    protected int onCreateView() {
        return R.layout.cps_dialog_loading;
    }
}
