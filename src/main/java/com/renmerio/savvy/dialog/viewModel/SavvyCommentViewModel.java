/*
 * Holds the comment query and the publish draft for one source, and drives SavvyCommentRequest to
 * load, sort, page and publish comments. Results arrive on comments and addComment. The same query
 * object is changed by every call, so the ordering set by the last reset call carries into
 * load-more and refresh. Liking goes through a SavvyLikeRequest that is created and registered in
 * attachUi and unregistered in detachUi, so toLike needs a UI to be attached first.
 */
package com.renmerio.savvy.dialog.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.savvy.dialog.request.SavvyCommentRequest;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.renmerio.savvy.entity.local.GetCommentArray;
import com.renmerio.savvy.entity.local.PublishComment;
import com.renmerio.savvy.entity.local.ToLikeEntity;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyLikeRequest;

public class SavvyCommentViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyCommentRequest> {
    /**
     * Each posted value is one page; on a failed load its rows are empty and its currentPage is
     * the page that failed.
     */
    public final MutableLiveData<ListEntity<CommentEntity>> comments = new MutableLiveData<>();
    public final MutableLiveData<CommentEntity> addComment = new MutableLiveData<>();
    private GetCommentArray commentArray;
    String sourceType;
    private final PublishComment publishComment;
    private SavvyLikeRequest likeRequest;

    public SavvyCommentViewModel(String sourceId, String sourceType) {
        this.sourceType = sourceType;
        this.commentArray = new GetCommentArray(CpsUserHelper.getUserId(), sourceId);
        this.publishComment = new PublishComment(sourceId, sourceType);
    }


    public void getComments() {
        // The empty string clears the time ordering set by getCommentByTime, and the page goes
        // back to 1.
        this.commentArray.setOrderBy("");
        this.commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    public void getCommentByTime() {
        // Newest-first order stays set for later load-more and refresh calls until getComments
        // clears it.
        this.commentArray.setOrderBy("createTime = desc;");
        this.commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    public void getCommentLoadingMore() {
        // The page is bumped before the call. If the call fails, the empty page posted back
        // carries the bumped number, and the page is stepped back so the next call asks again.
        this.commentArray.setPage(commentArray.getPage() + 1);
        model.getComments(this, commentArray);
    }

    /**
     * Unlike getComments, this keeps whatever ordering is currently set.
     */
    public void getCommentRefresh() {
        this.commentArray.setPage(1);
        model.getComments(this, commentArray);
    }


    public void publish(String msg) {
        // The same PublishComment is reused, and only its content changes between posts.
        this.publishComment.setContent(msg);
        model.publish(this, this.publishComment);
    }

    /**
     * likeRequest is null until attachUi has run.
     */
    public void toLike(String sourceId, int status, ViewModelHttpObserver observer) {
        // Status 0 sends 1 and any other status sends 2.
        int tem = status == 0 ? 1 : 2;
        ToLikeEntity like = new ToLikeEntity(sourceId, tem);
        likeRequest.toLike(like, observer);
    }

    @Override
    public void attachUi(IBaseView iBaseView) {
        super.attachUi(iBaseView);
        // A new request is created and registered on every attach.
        likeRequest = new SavvyLikeRequest();
        if (likeRequest != null) {
            likeRequest.register(this);
        }
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (likeRequest != null) {
            likeRequest.unRegister(this);
        }
    }
}
