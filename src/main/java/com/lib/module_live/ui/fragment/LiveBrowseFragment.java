/*
 * Shows the live-stream browse screen: a category list, a rotating ad banner, a three-item ad
 * grid, a horizontal anchor row and a ViewPager2 of four status tabs, each holding a
 * LiveCategoryFragment. initView wires the adapters, builds the tab pages and creates the banner
 * adapter, which initListener then depends on. initData asks the view model for categories, banner
 * ads and anchors, and the observers in initListener push each result into its view. The chosen
 * category code and name live in viewModel.category and viewModel.categoryName, and LiveEventBus
 * events pass them to the child pages. Header visibility is shared between hideAllLiveTopView and
 * the two update methods, which read newMaterialToolbar's visibility to tell whether the header is
 * hidden.
 */
package com.lib.module_live.ui.fragment;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.adapter.FragmentLazyStateAdapter;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.viewmodel.SavvyParentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.databinding.FragmentLiveBrowseBinding;
import com.lib.module_live.entity.LiveAnchorBean;
import com.lib.module_live.entity.LiveCategoryEntity;
import com.lib.module_live.entity.LiveCommonAdEntity;
import com.lib.module_live.entity.LiveTypeTabEntity;
import com.lib.module_live.util.LiveConstant;
import com.lib.module_live.viewmodel.LiveBrowseViewModel;
import com.lib.module_live.weight.BannerCommonAdapter;
import com.lib.module_live.weight.LiveTabSelectListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * Lazy MVVM fragment whose binding type gives access to every view touched here and whose view
 * model comes from getInitViewModel.
 */
public class LiveBrowseFragment extends CpsMvvMLazyFragment<FragmentLiveBrowseBinding, LiveBrowseViewModel> {

    /**
     * Created in initBanner, which runs from initView, so it is still null until initView has run,
     * and initListener calls it directly.
     */
    public BannerCommonAdapter<LiveCommonAdEntity.SortMaterialListBean> bannerCommonAdapter;

    /**
     * Holds one page per status tab in tab order, so tab index i and page index i match.
     * initFragmentObServe clears and refills it, and the refresh listener broadcasts only while it
     * is non-empty.
     */
    private List<Fragment> categoryFragments = new ArrayList<>();
    /**
     * Set by the page change callback to the page last selected in liveTypeViewPager.
     */
    private int currentFragmentPosition = 0;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_browse;
    }

    @Override
    public void initView() {
        LogUtils.e("初始化直播呢");
        // Swiping is off, so pages change only through the tab strip listener or explicit
        // setCurrentItem calls.
        viewDataBinding.liveTypeViewPager.setUserInputEnabled(false);
        initBanner();
        // The load-sir service wraps linearBody; showCategoryFragment's observer switches it to
        // success, and showFailure and onLoadFailRetry switch it to error or loading.
        setLoadSir(viewDataBinding.linearBody);
        // Pull-to-refresh starts disabled and is turned on or off only by the "setEnableRefresh"
        // event.
        viewDataBinding.liveRefreshSmart.setEnableRefresh(false);
        //设置一级分类recView
        viewDataBinding.liveCategoryRcv.setAdapter(viewModel.liveCategoryAdapter);
        //点击相关事件
        viewModel.mAllLiveAnchorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops the tap if it counts as a double click, so the home page is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The row's userId picks the page to open, while the tracking event below records its
            // mchUserId.
            String userId = viewModel.mAllLiveAnchorAdapter.getData().get(position).userId;
            ChipsProviderFactory.getSavvyProvider().toWebHomePage(userId,"2");
            EventTrackingUtils.eleClick("SPD002089",viewModel.mAllLiveAnchorAdapter.getData().get(position).mchUserId);
        });

        // Passing false shows the header parts, but a list whose adapter is still empty stays
        // gone.
        hideAllLiveTopView(false);

        // 初始tab列表数据
        initFragmentObServe();
    }

    @Override
    public void initData() {
        viewModel.crateCategoryLiveData();
        viewModel.getBannerAdImageData();
        viewModel.getAnchorListData();
        // Reapplies header visibility from what the adapters hold at this moment.
        hideAllLiveTopView(false);
    }

    @Override
    public void initListener() {
        // Category taps update the selection, header visibility, the banner flag and the shared
        // category, then reset the status tabs.
        viewModel.liveCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Position 0 is treated as the all entry: it shows the header, and any other position
            // hides it and shows newMaterialToolbar.
            hideAllLiveTopView(position == 0 ? false : true);
            List<LiveCategoryEntity> liveCategoryList = viewModel.liveCategoryAdapter.getData();
            EventTrackingUtils.eleClick("SPD002107",liveCategoryList.get(position).getCategoryTitle());
            // An empty category code marks the all type. postValue delivers it later, so the
            // banner observer below runs after this handler finishes.
            viewModel.isCurrentAllType.postValue(StringUtil.isEmpty(liveCategoryList.get(position).getLiveCategoryCode()));
            // Unchecks every row before checking the tapped one, so exactly one row stays checked;
            // notifyDataSetChanged then redraws all rows.
            for (LiveCategoryEntity categoryEntity : liveCategoryList) {
                categoryEntity.setChecked(false);
            }
            //设置一级分类点中状态
            liveCategoryList.get(position).setChecked(true);
            adapter.notifyDataSetChanged();
            //设置直播topic分类、刷新页面数据
            viewModel.category.setValue(liveCategoryList.get(position).getLiveCategoryCode());
            viewModel.categoryName.setValue(liveCategoryList.get(position).getCategoryTitle());

            // With tabs present, selection goes back to the first tab and page 0, and child pages
            // are told to reload with the new category.
            if (viewDataBinding.liveDateTab.getTabCount() > 0) {
                viewDataBinding.liveDateTab.setCurrentTab(0);
                viewDataBinding.liveDateTab.setTextBold(2);
                if (viewDataBinding.liveTypeViewPager.getChildCount() > 0) {
                    viewDataBinding.liveTypeViewPager.setCurrentItem(0);
                    LiveEventBus.get("upDataLiveListDataByClickTab").post(viewModel.category.getValue());
                }
            }
        });

        // Replaces the banner items wholesale whenever the view model publishes a new list.
        viewModel.liveBannerData.observe(this, list -> {
            bannerCommonAdapter.setDatas(list);
            bannerCommonAdapter.notifyDataSetChanged();
        });

        //处理广告显示
        viewModel.isShowBannerData.observe(this, show -> {
            // The banner shows only when ad data exists and the all type is selected; a missing
            // value for the other flag counts as true. Example: show true with isCurrentAllType
            // never set gives VISIBLE, and after a coded category sets it false, GONE.
            Boolean currentAllType = viewModel.isCurrentAllType.getValue() != null ? viewModel.isCurrentAllType.getValue() : true;
            viewDataBinding.liveAdBanner.setVisibility(show && currentAllType ? View.VISIBLE : View.GONE);
        });

        //处理广告显示
        viewModel.isCurrentAllType.observe(this, shouldShow -> {
            // Mirror of the observer above, so whichever of the two flags changes last decides the
            // banner's visibility.
            Boolean isShowBannerData = viewModel.isShowBannerData.getValue() != null ? viewModel.isShowBannerData.getValue() : true;
            viewDataBinding.liveAdBanner.setVisibility(shouldShow && isShowBannerData ? View.VISIBLE : View.GONE);
        });

        //顶部tab监听
        viewDataBinding.liveTypeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewDataBinding.liveDateTab.setCurrentTab(position);
                currentFragmentPosition = position;
            }
        });

        //刷新回调
        viewDataBinding.liveRefreshSmart.setOnRefreshListener(refreshLayout -> {
            //选中【全部直播】的时候刷新顶栏
            if (viewModel.liveCategoryAdapter.getData().size() > 0 && viewModel.liveCategoryAdapter.getData().get(0).isChecked()) {
                // Banner ads and anchors reload only while the first (all) category is checked,
                // because the header is hidden otherwise.
                viewModel.getBannerAdImageData();
                viewModel.getAnchorListData();
            }
            if (categoryFragments != null && categoryFragments.size() > 0) {
                // Child pages receive the current category code and reload their own lists.
                LiveEventBus.get("upDataLiveListDataByRefresh").post(viewModel.category.getValue());
            }
            // Ends the refresh animation at once instead of waiting for the requested loads.
            refreshLayout.finishRefresh();
        });

        viewModel.liveAnchorDataList.observe(this, list -> updateAnchorData(list));

        viewModel.liveThreeBannerDataList.observe(this, list -> updateThreeBannerData(list));


        // Position indexes the view model's banner list; requireNonNull throws if that list was
        // never set. Only the first material of the tapped entry is routed and tracked.
        bannerCommonAdapter.setOnBannerListener((data, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            LiveCommonAdEntity.SortMaterialListBean sortMaterialListBean = Objects.requireNonNull(viewModel.liveBannerData.getValue()).get(position);
            List<LiveCommonAdEntity.SortMaterialListBean.MaterialListBean> materialList = sortMaterialListBean.getMaterialList();
            if (sortMaterialListBean.getMaterialList() != null && materialList.size() > 0) {
                LiveCommonAdEntity.SortMaterialListBean.MaterialListBean bean1 = materialList.get(0);
                ARouterManager.navigationUrlBanner(bean1.getLinkType(), bean1.getNavigation2Router(), bean1.getExecuteParam());
                EventTrackingUtils.advertClick("SPD002092",bean1.getLocationName(),bean1.getLocationCode(),bean1.getMaterialName(),bean1.getMaterialCode());
            }
        });

        //【我的预约页面】
        viewDataBinding.fgMyReserve.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ChipsProviderFactory.getDGGRouter().build("/lives/android/liveMyReserve").navigation();
            EventTrackingUtils.eleClick("SPD002091","视频首页我的预约元素点击");
        });

        // The activity-scoped parent model publishes a ViewPager2 reference; when it still
        // resolves, it is handed to the anchor row through setViewParent.
        getParentViewModel().viewPager2.observe(this, reference -> {
            ViewPager2 viewPager2 = reference.get();
             if (viewPager2 != null){
                 viewDataBinding.fgLiveTopAnchor.setViewParent(viewPager2);
             }
        });

        // 利用这个来监听是否展开
        viewDataBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.e(verticalOffset);
            }
        });

        // Resets the app bar behaviour's offset to 0 and expands it with animation; the Integer
        // payload is ignored. The cast assumes the layout's behaviour is an AppBarLayout.Behavior.
        LiveEventBus.get("TO_TOP", Integer.class).observe(this,integer -> {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) viewDataBinding.appbarLayout.getBehavior();
            behavior.setTopAndBottomOffset(0);
            viewDataBinding.appbarLayout.setExpanded(true,true);
        });

        // Lets other screens switch pull-to-refresh on or off with a boolean payload.
        LiveEventBus.get("setEnableRefresh", boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAll) {
                viewDataBinding.liveRefreshSmart.setEnableRefresh(isAll);
            }
        });

    }

    /**
     * Builds the four status tabs and their pages, attaches them to the pager and starts observing
     * the category list.
     */
    private void initFragmentObServe() {

        List<LiveTypeTabEntity> liveTypeTabEntities = new ArrayList<>();
        liveTypeTabEntities.add(new LiveTypeTabEntity("全部", LiveConstant.LIVE_STATUS_ALL));
        liveTypeTabEntities.add(new LiveTypeTabEntity("直播中", LiveConstant.LIVE_STATUS_LIVING));
        liveTypeTabEntities.add(new LiveTypeTabEntity("预约中", LiveConstant.LIVE_STATUS_NOLIVE));
        liveTypeTabEntities.add(new LiveTypeTabEntity("回放", LiveConstant.LIVE_STATUS_LIVED));

        // The tab strip's setTabData takes an untyped list, so the entities are copied into one.
        ArrayList customTabEntities = new ArrayList<>(liveTypeTabEntities);

        //设置tab数据
        viewDataBinding.liveDateTab.setTabData(customTabEntities);
        //tab默认选中"全部"
        viewDataBinding.liveDateTab.setCurrentTab(0);
        //设置tab选中监听事件
        initTabListener();

        //ViewPager2 & Fragment容器  &  Fragment适配器
        categoryFragments.clear();
        // Each page is created with the category code and name held right now, plus its tab's type
        // and title.
        for (LiveTypeTabEntity categoryTab : liveTypeTabEntities) {
            //创建相应类型Fragment
            LiveCategoryFragment fragment = LiveCategoryFragment.create(viewModel.category.getValue(), viewModel.categoryName.getValue(), categoryTab.getType(), categoryTab.getTabTitle());
            categoryFragments.add(fragment);
        }
        FragmentLazyStateAdapter fragmentAdapter = new FragmentLazyStateAdapter(this, categoryFragments);
        viewDataBinding.liveTypeViewPager.setAdapter(fragmentAdapter);


        //显示一级标签布局
        viewModel.showCategoryFragment.observe(this, new Observer<List<LiveCategoryEntity>>() {
            @Override
            public void onChanged(List<LiveCategoryEntity> categoryTopics) {
                viewModel.liveCategoryAdapter.setNewInstance(categoryTopics);
                mLoadService.showSuccess();
            }
        });
    }

    /**
     * Tab taps move the pager to the same index; the lambda is cast to LiveTabSelectListener to
     * pick that listener type.
     */
    private void initTabListener() {
        //tab切换监听
        viewDataBinding.liveDateTab.setOnTabSelectListener((LiveTabSelectListener) position ->
                viewDataBinding.liveTypeViewPager.setCurrentItem(position));
    }

    /**
     * 初始化轮播视图
     */
    private void initBanner() {
        // Starts with whatever banner list the view model holds now, possibly none;
        // BR.bannerEntity names the binding variable that each page binds to.
        bannerCommonAdapter = new BannerCommonAdapter<>(viewModel.liveBannerData.getValue(), BR.bannerEntity);
        // Schedules a redraw of the banner 4000 ms later.
        viewDataBinding.liveAdBanner.postInvalidateDelayed(4000);
        viewDataBinding.liveAdBanner.setAdapter(bannerCommonAdapter);
        viewDataBinding.liveAdBanner.addPageTransformer(new AlphaPageTransformer())
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(requireActivity()));
    }


    /**
     * An argument of true hides the header parts and shows newMaterialToolbar, and false does the
     * reverse. Lists with empty adapters are forced to GONE either way. Example: tapping category
     * 2 passes true, so the grid, anchor row, titles and reserve button go and the toolbar
     * appears.
     */
    public void hideAllLiveTopView(boolean isShow) {
        int visibility = isShow ? View.GONE : View.VISIBLE;
        if (viewModel.mAllLiveThreeBannerAdapter.getData().size() == 0) {
            viewDataBinding.fgLiveTopThreeBannerList.setVisibility(View.GONE);
        } else {
            viewDataBinding.fgLiveTopThreeBannerList.setVisibility(visibility);
        }

        if (viewModel.mAllLiveAnchorAdapter.getData().size() == 0) {
            viewDataBinding.fgLiveTopAnchorTitle.setVisibility(View.GONE);
            viewDataBinding.fgLiveTopAnchor.setVisibility(View.GONE);
        } else {
            viewDataBinding.fgLiveTopAnchorTitle.setVisibility(visibility);
            viewDataBinding.fgLiveTopAnchor.setVisibility(visibility);
        }
        viewDataBinding.fgLiveAllTitle.setVisibility(visibility);
        viewDataBinding.fgMyReserve.setVisibility(visibility);
        // The update methods read this toolbar's visibility to know whether the header is
        // currently hidden.
        viewDataBinding.newMaterialToolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * 三个推荐广告栏
     */
    private void updateThreeBannerData(List<LiveCommonAdEntity> list) {
        // The click listener is reset on every update. It reads the first sort material of the
        // tapped ad, then routes that entry's first material when one exists.
        viewModel.mAllLiveThreeBannerAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            LiveCommonAdEntity.SortMaterialListBean sortMaterialListBean = viewModel.mAllLiveThreeBannerAdapter.getData().get(position1).getSortMaterialList().get(0);
            List<LiveCommonAdEntity.SortMaterialListBean.MaterialListBean> materialList = sortMaterialListBean.getMaterialList();
            if (sortMaterialListBean.getMaterialList() != null && materialList.size() > 0) {
                LiveCommonAdEntity.SortMaterialListBean.MaterialListBean bean1 = materialList.get(0);
                ARouterManager.navigationUrlBanner(bean1.getLinkType(), bean1.getNavigation2Router(), bean1.getExecuteParam());
            }
        });
        // Each update installs a fresh three-column grid manager and reattaches the shared
        // adapter.
        viewDataBinding.fgLiveTopThreeBannerList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewDataBinding.fgLiveTopThreeBannerList.setAdapter(viewModel.mAllLiveThreeBannerAdapter);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Spacing is 3 dp and the column is position % 3: column 0 gets only a right gap,
                // column 1 gets both, column 2 only a left gap, so the outer edges stay flush.
                // Example: position 4 gives column 1, with 3 dp on both sides. A detached view
                // reports -1, which matches no case and keeps the offsets from super.
                int spacing = SizeUtils.dp2px(3f);
                int position = parent.getChildAdapterPosition(view);
                // 按所在列设置左右间距
                switch (position % 3) {
                    case 0:
                        outRect.left = 0;
                        outRect.right = spacing;
                        break;
                    case 1:
                        outRect.left = spacing;
                        outRect.right = spacing;
                        break;
                    case 2:
                        outRect.left = spacing;
                        outRect.right = 0;
                        break;
                }
            }
        };
        // Because a new decoration is built on every update, it is added only when none exists;
        // otherwise the gaps would stack.
        if (viewDataBinding.fgLiveTopThreeBannerList.getItemDecorationCount() == 0) {
            viewDataBinding.fgLiveTopThreeBannerList.addItemDecoration(itemDecoration);
        }
        // An empty list hides the grid. hideAllLiveTopView applies the same rule. It also stays
        // hidden while the header is hidden for a non-all category.
        int visibility = list.size() == 0 || viewDataBinding.newMaterialToolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        viewDataBinding.fgLiveTopThreeBannerList.setVisibility(visibility);
        // The new list replaces the adapter's data after visibility has been decided from it.
        viewModel.mAllLiveThreeBannerAdapter.setNewInstance(list);
    }

    /**
     * 更新主播列表
     */
    private void updateAnchorData(List<LiveAnchorBean> list) {
        // Each update installs a fresh horizontal layout manager on the anchor row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewDataBinding.fgLiveTopAnchor.setLayoutManager(layoutManager);
        viewDataBinding.fgLiveTopAnchor.setAdapter(viewModel.mAllLiveAnchorAdapter);
        // An empty list hides both the anchor row and its title, as does a hidden header.
        int visibility = list.size() == 0 || viewDataBinding.newMaterialToolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        viewDataBinding.fgLiveTopAnchor.setVisibility(visibility);
        viewDataBinding.fgLiveTopAnchorTitle.setVisibility(visibility);
        // Replaces the anchor adapter's data; the click listener set in initView reads rows from
        // this data.
        viewModel.mAllLiveAnchorAdapter.setNewInstance(list);
    }


    @Override
    protected void onLoadFailRetry(View view) {
        // Retry reissues every load from initData and shows the loading layer until categories
        // arrive.
        initData();
        mLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showFailure(int errorCode, String msg) {
        super.showFailure(errorCode, msg);
        // The error layout's message view is filled with the failure text before that layout is
        // shown.
        mLoadService.setCallBack(ErrorCallback.class, (context, view) -> {
            TextView tvMsg = view.findViewById(R.id.tv_err_msg);
            tvMsg.setText(msg);
        });
        mLoadService.showCallback(ErrorCallback.class);
    }

    private SavvyParentViewModel getParentViewModel() {
        // Scoped to the activity, so every call returns the instance shared with the activity's
        // other fragments.
        return new ViewModelProvider(requireActivity()).get(SavvyParentViewModel.class);
    }

    @Override
    protected LiveBrowseViewModel getInitViewModel() {
        // Hands the base class a new LiveBrowseViewModel, which the code above uses as viewModel.
        return new LiveBrowseViewModel();
    }

}
