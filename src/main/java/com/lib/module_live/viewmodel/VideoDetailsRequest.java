/*
 * Builds the requests for the video detail screen. Most methods fill a Gson JsonObject, send it as
 * a string to the video-details API, and use Transformer.switchSchedulers for threading.
 * Server-side failures (onFail) and transport errors (BaseErrorConsumer) both end in the caller's
 * CallBack.onFailure. Comment lists go through CommentListRequest. Comment likes go through the
 * nested SavvyLikeRequest, which sends an entity map and hands the stream to a
 * ViewModelHttpObserver.
 */
package com.lib.module_live.viewmodel;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.JsonObject;
import com.lib.module_live.api.SavvyApiHelp;
import com.lib.module_live.api.VideoDetailsApiHelp;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.SavvyVideoDetailEntity;
import com.lib.module_live.entity.local.ToLikeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述：视频详情页面请求
 */
public class VideoDetailsRequest extends BaseModel {
    /**
     * 获取 视频 详情
     * id - 视频ID
     * currentUserId - 当前用户ID（已登录时）
     */
    public void getVideoDetailInfo(String videoId, CallBack<SavvyVideoDetailEntity> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", videoId);
        // A logged-in request carries the user id and userHandleFlag 1, while a guest request
        // carries only userHandleFlag 0.
        if (CpsUserHelper.isLogin()) {
            jsonObject.addProperty("currentUserId", CpsUserHelper.getUserId());
            jsonObject.addProperty("userHandleFlag", 1);
        } else {
            jsonObject.addProperty("userHandleFlag", 0);
        }
        VideoDetailsApiHelp.getVideoDetailsApi().getVideoDetailInfo(jsonObject.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<SavvyVideoDetailEntity>() {
                    @Override
                    protected void onSuccess(SavvyVideoDetailEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<SavvyVideoDetailEntity> listBaseData) {
                        // A response the server marks as failed surfaces only its message, the
                        // same way a transport error surfaces errorMsg.
                        callBack.onFailure(listBaseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }


    /**
     * 获取-评论列表
     */
    public void onRequestCommentList(int curIndex, String itemId, CallBack<ListEntity<CommentEntity>> backData) {
        CommentListRequest request = new CommentListRequest();
        // Paging is done entirely by the caller, which passes the 1-based page index it keeps.
        request.onRequestCommentList(curIndex, itemId, 5, backData);
    }


    /**
     * 对当前视频作者关注
     * attentionUserId - String eg: 被关注用户ID
     * attentionUserName - String eg: 被关注用户名
     * attentionUserType - String eg: 被关注用户类型
     */
    public void onFollowAuthor(String attentionUserId, String attentionUserName, CallBack<Object> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("attentionUserId", attentionUserId);
        jsonObject.addProperty("attentionUserName", attentionUserName);
        // The attention type and handleType are always "1" here, so this method only sends a
        // follow.
        jsonObject.addProperty("attentionUserType", "1");
        //1：关注
        jsonObject.addProperty("handleType", "1");
        // The handling user's fields are added only when logged in, so a guest request goes out
        // without them.
        if (CpsUserHelper.isLogin()) {
            jsonObject.addProperty("handleUserId", CpsUserHelper.getUserId());
            jsonObject.addProperty("handleUserName", CpsUserHelper.getUserName());
            jsonObject.addProperty("handleUserType", 1);
        }
        VideoDetailsApiHelp.getVideoDetailsApi().postVideoFollowPersonal(jsonObject.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> listBaseData) {
                        callBack.onFailure(listBaseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * 评论列表的输入框 输入完毕内容 发送出去
     */
    public void postInputCommentData(String comment, String itemId, int type, CallBack<Object> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", comment);
        jsonObject.addProperty("sourceId", itemId);
        jsonObject.addProperty("sourceType", type);
        // The user fields are read without a login check, whatever CpsUserHelper returns in that
        // state.
        jsonObject.addProperty("userId", CpsUserHelper.getUserId());
        jsonObject.addProperty("userName", CpsUserHelper.getUserName());
        jsonObject.addProperty("userType", 1);

        VideoDetailsApiHelp.getVideoDetailsApi().postComment(jsonObject.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> listBaseData) {
                        callBack.onFailure(listBaseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }


    /**
     * 视频内容点赞|收藏
     */
    public void videoCollectionLike(String businessId, String handleType, CallBack<String> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessId);
        //handleType - String eg: 处理类型，1:点赞；7:取消点赞；4:收藏；9:取消收藏
        jsonObject.addProperty("handleType", handleType);
        jsonObject.addProperty("handleUserId", CpsUserHelper.getUserId());
        jsonObject.addProperty("handleUserName", CpsUserHelper.getUserName());
        jsonObject.addProperty("handleUserType", 1);
        VideoDetailsApiHelp.getVideoDetailsApi().videoCollectionLike(jsonObject.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<String> listBaseData) {
                        // Unlike the other methods, this one forwards the error code, which
                        // VideoDetailViewModel uses to decide whether to refresh the detail.
                        callBack.onFailure(listBaseData.getMessage(), listBaseData.getCode());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        callBack.onFailure(errorMsg, code);
                    }
                }).isDisposed();
    }

    /**
     * 对当前评论点赞
     */
    public void onClickCommentLike(String commentId, boolean isToLike, ViewModelHttpObserver<CommentEntity> callBack) {

        int toLikeType;
        // isToLike true means the comment is already liked, so type 7 (cancel) is sent. For
        // example, isToLike false sends type 1.
        if (isToLike) {
            toLikeType = 7; //取消点赞
        } else {
            toLikeType = 1; //点赞
        }
        ToLikeEntity toLike = new ToLikeEntity(commentId, toLikeType);
        toLike.setLikeType("1");
        new SavvyLikeRequest().toLike(toLike, callBack);

    }

    /**
     * 点赞请求
     */
    public static class SavvyLikeRequest extends BaseModel {
        /**
         * The handling user's id and name are written into the entity before it is turned into a
         * map, so they go out as request parameters.
         */
        public void toLike(ToLikeEntity bean, ViewModelHttpObserver callBack) {
            bean.setHandleUserId(CpsUserHelper.getUserId());
            bean.setHandleUserName(CpsUserHelper.getUserName());

            SavvyApiHelp.getJavaSavvyApi().getSavvyLike(EntityUtils.entityToMap(bean))
                    .compose(Transformer.switchSchedulers())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        }

        /**
         * This builds the same request as toLike, filling in the same user fields, but sends it to
         * the followToLike endpoint.
         */
        public void followToLike(ToLikeEntity bean, ViewModelHttpObserver callBack) {
            bean.setHandleUserId(CpsUserHelper.getUserId());
            bean.setHandleUserName(CpsUserHelper.getUserName());

            SavvyApiHelp.getJavaSavvyApi().followToLike(EntityUtils.entityToMap(bean))
                    .compose(Transformer.switchSchedulers())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        }
    }
}
