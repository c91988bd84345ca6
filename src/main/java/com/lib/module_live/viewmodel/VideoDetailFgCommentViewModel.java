/*
 * Drives the comment tab of the video detail screen: it loads the video detail, pages through
 * comments, and sends comment-like and follow actions through VideoDetailsRequest. Comment pages
 * reach the view through listEntity. Every other result, plus the opening and closing of the
 * progress dialogs, goes out on the channels of VideoDetailLiveEventBusUtil. mCurIndex and
 * mMaxPage are shared by getCommentListData and isLoadMore, so the view should ask isLoadMore
 * before requesting the next page.
 */
package com.lib.module_live.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.SavvyVideoDetailEntity;

public class VideoDetailFgCommentViewModel extends MvvmBaseViewModel<IBaseView, VideoDetailsRequest> {

    /**
     * mMaxPage stays -1 until the first successful comment response reports a page count.
     */
    private int mCurIndex = 1;    //当前页面第几页
    private int mMaxPage = -1; //当前分页最大页数
    //是否已加载到最后一页
    public boolean isLoadMore() {
        // True only when a page count is known and the current page has reached it. For example,
        // mCurIndex 3 with mMaxPage 3 gives true, while mMaxPage -1 gives false whatever the
        // index.
        return mCurIndex >= mMaxPage && mMaxPage != -1;
    }

    public final MutableLiveData<ListEntity<CommentEntity>> listEntity = new MutableLiveData<>();

    //获取 视频详情 数据
    public void getVideoInfoData(String itemId) {
        // Posting true on the loading-dialog bus opens the dialog, and both callbacks close it
        // again.
        showLoadingDialog();
        model.getVideoDetailInfo(itemId, new CallBack<SavvyVideoDetailEntity>() {
            @Override
            public void onSuccess(SavvyVideoDetailEntity result) {
                hideLoadingDialog();
                VideoDetailLiveEventBusUtil.getVideoDetailInfoLiveEventBus().post(result);
            }

            @Override
            public void onFailure(String message) {
                hideLoadingDialog();
                VideoDetailLiveEventBusUtil.getVideoDetailInfoFailLiveEventBus().post(message);
            }
        });

    }

    //获取 评论列表数据
    public void getCommentListData(String sourceId, boolean isLoadMore) {
        // The page number changes before the request is sent. A failed load-more call steps the
        // page number back.
        if (isLoadMore) {
            //加载下一页
            mCurIndex = mCurIndex + 1;
        } else {
            //重新加载第一页
            mCurIndex = 1;
        }
        // Only a first-page load shows the blocking dialog, so load-more while scrolling does not
        // interrupt the list.
        if (mCurIndex == 1) {
            showLoadingDialog();
        }
        model.onRequestCommentList(mCurIndex, sourceId, new CallBack<ListEntity<CommentEntity>>() {
            @Override
            public void onSuccess(ListEntity<CommentEntity> result) {
                if (mCurIndex == 1) {
                    hideLoadingDialog();
                }
                // The page count is refreshed from every response, including empty ones, before
                // any early return.
                mMaxPage = result.getTotalPage(); //最大页数

                // An empty first page is reported on the failure bus with an empty message, and
                // listEntity is not touched, so the view can show its empty state.
                if (mCurIndex == 1) {
                    if (result.getRows() == null || result.getRows().size() == 0) {
                        //当前如果为 第一页 且 无数据
                        VideoDetailLiveEventBusUtil.getCommentListFailResultLiveEventBus().post("");
                        return;
                    }
                }

                // An empty later page is dropped silently, and listEntity keeps the rows it
                // already had.
                if (result.getRows() == null || result.getRows().size() == 0) {
                    return;
                }
                //处理数据
                listEntity.setValue(result);
            }

            @Override
            public void onFailure(String message) {
                if (mCurIndex == 1) {
                    hideLoadingDialog();
                }
                // This uses the method's isLoadMore parameter. For example, a load-more from page
                // 2 moves to 3, and if that fails it goes back to 2, so the next load-more asks
                // for page 3 again.
                if (isLoadMore) {
                    mCurIndex = mCurIndex - 1;
                }
                VideoDetailLiveEventBusUtil.getCommentListFailResultLiveEventBus().post(message);
            }
        });
    }


    /**
     * 对当前评论点赞
     */
    public void onClickCommentLike(String commentId, boolean isToLike, int index) {
        // The commit-dialog bus opens the dialog, and both callbacks post false on the
        // loading-dialog bus.
        showCommitDialog();
        model.onClickCommentLike(commentId, isToLike, new ViewModelHttpObserver<CommentEntity>(this) {
            @Override
            protected void onSuccess(CommentEntity data) {
                hideLoadingDialog();
                //处理成功
                CpsToastUtils.showSuccess("操作成功");
                //点赞成功回调
                VideoDetailLiveEventBusUtil.getCommentListLikeLiveEventBus().post(index);
            }

            @Override
            public void onError(int code, String msg) {
                // The base observer's error handling runs first, then the dialog, the toast and
                // the failure-bus post follow.
                super.onError(code, msg);
                hideLoadingDialog();
                CpsToastUtils.showError("操作失败");
                VideoDetailLiveEventBusUtil.getCommentListLikeFailLiveEventBus().post(msg);
            }
        });
    }


    /**
     * 关注当前作者
     * attentionUserId - String eg: 被关注用户ID
     * attentionUserName - String eg: 被关注用户名
     */
    public void onFollowAuthor(String attentionUserId, String attentionUserName) {
        showCommitDialog();
        model.onFollowAuthor(attentionUserId, attentionUserName, new CallBack<Object>() {

            @Override
            public void onSuccess(Object result) {
                //处理成功
                hideLoadingDialog();
                CpsToastUtils.showSuccess("关注成功");
                // The follow bus carries true on success and false on failure, so one observer
                // handles both outcomes.
                VideoDetailLiveEventBusUtil.getFollowLiveEventBus().post(true);
            }

            @Override
            public void onFailure(String message) {
                hideLoadingDialog();
                CpsToastUtils.showError("关注失败");
                VideoDetailLiveEventBusUtil.getFollowLiveEventBus().post(false);
            }
        });
    }


    private void showLoadingDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsLoadingDialogLiveEventBus().post(true);
    }

    private void showCommitDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsCommitDialogLiveEventBus().post("");
    }

    private void hideLoadingDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsLoadingDialogLiveEventBus().post(false);
    }


}
