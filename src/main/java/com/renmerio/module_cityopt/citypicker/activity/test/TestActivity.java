/*
 * Shows the activity_test layout through DggBaseActivity with no view model logic. The three setup
 * hooks the base class requires are left empty, so the screen displays only its static layout.
 */
package com.renmerio.module_cityopt.citypicker.activity.test;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.databinding.ActivityTestBinding;

public class TestActivity extends DggBaseActivity<ActivityTestBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
