/*
 * Sends the comment list query and the publish-comment call, each turning its entity into a
 * request map. It subscribes on the io scheduler and observes on the main thread. On success it
 * posts the response into the LiveData of the SavvyCommentViewModel it is given; only the success
 * path writes LiveData here.
 */
package com.renmerio.module_savvy.dialog.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.module_savvy.dialog.viewModel.SavvyCommentViewModel;
import com.renmerio.module_savvy.entity.local.CommentEntity;
import com.renmerio.module_savvy.entity.local.GetCommentArray;
import com.renmerio.module_savvy.entity.local.PublishComment;
import com.renmerio.module_savvy.server.SavvyApiHelp;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SavvyCommentRequest extends BaseModel {

    /**
     * 查询评论
     */
    public void getComments(SavvyCommentViewModel model, GetCommentArray commentArray){
        // Page and order come from the GetCommentArray fields the view model sets just before
        // calling.
        SavvyApiHelp.getSavvyApi()
                .known_comments(EntityUtils.entityToMap(commentArray))
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListEntity<CommentEntity>>(model) {
                    @Override
                    protected void onSuccess(ListEntity<CommentEntity> data) {
                        // Each response replaces the previous value, so a load-more result carries
                        // only its own page.
                        model.comments.postValue(data);
                    }
                });
    }

    /**
     * 评论
     */
    public void publish(SavvyCommentViewModel model, PublishComment comment){
        SavvyApiHelp.getSavvyApi()
                .publish(EntityUtils.entityToMap(comment))
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<CommentEntity>(model) {
                    @Override
                    protected void onSuccess(CommentEntity data) {
                        // Posts only the new comment returned by the server, not a refreshed list.
                        model.addComment.postValue(data);
                    }
                });
    }
}
