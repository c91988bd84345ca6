/*
 * Hosts the order screen: a tab strip of five order statuses above a pager, with one
 * OrderTypeFragment per tab built from that tab's status code and title. The tab strip and pager
 * update each other in both directions. A NoticeOrder2Pager event can switch both to a given
 * index. The constructor's defaultPage picks the tab shown first.
 */
package com.renmerio.module_order.ui.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmerio.basemodule.fragment.DggLazyFragment;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.FragmentOrderBinding;
import com.renmerio.module_order.ui.entity.OrderTabEntity;
import com.renmerio.module_order.ui.fragment.viewmodel.OrderViewModel;
import com.renmerio.module_order.ui.weight.CpsPageChangeListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends DggLazyFragment<FragmentOrderBinding, OrderViewModel> {
    private List<Fragment> orderFragments;
    /**
     * Index into the five tabs from buildTabList; nothing checks that it falls within 0 to 4.
     */
    private int defaultPage = 0;


    public OrderFragment() {
        super();
    }

    public OrderFragment(int defaultPage) {
        super();
        this.defaultPage = defaultPage;
    }

    @Override
    protected void initView() {
        orderFragments = new ArrayList<>();
        viewDataBinding.orderTab.setTabData(buildTabList());
        // buildTabList builds a new list on each call, but the contents are always the same, so
        // index i of the pages matches tab i; for example, index 2 is the page created for
        // ORDER_CUS_STATUS_PROGRESSING.
        for (int i = 0; i < buildTabList().size(); i++) {
            OrderTabEntity customTabEntity = (OrderTabEntity) buildTabList().get(i);
            orderFragments.add(new OrderTypeFragment(customTabEntity.getStatusNo(), customTabEntity.getTabTitle()));
        }
        // The limit equals the tab count (5), so the pager keeps every page alive instead of
        // rebuilding it when the user switches tabs.
        viewDataBinding.orderViewPager.setOffscreenPageLimit(buildTabList().size());
        viewDataBinding.orderViewPager.setAdapter(new OrderPagerAdapter());
        // After the adapter is set, as a pager without one ignores setCurrentItem.
        initIndicationPage();
    }

    private void initIndicationPage() {
        viewDataBinding.orderTab.setCurrentTab(defaultPage);
        viewDataBinding.orderViewPager.setCurrentItem(defaultPage, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewDataBinding.orderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps jump straight to the page without a scroll animation.
                viewDataBinding.orderViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // An event with index 3, for example, moves both the pager and the strip to the completed
        // tab; here the pager uses its default scrolling.
        LiveEventBus.get("NoticeOrder2Pager", Integer.class).observe(this, orderIndex -> {
            viewDataBinding.orderViewPager.setCurrentItem(orderIndex);
            viewDataBinding.orderTab.setCurrentTab(orderIndex);
        });
        viewDataBinding.btnShoppingCar.setOnClickListener(v -> {
            ARouterManager.nvToWebShoppingCar(
                    CpsConstant.getBaseUrl() + "/shopCart", "购物车", true);
        });
        // Swiping the pager moves the tab strip to match.
        viewDataBinding.orderViewPager.addOnPageChangeListener((CpsPageChangeListener) position -> viewDataBinding.orderTab.setCurrentTab(position));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    private ArrayList<CustomTabEntity> buildTabList() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // The empty status code marks the tab that shows every order.
        tabEntities.add(new OrderTabEntity("全部", ""));
        tabEntities.add(new OrderTabEntity("待付款", "ORDER_CUS_STATUS_UNPAID"));
        tabEntities.add(new OrderTabEntity("办理中", "ORDER_CUS_STATUS_PROGRESSING"));
        tabEntities.add(new OrderTabEntity("已完成", "ORDER_CUS_STATUS_COMPLETED"));
        tabEntities.add(new OrderTabEntity("已取消", "ORDER_CUS_STATUS_CANCELLED"));
        return tabEntities;
    }

    /**
     * Serves the fragments prebuilt in initView, using the child fragment manager because the
     * pages are nested in this fragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page reaches the resumed state.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter() {
            super(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return orderFragments.get(position);
        }

        @Override
        public int getCount() {
            return orderFragments.size();
        }
    }
}
