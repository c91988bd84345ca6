/*
 * Sends like actions on behalf of the signed-in user. Both methods stamp the ToLikeEntity with the
 * current user's id and display name, turn it into a parameter map, and call either the like
 * endpoint or the follow-like endpoint. The caller supplies the observer, so success and error
 * handling are left to it.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.request;

import android.text.TextUtils;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.module_savvy.entity.local.ToLikeEntity;
import com.renmerio.module_savvy.server.SavvyApiHelp;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SavvyLikeRequest extends BaseModel {


    /**
     * Mutates the caller's entity in place before sending it. The raw ViewModelHttpObserver type
     * means the response type is not checked at compile time.
     */
    public void toLike(ToLikeEntity entity, ViewModelHttpObserver observer){
        entity.setHandleUserId(CpsUserHelper.getUserId());
        // The nickname is preferred. TextUtils.isEmpty treats null and "" alike, so either one
        // falls back to the full name. getUserInfoJson() is called again for each read.
        if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
            entity.setHandleUserName(CpsUserHelper.getUserInfoJson().getNickName());
        } else {
            entity.setHandleUserName(CpsUserHelper.getUserInfoJson().getFullName());
        }
        SavvyApiHelp.getSavvyApi().getSavvyLike(EntityUtils.entityToMap(entity))
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same steps as toLike, including the nickname fallback, but the map is sent to the
     * followToLike endpoint.
     */
    public void followToLike(ToLikeEntity entity, ViewModelHttpObserver observer){
        entity.setHandleUserId(CpsUserHelper.getUserId());
        if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())){
            entity.setHandleUserName(CpsUserHelper.getUserInfoJson().getNickName());
        }else {
            entity.setHandleUserName(CpsUserHelper.getUserInfoJson().getFullName());
        }
        SavvyApiHelp.getSavvyApi().followToLike(EntityUtils.entityToMap(entity))
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
