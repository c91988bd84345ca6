/*
 * Fetches one page of comments for a single source and relays the outcome to a CallBack. The body
 * is a Gson-serialised map, and logged-in users add their id and a handle flag.
 * Transformer.switchSchedulers sets the threading. Success, a server-side failure and a transport
 * error each end in one callback call.
 */
package com.renmerio.savvy.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.widget.CallBack;
import com.renmerio.savvy.apiseivice.VideoDetailsApiHelp;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;

public class CommentListRequest extends BaseModel {
    /**
     * curIndex is the page number sent as "page"; type goes out unchanged as "sourceType" and
     * picks which kind of source the comments belong to.
     */
    public void onRequestCommentList(int curIndex, String videoId, int type, CallBack<ListEntity<CommentEntity>> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // Logged-out requests omit both user fields rather than sending empty values.
        if (CpsUserHelper.isLogin()) {
            map.put("currentUserId", CpsUserHelper.getUserId());
            map.put("userHandleFlag", "1");
        }

        // The API takes an array of source ids, so the single id is wrapped in a one-element
        // array; Gson serialises it as a JSON array.
        String[] videoIds = new String[]{videoId};
        map.put("sourceIds", videoIds);
        map.put("page", curIndex);
        map.put("sourceType",type);

        VideoDetailsApiHelp.getVideoDetailsApi()
                .getCommentListData(new Gson().toJson(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<ListEntity<CommentEntity>>() {
                    @Override
                    protected void onSuccess(ListEntity<CommentEntity> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<ListEntity<CommentEntity>> data) {
                        // A failed response reports the message from the server's envelope; the
                        // error path below passes only the message and drops the code.
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }
}
