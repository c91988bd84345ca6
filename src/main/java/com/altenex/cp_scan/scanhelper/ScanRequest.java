/*
 * Runs GET and POST calls through Observables built by ScanApiHelper and forwards each emitted
 * response string to the Monitor's ok, or the error message to err. The single instance is created
 * on first use and holds no state.
 */
package com.altenex.cp_scan.scanhelper;

import com.altenex.cp_scan.net.ScanApiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

public class ScanRequest {
    private static ScanRequest mInstance=null;

    private ScanRequest(){}

    public static ScanRequest getInstance() {
        if (mInstance == null) {
            mInstance=new ScanRequest();
        }
        return mInstance;
    }

    /**
     * Subscribes at once; callbacks run on whatever scheduler that Observable uses, and the
     * Disposable is not kept, so this class holds no handle to stop the request.
     */
    public void get(String url,Map<String,Object> queryMap,RequestBody formBody, Monitor monitor) {
        Observable observable= ScanApiHelper.doGetRequest(url,queryMap,formBody);
        // 发送网络请求
        observable.subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String responseBody) {
                // 请求成功返回数据
                monitor.ok(responseBody);
            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() may be null, so err can receive null.
                monitor.err(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Same flow as get, using ScanApiHelper's POST Observable.
     */
    public void post(String url, Map<String, Object> queryMap, RequestBody formBody, Monitor monitor) {
        Observable observable=ScanApiHelper.doPostRequest(url,queryMap,formBody);
        // 发送网络请求
        observable.subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String responseBody) {
                // 请求成功返回数据
                monitor.ok(responseBody);
            }

            @Override
            public void onError(Throwable e) {
                monitor.err(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

}
