/*
 * Shows a video's header, with its author, follow and share buttons, above the video's comment
 * list, and reacts to results posted on shared event channels. initData asks the view model to
 * load the video by the host activity's id. The video arrives on an event channel, is stored in
 * mBean, and triggers the first comment-page request. Comment pages come back on
 * viewModel.listEntity, while follow, like, comment-commit and failure results come back through
 * VideoDetailLiveEventBusUtil channels. The fragment casts its activity to VideoDetailBaseActivity
 * and forwards toasts, bottom-bar updates and video data to it.
 */
package com.lib.module_live.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.base.ChipsToastUtils;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.renmerio.service.ChipsProviderFactory;
import com.lib.module_live.R;
import com.lib.module_live.adapter.SavvyFollowCommonAdapterTest;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.databinding.FgVideoDetailsCommentListLayoutBinding;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.SavvyVideoDetailEntity;
import com.lib.module_live.ui.activity.VideoDetailBaseActivity;
import com.lib.module_live.viewmodel.VideoDetailFgCommentViewModel;
import com.lib.module_live.weight.SavvyVideoDetailHeadView;

public class VideoDetailCommentListFragment extends DggComBaseFragment<FgVideoDetailsCommentListLayoutBinding, VideoDetailFgCommentViewModel> {

    public static VideoDetailCommentListFragment createVideoDetailCommentListFragment() {
        return new VideoDetailCommentListFragment();
    }

    private SavvyFollowCommonAdapterTest mSavvyFollowCommonAdapter;
    private SavvyVideoDetailHeadView mSavvyVideoDetailHeadView;
    /**
     * Video received from the info channel. It stays null until that arrives, and the follow,
     * avatar and share handlers check for null before using it.
     */
    private SavvyVideoDetailEntity mBean;


    @Override
    public int getLayoutId() {
        return R.layout.fg_video_details_comment_list_layout;
    }

    @Override
    protected void initView() {
        // Refresh and load-more start off; load-more is switched on only when a full comment page
        // arrives.
        initRefreshView();
        initAdapter();
    }

    @Override
    protected void initData() {
        // The result is not returned here; it arrives on the video-info event channel observed in
        // initLiveEventBus.
        viewModel.getVideoInfoData(getParentActivity().mVideoId);
    }

    @Override
    protected void initListener() {
        // Observers are registered before the click listeners; the adapter and header view used
        // below were created in initView.
        initLiveEventBus();
        viewDataBinding.fgVideoDetailCommentListRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            // When the view model reports isLoadMore as true, no request is made, the list is
            // marked as having no more data and a warning is shown. Otherwise the next comment
            // page is requested for the loaded video.
            if (viewModel.isLoadMore()) {
                viewDataBinding.fgVideoDetailCommentListRefreshLy.finishLoadMoreWithNoMoreData();
                CpsToastUtils.showWarning(R.string.no_more_data_hint);
            } else {
                viewModel.getCommentListData(mBean.getId(), true);
            }
        });
        mSavvyFollowCommonAdapter.addChildClickViewIds(R.id.tv_savvy_like);
        mSavvyFollowCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A true result from the login check stops the tap here.
            if (getParentActivity().onCheckedLoginStatus()) return;
            if (view.getId() == R.id.tv_savvy_like) {
                CommentEntity mData = mSavvyFollowCommonAdapter.getData().get(position);
                // The current like state is passed as a boolean (isApplaud equal to 1) together
                // with the position. The position comes back on the like channel so that row can
                // be updated.
                viewModel.onClickCommentLike(mData.getId(), mData.getIsApplaud() == 1, position);
            }
        });

        mSavvyVideoDetailHeadView.getFollowBtn().setOnClickListener(v -> {
            Log.e("11", "点关注");
            if (getParentActivity().onCheckedLoginStatus()) return;
            if (mBean == null) {
                ChipsToastUtils.warning(ResourcesHelper.getString(R.string.savvy_net_loading_tip));
                return;
            }
            viewModel.onFollowAuthor(mBean.getUserInfoVo().getUserId(), mBean.getUserInfoVo().getNickName());

        });
        mSavvyVideoDetailHeadView.findViewById(R.id.ac_video_detail_head_img_view).setOnClickListener(v -> {
            ((VideoDetailBaseActivity) getActivity()).viewDataBinding.acVideoDetailBasePlayView.onPause();
            // The player is paused before the null check, so it pauses even when the video has not
            // loaded yet.
            if (mBean == null) {
                ChipsToastUtils.warning(ResourcesHelper.getString(R.string.savvy_net_loading_tip));
                return;
            }
            ChipsProviderFactory.getSavvyProvider().toWebHomePage(mBean.getAuthorId(), "1");
        });

        mSavvyVideoDetailHeadView.getShareBtn().setOnClickListener(v -> {
            // Without a loaded video the share button does nothing. Otherwise the link is the base
            // URL plus a path carrying the video id, and the dialog closes on both success and
            // cancel.
            if (null != mBean) {
                new ShareDialog(getActivity())
                        .setDggUrl(CpsConstant.getBaseUrl() + "/known/share/originalVideo?id=" + mBean.getId())
                        .setTitle(mBean.getVideoName())
                        .setDescription(mBean.getVideoDesc())
                        .setShareImage(mBean.getImage())
                        .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                            @Override
                            public void onShareSuc(ShareDialog shareDialog) {
                                shareDialog.dismiss();
                            }

                            @Override
                            public void onShareDialogCancel(ShareDialog shareDialog) {
                                shareDialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    private void initRefreshView() {
        viewDataBinding.fgVideoDetailCommentListRefreshLy.setEnableRefresh(false);
        viewDataBinding.fgVideoDetailCommentListRefreshLy.setEnableLoadMore(false);
    }

    private void initAdapter() {
        mSavvyFollowCommonAdapter = new SavvyFollowCommonAdapterTest();
        viewDataBinding.fgVideoDetailCommentListView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.fgVideoDetailCommentListView.setAdapter(mSavvyFollowCommonAdapter);
        mSavvyVideoDetailHeadView = viewDataBinding.fgVideoDetailCommentListContentHeadLy;
    }

    private void initLiveEventBus() {
        // A video-info failure shows the posted message and closes the activity.
        VideoDetailLiveEventBusUtil.getVideoDetailInfoFailLiveEventBus().observe(this, noUse -> {
            getParentActivity().showCommitResultToast(noUse);
            getActivity().finish();
        });
        VideoDetailLiveEventBusUtil.getVideoDetailInfoLiveEventBus().observe(this, bean -> {
            if (null == bean) {
                getParentActivity().showCommitResultToast(getString(R.string.video_detail_data_get_fail));
                getActivity().finish();
                return;
            }
            // Status 0 hides the list and switches the activity to its showVideoDelUIStatus state.
            // mBean stays unset in that case.
            if (0 == bean.getStatus()) {
                viewDataBinding.fgVideoDetailCommentListRefreshLy.setVisibility(View.GONE);
                getParentActivity().showVideoDelUIStatus();
                return;
            }
            // mBean is stored first so later handlers can use it; the first comment page is then
            // requested with the load-more flag false.
            mBean = bean;
            getParentActivity().setVideoData(bean);
            mSavvyVideoDetailHeadView.updateInfo(bean);
            mSavvyVideoDetailHeadView.setVisibility(View.VISIBLE);
            viewModel.getCommentListData(mBean.getId(), false);
        });
        VideoDetailLiveEventBusUtil.getCommentCommitResultLiveEventBus().observe(this, response -> {
            getParentActivity().showCommitResultToast(response);
            // An empty response is the success path. The remark count goes up by one (for example
            // 4 to 5) and the remark flag is set. The activity bar and the header are updated, the
            // new count is posted on another channel, and the list reloads from scratch.
            if (TextUtils.isEmpty(response)) {
                mBean.setRemarkCount(mBean.getRemarkCount() + 1);
                mBean.setIsRemarkFlag(1);
                getParentActivity().updateBottomLy(mBean, 3);
                mSavvyVideoDetailHeadView.updateRemarkNumber(mBean);
                if (mBean.getRemarkCount() >= 0) {
                    VideoDetailLiveEventBusUtil.getVideoDetailCommentNumberNotifyLiveEventBus().post(mBean.getRemarkCount());
                }
                onRefreshCommentList();
            }
        });
        VideoDetailLiveEventBusUtil.getFollowLiveEventBus().observe(this, success -> {
            if (success) {
                mSavvyVideoDetailHeadView.updateFollowStatusSuccess();
            } else {
                getParentActivity().showCommitResultToast(getString(R.string.savvy_commit_follow_fail_hint));
            }
        });
        VideoDetailLiveEventBusUtil.getCommentListFailResultLiveEventBus().observe(this, response -> {
            showNoCommentList();
        });
        viewModel.listEntity.observe(this, (listEntity) -> {
            viewDataBinding.fgVideoDetailCommentListRefreshLy.finishLoadMore();

            // An empty page removes the adapter's empty data. Fewer than 10 rows turns load-more
            // off, and a full page of 10 or more turns it on.
            if (listEntity.getRows().size() == 0) mSavvyFollowCommonAdapter.removeEmptyData();

            if (listEntity.getRows().size() < 10) {
                viewDataBinding.fgVideoDetailCommentListRefreshLy.setEnableLoadMore(false);
            } else {
                viewDataBinding.fgVideoDetailCommentListRefreshLy.setEnableLoadMore(true);
            }
            // setNewInstance replaces the adapter's rows with this page instead of appending to
            // them.
            mSavvyFollowCommonAdapter.setNewInstance(listEntity.getRows());
        });
        VideoDetailLiveEventBusUtil.getCommentListLikeFailLiveEventBus().observe(this, response -> getParentActivity().showCommitResultToast(response));
        VideoDetailLiveEventBusUtil.getCommentListLikeLiveEventBus().observe(this, position -> {
            // A confirmed like flips the row. State 1 becomes 2 with the count down by one, and
            // any other state becomes 1 with the count up by one. For example, state 1 with 5
            // likes becomes state 2 with 4.
            CommentEntity entity = mSavvyFollowCommonAdapter.getData().get(position);
            entity.setApplaudCount(entity.getIsApplaud() == 1 ? entity.getApplaudCount() - 1 : entity.getApplaudCount() + 1);
            entity.setIsApplaud(entity.getIsApplaud() == 1 ? 2 : 1);
            mSavvyFollowCommonAdapter.notifyItemChanged(mSavvyFollowCommonAdapter.getData().indexOf(entity));
        });
    }

    private void showNoCommentList() {
        mSavvyFollowCommonAdapter.showEmpty(R.mipmap.icon_savvy_empty, getString(R.string.savvy_comment_list_empty_hint));
    }

    public VideoDetailBaseActivity getParentActivity() {
        return (VideoDetailBaseActivity) getActivity();
    }

    /**
     * Clears the rows and shows the loading state before requesting page one again, so the new
     * comment appears in a freshly loaded list.
     */
    private void onRefreshCommentList() {
        mSavvyFollowCommonAdapter.getData().clear();
        mSavvyFollowCommonAdapter.notifyDataSetChanged();
        mSavvyFollowCommonAdapter.showLoading();
        viewModel.getCommentListData(mBean.getId(), false);
    }
}
