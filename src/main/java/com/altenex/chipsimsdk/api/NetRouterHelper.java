/*
 * Thin wrappers over the app API service rooted at CpsConstant.getAppBaseUrl() plus a trailing
 * slash. One call fetches the router list from ImUrl.getRouterUrl(), and the other two forward a
 * relative path and a string map as a POST or a GET. Each returns an Observable that performs the
 * request on the io scheduler once subscribed and delivers the BaseResponse on the Android main
 * thread.
 */
package com.altenex.chipsimsdk.api;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.altenex.chipsimsdk.bean.RouterBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class NetRouterHelper {

    public static Observable<BaseResponse<List<RouterBean>>> getAllRouter(){
        return ApiManager.getInstance().getApiService(CpsConstant.getAppBaseUrl() + "/").getAllRouter(ImUrl.getRouterUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * post请求
     * @param url  url路径，域名之后的字符
     * @param map 请求参数map
     * @return
     */
    public static Observable<BaseResponse<Object>> netPostRequest(String url,
                                                                  HashMap<String, String> map){
        return ApiManager.getInstance().getApiService(CpsConstant.getAppBaseUrl() + "/").netPostRequest(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * get请求
     * @param url  url路径，域名之后的字符
     * @param map 请求参数map
     * @return
     */
    public static Observable<BaseResponse<Object>> netGetRequest(String url, HashMap<String,String> map){
        return ApiManager.getInstance().getApiService(CpsConstant.getAppBaseUrl() + "/").netGetRequest(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
