/*
 * Drives the home screen as a fragment: it binds the adapters, shows cached CMS and city data,
 * requests fresh data through the view model, and redraws each screen region when a LiveEventBus
 * event arrives. The "homeCmsData" event fills the banner, the navigation grids and the ad tiles.
 * The "homeV2TabData" event rebuilds the tab strips and a pager with one HomeV2CommodityFragment
 * per tab. The "screenAdData" event caches the startup ad images or shows a popup ad. Location
 * runs as a chain: the "locationCity" event requests permissions, which leads to initCityLocation,
 * and that compares the location fix with the city list. The tab strips, the pager and the scroll
 * listener stay in step through oldTabPosition, and the status bar style carries across resume and
 * pause through isSwitchStatusColor.
 */
package com.renmerio.module_v2_home.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GpsUtil;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.adapter.HomeCommodityV2PagerAdapter;
import com.renmerio.module_v2_home.adapter.HomeV2LimitedSpikeAdapter;
import com.renmerio.module_v2_home.adapter.HomeV2TabAdapter;
import com.renmerio.module_v2_home.adapter.MenuCommonAdapter;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.databinding.FragmentV2HomeBinding;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.module_v2_home.ui.entity.HomeCmsEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV2LimitedSpikeEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV2TabEntity;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV2ViewModel;
import com.renmerio.lib_common.utils.DownloadConstant;
import com.renmerio.module_order.ui.weight.AppBarStateChangeListener;
import com.dalmevia.flutter.reform.HomePagerChangeListener;
import com.renmerio.module_v2_home.weight.ImageDownUtil;
import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * The generic parameters tie this fragment to the binding generated for fragment_v2_home and to
 * HomeV2ViewModel. The viewDataBinding and viewModel fields used throughout are inherited from
 * DggComBaseFragment, not declared here.
 */
public class HomeV2Fragment extends DggComBaseFragment<FragmentV2HomeBinding, HomeV2ViewModel> {

    /**
     * Filled in setCmsConfigData with a freshly built two-entry list each time CMS data is
     * applied. Its item click only shows a warning toast.
     */
    private HomeV2LimitedSpikeAdapter homeV2LimitedSpikeAdapter;
    /**
     * Holds one page per tab, in the same order as the tab adapter's data, so a pager position
     * also indexes this list. It stays null until the first "homeV2TabData" event, which is why
     * the scroll listener checks it for null and size before use.
     */
    private List<HomeV2CommodityFragment> commodityFragments;//首页商家主页
    /**
     * Backs the fixed navigation grid. setCmsConfigData gives it at most the first five entries of
     * the "nav100050" list.
     */
    private MenuCommonAdapter menuFixCommonAdapter;
    /**
     * One instance is shared by two RecyclerViews: the inline tab strip and its pinned copy.
     * Changing a checked flag and notifying once therefore redraws both strips.
     */
    private HomeV2TabAdapter homeV2TabAdapter;
    /**
     * Index of the currently selected pager page. scrollTabSwitch compares it with the new
     * position to find the swipe direction, and the scroll listener uses it to reach the current
     * page. It is reset to 0 whenever new tab data arrives.
     */
    private int oldTabPosition = 0;
    /**
     * Holds the city list for location matching and the city picker. It is set from the cache in
     * initCacheCMSData or by the "locationCity" event, and stays null if neither has happened.
     * startCityPage falls back to the cached list in that case.
     */
    LocationCity locationCity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v2_home;
    }

    @Override
    protected void initView() {
        // Hands the view model to the layout so its data binding expressions can reach it.
        viewDataBinding.setHomeV2ViewModel(viewModel);
        menuFixCommonAdapter = new MenuCommonAdapter();
        viewDataBinding.fixedNavigation.setAdapter(menuFixCommonAdapter);
        // Makes the scroll view stretch its single child to at least the viewport height, so the
        // page still fills the screen when the content above the pager is short.
        viewDataBinding.scrollParent.setFillViewport(true);
        // Both city labels start from the cached recent city before any location result arrives.
        // The cached recent city is dereferenced directly here and in many places below, so the
        // code relies on the cache always returning an object.
        viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
        viewDataBinding.topLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());

        // Loads each banner URL through Glide, passing default_img_deta as the default image for
        // that slot.
        viewDataBinding.homeActionBanner.setImageLoader((context, path, imageView) -> {
            GlideUtil.getInstance().with(imageView, context, path, R.mipmap.default_img_deta);
        });
        //限时秒杀
        homeV2LimitedSpikeAdapter = new HomeV2LimitedSpikeAdapter();
        viewDataBinding.limitedSpikeRecycle.setAdapter(homeV2LimitedSpikeAdapter);

        //二级页面滑动状态栏高度+10dp
        ViewGroup.LayoutParams layoutParams = viewDataBinding.newMaterialToolbar.getLayoutParams();
        // The toolbar is made 10dp taller than the status bar. For example, a 72 px status bar on
        // a density-3 screen gives 72 + 30 = 102 px.
        layoutParams.height = DensityUtil.getStatusBarHeight(requireContext()) + SizeUtils.dp2px(10);
        viewDataBinding.newMaterialToolbar.setLayoutParams(layoutParams);

        //商家Tab页面的适配器
        homeV2TabAdapter = new HomeV2TabAdapter();
        viewDataBinding.homeV2TabRecycle.setAdapter(homeV2TabAdapter);
        // The same adapter instance goes to the pinned strip, so both strips always show the same
        // tabs and the same checked state without separate updates.
        viewDataBinding.homeV2TabRecycleTopTitle.setAdapter(homeV2TabAdapter);
    }

    @Override
    protected void initData() {
        // Cached data is applied first so the screen has content while the requests below are in
        // flight. Their results later overwrite it through the event observers.
        initCacheCMSData();
        viewModel.getLocationCity();//初始化定位城市数据
        viewModel.getCMSConfigData();//热门服务
        viewModel.getScreenAdImage();//首屏广告
        viewModel.getHomeCommodityTabList();//首页Tab
    }

    /**
     * Restores the last saved CMS configuration and city list. A null cache entry leaves the views
     * and locationCity as they are. The rebuilt LocationCity carries only the city list.
     */
    private void initCacheCMSData() {
        //初始化map数据缓存数据
        HomeCmsEntity cacheHomeCmsEntity = CpsCacheHomeDataHelp.getCacheHomeCmsConfigData();
        if (cacheHomeCmsEntity != null) {
            setCmsConfigData(cacheHomeCmsEntity);
        }
        List<CityBean> cacheCityList = CpsCacheHomeDataHelp.getCacheHomeCityData();
        if (cacheCityList != null) {
            locationCity = new LocationCity();
            locationCity.setCityList(cacheCityList);
        }
    }

    @Override
    protected void initListener() {
        //设置toolbar隐藏监听
        viewDataBinding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When fully collapsed, changerTabState(false) switches to dark status bar text
                // because the toolbar turns white behind it. The compact city bar and the
                // toolbar's inset area also become visible here.
                if (state == State.COLLAPSED) {
                    changerTabState(false);
                    viewDataBinding.homeToolbarActionRoots.setBackgroundColor(getResources().getColor(R.color.white));
                    viewDataBinding.collapsingBar.setContentScrimColor(getResources().getColor(R.color.white));
                    viewDataBinding.cityToolbarRoot.setVisibility(View.VISIBLE);
                    viewDataBinding.homeToolbarActionSafe.setVisibility(View.VISIBLE);
                    viewDataBinding.homeToolbarRoot.setBackgroundResource(R.drawable.shape_f5_12r);
                }

                // IDLE (partly collapsed) gets the same styling as EXPANDED, so the white toolbar
                // appears only once the app bar is fully collapsed.
                if (state == State.EXPANDED | state == State.IDLE) {
                    changerTabState(true);
                    viewDataBinding.collapsingBar.setContentScrimColor(getResources().getColor(R.color.transparent));
                    viewDataBinding.homeToolbarActionRoots.setBackgroundColor(getResources().getColor(R.color.transparent));
                    viewDataBinding.cityToolbarRoot.setVisibility(View.GONE);
                    viewDataBinding.homeToolbarActionSafe.setVisibility(View.GONE);
                    viewDataBinding.homeToolbarRoot.setBackgroundResource(R.drawable.shape_bb_12r);
                }
            }

            // Raw offset changes are ignored. Only the state transitions above restyle the
            // toolbar.
            @Override
            public void onScrollYChanged(int y) {

            }
        });

        viewDataBinding.scrollParent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The pinned strip is shown once the scroll position plus 72dp reaches the top of the
            // inline tab strip within the scroll child. For example, with the strip at 1200 px on
            // a density-3 screen (72dp = 216 px), it shows once scrollY reaches 984. The current
            // page gets setRecycleIsNeedScroll(true) while the strip is pinned and false
            // otherwise. The pager listener uses the same threshold.
            if (SizeUtils.dp2px(72) + scrollY >= viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.homeV2TabRecycle)) {
                viewDataBinding.homeV2TabRecycleTopTitle.setVisibility(View.VISIBLE);
                if (commodityFragments != null && commodityFragments.size() > 0) {
                    commodityFragments.get(oldTabPosition).setRecycleIsNeedScroll(true);
                }
            } else {
                viewDataBinding.homeV2TabRecycleTopTitle.setVisibility(View.GONE);
                if (commodityFragments != null && commodityFragments.size() > 0) {
                    commodityFragments.get(oldTabPosition).setRecycleIsNeedScroll(false);
                }
            }
        });

        //1.3.接收banner,热门服务,模块广告位
        LiveEventBus.get("homeCmsData").observe(this, o -> {
            // The payload is cast straight to HomeCmsEntity. Both refresh layouts are finished
            // because startBannerTopModel enables only one of them at a time, and either could
            // have started the refresh.
            HomeCmsEntity cmsEntity = (HomeCmsEntity) o;
            setCmsConfigData(cmsEntity);
            viewDataBinding.homeSmartLayout.finishRefresh();
            viewDataBinding.homeSmartLayout2.finishRefresh();

        });


        //1.4.接收商家Tab数据
        LiveEventBus.get("homeV2TabData").observe(this, o -> {
            Gson gson = new Gson();
            // The payload's toString() is parsed as a JSON array of tabs. Gson returns null for an
            // empty payload, and the null checks below cope with that.
            List<HomeV2TabEntity> homeV2TabEntities = gson.fromJson(o.toString(), new TypeToken<List<HomeV2TabEntity>>() {
            }.getType());
            if (homeV2TabEntities != null && homeV2TabEntities.size() > 0) {
                // Only the first tab is marked checked, which matches the pager opening on page 0
                // and oldTabPosition being reset to 0 below.
                homeV2TabEntities.get(0).setChecked(true);
            }
            //顶部商家Tab适配器设置
            homeV2TabAdapter.setNewInstance(homeV2TabEntities);
            //中间ViewPage适配器设置
            commodityFragments = new ArrayList<>();
            // A null list yields zero pages. Each page is created with its tab's code, one page
            // per tab in list order.
            for (int i = 0; i < (homeV2TabEntities != null ? homeV2TabEntities.size() : 0); i++) {
                HomeV2CommodityFragment homeV2CommodityFragment = new HomeV2CommodityFragment(homeV2TabEntities.get(i).getTabCode());
                commodityFragments.add(homeV2CommodityFragment);
            }
            viewDataBinding.commodityViewPager.setAdapter(new HomeCommodityV2PagerAdapter(getParentFragmentManager(), commodityFragments));
            oldTabPosition = 0;
            // Keeps every page alive off screen, so switching tabs does not recreate a page or
            // lose its scroll position.
            viewDataBinding.commodityViewPager.setOffscreenPageLimit(commodityFragments.size());
            viewDataBinding.homeSmartLayout.finishRefresh();
            viewDataBinding.homeSmartLayout2.finishRefresh();
        });

        //设置tab点击
        homeV2TabAdapter.setOnItemClickListener((adapter, view, position) -> viewDataBinding.commodityViewPager.setCurrentItem(position));

        //pageView状态监听
        viewDataBinding.commodityViewPager.addOnPageChangeListener((HomePagerChangeListener) position -> {
            // Every tab is unchecked and then the selected one is checked, so exactly one tab
            // shows as selected. One notifyDataSetChanged redraws both strips because they share
            // the adapter.
            List<HomeV2TabEntity> tabEntities = homeV2TabAdapter.getData();
            for (HomeV2TabEntity tabEntity : tabEntities) {
                tabEntity.setChecked(false);
            }
            // This relies on the pages and the tabs being built from the same list, so a pager
            // position is always a valid index into the tab data.
            tabEntities.get(position).setChecked(true);
            homeV2TabAdapter.notifyDataSetChanged();
            scrollTabSwitch(position);
            //pager页面切换,滚动当前第一个
            commodityFragments.get(position).scrollTop();
            // If the outer scroll is past the pin point, it is pulled back to exactly that point.
            // The new page then starts at its top with the tabs pinned. For example, with the pin
            // point at 984 px, scrollY 1500 becomes 984, while scrollY 500 is left alone.
            if (viewDataBinding.scrollParent.getScrollY() > viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.homeV2TabRecycle) - SizeUtils.dp2px(72)) {
                viewDataBinding.scrollParent.scrollTo(0, viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.homeV2TabRecycle) - SizeUtils.dp2px(72));
            }

        });

        //切换城市
        viewDataBinding.toolbarLocationRoot.setOnClickListener(v -> startCityPage());
        // Both city entry points, in the expanded header and in the collapsed toolbar, open the
        // same picker.
        viewDataBinding.cityLocationRoot.setOnClickListener(v -> startCityPage());

        //1.我的位置获取的定位城市
        LiveEventBus.get("locationCity", LocationCity.class).observe(this, item -> {
            // Stores the city list both in memory and in the cache before asking for permissions.
            // initCityLocation, reached from either permission outcome, reads
            // locationCity.getCityList().
            locationCity = item;
            CpsCacheHomeDataHelp.setCacheHomeCityData(item.getCityList());

            //获取定位
            requestPermissions();
        });

        //获取定位
        LiveEventBus.get("getLocation", String.class).observe(this, item -> {
            // The payload string is not used. The listener posts one "reserveLocation" event and
            // then stops its own location updates: a list city matched by ad-code prefix with its
            // location flag set to true, or otherwise a city built from the fix with the flag set
            // to false.
            MapInit.getInstance().setLocationService(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A successful fix's city and province names are written into the recent city
                    // before matching, whether or not a match is found.
                    if (aMapLocation.getErrorCode() == 0) {
                        CityBean recentCity = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                        recentCity.setCityName(aMapLocation.getCity());
                        recentCity.setProvinceName(aMapLocation.getProvince());
                        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(recentCity);
                    }

                    // The city list and a usable ad code are required before matching. Without
                    // them the code goes straight to building a fallback city.
                    if (locationCity != null && locationCity.getCityList() != null
                            && aMapLocation.getAdCode() != null && aMapLocation.getAdCode().length() >= 4) {
                        for (int i = 0; i < locationCity.getCityList().size(); i++) {
                            //code城市定位code做对比
                            if (locationCity.getCityList().get(i).getCode().substring(0, 4).equals(aMapLocation.getAdCode().substring(0, 4))) {
                                // The object taken from the list is changed in place, so the
                                // in-memory city list now carries the fix's province and city
                                // names.
                                CityBean cityBean = locationCity.getCityList().get(i);
                                cityBean.setProvinceName(aMapLocation.getProvince());
                                cityBean.setCityName(aMapLocation.getCity());
                                cityBean.setLocation(true);
                                LiveEventBus.get("reserveLocation", CityBean.class).post(cityBean);
                                // Passes this listener so that its own updates stop. The return
                                // prevents the fallback event below from also being posted.
                                MapInit.getInstance().stopLocation(this);
                                return;
                            }
                        }
                    }
                    // Reached when nothing matched or matching was skipped, including when the fix
                    // failed. The name and cityName both take the fix's city, and code and adCode
                    // both take the raw ad code.
                    CityBean cityBean = new CityBean();
                    cityBean.setName(aMapLocation.getCity());
                    cityBean.setCityName(aMapLocation.getCity());
                    cityBean.setProvinceName(aMapLocation.getProvince());
                    cityBean.setAdCode(aMapLocation.getAdCode());
                    cityBean.setCode(aMapLocation.getAdCode());
                    cityBean.setLocation(false);
                    LiveEventBus.get("reserveLocation", CityBean.class).post(cityBean);
                    MapInit.getInstance().stopLocation(this);
                }
            });
        });


        //首屏广告缓存
        LiveEventBus.get("screenAdData").observe(this, item -> {
            Gson gson = new Gson();
            // The payload is cast to String and parsed as a JSON array of ad positions.
            List<ScreenAdEntity> screenAdList = gson.fromJson((String) item, new TypeToken<List<ScreenAdEntity>>() {
            }.getType());
            // With no ad positions at all, both image-name keys are blanked and the cached bean is
            // set to null before returning.
            if (screenAdList == null || screenAdList.size() == 0) {
                //首屏广告位没人布设时赋值''和null
                CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME16_9, "");
                CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME20_9, "");
                CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                return;
            }
            for (ScreenAdEntity item2 : screenAdList) {
                // getLocationCode() is dereferenced without a null check, so every entry must
                // carry a location code. An entry matches at most one of the three codes, so the
                // continue statements below skip nothing that entry could have matched.
                if (item2.getLocationCode() .equals("ad100230")) {
                    //有布设管理后台未上传广告图时赋值'' 和 null
                    if (item2.getSortMaterialList() == null || item2.getSortMaterialList().size() == 0 || item2.getSortMaterialList().get(0) == null) {
                        CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME16_9, "");
                        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                        File adfile = new File(DownloadConstant.SCREEN_AD_FILENAME_SUFFIX16_9);
                        if (adfile.exists()) {
                            adfile.delete();
                        }
                        continue;
                    }
                        // Only the first material of the first sort group is used. Its image is
                        // downloaded under the 16:9 name, and the material itself is stored as
                        // "screenAdBean".
                        ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean = item2.getSortMaterialList().get(0).getMaterialList().get(0);
                        String materialUrl = item2.getSortMaterialList().get(0).getMaterialList().get(0).getMaterialUrl();
                        ImageDownUtil.createDownAdImage(getActivity(), materialUrl, DownloadConstant.CHIPS_SCREEN_AD_NAME16_9);
                        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", materialListBean);
                    }
                // Handled like the 16:9 branch above, but with the 20:9 name and file path. Both
                // branches write the same "screenAdBean" key, so the last matching entry in the
                // list decides what is stored there.
                if (item2.getLocationCode().equals("ad100229")) {
                    //有布设管理后台未上传广告图时赋值'' 和 null
                    if (item2.getSortMaterialList() == null || item2.getSortMaterialList().size() == 0 || item2.getSortMaterialList().get(0) == null) {
                        CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME20_9, "");
                        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                        File adfile = new File(DownloadConstant.SCREEN_AD_FILENAME_SUFFIX20_9);
                        if (adfile.exists()) {
                            adfile.delete();
                        }
                        continue;
                    }
                        ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean = item2.getSortMaterialList().get(0).getMaterialList().get(0);
                        String materialUrl = item2.getSortMaterialList().get(0).getMaterialList().get(0).getMaterialUrl();
                        ImageDownUtil.createDownAdImage(getActivity(), materialUrl, DownloadConstant.CHIPS_SCREEN_AD_NAME20_9);
                        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", materialListBean);
                }

                // Unlike the two startup-image branches, the popup position checks the whole chain
                // down to the material list. If any link is missing, it is skipped without
                // clearing anything.
                if (item2.getLocationCode().equals("ad100206") && item2.getSortMaterialList() != null && item2.getSortMaterialList().size() > 0
                        && item2.getSortMaterialList().get(0) != null && item2.getSortMaterialList().get(0).getMaterialList() != null
                        && item2.getSortMaterialList().get(0).getMaterialList().size() > 0) {
                    //弹窗广告
                    ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean = item2.getSortMaterialList().get(0).getMaterialList().get(0);
                    String imageAdDialogUrl = item2.getSortMaterialList().get(0).getMaterialList().get(0).getMaterialUrl();
                    // initImageAd does nothing for an empty URL. The material's router value
                    // becomes the popup's tap target.
                    initImageAd(imageAdDialogUrl, materialListBean.getNavigation2Router());
                }
                }
        });

        //切换城市回调
        CityPickerApi.getInstance().setCityPickerApiCallback(city -> {
            // After a city change, the CMS config and the tabs are requested again, the chosen
            // city is saved to the history cache, and both labels are updated.
            viewModel.getCMSConfigData();//热门服务
            viewModel.getHomeCommodityTabList();//首页Tab
            CpsCacheHomeDataHelp.setCacheHomeHistoryCityData(city);
            viewDataBinding.cityLocationTxt.setText(city.getName());
            viewDataBinding.topLocationTxt.setText(city.getName());
        });


        //设置中间page页自适应
        viewDataBinding.commodityViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewDataBinding.commodityViewPager.getLayoutParams();
                // Pager height is the screen height minus the tab strip and the search toolbar.
                // For example, 2340 − 132 − 150 = 2058 px. This lets the pager fill the space left
                // below those bars.
                layoutParams.height = ScreenUtils.getScreenHeight() - viewDataBinding.homeV2TabRecycle.getHeight() - viewDataBinding.searchToolbarRoot.getHeight();
                viewDataBinding.commodityViewPager.setLayoutParams(layoutParams);
                // Removing the listener means later layout passes keep this height, even if the
                // bars change size afterwards.
                viewDataBinding.commodityViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //客服
        viewDataBinding.contactCustomerService.setOnClickListener(v ->
                ImServiceHelper.chatImServiceByV("STAFF_HOME_PAGE_CODE")
        );


        //菜单
        menuFixCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The clicked entry is read from the adapter's current data and routed by its
            // navigation way, target and parameters.
            CmsNavigationEntity navigationEntity = menuFixCommonAdapter.getData().get(position);
            ARouterManager.navigationUrlBanner(navigationEntity.getNavigationWay(),
                    navigationEntity.getNavigation2Router(),
                    navigationEntity.getExecutionParameters());
        });



        //快捷导航
        viewDataBinding.swipeNavigation.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The entry is read from the clicked list's own adapter data and routed like the menu
            // entries.
            CmsNavigationEntity navigationEntity = (CmsNavigationEntity) adapter.getData().get(position);
            ARouterManager.navigationUrlBanner(navigationEntity.getNavigationWay(),
                    navigationEntity.getNavigation2Router(),
                    navigationEntity.getExecutionParameters());
        });

        //运营banner
        viewDataBinding.homeActionBanner.setOnBannerItemClickListener(position -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The ad list is recovered from the JSON that setCmsConfigData stored in the banner's
            // tag. The image URLs were built from the same list in the same order, so the clicked
            // position indexes the matching ad.
            String tag = (String) viewDataBinding.homeActionBanner.getTag();
            List<CmsAdEntity> cmsAdEntities = new Gson().fromJson(tag, new TypeToken<List<CmsAdEntity>>() {
            }.getType());
            CmsAdEntity adEntity = cmsAdEntities.get(position);
            ARouterManager.navigationUrlBanner(adEntity.getLinkType(), adEntity.getNavigation2Router(), adEntity.getExecuteParam());
        });


        //限时秒杀入口
        viewDataBinding.spikeRoot.setOnClickListener(v -> {
            // The spike entry only shows a warning toast.
            CpsToastUtils.showWarning("正在努力开发中！");
        });

        //顶部搜索
        viewDataBinding.llTopSearch.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Opens the search page through the Flutter route with no parameters.
            ARouterManager.nvToFlutter("cpsc/search/page", new HashMap<>());
        });

        //首页整体下拉
        viewDataBinding.homeSmartLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.getCMSConfigData();//热门服务
            viewModel.getHomeCommodityTabList();//首页Tab
        });
        viewDataBinding.homeSmartLayout2.setOnRefreshListener(refreshLayout -> {
            viewModel.getCMSConfigData();//热门服务
            viewModel.getHomeCommodityTabList();//首页Tab
        });

        //帮你找服务,助你多赚钱
        viewDataBinding.actionNavigation.helpServiceFreeToNews.setOnClickListener(view -> {
            // The four ad tiles share adRouter2Navigation, which reads the CmsAdEntity that
            // setCmsConfigData stored in the tapped view's tag.
            adRouter2Navigation(view);
        });

        //资产交易大厅
        viewDataBinding.actionNavigation.assetTransactionRoot.setOnClickListener(view -> {
            adRouter2Navigation(view);
        });

        //企服视界 直播
        viewDataBinding.actionNavigation.enterpriseServiceLiveRoot.setOnClickListener(view -> {
            adRouter2Navigation(view);
        });

        //千万补贴
        viewDataBinding.actionNavigation.tenMillionSubsidiesRoot.setOnClickListener(view -> {
            adRouter2Navigation(view);
        });


        //扫码
        viewDataBinding.homeScanRoot.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // A logged-in user needs the camera permission before scanning. Otherwise the login
            // flow runs first and its success callback opens the scanner.
            if (CpsUserHelper.isLogin()) {
                String[] PERMISSION = {Manifest.permission.CAMERA};
                if (!XXPermissions.hasPermission(getActivity(), PERMISSION)) {
                    XXPermissions.with(getActivity()).permission(PERMISSION).request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            // Scanning starts only when every requested permission was granted.
                            if (all) {
                                init2Scan();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            // Only a permanent denial shows the dialog, which opens this app's
                            // details page in system settings through a package: Uri. An ordinary
                            // denial does nothing.
                            if (never) {
                                WarmDialog.init(getActivity(), "您未授权相机权限，请在设置中打开,以免影响您的体验",
                                        warmDialog -> {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                                            intent.setData(uri);
                                            requireActivity().startActivity(intent);
                                            warmDialog.dismiss();
                                        }).show();
                            }
                        }
                    });
                } else {
                    init2Scan();
                }


            } else {
                CpsLoginRoute.navigation2Login(getActivity(), loginEntity -> init2Scan());
            }
        });
    }


    //广告页路由跳转
    private void adRouter2Navigation(View view) {
        // Double taps are ignored. A tile whose tag is null does nothing, because setCmsConfigData
        // sets the tag only when the tile's ad list is not empty.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        CmsAdEntity adEntity = (CmsAdEntity) view.getTag();
        if (adEntity == null) {
            return;
        }
        // Ad routes need a logged-in user. Otherwise the same route is opened from the login
        // success callback.
        if (CpsUserHelper.isLogin()) {
            ARouterManager.navigationUrlBanner(adEntity.getLinkType(),
                    adEntity.getNavigation2Router(),
                    adEntity.getExecuteParam());
        } else {
            CpsLoginRoute.navigation2Login(getContext(), loginEntity -> {
                ARouterManager.navigationUrlBanner(adEntity.getLinkType(),
                        adEntity.getNavigation2Router(),
                        adEntity.getExecuteParam());
            });
        }
    }

    //点击某个tab后, 联动的更改tab状态
    private void scrollTabSwitch(int position) {
        // Swiping left puts the tab just before the selected one at the leading edge of both
        // strips, or the first tab when page 0 is selected. For example, moving from 4 to 2 aligns
        // tab 1 to the start. The index never goes below 0, so the guard always passes.
        if (oldTabPosition > position) {
            //case:向左滑动
            int currentShowPosition;
            if (position == 0) {
                currentShowPosition = 0;
            } else {
                currentShowPosition = position - 1;
            }
            if (currentShowPosition >= 0) {
                //tab组件
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) viewDataBinding.homeV2TabRecycle.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(currentShowPosition, 0);
                //topTitle组件
                LinearLayoutManager linearLayoutManagerTp = (LinearLayoutManager) viewDataBinding.homeV2TabRecycleTopTitle.getLayoutManager();
                linearLayoutManagerTp.scrollToPositionWithOffset(currentShowPosition, 0);
            }
        }

        // Moving right, the tab after the selected one is scrolled into view, unless it would
        // be past the end. For example, selecting 2 from 1 brings tab 3 into view.
        if (oldTabPosition < position) {
            //case:向右滑动
            int currentShowPosition = position + 1;
            if (currentShowPosition < homeV2TabAdapter.getData().size()) {
                //tab组件
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) viewDataBinding.homeV2TabRecycle.getLayoutManager();
                linearLayoutManager.scrollToPosition(currentShowPosition);
                //topTitle组件
                LinearLayoutManager linearLayoutManagerTp = (LinearLayoutManager) viewDataBinding.homeV2TabRecycleTopTitle.getLayoutManager();
                linearLayoutManagerTp.scrollToPosition(currentShowPosition);


            }
        }
        // The index is saved even when the position did not change, so the next call and the
        // scroll listener refer to the page now showing.
        oldTabPosition = position;
    }


    /**
     * 启动城市选择器
     */
    private void startCityPage() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The picker receives the in-memory city list when present, otherwise the cached one,
        // together with the history city and the recent city from the cache.
        if (locationCity != null && locationCity.getCityList() != null) {
            CityPickerApi.getInstance().toLocationCity(getActivity(), locationCity.getCityList(),
                    CpsCacheHomeDataHelp.getCacheHomeHistoryCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
        } else {
            CityPickerApi.getInstance().toLocationCity(getActivity(), CpsCacheHomeDataHelp.getCacheHomeCityData(),
                    CpsCacheHomeDataHelp.getCacheHomeHistoryCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
        }
    }

    /**
     * 跳转扫码页面
     */
    final void init2Scan() {
        // Configures the scanner with the app's base URL plus a fixed path, the current token, a
        // web page route, a parameter name and a flag. It then opens the scan activity with
        // request code 100 on the host activity.
        ScanHelper scanHelper = ScanHelper.getInstance();
        scanHelper.initConfig(CpsConstant.getAppBaseUrl() + "/crm-middle-app/",
                CpsUserHelper.getToken(), "/common/android/SingleWeb", "urlstr", true);
        ARouter.getInstance().build("/record/scanlogin/scan/activity").navigation(requireActivity(), 100);
    }

    /**
     * 设置cms后台数据
     *
     * @param cmsEntity cmsEntity
     */
    private void setCmsConfigData(HomeCmsEntity cmsEntity) {
        //Banner
        List<CmsAdEntity> musicArray = cmsEntity.getAdvertising().get("ad100189");
        if (musicArray != null && musicArray.size() > 0) {
            List<String> imageData = new ArrayList<>();
            for (CmsAdEntity musicArray1 : musicArray) {
                imageData.add(musicArray1.getMaterialUrl());
            }
            // Autoplay is on only when there is more than one image. The JSON of the ad list is
            // kept in the tag for the banner click handler. startBannerTopModel then switches
            // between the banner layout and the plain background.
            viewDataBinding.homeActionBanner.setAutoPlay(imageData.size() > 1);
            viewDataBinding.homeActionBanner.setTag(new Gson().toJson(musicArray));
            viewDataBinding.homeActionBanner.setViewUrls(imageData);
            startBannerTopModel(true);
        } else {
            startBannerTopModel(false);
        }

        //热门功能
        List<CmsNavigationEntity> fixedNavigation1 = cmsEntity.getNavigation().get("nav100050");
        // A missing navigation list is treated as empty, which hides the grid below.
        if (fixedNavigation1 == null) {
            fixedNavigation1 = new ArrayList<>();
        }

        List<CmsNavigationEntity> fixedNavigation2 = new ArrayList<>();
        // Only the first five entries are kept. For example, 8 entries give indices 0 to 4. A list
        // of exactly five uses the original list unchanged.
        if (fixedNavigation1.size() > 5) {
            for (int i = 0; i < fixedNavigation1.size(); i++) {
                if (i < 5)
                    fixedNavigation2.add(fixedNavigation1.get(i));
            }
        }

        if (fixedNavigation1.size() > 0) {
            viewDataBinding.fixedNavigation.setVisibility(View.VISIBLE);
            menuFixCommonAdapter.setNewInstance(fixedNavigation1.size() > 5 ? fixedNavigation2 : fixedNavigation1);
        } else {
            viewDataBinding.fixedNavigation.setVisibility(View.GONE);
        }

        //首页快捷 导航按钮
        List<CmsNavigationEntity> swipeNavigation = cmsEntity.getNavigation().get("nav100051");
        // The swipe navigation is shown only when its list has entries. Otherwise the whole view
        // is hidden.
        if (swipeNavigation != null && swipeNavigation.size() > 0) {
            viewDataBinding.swipeNavigation.setVisibility(View.VISIBLE);
            viewDataBinding.swipeNavigation.setDate(swipeNavigation);
        } else {
            viewDataBinding.swipeNavigation.setVisibility(View.GONE);
        }

        //帮你找服务,助你多赚钱
        List<CmsAdEntity> helpFindServiceADBiaDan = cmsEntity.getAdvertising().get("ad113185");
        // Each ad tile takes the first ad of its list as its click target. A missing list makes
        // the tile INVISIBLE rather than GONE, and the check after the tiles relies on this.
        if (helpFindServiceADBiaDan != null && helpFindServiceADBiaDan.size() > 0) {
            viewDataBinding.actionNavigation.helpServiceFreeToNews.setVisibility(View.VISIBLE);
            CmsAdEntity adEntity = helpFindServiceADBiaDan.get(0);
            viewDataBinding.actionNavigation.helpServiceFreeToNews.setTag(adEntity);
        } else {
            viewDataBinding.actionNavigation.helpServiceFreeToNews.setVisibility(View.INVISIBLE);
        }

        //资产交易大厅
        List<CmsAdEntity> assetTransaction = cmsEntity.getAdvertising().get("ad100047");
        if (assetTransaction != null && assetTransaction.size() > 0) {
            viewDataBinding.actionNavigation.assetTransactionRoot.setVisibility(View.VISIBLE);
            CmsAdEntity adEntity = assetTransaction.get(0);
            viewDataBinding.actionNavigation.assetTransactionRoot.setTag(adEntity);
        } else {
            viewDataBinding.actionNavigation.assetTransactionRoot.setVisibility(View.INVISIBLE);
        }

        //企服视界直播
        List<CmsAdEntity> enterpriseServiceLive = cmsEntity.getAdvertising().get("ad100039");
        if (enterpriseServiceLive != null && enterpriseServiceLive.size() > 0) {
            viewDataBinding.actionNavigation.enterpriseServiceLiveRoot.setVisibility(View.VISIBLE);
            CmsAdEntity adEntity = enterpriseServiceLive.get(0);
            LogUtils.e("企服直播数据 + " + adEntity.toString());
            // Only the live tile loads an image here, from the first ad's material URL. The help
            // and asset tiles get just their tag.
            GlideUtil.getInstance().with(viewDataBinding.actionNavigation.enterpriseServiceLiveImage, requireActivity(), adEntity.getMaterialUrl());
            viewDataBinding.actionNavigation.enterpriseServiceLiveRoot.setTag(adEntity);
        } else {
            viewDataBinding.actionNavigation.enterpriseServiceLiveRoot.setVisibility(View.INVISIBLE);
        }

        //限时购入口按钮点击
        homeV2LimitedSpikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CpsToastUtils.showWarning("正在努力开发中！");
        });

        //千万补贴
        List<CmsAdEntity> tenMillionSubsidies = cmsEntity.getAdvertising().get("ad100043");
        if (tenMillionSubsidies != null && tenMillionSubsidies.size() > 0) {
            viewDataBinding.actionNavigation.tenMillionSubsidiesRoot.setVisibility(View.VISIBLE);
            CmsAdEntity adEntity = tenMillionSubsidies.get(0);
            LogUtils.e("千万补贴数据 + " + adEntity.toString());
            // The left image and the tile's click target both come from the first ad.
            GlideUtil.getInstance().with(viewDataBinding.actionNavigation.tenMillionSubsidiesLeftImage, requireActivity(), adEntity.getMaterialUrl());
            viewDataBinding.actionNavigation.tenMillionSubsidiesRoot.setTag(adEntity);

            //千万补贴右侧
            if (tenMillionSubsidies.size() > 1 && tenMillionSubsidies.get(1) != null) {
                CmsAdEntity adEntity2 = tenMillionSubsidies.get(1);
                GlideUtil.getInstance().with(viewDataBinding.actionNavigation.tenMillionSubsidiesRightImage, requireActivity(), adEntity2.getMaterialUrl());
            }
        } else {
            viewDataBinding.actionNavigation.tenMillionSubsidiesRoot.setVisibility(View.INVISIBLE);

        }

        // When all four tiles are INVISIBLE, the whole ad row is removed from the layout instead
        // of leaving an empty gap.
        if (viewDataBinding.actionNavigation.tenMillionSubsidiesRoot.getVisibility() == View.INVISIBLE &&
                viewDataBinding.actionNavigation.enterpriseServiceLiveRoot.getVisibility() == View.INVISIBLE &&
                viewDataBinding.actionNavigation.assetTransactionRoot.getVisibility() == View.INVISIBLE &&
                viewDataBinding.actionNavigation.helpServiceFreeToNews.getVisibility() == View.INVISIBLE) {
            viewDataBinding.actionNavigation.adRoots.setVisibility(View.GONE);
        } else {
            viewDataBinding.actionNavigation.adRoots.setVisibility(View.VISIBLE);
        }


        //限时购入口, 这里写的假数据
        HomeV2LimitedSpikeEntity item1 = new HomeV2LimitedSpikeEntity(R.mipmap.home_ic_xs1, "有限公司注册", "开启创业第 1 步", "888", "998");
        // The spike list is rebuilt on every call, so the adapter always holds exactly these two
        // entries.
        HomeV2LimitedSpikeEntity item2 = new HomeV2LimitedSpikeEntity(R.mipmap.home_ic_xs2, "印章刻章", "4 章均可办理", "10.9", "99");
        ArrayList<HomeV2LimitedSpikeEntity> spikeEntities = new ArrayList<>();
        spikeEntities.add(item1);
        spikeEntities.add(item2);
        homeV2LimitedSpikeAdapter.setNewInstance(spikeEntities);
    }


    /**
     * 展示当前定位数据
     */
    private void initCityLocation() {
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Only fine and coarse location are checked here, whatever else the permission request was
        // granted.
        if (XXPermissions.hasPermission(requireActivity(), permission)) {
            if (!GpsUtil.isOPen(requireContext())) {
                //************************防止多次弹出Dialog***************************
                if (CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class) != null && CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class)) {
                    return;
                }
                CpsToastUtils.showError("定位失败，已切换默认城市：" + CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                return;
            }
            MapInit.getInstance().setLocationService(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    //************************防止多次弹出Dialog***************************
                    if (CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class) != null&& CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class)) {
                        return;
                    }
                    // In the flow shown here, this runs after the "locationCity" observer has set
                    // locationCity, because that observer starts the permission request. The list
                    // is read without a null check.
                    for (int i = 0; i < locationCity.getCityList().size(); i++) {
                        //code城市定位code做对比
                        if (aMapLocation.getAdCode() != null && aMapLocation.getAdCode().length() >= 4
                                && locationCity.getCityList().get(i).getCode().substring(0, 4).equals(aMapLocation.getAdCode().substring(0, 4))) {
                            // The fix matches the recent city, so the user is already on the
                            // located city. The labels are shown without a dialog, and the flag is
                            // set.
                            if(aMapLocation.getAdCode().substring(0, 4).equals(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getCode().substring(0, 4))){
                                CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);

                                viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                MapInit.getInstance().stopLocation(this);
                                return;
                            }
                            // The prompt is built from a fixed prefix, the matched city's name and
                            // a fixed question.
                            SpannableString spannableString = new SpannableString("系统检测到您当前的定位城市为" + locationCity.getCityList().get(i).getName() + "是否切换至当前定位城市？");
                            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#4974F5"));
                            // The highlight starts at character 14. The fixed prefix before
                            // the city name is 14 characters long, so this colours the whole name.
                            spannableString.setSpan(fcs, 14, 14 + locationCity.getCityList().get(i).getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            // The matched list object gets the fix's names now, and again in the
                            // confirm handler before it is saved.
                            CityBean cityBean = locationCity.getCityList().get(i);
                            cityBean.setProvinceName(aMapLocation.getProvince());
                            cityBean.setCityName(aMapLocation.getCity());
                            ModifyDialog dialog = ModifyDialog.init(getContext(), R.layout.dialog_warm).
                                    setText(com.renmerio.cpsui.R.id.warmTitle, "温馨提示").
                                    setText(com.renmerio.cpsui.R.id.warmCancel, "取消").
                                    setText(com.renmerio.cpsui.R.id.warmConfirm, "确定");
                            TextView contentTv = (TextView) dialog.getView(R.id.warmContent);
                            contentTv.setText(spannableString);
                            // Cancel keeps the recent city but still copies the fix's names into
                            // it before saving. The label shows the recent city's name.
                            dialog.getView(R.id.warmCancel).setOnClickListener(v -> {
                                CpsToastUtils.showError("定位失败，已切换默认城市：" + CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                CityBean recentCity = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                                recentCity.setCityName(aMapLocation.getCity());
                                recentCity.setProvinceName(aMapLocation.getProvince());
                                CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(recentCity);
                                viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            });
                            // Confirm first shows the old recent name, then replaces the recent
                            // city with the matched one and shows its name.
                            dialog.getView(R.id.warmConfirm).setOnClickListener(v -> {
                                viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                cityBean.setProvinceName(aMapLocation.getProvince());
                                cityBean.setCityName(aMapLocation.getCity());
                                CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cityBean);
                                viewDataBinding.cityLocationTxt.setText(cityBean.getName());
                                dialog.dismiss();

                            });
                            dialog.show();
                            // The flag is set when the dialog is shown, not when it is answered.
                            // Leaving it without choosing still suppresses later prompts.
                            CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                            MapInit.getInstance().stopLocation(this);
                            return;
                        }
                    }
                    // The location matched no city in the list, so the stored recent city is kept
                    // and only its names are updated from a successful fix.
                    CityBean recentCity = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                    // Only a successful fix (error code 0) changes the stored names. A failed fix
                    // still shows the toast and sets the flag.
                    if (aMapLocation.getErrorCode() == 0) {
                        recentCity.setCityName(aMapLocation.getCity());
                        recentCity.setProvinceName(aMapLocation.getProvince());
                        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(recentCity);
                    }
                    CpsToastUtils.showError("当前定位未开通服务已切换默认城市：" + recentCity.getName());
                    viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                    viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                    viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                    CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                    MapInit.getInstance().stopLocation(this);
                }
            });
        } else {
            //************************防止多次弹出Dialog***************************
            if (CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class) != null
                    && CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class)) {
                return;
            }

            CpsToastUtils.showError("定位失败，已切换默认城市：" + CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
            viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
            viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
            viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
            CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);

        }
    }


    /**
     * All five permissions are requested together by requestPermissions.
     */
    String[] PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Both outcomes call initCityLocation, which checks the location permissions itself, so a
     * partial grant or a denial is handled there.
     */
    public void requestPermissions() {
        XXPermissions.with(HomeV2Fragment.this.getActivity())
                .permission(PERMISSION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        initCityLocation();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        initCityLocation();
                    }
                });
    }


    private void initImageAd(String imageAdDialogUrl, String adRouter) {
        // An empty URL shows no popup.
        if (StringUtil.isEmpty(imageAdDialogUrl)) {
            return;
        }
        ModifyDialog dialog = ModifyDialog.init(getActivity(), R.layout.layout_home_iamge_ad_dialog);
        ImageView imageView = (ImageView) dialog.getView(R.id.imageAd);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The image is 37dp narrower than the screen. For example, a 1080 px screen at density 3
        // gives 1080 − 111 = 969 px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(37);
        imageView.setLayoutParams(layoutParams);
        GlideUtil.getInstance().with(imageView, getActivity(), imageAdDialogUrl);
        dialog.getView(R.id.imageAdClose).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Tapping the image opens the ad's route and closes the dialog. The close button only
        // closes it.
        imageView.setOnClickListener(v -> {
            ARouterManager.navigation(adRouter);
            dialog.dismiss();
        });
        dialog.show();

    }


    /**
     * 是否开启banner顶部广告
     *
     * @param isOpenBanner isOpenBanner
     */
    private void startBannerTopModel(boolean isOpenBanner) {
        // Exactly one of the two refresh layouts is enabled: the first when there is a banner, the
        // second when there is none.
        viewDataBinding.homeSmartLayout.setEnableRefresh(isOpenBanner);
        viewDataBinding.homeSmartLayout2.setEnableRefresh(!isOpenBanner);
        viewDataBinding.homeActionBanner.setVisibility(isOpenBanner ? View.VISIBLE : View.GONE);
        viewDataBinding.homeDefaultBg.setVisibility(isOpenBanner ? View.GONE : View.VISIBLE);
        // Without a banner, the default background image is shown and the second layout takes the
        // home_v2_bg image.
        viewDataBinding.homeSmartLayout2.setBackgroundResource(isOpenBanner ? R.color.transparent : R.mipmap.home_v2_bg);
        CollapsingToolbarLayout.LayoutParams collapsingToolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) viewDataBinding.homeV2TopTitleRoot.getLayoutParams();
        // With a banner, the top title is pinned with multiplier 0.2. Without one, it scrolls in
        // parallax with multiplier 0.8.
        collapsingToolbarLayoutParams.setCollapseMode(isOpenBanner ? CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN : CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        collapsingToolbarLayoutParams.setParallaxMultiplier(isOpenBanner ? 0.2f : 0.8f);
        viewDataBinding.homeV2TopTitleRoot.setLayoutParams(collapsingToolbarLayoutParams);


    }

    /**
     * Null until changerTabState or onResume first runs. It keeps the last status bar style so
     * returning to the fragment restores it.
     */
    private Boolean isSwitchStatusColor = null;

    /**
     * 切换状态栏颜色
     *
     * @param isHasBanner 是否包含banner图片
     */
    private void changerTabState(boolean isHasBanner) {
        // Styles the top activity's bars: the navigation bar is always white, and the status bar
        // font is dark unless isHasBanner is true.
        ImmersionBar.with(ActivityUtils.getTopActivity())
                .navigationBarColor(com.renmerio.login.R.color.white)
                .statusBarDarkFont(!isHasBanner)
                .init();
        this.isSwitchStatusColor = isHasBanner;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, the banner's visibility decides the style: light status bar text
        // when the banner is showing.
        if (this.isSwitchStatusColor == null) {
            this.isSwitchStatusColor = viewDataBinding.homeActionBanner.getVisibility() == View.VISIBLE;
        }
        changerTabState(isSwitchStatusColor);
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause, the status bar font is reset to dark with a white navigation bar, whatever the
        // collapse state, so this fragment's style does not carry over to other screens.
        ImmersionBar.with(this)
                .navigationBarColor(com.renmerio.login.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

}
