/*
 * Builds a user screen from a data-bound layout. initView first registers bus and LiveData
 * observers and fills the header from the login state. It then sets up five sections: a top grid,
 * an order grid, an ad banner, a swipe service navigation and a bottom grid. Finally it fills them
 * from MyDataCacheHelper's cache while calling viewModel.myAllNavigation(). Later LiveEventBus
 * events keyed nav100138 to nav100141 and ad100202 each replace one section's data.
 * orderEvaluationData sets the label count on the order item named 待评价. Clicks pass a
 * NoDoubleClickUtils check before routing through ARouterManager. An AppBarLayout offset listener
 * shrinks the header's homepage view once scrolling passes 20% of the range.
 */
package com.renmerio.module_individual.ui.individual;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.observable.FunctionObservable;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.FragmentIndividualBinding;
import com.renmerio.module_individual.ui.MyRouterPaths;
import com.renmerio.module_individual.ui.adapter.BottomAdapter;
import com.renmerio.module_individual.ui.adapter.FunctionAdapter;
import com.renmerio.module_individual.ui.bean.AdBean;
import com.renmerio.module_individual.ui.bean.MyNavBean;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;
import com.renmerio.module_individual.ui.person.PersonInfoActivity;
import com.renmerio.module_individual.ui.uitls.CpsGridItemDecoration;
import com.renmerio.module_individual.ui.uitls.MyDataCacheHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 个人中心
 */
public class IndividualFragment extends DggComBaseFragment<FragmentIndividualBinding, IndividualViewModel> {
    /**
     * Scroll percentage, from 0 to 100 of the app bar range, at which the homepage view is hidden;
     * below it the view is shown again.
     */
    private static final int PERCENTAGE_TO_SHOW_IMAGE = 20;
    /**
     * Total scroll range of the app bar. It is read on the first offset callback, and 0 means it
     * has not been read yet.
     */
    private int mMaxScrollSize;
    /**
     * Tracks whether the homepage view is currently shrunk, so a scale animation starts only when
     * the threshold is crossed, not on every offset callback.
     */
    private boolean mIsImageHidden;

    /**
     * Assigned in topNav, orderNav and bottomNav, which initView runs before initDefaultData
     * dereferences them without null checks.
     */
    FunctionAdapter adapter;
    FunctionAdapter orderAdapter;
    BottomAdapter bottomAdapter;

    /**
     * Wraps navigation to the user's own home page in
     * FunctionObservable.getThrottleFirstObservable. setHeader's homepage click triggers it
     * through apply().
     */
    FunctionObservable observable = FunctionObservable.getThrottleFirstObservable(o -> {
        SavvyARooterUtils.toSelfHomePage();
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_individual;
    }

    @Override
    protected void onLoadFailRetry() {

    }

    @Override
    protected void initView() {
        // Passes this fragment into the layout's home variable, so layout expressions can reach
        // its public methods.
        viewDataBinding.setHome(this);
        //初始化监听
        initLoginEvent();
        // The logged-out path sets orderEvaluationData through postValue, which delivers on a
        // later main-thread pass, so its observer reading orderAdapter does not run before
        // orderNav creates it.
        initLogin();
        //初始化UI
        topNav();
        // The section setup must finish before initDefaultData, which calls setList on adapter,
        // orderAdapter and bottomAdapter.
        orderNav();
        adBannerNav();
        serviceNav();
        bottomNav();
        //初始化数据
        initDefaultData();
    }


    /**
     * 默认加载数据
     */
    private void initDefaultData() {
        // requestData runs before the null check, so fresh data is requested even when nothing is
        // cached and the method returns early.
        MyNavBean myNavBean = MyDataCacheHelper.getMyNavBean();
        requestData();
        if (myNavBean == null) return;
        // Each of the four cached sections is filled only when its list is non-null; otherwise the
        // empty list from its setup method stays.
        if (myNavBean.getNav100138() != null) {
            adapter.setList(myNavBean.getNav100138());
        }
        if (myNavBean.getNav100139() != null) {
            // Passes the last known evaluation count through StringUtil.avoidNull, then asks the
            // view model for a fresh count, which reaches the list through the orderEvaluationData
            // observer.
            orderAdapter.setList(myNavBean.getNav100139(), StringUtil.avoidNull(viewModel.orderEvaluationData.getValue()));
            viewModel.getEvaluationNum();
        }
        if (myNavBean.getNav100140() != null) {
            viewDataBinding.layoutTrContent.swipeNavigation.setDate(myNavBean.getNav100140());
        }
        if (myNavBean.getNav100141() != null) {
            bottomAdapter.setList(myNavBean.getNav100141());
        }

        // The banner gets each cached ad's material URL in order. The ad list itself goes into the
        // banner tag, so a click position maps back to the same AdBean.
        List<AdBean> adData = MyDataCacheHelper.getAdData();
        //banner
        List<String> topBannerLoadData = new ArrayList<>();
        for (AdBean adBean : adData) {
            topBannerLoadData.add(adBean.getMaterialUrl());
        }
        if (adData.size() > 0) {
            // Autoplay is on only with two or more images: one ad gives a static banner, three ads
            // rotate.
            viewDataBinding.layoutTrContent.adBanner.setAutoPlay(topBannerLoadData.size() > 1 ? true : false);
            viewDataBinding.layoutTrContent.adBanner.setTag(adData);
            viewDataBinding.layoutTrContent.adBanner.setViewUrls(topBannerLoadData);
            viewDataBinding.layoutTrContent.adBanner.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.layoutTrContent.adBanner.setVisibility(View.GONE);
        }
    }

    private void bottomNav() {
        // Two-column grid for bottom entries, starting from an empty list until cached or bus data
        // arrives.
        GridLayoutManager layoutManagerRv = new GridLayoutManager(getContext(), 2);
        bottomAdapter = new BottomAdapter(new ArrayList<>());
        DividerItemDecoration dividerHorizontal = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerHorizontal.setDrawable(getContext().getDrawable(R.drawable.shape_item_decoration));
        viewDataBinding.layoutTrContent.rvBottom.setLayoutManager(layoutManagerRv);
        viewDataBinding.layoutTrContent.rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> xAdapter, @NonNull View view, int position) {
                try {

                    // Same NoDoubleClickUtils check as every click handler here; a rejected click
                    // does nothing.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // Bottom, top and order entries route by getAndroidRoute, while the service
                    // navigation uses getNavigation2Router. Any exception, such as a bad position,
                    // is caught and dropped.
                    NavItemBean bean = bottomAdapter.getData().get(position);
                    ARouterManager.navigationUrl(bean.getAndroidRoute());
                } catch (
                        Exception e) {
                }


            }
        });
    }

    private void adBannerNav() {
        // Each banner image is stretched with FIT_XY and loaded with a 3dp corner radius,
        // converted to pixels by DensityUtil.dip2px, with default_img_deta passed as the default
        // image.
        viewDataBinding.layoutTrContent.adBanner.setImageLoader((context, s, imageView) -> {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtil.getInstance().withCircleRadius(imageView, context, s, R.mipmap.default_img_deta, DensityUtil.dip2px(requireActivity(), 3));
        });
        viewDataBinding.layoutTrContent.adBanner.setOnBannerItemClickListener(position -> {
            try {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The tag holds the AdBean list in the same order as the URLs, so one position
                // indexes both; with a null tag the click is ignored.
                List<AdBean> adBeans = (List<AdBean>) viewDataBinding.layoutTrContent.adBanner.getTag();
                if (adBeans != null) {
                    AdBean adBean = adBeans.get(position);
                    // Banner clicks pass link type, router and execute parameter together, unlike
                    // the single route string used by grid items.
                    ARouterManager.navigationUrlBanner(adBean.getLinkType(), adBean.getNavigation2Router(), adBean.getExecuteParam());
                }
            } catch (Exception e) {
            }

        });
    }

    private void serviceNav() {

        // The lambda's adapter parameter shadows the field of the same name. Here it is the swipe
        // navigation's own adapter, whose items are cast to NavItemBean.
        viewDataBinding.layoutTrContent.swipeNavigation.setOnItemClickListener((adapter, view, position) -> {
            try {

                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                NavItemBean navItemBean = (NavItemBean) adapter.getData().get(position);

                ARouterManager.navigationUrl(navItemBean.getNavigation2Router());
            } catch (
                    Exception e) {
            }


        });
    }

    private void orderNav() {
        orderAdapter = new FunctionAdapter(new ArrayList<>());
        // Five-column order grid; CpsGridItemDecoration receives the same column count 5 and the
        // value 8.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        viewDataBinding.layoutTrContent.rvOrder.addItemDecoration(new CpsGridItemDecoration(5, 8));
        viewDataBinding.layoutTrContent.rvOrder.setLayoutManager(layoutManager);
        viewDataBinding.layoutTrContent.rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> xAdapter, @NonNull View view, int position) {
                try {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    NavItemBean bean = orderAdapter.getData().get(position);
                    ARouterManager.navigationUrl(bean.getAndroidRoute());
                } catch (
                        Exception e) {
                }


            }
        });
    }

    private void topNav() {
        // The top grid uses the my_item_function_big cell in four columns, unlike the order grid,
        // which uses the single-argument constructor.
        adapter = new FunctionAdapter(R.layout.my_item_function_big, new ArrayList<>());
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);
        viewDataBinding.layoutTrContent.rvFunction.setLayoutManager(linearLayoutManager);
        viewDataBinding.layoutTrContent.rvFunction.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> xAdapter, @NonNull View view, int position) {
                try {

                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    NavItemBean bean = adapter.getData().get(position);
                    ARouterManager.navigationUrl(bean.getAndroidRoute());
                } catch (
                        Exception e) {
                }


            }
        });

    }


    /**
     * 加载所有组件
     */
    private void requestData() {
        // Called from initDefaultData and on each key_refresh_data event. It returns nothing, so
        // the fragment fills sections only in initDefaultData and the bus observers.
        viewModel.myAllNavigation();
    }

    /**
     * 初始化监听
     */
    private void initLoginEvent() {
        // Every observer here is bound to this fragment's lifecycle, so LiveData stops delivering
        // to it once the fragment is destroyed.
        LiveEventBus.get("loginEvent").observe(this, loginEvent -> {
            initLogin();
        });
        LiveEventBus.get("key_up_header_suc").observe(this, loginEvent -> {
            // Re-requests user info for the current user id. The header itself is redrawn only
            // when the loginEvent or UserInfo observers call initLogin.
            GetUserInfoRequest.init().getUserInfo(CpsUserHelper.getUserId());
        });
        LiveEventBus.get("UserInfo").observe(this, loginEvent -> {
            initLogin();
        });
        //顶部功能导航
        LiveEventBus.get("nav100138").observe(this, navItemBeans -> {
            // Bus payloads arrive untyped and are cast to the list type each key carries.
            List<NavItemBean> topNavBeans = (List<NavItemBean>) navItemBeans;
            adapter.setList(topNavBeans);

        });
        //订单导航
        LiveEventBus.get("nav100139").observe(this, navItemBeans -> {

            List<NavItemBean> orderNavBeans = (List<NavItemBean>) navItemBeans;
            // Replaces the order items with the current evaluation count, then re-requests the
            // count so the orderEvaluationData observer can relabel the new list.
            orderAdapter.setList(orderNavBeans, viewModel.orderEvaluationData.getValue());
            viewModel.getEvaluationNum();
        });
        //服务导航
        LiveEventBus.get("nav100140").observe(this, navItemBeans -> {

            List<NavItemBean> orderNavBeans = (List<NavItemBean>) navItemBeans;
            LogUtils.e(new Gson().toJson(orderNavBeans));
            viewDataBinding.layoutTrContent.swipeNavigation.setDate(orderNavBeans);
        });
        //底部导航
        LiveEventBus.get("nav100141").observe(this, navItemBeans -> {
            List<NavItemBean> bottomNavBeans = (List<NavItemBean>) navItemBeans;
            // The bottom container rlBottom is hidden for a null or empty list and shown
            // otherwise. The list is set either way.
            if (bottomNavBeans != null && bottomNavBeans.size() > 0) {
                viewDataBinding.layoutTrContent.rlBottom.setVisibility(View.VISIBLE);
            } else {
                viewDataBinding.layoutTrContent.rlBottom.setVisibility(View.GONE);
            }
            bottomAdapter.setList(bottomNavBeans);

        });
        //广告
        LiveEventBus.get("ad100202").observe(this, navItemBeans -> {
            List<AdBean> adBeanList = (List<AdBean>) navItemBeans;
            if (adBeanList != null && adBeanList.size() > 0) {
                viewDataBinding.layoutTrContent.adBanner.setVisibility(View.VISIBLE);
            } else {
                viewDataBinding.layoutTrContent.adBanner.setVisibility(View.GONE);
            }
            List<String> topBannerLoadData = new ArrayList<>();
            // A null list is treated as empty: the banner is hidden, autoplay is off and the tag
            // is set to null. setViewUrls is skipped, so the banner's previous URLs are not
            // replaced.
            for (AdBean adBean : adBeanList != null ? adBeanList : new ArrayList<AdBean>()) {
                topBannerLoadData.add(adBean.getMaterialUrl());
            }
            viewDataBinding.layoutTrContent.adBanner.setAutoPlay(topBannerLoadData.size() > 1 ? true : false);
            viewDataBinding.layoutTrContent.adBanner.setTag(adBeanList);
            if (topBannerLoadData.size() > 0) {
                viewDataBinding.layoutTrContent.adBanner.setViewUrls(topBannerLoadData);
            }


        });
        //刷新数据
        LiveEventBus.get("key_refresh_data").observe(this, loginEvent -> {
            requestData();
        });
        //我的订单评估
        viewModel.orderEvaluationData.observe(this, evaluationNum -> {
            // Matches the item by its exact display name 待评价, so an item whose name differs never
            // gets the count; notifyDataSetChanged then redraws every cell.
            List<NavItemBean> data = orderAdapter.getData();
            for (NavItemBean itemBean : data) {
                if (itemBean.getName().equals("待评价")) {
                    itemBean.setLabelNum(evaluationNum);
                }
            }
            orderAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Runs from initView, onResume and the loginEvent and UserInfo events. Each run redraws the
     * name and avatar, sets the count to "0" when logged out or fetches it when logged in, and
     * sets the helper click listener again.
     */
    private void initLogin() {
        setName();
        setHeader();
        if (!CpsUserHelper.isLogin()) {
            viewModel.orderEvaluationData.postValue("0");
        } else {
            viewModel.getEvaluationNum();
        }
        viewDataBinding.ivHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    ARouterManager.nvToWeb(MyRouterPaths.PATH_HELPER, true);
                }
            }
        });

    }

    private void setHeader() {
        if (CpsUserHelper.isLogin()) {
            viewDataBinding.heardLayout.setImage(CpsUserHelper.getUserInfoJson().getUrl());
        } else {
            // When logged out, the bundled default avatar is shown; the homepage click below is
            // attached in both states.
            viewDataBinding.heardLayout.getImage().setImageResource(R.mipmap.img_avater_default);
        }

        viewDataBinding.heardLayout.getHomepage().setOnClickListener(view -> {
            observable.apply();

        });
    }

    private void setName() {
        if (CpsUserHelper.isLogin()) {
            // Prefers the nickname and falls back to the full name when the nickname is null or
            // empty.
            if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
                viewDataBinding.heardLayout.setTextContent(CpsUserHelper.getUserInfoJson().getNickName());
            } else {
                viewDataBinding.heardLayout.setTextContent(CpsUserHelper.getUserInfoJson().getFullName());
            }
        } else {
            // When logged out, the login/register string is written straight to the text view
            // instead of through setTextContent.
            viewDataBinding.heardLayout.getTextView().setText(R.string.login_register);
        }
    }

    /**
     * Public View handler, not called in this class, that opens login when logged out and
     * PersonInfoActivity when logged in.
     */
    public void clickHeader(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (!CpsUserHelper.isLogin()) {
            //登录注册
            CpsLoginRoute.navigation2Login(getContext());
        } else {
            //个人信息
            startActivity(new Intent(getContext(), PersonInfoActivity.class));
        }
    }


    @Override
    protected void initData() {
        viewDataBinding.ivSetting.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            // The settings screen is opened by its ARouter path string directly, not through
            // MyRouterPaths.
            ARouter.getInstance().build("/my/android/SettingActivity")
                    .navigation();
        });
    }


    @Override
    protected void initListener() {
        viewDataBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The total scroll range is read on the first callback and reused afterwards.
            if (mMaxScrollSize == 0) mMaxScrollSize = appBarLayout.getTotalScrollRange();

            // verticalOffset is 0 when fully expanded and negative while collapsing. Multiplying
            // before dividing keeps integer precision: offset -60 with range 200 gives 60*100/200
            // = 30, at least 20, so the homepage view scales to zero.
            int currentScrollPercentage = (Math.abs(verticalOffset)) * 100 / mMaxScrollSize;

            if (currentScrollPercentage >= PERCENTAGE_TO_SHOW_IMAGE) {
                if (!mIsImageHidden) {
                    mIsImageHidden = true;
                    ViewCompat.animate(viewDataBinding.heardLayout.getHomepage()).scaleY(0).scaleX(0).start();
                }
            }
            // Scrolling back below 20% brings the view back to full size; for example, offset -30
            // of 200 gives 15. mIsImageHidden ensures each direction animates once per crossing.
            if (currentScrollPercentage < PERCENTAGE_TO_SHOW_IMAGE) {
                if (mIsImageHidden) {
                    mIsImageHidden = false;
                    ViewCompat.animate(viewDataBinding.heardLayout.getHomepage()).scaleY(1).scaleX(1).start();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the status bar style again, with a white navigation bar and dark
        // status text. It then reads the login state again, so login changes made on other screens
        // show here.
        ImmersionBar.with(this)
                .navigationBarColor(com.renmerio.login.R.color.white)
                .statusBarDarkFont(true)
                .init();
        initLogin();
    }
}
