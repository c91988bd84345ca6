/*
 * Shows a two-column staggered list of goods for one class code and scene code, paging items in
 * through the view model and mixing ad entries among them. A skeleton adapter fills the recycler
 * view while nothing is loaded, and hideSkeLoading puts the real adapter back. loadData starts a
 * load, and the observers in initListener then fill the list, show the empty view or the no-more
 * footer, and stop the load-more spinner. The needRefresh flag picks viewModel.onRefresh over
 * viewModel.init. An index of 0 in mCurFgIndex enables the top banner and the requestAds path.
 * Scroll state is passed on to a shared float-button helper.
 */
package com.renmerio.module_v2_home.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.adapter.CommodityStaggeredAdapter;
import com.renmerio.module_v2_home.adapter.skeleton.CommodityStaggeredSkeletonAdapter;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.databinding.FragmentV4HomeCommodityBinding;
import com.renmerio.module_v2_home.ui.entity.HomeBannerEntity;
import com.renmerio.module_v2_home.ui.entity.HomeCommodityCmsAdsEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV4CommodityNewEntity;
import com.renmerio.module_v2_home.ui.entity.IHomeCommodityItemTypeEntity;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV4CommodityViewModel;
import com.renmerio.module_v2_home.utils.HomeAnalysisUtil;
import com.renmerio.module_v2_home.utils.HomeV6FloatBtnViewScrollUtil;
import com.renmerio.module_v2_home.weight.SmartNoCompleteFooter;
import com.renmerio.service.ChipsProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeV4CommodityFragment extends CpsMvvMLazyFragment<FragmentV4HomeCommodityBinding, HomeV4CommodityViewModel> {
    /**
     * Both codes start empty and are copied into the view model by initData and loadData, so
     * changes made through the setters take effect on the next load.
     */
    public String classCode = "";
    public String sceneCode = "";
    /**
     * The value -1 means no index has been set, so every branch that checks for index 0 is skipped
     * until setCurFgIndex(0) is called.
     */
    public int mCurFgIndex = -1;
    /**
     * Holds the latest state from onScrollStateChanged so that onScrolled can pass it on.
     */
    private int lastState;

    /**
     * Leaves classCode and sceneCode empty, so the setters must run before initData copies them
     * into the view model.
     */
    public HomeV4CommodityFragment() {
        super();
    }

    public HomeV4CommodityFragment(String classCode, String sceneCode) {
        super();
        this.classCode = classCode;
        this.sceneCode = sceneCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_v4_home_commodity;
    }

    /**
     * Holds mixed item types: goods (type 0), ads (type 1) and, on page one, a banner entry.
     */
    CommodityStaggeredAdapter staggeredAdapter = new CommodityStaggeredAdapter();
    /**
     * Created lazily by the first showSkeLoading call.
     */
    CommodityStaggeredSkeletonAdapter skeletonAdapter;

    @Override
    public void initView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewDataBinding.commodityLotsRecycle.setLayoutManager(staggeredGridLayoutManager);
        viewDataBinding.commodityV2Smart.setRefreshFooter(new SmartNoCompleteFooter(getContext()));
        staggeredAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // A negative position is dropped before getData().get is called on it.
            if (position < 0) {
                return;
            }
            // Type 1 is an ad, routed by its link type, route and parameter, and type 0 is a goods
            // item, opened by its id. Any other type, such as the banner entry, does nothing here.
            IHomeCommodityItemTypeEntity item = staggeredAdapter.getData().get(position);
            // 1: 广告
            if (item.getItemType() == 1) {
                HomeCommodityCmsAdsEntity bean = (HomeCommodityCmsAdsEntity) item;
                com.renmerio.module_v2_home.ui.entity.CmsAdEntity item2 = bean.bean;
                ARouterManager.navigationUrlBanner(item2.getLinkType(), item2.getNavigation2Router(), item2.getExecuteParam());
                HomeAnalysisUtil.clickHomeAds(bean.bean);
            }
            // 0: 商品
            if (item.getItemType() == 0) {
                HomeV4CommodityNewEntity bean = (HomeV4CommodityNewEntity) item;
                ChipsProviderFactory.getMpaasProvider().openNewTradeDetailsApp(bean.getId());
                HomeAnalysisUtil.clickGoodItem(bean, mCurFgIndex == 0);
            }
        });

        // Replaces the layout manager and adapter just set, so the skeleton shows until the first
        // result arrives.
        showSkeLoading();
        viewDataBinding.commodityLotsRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The idle state is reported at once. Other states are reported from onScrolled,
                // and only when dy is non-zero, so a gesture with no vertical movement reports
                // nothing.
                lastState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    HomeV6FloatBtnViewScrollUtil.getInstance().updateState(RecyclerView.SCROLL_STATE_IDLE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy != 0) {
                    HomeV6FloatBtnViewScrollUtil.getInstance().updateState(lastState);
                }
            }
        });
    }

    /**
     * If the view binding is gone, this only creates the skeleton adapter. Otherwise it installs a
     * fresh two-column layout manager with the skeleton adapter.
     */
    public void showSkeLoading() {
        if(skeletonAdapter==null) {
            skeletonAdapter = new CommodityStaggeredSkeletonAdapter();
        }
        if (viewDataBinding != null) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            viewDataBinding.commodityLotsRecycle.setLayoutManager(staggeredGridLayoutManager);

            viewDataBinding.commodityLotsRecycle.setAdapter(skeletonAdapter);
            skeletonAdapter.showSkeLoading();
        }
    }

    public void hideSkeLoading() {
        // Once the real list has items, the real adapter is taken to be already attached. So a
        // later page, for example page 2 arriving with 20 items already shown, neither swaps
        // adapters nor scrolls to the top.
        if (staggeredAdapter.getData().size() > 0) {
            return;
        }
        if (viewDataBinding == null) {
            return;
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewDataBinding.commodityLotsRecycle.setLayoutManager(staggeredGridLayoutManager);

        viewDataBinding.commodityLotsRecycle.setAdapter(staggeredAdapter);
        if (skeletonAdapter != null) {
            skeletonAdapter.hideSkeLoading();
        }
        scrollToTop();
    }

    /**
     * Clears the skeleton first, then shows the empty view with a retry button only when no items
     * exist, turning off load-more.
     */
    public void showEmptyUI() {
        hideSkeLoading();
        if (viewDataBinding == null) {
            return;
        }
        if (staggeredAdapter.getData().size() == 0) {
            viewDataBinding.commodityV2Smart.setEnableLoadMore(false);
            staggeredAdapter.showEmpty(R.mipmap.default_img_nolook, "暂无销售商品", "重新加载", v -> onLoadFailRetry(v));
        }
    }

    /**
     * Also passes the index-0 flag to the adapter so its items can tell which tab they are in.
     */
    public void setCurFgIndex(int index) {
        mCurFgIndex = index;
        if (staggeredAdapter != null) {
            staggeredAdapter.setTjTab(mCurFgIndex == 0);
        }
    }

    public boolean needRefresh = false;

    /**
     * Clears items, the empty view and footers, and marks needRefresh, so the next onResume
     * reloads through viewModel.onRefresh.
     */
    public void cleanDataAndNeedRefresh() {
        scrollToTop();
        if (staggeredAdapter == null) {
            return;
        }
        if (staggeredAdapter.getData().size() > 0) {
            staggeredAdapter.setNewInstance(new ArrayList<>());
        }
        if (staggeredAdapter.hasEmptyView()) {
            staggeredAdapter.removeEmptyView();
        }
        if (staggeredAdapter.hasFooterLayout()) {
            staggeredAdapter.removeAllFooterView();
        }
        needRefresh = true;
    }

    /**
     * Jumps the layout manager to position 0 only when there are items, while scrollTo(0, 0)
     * always runs.
     */
    public void scrollToTop() {
        if (viewDataBinding == null) {
            return;
        }
        if (staggeredAdapter == null) {
            return;
        }
        if (viewDataBinding.commodityLotsRecycle.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = viewDataBinding.commodityLotsRecycle.getLayoutManager();
        if (staggeredAdapter.getData().size() > 0) {
            layoutManager.scrollToPosition(0);
        }
        viewDataBinding.commodityLotsRecycle.scrollTo(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only when cleanDataAndNeedRefresh or a retry has marked the fragment.
        if (needRefresh) {
            loadData();
        }
    }

    @Override
    public void initData() {
        viewModel.setClassCode(classCode);
        viewModel.setSceneCode(sceneCode);
        // Cleared so that the first load goes through viewModel.init and not onRefresh.
        needRefresh = false;
        staggeredAdapter.setTjTab(mCurFgIndex == 0);
        loadData();
    }

    @Override
    public void initListener() {
        //加载失败
        viewModel.loadListFail.observe(this, message -> {
            hideSkeLoading();
            viewModel.resetPage();
            if (staggeredAdapter.getData().size() == 0) {
                viewDataBinding.commodityV2Smart.setEnableLoadMore(false);
                staggeredAdapter.showEmpty(R.mipmap.default_img_nolook, "暂无销售商品", "重新加载", v -> onLoadFailRetry(v));
            }
            viewDataBinding.commodityV2Smart.finishLoadMore();
        });
        //商品列表数据
        viewModel.listEntity.observe(this, listEntity -> {
            if (staggeredAdapter == null) {
                return;
            }
            hideSkeLoading();
            // An empty cached result changes nothing but the spinner. An empty live result turns
            // off load-more, clears old items when it is page 1, shows the empty view if no items
            // remain, and adds the no-more footer.
            if (listEntity.getRows() == null || listEntity.getRows().size() == 0) {
                if (!viewModel.isCache) {
                    viewDataBinding.commodityV2Smart.setEnableLoadMore(false);
                    if (listEntity.getCurrentPage() == 1) {
                        if (staggeredAdapter.getData().size() > 0) {
                            staggeredAdapter.setNewInstance(new ArrayList<>());
                        }
                    }
                    if (staggeredAdapter.getData().size() == 0) {
                        staggeredAdapter.showEmpty(R.mipmap.default_img_nolook, "暂无销售商品", "重新加载", v -> onLoadFailRetry(v));
                    }
                    showNoMoreDataHint();
                }
                viewDataBinding.commodityV2Smart.finishLoadMore();
                return;
            }

            // Page 1 replaces the list: a banner entry first when cmsAdEntities is non-empty, then
            // the rows. Extra ads are asked for only on live data. With 20 rows, index 0 calls
            // requestAds(20), and other tabs call findOtherClassDic with the full list size, which
            // counts the banner entry if one was added.
            if (listEntity.getCurrentPage() == 1) {
                //第一页数据
                staggeredAdapter.getData().clear();

                if (cmsAdEntities != null && cmsAdEntities.size() > 0) {
                    HomeBannerEntity homeBannerEntity = new HomeBannerEntity();
                    homeBannerEntity.cmsAdEntities = cmsAdEntities;
                    staggeredAdapter.getData().add(homeBannerEntity);
                }
                staggeredAdapter.getData().addAll(listEntity.getRows());
                staggeredAdapter.notifyDataSetChanged();
                if (listEntity.getRows().size() > 0) {
                    //加载额外的广告
                    if (!viewModel.isCache) {
                        if (mCurFgIndex == 0) {
                            viewModel.requestAds(listEntity.getRows().size());
                        } else {
                            viewModel.findOtherClassDic(staggeredAdapter.getData().size());
                        }
                    }
                }
            } else {
                // Later pages are appended after the existing items and any ads inserted into
                // them.
                staggeredAdapter.addData(listEntity.getRows());
            }
            // A non-empty page reaching this point re-enables load-more for the next page.
            if (staggeredAdapter.getData().size() == 0) {
                viewDataBinding.commodityV2Smart.setEnableLoadMore(false);
                staggeredAdapter.showEmpty(R.mipmap.default_img_nolook, "暂无销售商品", "重新加载", v -> onLoadFailRetry(v));
            } else if (listEntity.getRows().size() == 0) {
                showNoMoreDataHint();
            } else {
                viewDataBinding.commodityV2Smart.setEnableLoadMore(true);
            }
            viewDataBinding.commodityV2Smart.finishLoadMore();
        });
        //列表中插入的广告
        viewModel.listAds.observe(this, list -> insertedAdsData());
        //推荐广告
        viewModel.recommendAdvLiveData.observe(this, this::recommendAdv);
        // Pull-to-refresh is off. Only load-more is used, triggered automatically near the bottom,
        // and each load-more asks the view model for the next page.
        viewDataBinding.commodityV2Smart.setEnableRefresh(false);
        viewDataBinding.commodityV2Smart.setEnableLoadMore(true);
        viewDataBinding.commodityV2Smart.setEnableAutoLoadMore(true);
        viewDataBinding.commodityV2Smart.setOnLoadMoreListener(refreshLayout -> {
            viewModel.onLoadMore();
        });
    }

    /**
     * Banner ads placed at the top of page one. loadData fills them from the home cache, and
     * recommendAdvLiveData overwrites them, both only for index 0.
     */
    private List<CmsAdEntity> cmsAdEntities;

    /**
     * Lists that arrive while this fragment is not at index 0 are ignored.
     */
    private void recommendAdv(List<CmsAdEntity> cmsAdEntities) {
        if (mCurFgIndex == 0) {
            this.cmsAdEntities = cmsAdEntities;
        }
    }

    /**
     * Turns off load-more and sets an inflated footer with the no-more text on a light grey
     * background.
     */
    private void showNoMoreDataHint() {
        viewDataBinding.commodityV2Smart.setEnableLoadMore(false);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.list_not_more_data, null, false);
        ((TextView) view.findViewById(R.id.list_not_more_data_tv)).setText("没有更多");
        view.findViewById(R.id.list_no_more_data_base_ly).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5));
        staggeredAdapter.setFooterView(view);
    }

    //插入广告数据
    private void insertedAdsData() {
        // Each ad's getIndex is a 1-based target, so index = getIndex - 1. Index 0 is skipped, so
        // no ad goes first. An index equal to the current size appends, a smaller index inserts
        // only if isCanInsert allows it, and a larger one is dropped. With 10 items, getIndex 11
        // appends at 10, getIndex 5 inserts at 4, and getIndex 15 is dropped.
        if (viewModel.listAds.getValue() == null || staggeredAdapter == null) {
            return;
        }
        List<IHomeCommodityItemTypeEntity> ads = viewModel.listAds.getValue();
        if (staggeredAdapter.getData().size() == 0 || ads.size() == 0) {
            return;
        }
        int adsSize = ads.size();
        for (int i = 0; i < adsSize; i++) {
            // The size is re-read on every pass because earlier inserts shift later positions and
            // grow the list.
            int dataSize = staggeredAdapter.getData().size();
            IHomeCommodityItemTypeEntity adsItem = ads.get(i);

            int index = adsItem.getIndex() - 1;
            if (index == 0) {
                //不在0的位置展示广告
            } else if (index == dataSize) {
                //与最后位置相同时，直接添加
                staggeredAdapter.getData().add(adsItem);
                staggeredAdapter.notifyItemInserted(index);
            } else if (index < dataSize) {
                if (isCanInsert(index, adsItem)) {
                    //插入位置与相邻的不相同时插入
                    staggeredAdapter.getData().add(index, adsItem);
                    staggeredAdapter.notifyItemInserted(index);
                }
            }

        }
    }

    /**
     * Refuses the slot when the item already there has the same type as the ad, so an ad is never
     * placed where another item of its type sits.
     */
    private boolean isCanInsert(int index, IHomeCommodityItemTypeEntity adsBean) {
        //判断插入位置上的数据类型是否与要插入的不同
        return staggeredAdapter.getData().size() > index &&
                staggeredAdapter.getData().get(index).getItemType() != adsBean.getItemType();
    }

    @Override
    protected void onLoadFailRetry(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Marking needRefresh makes loadData call viewModel.onRefresh rather than init.
        needRefresh = true;
        loadData();
    }

    /**
     * Does nothing without a view binding. For index 0, the cached banner is shown right away and
     * a fresh one is requested. The skeleton and a disabled load-more are used only when the list
     * is empty. needRefresh picks onRefresh or init and is cleared once the request starts.
     */
    public void loadData() {
        if (viewDataBinding == null) {
            return;
        }
        if (mCurFgIndex == 0) {
            cmsAdEntities = CpsCacheHomeDataHelp.getCacheRecommend();
            viewModel.recommendAdv();
        }
        if (staggeredAdapter.hasEmptyView()) {
            staggeredAdapter.removeEmptyView();
        }
        if (staggeredAdapter.hasFooterLayout()) {
            staggeredAdapter.removeAllFooterView();
        }
        if (staggeredAdapter.getData().size() == 0) {
            showSkeLoading();
            viewDataBinding.commodityV2Smart.setEnableLoadMore(false);
        } else {
            viewDataBinding.commodityV2Smart.setEnableLoadMore(true);
        }
        if (viewModel != null) {
            viewModel.setClassCode(classCode);
            viewModel.setSceneCode(sceneCode);
        }
        staggeredAdapter.removeAllFooterView();
        if (needRefresh) {
            viewModel.onRefresh();
        } else {
            viewModel.init();
        }
        needRefresh = false;
    }

    /**
     * Builds a new view model instance on every call.
     */
    @Override
    public HomeV4CommodityViewModel getViewModel() {
        return new HomeV4CommodityViewModel();
    }

}
