/*
 * Shows one category of live-video search results as a paged list that loads on demand. The
 * constructor fixes the category and the starting query, and initData requests page 1 through the
 * view model. Refresh, load-more and updateSearchData all call the same createSearchVideoListData
 * with the current query, category and page. Results come back through searchMutableLiveData,
 * whose observer settles the refresh layout, the footer and currentPage, while failures arrive
 * through searchFailLiveData. The adapter and the visibility flag live on the view model, so
 * setFragmentVisible and initView work on that shared state rather than on local fields.
 */
package com.lib.module_live.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.service.ChipsProviderFactory;
import com.lib.module_live.R;
import com.lib.module_live.databinding.FragmentLiveSearchVideoBinding;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;
import com.lib.module_live.viewmodel.LiveSearchVideoViewModel;

import java.util.ArrayList;

public class LiveSearchVideoFragment extends DggComLazyFragment<FragmentLiveSearchVideoBinding, LiveSearchVideoViewModel> {
    private String searchContent;
    private final String searchCategory;
    /**
     * Page number sent with each request. It starts at 1, is reset to 1 on refresh and on a new
     * query, and is advanced only by the result observer.
     */
    private int currentPage = 1;

    public LiveSearchVideoFragment(String searchCategory, String searchContent) {
        super();
        this.searchCategory = searchCategory;
        this.searchContent = searchContent;
    }

    public static LiveSearchVideoFragment create(String searchCategory, String searchContent) {
        return new LiveSearchVideoFragment(searchCategory, searchContent);
    }

    public void setFragmentVisible(boolean fgVisible) {
        // Before the view model exists there is no adapter to redraw, so the call is ignored.
        if (viewModel == null) {
            return;
        }
        // True only when the new flag differs from the stored one, so repeated calls with the same
        // value skip the full adapter redraw.
        if (!(viewModel.fgVisible && fgVisible) && !(!viewModel.fgVisible && !fgVisible)) {
            viewModel.fgVisible = fgVisible;
            viewModel.searchVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        viewDataBinding.setSearchVideoViewModel(viewModel);
        viewModel.searchVideoAdapter.setEmptyView(
                CpsEmptyView.init(requireActivity())
                        .setEmptyTxt("暂无搜索结果，请更换关键词重试～")
                        .setEmptyImage(R.mipmap.default_img_noproduct)
                        .setVisibilityLoadTxt()
        );
    }

    @Override
    protected void initData() {
        viewModel.createSearchVideoListData(searchContent, searchCategory, currentPage);
    }

    @Override
    protected void initListener() {
        // Load-more reuses currentPage, which the result observer has already advanced after a
        // full page.
        viewDataBinding.liveSearchVideoSmart.setOnLoadMoreListener(refreshLayout -> viewModel.createSearchVideoListData(searchContent, searchCategory, currentPage));
        viewDataBinding.liveSearchVideoSmart.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.createSearchVideoListData(searchContent, searchCategory, currentPage);
        });
        viewModel.searchMutableLiveData.observe(this, liveListDataEntities -> {
            // Only a page-1 response ends a pull-to-refresh; later pages end load-more further
            // down.
            if (currentPage == 1) {
                viewDataBinding.liveSearchVideoSmart.finishRefresh();
            }
            // An empty or null result drops the footer, and on the first page the current rows.
            if (liveListDataEntities == null || liveListDataEntities.size() == 0) {
                if (viewModel.searchVideoAdapter.hasFooterLayout()) {
                    viewModel.searchVideoAdapter.removeAllFooterView();
                }
                if (currentPage == 1) {
                    viewModel.searchVideoAdapter.getData().clear();
                }
            }
            // A result of 10 or more rows means more may follow. Anything shorter, including null
            // or empty, adds the footer row and marks the list as finished. For example, 7 rows
            // add the footer and turn load-more off, while 10 rows leave load-more on.
            if (liveListDataEntities != null && liveListDataEntities.size() >= 10) {
                viewDataBinding.liveSearchVideoSmart.setEnableLoadMore(true);
            } else {
                View footView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_rcv_footer, null,false);
                viewModel.searchVideoAdapter.setFooterView(footView);
                viewDataBinding.liveSearchVideoSmart.setEnableLoadMore(false);
                viewDataBinding.liveSearchVideoSmart.finishLoadMoreWithNoMoreData();
            }
            // Exactly 10 rows moves to the next page, for example from 1 to 2, and removes any
            // footer so the list can keep growing.
            if (liveListDataEntities != null && liveListDataEntities.size() == 10) {
                currentPage++;
                if (viewModel.searchVideoAdapter.hasFooterLayout()) {
                    viewModel.searchVideoAdapter.removeAllFooterView();
                }
                viewDataBinding.liveSearchVideoSmart.finishLoadMore();
            }

        });
        // A failed request ends the refresh or load-more and keeps the rows already shown.
        viewModel.searchFailLiveData.observe(this, message -> {
            viewDataBinding.liveSearchVideoSmart.finishRefresh(false);
            viewDataBinding.liveSearchVideoSmart.finishLoadMore(false);
            CpsToastUtils.showError(message);
        });
        viewModel.searchVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Fast repeated taps are dropped above. The tapped row's status decides whether it
            // opens the live room, the replay or the subscribe page; any other status does
            // nothing.
            LiveListDataEntity liveListDataEntity = viewModel.searchVideoAdapter.getData().get(position);
            if (liveListDataEntity.getStatus().equals(LiveConstant.LIVE_STATUS_LIVING_STATUS)) {
                ChipsProviderFactory.getLiveProvider().openLiving(liveListDataEntity.getId());
            } else if (liveListDataEntity.getStatus().equals(LiveConstant.LIVE_STATUS_LIVED_STATUS)) {
                ChipsProviderFactory.getLiveProvider().openLiveBack(liveListDataEntity.getId());
            } else if (liveListDataEntity.getStatus().equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS)) {
                ChipsProviderFactory.getLiveProvider().openLiveSubscribe(liveListDataEntity.getId(), "2");
            }
        });
    }

    /**
     * A new query clears the footer and the rows, turns load-more back on and restarts from page
     * 1, so new results are not appended to the old query's rows.
     */
    public void updateSearchData(String searchContent) {
        if (viewModel.searchVideoAdapter.hasFooterLayout()) {
            viewModel.searchVideoAdapter.removeAllFooterView();
        }
        if (viewModel.searchVideoAdapter.getData().size() > 0) {
            viewModel.searchVideoAdapter.setNewInstance(new ArrayList<>());
            viewModel.searchVideoAdapter.notifyDataSetChanged();
        }
        viewDataBinding.liveSearchVideoSmart.setEnableLoadMore(true);
        this.searchContent = searchContent;
        currentPage = 1;
        viewModel.createSearchVideoListData(this.searchContent, searchCategory, currentPage);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_search_video;
    }

    @Override
    public LiveSearchVideoViewModel getViewModel() {
        return new LiveSearchVideoViewModel();
    }
}
