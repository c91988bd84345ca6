/*
 * Shows a video's detail header and its comment list inside a VideoDetailBaseActivity, and wires
 * up following, liking, sharing and paging. initData asks the view model for the video by the
 * activity's id. The answer comes back through VideoDetailLiveEventBusUtil, where a valid video is
 * stored in mBean, pushed to the activity and header, and triggers the first comment request.
 * Comment pages arrive on viewModel.listEntity, and like, follow, comment-submit and failure
 * results arrive on further buses. The listeners use the adapter and header view, so initView must
 * run before initListener.
 */
package com.renmerio.savvy.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyFollowCommonAdapterTest;
import com.renmerio.savvy.constant.VideoDetailLiveEventBusUtil;
import com.renmerio.savvy.databinding.ActivityVideoDetailsBaseBinding;
import com.renmerio.savvy.databinding.FgVideoDetailsCommentListLayoutBinding;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.renmerio.savvy.entity.local.SavvyVideoDetailEntity;
import com.renmerio.savvy.model.VideoDetailFgCommentViewModel;
import com.renmerio.savvy.ui.activity.VideoDetailBaseActivity;
import com.renmerio.savvy.ui.widget.SavvyVideoDetailHeadView;

public class VideoDetailCommentListFragment extends DggComBaseFragment<FgVideoDetailsCommentListLayoutBinding, VideoDetailFgCommentViewModel> {

    private SavvyVideoDetailHeadView mSavvyVideoDetailHeadView;
    private SavvyFollowCommonAdapterTest mSavvyFollowCommonAdapter;

    /**
     * The video currently shown. It is set only when the video-info event brings data whose status
     * is not 0, and it is read by the load-more, follow, author-click, share and comment-submit
     * handlers.
     */
    private SavvyVideoDetailEntity mBean;

    /**
     * Takes no arguments; the video id is read from the parent activity when initData runs.
     */
    public static VideoDetailCommentListFragment createVideoDetailCommentListFragment() {
        return new VideoDetailCommentListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_video_details_comment_list_layout;
    }

    @Override
    protected void initView() {
        initRefreshView();
        initAdapter();
    }

    @Override
    protected void initData() {
        // Only starts the request; the video or a failure message is delivered to the observers
        // registered in initLiveEventBus.
        viewModel.getVideoInfoData(getParentActivity().mVideoId);
    }

    @Override
    protected void initListener() {
        initLiveEventBus();
        // The second argument to getCommentListData is true here, and false for the first page and
        // for the reload after a new comment.
        viewDataBinding.fgVideoDetailCommentListRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            // When isLoadMore returns true, the footer is closed as having no more data and a
            // warning toast is shown instead of a request.
            if (viewModel.isLoadMore()) {
                viewDataBinding.fgVideoDetailCommentListRefreshLy.finishLoadMoreWithNoMoreData();
                CpsToastUtils.showWarning(R.string.no_more_data_hint);
            } else {
                viewModel.getCommentListData(mBean.getId(), true);
            }

        });
        mSavvyFollowCommonAdapter.addChildClickViewIds(R.id.tv_savvy_like);
        mSavvyFollowCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The click is dropped whenever the parent activity's login check returns true; the
            // same guard protects the follow button.
            if (getParentActivity().onCheckedLoginStatus()) {
                return;
            }
            if (view.getId() == R.id.tv_savvy_like) {
                CommentEntity bean = mSavvyFollowCommonAdapter.getData().get(position);
                // Passes whether the comment is already applauded (isApplaud equal to 1) and its
                // position; the toggled state is applied only when the position comes back on the
                // comment-like bus.
                viewModel.onClickCommentLike(bean.getId(),  bean.getIsApplaud() == 1, position);
            }
        });
        mSavvyVideoDetailHeadView.getFollowBtn().setOnClickListener(v -> {
            Log.e("11","点关注");
            if (getParentActivity().onCheckedLoginStatus()) {
                return;
            }
            viewModel.onFollowAuthor(mBean.getUserInfoVo().getUserId(), mBean.getUserInfoVo().getNickName());
        });

        mSavvyVideoDetailHeadView.findViewById(R.id.ac_video_detail_head_img_view)
                .setOnClickListener(v -> {
                    // Pauses the activity's player before routing to the author's home page.
                    VideoDetailBaseActivity activity = (VideoDetailBaseActivity) getActivity();
                    ((ActivityVideoDetailsBaseBinding) activity.viewDataBinding).acVideoDetailBasePlayView.getPlayerView().pause();
                    SavvyARooterUtils.toWebHomePage(mBean.getAuthorId(), "1");
                });

        mSavvyVideoDetailHeadView.getShareBtn().setOnClickListener(v -> {
            if (mBean != null) {
                ShareDialog shareDialog = new ShareDialog(getActivity());
                // For a video id of 42, the link is the base URL followed by
                // /known/share/originalVideo?id=42.
                String  originalShareUrl = CpsConstant.getBaseUrl() + "/known/share/originalVideo";
                String  shareUrl  ;
                shareUrl  = originalShareUrl + "?id=" + mBean.getId();
                shareDialog.setDggUrl(shareUrl)//url
                        .setTitle(mBean.getVideoName()) //标题
                        .setDescription(mBean.getVideoDesc())//描述
                        .setShareImage(mBean.getImage())//图片
                        .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                            @Override
                            public void onShareDialogCancel(ShareDialog dggShareDialog) {
                                dggShareDialog.dismiss();
                            }

                            @Override
                            public void onShareSuc(ShareDialog dggShareDialog) {
                                dggShareDialog.dismiss();
                            }
                        }).show();
            }
        });

    }

    private void initRefreshView() {
        // Both gestures start disabled; load-more is switched on only after a page of at least ten
        // comments arrives.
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
        VideoDetailLiveEventBusUtil
                .getVideoDetailInfoFailLiveEventBus()
                .observe(this, failMsg -> {
                    // A failed video load shows the message and then closes the whole activity.
                    getParentActivity().showCommitResultToast(failMsg);
                    getActivity().finish();
                });
        VideoDetailLiveEventBusUtil
                .getVideoDetailInfoLiveEventBus()
                .observe(this, data -> {
                    if (data == null) {
                        getParentActivity().showCommitResultToast(getString(R.string.video_detail_data_get_fail));
                        getActivity().finish();
                    } else {
                        // Status 0 hides the list and lets the activity show its removed-video
                        // state; mBean stays unset and no comments are requested.
                        if (data.getStatus() == 0) {
                            //已下架或已删除
                            viewDataBinding.fgVideoDetailCommentListRefreshLy.setVisibility(View.GONE);
                            getParentActivity().showVideoDelUIStatus();
                        } else {
                            mBean = data;
                            //设置视频播放和底部信息ui
                            getParentActivity().setVideoData(data);
                            //设置头部信息
                            mSavvyVideoDetailHeadView.updateInfo(data);
                            mSavvyVideoDetailHeadView.setVisibility(View.VISIBLE);
                            //请求评论列表数据
                            viewModel.getCommentListData(mBean.getId(), false);
                        }
                    }
                });
        VideoDetailLiveEventBusUtil.getCommentCommitResultLiveEventBus().observe(this, data -> {
            getParentActivity().showCommitResultToast(data);
            // TextUtils.isEmpty covers both null and empty text, so the counters change only when
            // the posted message is null or empty; any other text is treated as a failure that was
            // just shown.
            if (!TextUtils.isEmpty(data))
                return;
            // Example: a video with 7 comments becomes 8 and is flagged as commented, then the
            // bottom bar and the header are redrawn from mBean.
            mBean.setRemarkCount(mBean.getRemarkCount() + 1);
            mBean.setIsRemarkFlag(1);
            getParentActivity().updateBottomLy(mBean, 3);
            //更新评论数
            mSavvyVideoDetailHeadView.updateRemarkNumber(mBean);
            if(mBean.getRemarkCount() >= 0){
                VideoDetailLiveEventBusUtil.getVideoDetailCommentNumberNotifyLiveEventBus()
                        .post(mBean.getRemarkCount());
            }
            // Reloads from the first page so that the new comment appears.
            onRefreshCommentList();
        });
        VideoDetailLiveEventBusUtil.getFollowLiveEventBus().observe(this, result -> {
            if (result) {
                mSavvyVideoDetailHeadView.updateFollowStatusSuccess();
            } else {
                getParentActivity().showCommitResultToast(getString(R.string.savvy_commit_follow_fail_hint));
            }

        });
        VideoDetailLiveEventBusUtil.getCommentListFailResultLiveEventBus().observe(this, data -> {
            showNoCommentList();
        });
        viewModel.listEntity.observe(this, data -> {
            // Ends any load-more spinner before the new rows are applied.
            viewDataBinding.fgVideoDetailCommentListRefreshLy.finishLoadMore();
            if(data.getRows().size()==0)
            {
                mSavvyFollowCommonAdapter.removeEmptyData();

            }
            // A page shorter than ten rows is taken as the last one: 7 rows disables load-more,
            // while 10 rows enables it.
            if (data.getRows().size() < 10) {
                viewDataBinding.fgVideoDetailCommentListRefreshLy.setEnableLoadMore(false);
            } else {
                viewDataBinding.fgVideoDetailCommentListRefreshLy.setEnableLoadMore(true);
            }
            // Hands the received rows list to the adapter as its whole data set.
            mSavvyFollowCommonAdapter.setNewInstance(data.getRows());
        });
        VideoDetailLiveEventBusUtil.getCommentListLikeFailLiveEventBus().observe(this, data -> {
            getParentActivity().showCommitResultToast(data);
        });
        VideoDetailLiveEventBusUtil.getCommentListLikeLiveEventBus().observe(this, index -> {
            // The index is the position sent from onClickCommentLike.
            CommentEntity entity = mSavvyFollowCommonAdapter.getData().get(index);
            // Toggles locally: an applauded comment with 5 applauds becomes 4 with isApplaud set
            // to 2; any other state adds one and sets isApplaud to 1.
            entity.setApplaudCount(entity.getIsApplaud() == 1 ? entity.getApplaudCount() - 1 : entity.getApplaudCount() + 1);
            entity.setIsApplaud(entity.getIsApplaud() == 1 ? 2 : 1);
            mSavvyFollowCommonAdapter.notifyItemChanged(mSavvyFollowCommonAdapter.getData().indexOf(entity));
        });
    }

    /**
     * 显示评论列表空状态
     */
    private void showNoCommentList() {
        // Also used when loading the comment list fails.
        mSavvyFollowCommonAdapter.showEmpty(R.mipmap.icon_savvy_empty, getString(R.string.savvy_comment_list_empty_hint));
    }

    public VideoDetailBaseActivity getParentActivity() {
        // Casts the host directly; a host of any other activity type makes this cast throw
        // ClassCastException.
        return (VideoDetailBaseActivity) getActivity();
    }

    /**
     * 刷新评论列表
     */
    private void onRefreshCommentList() {
        // Clears the adapter's own list and notifies it before showing the loading state, so old
        // comments are not displayed while the first page is fetched again.
        mSavvyFollowCommonAdapter.getData().clear();
        mSavvyFollowCommonAdapter.notifyDataSetChanged();
        mSavvyFollowCommonAdapter.showLoading();
        viewModel.getCommentListData(mBean.getId(), false);
    }


}
