/*
 * A Retrofit service that fetches a full url as a raw body, streamed rather than buffered in
 * memory.
 */
package com.altenex.library.download;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
