/*
 * Shows the user's contracts in two tabs, to be signed and signed, each a ContractListFragment
 * filtered by a status code. buildTab fixes the tab order, and the same list feeds both the tab
 * strip and the ViewPager2 adapter, so tab position and page position stay the same index. Tab
 * clicks move the pager and page swipes move the tab, keeping both in step.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.databinding.ActivityMyContractBinding;
import com.dalmevia.module_order_v2.ui.fragment.ContractListFragment;
import com.dalmevia.module_order_v2.widget.TabItemEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class MyContractListActivity extends OrderBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        final ActivityMyContractBinding binding = ActivityMyContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final ArrayList<TabItemEntity> tabItemEntities = buildTab();
        // The raw cast hands the TabItemEntity list to the tab library, whose setTabData takes a
        // list of its own tab type.
        binding.contractsTab.setTabData((ArrayList) tabItemEntities);
        binding.contractsViewpager.setAdapter(new TabAdapter(this, tabItemEntities));

        // Both widgets start at position 0, the to-be-signed tab, before the sync listeners are
        // attached.
        binding.contractsTab.setCurrentTab(0);
        binding.contractsViewpager.setCurrentItem(0);
        // Selecting a tab scrolls the pager to the same index with animation; reselecting the
        // current tab does nothing.
        binding.contractsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.contractsViewpager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Swipes update the tab strip so the highlighted tab follows the visible page.
        binding.contractsViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                binding.contractsTab.setCurrentTab(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds one ContractListFragment per tab, passing that tab's state code as the "status"
     * argument.
     */
    private static class TabAdapter extends FragmentStateAdapter {

        private List<TabItemEntity> data;

        public TabAdapter(FragmentActivity fragmentActivity, List<TabItemEntity> data) {
            super(fragmentActivity);
            this.data = data;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // A new fragment is returned on each call because FragmentStateAdapter may recreate
            // pages, and the argument bundle survives that.
            ContractListFragment fragment = new ContractListFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("status", data.get(position).getStateCode());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The page count equals the tab count, so a tab added in buildTab gets a page
            // automatically.
            return data.size();
        }
    }

    /**
     * The list order sets the tab positions: index 0 gets ORDER_CONTRACT_STATUS_DQS and index 1
     * gets ORDER_CONTRACT_STATUS_YQS.
     */
    private ArrayList<TabItemEntity> buildTab() {
        final ArrayList<TabItemEntity> tabItemEntities = new ArrayList<>();
        tabItemEntities.add(new TabItemEntity("待签署", "ORDER_CONTRACT_STATUS_DQS"));
        tabItemEntities.add(new TabItemEntity("已签署", "ORDER_CONTRACT_STATUS_YQS"));
        return tabItemEntities;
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
}
