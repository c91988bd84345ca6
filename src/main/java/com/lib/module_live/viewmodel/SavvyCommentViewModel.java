/*
 * Loads, pages and publishes comments for one video and sends like or unlike requests. The view
 * model holds the mutable query and publish bodies, and the nested SavvyCommentRequest sends them.
 * It posts each comment page to comments and a newly published comment to addComment.
 * SavvyLikeRequest passes like results straight to the caller's observer. Both request objects are
 * created only in attachUi, so attachUi must run before any load, publish or like call.
 */
package com.lib.module_live.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.lib.module_live.api.SavvyApiHelp;
import com.lib.module_live.api.VideoDetailsApiHelp;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.GetCommentArray;
import com.lib.module_live.entity.PublishComment;
import com.lib.module_live.entity.local.ToLikeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SavvyCommentViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyCommentViewModel.SavvyCommentRequest> {

    public final MutableLiveData<ListEntity<CommentEntity>> comments = new MutableLiveData<>();

    /**
     * Created in attachUi, so toLike fails with a NullPointerException if it is called before
     * that.
     */
    private SavvyLikeRequest likeRequest;

    public final MutableLiveData<CommentEntity> addComment = new MutableLiveData<>();
    /**
     * One query object is reused by every load. Sort order and page persist between calls, so
     * refresh and load-more keep whichever order was last chosen.
     */
    private GetCommentArray commentArray;
    private final PublishComment publishComment;
    String sourceType;

    /**
     * Both request bodies are built once with the video id and reused for the life of the view
     * model.
     */
    public SavvyCommentViewModel(String videoId, String sourceType) {
        this.sourceType = sourceType;
        commentArray = new GetCommentArray(CpsUserHelper.getUserId(), videoId);
        publishComment = new PublishComment(videoId, sourceType);
    }

    public void getComments() {
        // Clears any ordering set by getCommentByTime and restarts from the first page.
        commentArray.setOrderBy("");
        commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    public void getCommentByTime() {
        // Newest first. This stays in effect for later refreshes and load-more calls until
        // getComments clears it.
        commentArray.setOrderBy("createTime = desc;");
        commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    public void getCommentLoadingMore() {
        // The page is advanced before the request and is rolled back if it fails. For example,
        // page 2 failing leaves the next load-more asking for page 2 again.
        commentArray.setPage(commentArray.getPage() + 1);
        model.getComments(this, commentArray);
    }

    /**
     * Only the page is reset. The current ordering is kept.
     */
    public void getCommentRefresh() {
        commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    public void publish(String content) {
        // The same PublishComment object is reused, so only its content changes between publishes.
        publishComment.setContent(content);
        model.publish(this, publishComment);
    }

    public static class SavvyCommentRequest extends BaseModel {

        public void getComments(SavvyCommentViewModel model, GetCommentArray commentArray) {
            commentArray.checkUserId();
            VideoDetailsApiHelp
                    .getVideoDetailsApi()
                    .getCommentListData(new Gson().toJson(commentArray))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ViewModelHttpObserver<ListEntity<CommentEntity>>(model) {

                        @Override
                        protected void onSuccess(ListEntity<CommentEntity> entity) {
                            model.comments.postValue(entity);
                        }

                        @Override
                        public void onError(int status, String msg) {
                            super.onError(status, msg);
                            // An empty page tagged with the requested page number is posted, so
                            // observers can also end refresh or load-more on failure. For example,
                            // a failed page 3 posts an empty page 3 and stores page 2.
                            ListEntity<CommentEntity> entity = new ListEntity<>();
                            entity.setCurrentPage(commentArray.getPage());
                            entity.setRows(new ArrayList<>());
                            // Page 1 is never decreased, so the stored page stays at least 1.
                            if (commentArray.getPage() > 1)
                                commentArray.setPage(commentArray.getPage() - 1);
                            model.comments.postValue(entity);
                        }
                    });
        }

        public void publish(SavvyCommentViewModel model, PublishComment publishComment) {
            publishComment.checkUserId();
            SavvyApiHelp
                    .getJavaSavvyApi()
                    .savvyAddJavaComment(EntityUtils.entityToMap(publishComment))
                    .compose(Transformer.switchSchedulers())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelHttpObserver<CommentEntity>(model) {

                        @Override
                        protected void onSuccess(CommentEntity entity) {
                            CpsToastUtils.showSuccess("发布成功");
                            // The new comment is handed to observers to insert. The comment list
                            // itself is not reloaded.
                            model.addComment.postValue(entity);
                        }
                    });
        }
    }

    /**
     * 点赞  取消点赞
     */
    public void toLike(String targetId, int type, ViewModelHttpObserver observer) {
        // Type 0 maps to 1, and any other value maps to 2.
        int toLikeType = type == 0 ? 1 : 2;
        ToLikeEntity likeEntity = new ToLikeEntity(targetId, toLikeType);
        // The caller's observer receives the result directly. Nothing is posted to LiveData.
        likeRequest.toLike(likeEntity, observer);
    }

    public class SavvyLikeRequest extends BaseModel {

        public void toLike(ToLikeEntity likeEntity, ViewModelHttpObserver observer) {
            // Filled in on each call from the currently signed-in user.
            likeEntity.setHandleUserId(CpsUserHelper.getUserId());
            likeEntity.setHandleUserName(CpsUserHelper.getUserName());
            SavvyApiHelp
                    .getJavaSavvyApi()
                    .getSavvyLike(EntityUtils.entityToMap(likeEntity))
                    .compose(Transformer.switchSchedulers())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }

        /**
         * Same steps as toLike, but sent to the follow-like endpoint. The result again goes only
         * to the caller's observer.
         */
        public void followToLike(ToLikeEntity likeEntity, ViewModelHttpObserver observer) {
            likeEntity.setHandleUserId(CpsUserHelper.getUserId());
            likeEntity.setHandleUserName(CpsUserHelper.getUserName());
            SavvyApiHelp
                    .getJavaSavvyApi()
                    .followToLike(EntityUtils.entityToMap(likeEntity))
                    .compose(Transformer.switchSchedulers())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    @Override
    public void attachUi(IBaseView iBaseView) {
        super.attachUi(iBaseView);
        // Fresh request objects are made on every attach and registered with this view model.
        // Every load, publish and like call depends on this having run.
        likeRequest = new SavvyLikeRequest();
        model = new SavvyCommentRequest();
        if (likeRequest != null)
            likeRequest.register(this);
        model.register(this);
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (likeRequest != null)
            likeRequest.unRegister(this);
    }
}
