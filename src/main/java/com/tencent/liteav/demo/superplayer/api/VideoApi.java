/*
 * Retrofit service for two POST endpoints that record video views and play positions. Each
 * endpoint sends the caller's map as its request body and returns an RxJava Observable of a
 * BaseData wrapper. getJavaSavvyApi builds the instance through CpsRetrofitUtils.createDefaultApi.
 */
package com.tencent.liteav.demo.superplayer.api;

import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoApi {

    /**
     * savvy接口统一使用Java语言
     */
    static VideoApi getJavaSavvyApi() {
        return CpsRetrofitUtils.createDefaultApi(VideoApi.class);
    }

    @POST("nk/must_understand/v2/save_video_view_num.do")
    Observable<BaseData<Object>> saveVideoPlayerRecord(@Body Map<String, Object> map);

    @POST("nk/must_understand/v2/save_play_record.do")
    Observable<BaseData<Object>> saveVideoPlayPosition(@Body Map<String, Object> map);
}
