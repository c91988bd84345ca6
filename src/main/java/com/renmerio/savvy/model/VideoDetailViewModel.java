/*
 * Backs a video detail screen. It loads the video's details and paged comments, posts new
 * comments, likes or collects the video, likes comments and follows the author, all through the
 * VideoDetailsRequest model. Outcomes are reported as events on VideoDetailLiveEventBusUtil,
 * except non-empty comment pages, which go into listEntity. mCurIndex and mMaxPage keep paging
 * state between getCommentListData calls and isLoadMore. Requests open the loading or commit
 * dialog first and their callbacks close it by posting false on the loading event; later comment
 * pages skip the dialog.
 */
package com.renmerio.savvy.model;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.login.widget.CallBack;
import com.renmerio.savvy.constant.VideoDetailLiveEventBusUtil;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.renmerio.savvy.entity.local.SavvyVideoDetailEntity;
import com.renmerio.savvy.ui.activity.network.VideoDetailsRequest;

import net.altenex.dggutil.LogUtils;

public class VideoDetailViewModel extends MvvmBaseViewModel<IBaseView, VideoDetailsRequest> {

    /**
     * 1-based comment page last requested, shared by next-page and fresh loads.
     */
    private int mCurIndex = 1;
    /**
     * -1 marks that no page total has been received yet.
     */
    private int mMaxPage = -1;
    public final MutableLiveData<ListEntity<CommentEntity>> listEntity = new MutableLiveData<>();


    public VideoDetailViewModel() {

    }

    /**
     * 获取视频信息
     */
    public void getVideoInfoData(String videoId) {
        // Success posts the detail entity and failure posts the message on a separate event; the
        // dialog is hidden first either way.
        showLoadingDialog();
        model.getVideoDetailInfo(videoId, new CallBack<SavvyVideoDetailEntity>() {
            @Override
            public void onSuccess(SavvyVideoDetailEntity successEntity) {
                hideLoadingDialog();
                VideoDetailLiveEventBusUtil.getVideoDetailInfoLiveEventBus().post(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                hideLoadingDialog();
                VideoDetailLiveEventBusUtil.getVideoDetailInfoFailLiveEventBus().post(failure);
            }
        });

    }


    public void onFollowAuthor(String authorId, String isFollow) {
        showCommitDialog();
        // The same toast and a true event follow success whatever isFollow holds; failure posts
        // false.
        model.onFollowAuthor(authorId, isFollow, new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                hideLoadingDialog();
                CpsToastUtils.showSuccess("关注成功");
                VideoDetailLiveEventBusUtil.getFollowLiveEventBus().post(true);
            }

            @Override
            public void onFailure(String failure) {
                hideLoadingDialog();
                CpsToastUtils.showError("关注失败");
                VideoDetailLiveEventBusUtil.getFollowLiveEventBus().post(false);
            }
        });
    }


    public boolean isLoadMore() {
        // Reports true when no further page remains. For example, mMaxPage 4 with mCurIndex 4
        // returns true, and mCurIndex 2 returns false. It returns false until a response sets
        // mMaxPage.
        return (mCurIndex >= mMaxPage && mMaxPage != -1);
    }

    public void getCommentListData(String authorId, boolean loadMore) {
        // The index moves before the request, so the callbacks see the page just asked for: page 2
        // becomes 3 on load more, and any index goes back to 1 otherwise.
        if (loadMore) {
            mCurIndex++;
        } else {
            mCurIndex = 1;
        }
        if (mCurIndex == 1) {
            showLoadingDialog();
        }
        model.onRequestCommentList(mCurIndex, authorId, new CallBack<ListEntity<CommentEntity>>() {
            @Override
            public void onSuccess(ListEntity<CommentEntity> data) {
                if (mCurIndex == 1) {
                    hideLoadingDialog();
                }
                // mMaxPage is refreshed from every successful response.
                mMaxPage = data.getTotalPage();
                // A first page without rows posts an empty string on the failure event and
                // returns; later pages without rows are ignored, leaving listEntity as it was.
                if (mCurIndex == 1 && (data.getRows() == null || data.getRows().size() == 0)) {
                    VideoDetailLiveEventBusUtil.getCommentListFailResultLiveEventBus().post("");
                    return;
                }
                if (data.getRows() != null && data.getRows().size() > 0) {
                    // listEntity receives one page per update, not a merged list.
                    listEntity.setValue(data);
                }
            }

            @Override
            public void onFailure(String failure) {
                if (mCurIndex == 1) {
                    hideLoadingDialog();
                }
                // A failed next page steps the index back, so the next load asks for it again.
                if (loadMore) {
                    mCurIndex--;
                }
                // The failure message shares the event used for an empty first page.
                VideoDetailLiveEventBusUtil.getCommentListFailResultLiveEventBus().post(failure);
            }
        });
    }

    public void commitInputCommentData(String data, String sourceId) {
        showCommitDialog();
        model.postInputCommentData(data, sourceId, 5, new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                hideLoadingDialog();
                CpsToastUtils.showSuccess("发布成功");
                // Success posts an empty string and failure posts the failure message on the same
                // event, so observers tell them apart only by the string's contents.
                VideoDetailLiveEventBusUtil.getCommentCommitResultLiveEventBus().post("");
            }

            @Override
            public void onFailure(String failure) {
                hideLoadingDialog();
                CpsToastUtils.showError("发布失败");
                VideoDetailLiveEventBusUtil.getCommentCommitResultLiveEventBus().post(failure);
            }
        });
    }

    public void videoCollectionLike(String businessId, String handleType) {
        showCommitDialog();
        // handleType is sent as given, and after success it also chooses the toast and the event.
        model.videoCollectionLike(businessId, handleType, new CallBack<String>() {
            @Override
            public void onSuccess(String successEntity) {
                hideLoadingDialog();
                LogUtils.e(handleType);
                // "1" and "7" post "0"; every other value posts "1". For example, "4" shows the
                // collect-success toast and posts "1", while "7" shows the cancel toast and posts
                // "0".
                switch (handleType) {
                    case "1":
                    case "7":
                        if (handleType.equals("1")) {
                            CpsToastUtils.showSuccess("点赞成功");
                        } else {
                            CpsToastUtils.showSuccess("取消成功");
                        }
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("0");
                        break;
                    default:
                        if (handleType.equals("4")) {
                            CpsToastUtils.showSuccess("收藏成功");
                        } else {
                            CpsToastUtils.showSuccess("取消成功");
                        }
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("1");
                        break;
                }
            }

            @Override
            public void onFailure(String failure) {
                hideLoadingDialog();
                // Failure shows one fixed toast whatever the message and posts no event, so
                // observers of the collection-like event hear only about successes.
                CpsToastUtils.showError("操作过于频繁");
            }
        });
    }


    public void onClickCommentLike(String id, boolean isLike, int position) {
        showCommitDialog();
        // Uses ViewModelHttpObserver rather than CallBack, so failure arrives in onError with a
        // code and a message.
        model.onClickCommentLike(id, isLike, new ViewModelHttpObserver<CommentEntity>(this) {

            @Override
            protected void onSuccess(CommentEntity data) {
                hideLoadingDialog();
                CpsToastUtils.showSuccess("操作成功");
                // The caller's position is echoed back on success.
                VideoDetailLiveEventBusUtil.getCommentListLikeLiveEventBus().post(position);
            }

            @Override
            public void onError(int code, String msg) {
                // Base handling runs before the dialog is hidden and the failure event is posted.
                super.onError(code, msg);
                hideLoadingDialog();
                CpsToastUtils.showError("操作失败");
                VideoDetailLiveEventBusUtil.getCommentListLikeFailLiveEventBus().post(msg);
            }
        });

    }

    /**
     * Shows the dialog by posting true; hideLoadingDialog posts false on the same event.
     */
    private void showLoadingDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsLoadingDialogLiveEventBus().post(true);
    }

    /**
     * Posts an empty string to open the commit dialog; there is no matching hide here, so the
     * callbacks close it with hideLoadingDialog.
     */
    private void showCommitDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsCommitDialogLiveEventBus().post("");
    }

    private void hideLoadingDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsLoadingDialogLiveEventBus().post(false);
    }


}
