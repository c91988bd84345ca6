/*
 * Groups the network calls behind a video detail screen: fetching details, listing and posting
 * comments, following the author, collecting or liking the video, and liking a comment. Most
 * methods build a JsonObject, send its string form through the shared video-details API, and
 * forward the result to a CallBack. Each call reports onSuccess for data, and onFailure with a
 * message for either a server failure or a transport error. The comment list and comment like
 * delegate to CommentListRequest and SavvyLikeRequest.
 */
package com.renmerio.savvy.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.widget.CallBack;
import com.renmerio.savvy.apiseivice.VideoDetailsApiHelp;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.renmerio.savvy.entity.local.SavvyVideoDetailEntity;
import com.renmerio.savvy.entity.local.ToLikeEntity;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyLikeRequest;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.JsonObject;

public class VideoDetailsRequest extends BaseModel {
    /**
     * Requests details for one video id and passes the parsed entity to the callback.
     */
    public void getVideoDetailInfo(String videoId,
                                   CallBack<SavvyVideoDetailEntity> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", videoId);
        // userHandleFlag is always present: 1 with currentUserId when logged in, 0 otherwise, so
        // the server always knows whether to add per-user state.
        if (CpsUserHelper.isLogin()) {
            jsonObject.addProperty("currentUserId", CpsUserHelper.getUserId());
            jsonObject.addProperty("userHandleFlag", 1);
        } else {
            jsonObject.addProperty("userHandleFlag", 0);
        }

        // JsonObject.toString yields the compact JSON text that the API method takes as its body.
        VideoDetailsApiHelp.getVideoDetailsApi().getVideoDetailInfo(jsonObject.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<SavvyVideoDetailEntity>() {
                    @Override
                    protected void onSuccess(SavvyVideoDetailEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<SavvyVideoDetailEntity> data) {
                        // Both failure paths reach the callback only as a message string; the
                        // error code from onError is not forwarded.
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Delegates with the source type fixed at 5, so auditId becomes the only entry of sourceIds;
     * for example, page 2 sends page 2, sourceType 5 and sourceIds holding auditId.
     */
    public void onRequestCommentList(int curIndex, String auditId, CallBack<ListEntity<CommentEntity>> callBack) {
        new CommentListRequest().onRequestCommentList(curIndex, auditId, 5, callBack);
    }

    /**
     * Follows an author, identified by id and display name. The handle user fields are added only
     * when logged in.
     */
    public void onFollowAuthor(String authorId, String name, CallBack<Object> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("attentionUserId", authorId);
        jsonObject.addProperty("attentionUserName", name);
        int attentionUserType = 1;
        // attentionUserType is sent as the JSON string "1" through String.valueOf, while
        // handleUserType below is the number 1; the two fields differ in JSON type.
        jsonObject.addProperty("attentionUserType", String.valueOf(attentionUserType));
        jsonObject.addProperty("handleType", "1");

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
                    public void onFail(BaseData<Object> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Posts a comment on a source. Content, source id and source type pass through unchanged, and
     * the author fields come from CpsUserHelper.
     */
    public void postInputCommentData(String mInputContent,
                                     String sourceId,
                                     int sourceType,
                                     CallBack<Object> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", mInputContent);
        jsonObject.addProperty("sourceId", sourceId);
        jsonObject.addProperty("sourceType", sourceType);
        // Unlike the follow call, the user id and name are added without a login check, so they
        // carry whatever CpsUserHelper returns at that moment.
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
                    public void onFail(BaseData<Object> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Sends a collect or like action on a business item. infoType is passed straight through as
     * handleType, so the caller chooses the action; the result arrives as a String.
     */
    public void videoCollectionLike(String targetId, String infoType, CallBack<String> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", targetId);
        jsonObject.addProperty("handleType", infoType);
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
                    public void onFail(BaseData<String> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Maps the boolean to the likeOrStep code: true sends 7 and false sends 1. For example, ("c1",
     * true) builds ToLikeEntity("c1", 7) with likeType "1". The result goes to a
     * ViewModelHttpObserver rather than a CallBack.
     */
    public void onClickCommentLike(String commentId, boolean isLike, ViewModelHttpObserver<CommentEntity> observer) {
        int likeOrStep = 1;
        if (isLike) {
            likeOrStep = 7;
        }
        ToLikeEntity likeEntity = new ToLikeEntity(commentId, likeOrStep);
        likeEntity.setLikeType("1");
        new SavvyLikeRequest().toLike(likeEntity, observer);
    }
}
