/*
 * Static entry points that build a CosHttp implementation from HttpManager.get() on every call.
 * They return the request Observable without subscribing, so the request is sent only once a
 * caller subscribes, as UpLoadHelper does with a CosBaseObserver.
 */
package com.altenex.coshelper.http;

import com.altenex.coshelper.bean.BaseResponse;
import com.altenex.coshelper.bean.TencentCallBackBean;
import com.altenex.coshelper.bean.TencentCloudBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class CosHttpService {

    public static Observable<BaseResponse<TencentCloudBean>> tencentCloud(HashMap<String, Object> params){
        return HttpManager
                .get()
                .create(CosHttp.class)
                .tencentCloud(params);
    }
    public static Observable<BaseResponse<TencentCallBackBean>> tencentCloudCallBack(HashMap<String,Object> params){
        return HttpManager
                .get()
                .create(CosHttp.class)
                .tencentCloudCallback(params);
    }
}
