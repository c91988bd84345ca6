/*
 * Backs the main video detail screen. It refreshes the detail for mVideoId, posts new comments,
 * likes or collects the video, likes comments, and starts a consultation with the cached user
 * info. Network work goes through VideoDetailsRequest, and results and dialog state go out on
 * VideoDetailLiveEventBusUtil channels. mVideoId must be set before getVideoInfoData does
 * anything, and isRequest keeps detail refreshes from overlapping.
 */
package com.lib.module_live.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.google.gson.Gson;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.SavvyVideoDetailEntity;
import com.lib.module_live.util.VideoDetailConsultUtils;

import net.altenex.dggutil.LogUtils;

public class VideoDetailViewModel extends MvvmBaseViewModel<IBaseView, VideoDetailsRequest> {

    private int mCurIndex = 1;    //当前页面第几页
    private int mMaxPage = -1; //当前分页最大页数
    //是否已加载到最后一页
    public boolean isLoadMore() {
        return mCurIndex >= mMaxPage && mMaxPage != -1;
    }

    public final MutableLiveData<ListEntity<CommentEntity>> listEntity = new MutableLiveData<>();

    /**
     * Must be assigned by the view before getVideoInfoData is called. An empty id makes every
     * refresh return at once.
     */
    public String mVideoId="";
    /**
     * 当前用户信息
     */
    public final MutableLiveData<UserInfoVoBean> mchUser = new MutableLiveData<>();  //用户信息

    /**
     * Set while a detail request is in flight, so repeated refresh calls are dropped until a
     * callback clears it.
     */
    private boolean isRequest=false;
    //获取 视频详情 数据
    public void getVideoInfoData() {
        if(TextUtils.isEmpty(mVideoId)){return;}
        if(isRequest){return;}
        isRequest=true;
        // Both callbacks clear the guard. A loaded detail goes out on the detail bus, as the
        // first load does; a failure keeps the detail already shown.
        model.getVideoDetailInfo(mVideoId, new CallBack<SavvyVideoDetailEntity>() {
            @Override
            public void onSuccess(SavvyVideoDetailEntity result) {
                isRequest=false;
                VideoDetailLiveEventBusUtil.getVideoDetailInfoLiveEventBus().post(result);
            }

            @Override
            public void onFailure(String message) {
                isRequest=false;
            }
        });

    }

    /**
     * 提交评论数据内容
     * businessId 视频 id
     */
    public void commitInputCommentData(String inputContent, String businessId) {

        showCommitDialog();
        // The source type 5 is the same value VideoDetailsRequest passes when it requests the
        // comment list.
        model.postInputCommentData(inputContent, businessId, 5, new CallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                hideLoadingDialog();
                CpsToastUtils.showSuccess("发布成功");
                // Success posts an empty string and failure posts the message on the same bus, so
                // the observer tells them apart by content.
                VideoDetailLiveEventBusUtil.getCommentCommitResultLiveEventBus().post("");
            }

            @Override
            public void onFailure(String message) {
                hideLoadingDialog();
                CpsToastUtils.showError("发布失败");
                VideoDetailLiveEventBusUtil.getCommentCommitResultLiveEventBus().post(message);
            }
        });
    }

    /**
     * 视频内容点赞|收藏
     * handleType - String eg: 处理类型，1:点赞；7:取消点赞；4:收藏；9:取消收藏
     * businessId 视频 id
     */
    public void videoCollectionLike(String businessId, String handleType) {
        showCommitDialog();
        model.videoCollectionLike(businessId, handleType, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();
                LogUtils.e(handleType);
                // "1" and "7" post "0" as like events. Any other value, including "4" and "9",
                // falls to the default branch and posts "1" as a collection event.
                switch (handleType) {
                    case "1": //点赞
                    case "7": //取消点赞
                        if ("1".equals(handleType)) {
                            CpsToastUtils.showSuccess("点赞成功");
                        } else {
                            CpsToastUtils.showSuccess("取消点赞成功");
                        }
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("0");
                        break;
                    default: //收藏 | 取消收藏
                        if ("4".equals(handleType)) {
                            CpsToastUtils.showSuccess("收藏成功");
                        } else {
                            CpsToastUtils.showSuccess("取消收藏成功");
                        }
                        VideoDetailLiveEventBusUtil.getCollectionLikeLiveEventBus().post("1");
                        break;
                }
            }

            // The request layer reports this call's failures through the two-argument overload
            // below, so this one is left empty.
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoadingDialog();
                if ("1".equals(handleType)) {
                    CpsToastUtils.showError("点赞失败");
                }
                if ("7".equals(handleType)) {
                    CpsToastUtils.showError("取消点赞失败");
                }
                if ("4".equals(handleType)) {
                    CpsToastUtils.showError("收藏失败");
                }
                if ("9".equals(handleType)) {
                    CpsToastUtils.showError("取消收藏失败");
                }
                // A positive code makes getVideoInfoData fetch the detail again, so the like and
                // collection counts shown match the server. It is skipped if a refresh is already
                // running.
                if (code > 0) {
                    //刷新当前视频点赞数
                    getVideoInfoData();
                }
            }
        });
    }

    /**
     * 对当前评论点赞
     */
    public void onClickCommentLike(String commentId, boolean isToLike, int index) {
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
                super.onError(code, msg);
                hideLoadingDialog();
                CpsToastUtils.showError("操作失败");
                VideoDetailLiveEventBusUtil.getCommentListLikeFailLiveEventBus().post(msg);
            }
        });
    }


    private void showCommitDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsCommitDialogLiveEventBus().post("");
    }

    private void hideLoadingDialog() {
        VideoDetailLiveEventBusUtil.getVideoDetailsLoadingDialogLiveEventBus().post(false);
    }

    /**
     * 点击去咨询按钮
     */
    public void toConsult(SavvyVideoDetailEntity entity) {
        LogUtils.e(new Gson().toJson(mchUser.getValue()));
        // If user info has not been loaded into mchUser, the no-argument toConsult is used.
        // Otherwise the cached user is passed along.
        if (mchUser.getValue() == null) {
            new VideoDetailConsultUtils(this, entity).toConsult();
        } else {
            new VideoDetailConsultUtils(this, entity).toConsult(mchUser.getValue());
        }
    }


}
