/*
 * Declares the home module's Retrofit endpoints, each returning an RxJava Observable of a
 * BaseData-wrapped payload: CMS page config, tab lists from several endpoint versions, tools, ads,
 * the city list, recommended goods and planners, screen ads and a membership check. Callers get an
 * implementation from one of three static factories, which differ only in the base URL handed to
 * CpsRetrofitUtils. Every annotated path is relative, so it resolves against that base. Most
 * endpoints take the request body as a ready-made String rather than a typed object.
 */
package com.renmerio.module_v2_home.apiseivice;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.module_v2_home.empty.local.AdsInvitePartnerBean;
import com.renmerio.module_v2_home.empty.local.HomeRecommendPlannerBean;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.ui.entity.HomeCmsEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV2TabEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV2CommodityEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV4CommodityNewEntity;
import com.renmerio.module_v2_home.ui.entity.IntelligentToolTreeVO;
import com.renmerio.lib_common.bean.LocationCity;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeApi {

    /**
     * 主页 数据
     */
    @POST("nk/home/polymerization.do")
    Observable<BaseData<HomeCmsEntity>> getHomeCmsConfigData(@Body String body);

    /**
     * 首页 tab分类 - V2版本
     */
    @POST("nk/home/v2/category_advertising.do")
    Observable<BaseData<List<HomeV2TabEntity>>> getHomeTabData();

    /**
     * 首页 tab分类 - V3版本
     */
    @POST("nk/home/v3/category_advertising.do")
    Observable<BaseData<List<HomeV2TabEntity>>> getHomeTabV3Data();

    /**
     * 首页 tab分类 - V4版本
     */
    @GET("nk/home/v4/category_tab.do")
    Observable<BaseData<List<HomeV2TabEntity>>> getHomeTabV4Data();

    /**
     * 首页服务
     */
    @POST("nk/home/v4/polymerization.do")
    Observable<BaseData<HomeCmsEntity>> getHomeCmsConfigDataV4(@Body String body);

    /**
     * 首页获取工具
     */
    @POST("nk/home/v1/intelligent_tool.do")
    Observable<BaseData<List<CmsNavigationEntity>>> getHomeCmsTools(@Body String body);

    /**
     * 获取广告数据
     */
    @POST("nk/home/v4/ads.do")
    Observable<BaseData<Map<String, List<CmsAdEntity>>>> getCmsAdsDataList(@Body String body);


    /**
     * 获取所有的工具
     */
    @POST("nk/home/v1/intelligent_tool_tree.do")
    Observable<BaseData<List<IntelligentToolTreeVO>>> getAllCmsTools(@Body String body);

    /**
     * 获取城市列表
     */
    @GET("nk/home/get_city_list.do")
    Observable<BaseData<LocationCity>> getLocationCityList();


    /**
     * 首页V2 - 推荐商品
     */
    @POST("nk/sale/goods/v2/find_recommend.do")
    Observable<BaseData<List<HomeV2CommodityEntity>>> getHomeCommodityData(@Body String body);

    /**
     * 首页V4 - 推荐商品
     */
    @POST("nk/service/goods/v4/find_recommend.do")
    Observable<BaseData<List<HomeV4CommodityNewEntity>>> getHomeCommodityDataV4(@Body String body);

    /**
     * Unlike the find_recommend endpoints, the result is wrapped in a ListRecordsEntity instead of
     * a plain list.
     */
    @POST("nk/service/product/v2/list.do")
    Observable<BaseData<ListRecordsEntity<HomeV4CommodityNewEntity>>> getHomeNewCommodityDataV4(@Body String body);

    /**
     * 获取首页广告列表
     *
     * @return ScreenAdEntity
     */
    @POST("nk/advertising/v1/find_advertising_list.do")
    Observable<BaseData<List<ScreenAdEntity>>> getScreenAdEntity(@Body String body);

    /**
     * This is the only endpoint sending parameters as URL query entries rather than a body, and
     * the only one under the "yk/" prefix instead of "nk/".
     */
    @GET("yk/member/check_user_is_member.do")
    Observable<BaseData<AdsInvitePartnerBean>> getIdentityPlannerInfo(@QueryMap HashMap<String, String> param);

    /**
     * 首页 - 推荐规划师列表
     */
    @POST("nk/booth/planner/v4/find_recommend.do")
    Observable<BaseData<HomeRecommendPlannerBean>> getHomeRecommendPlannerBean(@Body HashMap<String, Object> body);

    /**
     * Uses whatever default base URL CpsRetrofitUtils is configured with; HomeApiHelp.getHomeApi
     * builds the same thing.
     */
    static HomeApi getHomeApi() {
        return CpsRetrofitUtils.createDefaultApi(HomeApi.class);
    }

    static HomeApi getHomeCommodityListApi() {
        // The trailing slash matters, because Retrofit drops the last path segment of a base URL
        // that lacks one, which would lose the service prefix.
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl() + "/crisps-c-middle-independent/", HomeApi.class);
    }

    // 指向调试服务（与当前环境的网关同一地址）
    static HomeApi getHCDebug() {
        // The base is the app base URL plus "/" alone, so endpoint paths resolve directly under
        // the gateway root with no service prefix.
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl() + "/" , HomeApi.class);
    }

    /**
     * Same path as getCmsAdsDataList, but it takes a map body and parses entries into the
     * lib_common CmsAdEntity type instead of the module's own.
     */
    @POST("nk/home/v4/ads.do")
    Observable<BaseData<Map<String, List<com.renmerio.lib_common.bean.CmsAdEntity>>>> getV4Advertising(@Body Map<String, Object> body);
}
