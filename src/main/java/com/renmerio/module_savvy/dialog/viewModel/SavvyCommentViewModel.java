/*
 * Holds comment dialog state for one source: a single reused query object and a single publish
 * object, both built from the source ids passed to the constructor. Each query method changes page
 * or order on that shared query and then asks SavvyCommentRequest to load. Results arrive in
 * comments and addComment. The like request exists only between attachUi and detachUi, so toLike
 * needs the UI attached.
 */
package com.renmerio.module_savvy.dialog.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_savvy.dialog.request.SavvyCommentRequest;
import com.renmerio.module_savvy.entity.local.CommentEntity;
import com.renmerio.module_savvy.entity.local.GetCommentArray;
import com.renmerio.module_savvy.entity.local.PublishComment;
import com.renmerio.module_savvy.entity.local.ToLikeEntity;
import com.renmerio.module_savvy.ui.fragment.savvy_child.request.SavvyLikeRequest;

public class SavvyCommentViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyCommentRequest> {
    public final MutableLiveData<ListEntity<CommentEntity>> comments = new MutableLiveData<>();
    public final MutableLiveData<CommentEntity> addComment = new MutableLiveData<>();
    private GetCommentArray commentArray;
    private final PublishComment publishComment;
    String sourceIds;
    String sourceType;

    private SavvyLikeRequest likeRequest;

    public SavvyCommentViewModel(String sourceIds, String sourceType) {
        this.sourceIds = sourceIds;
        this.sourceType = sourceType;
        // The user id is read once here, so it stays the same for the life of this view model.
        commentArray = new GetCommentArray(CpsUserHelper.getUserId(), sourceIds);
        publishComment = new PublishComment(sourceIds, sourceType);
    }

    public void getComments() {
        // Sets order "0" and goes back to page 1; getCommentByTime is the same with order "1".
        commentArray.setOrderBy("0");
        commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    //按时间
    public void getCommentByTime() {
        commentArray.setOrderBy("1");
        commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    public void getCommentLoadingMore() {
        // Keeps the current order and asks for the next page, for example page 2 after page 1.
        commentArray.setPage(commentArray.getPage() + 1);
        model.getComments(this, commentArray);
    }

    public void getCommentRefresh() {
        // Returns to page 1 but keeps whichever order was chosen last.
        commentArray.setPage(1);
        model.getComments(this, commentArray);
    }

    public void publish(String info) {
        // The same PublishComment object is reused, so only its content changes between posts.
        publishComment.setContent(info);
        model.publish(this, publishComment);
    }

    public void toLike(String id, int isApplaud, ViewModelHttpObserver httpObserver) {
        // Maps a current value of 0 to 1 and any other value to 2, for example 1 gives 2.
        int i = isApplaud == 0 ? 1 : 2;
        ToLikeEntity likeEntity = new ToLikeEntity(id, i);
        likeRequest.toLike(likeEntity, httpObserver);
    }

    @Override
    public void attachUi(IBaseView baseUi) {
        super.attachUi(baseUi);
        // A new like request is created and registered each time a UI attaches, and it is
        // unregistered in detachUi.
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
