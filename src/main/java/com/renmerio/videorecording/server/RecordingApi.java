package com.renmerio.videorecording.server;

import com.altenex.library.bean.BaseData;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.videorecording.entity.DictTierEntity;
import com.renmerio.videorecording.entity.MerchantClassifyEntity;
import com.renmerio.videorecording.entity.VideoClassifyEntity;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 短视频发布页的接口，地址取自宿主应用交给拍摄模块的网络配置
 */
public interface RecordingApi {

    static RecordingApi getApi() {
        return CpsRetrofitUtils.create(RecordingViewModelFactory.getInstance().getConfigViewModel().getConfig(), RecordingApi.class);
    }

    /**
     * 短视频分类（showingType）
     */
    @GET("crisps-c-middle-service-api/nk/must_understand/v2/video_category.do")
    Observable<BaseData<List<VideoClassifyEntity>>> getVideoClassify(@QueryMap Map<String, String> map);

    /**
     * 商户的内容分类（mchId，status，type，page，limit）
     */
    @POST("crisps-c-middle-service-api/nk/content_type/v1/find_page.do")
    Observable<BaseData<ListEntity<MerchantClassifyEntity>>> getMerchantClassify(@Body Map<String, Object> map);

    /**
     * 数据字典（code）
     */
    @GET("crisps-c-middle-service-api/nk/dict/find_dict_tier.do")
    Observable<BaseData<DictTierEntity>> findDictTier(@QueryMap Map<String, Object> map);
}
