/*
 * Shows a tabbed list of invited customers, one InviteCustomerListFragment per tab, inside a
 * ViewPager2 kept in step with the tab bar. Tab titles come from the view model, and the fragments
 * are built from the resulting tab count, so the two always match in number. A tab tap moves the
 * pager, and a page change selects the tab, so either control drives the other. An injected
 * selectIndex picks the starting tab, and the lifecycle overrides wrap each base call with QAPM
 * hooks.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteNewBaseListBinding;
import com.renmerio.module_individual.ui.invite.fragment.InviteCustomerListFragment;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteRecommendActivityListViewModel;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class PersonalInviteRecommendList3Activity extends DggComBaseActivity<ActivityPersonalInviteNewBaseListBinding,
        PersonalInviteRecommendActivityListViewModel>{

    /**
     * Starting tab, filled from the "selectIndex" extra; 0 keeps the first tab, and a value
     * outside the tab range is not checked here.
     */
    @Autowired
    int selectIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_new_base_list;
    }

    @Override
    protected void initView() {
        viewDataBinding.mAcInviteCustomerListTitle.bind.flLeft.setOnClickListener(view -> finish());
    }

    /**
     * Tabs must be set before the loop, because getTabCount drives how many fragments exist; e.g.
     * three titles give fragments for indexes 0, 1 and 2.
     */
    @Override
    protected void initData() {
        viewDataBinding.customerTab.setTabData(viewModel.getData(this));

        List<Fragment> mFragment = new ArrayList<>();
        for (int i = 0; i < viewDataBinding.customerTab.getTabCount(); i++) {
            mFragment.add(InviteCustomerListFragment.newFragment(i));
        }

        // The limit equals the tab count, so every page stays loaded once created rather than
        // being rebuilt when swiped away.
        viewDataBinding.vpCustom.setOffscreenPageLimit(viewDataBinding.customerTab.getTabCount());
        viewDataBinding.vpCustom.setAdapter(new CustomerFragmentAdapter(this, mFragment));
        // Both controls are set because the listeners in initListener are registered after this
        // runs, so neither would update the other yet.
        if (selectIndex > 0) {
            viewDataBinding.customerTab.setCurrentTab(selectIndex);
            viewDataBinding.vpCustom.setCurrentItem(selectIndex);
        }
    }

    @Override
    protected void initListener() {
        viewDataBinding.customerTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewDataBinding.vpCustom.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Page changes, by swipe or by the tab listener above, select the matching tab; calling
        // setCurrentTab with the tab already selected completes the loop without another page
        // change.
        viewDataBinding.vpCustom.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                super.onPageSelected(position);
                viewDataBinding.customerTab.setCurrentTab(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Serves the fragments built in initData, so the page count is the list size and position N is
     * the list's Nth entry.
     */
    private static class CustomerFragmentAdapter extends FragmentStateAdapter {

        List<Fragment> data;

        public CustomerFragmentAdapter(FragmentActivity fragmentActivity, List<Fragment> data) {
            super(fragmentActivity);
            this.data = data;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than a new one, so the pager receives the same
            // fragment each time it asks for a position.
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
