/*
 * Static entry points for the scan network calls. Each builds an Observable from the
 * ScanApiService cached for BaseUrl.baseUrl, runs the request on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.altenex.cp_scan.net;

import com.alibaba.fastjson.JSON;
import com.altenex.cp_scan.scan.entity.ScanBean;
import com.altenex.cp_scan.scanhelper.ScanHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScanApiHelper {
    /**
     * 根据工号和参数获取地址
     * **/
    public static Observable<BaseData<ScanBean>> getAddress(String employeeNo, String parmStr) {
        Map<String, String> map = new HashMap<>();
        map.put("userNo", employeeNo);
        map.put("parmStr", parmStr);
        // The body is the JSON object {"userNo": employeeNo, "parmStr": parmStr}, sent with
        // content type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Observable<BaseData<ScanBean>> observable = ScanApiManager.getInstance().getApiService(BaseUrl.baseUrl)
                .getAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public static Observable<String> doGetRequest(String url, Map<String, Object> params,RequestBody requestBody) {
        // The token and sysCode headers are read from ScanHelper at call time. url may override
        // the base URL and params become query parameters, while requestBody only rides along as a
        // request tag.
        Observable<String> observable = ScanApiManager.getInstance().getApiService(BaseUrl.baseUrl)
                .get_single_data(ScanHelper.getInstance().getToken(),ScanHelper.getInstance().getSysCode(),url, params,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
    /**
     * Same flow as doGetRequest, but requestBody is sent as the POST body.
     */
    public static Observable<String> doPostRequest(String url, Map<String, Object> params, RequestBody requestBody) {
        Observable<String> observable = ScanApiManager.getInstance().getApiService(BaseUrl.baseUrl)
                .post_single_data(ScanHelper.getInstance().getToken(),ScanHelper.getInstance().getSysCode(),url, params,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
}
