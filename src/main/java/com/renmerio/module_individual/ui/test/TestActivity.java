/*
 * Activity screen that shows the activity_test layout through the base activity's binding and
 * view-model types, with empty view, data and listener setup hooks.
 */
package com.renmerio.module_individual.ui.test;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityTestBinding;

public class TestActivity extends DggBaseActivity<ActivityTestBinding, IMvvmBaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
