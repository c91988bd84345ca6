/*
 * Lists the question-and-answer items of one category in a single column, with pull-to-refresh and
 * load-more driven by the view model's LiveData signals. Tapping an item opens the answer's web
 * page. Tapping its share button first gives the item a new share id, then builds share data from
 * that item and opens a share dialog. Both URLs take the item's answerId plus the partner and
 * planner ids from the view model's mInviteArticleBean, so that bean must be filled before any
 * tap.
 */
package com.renmerio.module_individual.ui.invite.fragment;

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
import com.renmerio.module_individual.ui.bean.InviteQaBean;
import com.renmerio.module_individual.ui.invite.util.DelHtmlTagUtil;
import com.renmerio.module_individual.ui.invite.util.InviteShareIdUtils;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInShareQaListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 介绍:邀请中心-【图文 问答】
 */
public class InviteShareQaListFragment extends CpsMvvMLazyFragment<FgPersonalInviteBaseListBinding, PersonalInviteInShareQaListViewModel> {

    /**
     * Category given to the constructor; initData writes it into the view model before the first
     * refresh.
     */
    public String mCategoryId;

    /**
     * 适用于ViewPager2+Fragment情况下
     */
    private ViewPager2 viewPager2;

    public InviteShareQaListFragment(String mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    /**
     * Chainable. The pager is passed to the list view in initView, so it must be set before
     * initView runs.
     */
    public InviteShareQaListFragment setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        return this;
    }

    @Override
    public PersonalInviteInShareQaListViewModel getViewModel() {
        return new PersonalInviteInShareQaListViewModel();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fg_personal_invite_base_list;
    }

    /**
     * Left empty, so this hook does nothing for this list.
     */
    @Override
    protected void onLoadFailRetry(View view) {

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
                // Ends any running load-more before refreshing, so the two indicators never
                // overlap.
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
                onRefreshData();
            }
        });


        viewDataBinding.acPersonalArticleListView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.acPersonalArticleListView.setAdapter(viewModel.mAdapter);

    }

    @Override
    public void initData() {
        viewModel.mCategoryId.setValue(mCategoryId);

        // A loading view stands in for the empty list until the first page arrives.
        viewModel.mAdapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.acPersonalArticleListView));
        onRefreshData();
    }

    @Override
    public void initListener() {
        //加载完成
        viewModel.loadFinish.observe(this, aBoolean -> {
            // One signal ends both kinds of load; isLoadMore picks the indicator to stop.
            if (viewModel.isLoadMore()) {
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
            } else {
                viewDataBinding.acPersonalArticleListRefreshLy.finishRefresh();
            }
        });

        viewModel.showNoMoreDataHint.observe(this, aBoolean -> {
            // A fresh white "no more" footer is built on each hint and removed again by
            // onRefreshData.
            View notMoreData = View.inflate(getContext(), R.layout.list_not_more_data, null);
            TextView tips = notMoreData.findViewById(R.id.list_not_more_data_tv);
            tips.setText("没有更多");
            notMoreData.setBackgroundColor(Color.WHITE);
            viewModel.mAdapter.setFooterView(notMoreData);
        });

        viewModel.mReLoad.observe(this, aBoolean -> onRefreshData());
        // Any emission disables load-more, whatever the value; onRefreshData is the only place
        // that turns it back on.
        viewModel.canLoadMore.observe(this, aBoolean -> viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(false));

        viewModel.mAdapter.addChildClickViewIds(R.id.apItemQaShareBtn);
        viewModel.mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            InviteQaBean.QaBean mInviteQaBean = viewModel.mAdapter.getItem(position);
            //请面这个方法请确保调用，否则分享ID没变化
            checkShareId(position);

            // mInviteQaBean is the same adapter item that checkShareId just updated, so
            // buildShareData puts the new share id into both the URL and contentShareId.
            ShareNewDialog constraintDialogFragment = new ShareNewDialog(getActivity());
            ShareDataBean shareDataBean = buildShareData(mInviteQaBean);
            constraintDialogFragment.setShareDataBean(shareDataBean).show();
        });

        //item的点击
        viewModel.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            InviteQaBean.QaBean mInviteQaBean = viewModel.mAdapter.getItem(position);

            // Same page as the share URL, but without isShare and shareId, because this is the
            // user opening it, not sharing it.
            String url = CpsConstant.getBaseUrl()
                    + "/known/share/answer?id=" + mInviteQaBean.answerId
                    + "&partnerId=" + viewModel.mInviteArticleBean.copartnerId
                    + "&plannerId=" + viewModel.mInviteArticleBean.plannerMerchantUserId;

            ARouterManager.nvToWebAndGone(url);
        });

    }

    private void checkShareId(int position) {
        // The new id is written into the adapter item itself, so it stays on the item and every
        // share tap replaces it.
        viewModel.mAdapter.getItem(position).setShareId(InviteShareIdUtils.createShareId());
    }

    private ShareDataBean buildShareData(InviteQaBean.QaBean itemDataBean) {
        //处理分享数据
        String questionTitleOriginal = itemDataBean.getQuestionTitle();
        String questionTitle;
        // A title longer than 10 characters keeps its first 10 plus "...". For example, a
        // 14-character title becomes 13 characters. The title must not be null, since length() is
        // called on it.
        if (questionTitleOriginal.length() > 10) {
            questionTitle = questionTitleOriginal.substring(0, 10) + "...";
        } else {
            questionTitle = questionTitleOriginal;
        }

        // HTML tags are stripped before measuring, so the limit counts visible text only.
        String answerContentOriginal = DelHtmlTagUtil.Html2Text(itemDataBean.answerContent);
        String answerContent;
        // Text over 20 characters keeps its first 17 plus "...", which makes exactly 20; 30
        // characters become 17 + 3. Text of exactly 20 characters is kept whole.
        if (answerContentOriginal.length() > 20) {
            answerContent = answerContentOriginal.substring(0, 17) + "...";
        } else {
            answerContent = answerContentOriginal;
        }
        // Image URLs are comma-separated and the first one becomes the share image. A string
        // without commas is used whole.
        String arr[] = itemDataBean.getContentImageUrl().split(",");
        String inviteImg = arr[0];

        // Same answer page as the item click, plus isShare=true and the item's current share id.
        String inviteUrl = CpsConstant.getBaseUrl()
                + "/known/share/answer?id=" + itemDataBean.answerId
                + "&partnerId=" + viewModel.mInviteArticleBean.copartnerId
                + "&plannerId=" + viewModel.mInviteArticleBean.plannerMerchantUserId
                + "&isShare=true"
                + "&shareId=" + itemDataBean.shareId;


        ShareDataBean shareDataBean = new ShareDataBean();
        // contentId and contentShareId tie the share to this answer and its new share id.
        // isNeedUploadShareCommitNumber is set on every share made from this list.
        shareDataBean.contentId = itemDataBean.answerId;
        shareDataBean.contentType = 3;
        shareDataBean.contentShareId = itemDataBean.shareId;
        shareDataBean.isNeedUploadShareCommitNumber = true;

        shareDataBean.shareTile = questionTitle;
        shareDataBean.description = answerContent;
        shareDataBean.shareUrl = inviteUrl;
        shareDataBean.shareImage = inviteImg;
        return shareDataBean;
    }

    public void onRefreshData() {
        // A refresh re-enables load-more, drops any "no more" footer, and redraws the list before
        // asking the view model for fresh data.
        viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(true);
        if (viewModel.mAdapter.hasFooterLayout()) {
            viewModel.mAdapter.removeAllFooterView();
            viewModel.mAdapter.notifyDataSetChanged();
        }
        viewModel.refresh();
    }

    public void onLoadMoreData() {
        viewModel.loadMore();
    }

}
