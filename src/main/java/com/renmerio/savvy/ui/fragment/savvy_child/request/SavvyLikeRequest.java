/*
 * Both methods follow one path. They stamp the logged-in user's id and name onto the given entity,
 * turn it into a map, post it to their endpoint, apply Transformer.switchSchedulers and hand the
 * result to the observer.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.HttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.savvy.entity.local.ToLikeEntity;
import com.renmerio.savvy.server.SavvyApi;
import com.altenex.library.interceptor.Transformer;

/**
 * 点赞与取消点赞：评论点赞走 toLike，关注动态的点赞走 followToLike；操作人取当前登录用户。
 */
public class SavvyLikeRequest extends BaseModel<String> {

    public void toLike(ToLikeEntity likeEntity, HttpObserver<Object> observer) {
        // The caller's entity is changed in place, and the user fields are filled before the map
        // is made so that the request carries them.
        likeEntity.setHandleUserId(CpsUserHelper.getUserId());
        likeEntity.setHandleUserName(CpsUserHelper.getUserName());
        SavvyApi.getJavaSavvyApi()
                .getSavvyLike(EntityUtils.entityToMap(likeEntity))
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void followToLike(ToLikeEntity likeEntity, HttpObserver<Object> observer) {
        likeEntity.setHandleUserId(CpsUserHelper.getUserId());
        likeEntity.setHandleUserName(CpsUserHelper.getUserName());
        SavvyApi.getJavaSavvyApi()
                .followToLike(EntityUtils.entityToMap(likeEntity))
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }
}
