/*
 * Lists orders in five status tabs: a tab strip and a ViewPager2 whose FragmentStateAdapter builds
 * one OrderTypeListFragment per tab from its stateCode. The starting tab comes from the intent
 * extras "listName", "orderIndex" or "indexCode" through getIndex, and a later intent either
 * switches page or reloads the current one. Tab selection drives the pager and the page callback
 * drives the tab, which keeps the two in step. Fragments are found by the tag "f" + position, and
 * a RESULT_OK reloads the visible list.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.dalmevia.module_order_v2.base.OrderBaseActivity;
import com.dalmevia.module_order_v2.databinding.ActivityOrderListBinding;
import com.dalmevia.module_order_v2.listener.OnFragmentChangeListener;
import com.dalmevia.module_order_v2.ui.fragment.OrderTypeListFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.altenex.dggrouter.DGGRouter;

public class OrderListActivity extends OrderBaseActivity {
    private ActivityOrderListBinding binding;
    private OrderFragmentAdapter fragmentAdapter;

    /**
     * The indexCode is matched against each tab's indexCode in getIndex, so "blz" opens the third
     * tab.
     */
    public static void startThis(Context context, String indexCode) {
        DGGRouter.getInstance().build("/cpsc/order/orderList").withString("indexCode", indexCode).navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<OrderTabItem> tabList = newTabList();
        // setTabData takes an ArrayList of CustomTabEntity, and generics are invariant, so the
        // list of OrderTabItem is passed as a raw ArrayList.
        binding.orderTab.setTabData((ArrayList) tabList);
        fragmentAdapter = new OrderFragmentAdapter(tabList, this);
        binding.vpOrderList.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the visible one alive and attached.
        binding.vpOrderList.setOffscreenPageLimit(1);
        // Must run after the adapter is set, because getIndex reads fragmentAdapter.data and the
        // pager's current item. It also runs before initListener registers the page callback, so
        // the tab is set directly there.
        initIndex(getIntent());
        initListener();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Guards against an intent arriving before onCreate has set up the binding.
        if (binding == null) return;
        onNewIndex(intent);
    }

    private void initIndex(Intent intent) {
        int index = getIndex(intent);
        binding.vpOrderList.setCurrentItem(index);
        binding.orderTab.setCurrentTab(index);
    }

    private void onNewIndex(Intent intent) {
        int index = getIndex(intent);
        // Setting the pager to the item it already shows does not fire onPageSelected, so the
        // reload is asked for here. For example, at page 2, "order_banlizhong" gives 2 and
        // reloads, while "order_yiwancheng" gives 3 and changes page.
        if (index == binding.vpOrderList.getCurrentItem()) {
            // Same page: ask the current fragment to reload
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + index);
            if (fragment instanceof OnFragmentChangeListener) {
                ((OnFragmentChangeListener) fragment).onReload();
            }

        } else {
            // The page change callback then syncs the tab and reloads the newly shown fragment.
            binding.vpOrderList.setCurrentItem(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int currentItem = binding.vpOrderList.getCurrentItem();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + currentItem);
            if (fragment instanceof OrderTypeListFragment)
                ((OrderTypeListFragment) fragment).reLoadData();
        }
    }

    private int getIndex(Intent intent) {
        // A non-empty listName wins, and an unknown one gives 0. Otherwise orderIndex is used,
        // falling back to the current item. A matching indexCode overrides it, and anything
        // outside the tab range becomes 0.
        if (intent == null) return 0;
        String listName = intent.getStringExtra("listName");
        if (listName != null && !TextUtils.isEmpty(listName)) {
            switch (listName) {
                // Positions 1 to 4 must match the order of the tabs built in newTabList.
                case "order_daifukuan":
                    return 1;
                case "order_banlizhong":
                    return 2;
                case "order_yiwancheng":
                    return 3;
                case "order_yiquxiao":
                    return 4;
                default:
                    return 0;
            }
        } else {
            // With no orderIndex the current page is kept, which is 0 while the pager is still
            // being set up.
            int tempIndex = intent.getIntExtra("orderIndex", binding.vpOrderList.getCurrentItem());
            String indexCode = intent.getStringExtra("indexCode");
            if (!TextUtils.isEmpty(indexCode)) {
                for (OrderTabItem tabItem : fragmentAdapter.data) {
                    if (tabItem.indexCode.equals(indexCode)) {
                        tempIndex = fragmentAdapter.data.indexOf(tabItem);
                        break;
                    }
                }
            }
            // Example: orderIndex 7 with five tabs gives 0; indexCode "ywc" gives 3 whatever
            // orderIndex says.
            return tempIndex >= 0 && tempIndex < fragmentAdapter.data.size() ? tempIndex : 0;
        }
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnShoppingCar.setOnClickListener(view -> ARouterManager.nvToWebShoppingCar(CpsConstant.getBaseUrl() + "/shopCart", "购物车", true));
        binding.vpOrderList.registerOnPageChangeCallback(onPageChange);
        // onTabReselect is left empty, so tapping the tab that is already selected does nothing.
        binding.orderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpOrderList.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initListener, so the callback no longer fires after the
        // activity is destroyed.
        binding.vpOrderList.unregisterOnPageChangeCallback(onPageChange);
        super.onDestroy();
    }

    private final ViewPager2.OnPageChangeCallback onPageChange = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            QAPMActionInstrumentation.onPageSelectedEnter(position, this);
            binding.orderTab.setCurrentTab(position);
            // The fragment may not exist yet for a page that has never been created; instanceof is
            // then false and nothing reloads.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + position);
            if (fragment instanceof OnFragmentChangeListener) {
                ((OnFragmentChangeListener) fragment).onReload();
            }
            QAPMActionInstrumentation.onPageSelectedExit();
        }
    };

    private ArrayList<OrderTabItem> newTabList() {
        // This order fixes each tab's position, and getIndex relies on it. The stateCode goes to
        // the list fragment and may join several codes with commas; it is empty for the first tab.
        List<OrderTabItem> arrayList = Arrays.asList(
                new OrderTabItem("全部", "qb", ""),
                new OrderTabItem("待付款", "dfk", "ORDER_CUS_STATUS_UNPAID,ORDER_CUS_STATUS_UNSUBMITE"),
                new OrderTabItem("办理中", "blz", "ORDER_CUS_STATUS_PROGRESSING"),
                new OrderTabItem("已完成", "ywc", "ORDER_CUS_STATUS_COMPLETED"),
                new OrderTabItem("已取消", "yqx", "ORDER_CUS_STATUS_CANCELLED")
        );
        // Arrays.asList returns a fixed-size list, and it is copied because setTabData needs an
        // ArrayList.
        return new ArrayList<>(arrayList);
    }

    /**
     * indexCode is the value the "indexCode" extra is matched against, and stateCode picks the
     * orders the tab's fragment loads.
     */
    private static class OrderTabItem implements CustomTabEntity {
        final String name;
        final String indexCode;
        final String stateCode;

        OrderTabItem(String name, String indexCode, String stateCode) {
            this.name = name;
            this.indexCode = indexCode;
            this.stateCode = stateCode;
        }

        Fragment newFragment() {
            return OrderTypeListFragment.newInstance(stateCode);
        }

        @Override
        public String getTabTitle() {
            return name;
        }

        @Override
        public int getTabSelectedIcon() {
            // Returning 0 for both icons gives the tab strip no icon resource.
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }

    private static class OrderFragmentAdapter extends FragmentStateAdapter {
        /**
         * The same list backs the tab strip and getIndex, so a tab's position in it is both its
         * page index and its tab index.
         */
        final List<OrderTabItem> data;

        public OrderFragmentAdapter(List<OrderTabItem> data, FragmentActivity activity) {
            super(activity);
            this.data = data;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each call builds a new fragment from the tab's stateCode, and the adapter owns its
            // saved state.
            return data.get(position).newFragment();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin marks come before the super call and end marks after it, so the span includes the
        // platform's work.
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
