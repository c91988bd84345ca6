/*
 * Runs the home screen. It first renders cached CMS configuration and the cached city list, then
 * asks the view model for location, splash-ad, CMS and tab data, and handles the replies in
 * LiveEventBus observers. setCmsConfigData turns one HomeCmsEntity into banners, ad tiles,
 * category image lists, the information carousel and navigation menus. Several sections store
 * their lists as Gson JSON in view tags so that click listeners can parse them again later. Scroll
 * offsets, the app bar's collapse state and per-tab offsets in pagerScrollDyMap drive the floating
 * button and tab switching. A main-looper Handler rotates the hot-service tabs, and the persisted
 * "isFirstLocation" flag limits the location prompt flow to one run.
 */
package com.renmerio.home.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.home.R;
import com.renmerio.home.adapter.HomeCommodityPagerAdapter;
import com.renmerio.home.adapter.MenuCommonAdapter;
import com.renmerio.home.cache.CpsCacheHomeDataHelp;
import com.renmerio.home.databinding.FragmentHomeBinding;
import com.renmerio.home.model.ScreenAdEntity;
import com.renmerio.home.model.ShowImageType;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.ui.entity.CmsCategoryEntity;
import com.renmerio.module_v2_home.ui.entity.CmsIndustryEntity;
import com.renmerio.home.ui.fragment.entity.CmsNavigationEntity;
import com.renmerio.home.ui.fragment.entity.HomeCmsEntity;
import com.renmerio.home.ui.fragment.entity.HomeTabData;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.home.ui.fragment.viewmodel.HomeViewModel;
import com.renmerio.home.utils.DownloadConstant;
import com.renmerio.home.weight.AppBarStateChangeListener;
import com.renmerio.home.weight.HomePagerChangeListener;
import com.renmerio.home.weight.ImageDownUtil;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GpsUtil;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.lib_common.bean.CityBean;
import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Overrides the base fragment's getLayoutId, initView, initData and initListener hooks.
 * viewDataBinding and viewModel come from DggComBaseFragment and are used directly throughout.
 */
public class HomeFragment extends DggComBaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * 是否暂停热门服务自动轮播
     */
    private boolean isNeedSendEvent = false;

    /**
     * 固定导航菜单adapter
     */
    private MenuCommonAdapter menuFixCommonAdapter;

    /**
     * 特惠推荐引导图adapter
     */
    private SpecialOfferImageAdapter specialOfferAdapter;

    /**
     * 热门服务引导图adapter
     */
    private SpecialOfferImageAdapter featuredImageAdapter;

    /**
     * True after the app bar reports COLLAPSED, and false again after EXPANDED or IDLE while the
     * top banner is visible. The float button's "推荐" action collapses the bar first only while
     * this is false.
     */
    private boolean topBannerStatusFold;
    /**
     * Last vertical offset reported by scrollParent's scroll listener. The pager, tab-indicator
     * and float-button listeners read this field rather than querying the view.
     */
    private int scrollY = 0;
    /**
     * Maps a tab index to the scroll offset saved when leaving that tab while scrolled at or below
     * the tab indicator. A missing or 0 entry means "scroll to the indicator top" on return.
     * Example: the user leaves tab 0 at offset 1800, so coming back to tab 0 scrolls to 1800.
     */
    private final Map<Integer, Integer> pagerScrollDyMap = new HashMap<>();

    /**
     * 信息精选当前展示的分组位置
     */
    private int informationCurrentPosition = 0;

    /**
     * Rebuilt around commodityFragments on every homeTabDataSuccess event and installed as the
     * commodity pager's adapter.
     */
    private HomeCommodityPagerAdapter homeCommodityPagerAdapter;
    /**
     * City list used for location matching and for the city picker. It is filled from cache in
     * initCacheCMSData or from the "locationCity" event, and the location listeners index its list
     * without a null check.
     */
    LocationCity locationCity;
    /**
     * One HomeCommodityFragment per hot tab entry. It is created empty in initView and cleared and
     * refilled by the homeTabDataSuccess observer, and its size bounds which indicator taps switch
     * the pager.
     */
    private List<HomeCommodityFragment> commodityFragments;

    /**
     * Index of the tab shown before the latest switch. The outgoing tab's scrollY is saved under
     * this key before it is overwritten with the new index.
     */
    private int currentPosition;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 埋点统计
     * i_AppViewScreen_SPP000005首页
     */

    @Override
    protected void initView() {
        // Sends the page-view event as soon as views are set up. page_url is the runtime class
        // name, so renaming or subclassing this fragment changes the reported value.
        HashMap<String, Object> pointParametersMap = new HashMap<>();
        pointParametersMap.put("track_code", "SPP000005");
        pointParametersMap.put("first_page_name", "首页");
        pointParametersMap.put("page_url", getClass().getName());
        CpsAnalysisHelp.init().track("i_AppViewScreen", pointParametersMap);
        // The top banner loads each URL through Glide with default_img_deta as placeholder;
        // smallBanner below uses the same loader.
        viewDataBinding.topBanner.setImageLoader((context, path, imageView) -> GlideUtil.getInstance().with(imageView, context, path, R.mipmap.default_img_deta));

        menuFixCommonAdapter = new MenuCommonAdapter();
        viewDataBinding.fixedNavigation.setAdapter(menuFixCommonAdapter);

        viewDataBinding.smallBanner.setImageLoader((context, path, imageView) -> GlideUtil.getInstance().with(imageView, context, path, R.mipmap.default_img_deta));
        // Both image lists use the same adapter class. The ShowImageType passed here is the only
        // thing that selects item size, margins and frames in convert.
        specialOfferAdapter = new SpecialOfferImageAdapter(ShowImageType.SPECIAL_OFFER);
        viewDataBinding.specialOfferRecycle.setAdapter(specialOfferAdapter);

        featuredImageAdapter = new SpecialOfferImageAdapter(ShowImageType.INFORMATION_FEATURED);
        viewDataBinding.hotRecycle.setAdapter(featuredImageAdapter);
        // Shows the cached recent city at once, before any location result arrives. The cached
        // recent city is dereferenced directly, so it must exist at this point.
        viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
        //推荐
        commodityFragments = new ArrayList<>();

        // The city row and its divider are shown only once the persisted isFirstLocation flag is
        // true; a missing value counts as false. The location flows set the flag and show the same
        // views later.
        if (CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class) != null&&CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class)) {
            viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
            viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initData() {
        // Cached CMS data is rendered first so the page is filled before any request returns.
        // Fresh data is rendered by the LiveEventBus observers set up in initListener, not here.
        initCacheCMSData();
        viewModel.getLocationCity();
        viewModel.getScreenAdImage();
        viewModel.getCMSConfigData();
        viewModel.getHomeTabData();
    }

    private void initCacheCMSData() {
        // Both cache reads are optional. Without cached CMS data the sections keep their layout
        // defaults. Without a cached city list, locationCity stays null, and the city click falls
        // back to the cache again.
        HomeCmsEntity cacheHomeCmsConfigData = CpsCacheHomeDataHelp.getCacheHomeCmsConfigData();
        if (cacheHomeCmsConfigData != null) {
            setCmsConfigData(cacheHomeCmsConfigData);
        }
        if (CpsCacheHomeDataHelp.getCacheHomeCityData() != null) {
            locationCity = new LocationCity();
            locationCity.setCityList(CpsCacheHomeDataHelp.getCacheHomeCityData());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        //顶部banner折叠状态监听
        viewDataBinding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // On collapse, switches the status bar, scan icon and text to the dark style and
                // gives the collapsing toolbar a white scrim. It also records the fold in
                // topBannerStatusFold for the float button.
                if (state == State.COLLAPSED) {
                    LogUtils.e("第一次进入viewDataBinding.appbarLayout ======>COLLAPSED");
                    changerTabState(false);
                    topBannerStatusFold = true;
                    viewDataBinding.collapsingBar.setContentScrimColor(getResources().getColor(R.color.white));
                }

                // The single | evaluates both comparisons, with the same result as ||. The light
                // style is restored only when the top banner is visible, so a hidden banner keeps
                // the dark style that setCmsConfigData applied.
                if (state == State.EXPANDED | state == State.IDLE) {
                    LogUtils.e("第一次进入viewDataBinding.appbarLayout ======>EXPANDED || IDLE");
                    if (viewDataBinding.topBanner.getVisibility() == View.VISIBLE) {
                        topBannerStatusFold = false;
                        viewDataBinding.collapsingBar.setContentScrimColor(getResources().getColor(R.color.transparent));
                        changerTabState(true);
                    }
                }

                // Pull-to-refresh is enabled only in the fully expanded state. In a partly
                // collapsed or collapsed bar, a downward drag scrolls instead of refreshing.
                viewDataBinding.homeSmart.setEnableRefresh(state == State.EXPANDED);
            }
        });

        // Any "homeRefreshEnd" event ends the refresh animation; the Boolean payload is ignored.
        LiveEventBus.get("homeRefreshEnd", Boolean.class).observe(this, aBoolean -> viewDataBinding.homeSmart.finishRefresh());

        //商品推荐切换时恢复各tab的滚动位置
        viewDataBinding.commodityViewPager.addOnPageChangeListener((HomePagerChangeListener) position -> {
            // Keeps the tab indicator in step with swipes before the scroll position is adjusted.
            viewDataBinding.productTabIndicator.setCurrentIndicator(position);

            if (commodityFragments != null && commodityFragments.size() > 0) {
                // Offsets are saved and restored only when the page is scrolled at or below the
                // indicator top. Example: indicator top 1200, tab 0 at 2000, swipe to unvisited
                // tab 1: the map becomes {0:2000} and the page scrolls to 1200. Swiping back to
                // tab 0 scrolls to 2000. Above 1200 the page stays put.
                if (scrollY >= viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator)) {
                    pagerScrollDyMap.put(currentPosition, scrollY);
                    if (pagerScrollDyMap.get(position) == null || pagerScrollDyMap.get(position) == 0) {
                        viewDataBinding.scrollParent.scrollTo(0, viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator));
                    } else {
                        viewDataBinding.scrollParent.scrollTo(0, pagerScrollDyMap.get(position));
                    }
                }
            }
            // Updated last so that the save above stores the offset under the outgoing tab's
            // index.
            currentPosition = position;
        });

        //记录滚动位置
        viewDataBinding.scrollParent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX1, scrollY1, oldScrollX, oldScrollY) -> {
            //商品推荐的ViewPager是否在屏末显示
            if ((viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.commodityViewPager) + viewDataBinding.commodityViewPager.getHeight())
                    <= scrollY1) {
                viewDataBinding.scrollParent.setNeedScroll(oldScrollY <= scrollY1);
            }
            // Any scroll whose offset did not decrease sets needScroll to false, overriding the
            // value assigned just above for the same event.
            if (oldScrollY <= scrollY1) {
                viewDataBinding.scrollParent.setNeedScroll(false);
            }
            // The first scroll after homeToolbarRoot was hidden makes it visible again and ends
            // any running refresh.
            if (viewDataBinding.homeToolbarRoot.getVisibility() == View.GONE) {
                viewDataBinding.homeSmart.finishRefresh();
                viewDataBinding.homeToolbarRoot.setVisibility(View.VISIBLE);
            }
            scrollY = scrollY1;
        });
        // Fill-viewport stretches the scroll view's only child to at least the viewport height, so
        // short content still fills the screen.
        viewDataBinding.scrollParent.setFillViewport(true);


        viewDataBinding.scrollParent.setOnScrollStatusListener(status -> {
            // If the commodity pager plus the indicator are shorter than the screen, this branch
            // does nothing, and floatRoot keeps whatever visibility it already had.
            if ((viewDataBinding.commodityViewPager.getHeight() + viewDataBinding.productTabIndicator.getHeight()) < ScreenUtils.getScreenHeight()) {
                //内容不足一屏时不处理浮动按钮

            } else {
                // Scroll status 0 shows the button and any other status hides it. Example: the
                // first section starts at 600 and the indicator at 1500. At scrollY 900 the button
                // offers "推荐", at 1600 it offers "顶部", and at 300 it is hidden.
                if ((scrollY >= getFloatShowHeight()) && scrollY < viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator)) {
                    if (status == 0) {
                        viewDataBinding.floatRoot.setVisibility(View.VISIBLE);
                        viewDataBinding.floatImage.setImageResource(R.drawable.ic_buoy_ic_recom);
                        viewDataBinding.floatTxt.setText("推荐");
                    } else {
                        viewDataBinding.floatRoot.setVisibility(View.GONE);
                    }
                } else if (scrollY >= viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator)) {
                    if (status == 0) {
                        viewDataBinding.floatRoot.setVisibility(View.VISIBLE);
                        viewDataBinding.floatImage.setImageResource(R.drawable.ic_buoy_ic_top);
                        viewDataBinding.floatTxt.setText("顶部");
                    } else {
                        viewDataBinding.floatRoot.setVisibility(View.GONE);
                    }
                } else {
                    viewDataBinding.floatRoot.setVisibility(View.GONE);
                }
            }
        });

        //回到顶部or推荐
        viewDataBinding.floatRoot.setOnClickListener(v -> {
            // The action is chosen by the label text set in the status listener, so those strings
            // and these comparisons must change together. "顶部" resets the refresh layout,
            // smooth-scrolls to 0 and re-expands the app bar.
            if (viewDataBinding.floatTxt.getText().equals("顶部")) {
                viewDataBinding.homeSmart.scrollTo(0, 0);
                viewDataBinding.scrollParent.smoothScrollTo(0, 0);
                scrollToTop(true);
            } else if (viewDataBinding.floatTxt.getText().equals("推荐")) {
                // For "推荐", the app bar is collapsed first only while it is unfolded with a
                // visible banner. The content is then scrolled so the tab indicator reaches the
                // top, and any refresh is ended.
                if (!topBannerStatusFold) {
                    if (viewDataBinding.topBanner.getVisibility() == View.VISIBLE) {
                        scrollToTop(false);
                    }
                }
                viewDataBinding.homeSmart.finishRefresh();
                viewDataBinding.scrollParent.smoothScrollTo(0, viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator));
            }
        });

        viewDataBinding.topBanner.setOnSystemUiVisibilityChangeListener(visibility -> {
        });

        // Routes a tapped image through navigationUrlBanner with its link type, router and
        // parameters. The adapter's data is whichever category was last swapped in, so the
        // position indexes that category's images.
        specialOfferAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CmsAdEntity entity = specialOfferAdapter.getData().get(position);
            ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
        });
        featuredImageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CmsAdEntity entity = featuredImageAdapter.getData().get(position);
            ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
        });

        // The JSON list in the tag was written by setCmsConfigData in the same order as the URLs
        // given to setViewUrls, so the banner position indexes it directly. NoDoubleClickUtils
        // drops rapid repeat taps.
        viewDataBinding.topBanner.setOnBannerItemClickListener(position -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            List<CmsAdEntity> cmsAdEntityList = new Gson().fromJson((String) viewDataBinding.topBanner.getTag(), new TypeToken<List<CmsAdEntity>>() {
            }.getType());
            CmsAdEntity entity = cmsAdEntityList.get(position);
            ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
        });

        // Same lookup as the top banner, using the small banner's own tag list.
        viewDataBinding.smallBanner.setOnBannerItemClickListener(position -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            List<CmsAdEntity> cmsAdEntityList = new Gson().fromJson((String) viewDataBinding.smallBanner.getTag(), new TypeToken<List<CmsAdEntity>>() {
            }.getType());
            CmsAdEntity entity = cmsAdEntityList.get(position);
            ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());

        });

        // Resets the horizontal list to its first item, then shows the tapped category's images.
        // Indicator items are the CmsCategoryEntity objects passed in setCmsConfigData.
        viewDataBinding.homeSpecialOfferIndicator.setOnItemClickListener((adapter, view, position) -> {
            Objects.requireNonNull(viewDataBinding.specialOfferRecycle.getLayoutManager()).scrollToPosition(0);
            CmsCategoryEntity categoryEntity = (CmsCategoryEntity) viewDataBinding.homeSpecialOfferIndicator.getData().get(position);
            specialOfferAdapter.setNewInstance(categoryEntity.getAdImageList());
        });

        // The tag holds the categories already trimmed to at most 3 images. Storing the tapped
        // index makes the next rotation tick show this same tab again before advancing. Example:
        // tap tab 2; the next tick shows tab 2 and moves the index to 3.
        viewDataBinding.hotScrollTab.setOnItemClickListener(position -> {
            Objects.requireNonNull(viewDataBinding.hotRecycle.getLayoutManager()).scrollToPosition(0);
            List<CmsCategoryEntity> categoryAdImages = new Gson().fromJson((String) viewDataBinding.hotScrollTab.getTag(), new TypeToken<List<CmsCategoryEntity>>() {
            }.getType());

            featuredImageAdapter.setNewInstance(categoryAdImages.get(position).getAdImageList());
            hotServiceTabPosition = position;
        });


        // The pager switches only when a fragment exists at the tapped index. Scroll offsets are
        // then saved and restored with the same rule as in the pager listener.
        viewDataBinding.productTabIndicator.setOnItemClickListener((adapter, view, position) -> {
            if (this.commodityFragments.size() > position) {
                viewDataBinding.commodityViewPager.setCurrentItem(position);
                viewDataBinding.productTabIndicator.setCurrentIndicator(position);
            }
            if (commodityFragments != null && commodityFragments.size() > 0) {
                if (scrollY >= viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator)) {
                    pagerScrollDyMap.put(currentPosition, scrollY);
                    if (pagerScrollDyMap.get(position) == null || pagerScrollDyMap.get(position) == 0) {
                        viewDataBinding.scrollParent.scrollTo(0, viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator));
                    } else {
                        viewDataBinding.scrollParent.scrollTo(0, pagerScrollDyMap.get(position));
                    }
                }
            }

            currentPosition = position;
        });

        viewDataBinding.loginToastClose.setOnClickListener(v -> viewDataBinding.loginToastRoot.setVisibility(View.GONE));

        viewDataBinding.immediatelyLogin.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The prompt is hidden right away. The login callback shows it again only if the user
            // is still logged out when it returns.
            CpsLoginRoute.navigation2Login(getContext(), loginEntity -> viewDataBinding.loginToastRoot.setVisibility(CpsUserHelper.isLogin() ? View.GONE : View.VISIBLE));
            viewDataBinding.loginToastRoot.setVisibility(View.GONE);
        });

        // Each information card opens the link stored in its tag by
        // setInformationFeaturedViewData.
        viewDataBinding.homeInformation.leftRoot.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ARouterManager.nvToWeb((String) v.getTag());
        });
        viewDataBinding.homeInformation.rightBottomRoot.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ARouterManager.nvToWeb((String) v.getTag());
        });
        viewDataBinding.homeInformation.rightTopRoot.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ARouterManager.nvToWeb((String) v.getTag());
        });

        viewDataBinding.llTopSearch.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            // Search opens the Flutter route with an empty parameter map.
            ARouterManager.nvToFlutter("cpsc/search/page", new HashMap<String, Object>());
        });

        viewDataBinding.cityLocationRoot.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Prefers the in-memory city list and falls back to the cached one. Cached history and
            // recent city are passed either way.
            if (locationCity != null && locationCity.getCityList() != null) {
                CityPickerApi.getInstance().toLocationCity(getActivity(), locationCity.getCityList(), CpsCacheHomeDataHelp.getCacheHomeHistoryCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
            } else {
                CityPickerApi.getInstance().toLocationCity(getActivity(), CpsCacheHomeDataHelp.getCacheHomeCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
            }
        });

        viewDataBinding.helpServiceFreeRoot.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The entity comes from the tag set in setCmsConfigData. Logged-out users are sent to
            // login first, and navigation runs in the login callback so they reach the target
            // afterwards.
            CmsAdEntity entity = (CmsAdEntity) v.getTag();
            if (CpsUserHelper.isLogin()) {
                ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
            } else {
                CpsLoginRoute.navigation2Login(getContext(), loginEntity -> {
                    //登录回调
                    ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
                });
            }

        });

        // Stores and caches the new city list, then starts the permission, GPS and
        // location-matching flow in initCityLocation.
        LiveEventBus.get("locationCity", LocationCity.class).observe(this, locationCity -> {
            this.locationCity = locationCity;
            CpsCacheHomeDataHelp.setCacheHomeCityData(locationCity.getCityList());
            initCityLocation();
        });
        // Renders first and then caches, so the next cold start's initCacheCMSData shows this same
        // configuration.
        LiveEventBus.get("homeCmsData").observe(this, homeCmsData -> {
            HomeCmsEntity cmsEntity = (HomeCmsEntity) homeCmsData;
            setCmsConfigData(cmsEntity);
            CpsCacheHomeDataHelp.setCacheHomeCmsConfigData(cmsEntity);
        });
        // A null payload empties the fragment list. A non-empty tab list rebuilds one fragment per
        // entry. A non-null payload with an empty or null list keeps the previous fragments. The
        // adapter is recreated in every case.
        LiveEventBus.get("homeTabDataSuccess", HomeTabData.class).observe(this, commodityData -> {
            viewDataBinding.homeSmart.finishRefresh();
            if (commodityData == null) {
                commodityFragments.clear();
            }
            if (commodityData != null && commodityData.getHotJyAdvertisingVOList() != null && commodityData.getHotJyAdvertisingVOList().size() > 0) {
                viewDataBinding.productTabIndicator.setData(commodityData.getHotJyAdvertisingVOList());
                commodityFragments.clear();
                for (int i = 0; i < commodityData.getHotJyAdvertisingVOList().size(); i++) {
                    commodityFragments.add(new HomeCommodityFragment(commodityData.getHotJyAdvertisingVOList().get(i).getMaterialList(), commodityData.getHotJyAdvertisingVOList().get(i).getCode()));
                }
                // The offscreen limit equals the fragment count, so every tab page stays alive
                // once created.
                viewDataBinding.commodityViewPager.setOffscreenPageLimit(commodityFragments.size());
            }
            homeCommodityPagerAdapter = new HomeCommodityPagerAdapter(getParentFragmentManager(), commodityFragments);
            viewDataBinding.commodityViewPager.setAdapter(homeCommodityPagerAdapter);
        });

        // The payload is a JSON string of ScreenAdEntity. A null or empty list clears both cached
        // name keys and screenAdBean and returns without touching any files.
        LiveEventBus.get("screenAdData").observe(this, (cacheScreenAd) -> {
            List<ScreenAdEntity> screenAdEntityList = new Gson().fromJson((String) cacheScreenAd, new TypeToken<List<ScreenAdEntity>>() {
            }.getType());
            if (screenAdEntityList == null || screenAdEntityList.size() == 0) {
                CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME16_9, "");
                CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME20_9, "");
                CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                return;
            }
            // Only the first sort group and its first material are used for each location code.
            // continue moves on to the next entry once an entry clears its cache, so entries later
            // in the list are still handled in this delivery.
            for (ScreenAdEntity entity : screenAdEntityList) {
                // For "ad100230", a null first group or a missing or empty group list clears
                // CHIPS_SCREEN_AD_NAME16_9 and screenAdBean and deletes the file at
                // SCREEN_AD_FILENAME_SUFFIX16_9. Otherwise the first material of the first group
                // is used.
                if (entity.getLocationCode().equals("ad100230")) {
                    if (entity.getSortMaterialList() != null && entity.getSortMaterialList().size() > 0) {
                        if (entity.getSortMaterialList().get(0) == null) {
                            CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME16_9, "");
                            CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                            File file = new File(DownloadConstant.SCREEN_AD_FILENAME_SUFFIX16_9);
                            if (file.exists()) {
                                file.delete();
                            }
                            continue;
                        }
                    } else {
                        CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME16_9, "");
                        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                        File file = new File(DownloadConstant.SCREEN_AD_FILENAME_SUFFIX16_9);
                        if (file.exists()) {
                            file.delete();
                        }
                        continue;
                    }

                    ScreenAdEntity.SortMaterialListBean sortMaterialListBean = entity.getSortMaterialList().get(0);
                    ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean = sortMaterialListBean.getMaterialList().get(0);
                    String materialUrl = materialListBean.getMaterialUrl();
                    // Downloads the image under the CHIPS_SCREEN_AD_NAME16_9 key and stores the
                    // material as screenAdBean. Both location codes write that same key, so when
                    // both appear, the entry later in the list wins.
                    ImageDownUtil.createDownAdImage(getActivity(), materialUrl, DownloadConstant.CHIPS_SCREEN_AD_NAME16_9);
                    //记录信息
                    CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", materialListBean);
                }
                // Same handling as above for "ad100229", using the CHIPS_SCREEN_AD_NAME20_9 key
                // and the SCREEN_AD_FILENAME_SUFFIX20_9 file.
                if (entity.getLocationCode().equals("ad100229")) {
                    if (entity.getSortMaterialList() != null && entity.getSortMaterialList().size() > 0) {
                        if (entity.getSortMaterialList().get(0) == null) {
                            CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME20_9, "");
                            CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                            File file = new File(DownloadConstant.SCREEN_AD_FILENAME_SUFFIX20_9);
                            if (file.exists()) {
                                file.delete();
                            }
                            continue;
                        }
                    } else {
                        CpsMMKVHelper.getInstance().putObject(DownloadConstant.CHIPS_SCREEN_AD_NAME20_9, "");
                        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
                        File file = new File(DownloadConstant.SCREEN_AD_FILENAME_SUFFIX20_9);
                        if (file.exists()) {
                            file.delete();
                        }
                        continue;
                    }
                    ScreenAdEntity.SortMaterialListBean sortMaterialListBean = entity.getSortMaterialList().get(0);
                    ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean = sortMaterialListBean.getMaterialList().get(0);
                    String materialUrl = materialListBean.getMaterialUrl();
                    ImageDownUtil.createDownAdImage(getActivity(), materialUrl, DownloadConstant.CHIPS_SCREEN_AD_NAME20_9);
                    //记录信息
                    CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", materialListBean);
                }
                // This code shows an in-app image dialog built from the first material instead of
                // caching it. Entries without a first group holding a material are skipped.
                if (entity.getLocationCode().equals("ad100206") && entity.getSortMaterialList() != null && entity.getSortMaterialList().size() > 0
                        && entity.getSortMaterialList().get(0) != null && entity.getSortMaterialList().get(0).getMaterialList() != null
                        && entity.getSortMaterialList().get(0).getMaterialList().size() > 0) {
                    ScreenAdEntity.SortMaterialListBean sortMaterialListBean = entity.getSortMaterialList().get(0);
                    ScreenAdEntity.SortMaterialListBean.MaterialListBean materialListBean = sortMaterialListBean.getMaterialList().get(0);
                    String materialUrl = materialListBean.getMaterialUrl();
                    initImageAd(materialUrl, materialListBean.getNavigation2Router());
                }
            }
        });

        // Location is requested again only when no city list is held, while CMS and tab data are
        // always requested. The refresh animation ends in the homeTabDataSuccess or homeRefreshEnd
        // observers.
        viewDataBinding.homeSmart.setOnRefreshListener(refreshLayout -> {
            if (locationCity == null) {
                viewModel.getLocationCity();
            }
            viewModel.getCMSConfigData();

            viewModel.getHomeTabData();
        });

        // Registers a new location listener with the same matching logic as in initCityLocation,
        // for the case where location access becomes available later.
        LiveEventBus.get("getLocation", String.class)
                .observe(this, location -> {
                    //定位权限开启后，切换城市，
                    MapInit.getInstance().setLocationService(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            // Once isFirstLocation is true, later location fixes are ignored, so
                            // the prompt flow runs only once for the stored flag.
                            if (CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class) != null && CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class)){
                                return;
                            }
                            for (int i = 0; i < locationCity.getCityList().size(); i++) {
                                // Matches on the first four characters of each city code and of
                                // the fix's adCode, and the first city that matches is used.
                                // Example: adCode "123456" matches a city with code "123499".
                                // Fixes with a null adCode or one shorter than 4 characters match
                                // nothing.
                                if (aMapLocation.getAdCode() != null && aMapLocation.getAdCode().length() >= 4
                                        && locationCity.getCityList().get(i).getCode().substring(0, 4).equals(aMapLocation.getAdCode().substring(0, 4))) {
                                    // When the match shares the saved recent city's prefix, the
                                    // flag is set and the city row is shown without a dialog.
                                    if (aMapLocation.getAdCode().substring(0, 4).equals(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getCode().substring(0, 4))) {
                                        //当前定位城市为上次使用城市
                                        CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                                        viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                        viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                        return;
                                    }

                                    // The colour span covers character offsets 14 to 16 of the
                                    // message, counted from the start of the fixed text.
                                    String warm = "系统检测到您当前的定位城市为" + locationCity.getCityList().get(i).getName() + "是否切换至当前定位城市？";
                                    SpannableString spannableString = new SpannableString(warm);
                                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#4974F5"));
                                    spannableString.setSpan(redSpan, 14, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    // currentCity is the list's own CityBean, so the names set
                                    // here change the shared entry in locationCity.
                                    CityBean currentCity = locationCity.getCityList().get(i);
                                    currentCity.setProvinceName(aMapLocation.getProvince());
                                    currentCity.setCityName(aMapLocation.getCity());
                                    ModifyDialog location = ModifyDialog.init(getContext(), R.layout.dialog_warm)
                                            .setText(com.renmerio.cpsui.R.id.warmTitle, "温馨提示")
                                            .setText(com.renmerio.cpsui.R.id.warmCancel, "取消")
                                            .setText(com.renmerio.cpsui.R.id.warmConfirm, "确定");
                                    ((TextView) location.getView(R.id.warmContent)).setText(spannableString);
                                    // Cancel keeps the recent city's code but takes province and
                                    // city names from the fix, saves it, and shows its name.
                                    location.getView(R.id.warmCancel).setOnClickListener(v -> {
                                        CpsToastUtils.showError("定位失败，已切换默认城市：" + CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                        CityBean cacheHomeHistoryRecentData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                                        cacheHomeHistoryRecentData.setCityName(aMapLocation.getCity());
                                        cacheHomeHistoryRecentData.setProvinceName(aMapLocation.getProvince());
                                        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cacheHomeHistoryRecentData);

                                        viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                        viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                        viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                        location.dismiss();
                                    });
                                    // Confirm saves the matched city as the recent city. The first
                                    // setText is replaced by the matched city's name a few lines
                                    // later.
                                    location.getView(R.id.warmConfirm).setOnClickListener(v -> {
                                        viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                        viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                        viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                        currentCity.setProvinceName(aMapLocation.getProvince());
                                        currentCity.setCityName(aMapLocation.getCity());
                                        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(currentCity);

                                        viewDataBinding.cityLocationTxt.setText(currentCity.getName());
                                        location.dismiss();
                                    });
                                    location.show();
                                    // The flag is stored when the dialog opens, before the user
                                    // chooses, so another fix cannot open a second dialog.
                                    CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                                    // This path returns without calling stopLocation; only the
                                    // no-match path below stops location updates.
                                    return;
                                }
                            }
                            // No city matched: the recent city keeps its code but takes the fix's
                            // names, a toast reports the fallback, the flag is set and location
                            // updates stop.
                            CityBean cacheHomeHistoryRecentData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                            cacheHomeHistoryRecentData.setCityName(aMapLocation.getCity());
                            cacheHomeHistoryRecentData.setProvinceName(aMapLocation.getProvince());
                            CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cacheHomeHistoryRecentData);

                            //当前定位位置未开通服务
                            CpsToastUtils.showError("当前定位未开通服务已切换默认城市：" + cacheHomeHistoryRecentData.getName());

                            viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                            viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                            viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                            CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                            MapInit.getInstance().stopLocation(this);
                        }
                    });
                });

        // A picked city triggers fresh CMS and tab requests, is saved to the history cache and is
        // shown in the city label.
        CityPickerApi.getInstance().setCityPickerApiCallback(cityBean -> {
            viewModel.getCMSConfigData();

            viewModel.getHomeTabData();
            CpsCacheHomeDataHelp.setCacheHomeHistoryCityData(cityBean);
            viewDataBinding.cityLocationTxt.setText(cityBean.getName());
        });

        // The fixed menu holds at most 5 items, because setCmsConfigData trims the list. Each item
        // routes with its navigation way, router and execution parameters.
        menuFixCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            CmsNavigationEntity cmsNavigationEntity = menuFixCommonAdapter.getData().get(position);
            ARouterManager.navigationUrlBanner(cmsNavigationEntity.getNavigationWay(), cmsNavigationEntity.getNavigation2Router(), cmsNavigationEntity.getExecutionParameters());
        });
        // The swipe menu's items are cast to CmsNavigationEntity, matching the nav100135 list that
        // setCmsConfigData passes in.
        viewDataBinding.swipeNavigation.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            CmsNavigationEntity cmsNavigationEntity = (CmsNavigationEntity) adapter.getData().get(position);
            ARouterManager.navigationUrlBanner(cmsNavigationEntity.getNavigationWay(), cmsNavigationEntity.getNavigation2Router(), cmsNavigationEntity.getExecutionParameters());
        });

        // Scanning requires login. Logged-in users need CAMERA, which is requested when missing
        // and shows an error toast if denied. After login from the logged-out branch, init2Scan
        // runs without checking the permission.
        viewDataBinding.scanRoot.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (CpsUserHelper.isLogin()) {
                String[] PERMISSION = new String[]{
                        Permission.CAMERA};
                if (!XXPermissions.hasPermission(getActivity(), PERMISSION)) {
                    XXPermissions.with(getActivity())
                            .permission(PERMISSION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    init2Scan();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    CpsToastUtils.showError("权限申请失败");
                                }
                            });
                } else {
                    init2Scan();
                }
            } else {
                CpsLoginRoute.navigation2Login(getActivity(), loginEntity -> {
                    init2Scan();
                });
            }
        });

        // Both help images hold the CmsAdEntity that setCmsConfigData stored as their tag.
        viewDataBinding.helpLeftImage.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            CmsAdEntity entity = (CmsAdEntity) v.getTag();
            ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
        });
        viewDataBinding.helpRightImage.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            CmsAdEntity entity = (CmsAdEntity) v.getTag();
            ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
        });


        // Cycles through the industry groups stored in the tag. At the last index it sets -1 so
        // the pre-increment lands on 0. Example with 3 groups: 0, then 1, 2, 0.
        viewDataBinding.changeNewsRoot.setOnClickListener(v -> {
            List<List<CmsIndustryEntity>> industryEntities = new Gson().fromJson((String) viewDataBinding.changeNewsRoot.getTag(), new TypeToken<List<List<CmsIndustryEntity>>>() {
            }.getType());

            if (industryEntities != null && industryEntities.size() > 0) {
                if (informationCurrentPosition < industryEntities.size()) {
                    if (informationCurrentPosition == industryEntities.size() - 1) {
                        informationCurrentPosition = -1;
                    }
                    setInformationFeaturedViewData(industryEntities.get(++informationCurrentPosition));
                }

            }
        });

        LiveEventBus.get("screenAdEndNotice").observe(this, screenAdEnd -> {
        });

    }


    /**
     * Configures ScanHelper with the middle-app base URL, the current token, the web route and its
     * parameter name, then opens the scan activity with request code 100. Configuration comes
     * first so it is set when the scan screen starts.
     */
    final void init2Scan() {
        ScanHelper.getInstance()
                .initConfig(
                        CpsConstant.getAppBaseUrl() + "/crm-middle-app/",
                        CpsUserHelper.getToken(),
                        "/common/android/SingleWeb",
                        "urlstr",
                        true);
        ARouter.getInstance().build("/record/scanlogin/scan/activity").navigation(requireActivity(), 100);
    }

    /**
     * Does nothing for an empty URL. The dialog image is the screen width minus 37dp; for example,
     * 1080px at density 3 gives 1080 - 111 = 969px.
     */
    private void initImageAd(String materialUrl, String naviGation2Router) {
        if (!StringUtil.isEmpty(materialUrl)) {
            ModifyDialog init = ModifyDialog.init(getActivity(), R.layout.layout_home_iamge_ad_dialog);

            ImageView imageAd = (ImageView) init.getView(R.id.imageAd);
            ViewGroup.LayoutParams layoutParams = imageAd.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px((float) 37);
            imageAd.setLayoutParams(layoutParams);
            GlideUtil.getInstance().with(imageAd, getActivity(), materialUrl);

            View imageAdClose = init.getView(R.id.imageAdClose);
            imageAdClose.setOnClickListener(v -> {
                init.dismiss();
            });

            // Tapping the image navigates to its router and then closes the dialog; the close view
            // only dismisses it.
            imageAd.setOnClickListener(v -> {
                ARouterManager.navigation(naviGation2Router);
                init.dismiss();
            });

            init.show();
        }
    }

    /**
     * 热门服务的自动轮播
     */
    private int hotServiceTabPosition = 0;

    /**
     * Each what==1 tick parses the tab list from the tag, shows the current index, advances it and
     * schedules the next tick. The first wrap handles a list that shrank after a CMS reload.
     * Example with 3 tabs at index 2: tab 2 is shown, the index becomes 3, then resets to 0.
     */
    private final Handler hotServiceTabHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            List<CmsCategoryEntity> categoryAdImages = new Gson().fromJson((String) viewDataBinding.hotScrollTab.getTag(), new TypeToken<List<CmsCategoryEntity>>() {
            }.getType());
            if (categoryAdImages == null || categoryAdImages.size() == 0) {
                return false;
            }
            if (hotServiceTabPosition >= categoryAdImages.size()) {
                hotServiceTabPosition = 0;
            }
            featuredImageAdapter.setNewInstance(categoryAdImages.get(hotServiceTabPosition).getAdImageList());
            viewDataBinding.hotScrollTab.setCurrentPosition(hotServiceTabPosition);
            hotServiceTabPosition++;
            if (hotServiceTabPosition == categoryAdImages.size()) {
                hotServiceTabPosition = 0;
            }
            sendHotServiceSwitchTab();
        }
        // Returning false also passes the message on to the Handler's own handleMessage, which
        // does nothing here.
        return false;
    });

    /**
     * Sets isNeedSendEvent. While it is true, sendHotServiceSwitchTab posts nothing, so an already
     * queued tick still runs once but does not reschedule. Passing false resumes rotation with a
     * new tick 5000 ms later.
     */
    private void isPause(boolean isPause) {
        this.isNeedSendEvent = isPause;
        if (!isPause) {
            sendHotServiceSwitchTab();
        }
    }

    /**
     * Queues a tick only when none is pending. Each CMS render calls this, so repeated renders
     * never stack several timers.
     */
    private synchronized void sendHotServiceSwitchTab() {
        if (isNeedSendEvent) {
            return;
        }
        if (!hotServiceTabHandler.hasMessages(1)) {
            hotServiceTabHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }


    /**
     * Each section reads its list from the advertising, category, industry or navigation map by a
     * fixed key and is hidden when that key is missing or empty. The maps themselves are used
     * without null checks.
     */
    private void setCmsConfigData(HomeCmsEntity cmsEntity) {
        List<CmsAdEntity> topBanner = cmsEntity.getAdvertising().get("ad100189");
        if (topBanner != null && topBanner.size() > 0) {
            List<String> topBannerLoadData = new ArrayList<>();
            for (CmsAdEntity entity : topBanner) {
                topBannerLoadData.add(entity.getMaterialUrl());
            }
            viewDataBinding.topBanner.setVisibility(View.VISIBLE);
            // Auto-play is on only with more than one image. The JSON tag keeps the full entities
            // for the click listener.
            viewDataBinding.topBanner.setAutoPlay(topBannerLoadData.size() > 1);
            viewDataBinding.topBanner.setTag(new Gson().toJson(topBanner));
            viewDataBinding.topBanner.setViewUrls(topBannerLoadData);
        } else {
            // Without a top banner the bar is hidden and the dark status style is applied, since
            // no image sits behind it.
            viewDataBinding.topBanner.setVisibility(View.GONE);
            changerTabState(false);
        }


        List<CmsAdEntity> smallBannerCacheConfig = cmsEntity.getAdvertising().get("ad100194");
        if (smallBannerCacheConfig != null && smallBannerCacheConfig.size() > 0) {
            viewDataBinding.smallBanner.setVisibility(View.VISIBLE);
            List<String> smallBannerList = new ArrayList<>();
            for (CmsAdEntity entity : smallBannerCacheConfig) {
                smallBannerList.add(entity.getMaterialUrl());
            }
            viewDataBinding.smallBanner.setTag(new Gson().toJson(smallBannerCacheConfig));
            viewDataBinding.smallBanner.setAutoPlay(smallBannerList.size() > 1);
            viewDataBinding.smallBanner.setViewUrls(smallBannerList);
        } else {
            viewDataBinding.smallBanner.setVisibility(View.GONE);
        }

        List<CmsAdEntity> helpFindServiceAdList = cmsEntity.getAdvertising().get("ad113182");
        // Any non-null list shows the row. With one item only the left image appears; with two,
        // both appear. An empty list or three or more items leave both halves INVISIBLE while the
        // row stays visible.
        if (helpFindServiceAdList != null) {
            viewDataBinding.helpLeftImageLayout.setVisibility(View.INVISIBLE);
            viewDataBinding.helpRightImageLayout.setVisibility(View.INVISIBLE);

            if (helpFindServiceAdList.size() == 1) {
                viewDataBinding.helpLeftImageLayout.setVisibility(View.VISIBLE);
                viewDataBinding.helpLeftImage.setTag(helpFindServiceAdList.get(0));
                GlideUtil.getInstance().withCircleRadius(viewDataBinding.helpLeftImage, getContext(), helpFindServiceAdList.get(0).getMaterialUrl(), SizeUtils.dp2px(4));
            }
            if (helpFindServiceAdList.size() == 2) {
                viewDataBinding.helpLeftImageLayout.setVisibility(View.VISIBLE);
                viewDataBinding.helpLeftImage.setTag(helpFindServiceAdList.get(0));
                GlideUtil.getInstance().withCircleRadius(viewDataBinding.helpLeftImage, getContext(), helpFindServiceAdList.get(0).getMaterialUrl(), SizeUtils.dp2px(4));
                viewDataBinding.helpRightImageLayout.setVisibility(View.VISIBLE);
                viewDataBinding.helpRightImage.setTag(helpFindServiceAdList.get(1));
                GlideUtil.getInstance().withCircleRadius(viewDataBinding.helpRightImage, getContext(), helpFindServiceAdList.get(1).getMaterialUrl(), SizeUtils.dp2px(4));
            }

            viewDataBinding.helpBangDanRoot.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.helpBangDanRoot.setVisibility(View.GONE);

        }


        List<CmsAdEntity> helpFindServiceAdBiaDan = cmsEntity.getAdvertising().get("ad113185");
        if (helpFindServiceAdBiaDan != null && helpFindServiceAdBiaDan.size() > 0) {
            CmsAdEntity entity = helpFindServiceAdBiaDan.get(0);
            GlideUtil.getInstance().with(viewDataBinding.helpImage, getContext(), entity.getMaterialUrl());
            viewDataBinding.helpServiceFreeRoot.setTag(entity);
            // The background copies helpMeServiceRoot's current measured size; before its first
            // layout both values are 0.
            ViewGroup.LayoutParams layoutParams = viewDataBinding.helpServiceBg.getLayoutParams();
            layoutParams.height = viewDataBinding.helpMeServiceRoot.getHeight();
            layoutParams.width = viewDataBinding.helpMeServiceRoot.getWidth();
            viewDataBinding.helpServiceBg.setLayoutParams(layoutParams);
            viewDataBinding.helpMeServiceRoot.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.helpMeServiceRoot.setVisibility(View.GONE);
        }

        List<CmsCategoryEntity> limitedOfferAd = cmsEntity.getCategory().get("C-SY-RMJY-XSTH");
        if (limitedOfferAd != null && limitedOfferAd.size() > 0) {
            viewDataBinding.homeSpecialOfferRoot.setVisibility(View.VISIBLE);
            viewDataBinding.homeSpecialOfferIndicator.setData(limitedOfferAd);
            //默认值
            informationCurrentPosition = 0;
            specialOfferAdapter.setNewInstance(limitedOfferAd.get(0).getAdImageList());
        } else {
            viewDataBinding.homeSpecialOfferRoot.setVisibility(View.GONE);
        }

        List<CmsCategoryEntity> hotServiceAd = cmsEntity.getCategory().get("C-SY-RMJY-QF");
        if (hotServiceAd != null && hotServiceAd.size() > 0) {

            List<String> serviceList = new ArrayList<>();
            for (CmsCategoryEntity categoryEntity : hotServiceAd) {
                serviceList.add(categoryEntity.getTitle());
                List<CmsAdEntity> adEntityList = new ArrayList<>();
                // Each category is trimmed in place to its first 3 images before being serialised
                // to the tag. Example: 5 images become 3, and 2 stay 2.
                if (categoryEntity.getAdImageList().size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        adEntityList.add(categoryEntity.getAdImageList().get(i));
                    }
                } else {
                    adEntityList.addAll(categoryEntity.getAdImageList());
                }

                categoryEntity.setAdImageList(adEntityList);
            }
            viewDataBinding.hotScrollTab.setTag(new Gson().toJson(hotServiceAd));
            viewDataBinding.hotScrollTab.setListData(serviceList);
            featuredImageAdapter.setNewInstance(hotServiceAd.get(0).getAdImageList());
            viewDataBinding.hotScrollRoot.setVisibility(View.VISIBLE);

            // Starts or keeps the tab rotation; nothing is posted if a tick is already pending.
            sendHotServiceSwitchTab();
        } else {
            viewDataBinding.hotScrollRoot.setVisibility(View.GONE);
        }
        List<List<CmsIndustryEntity>> industryEntity = cmsEntity.getIndustry();
        if (industryEntity != null && industryEntity.size() > 0) {
            viewDataBinding.changeNewsAllRoot.setVisibility(View.VISIBLE);
            // The groups are stored as JSON for the change-news click, and the first group is
            // shown at once.
            viewDataBinding.changeNewsRoot.setTag(new Gson().toJson(industryEntity));
            informationCurrentPosition = 0;
            setInformationFeaturedViewData(industryEntity.get(0));
        } else {
            viewDataBinding.changeNewsAllRoot.setVisibility(View.GONE);
        }

        List<CmsNavigationEntity> cmsNavigation = cmsEntity.getNavigation().get("nav100131");
        List<CmsNavigationEntity> cmsNavigation2 = new ArrayList<>();
        // The fixed menu shows the first 5 entries when more than 5 exist. The nav100131 list must
        // be present, since its size is read without a null check.
        if (cmsNavigation.size() > 5) {
            for (int i = 0; i < cmsNavigation.size(); i++) {
                if (i < 5) {
                    cmsNavigation2.add(cmsNavigation.get(i));
                }
            }
        }
        menuFixCommonAdapter.setNewInstance(cmsNavigation.size() > 5 ? cmsNavigation2 : cmsNavigation);

        List<CmsNavigationEntity> cmsNavigation3 = cmsEntity.getNavigation().get("nav100135");
        // The swipe menu receives the nav100135 list exactly as delivered.
        viewDataBinding.swipeNavigation.setDate(cmsNavigation3);

    }

    /**
     * Acts only when the app bar uses AppBarLayout.Behavior. true resets the offset to 0 and
     * expands with animation, unless the offset is already 0. false shifts the bar up by its full
     * height, collapsing it at once.
     */
    public void scrollToTop(boolean flag) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) viewDataBinding.appbarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (flag) {
                if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                    viewDataBinding.appbarLayout.setExpanded(true, true);
                }
            } else {
                int topAndBottomOffset = viewDataBinding.appbarLayout.getHeight();
                appBarLayoutBehavior.setTopAndBottomOffset(-topAndBottomOffset);
            }
        }


    }


    /**
     * 特惠推荐引导图adapter
     */
    public static class SpecialOfferImageAdapter extends BaseQuickAdapter<CmsAdEntity, BaseViewHolder> {
        private final ShowImageType showImageType;

        public SpecialOfferImageAdapter(ShowImageType showImageType) {
            super(R.layout.home_item_offer_image);
            this.showImageType = showImageType;
        }

        /**
         * Sizes each item by showImageType before loading its image with 4dp rounded corners.
         * Recycled holders keep earlier layout values, so each branch resets the margins it uses.
         */
        @Override
        protected void convert(@NotNull BaseViewHolder helper, CmsAdEntity item) {
            ImageView imageItem = helper.getView(R.id.imageItem);
            RelativeLayout imageParent = helper.getView(R.id.imageParent);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) imageParent.getLayoutParams();
            // Special-offer cards are 157x112dp with an 8dp end margin, and only the first card
            // gets a 20dp start margin. Both frames are hidden.
            if (showImageType == ShowImageType.SPECIAL_OFFER) {
                layoutParams.width = SizeUtils.dp2px(157);
                layoutParams.height = SizeUtils.dp2px(112);
                if (helper.getAdapterPosition() == 0) {
                    layoutParams.setMarginStart(SizeUtils.dp2px(20));
                } else {
                    layoutParams.setMarginStart(SizeUtils.dp2px(0));
                }
                layoutParams.setMarginEnd(SizeUtils.dp2px(8));
                helper.setGone(R.id.imageFrame, true);
                helper.setGone(R.id.image2Frame, true);
            }
            if (showImageType == ShowImageType.INFORMATION_FEATURED) {
                // Featured rows at position 3 or later return before layout and image loading. The
                // list already holds at most 3 images because setCmsConfigData trims it.
                if (helper.getAdapterPosition() >= 3) {
                    return;
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = SizeUtils.dp2px(72);
                // Featured rows are 72dp tall and fill the width, with a 6dp gap after every row
                // except the last.
                if (helper.getAdapterPosition() != getData().size() - 1) {
                    layoutParams.setMarginEnd(SizeUtils.dp2px(6));
                } else {
                    layoutParams.setMarginEnd(SizeUtils.dp2px(0));
                }
                helper.setGone(R.id.imageFrame, true);
                helper.setGone(R.id.image2Frame, true);
            }

            // Commodity items are 131x72dp with both frames shown, 2dp padding, a 3dp image
            // margin, a 15dp start margin on the first item and a 1dp gap between items.
            if (showImageType == ShowImageType.COMMODITY) {
                layoutParams.width = SizeUtils.dp2px(131);
                layoutParams.height = SizeUtils.dp2px(72);
                if (helper.getAdapterPosition() != getData().size() - 1) {
                    layoutParams.setMarginEnd(SizeUtils.dp2px(1));
                } else {
                    layoutParams.setMarginEnd(SizeUtils.dp2px(0));
                }
                if (helper.getAdapterPosition() == 0) {
                    layoutParams.setMarginStart(SizeUtils.dp2px(15));
                } else {
                    layoutParams.setMarginStart(SizeUtils.dp2px(0));
                }
                helper.setGone(R.id.imageFrame, false);
                helper.setGone(R.id.image2Frame, false);
                imageParent.setPadding(SizeUtils.dp2px(2), SizeUtils.dp2px(2), SizeUtils.dp2px(2), SizeUtils.dp2px(2));
                RelativeLayout.LayoutParams imageItemLayoutParams = (RelativeLayout.LayoutParams) imageItem.getLayoutParams();
                imageItemLayoutParams.setMargins(SizeUtils.dp2px(3), SizeUtils.dp2px(3), SizeUtils.dp2px(3), SizeUtils.dp2px(3));
                imageItem.setLayoutParams(imageItemLayoutParams);
            }


            // Applied after the type branches so their size and margins take effect for this
            // holder.
            imageParent.setLayoutParams(layoutParams);
            GlideUtil.getInstance().withCircleRadius(imageItem, getContext(), item.getMaterialUrl(), SizeUtils.dp2px(4));
        }
    }

    /**
     * Needs more than 2 entries and uses only the first 3: left, right-top and right-bottom. With
     * 2 or fewer, the cards keep their previous content. Each card's link goes into its tag for
     * the click listeners.
     */
    public void setInformationFeaturedViewData(List<CmsIndustryEntity> entity) {
        if (entity != null && entity.size() > 2) {
            GlideUtil.getInstance().withGranularRounded(viewDataBinding.homeInformation.leftImage, getContext(), entity.get(0).getImageUrl(), R.drawable.default_img_shupan, 0, SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            viewDataBinding.homeInformation.leftTitle.setText(entity.get(0).getTitle());
            viewDataBinding.homeInformation.leftRoot.setTag(entity.get(0).getLink());
            GlideUtil.getInstance().withGranularRounded(viewDataBinding.homeInformation.rightTopImage, getContext(), entity.get(1).getImageUrl(), R.drawable.default_img_shupan, 0, SizeUtils.dp2px(4), SizeUtils.dp2px(4), 0);
            viewDataBinding.homeInformation.rightTopTitle.setText(entity.get(1).getTitle());
            viewDataBinding.homeInformation.rightTopContent.setText(entity.get(1).getSubtitle());
            viewDataBinding.homeInformation.rightTopRoot.setTag(entity.get(1).getLink());
            GlideUtil.getInstance().withGranularRounded(viewDataBinding.homeInformation.rightBottomImage, getContext(), entity.get(2).getImageUrl(), R.drawable.default_img_shupan, 0, SizeUtils.dp2px(4), SizeUtils.dp2px(4), 0);
            viewDataBinding.homeInformation.rightBottomTitle.setText(entity.get(2).getTitle());
            viewDataBinding.homeInformation.rightBottomContent.setText(entity.get(2).getSubtitle());
            viewDataBinding.homeInformation.rightBottomRoot.setTag(entity.get(2).getLink());
        }
    }

    /**
     * 状态栏及顶部菜单有图片时为白色，无图片为黑色
     */
    private Boolean isSwitchStatusColor = null;

    /**
     * true gives light status-bar icons and a white scan icon and text for use over a banner
     * image; false gives dark font and color_1a. The choice is kept in isSwitchStatusColor for
     * onResume.
     */
    private void changerTabState(boolean isHasBanner) {
        ImmersionBar.with(ActivityUtils.getTopActivity())
                .navigationBarColor(com.renmerio.login.R.color.white)
                .statusBarDarkFont(!isHasBanner)
                .init();
        isSwitchStatusColor = isHasBanner;
        VectorDrawableCompat homeScanImage = VectorDrawableCompat.create(getResources(), R.drawable.ic_home_scan, requireActivity().getTheme());
        homeScanImage.setTint(getResources().getColor(isHasBanner ? R.color.white : R.color.color_1a));
        viewDataBinding.homeScanImg.setImageDrawable(homeScanImage);
        viewDataBinding.homeScanTxt.setTextColor(getResources().getColor(isHasBanner ? R.color.white : R.color.color_1a));
    }


    /**
     * 获取浮动布局展示高度
     */
    public int getFloatShowHeight() {
        // Returns the top of the first section with a non-zero top, checked in order:
        // helpMeServiceRoot, helpBangDanRoot, homeSpecialOfferRoot, changeNewsAllRoot,
        // hotScrollRoot. A top of 0 counts as absent, and the tab indicator's top is the final
        // fallback.
        if (viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.helpMeServiceRoot) == 0) {
            if (viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.helpBangDanRoot) == 0) {
                if (viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.homeSpecialOfferRoot) == 0) {
                    if (viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.changeNewsAllRoot) == 0) {
                        if (viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.hotScrollRoot) == 0) {
                            return viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.productTabIndicator);
                        } else {
                            return viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.hotScrollRoot);
                        }
                    } else {
                        return viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.changeNewsAllRoot);
                    }
                } else {
                    return viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.homeSpecialOfferRoot);
                }
            } else {
                return viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.helpBangDanRoot);
            }
        } else {
            return viewDataBinding.scrollParent.getTopForViewRelativeOnlyChild(viewDataBinding.helpMeServiceRoot);
        }
    }

    //定位信息获取
    private void initCityLocation() {
        // No permission is requested here. With location permission and GPS on, a location
        // listener is installed. With GPS off or without permission, the recent city is shown with
        // a toast, unless isFirstLocation is already set.
        String[] PERMISSION = new String[]{
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION};
        if (XXPermissions.hasPermission(requireActivity(), PERMISSION)) {
            if (!GpsUtil.isOPen(requireContext())) {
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
            // Same matching flow as the "getLocation" observer. A match with the saved city's
            // prefix only shows the row, any other match opens the switch dialog, and no match
            // falls back and stops updates.
            MapInit.getInstance().setLocationService(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class) != null && CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class)) {
                        return;
                    }

                    // locationCity was set by the "locationCity" observer just before this method
                    // ran, so its list is available here.
                    for (int i = 0; i < locationCity.getCityList().size(); i++) {
                        if (aMapLocation.getAdCode() != null && aMapLocation.getAdCode().length() >= 4
                                && locationCity.getCityList().get(i).getCode().substring(0, 4).equals(aMapLocation.getAdCode().substring(0, 4))) {
                            if (aMapLocation.getAdCode().substring(0, 4).equals(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getCode().substring(0, 4))) {
                                //当前定位城市为上次使用城市
                                CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                                viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                return;
                            }

                            String warm = "系统检测到您当前的定位城市为" + locationCity.getCityList().get(i).getName() + "是否切换至当前定位城市？";
                            SpannableString spannableString = new SpannableString(warm);
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#4974F5"));
                            spannableString.setSpan(redSpan, 14, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            CityBean currentCity = locationCity.getCityList().get(i);
                            currentCity.setProvinceName(aMapLocation.getProvince());
                            currentCity.setCityName(aMapLocation.getCity());
                            ModifyDialog location = ModifyDialog.init(getContext(), R.layout.dialog_warm)
                                    .setText(com.renmerio.cpsui.R.id.warmTitle, "温馨提示")
                                    .setText(com.renmerio.cpsui.R.id.warmCancel, "取消")
                                    .setText(com.renmerio.cpsui.R.id.warmConfirm, "确定");
                            ((TextView) location.getView(R.id.warmContent)).setText(spannableString);
                            location.getView(R.id.warmCancel).setOnClickListener(v -> {
                                CpsToastUtils.showError("定位失败，已切换默认城市：" + CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                CityBean cacheHomeHistoryRecentData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                                cacheHomeHistoryRecentData.setCityName(aMapLocation.getCity());
                                cacheHomeHistoryRecentData.setProvinceName(aMapLocation.getProvince());
                                CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cacheHomeHistoryRecentData);
                                viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                location.dismiss();
                            });
                            location.getView(R.id.warmConfirm).setOnClickListener(v -> {
                                viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                                viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                                viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                                currentCity.setProvinceName(aMapLocation.getProvince());
                                currentCity.setCityName(aMapLocation.getCity());
                                CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(currentCity);

                                viewDataBinding.cityLocationTxt.setText(currentCity.getName());
                                location.dismiss();
                            });
                            location.show();
                            // The flag is stored as soon as the dialog opens, so later fixes leave
                            // the choice to this dialog.
                            CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                            return;
                        }
                    }
                    CityBean cacheHomeHistoryRecentData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                    cacheHomeHistoryRecentData.setCityName(aMapLocation.getCity());
                    cacheHomeHistoryRecentData.setProvinceName(aMapLocation.getProvince());
                    CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(cacheHomeHistoryRecentData);

                    //当前定位位置未开通服务
                    CpsToastUtils.showError("当前定位未开通服务已切换默认城市：" + cacheHomeHistoryRecentData.getName());

                    viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
                    viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
                    viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
                    CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
                    MapInit.getInstance().stopLocation(this);
                }
            });
        } else {
            if (CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class) != null && CpsMMKVHelper.getInstance().getObject("isFirstLocation", Boolean.class)) {
                return;
            }
            CpsToastUtils.showError("定位失败，已切换默认城市：" + CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
            viewDataBinding.cityLocationTxt.setText(CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getName());
            viewDataBinding.cityLocationRoot.setVisibility(View.VISIBLE);
            viewDataBinding.homeCityLine.setVisibility(View.VISIBLE);
            CpsMMKVHelper.getInstance().putObject("isFirstLocation", true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the style follows the top banner's visibility; later resumes reuse
        // the last value set by changerTabState.
        if (isSwitchStatusColor == null){
            isSwitchStatusColor = viewDataBinding.topBanner.getVisibility()==View.VISIBLE;
        }
        changerTabState(isSwitchStatusColor);
        // The login prompt is checked again only while it is showing, so a prompt the user closed
        // stays closed.
        if (viewDataBinding.loginToastRoot.getVisibility() == View.VISIBLE) {
            viewDataBinding.loginToastRoot.setVisibility(CpsUserHelper.isLogin() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page restores dark status-bar font and a white navigation bar for the next
        // screen.
        ImmersionBar.with(this)
                .navigationBarColor(com.renmerio.login.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending rotation tick so the handler cannot touch the binding after the
        // fragment is destroyed.
        hotServiceTabHandler.removeCallbacksAndMessages(null);
    }

}
