/*
 * Turns caller data into request maps for the small-video endpoints and subscribes the caller's
 * observer, with Transformer.switchSchedulers applied to each call. Page and single-video lookups
 * go to SavvyApiHelp.getJavaSavvyApi().getSavvyVideos. Recommendations, follows, likes and
 * consult-user lookups go to SavvyApi.getJavaSavvyApi(). Follow and like handle their own results
 * with toasts and run the caller's Action only on success.
 */
package com.lib.module_live.viewmodel;

import android.text.TextUtils;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.observable.HttpObserver;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.lib.module_live.api.SavvyApi;
import com.lib.module_live.api.SavvyApiHelp;
import com.lib.module_live.entity.SavvyVideoEntity;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;

public class SavvyVideoRequest extends BaseModel {

    /**
     * The fixed keys are added after the page object is converted, so they override any field of
     * the same name. videoType and userHandleFlag are both the string "1", and the current user id
     * is attached.
     */
    public void getVideoPages(GetArrayPage getArrayPage, ViewModelHttpObserver<ListEntity<SavvyVideoEntity>> httpObserver) {
        HashMap<String, Object> entity = EntityUtils.entityToMap(getArrayPage);
        entity.put("videoType", "1");
        entity.put("userHandleFlag", "1");
        entity.put("currentUserId", CpsUserHelper.getUserId());
        getVideoPages(entity, httpObserver);
    }

    /**
     * Sends the map unchanged and adds no user id, so callers using this overload directly must
     * supply every key; the map is logged as JSON first.
     */
    public void getVideoPages(HashMap<String, Object> entity, ViewModelHttpObserver<ListEntity<SavvyVideoEntity>> httpObserver) {
        LogUtils.e(new Gson().toJson(entity));
        SavvyApiHelp.getJavaSavvyApi().getSavvyVideos(entity)
                .compose(Transformer.switchSchedulers())
                .subscribe(httpObserver);
    }

    /**
     * Builds a one-row query: the single id, video type "2", page 1 and limit 1. The HashMap
     * capacity of 4 is only a starting size and grows to hold the seven entries.
     */
    public void getVideoById(String id, String myRecord, VMObserver<ListEntity<SavvyVideoEntity>> httpObserver) {
        Map<String, Object> entity = new HashMap<>(4);
        entity.put("ids", new String[]{id});
        entity.put("originalVideoTypes", new String[]{"2"});
        entity.put("myRecord", myRecord);
        entity.put("page", 1);
        entity.put("limit", 1);
        entity.put("userHandleFlag", "1");
        entity.put("currentUserId", CpsUserHelper.getUserId());
        SavvyApiHelp.getJavaSavvyApi().getSavvyVideos(entity)
                .compose(Transformer.switchSchedulers())
                .subscribe(httpObserver);
    }

    /**
     * Writes video type "2" onto the caller's own object, so a shared params object keeps it after
     * this call.
     */
    public void getRecommendVideoPages(GetArrayPage getArrayPage, ViewModelHttpObserver<ListEntity<SavvyVideoEntity>> httpObserver) {

        getArrayPage.setOriginalVideoTypes(new String[]{"2"});
        getArrayPage.setOriginalVideoType("2");
        HashMap<String, Object> entity = EntityUtils.entityToMap(getArrayPage);
        // videoType goes in as the integer 1, while getVideoPages sends the string "1".
        entity.put("videoType", 1);
        entity.put("page", getArrayPage.getPage());
        entity.put("limit", getArrayPage.getLimit());
        // A null or empty user id is sent as an empty string rather than null.
        entity.put("currentUserId", TextUtils.isEmpty(CpsUserHelper.getUserId()) ? "" : CpsUserHelper.getUserId());
        // Always overrides whatever order the params carried, so results come newest first by
        // createTime.
        entity.put("orderBy", "createTime=desc;");
        SavvyApi
                .getJavaSavvyApi()
                .getRecommendVideos(entity)
                .compose(Transformer.switchSchedulers())
                .subscribe(httpObserver);
    }


    /**
     * 关注用户
     *
     * @param bean item实体
     */
    public void toFocusOnUser(SavvyVideoEntity bean, final Action consumer) {
        // bean.getUserInfoVo() must be non-null, because both the id and the nickname are read
        // from it.
        Map<String, Object> params = new HashMap<>();
        params.put("attentionUserId", bean.getUserInfoVo().getUserId());
        params.put("attentionUserName", bean.getUserInfoVo().getNickName());

        params.put("attentionUserType", bean.getAuthorType());
        params.put("handleType", "1");

        params.put("handleUserId", CpsUserHelper.getUserId());
        params.put("handleUserName", CpsUserHelper.getUserName());
        params.put("handleUserType", "1");

        SavvyApi
                .getJavaSavvyApi()
                .followUser(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onLoginFail() {
                        ToastUtils.showShort("登录异常，请重新登录");
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Action.run declares Exception, so the try keeps a throwing callback from
                        // reaching the observer; the exception is only printed.
                        try {
                            CpsToastUtils.success("关注成功");
                            consumer.run();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On failure only a warning shows, and the caller's Action is not run.
                        CpsToastUtils.warning("关注失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点赞或取消点赞
     *
     * @param bean item实体
     */
    public void toThumbsUp(SavvyVideoEntity bean, Action consumer) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", bean.getId());
        params.put("dateType", "5");
        // A flag of "1" sends handleType "7" and otherwise "1". For example, an applauded video
        // sends "7", and on success the toast says "取消成功".
        params.put("handleType", "1".equals(bean.getIsApplaudFlag()) ? "7" : "1");
        params.put("handleUserId", CpsUserHelper.getUserId());
        params.put("handleUserName", CpsUserHelper.getUserName());
        params.put("handleUserType", "1");
        params.put("likeType", "3");
        params.put("originalVideoType", bean.getVideoType());
        SavvyApi
                .getJavaSavvyApi()
                .followToLike(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onLoginFail() {
                        ToastUtils.showShort("登录异常，请重新登录");
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The success toast reads the same flag again, and the bean is not changed
                        // here, so the toast matches the handleType that was sent.
                        try {
                            CpsToastUtils.success("1".equals(bean.getIsApplaudFlag()) ? "取消成功" : "点赞成功");
                            consumer.run();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On failure only a short toast shows, and the caller's Action is not run.
                        ToastUtils.showShort("操作失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取咨询的商户用户
     */
    public void getConsultMchUser(Map<String, Object> params, ViewModelHttpObserver<UserInfoVoBean> httpObserver) {
        // Passes the caller's params through unchanged; the result goes entirely to the caller's
        // observer.
        SavvyApi
                .getJavaSavvyApi()
                .getConsultMchUser(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(httpObserver);
    }
}
