/*
 * An empty screen that only tells the base activity which layout to inflate; its view, data and
 * listener setup hooks do nothing.
 */
package com.lib.module_live.ui.activity.test;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.lib.module_live.R;
import com.lib.module_live.databinding.ActivityTestBinding;

public class TestActivity extends DggBaseActivity<ActivityTestBinding, IMvvmBaseViewModel> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
