/*
 * Fetches one page of comments for a single source and hands the result, or a failure message, to
 * the caller's callback. The request body is a JSON object built from a map with Gson and sent
 * through the video details API on switched schedulers. Failures reported by the server and
 * transport errors both end in callBack.onFailure with a message.
 */
package com.lib.module_live.viewmodel;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.lib.module_live.api.VideoDetailsApiHelp;
import com.lib.module_live.entity.CommentEntity;

import java.util.HashMap;

public class CommentListRequest extends BaseModel {

    public void onRequestCommentList(int page, String id, int type, final CallBack<ListEntity<CommentEntity>> callBack) {

        HashMap<String, Object> map = new HashMap<>();
        // User fields are sent only for a logged-in user, so anonymous requests leave them out.
        if (CpsUserHelper.isLogin()) {
            map.put("currentUserId", CpsUserHelper.getUserId());
            map.put("userHandleFlag", "1");
        }
        // Gson serialises sourceIds as a one-element JSON array holding id.
        map.put("sourceIds", new String[]{id});
        map.put("page", page);
        map.put("sourceType", type);
        VideoDetailsApiHelp.getVideoDetailsApi().getCommentListData((new Gson().toJson(map)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<ListEntity<CommentEntity>>() {
                    @Override
                    protected void onSuccess(ListEntity<CommentEntity> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<ListEntity<CommentEntity>> data) {
                        callBack.onFailure(data.getMessage());
                    }

                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();

    }

}
