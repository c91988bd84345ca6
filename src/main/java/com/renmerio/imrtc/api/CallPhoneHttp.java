/*
 * Static entry points that build a CallPhoneApi service through HttpManager and return its
 * Observable without subscribing. With Retrofit's RxJava adapter, nothing is sent until the caller
 * subscribes and chooses the threads.
 */
package com.renmerio.imrtc.api;

import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.imrtc.callbean.CallPhoneBean;
import com.renmerio.imrtc.callbean.UserPhoneEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class CallPhoneHttp {

    public static Observable<BaseResponse<CallPhoneBean>> getNewUserPhone(ReqVo session){
        return HttpManager.get().create(SDKUtil.baseMiddleUrl, CallPhoneApi.class)
                .getNewUserPhone(session);
    }

    /**
     * Wraps the single id in a one-element array, and sets isEnPhone to true and phoneIsPrivacy to
     * false. This call goes to centerBaseUrl, while the other two use baseMiddleUrl.
     */
    public static Observable<BaseResponse<PageList<UserPhoneEntity>>> getUserPhone(String mchUserId){
        String[] mchUserIds = new String[1];
        mchUserIds[0] = mchUserId;
        HashMap<String, Object> request = new HashMap<>();
        request.put("mchUserIds", mchUserIds);
        request.put("isEnPhone", true);
        request.put("phoneIsPrivacy", false);
        return HttpManager.get().create(SDKUtil.centerBaseUrl, CallPhoneApi.class)
                .getUserPhone(request);
    }

    public static Observable<BaseResponse<CallPhoneBean>> getUserPhoneSP(ReqVo session){
        return HttpManager.get().create(SDKUtil.baseMiddleUrl, CallPhoneApi.class)
                .getUserPhoneSP(session);
    }
}
