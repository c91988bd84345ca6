/*
 * Shows paged anchor search results for a query, requesting pages through
 * LiveSearchAnchorViewModel and showing them with its adapter in a refresh layout. Pull-to-refresh
 * and updateSearchData restart at page 1; load-more requests currentPage, which the result
 * observer advances only after a full page of 10. The result observer also decides whether
 * load-more stays enabled and when a footer shows. A failure observer ends any pending refresh or
 * load with an error toast, and tapping a row opens the anchor's detail URL through
 * ARouterManager.nvToWeb.
 */
package com.lib.module_live.ui.fragment;

import android.view.LayoutInflater;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.lib.module_live.R;
import com.lib.module_live.databinding.FragmentLiveSearchAnchorBinding;
import com.lib.module_live.entity.SearchAnchorEntity;
import com.lib.module_live.viewmodel.LiveSearchAnchorViewModel;

import java.util.ArrayList;

public class LiveSearchAnchorFragment extends DggComLazyFragment<FragmentLiveSearchAnchorBinding, LiveSearchAnchorViewModel> {

    /**
     * Next page to request, shared by refresh, load-more and updateSearchData.
     */
    private int currentPage = 1;

    private String searchContent;

    public LiveSearchAnchorFragment(String searchContent) {
        this.searchContent = searchContent;
    }

    public static LiveSearchAnchorFragment create(String searchContent) {
        return new LiveSearchAnchorFragment(searchContent);
    }

    @Override
    protected void initView() {
        viewDataBinding.setSearchAnchorViewModel(viewModel);

        // The adapter shows this empty view whenever it has no rows.
        viewModel.searchAnchorAdapter.setEmptyView(
                CpsEmptyView.init(requireActivity())
                        .setEmptyTxt("暂无搜索结果，请更换关键词重试～")
                        .setEmptyImage(R.mipmap.default_img_noproduct)
                        .setVisibilityLoadTxt()
        );


    }

    @Override
    protected void initData() {
        viewModel.createSearchAnchorListData(searchContent, currentPage);
    }

    @Override
    protected void initListener() {
        viewDataBinding.liveSearchAnchorSmart.setOnRefreshListener((refreshLayout -> {
            currentPage = 1;
            viewModel.createSearchAnchorListData(searchContent, currentPage);
        }));

        viewDataBinding.liveSearchAnchorSmart.setOnLoadMoreListener((refreshLayout -> {
            viewModel.createSearchAnchorListData(searchContent, currentPage);
        }));

        // Any emission ends load-more with no more data, whatever value it carries.
        viewModel.canLoadMore.observe(this, isend -> {
            viewDataBinding.liveSearchAnchorSmart.finishLoadMoreWithNoMoreData();
        });

        viewModel.searchAnchorLiveData.observe(this, searchAnchorEntities -> {

            // The refresh listener resets currentPage to 1 before requesting, so a page-1 response
            // is what ends the pull-to-refresh spinner.
            if (currentPage == 1) {
                viewDataBinding.liveSearchAnchorSmart.finishRefresh();
            }
            // Null or empty results drop the footer, and on the first page the current rows.
            if (searchAnchorEntities == null || searchAnchorEntities.size() == 0) {

                if (viewModel.searchAnchorAdapter.hasFooterLayout()) {
                    viewModel.searchAnchorAdapter.removeAllFooterView();
                }
                if (currentPage == 1) {
                    viewModel.searchAnchorAdapter.getData().clear();
                }
            }
            /*
             * 不足一页时显示底部视图并关闭加载更多
             * */
            if (searchAnchorEntities == null || searchAnchorEntities.size() < 10) {
                // Example: 4 results add the footer and switch load-more off; exactly 10 skip this
                // and keep load-more on.
                viewModel.searchAnchorAdapter.setFooterView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_rcv_footer, null, false));
                viewDataBinding.liveSearchAnchorSmart.setEnableLoadMore(false);
                viewDataBinding.liveSearchAnchorSmart.finishLoadMoreWithNoMoreData();

            } else {
                viewDataBinding.liveSearchAnchorSmart.setEnableLoadMore(true);
            }

            /*
             * 统一处理刷新状态
             * */
            if (searchAnchorEntities != null && searchAnchorEntities.size() == 10) {
                // Example: a full page 1 moves currentPage to 2, so the next load-more fetches
                // page 2, and any footer is removed.
                currentPage++;
                if (viewModel.searchAnchorAdapter.hasFooterLayout()) {
                    viewModel.searchAnchorAdapter.removeAllFooterView();
                }
                viewDataBinding.liveSearchAnchorSmart.finishLoadMore();

            }

        });

        // A failed request ends the refresh or load-more and keeps the rows already shown.
        viewModel.searchFailLiveData.observe(this, message -> {
            viewDataBinding.liveSearchAnchorSmart.finishRefresh(false);
            viewDataBinding.liveSearchAnchorSmart.finishLoadMore(false);
            CpsToastUtils.showError(message);
        });

        viewModel.searchAnchorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            /*
             * 跳转主播详情
             * */
            SearchAnchorEntity searchAnchorEntity = viewModel.searchAnchorAdapter.getData().get(position);

            // The URL joins the base URL, the anchor's mchUserId and isShare=0.
            ARouterManager.nvToWeb(StringUtil.buildString(CpsConstant.getBaseUrl() + "/planner/detail?mchUserId=", searchAnchorEntity.getMchUserId(), "&isShare=0"), true);
        });


    }


    /**
     * Runs a new query from scratch: removes the footer, empties rows if any, reopens load-more,
     * then requests page 1. It expects viewModel and viewDataBinding to exist, so call it only
     * after the view is created.
     */
    public void updateSearchData(String searchContent) {
        if (viewModel.searchAnchorAdapter.hasFooterLayout()) {
            viewModel.searchAnchorAdapter.removeAllFooterView();
        }
        if (viewModel.searchAnchorAdapter.getData().size() > 0) {
            viewModel.searchAnchorAdapter.setNewInstance(new ArrayList<>());
            viewModel.searchAnchorAdapter.notifyDataSetChanged();
        }
        viewDataBinding.liveSearchAnchorSmart.setEnableLoadMore(true);
        this.searchContent = searchContent;
        currentPage = 1;
        viewModel.createSearchAnchorListData(this.searchContent, currentPage);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_search_anchor;
    }

    @Override
    public LiveSearchAnchorViewModel getViewModel() {
        return new LiveSearchAnchorViewModel();
    }
}
