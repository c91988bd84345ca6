/*
 * Shows contract pages as tabs over a ViewPager, with the tab entries and the fragment list both
 * supplied by the view model. initView fills the tab strip and the pager and moves both to
 * defultShowFragmentIndex. initListener keeps the two in step in both directions: picking a tab
 * switches the page without animation, and swiping to a page selects the matching tab.
 */
package com.renmerio.module_order.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.ActivityContractsBinding;
import com.renmerio.module_order.ui.activity.viewmodel.ContractsViewModel;
import com.renmerio.module_order.ui.adapter.ContractsFragmentAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

@Route(path = "/cpsc/order/contracts")
public class ContractsActivity extends DggComBaseActivity<ActivityContractsBinding, ContractsViewModel> {

    /**
     * This is the starting position for both the tab strip and the pager. It is read only in
     * initView, so it must be set before that runs to take effect; the default 0 opens the first
     * page.
     */
    public int defultShowFragmentIndex=0;



    @Override
    protected void initView() {
        ArrayList<CustomTabEntity> customTabEntities = viewModel.buildTabList();
        viewDataBinding.contractsTab.setTabData(customTabEntities);
        viewDataBinding.contractsTab.setCurrentTab(defultShowFragmentIndex);
        // Both listeners map a tab position straight to a page position, so buildTabList and
        // getShowFragment must return the same count in the same order.
        viewDataBinding.contractsViewpager.setAdapter(new ContractsFragmentAdapter(getSupportFragmentManager(),viewModel.getShowFragment()));
        viewDataBinding.contractsViewpager.setCurrentItem(defultShowFragmentIndex,false);
    }

    @Override
    protected void initData() {
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_contracts;
    }

    @Override
    protected void initListener() {
        viewDataBinding.contractsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewDataBinding.contractsViewpager.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewDataBinding.contractsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewDataBinding.contractsTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The title bar's left icon behaves like the system back action.
        viewDataBinding.dggTitleBar.bind.ivLeft.setOnClickListener(view -> onBackPressed());
    }
}
