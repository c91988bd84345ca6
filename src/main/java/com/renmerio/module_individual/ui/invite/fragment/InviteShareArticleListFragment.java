/*
 * Shows the shareable articles of one category in a pull-to-refresh list whose adapter and paging
 * state live in the ViewModel. initData passes the category id and starts the first refresh.
 * LiveData events from the ViewModel stop the refresh or load-more indicator, add a no-more
 * footer, disable load-more or trigger a reload. Tapping an item opens the article page on the
 * web. Tapping its share button gives the item a new share id, builds a ShareDataBean with that id
 * in its link, and opens the share dialog.
 */
package com.renmerio.module_individual.ui.invite.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.invite.util.InviteShareIdUtils;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInShareArticleListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InviteShareArticleListFragment extends CpsMvvMLazyFragment<FgPersonalInviteBaseListBinding, PersonalInviteInShareArticleListViewModel> {

    /**
     * Category to list; it is copied into the ViewModel in initData before the first refresh.
     */
    public String mCategoryId;

    private ViewPager2 viewPager2;

    public InviteShareArticleListFragment(String categoryId){
        mCategoryId = categoryId;
    }

    /**
     * Must be called before the view is created, because initView passes this pager to the list;
     * returns this so calls can be chained.
     */
    public InviteShareArticleListFragment setViewPager2(ViewPager2 viewPager2){
        this.viewPager2 = viewPager2;
        return this;
    }

    @Override
    public PersonalInviteInShareArticleListViewModel getViewModel() {
        return new PersonalInviteInShareArticleListViewModel();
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
                // Stops a load-more still in progress before page one is reloaded.
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
                onRefreshData();
            }
        });
        viewDataBinding.acPersonalArticleListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is owned by the ViewModel, so all list reads here go through
        // viewModel.mAdapter.
        viewDataBinding.acPersonalArticleListView.setAdapter(viewModel.mAdapter);
    }

    @Override
    public void initData() {
        viewModel.mCategoryId.setValue(mCategoryId);
        // Until the first response arrives, the adapter shows a loading view as its empty view.
        viewModel.mAdapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.acPersonalArticleListView));
        //第一次进入刷新数据
        onRefreshData();
    }

    @Override
    public void initListener() {
        // isLoadMore tells which request just ended, so only the matching indicator is stopped.
        viewModel.loadFinish.observe(this, result ->{
            if(viewModel.isLoadMore()) {
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
            } else {
                viewDataBinding.acPersonalArticleListRefreshLy.finishRefresh();
            }
        });

        // Builds a white footer reading 没有更多 (no more); onRefreshData removes it again.
        viewModel.showNoMoreDataHint.observe(this, result -> {
            @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.list_not_more_data, null);

            TextView textView = view.findViewById(R.id.list_not_more_data_tv);
            textView.setText("没有更多");

            view.setBackgroundColor(Color.WHITE);

            viewModel.mAdapter.setFooterView(view);
        });

        viewModel.mReLoad.observe(this, result -> onRefreshData());
        // Any emission turns load-more off, whatever its value; only onRefreshData turns it back
        // on.
        viewModel.canLoadMore.observe(this,result -> {
            viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(false);

        });

        // Registering the share button id is what lets the child-click listener below fire for it.
        viewModel.mAdapter.addChildClickViewIds(R.id.adapterInviteShareArticleItemShareBtn);
        viewModel.mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            // The share id must be set first, because buildShareDataBean puts the item's shareId
            // into both the link and contentShareId.
            checkShareId(position);

            ShareNewDialog dialog = new ShareNewDialog(getActivity());
            dialog.setShareDataBean(buildShareDataBean(viewModel.mAdapter.getItem(position)));
            dialog.show();
        });

        viewModel.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            InviteArticleBean.ArticleInfoBean itemBean = viewModel.mAdapter.getItem(position);
            // This is the same article link as the share link, but without the isShare and shareId
            // parameters; the partner and planner ids come from the ViewModel's
            // mInviteArticleBean.
            ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl()
                    + "/known/share/article?id=" + itemBean.id
                    + "&partnerId=" + viewModel.mInviteArticleBean.copartnerId
                    + "&plannerId=" + viewModel.mInviteArticleBean.plannerMerchantUserId);
        });
    }

    public void onRefreshData() {
        // Load-more is re-enabled, undoing canLoadMore, and a leftover no-more footer is removed
        // and the list redrawn before the ViewModel fetches page one again.
        viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(true);
        if (viewModel.mAdapter.hasFooterLayout()){
            viewModel.mAdapter.removeAllFooterView();
            viewModel.mAdapter.notifyDataSetChanged();
        }
        viewModel.refresh();
    }

    @Override
    protected void onLoadFailRetry(View view) {

    }

    public void onLoadMoreData() {
        viewModel.loadMore();
    }

    private void checkShareId(int position) {
        // Stores a new id from InviteShareIdUtils on the tapped item itself, so the same item
        // object carries it into buildShareDataBean.
        viewModel.mAdapter.getItem(position).setShareId(InviteShareIdUtils.createShareId());
    }

    private ShareDataBean buildShareDataBean(InviteArticleBean.ArticleInfoBean bean){
        String shareTitle = bean.getTitle();
        String shortTitle;
        // Titles over 10 characters are cut to their first 10 plus an ellipsis, so a 12-character
        // title becomes 13 characters; titles of 10 or fewer stay as they are.
        if (shareTitle.length() > 10){
            shortTitle = shareTitle.substring(0, 10) + "...";
        }else{
            shortTitle = shareTitle;
        }
        // picUrl may hold several comma-separated URLs, and only the first is used: "a,b" gives
        // "a", and a value without a comma is used whole.
        String shareImage = bean.getPicUrl().split(",")[0];
        String shareUrl = CpsConstant.getBaseUrl()
                + "/known/share/article?id=" + bean.id
                + "&partnerId=" + viewModel.mInviteArticleBean.copartnerId
                + "&plannerId=" + viewModel.mInviteArticleBean.plannerMerchantUserId
                + "&isShare=true&shareId=" + bean.shareId;
        ShareDataBean shareDataBean = new ShareDataBean();
        shareDataBean.contentId = bean.getId();
        shareDataBean.contentType = 2;
        shareDataBean.contentShareId = bean.shareId;
        shareDataBean.isNeedUploadShareCommitNumber = true;

        shareDataBean.shareUrl = shareUrl;
        shareDataBean.shareTile = shortTitle;
        shareDataBean.description = "这里有一篇很棒的文章分享给你";
        shareDataBean.shareImage = shareImage;
        return shareDataBean;
    }

}
