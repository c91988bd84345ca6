/*
 * Static helpers that create each call-center service from HttpManager against a specific SDKUtil
 * base URL. They return the Observable unsubscribed, so the caller picks threads and subscribes.
 * Several helpers build the HashMap body themselves, so callers pass only an id or a phone string.
 */
package com.renmerio.immodeule.api;

import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.immodeule.base.BizByKeywordResVo;
import com.renmerio.immodeule.base.CallPhoneBean;
import com.renmerio.immodeule.base.CallPhoneInfoBean;
import com.renmerio.immodeule.base.UserPhoneEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class CallPhoneHttp {

    public static Observable<BaseResponse<CallPhoneBean>> getNewUserPhone(ReqVo info) {

        return HttpManager.get().create(
                SDKUtil.baseMiddleUrl,CallPhoneApi.class).getNewUserPhone(info);
    }

    /**
     * Uses ChatApi against plannerStoreUrl and returns the immodeule.bean CallPhoneBean, not the
     * base-package type the other helpers return.
     */
    public static Observable<BaseResponse<com.renmerio.immodeule.bean.CallPhoneBean>> getPlannerTel(final String plannerId) {

        return HttpManager.get().create(
                SDKUtil.plannerStoreUrl,ChatApi.class).getPlannerTel(plannerId);
    }

    public static Observable<BaseResponse<CallPhoneBean>> getUserPhoneSP(ReqVo vo) {
        return HttpManager.get().create(
                SDKUtil.baseMiddleUrl, CallPhoneApi.class).getUserPhoneSP(vo);
    }

    public static Observable<BaseResponse<CallPhoneInfoBean>> getInfo(String id) {

        return HttpManager.get().create(SDKUtil.plannerInfoUrl, CallPhoneApi.class).getInfo(id);
    }

    public static Observable<BaseResponse<PageList<UserPhoneEntity>>> getUserPhone(String mchUserId) {
        // The single id is wrapped in a one-element array because the request field mchUserIds
        // holds several ids. isEnPhone true and phoneIsPrivacy false are fixed for every call.
        String[] userIds = {mchUserId};
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("mchUserIds", userIds);
        params.put("isEnPhone", true);
        params.put("phoneIsPrivacy", false);
        return HttpManager.get().create(SDKUtil.centerBaseUrl, CallPhoneApi.class).getUserPhone(params);
    }

    public static Observable<BaseResponse<PageList<UserPhoneEntity>>> getUserPage(String mchUserId) {
        String[] userIds = {mchUserId};
        HashMap<String,Object> param = new HashMap<>(8);
        param.put("mchUserIds", userIds);
        // Always requests start 1 with limit 10, so at most ten matching records come back.
        param.put("start",1);
        param.put("limit",10);
        return HttpManager.get().create(SDKUtil.merchantCenterApi,CallPhoneApi.class).getUserPage(param);
    }

    public static Observable<BaseResponse<String>> getPhoneNum(String natualPhone) {
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("encryptPhone",natualPhone);
        // sourceUrl is always sent as "Im" alongside the encrypted phone.
        params.put("sourceUrl","Im");
        return HttpManager.get().create(SDKUtil.crispsCrm,CallPhoneApi.class).getPhoneNum(params);
    }

    public static Observable<BaseResponse<BizByKeywordResVo>> getbziByCustomerId(String keyword) {
        return HttpManager.get().create(
                SDKUtil.baseMiddleUrl,CallPhoneApi.class).getbziByCustomerId(keyword);
    }
}
