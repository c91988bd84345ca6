/*
 * Shows one category of shareable videos in a two-column staggered grid inside a pull-to-refresh
 * layout, while the view model does the paging and the loading. The fragment hands its category to
 * the view model, starts a refresh, and then follows the view model's live data. That data tells
 * it to close the refresh or load-more indicator, add a "no more" footer, reload, or switch
 * load-more off. Tapping an item's share area gives the item a fresh share id and opens a share
 * dialog whose link carries that id. Tapping elsewhere on the item opens the same material page in
 * a web view, without the share parameters.
 */
package com.renmerio.module_individual.ui.invite.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.LayeringViewUtils;
import com.renmerio.lib_share.bean.ShareDataBean;
import com.renmerio.lib_share.ui.ShareNewDialog;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.FgPersonalInviteBaseListBinding;
import com.renmerio.module_individual.ui.bean.InviteVideoBean;
import com.renmerio.module_individual.ui.invite.util.InviteShareIdUtils;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInShareVideoListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import net.altenex.dggutil.SizeUtils;

/**
 * class desc：视频列表
 */
public class InviteShareVideoListFragment extends CpsMvvMLazyFragment<FgPersonalInviteBaseListBinding, PersonalInviteInShareVideoListViewModel> {

    /**
     * Pager that hosts this fragment. It is null unless setViewPager2 is called before initView,
     * which hands it to the list view.
     */
    private ViewPager2 viewPager2;
    /**
     * Category given at construction and copied into the view model's live data in initData.
     */
    public String mCategoryId;

    public InviteShareVideoListFragment(String categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public InviteShareVideoListFragment setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        return this;
    }

    @Override
    protected void onLoadFailRetry(View view) {

    }

    @Override
    public PersonalInviteInShareVideoListViewModel getViewModel() {
        return new PersonalInviteInShareVideoListViewModel();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fg_personal_invite_base_list;
    }

    @Override
    public void initView() {
        viewDataBinding.acPersonalArticleListView.setViewParent(viewPager2);
        viewDataBinding.acPersonalArticleListRefreshLy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes any load-more still running before the refresh starts, so both indicators
                // are never left open together.
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
                onRefreshData();
            }
        });
        // Two columns, laid out vertically; items of different heights fill whichever column is
        // shorter.
        viewDataBinding.acPersonalArticleListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewDataBinding.acPersonalArticleListView.setAdapter(viewModel.mAdapter);
        viewDataBinding.acPersonalArticleListRefreshLy.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5));
        viewDataBinding.acPersonalArticleListView.setPadding(SizeUtils.dp2px(2.0f), 0, SizeUtils.dp2px(2.0f), 0);
    }

    @Override
    public void initData() {
        // Set before onRefreshData so the category is already in the view model when the first
        // refresh starts.
        viewModel.mCategoryId.setValue(mCategoryId);
        // The loading view is the adapter's empty view, so it shows while the list holds no items,
        // which covers the first load.
        viewModel.mAdapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.acPersonalArticleListView));
        onRefreshData();
    }

    @Override
    public void initListener() {
        viewModel.loadFinish.observe(this, o -> {
            // One signal ends both kinds of load, so the view model's isLoadMore flag picks which
            // indicator to close.
            if (viewModel.isLoadMore()) {
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
            } else {
                viewDataBinding.acPersonalArticleListRefreshLy.finishRefresh();
            }
        });
        viewModel.showNoMoreDataHint.observe(this, o -> {
            // Builds the "no more" footer on each signal. It stays until onRefreshData removes all
            // footers.
            View view = View.inflate(getContext(), R.layout.list_not_more_data, null);
            ((TextView) view.findViewById(R.id.list_not_more_data_tv)).setText("没有更多");
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5));
            viewModel.mAdapter.setFooterView(view);
        });
        viewModel.mReLoad.observe(this, o -> {
            onRefreshData();
        });
        // Load-more is switched off whatever value is posted. Only onRefreshData turns it back on.
        viewModel.canLoadMore.observe(this, aBoolean -> viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(false));
        viewModel.mAdapter.addChildClickViewIds(R.id.apInviteVideoShareLy);
        viewModel.mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // The item gets a new share id before buildShareData reads it, so each share tap puts
            // a fresh id into both the link and contentShareId.
            checkShareId(position);
            InviteVideoBean.VideoBean item = viewModel.mAdapter.getItem(position);
            new ShareNewDialog(getActivity())
                    .setShareDataBean(buildShareData(item))
                    .show();
        });
        viewModel.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            InviteVideoBean.VideoBean item = viewModel.mAdapter.getItem(position);
            String shareMaterialUrl = CpsConstant.getBaseUrl() + "/known/share/";
            // An originalVideoType of 1 picks the originalVideo path, and any other value picks
            // smallVideo.
            String typeUrl = item.originalVideoType == 1 ? shareMaterialUrl + "originalVideo" : shareMaterialUrl + "smallVideo";
            // Same link as the shared one but without isShare and shareId; for example, a small
            // video with id 7 gives
            // base/known/share/smallVideo/materialShare?id=7&partnerId=…&plannerId=….
            String shareTargetUrl = typeUrl + "/materialShare?id=" + item.id + "&partnerId=" + viewModel.mInviteArticleBean.copartnerId + "&plannerId=" + viewModel.mInviteArticleBean.plannerMerchantUserId;
            ARouterManager.nvToWebAndGone(shareTargetUrl);
        });
    }

    private ShareDataBean buildShareData(InviteVideoBean.VideoBean data) {
        String title = data.getTitle();
        // Titles longer than 10 characters keep their first 10 plus "...", so a 14-character title
        // becomes 13 characters; a 10-character title is left as it is.
        if (title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        String shareImage = data.getCoverPicUrl();
        String shareMaterialUrl = CpsConstant.getBaseUrl() + "/known/share/";
        String typeUrl = data.originalVideoType == 1 ? shareMaterialUrl + "originalVideo" : shareMaterialUrl + "smallVideo";
        // The shared link adds isShare=true and the share id that checkShareId just stored on the
        // item.
        String shareTargetUrl = typeUrl + "/materialShare?id=" + data.id + "&partnerId=" + viewModel.mInviteArticleBean.copartnerId + "&plannerId=" + viewModel.mInviteArticleBean.plannerMerchantUserId + "&isShare=true&shareId=" + data.shareId;
        ShareDataBean shareDataBean = new ShareDataBean();
        shareDataBean.contentId = data.id;
        shareDataBean.contentType = 4;
        shareDataBean.contentShareId = data.shareId;
        shareDataBean.isNeedUploadShareCommitNumber = true;
        shareDataBean.shareTile = title;
        shareDataBean.description = "这里有一个很棒的视频推荐给你";
        shareDataBean.shareUrl = shareTargetUrl;
        shareDataBean.shareImage = shareImage;
        return shareDataBean;
    }

    /**
     * Replaces the adapter item's share id in place with a newly generated one.
     */
    private void checkShareId(int position) {
        InviteVideoBean.VideoBean item = viewModel.mAdapter.getItem(position);
        item.setShareId(InviteShareIdUtils.createShareId());
    }


    public void onRefreshData() {
        // Turns load-more back on, since the canLoadMore observer may have disabled it, and drops
        // the "no more" footer before the view model reloads from the start.
        viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(true);
        if (viewModel.mAdapter.hasFooterLayout()) {
            viewModel.mAdapter.removeAllFooterView();
            viewModel.mAdapter.notifyDataSetChanged();
        }
        viewModel.refresh();
    }

    public void onLoadMoreData() {
        // Paging state lives in the view model; this only forwards the request.
        viewModel.loadMore();
    }
}
