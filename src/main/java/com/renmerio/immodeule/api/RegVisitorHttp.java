/*
 * Static helpers that build the string-map body for the two visitor calls and create RegVisitorApi
 * against SDKUtil.baseUrl. They return the Observable unsubscribed.
 */
package com.renmerio.immodeule.api;

import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.imuikit.bean.RegularVisitorBean;
import com.renmerio.imuikit.bean.VisitorBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class RegVisitorHttp {

    public static Observable<BaseResponse<VisitorBean>> regVisitor(String merchantId,
                                                                   String clientToken){
        HashMap<String, String> params = new HashMap<>();
        // Key names are sent exactly as written here: merchantId goes under sysCode and
        // clientToken under cilentToken. Renaming the Java parameters does not change the request.
        params.put("sysCode",merchantId);
        params.put("cilentToken",clientToken);
        return HttpManager.get().create(SDKUtil.baseUrl,RegVisitorApi.class).regVisitor(params);
    }

    public static Observable<BaseResponse<RegularVisitorBean>> regularVisitor(String userId,
                                                                                 String visitorId){
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",userId);
        params.put("visitorId",visitorId);
        return HttpManager.get().create(SDKUtil.baseUrl,RegVisitorApi.class).regularVisitor(params);
    }

}
