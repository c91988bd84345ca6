/*
 * Sends comment requests to the server and delivers the results to a SavvyCommentViewModel through
 * its LiveData fields. getComments sends the query as JSON and posts the returned page to
 * comments. If the request fails, it posts an empty page and steps the query's page number back.
 * publish sends the comment as a field map, shows a success toast and posts the created comment to
 * addComment. Both refresh the user fields on their argument before sending, and both run the
 * request through Transformer's scheduler switch.
 */
package com.renmerio.savvy.dialog.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.savvy.apiseivice.VideoDetailsApi;
import com.renmerio.savvy.dialog.viewModel.SavvyCommentViewModel;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.renmerio.savvy.entity.local.GetCommentArray;
import com.renmerio.savvy.entity.local.PublishComment;
import com.renmerio.savvy.server.SavvyApi;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SavvyCommentRequest extends BaseModel {

    public void getComments(SavvyCommentViewModel viewModel, GetCommentArray getCommentArray) {
        // The query may have been built before a login change, so the user id is read again just
        // before sending.
        getCommentArray.checkUserId();
        VideoDetailsApi.getVideoDetailsApi().getCommentListData(new Gson().toJson(getCommentArray))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<ListEntity<CommentEntity>>(viewModel) {
                    @Override
                    protected void onSuccess(ListEntity<CommentEntity> entityRespEntity) {
                        viewModel.comments.postValue(entityRespEntity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The base observer's error handling runs first, then an empty page is
                        // posted so observers still get a result.
                        super.onError(code, msg);
                        // The empty page carries the requested page number, and the query steps
                        // back one page (never below 1) so the next load-more asks for the same
                        // page. Example: page 3 fails, an empty page 3 is posted, and the query
                        // returns to 2.
                        ListEntity<CommentEntity> entity = new ListEntity<CommentEntity>();
                        entity.setCurrentPage(getCommentArray.getPage());
                        entity.setRows(new ArrayList<CommentEntity>());
                        if (getCommentArray.getPage() > 1)
                            getCommentArray.setPage(getCommentArray.getPage() - 1);
                        viewModel.comments.postValue(entity);
                    }
                });
    }

    public void publish(SavvyCommentViewModel viewModel, PublishComment comment) {
        // Reloads the user id and display name so the comment is attributed to whoever is logged
        // in now.
        comment.checkUserId();
        SavvyApi.getJavaSavvyApi().savvyAddJavaComment(EntityUtils.entityToMap(comment))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<CommentEntity>(viewModel) {
                    @Override
                    protected void onSuccess(CommentEntity commentEntityRespEntity) {
                        CpsToastUtils.showSuccess("发布成功");
                        viewModel.addComment.postValue(commentEntityRespEntity);
                    }
                });
    }


}
