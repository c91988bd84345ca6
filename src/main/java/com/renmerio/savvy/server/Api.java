/*
 * Retrofit interface whose instance getApi builds through CpsRetrofitUtils. Each method returns an
 * RxJava Observable of BaseData, which sends nothing until it is subscribed.
 */
package com.renmerio.savvy.server;

import com.renmerio.lib_common.bean.UserLabel;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 内容发布页的接口：发布人的标签、推荐话题。
 */
public interface Api {

    static Api getApi() {
        return CpsRetrofitUtils.createDefaultApi(Api.class);
    }

    /**
     * 用户的标签（userId）
     */
    @POST("nk/must_understand/v1/find_user_labels.do")
    Observable<BaseData<List<UserLabel>>> findUserLabels(@Body Map<String, Object> map);

    /**
     * 推荐话题
     */
    @GET("nk/must_understand/v2/find_hot_topics")
    Observable<BaseData<List<RecommendHotEntity>>> getRecommendHots();
}
