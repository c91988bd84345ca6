/*
 * Shows one category of share posters in a two-column grid with pull-to-refresh and load-more,
 * while the view model owns the adapter and the paging. The fragment turns the view model's
 * LiveData signals into refresh-layout and footer changes. Tapping a poster's preview or share
 * button asks the view model for a base64 form of the poster image. The result comes back through
 * onGetSharePosterImgSuccess, which tags a bean with a fresh share id and opens either the reused
 * preview dialog or a new share dialog.
 */
package com.renmerio.module_individual.ui.invite.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.LayeringViewUtils;
import com.renmerio.lib_share.shareback.AbsShareDialogRefreshListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.FgPersonalInviteBaseListBinding;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.invite.contract.IPersonalInviteInSharePosterListBaseView;
import com.renmerio.module_individual.ui.invite.util.InviteShareIdUtils;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInSharePosterListViewModel;
import com.renmerio.module_individual.ui.invite.widget.PersonalInviteSharePosterPreviewDialog;
import com.renmerio.module_individual.ui.invite.widget.PosterShareDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 介绍:海报
 */
public class InviteSharePosterListFragment extends CpsMvvMLazyFragment<FgPersonalInviteBaseListBinding, PersonalInviteInSharePosterListViewModel> implements IPersonalInviteInSharePosterListBaseView {

    /**
     * Category given to the constructor; initData copies it into the view model before the first
     * refresh.
     */
    public String mCategoryId;

    /**
     * 适用于ViewPager2+Fragment情况下
     */
    private ViewPager2 viewPager2;

    public InviteSharePosterListFragment(String mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    /**
     * Returns this so it can be chained after the constructor. The pager is handed to the list
     * view in initView, so it must be set before initView runs.
     */
    public InviteSharePosterListFragment setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        return this;
    }

    @Override
    public PersonalInviteInSharePosterListViewModel getViewModel() {
        return new PersonalInviteInSharePosterListViewModel();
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
                // Stops any running load-more indicator before the refresh starts, so the two are
                // not shown at once.
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
                onRefreshData();
            }
        });

        // Two posters per row.
        viewDataBinding.acPersonalArticleListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewDataBinding.acPersonalArticleListView.setAdapter(viewModel.mAdapter);

    }

    @Override
    public void initData() {
        viewModel.mCategoryId.setValue(mCategoryId);

        // A loading view fills the list while it has no items, which covers the wait for the first
        // page.
        viewModel.mAdapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.acPersonalArticleListView));
        onRefreshData();
    }

    @Override
    public void initListener() {
        //加载完成
        viewModel.loadFinish.observe(this, aBoolean -> {
            // The same signal ends both kinds of load, so the view model's isLoadMore flag picks
            // which indicator to stop.
            if (viewModel.isLoadMore()) {
                viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
            } else {
                viewDataBinding.acPersonalArticleListRefreshLy.finishRefresh();
            }
        });

        viewModel.showNoMoreDataHint.observe(this, aBoolean -> {
            // Builds a new white "no more" footer each time the hint fires; onRefreshData removes
            // it again.
            View notMoreData = View.inflate(getContext(), R.layout.list_not_more_data, null);
            TextView tips = notMoreData.findViewById(R.id.list_not_more_data_tv);
            tips.setText("没有更多");
            notMoreData.setBackgroundColor(Color.WHITE);
            viewModel.mAdapter.setFooterView(notMoreData);
        });

        viewModel.mReLoad.observe(this, aBoolean -> onRefreshData());
        // Any emission switches load-more off, whatever its value; only onRefreshData switches it
        // back on.
        viewModel.canLoadMoreData.observe(this, aBoolean -> viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(false));

        viewModel.mAdapter.addChildClickViewIds(R.id.adapterInviteSharePosterPreview, R.id.adapterInviteSharePosterShare);
        viewModel.mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeat taps inside the double-click window are dropped, so one tap starts only one
            // image request.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The id of the tapped view sets the mode: the preview button gives isPreview true and
            // the share button gives false. The position goes along with the request.
            String sharePosterUrl = viewModel.mAdapter.getItem(position).picUrl;
            //因为要拿转base64的图片，所以这里直接调用接口转base64的逻辑
            viewModel.getPosterAndQqCodeBase64Bitmap(sharePosterUrl, position, view.getId() == R.id.adapterInviteSharePosterPreview);
        });

    }

    public void onRefreshData() {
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

    private PersonalInviteSharePosterPreviewDialog mDialog;

    protected void showPreviewDialog(InviteArticleBean.ArticleInfoBean articleInfoBean) {
        // The preview dialog is created once and then reused; later calls only update its content,
        // and onDestroy lets it clean up.
        if (mDialog == null) {
            mDialog = new PersonalInviteSharePosterPreviewDialog(requireContext());
        }
        mDialog.updateInfo(articleInfoBean);
        mDialog.show();
    }

    protected void showShareDialog(InviteArticleBean.ArticleInfoBean articleInfoBean) {
        // Unlike the preview, a new share dialog is built on every call. Both the success callback
        // and the cancel callback only dismiss it if it is still showing.
        PosterShareDialog posterShareDialog = new PosterShareDialog(getActivity());
        posterShareDialog
                .setShareImage(articleInfoBean)
                .setOnShareDialogRefreshListener(new AbsShareDialogRefreshListener() {
                    @Override
                    public void shareSuccess(Dialog shareDialog) {
                        if (shareDialog != null && shareDialog.isShowing()) {
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void shareCancel(Dialog shareDialog) {
                        if (shareDialog != null && shareDialog.isShowing()) {
                            shareDialog.dismiss();
                        }
                    }
                })
                .show();
    }


    @Override
    public void onDestroy() {
        // The cached preview dialog cleans up before the fragment's own teardown.
        if (mDialog != null) {
            mDialog.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGetSharePosterImgSuccess(int adapterIndex, String base64DataImg, boolean isPreview) {
        // Reads the adapter item at adapterIndex, then sets a new share id and the base64 image on
        // the bean that createNewBean returns. isPreview then picks the dialog. If the list was
        // refreshed between the tap and this callback, the index can point at a different item.
        InviteArticleBean.ArticleInfoBean itemDataBean = viewModel.mAdapter.getItem(adapterIndex).createNewBean();
        itemDataBean.shareId = InviteShareIdUtils.createShareId();
        itemDataBean.base64DataImg = base64DataImg;
        if (isPreview) {
            showPreviewDialog(itemDataBean);
        } else {
            showShareDialog(itemDataBean);
        }
    }
}
