/*
 * Declares the Retrofit endpoints for publishing trade resources. It covers fetches for setup data
 * (initialisation, category tree, area dictionary, detail, financing info), posts to add, update
 * and operate on a resource, and a paged list query. Each method returns an unexecuted Call whose
 * payload is wrapped in PublishBaseData. create asks CpsRetrofitUtils to build the implementation.
 * The paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package com.dalmevia.tradepublish.repository;

import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.dalmevia.tradepublish.entity.AreaData;
import com.dalmevia.tradepublish.entity.CategoryItem;
import com.dalmevia.tradepublish.entity.FinancingInfo;
import com.dalmevia.tradepublish.entity.InitPublishData;
import com.dalmevia.tradepublish.entity.Paging;
import com.dalmevia.tradepublish.entity.PublishTradeDetails;
import com.dalmevia.tradepublish.entity.PublishTradeItem;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PublishApi {

    //--------------------------------------发布----------------------------------------------------
    /**
     * 发布初始化数据
     */
    @GET("yk/trade/resource/v2/initialize.do")
    Call<PublishBaseData<InitPublishData>> publishInitialize(@Query("type") int type);


    /**
     * 商品分类级联
     */
    @GET("yk/trade/resource/v2/category_list.do")
    Call<PublishBaseData<List<CategoryItem>>> categoryList();


    /**
     * 获取省市区数据
     */
    @GET("nk/dict/find_dict_tier.do")
    Call<PublishBaseData<AreaData>> getArea(@Query("code") String code);

    /**
     * 详情页
     */
    @GET("yk/trade/resource/v2/detail.do")
    Call<PublishBaseData<PublishTradeDetails>> tradeResourceDetail(@Query("id") String resourceId);

    /**
     * 发布接口
     */
    @POST("yk/trade/resource/v2/add.do")
    Call<PublishBaseData<Object>> publishTrade(@Body Map<String, Object> params);

    /**
     * 修改接口
     */
    @POST("yk/trade/resource/v2/update.do")
    Call<PublishBaseData<Object>> tradeResourceUpdate(@Body Map<String, Object> params);

    /**
     * 操作
     */
    @POST("yk/trade/resource/v2/operate.do")
    Call<PublishBaseData<Object>> tradeResourceOperate(@Body Map<String, Object> params);

    /**
     * 金融信息
     */
    @GET("yk/financing/v2/get_loan_data_info.do")
    Call<PublishBaseData<FinancingInfo>> financingInfo();

    //------------------------------------------- 查询---------------------------------------------

    /**
     * 查询交易列表
     */
    @POST("yk/trade/resource/v2/page.do")
    Call<PublishBaseData<Paging<PublishTradeItem>>> getPublishList(@Body Map<String, Object> params);


    /**
     * Callers obtain the implementation here; the base URL, client and converters are chosen
     * inside CpsRetrofitUtils.createDefaultApi.
     */
    static PublishApi create() {
        return CpsRetrofitUtils.createDefaultApi(PublishApi.class);
    }
}
