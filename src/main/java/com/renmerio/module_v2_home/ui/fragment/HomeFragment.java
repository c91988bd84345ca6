/*
 * Drives a home screen that shows cached and freshly loaded CMS content (banner, navigation grids,
 * rotating flash text, tools, selection and ranking blocks) above a ViewPager of per-category
 * HomeV4CommodityFragment pages. initView draws whatever the view model has cached and starts a
 * dialog queue. initData starts loading and watches the login state, while initListener wires
 * pull-to-refresh, app-bar scrolling, clicks and event-bus messages, and dataListener routes each
 * view-model LiveData to a bind method. Pull-to-refresh, a login change and a city change each
 * reset every child page and call viewModel.onRefresh, whose results come back through
 * homeCmsEntity to bindCms and through homeV2TabData to initTabUi. The pager adapter, the float
 * button, the badge animator and the flash-text RxJava subscription live in fields that are
 * created lazily and checked for null.
 */
package com.renmerio.module_v2_home.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.renmerio.basemodule.fragment.DggBaseFragment;
import com.renmerio.basemodule.model.IModelListener;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.adapter.FragmentLazyPagerAdapter;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.cmsdb.CMSDao;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.queue.ViewQueueManger;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.GlobalDataCenter;
import com.renmerio.lib_common.utils.HomeToolBadgeAnimUtil;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.adapter.BangdanAdapter;
import com.renmerio.module_v2_home.adapter.HomeFixedNavAdapter;
import com.renmerio.module_v2_home.adapter.HomeSlidePageAdapter;
import com.renmerio.module_v2_home.adapter.IndustryAdapter;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.databinding.FragmentV6HomeOldBinding;
import com.renmerio.module_v2_home.queque.HomeGuideQueueImpl;
import com.renmerio.module_v2_home.queque.ImageDialogQueueImpl;
import com.renmerio.module_v2_home.queque.NoConsentAgreementQueueImpl;
import com.renmerio.module_v2_home.queque.PermissionTipDialogQueueImpl;
import com.renmerio.module_v2_home.queque.UpdateDialogQueueImpl;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV5ViewModel;
import com.renmerio.module_v2_home.utils.HomeAnalysisUtil;
import com.renmerio.module_v2_home.utils.HomeToolCacheUtil;
import com.renmerio.module_v2_home.utils.HomeV6FloatBtnViewScrollUtil;
import com.renmerio.module_v2_home.utils.IntelligentToolsFormats;
import com.renmerio.module_v2_home.weight.FlowViewHomePjUtil;
import com.renmerio.module_v2_home.weight.FlowViewUtil;
import com.renmerio.module_v2_home.weight.HomeFgViewHelp;
import com.renmerio.module_v2_home.weight.HomeRefreshHeadView;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.mpaas.MpaasProvider;
import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.altenex.library.interceptor.Transformer;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

public class HomeFragment extends DggBaseFragment<FragmentV6HomeOldBinding, HomeV5ViewModel> {

    //拖拽橙色浮标
    FlowViewUtil    flowViewUtil;
    /**
     * Float button created lazily by registerPJFloatView, and only for a logged-in user; it stays
     * null until then, so every handler that touches it checks for null first.
     */
    FlowViewHomePjUtil    flowViewUtilPJ;
    //存在固定nav
    HomeFixedNavAdapter  fixedNavAdapter  = new HomeFixedNavAdapter();
    //可滑动nav
    HomeSlidePageAdapter navigationAdapter = new HomeSlidePageAdapter();

    /**
     * Null until initTabUi first gets a non-empty tab list; refreshData, changeCityRefreshData and
     * scrollTopListFragment skip the child pages while it is null. Every page it holds is cast to
     * HomeV4CommodityFragment, so no other fragment type may be put into it.
     */
    private FragmentLazyPagerAdapter stateAdapter;

    /**
     * UI phase, written as 0 by initView, 1 by refreshData and 2 by changeCityRefreshData.
     */
    public int mCurUiStatus = 0;
    /**
     * True from initData until the first onResume, which clears it instead of calling
     * HomeAnalysisUtil.homeLookTime; later resumes record the look time.
     */
    private boolean isCreate = false;
    Boolean queueEnd = false;

    /**
     * Created by the first createUtilData call; onResume, onPause and onDestroyView check it for
     * null because it does not exist before that call.
     */
    private HomeToolBadgeAnimUtil animUtil;

    /**
     * Last app-bar offset seen while resumed. 0 is fully expanded, and the value goes negative as
     * the bar collapses, down to minus the total scroll range. The listener skips its layout work
     * when a new offset equals this value.
     */
    private int mLastVerticalOffset = 0;
    /**
     * Set when the app bar reaches full collapse and cleared on the next offset short of that,
     * which is the moment scrollTopListFragment runs.
     */
    boolean isChanged = false;

    /**
     * Set by the "pjSuccess" event; once true, showPJDialog no longer shows the float button for
     * the life of this fragment instance.
     */
    private boolean isPjb = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v6_home_old;
    }

    @Override
    public HomeV5ViewModel getViewModel() {
        return new HomeV5ViewModel();
    }

    @Override
    public void initView() {
        // Phase 0 marks the initial load before any refresh.
        mCurUiStatus = 0;
        //main 闪图 tip
        viewDataBinding.tsHome.setFactory(() -> LayoutInflater.from(getContext()).inflate(R.layout.item_home_ad_tv, viewDataBinding.tsHome, false));
        // The factory set just above must come first, because the switcher fills its text from the
        // views that factory inflates. This loading text stays until initTradeNewsMsg puts the
        // first flash item in.
        viewDataBinding.tsHome.setText(getString(R.string.home_flash_loading));
        //可滑动 nav
        viewDataBinding.recyclerHomeSlide.setAdapter(navigationAdapter);
        //存在固定nav
        viewDataBinding.rvFixedNav.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The fixed navigation gets its five-column grid once, here. The sliding navigation gets
        // its layout manager later in initScrollPageRecycler, where the choice depends on the item
        // count.
        viewDataBinding.rvFixedNav.setAdapter(fixedNavAdapter);

        // Cached content is drawn before any network result so the screen is not blank. The queue
        // that follows is bound to the child fragment manager and this fragment's lifecycle, holds
        // the update, guide, permission tip, consent and image steps in that order, and sets
        // queueEnd when it reports its end.
        loadCache();
        //view下一步请求队列
        new ViewQueueManger()
                .setFragmentManager(getChildFragmentManager())
                .setLifecycleOwner(this)
                .addQueue(new UpdateDialogQueueImpl())
                .addQueue(new HomeGuideQueueImpl())
                .addQueue(new PermissionTipDialogQueueImpl())
                .addQueue(new NoConsentAgreementQueueImpl())
                .addQueue(new ImageDialogQueueImpl())
                .setQueueEndConsumer(b -> queueEnd = true)
                .start();
    }

    @Override
    public void initData() {
        // Makes the first onResume after initialisation skip the look-time record.
        isCreate = true;
        // Starts the initial load; the results reach the screen through the LiveData observed in
        // dataListener.
        viewModel.onInit();
        // Shows the cached recent city right away, before any location or picker result arrives.
        bindCityName();
        //登录状态监听
        GlobalDataCenter.INSTANCE.getLoginState().observe(HomeFragment.this, (Integer integer) -> {
            // Only states 0 and 1 cause a reload; any other value is ignored. The observer is
            // bound to the fragment's lifecycle, not its view's.
            if (integer == 0 || integer == 1) {
                // On a login change the view model is notified, the tools are reloaded and the
                // provider defaults are reinitialised before refreshData resets the child pages
                // and refreshes the rest.
                viewModel.onLoginStateChange();
                viewModel.getTools();
                ChipsProviderFactory.getMpaasProvider().defaultInit();
                refreshData();
            }
        });
    }

    /**
     * Only a non-null cached CMS result leads to bindCms, which then reads each section back
     * through the view model's getters; a null tab cache leaves the pager untouched.
     */
    private void loadCache() {
        if (viewModel.requestCmsCacheData() != null) {
            bindCms();
        }
        List<DataDictionaryChildBean> cache = viewModel.requestTabCache();
        if (cache != null) {
            initTabUi(cache);
        }
        // The industry number is passed on even when empty; showIndustryNumber returns early while
        // its text views have not been looked up.
        showIndustryNumber(viewModel.getIndustryNumber());
    }

    @Override
    public void initListener() {
        initSearchToolBarListener();
        // Pull-to-refresh goes through the same refreshData path as a login change.
        viewDataBinding.smartHome.setOnRefreshListener(refreshLayout -> refreshData());
        // The layout is used for pull-to-refresh only, never for loading more.
        viewDataBinding.smartHome.setEnableLoadMore(false);
        HomeRefreshHeadView homeRefreshHead = new HomeRefreshHeadView(getContext());
        viewDataBinding.smartHome.setRefreshHeader(homeRefreshHead);
        // Both rates are relative to the header height set below. With a 120 dp header, the drag
        // is capped at 120 dp, and releasing after 60 dp triggers the refresh.
        viewDataBinding.smartHome.setHeaderMaxDragRate(1);
        viewDataBinding.smartHome.setHeaderTriggerRate(0.5f);
        // One-shot listener: it removes itself first, so the header height is applied just once,
        // after the first layout pass.
        viewDataBinding.smartHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewDataBinding.smartHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewDataBinding.smartHome.setHeaderHeightPx(SizeUtils.dp2px(120));
            }
        });
        //toolbar监听
        AppBarLayout.OnOffsetChangedListener appBarLayoutListener = (appBarLayout, verticalOffset) -> {
            // While the fragment is not resumed the whole callback is skipped, including the
            // update of mLastVerticalOffset, so the first change after resuming is compared with
            // the last value seen while resumed.
            if (!isResumed()) return;
            // The float-button scroll helper is told only of real movement away from the expanded
            // position.
            if (verticalOffset != 0 && mLastVerticalOffset != verticalOffset) {
                HomeV6FloatBtnViewScrollUtil.getInstance().scrollY(verticalOffset);
            }
            if (mLastVerticalOffset != verticalOffset) {
                int[] location = new int[2];
                // The tab strip's on-screen y position decides whether it has reached the
                // status-bar area.
                viewDataBinding.homeV2TabScrollView.getLocationOnScreen(location);
                if (verticalOffset != 0) {
                    // Pull-to-refresh is allowed only at full expansion; on return to 0 it is
                    // re-enabled after a 100 ms delay rather than at once.
                    viewDataBinding.smartHome.setEnableRefresh(false);
                } else {
                    viewDataBinding.mFgHomeStatusBarView.postDelayed(() -> viewDataBinding.smartHome.setEnableRefresh(true), 100);
                }
                int statusBarHeight = viewDataBinding.mFgHomeStatusBarView.getHeight();
                // Example: with a 72 px status-bar view, a tab strip at y 40 shows the compact
                // city and search toolbar and pauses the banner, while at y 300 the toolbar is
                // gone and the banner pages again.
                viewDataBinding.mFgHomeSearchToolbarIncludeLy.mHomeCitySearchToolBarLy
                        .setVisibility(location[1] < statusBarHeight ? View.VISIBLE : View.GONE);
                if (location[1] < statusBarHeight) {
                    viewDataBinding.vpHeadHome.stopPage();
                } else {
                    viewDataBinding.vpHeadHome.startPage();
                }
                // Example with a total scroll range of 600: offset -600 sets isChanged, and the
                // next offset, such as -550, scrolls every child page to the top and clears the
                // flag, so the pages are reset once per collapse.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    if (isChanged) {
                        scrollTopListFragment();
                    }
                    isChanged = false;
                } else {
                    isChanged = true;
                }
                // The white tab background and the divider line appear only at full collapse;
                // otherwise the grey background shows and the line is gone.
                viewDataBinding.homeV2TabScrollView.setBackgroundResource(
                        Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ?
                                R.color.white : R.color.color_F5F5F5
                );
                viewDataBinding.lineView.setVisibility
                        (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() ?
                                View.GONE : View.VISIBLE);
            }
            // Recorded on every resumed callback, whether the offset changed or not.
            mLastVerticalOffset = verticalOffset;
        };
        viewDataBinding.appbar.addOnOffsetChangedListener(appBarLayoutListener);
        viewDataBinding.tvAllTools.setOnClickListener(view -> {
            //点击全部工具
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // The double-click guard above drops a fast second tap before the tools page is opened
            // and the click is tracked.
            ChipsProviderFactory.getDGGRouter().build("/home/tools").navigation();//跳转
            EventTrackingUtils.eleClick("SPD000237", "首页工具全部入口元素点击");

        });
        //HomeFixed
        fixedNavAdapter.setOnItemClickListener((entity, position) -> {
            //统计
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Fixed and sliding items route the same way, by the entity's navigation way, router
            // and execution parameters, and then record the click.
            ARouterManager.navigationUrlBanner(entity.getNavigationWay(), entity.getNavigation2Router(), entity.getExecutionParameters());
            HomeAnalysisUtil.clickHomeScrollItem(entity);
        });
        //HomeSlide
        navigationAdapter.setOnItemClickListener((entity, position) -> {
            //统计
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ARouterManager.navigationUrlBanner(entity.getNavigationWay(), entity.getNavigation2Router(), entity.getExecutionParameters());
            HomeAnalysisUtil.clickHomeScrollItem(entity);
        });
        //接收修改工具通知
        LiveEventBus.get("toll_cache_change").observe(this, o -> createUtilData());
        // Registers the view-model observers. They are tied to this fragment's lifecycle, except
        // hotRecommend, which uses the view lifecycle.
        dataListener();

        LiveEventBus.get("pjSuccess", String.class).observe(this, s -> {
            // Once "pjSuccess" arrives the button is hidden and told so, and isPjb keeps
            // showPJDialog from showing it again.
            isPjb = true;
            if (flowViewUtilPJ != null) {
                flowViewUtilPJ.setIsPjb();
                flowViewUtilPJ.setVisible(false, mIsVisibleToUser);
            }
        });

        LiveEventBus.get("loginEvent", String.class).observe(this, s -> {
            LogUtils.i("loginEvent", "登录状态eventbus--" + s);
            LogUtils.iTag("loginEvent", "登录状态eventbus--" + s);
            // Logout hides the float button and closes it, "token_pass" only hides it, and any
            // other value is just logged.
            if ("login_out_success".equals(s)) {
                //退出登录成功
                if (flowViewUtilPJ != null) {
                    flowViewUtilPJ.setVisible(false, mIsVisibleToUser);
                    flowViewUtilPJ.setIsClose();
                }
            } else if ("token_pass".equals(s)) {
                if (flowViewUtilPJ != null) {
                    flowViewUtilPJ.setVisible(false, mIsVisibleToUser);
                }
            }
        });
    }

    private void showPJDialog() {
        long userHomePjTime = CpsMMKVHelper.with().getLong("user_homepj");
        // A stored time of 0 or below, or one more than 180 days old, allows the button unless
        // isPjb is set. The 180L makes the product a long: 180*24*60*60*1000 is 15,552,000,000 ms,
        // which does not fit in an int.
        if ((userHomePjTime <= 0 || (System.currentTimeMillis() - userHomePjTime) > 180L * 24 * 60 * 60 * 1000) && !isPjb) {
            if (flowViewUtilPJ != null) {
                // An existing button just follows the login state; a new one is created only for a
                // logged-in user.
                flowViewUtilPJ.setVisible(CpsUserHelper.isLogin(), mIsVisibleToUser);
            } else {
                if (CpsUserHelper.isLogin()) {
                    registerPJFloatView();
                }
            }
        }
    }

    private void registerPJFloatView() {
        // The float button is added to the refresh layout's parent, which must be a FrameLayout or
        // this cast throws.
        FrameLayout smartHome = (FrameLayout) viewDataBinding.smartHome.getParent();

        flowViewUtilPJ = new FlowViewHomePjUtil();
        // A logged-in tap opens the dialog activity with the configured code; otherwise the same
        // navigation runs from the login callback.
        flowViewUtilPJ.addFloatBtn(smartHome, this.getLayoutInflater(), this, mIsVisibleToUser).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                if (CpsUserHelper.isLogin()) {
                    DGGRouter.getInstance().build("/dggindividual/HomePjDialogActivity").withString("code", ResourcesHelper.getString(R.string.KEY_HOME_PJ_CODE)).navigation();
                } else {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(getContext(), entity -> {
                        DGGRouter.getInstance().build("/dggindividual/HomePjDialogActivity").withString("code", ResourcesHelper.getString(R.string.KEY_HOME_PJ_CODE)).navigation();
                    });
                }
            }
        });
    }

    /**
     * Mirrors onHiddenChanged and is handed to the float buttons. It starts true because a
     * fragment that has never been hidden is shown.
     */
    private boolean mIsVisibleToUser = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsVisibleToUser = !hidden;
    }

    private void showImDialog() {
        CmsNavigationEntity im = viewModel.getShowImDialogData();
        if (flowViewUtil != null) {
            flowViewUtil.setVisible(im);
        } else {
            if (im != null) {
                registerFloatView(im);
            }
        }
    }

    private void registerFloatView(CmsNavigationEntity im) {
        FrameLayout smartHome = (FrameLayout) viewDataBinding.smartHome.getParent();

        flowViewUtil = new FlowViewUtil();
        flowViewUtil.addFloatBtn(smartHome, getLayoutInflater(), this, im).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                CmsNavigationEntity imData = flowViewUtil.getData();
                if (imData != null) {
                    if (imData.equalsExecutionParametersDataByKeyType("home_im_window")) {
                        if (CpsUserHelper.isLogin()) {//已登录
                            viewModel.requestRecommendPlannerAndCreateIm(getContext());
                        } else {//点击  未登录 -> 去登录
                            ChipsProviderFactory.getLoginProvider().navigation2Login(requireActivity(),
                                    entity -> {
                                        viewModel.requestRecommendPlannerAndCreateIm(getContext());
                                    });
                        }
                    } else {
                        ARouterManager.navigation(imData.getNavigation2Router());
                    }
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Every child page drops its data and is marked for refresh, but the selected page has
        // needRefresh cleared. initTabUi later sets the flag again for pages whose class code is
        // unchanged, and it calls loadData on the selected page when the pager stays on
        // lastSelTab. Only page 0 shows the skeleton loader.
        if (stateAdapter != null) {
            int curFgIndex = viewDataBinding.vpHome.getCurrentItem();
            int size = stateAdapter.getFragments().size();
            for (int i = 0; i < size; i++) {
                HomeV4CommodityFragment fragment = (HomeV4CommodityFragment) stateAdapter.getFragments().get(i);
                fragment.cleanDataAndNeedRefresh();
                if (curFgIndex == i) {
                    fragment.needRefresh = false;
                }
                if (i == 0) {
                    fragment.showSkeLoading();
                }
            }
        }
        // Phase 1 marks a user or login refresh; the view model then reloads, and its LiveData
        // drive bindCms and initTabUi.
        mCurUiStatus = 1;
        viewModel.onRefresh();
    }

    private void dataListener() {
        // The emitted value is not used, because bindCms reads each section through view-model
        // getters.
        viewModel.homeCmsEntity.observe(this, homeCmsEntity -> {
            bindCms();
        });
        // On failure only the sections that are still empty are hidden, so cached content stays on
        // screen.
        viewModel.mHomeCmsEntityFail.observe(this, s -> {
            bindCmsFail();
        });
        //首页配置
        viewModel.homeV2TabData.observe(this, this::initTabUi);
        viewModel.homeIndustryNumber.observe(HomeFragment.this, this::showIndustryNumber);

        //热门推荐
        viewModel.hotRecommend.observe(getViewLifecycleOwner(), hotRecommendData -> {
            // The label keeps its layout text when ext1 is empty, and the whole block is hidden
            // when there are no children.
            if (!TextUtils.isEmpty(hotRecommendData.getExt1())) {
                viewDataBinding.tvLabel.setText(hotRecommendData.getExt1());
            }
            viewDataBinding.rvHotgoods.setLines(2);
            viewDataBinding.rvHotgoods.setData(hotRecommendData, null, 105, 12);
            viewDataBinding.clHot.setVisibility(
                    hotRecommendData.getChildren().isEmpty() ? View.GONE : View.VISIBLE
            );
        });

        // Both the view model and the city picker callback send a new city through
        // changeCityRefreshData, which ignores the city already shown.
        viewModel.changeCityRefreshData.observe(this,
                cityBean -> changeCityRefreshData(cityBean));
        // A bindCityName signal rereads the cached recent city into the toolbar.
        viewModel.bindCityName.observe(this, integer -> bindCityName());
        ChipsProviderFactory.getCityProvider().setCityPickerApiCallback(cityBean -> changeCityRefreshData(cityBean));

        // Each "getLocation" event initialises the map service and registers a new listener that
        // removes itself on its first callback, so each request leads to one "reserveLocation"
        // post.
        LiveEventBus.get("getLocation", String.class).observe(this, s -> {
            //获取location
            MapInit.getInstance().initMap(requireActivity().getApplication());
            MapInit.getInstance().setLocationService(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    MapInit.getInstance().stopLocation(this);
                    LogUtils.e("外部定位" + aMapLocation.getCity());
                    // A successful fix is written to the recent-location cache, whether or not it
                    // matches a site.
                    if (aMapLocation.getErrorCode() == 0) {
                        CityBean homeHistoryRecentData = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                        homeHistoryRecentData.setCityName(aMapLocation.getCity());
                        homeHistoryRecentData.setProvinceName(aMapLocation.getProvince());
                        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(homeHistoryRecentData);
                    }
                    // A location matched to a site is posted with location true; otherwise a new
                    // CityBean built from the city, province and area code is posted with location
                    // false.
                    CityBean site = viewModel.getSiteLocation(aMapLocation);
                    if (site != null) {
                        site.setProvinceName(aMapLocation.getProvince());
                        site.setCityName(aMapLocation.getCity());
                        site.setLocation(true);
                        LiveEventBus.get("reserveLocation", CityBean.class).post(site);
                    } else {
                        CityBean cityBean = new CityBean();
                        cityBean.setName(aMapLocation.getCity());
                        cityBean.setCityName(aMapLocation.getCity());
                        cityBean.setProvinceName(aMapLocation.getProvince());
                        cityBean.setAdCode(aMapLocation.getAdCode());
                        cityBean.setCode(aMapLocation.getAdCode());
                        cityBean.setLocation(false);
                        LiveEventBus.get("reserveLocation", CityBean.class).post(cityBean);
                    }
                }
            });
        });

        // Card ads are handed straight to the card view.
        viewModel.cardData.observe(this, cardAdsBean -> {
            viewDataBinding.mAcXqCardAdsView.updateHome(cardAdsBean);
        });

    }

    private void selectedList() {
        Glide.with(this).clear(viewDataBinding.selectedOne);
        Glide.with(this).clear(viewDataBinding.selectedTwo);
        Glide.with(this).clear(viewDataBinding.selectedThree);

        List<CmsAdEntity> adEntities = viewModel.getSelectList();
        if (adEntities == null || adEntities.size() <= 0) {
            viewDataBinding.selectItem.setVisibility(View.GONE);
            return;
        }
        viewDataBinding.selectItem.setVisibility(View.VISIBLE);
        for (int i = 0; i < adEntities.size(); i++) {
            CmsAdEntity entity = adEntities.get(i);
            if (i == 0) {
                GlideKtUtil.INSTANCE.with(viewDataBinding.selectedOne,
                        entity.getMaterialUrl());
                viewDataBinding.selectedOne.setOnClickListener(view -> {
                    EventTrackingUtils.eleClick("SPD003258", entity.getMaterialName());
                    ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
                });
            } else if (i == 1) {
                GlideKtUtil.INSTANCE.with(viewDataBinding.selectedTwo,
                        entity.getMaterialUrl());
                viewDataBinding.selectedTwo.setOnClickListener(view -> {
                    EventTrackingUtils.eleClick("SPD003258", entity.getMaterialName());
                    ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
                });
            } else if (i == 2) {
                GlideKtUtil.INSTANCE.with(viewDataBinding.selectedThree,
                        entity.getMaterialUrl());
                viewDataBinding.selectedThree.setOnClickListener(view -> {
                    EventTrackingUtils.eleClick("SPD003258", entity.getMaterialName());
                    ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getNavigation2Router(), entity.getExecuteParam());
                });
            }
        }

        viewDataBinding.enterSelected.setOnClickListener(view -> {
            ARouterManager.navigation(
                    ARouterManager.getMpaasRouter("2022081012026666", "/pages/rankList/index", false));
        });
    }

    private void showQiyegou() {
        // An empty or null list hides the image. Only the last entry is shown: with three entries,
        // that is index 2.
        List<CmsAdEntity> adEntities = viewModel.getQiyegou();
        if (adEntities == null || adEntities.size() <= 0) {
            viewDataBinding.imgQiyegou.setVisibility(View.GONE);
            return;
        }
        viewDataBinding.imgQiyegou.setVisibility(View.VISIBLE);
        CmsAdEntity entity = adEntities.get(adEntities.size() - 1);
        GlideKtUtil.INSTANCE.with(viewDataBinding.imgQiyegou, entity.getMaterialUrl());
        viewDataBinding.imgQiyegou.setOnClickListener(v -> {
            // This image routes through the entity's Android link with empty execution parameters,
            // unlike the other blocks.
            ARouterManager.navigationUrlBanner(entity.getLinkType(), entity.getAndroidLink(), "");
            EventTrackingUtils.eleClick("SPP000343", "企业购元素点击");
        });
    }

    /**
     * These three views are null until showIndustry looks them up, and showIndustryNumber does
     * nothing while any of them is null.
     */
    private TextView textNumber;
    private TextView textStart;
    private TextView textEnd;

    private void showIndustry() {
        List<CmsAdEntity> adEntities = viewModel.getIndustry();
        if (adEntities == null || adEntities.size() <= 0) {
            viewDataBinding.industryView.setVisibility(View.GONE);
            return;
        }
        viewDataBinding.industryView.setVisibility(View.VISIBLE);

        View childAt;
        if (viewDataBinding.industryView.getChildCount() > 0) {
            childAt = viewDataBinding.industryView.getChildAt(0);
        } else {
            childAt = getLayoutInflater().inflate(R.layout.layout_home_industry,
                    viewDataBinding.industryView, false);
            viewDataBinding.industryView.addView(childAt);
        }

        textNumber = childAt.findViewById(R.id.textNumber);
        textStart = childAt.findViewById(R.id.textStart);
        textEnd = childAt.findViewById(R.id.textEnd);
        RecyclerView recyclerView = childAt.findViewById(R.id.industryRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        IndustryAdapter adapter = new IndustryAdapter(adEntities);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((materialEntity, i) -> {
            EventTrackingUtils.eleClick("SPD003257", materialEntity.getMaterialName());
            ARouterManager.navigationUrlBanner(materialEntity.getLinkType(), materialEntity.getNavigation2Router(), materialEntity.getExecuteParam());
        });
    }

    private void showPaihangbang() {
        // Reads the selection list from the view model and hides the block when that list is null
        // or empty.
        List<CmsAdEntity> adEntities = viewModel.getSelectList();
        if (adEntities == null || adEntities.size() <= 0) {
            viewDataBinding.bangdanView.setVisibility(View.GONE);
            return;
        }
        viewDataBinding.bangdanView.setVisibility(View.VISIBLE);

        View childAt;
        // The inflated layout is added to the container once and reused afterwards, so repeated
        // bindCms calls do not stack copies; a new adapter is set on each call.
        if (viewDataBinding.bangdanView.getChildCount() > 0) {
            childAt = viewDataBinding.bangdanView.getChildAt(0);
        } else {
            childAt = getLayoutInflater().inflate(R.layout.layout_home_paihangbang,
                    viewDataBinding.bangdanView, false);
            viewDataBinding.bangdanView.addView(childAt);
        }

        RecyclerView recyclerView = childAt.findViewById(R.id.bangdanRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        BangdanAdapter adapter = new BangdanAdapter(adEntities);
        recyclerView.setAdapter(adapter);
        // Item taps are tracked with the item's material name, then routed by link type, router
        // and execute parameters.
        adapter.setOnItemClickListener((materialEntity, i) -> {
            EventTrackingUtils.eleClick("SPD003258", materialEntity.getMaterialName());
            ARouterManager.navigationUrlBanner(materialEntity.getLinkType(), materialEntity.getNavigation2Router(), materialEntity.getExecuteParam());
        });
    }

    public void showIndustryNumber(String number) {
        if (textNumber == null || textStart == null || textEnd == null) {
            return;
        }
        // An empty number hides the count and both surrounding labels together; a non-empty one
        // shows all three.
        if (!TextUtils.isEmpty(number)) {
            textNumber.setVisibility(View.VISIBLE);
            textStart.setVisibility(View.VISIBLE);
            textEnd.setVisibility(View.VISIBLE);
            textNumber.setText(number);
        } else {
            textNumber.setVisibility(View.GONE);
            textStart.setVisibility(View.GONE);
            textEnd.setVisibility(View.GONE);
        }

    }

    private String showNumberName(String number) {
        String name = "0次";
        if (!TextUtils.isEmpty(number)) {
            if (number.contains("+")) {
                name = "10+";
            } else {
                name = number + "次";
            }
        }
        return name;
    }

    private void setEnterpriseWith(TextView textView, boolean has) {
        if (has) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            relativeParams.setMargins(0, 0, SizeUtils.dp2px(100f), 0);
            textView.setLayoutParams(relativeParams);
        } else {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            relativeParams.setMargins(0, 0, 0, 0);
            textView.setLayoutParams(relativeParams);
        }
    }

    private void scrollTopListFragment() {
        // Runs when the app bar starts to expand after a full collapse; every page is cast and
        // scrolled to the top.
        if (stateAdapter != null) {
            int size = stateAdapter.getFragments().size();
            for (int i = 0; i < size; i++) {
                HomeV4CommodityFragment fragment = (HomeV4CommodityFragment) stateAdapter.getFragments().get(i);
                fragment.scrollToTop();
            }

        }
    }

    /**
     * Index of the selected tab; initTabList resets it to 0, and the page-change listener updates
     * it.
     */
    int lastSelTab = 0;
    /**
     * Guards createUtilData so that the utilData observer and the badge animator are created only
     * once.
     */
    private boolean isAddCreateUtilListener = false;
    /**
     * Kept so that initTabList can remove the previous listener before adding a new one; without
     * that, each tab rebuild would add another listener.
     */
    private ViewPager.OnPageChangeListener tabPageChangeListener;

    private void initTabUi(List<DataDictionaryChildBean> data) {
        // An empty list keeps the current pages and only shows the empty state on page 0.
        if (data.size() == 0) {
            if (stateAdapter != null && stateAdapter.getFragments().size() > 0) {
                HomeV4CommodityFragment fragment = (HomeV4CommodityFragment) stateAdapter.getFragments().get(0);
                fragment.showEmptyUI();
            }
            return;
        }
        // Rebuilding the tab strip resets lastSelTab to 0, which the setCurrentItem call below
        // relies on.
        initTabList(data);
        if (data.size() > 0) {
            viewDataBinding.vpHome.setVisibility(View.VISIBLE);
            // A limit equal to the tab count keeps every page alive, so switching tabs does not
            // recreate them.
            viewDataBinding.vpHome.setOffscreenPageLimit(data.size());
            List<Fragment> fgData = new ArrayList<>();
            boolean isNeedLoadData = false;
            // Existing pages are reused by index. Example: 3 old pages and 4 entries reuse pages 0
            // to 2 and create page 3; with 2 entries, only pages 0 and 1 go into the new list.
            if (stateAdapter != null && stateAdapter.getFragments().size() > 0) {
                List<Fragment> fragments = stateAdapter.getFragments();
                for (int i = 0; i < data.size(); i++) {
                    HomeV4CommodityFragment fragment;
                    DataDictionaryChildBean entity = data.get(i);
                    if (i < fragments.size()) {
                        fragment = (HomeV4CommodityFragment) fragments.get(i);
                        // A page whose class code still matches keeps its data and is marked for
                        // refresh; a page whose code changed gets the new class and scene codes
                        // and is cleared.
                        if (TextUtils.equals(fragment.classCode, entity.getExt3())) {
                            fragment.needRefresh = true;
                        } else {
                            fragment.setClassCode(entity.getExt3());
                            fragment.setSceneCode(entity.getExt4());
                            fragment.cleanDataAndNeedRefresh();
                        }
                    } else {
                        fragment = new HomeV4CommodityFragment(entity.getExt3(), entity.getExt4());
                    }
                    fragment.setCurFgIndex(i);
                    fgData.add(fragment);
                }
                // isNeedLoadData is set only when existing pages were reused.
                isNeedLoadData = true;
            } else {
                HomeV4CommodityFragment fragment;
                for (int i = 0; i < data.size(); i++) {
                    fragment = new HomeV4CommodityFragment(data.get(i).getExt3(), data.get(i).getExt4());
                    fragment.setCurFgIndex(i);
                    fgData.add(fragment);
                }
            }
            // Read before the adapter changes, to know whether setCurrentItem below will move the
            // pager.
            int curFgIndex = viewDataBinding.vpHome.getCurrentItem();
            if (stateAdapter == null) {
                // The first adapter gets an empty title list; later calls swap its page list and
                // notify it.
                stateAdapter = new FragmentLazyPagerAdapter(getChildFragmentManager(), fgData, new ArrayList<>());
                viewDataBinding.vpHome.setAdapter(stateAdapter);
            } else {
                stateAdapter.setDataList(fgData);
                stateAdapter.notifyDataSetChanged();
            }
            viewDataBinding.vpHome.setCurrentItem(lastSelTab, false);

            // If the pager was already on lastSelTab, setCurrentItem changes no page, so the
            // reused selected page is told to load here.
            if (isNeedLoadData && curFgIndex == lastSelTab) {
                HomeV4CommodityFragment curFragment = (HomeV4CommodityFragment) stateAdapter.getFragments().get(lastSelTab);
                curFragment.loadData();
            }
        } else {
            viewDataBinding.vpHome.setVisibility(View.GONE);
        }
    }

    private void changeCityRefreshData(CityBean cityBean) {
        // The shown name may carry a "..." suffix from bindCityName, so the suffix is stripped
        // before comparing. Example: "ABC..." becomes "ABC", and a picked city named "ABCD"
        // contains it and is ignored as the current city.
        String curCityName = viewDataBinding.mFgHomeSearchToolbarIncludeLy.mHomCitySearchToolBarCityTv.getText().toString().replace("...", "");
        if (TextUtils.equals(curCityName, cityBean.getName())
                || cityBean.getName().contains(curCityName)) {
            return;
        }
        // Marks the change as local for the view model, stores the city as history and as the site
        // cache, then sets the header city code from the provider's recent data.
        viewModel.localChange = true;
        CpsCacheHomeDataHelp.setCacheHomeHistoryCityData(cityBean);
        ChipsProviderFactory.getCityProvider().setHomeSiteCityCache(cityBean);
        ARouter.getInstance().navigation(MpaasProvider.class).setHeaderCityCode(ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getCode());
        bindCityName();
        // Child pages are reset exactly as in refreshData.
        if (stateAdapter != null) {
            int size = stateAdapter.getFragments().size();
            int selTabIndex = viewDataBinding.vpHome.getCurrentItem();
            //UI更新
            for (int i = 0; i < size; i++) {
                HomeV4CommodityFragment fragment = (HomeV4CommodityFragment) stateAdapter.getFragments().get(i);
                fragment.cleanDataAndNeedRefresh();
                if (selTabIndex == i) {
                    fragment.needRefresh = false;
                }
                if (i == 0) {
                    fragment.showSkeLoading();
                }
            }
        }
        // Phase 2 marks a city-change refresh.
        mCurUiStatus = 2;
        viewModel.onRefresh();
    }

    private void initTopRefundToolBarListener() {
        CmsNavigationEntity entity = viewModel.getTopNavData();
        // A null entity leaves the top bar as it was. The same listener serves both the title and
        // its container.
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getDescription())) {
                viewDataBinding.topName.setVisibility(View.VISIBLE);
                viewDataBinding.homeFgTopToolBarDesTitle.setText(entity.getDescription());
            } else {
                viewDataBinding.topName.setVisibility(View.GONE);
            }
            View.OnClickListener clickListener = view -> {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                HomeAnalysisUtil.clickHomeTopRefund();
                ARouterManager.navigationUrlBanner(entity.getNavigationWay(), entity.getNavigation2Router(), entity.getExecutionParameters());
            };
            viewDataBinding.topName.setOnClickListener(clickListener);
            viewDataBinding.homeFgTopToolBarDesTitle.setOnClickListener(clickListener);
        }
    }

    private void initTopToolBarRightMenu() {
        List<CmsNavigationEntity> l = viewModel.getToolBarRightMenuList();
        HomeFgViewHelp.addToolBarRightMenu(viewDataBinding.mFgHomeSearchToolbarIncludeLy.homeFgTopToolBarRightNavLy, l, new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The tapped view's index in the menu container selects the entry, so the
                // container must hold the menu views in list order; an index past the end of the
                // list is ignored.
                int selIndex = viewDataBinding.mFgHomeSearchToolbarIncludeLy.homeFgTopToolBarRightNavLy.indexOfChild(v);
                if (selIndex >= l.size()) return;
                CmsNavigationEntity navEntity = l.get(selIndex);
                //扫码
                if (navEntity.equalsExecutionParametersDataByKeyType("nav_scan")) {
                    // Entries whose execution parameters have key type "nav_scan" open the
                    // scanner; all others route normally.
                    openCode();
                } else {
                    ARouterManager.navigationUrlBanner(navEntity.getNavigationWay(), navEntity.getNavigation2Router(), navEntity.getExecutionParameters());
                }
            }
        });
    }


    /**
     * Positions whose banner exposure has been reported. It is replaced on each initBannerData
     * run, so each banner is reported once per bind.
     */
    public SparseArray<String> mBannerMap = new SparseArray<>();

    private void initBannerData() {
        // Glide loads on the old banner pages are cleared before new data is bound, even when the
        // new list turns out to be null.
        cancelCacheBanner();
        List<CmsAdEntity> cmsEntities = viewModel.getCMSTopAD();
        // A null list leaves the banner as it was; an empty list hides the container below.
        if (cmsEntities == null) return;
        mBannerMap = new SparseArray<>();
        int size = cmsEntities.size();
        viewDataBinding.topBannerSearchFly.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // With several banners, the switch listener reports each position's first view and moves
        // the indicator. A single banner is reported once here and gets no indicator or listener.
        if (size > 1) {
            //数据大于1的时候广告轮播
            HomeFgViewHelp.addBannerIndicator(viewDataBinding.homeTopBannerIndicatorLy, cmsEntities.size());
            viewDataBinding.vpHeadHome.setBannerSwitchListener(position -> {
                CmsAdEntity adEntity = cmsEntities.get(position);
                // SparseArray.get returns null for an absent key, which isEmpty treats as empty.
                // So position 2 is reported the first time it appears and skipped after its
                // material code is stored.
                if (mBannerMap.size() == 0 || TextUtils.isEmpty(mBannerMap.get(position))) {
                    HomeAnalysisUtil.homeBanner(cmsEntities.get(position));
                    mBannerMap.put(position, adEntity.getMaterialCode());
                }
                HomeFgViewHelp.updateBannerIndicator(viewDataBinding.homeTopBannerIndicatorLy, position);
            });
        } else {
            //单个广告位
            if (size == 1) {
                HomeAnalysisUtil.homeBanner(cmsEntities.get(0));
            }
            viewDataBinding.homeTopBannerIndicatorLy.removeAllViews();
            viewDataBinding.vpHeadHome.setBannerSwitchListener(null);
        }
        //广告数据
        HomeFgViewHelp.initBannerData(viewDataBinding.vpHeadHome, cmsEntities, viewDataBinding.homeTopBannerIndicatorLy);
    }

    private void cancelCacheBanner() {
        // Every banner page is cast to ImageView.
        List<View> views = viewDataBinding.vpHeadHome.getViews();
        if (views != null && views.size() > 0) {
            for (int i = 0; i < views.size(); i++) {
                ImageView imageView = (ImageView) views.get(i);
                Glide.with(this).clear(imageView);
            }
        }
    }

    private void initSearchToolBarListener() {
        //城市定位点击
        View.OnClickListener selCityListener = v -> startCityPage();
        viewDataBinding.mFgHomeSearchToolbarIncludeLy.mHomCitySearchToolBarCityTv.setOnClickListener(selCityListener);

        // The search text and the search button share one listener.
        View.OnClickListener searchListener = v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ChipsProviderFactory.getProductProvider().openSearch();
            HomeAnalysisUtil.clickHomeTopSearch();
            EventTrackingUtils.eleClick("SPP000280", "首页顶部搜索入口元素点击");
        };
        viewDataBinding.mFgHomeSearchToolbarIncludeLy.mHomCitySearchToolBarSearchTv.setOnClickListener(searchListener);
        viewDataBinding.mFgHomeSearchToolbarIncludeLy.mHomCitySearchToolBarSearchBtn.setOnClickListener(searchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a white navigation bar and dark status-bar icons on each resume.
        ImmersionBar.with(requireActivity())
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        if (viewModel != null) {
            // Flash rotation restarts only with two or more items, and the banner starts paging
            // again.
            if (viewModel.showAds.size() > 1) {
                startAdsPage();
            }
            viewDataBinding.vpHeadHome.startPage();
        }
        // The resume right after initData skips the look-time record and clears the flag.
        if (!isCreate) {
            HomeAnalysisUtil.homeLookTime();
        } else {
            isCreate = false;
        }
        if (animUtil != null) {
            animUtil.start(getContext());
        }
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            // Pausing stops the flash rotation, banner paging, countdown and badge animation.
            stopAdsPage();
            viewDataBinding.vpHeadHome.stopPage();
            stopAdsCountDownTime();
        }
        if (animUtil != null) {
            animUtil.stop();
        }
    }

    private void openCode() {
        // Scanning requires login; the login callback goes straight to init2Scan.
        if (CpsUserHelper.isLogin()) {
            //检查 摄像头 权限
            String perStr = "android.permission.CAMERA";
            String[] pers = new String[]{perStr};
            // The scan starts only when every requested permission is granted. A permanent denial
            // shows a dialog leading to the app's settings page, and a plain denial does nothing.
            if (!XXPermissions.hasPermission(getActivity(), pers)) {
                XXPermissions.with(getActivity())
                        .permission(pers)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                if (all) {
                                    init2Scan();
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                if (never) {
                                    WarmDialog.init(getActivity(), "您未授权相机权限，请在设置中打开，以免影响您的体验", dialog -> {
                                        // The settings action with a package: URI for this app
                                        // opens its details screen.
                                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                                        intent.setData(uri);
                                        requireActivity().startActivity(intent);
                                        dialog.dismiss();
                                    }).show();
                                }
                            }
                        });
            } else {
                init2Scan();
            }
        } else {
            //跳转登录界面
            ChipsProviderFactory.getLoginProvider().navigation2Login(getContext(),
                    entity -> {
                        //登录回调
                        init2Scan();
                    });
        }
    }

    private void init2Scan() {
        // The scanner is configured with the app base URL, the user token and a web route, then
        // started for a result with request code 100.
        ScanHelper.getInstance().initConfig(CpsConstant.getAppBaseUrl() + "/crm-middle-app/", CpsUserHelper.getToken(), "/common/android/SingleWeb", "urlstr", true);
        ChipsProviderFactory.getDGGRouter().build("/record/scanlogin/scan/activity").navigation(requireActivity(), 100);
    }

    /**
     * 城市选择监听
     */
    private void startCityPage() {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // viewModel.localPermission reports through this listener. On success the city page opens
        // with the located city list when present, otherwise with the cached list, plus the
        // history and recent caches in both cases; a failure does nothing.
        viewModel.localPermission(new IModelListener<String>() {
            @Override
            public void onLoadFinish(String result) {
                if (viewModel.locationCity.getValue() != null && viewModel.locationCity.getValue().getCityList() != null) {
                    LogUtils.e("定位成功，跳转到定位失败界面");
                    ChipsProviderFactory.getCityProvider().toLocationCity(getActivity(), viewModel.locationCity.getValue().getCityList(), CpsCacheHomeDataHelp.getCacheHomeHistoryCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
                } else {
                    LogUtils.e("定位失败，跳转到定位失败界面");
                    ChipsProviderFactory.getCityProvider().toLocationCity(getActivity(), CpsCacheHomeDataHelp.getCacheHomeCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
                }
            }

            @Override
            public void onLoadFail(int code, String errorMsg) {
            }
        });
    }

    private void bindCityName() {
        CityBean entity = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
        String siteName = entity.getName();
        // Names longer than four characters are cut to their first three characters plus "...":
        // "ABCDE" shows as "ABC...", while "ABCD" is shown whole.
        if (siteName.length() > 4) {
            siteName = siteName.substring(0, 3) + "...";
        }
        viewDataBinding.mFgHomeSearchToolbarIncludeLy.mHomCitySearchToolBarCityTv.setText(siteName);
    }


    private void bindCms() {
        // Rebuilds each CMS section in turn from the view model's current data. It runs for cached
        // data from loadCache and on every homeCmsEntity emission.
        HomeAnalysisUtil.homeLookTime();
        initTopRefundToolBarListener();
        initTopToolBarRightMenu();
        initBannerData();
        showPJDialog();
        //添加固定 nav
        showFixedNav();
        //不固定的nav
        initScrollPageRecycler();

        showSelection();

        initTradeNewsMsg();

        showPaihangbang();

        showQiyegou();

        createUtilData();

        // The refresh header is finished 500 ms later rather than at once.
        viewDataBinding.smartHome.postDelayed(() -> viewDataBinding.smartHome.finishRefresh(), 500);
    }

    private void showSelection() {
        List<CmsAdEntity> selectList = viewModel.getCMsSelection();
        // An empty list hides the group. Otherwise the first ad is always bound, and the second
        // slot is cleared when there is only one ad.
        if (selectList == null || selectList.isEmpty()) {
            viewDataBinding.groupSelection.setVisibility(View.GONE);
            return;
        }
        viewDataBinding.groupSelection.setVisibility(View.VISIBLE);
        CmsAdEntity ad1 = selectList.get(0);
        // Images are drawn with a corner radius of 6 through GlideKtUtil.
        GlideKtUtil.INSTANCE.withCircleRadius(viewDataBinding.ivSelection1, ad1.getMaterialUrl(), 6.0F);
        viewDataBinding.ivSelection1.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                ARouterManager.navigationUrlBanner(ad1.getLinkType(), ad1.getNavigation2Router(), ad1.getExecuteParam());
                HomeAnalysisUtil.clickHomeAds(ad1);
            }
        });
        if (selectList.size() > 1) {
            CmsAdEntity ad2 = selectList.get(1);
            GlideKtUtil.INSTANCE.withCircleRadius(viewDataBinding.ivSelection2, ad2.getMaterialUrl(), 6.0F);
            viewDataBinding.ivSelection2.setOnClickListener(new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View v) {
                    ARouterManager.navigationUrlBanner(ad2.getLinkType(), ad2.getNavigation2Router(), ad2.getExecuteParam());
                    HomeAnalysisUtil.clickHomeAds(ad2);
                }
            });
        } else {
            viewDataBinding.ivSelection2.setImageDrawable(null);
            viewDataBinding.ivSelection2.setOnClickListener(null);
        }

    }

    private void bindCmsFail() {
        // Each block is hidden only when it has nothing to show yet, so content from the cache
        // survives a failed load; the refresh header finishes at once.
        if (navigationAdapter != null && navigationAdapter.getDataList().size() == 0) {
            viewDataBinding.recyclerHomeSlide.setVisibility(View.GONE);
            viewDataBinding.recyclerHomeIndicatorLy.setVisibility(View.GONE);
        }
        if (viewModel.showAds.size() == 0) {
            viewDataBinding.vFlash.setVisibility(View.GONE);
            viewDataBinding.imageTag.setVisibility(View.GONE);
            viewDataBinding.tsHome.setVisibility(View.GONE);
        }
        if (viewDataBinding.mHomeUtilListView.getChildCount() == 0) {
            viewDataBinding.vTools.setVisibility(View.GONE);
            viewDataBinding.mHomeUtilTile.setVisibility(View.GONE);
            viewDataBinding.tvAllTools.setVisibility(View.GONE);
            viewDataBinding.mHomeUtilListView.setVisibility(View.GONE);
        }
        viewDataBinding.smartHome.finishRefresh();
    }

    private void initScrollPageRecycler() {
        List<CmsNavigationEntity> entities = viewModel.getCMSSlide();
        // A null slide list leaves the navigation as it was.
        if (entities == null) return;
        List<CmsNavigationEntity> newData = HomeFgViewHelp.doScrollRecyclerData(entities);
        // pageSize is the item count after HomeFgViewHelp reshapes the list.
        int pageSize = newData.size();
        viewDataBinding.recyclerHomeSlide.reset();
        HomeFgViewHelp.addHomeScrollRecycleViewPageIndicator(viewDataBinding.recyclerHomeIndicatorLy, pageSize);
        if (pageSize > 0) {
            viewDataBinding.recyclerHomeSlide.setVisibility(View.VISIBLE);
            // Up to 10 items fit on one page; with more, the list pages sideways with two rows of
            // five.
            if (pageSize <= 10) {
                //单页，五列
                viewDataBinding.recyclerHomeSlide.setLayoutManager(new GridLayoutManager(getContext(), 5));
            } else {
                //多页，滚动列表，两行五列，关联指示器
                int page = pageSize / 10;
                // Rounds up: 23 items give 23/10 = 2 full pages plus 3 left over, so 3 pages,
                // while 20 items give exactly 2.
                int totalPage = pageSize % 10 > 0 ? page + 1 : page;
                viewDataBinding.recyclerHomeSlide.setTotalPage(totalPage);
                viewDataBinding.recyclerHomeSlide.setPageSize(2, 5);
                // The page indicator follows the scrolled page.
                viewDataBinding.recyclerHomeSlide.setOnScrollIndicatorCallBack(position ->
                        HomeFgViewHelp.selectHomeScrollRecycleViewPageIndicator(viewDataBinding.recyclerHomeIndicatorLy, position));
            }
        } else {
            viewDataBinding.recyclerHomeSlide.setVisibility(View.GONE);
            viewDataBinding.recyclerHomeIndicatorLy.setVisibility(View.GONE);
        }
        // The adapter gets the reshaped list even when it is empty, which clears the old items.
        navigationAdapter.setDataList(newData);
        navigationAdapter.notifyDataSetChanged();
    }

    private void showFixedNav() {
        //添加固定
        List<CmsNavigationEntity> entities = viewModel.getCMSFixed();
        // An empty or null list hides the grid but leaves the adapter's previous data in place.
        if (entities != null && !entities.isEmpty()) {
            fixedNavAdapter.setData(entities);
            viewDataBinding.rvFixedNav.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.rvFixedNav.setVisibility(View.GONE);
        }
    }

    private void initTradeNewsMsg() {
        // Fills showAds. The first item is shown at once and rotation starts, though startAdsPage
        // does nothing with fewer than two items.
        viewModel.getStringADs();
        if (viewModel.showAds.size() == 0) {
            viewDataBinding.vFlash.setVisibility(View.GONE);
            viewDataBinding.imageTag.setVisibility(View.GONE);
            viewDataBinding.tsHome.setVisibility(View.GONE);
        } else {
            viewDataBinding.vFlash.setVisibility(View.VISIBLE);
            viewDataBinding.imageTag.setVisibility(View.VISIBLE);
            viewDataBinding.tsHome.setVisibility(View.VISIBLE);
            viewDataBinding.tsHome.setText(viewModel.showAds.get(0));
            startAdsPage();
        }
    }

    private void initTabList(List<DataDictionaryChildBean> list) {
        // Resetting to 0 matches the pager position that initTabUi sets next, and the strip is
        // scrolled back to its start.
        lastSelTab = 0;
        viewDataBinding.homeV2TabScrollView.scrollTo(0, 0);
        HomeFgViewHelp.addHomeTabItemView(viewDataBinding.homeV2TabList, list, v -> {
            // Each tab view carries its index as its tag. Tapping the selected tab is ignored;
            // other taps only move the pager, whose listener updates lastSelTab and the highlight.
            int selPosition = (int) v.getTag();
            if (lastSelTab == selPosition) {
                return;
            }
            viewDataBinding.vpHome.setCurrentItem(selPosition);
            EventTrackingUtils.eleClick("SPD000238", list.get(selPosition).getName());
        });
        // The old listener is removed before the new one is added, so rebuilds do not stack
        // listeners.
        viewDataBinding.vpHome.removeOnPageChangeListener(tabPageChangeListener);
        tabPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (lastSelTab == position) return;
                scrollTab(position);
                lastSelTab = position;
                HomeFgViewHelp.updateHomeTabSelItem(viewDataBinding.homeV2TabList, position);
            }
        };
        viewDataBinding.vpHome.addOnPageChangeListener(tabPageChangeListener);
    }

    /**
     * 选中tab滚动
     *
     * @param selIndex 当前选中位置
     */
    private void scrollTab(int selIndex) {
        // Scrolls horizontally so that the selected tab is centred when it lies beyond half the
        // strip width.
        int scrollWidth = getTabScrollWidth(selIndex);
        viewDataBinding.homeV2TabScrollView.scrollTo(scrollWidth, 0);
    }

    /**
     * 获取 tab item 滚动宽度
     */
    private int getTabScrollWidth(int selPosition) {
        int allListChildWidth = 0;
        int selChildWidth = 0;
        // Children 0 to selPosition must already be laid out, or their widths read as 0.
        for (int i = 0; i < selPosition + 1; i++) {
            View v = viewDataBinding.homeV2TabList.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            allListChildWidth += v.getWidth() + lp.leftMargin;
            if (selPosition == i) {
                selChildWidth = v.getWidth() + lp.leftMargin;
            }
        }
        // Example: five 100 px tabs with 20 px left margins and index 4 selected give a total of
        // 600 and a selected width of 120. With a 720 px strip the half is 360, so the result is
        // 600 - 360 - 60 = 180, which puts the selected tab's centre in the middle.
        int curScreenWidth = viewDataBinding.homeV2TabScrollView.getWidth() / 2;
        if (allListChildWidth > curScreenWidth) {
            return allListChildWidth - curScreenWidth - (selChildWidth / 2);
        } else {
            // A total within half the width needs no scroll.
            return 0;
        }
    }

    /**
     * Subscription for the flash-text rotation; startAdsPage replaces it, and stopAdsPage disposes
     * and clears it.
     */
    Disposable disposable;
    Disposable disposableAds;

    private void startAdsPage() {
        // Any running rotation is disposed first, so no more than one interval ticks at a time.
        stopAdsPage();
        if (viewModel.showAds.size() < 2) {
            return;
        }
        // Ticks every 5 s, and the first tick, with value 0, comes 5 s after start. Example with 3
        // items: ticks 0, 1, 2, 3 show items 0, 1, 2, 0, so item 0, already shown by
        // initTradeNewsMsg, stays up for an extra period.
        disposable = Observable.interval(5, TimeUnit.SECONDS)
                .compose(Transformer.switchSchedulers())
                .subscribe(aLong -> {
                    // The size is checked again on each tick because showAds can change between
                    // ticks, and a failed update is caught so the stream keeps running.
                    if (viewModel.showAds.size() > 1) {
                        int adIndex = (int) (aLong % viewModel.showAds.size());
                        try {
                            viewDataBinding.tsHome.setText(viewModel.showAds.get(adIndex));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void stopAdsPage() {
        if (disposable != null) {
            try {
                // Cleared after disposing, so the null check guards the next stop.
                disposable.dispose();
                disposable = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void createUtilData() {
        // The observer and the badge animator are set up on the first call only; later calls just
        // reload the tools.
        if (!isAddCreateUtilListener) {
            animUtil = new HomeToolBadgeAnimUtil();
            isAddCreateUtilListener = true;
            viewModel.utilData.observe(this, cmsEntities -> {
                // An empty tool list hides the whole tools block.
                if (cmsEntities.size() == 0) {
                    viewDataBinding.vTools.setVisibility(View.GONE);
                    viewDataBinding.mHomeUtilTile.setVisibility(View.GONE);
                    viewDataBinding.tvAllTools.setVisibility(View.GONE);
                    viewDataBinding.mHomeUtilListView.setVisibility(View.GONE);
                } else {
                    viewDataBinding.vTools.setVisibility(View.VISIBLE);
                    viewDataBinding.mHomeUtilTile.setVisibility(View.VISIBLE);
                    viewDataBinding.tvAllTools.setVisibility(View.VISIBLE);
                    viewDataBinding.mHomeUtilListView.setVisibility(View.VISIBLE);
                    // Old badge animations are cleaned before the child views are rebuilt.
                    animUtil.clean();
                    HomeFgViewHelp.addUtilChild(viewDataBinding.mHomeUtilListView, cmsEntities, animUtil, view -> {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        // Each tool view carries its CMSEmpty as its tag. A tap updates the stored
                        // record, saves it to the tool cache, reloads the tools and then routes by
                        // its router JSON.
                        CMSEmpty entity = (CMSEmpty) view.getTag();

                        new CMSDao().upCms(entity, new SQLObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                            }
                        });
                        HomeToolCacheUtil.saveToolData(entity);
                        viewModel.getTools();

                        //按工具配置跳转
                        IntelligentToolsFormats.cmsEmptyRouter(entity.getRouter_json());

                        EventTrackingUtils.eleClick("SPD000234", entity.getName());
                    });
                    //开始小红点动画显示
                    if (isResumed()) {
                        // The animation starts here only while the fragment is resumed; otherwise
                        // onResume starts it.
                        if (animUtil != null)
                            animUtil.start(getContext());
                    }
                }
            });
        }
        // Every call requests the tools again, which fires the observer above once new data
        // arrives.
        viewModel.getTools();
    }

    public void stopAdsCountDownTime() {
        if (disposableAds != null) disposableAds.dispose();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown and cleans up badge animations before the view goes away.
        stopAdsCountDownTime();
        if (animUtil != null) {
            animUtil.clean();
        }
        super.onDestroyView();
    }
}
