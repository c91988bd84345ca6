/*
 * Builds a download call for a URL through the factory-created DownloadApi and applies the shared
 * Transformer.switchSchedulers transform, returning the response body as an Observable.
 */
package com.altenex.library.download;

import com.altenex.library.factory.ApiFactory;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class DownloadHelper {

    public static Observable<ResponseBody> downloadFile(String url) {
        return ApiFactory.getInstance().createApi(DownloadApi.class)
                .downloadFile(url)
                .compose(Transformer.switchSchedulers());
    }
}
