/*
 * Retrofit calls behind the partner invitation screens: application status and submission,
 * cooperation policy content, invitation income and its records, bound and recommended customers,
 * resource clues and their details, and shareable posters, articles, videos and question-answer
 * items. Each returns an RxJava Observable wrapping BaseData, and its request only goes out when
 * subscribed. All paths are relative, so they are appended to whatever base URL the interface is
 * created with.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.ListRecordsV2Entity;
import com.renmerio.module_individual.ui.bean.CustomerListItemBean;
import com.renmerio.module_individual.ui.bean.InviteApplyPartnerInfoBean;
import com.renmerio.module_individual.ui.bean.InviteAreaBean;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.bean.InviteBusinessBean;
import com.renmerio.module_individual.ui.bean.InviteCustomBean;
import com.renmerio.module_individual.ui.bean.InviteCustomDetailsBean;
import com.renmerio.module_individual.ui.bean.InvitePartnerBean;
import com.renmerio.module_individual.ui.bean.InviteQaBean;
import com.renmerio.module_individual.ui.bean.InviteVideoBean;
import com.renmerio.module_individual.ui.bean.PersonalIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalIncomeExtBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteApplyInfoBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeOrderInfoBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteSharePosterBean;
import com.renmerio.module_individual.ui.bean.RecommendItemBean;
import com.renmerio.module_individual.ui.bean.StrategyBean;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * List results come in four shapes, ListEntity, ListRecordsEntity, ListRecordsV2Entity or a bare
 * List, so each method must be unwrapped by its own declared type rather than by one shared paging
 * wrapper.
 */
public interface InviteApi {

    /**
     * 查询合伙人申请信息
     */
    @GET("yk/partner/v4/apply_info.do")
    Observable<BaseData<PersonalInviteApplyInfoBean>> getInviteInfoStatus();
    /**
     * 申请随机凭证
     */
    @GET("nk/partner/query_random_uid.do")
    Observable<BaseData<String>> getApplyInviteFileId();
    /**
     * 获取合作政策
     */
    @POST("nk/pc/home/v4/find_content_detail.do")
    Observable<BaseData<StrategyBean>> getStrategyContentData(@Body HashMap<String, String> map);

    /**
     * Unlike the other body maps this one takes Object values, so numbers and other non-string
     * values reach the body converter as they are instead of being turned into text first.
     */
    @POST("nk/pc/home/v4/find_content_page.do")
    Observable<BaseData<ListEntity<StrategyBean>>> findContentPage(@Body HashMap<String, Object> map);

    /**
     * 获取邀请人信息
     */
    @GET("yk/partner/v4/basic_info.do")
    Observable<BaseData<PersonalInviteInfoBean>> getInviteInfo();

    /**
     * 获取邀请报酬信息
     */
    @POST("yk/partner/v4/income_info.do")
    Observable<BaseData<PersonalInviteIncomeBean>> getInviteIncome(@Body HashMap<String, String> map);
    /**
     * 获取邀请报酬记录
     */
    @GET("yk/partner/v4/list_incomes.do")
    Observable<BaseData<ListEntity<PersonalIncomeBean>>> getInviteIncomeList(@QueryMap HashMap<String, String> map);

    /**
     * 获取拓展佣金记录
     */
    @POST("yk/partner/v4/ext_commission_list.do")
    Observable<BaseData<ListRecordsV2Entity<PersonalIncomeExtBean>>> getInviteIncomeExtList(@Body HashMap<String, String> map);
    /**
     * 获取结算报酬对应订单信息
     */
    @GET("nk/partner/v4/get_settle_order_detail.do")
    Observable<BaseData<PersonalInviteIncomeOrderInfoBean>> getInviteIncomeOrderInfo(@QueryMap HashMap<String, String> orderNo);

    /**
     * 申请成为CRISPS邀约计划合伙人列表
     */
    @GET("yk/partner/query_partner_category.do")
    Observable<BaseData<InviteApplyPartnerInfoBean>> requestApplyPartnerList(@QueryMap HashMap<String, String> map);

    /**
     * 提交申请合伙人信息
     */
    @POST("yk/partner/v4/apply.do")
    Observable<BaseData<String>> commitApplyPartner(@Body HashMap<String, String> map);

    /**
     * 邀请计划下的合伙人记录
     */
    @GET("yk/partner/v2/list_recommend_customers.do")
    Observable<BaseData<List<RecommendItemBean>>> getInviteRecommendList(@QueryMap HashMap<String, String> map);
    /**
     * 获取合伙人信息间
     */
    @GET("yk/member/check_user_is_member.do")
    Observable<BaseData<InvitePartnerBean>> getIdentityPlannerInfo(@QueryMap HashMap<String, String> map);
    /**
     * 获取我的CRISPS邀约计划下的客户列表
     */
    @GET("yk/partner/v2/page_bind_customers.do")
    Observable<BaseData<ListEntity<CustomerListItemBean>>> getInviteCustomerList(@QueryMap HashMap<String, String> map);
    /**
     * 发布客户(业务)
     */
    @POST("yk/clue/apply_recommend.do")
    Observable<BaseData<String>> commitCustomerRecommend(@Body HashMap<String, String> map);
    /**
     * 资源线索列表
     */
    @POST("yk/clue/query_resource_clue_list.do")
    Observable<BaseData<ListRecordsEntity<InviteCustomBean>>> getCustomerList(@Body HashMap<String, String> map);
    /**
     * 邀请宣传物料
     *
     * @param map
     * @return
     */
    @GET("nk/partner/v4/find_category_list.do")
    Observable<BaseData<List<TierBean>>> getInviteTabDataList(@QueryMap HashMap<String, String> map);

    /**
     * Query parameters come only from the caller's map, so paging and filter keys are the caller's
     * job; an empty map sends the bare path, and a null map, key or value makes Retrofit throw
     * instead of sending.
     */
    @GET("yk/partner/v4/page_panner_share_posters.do")
    Observable<BaseData<PersonalInviteSharePosterBean>> getInviteSharePosterList(@QueryMap HashMap<String, String> map);

    /**
     * The image comes back as a single String inside BaseData rather than as bytes, so turning it
     * into a picture is left to the caller.
     */
    @GET("yk/partner/v4/get_share_poster_pic_with_qrcode.do")
    Observable<BaseData<String>> getInviteSharePosterBase64Img(@QueryMap HashMap<String, String> map);

    /**
     * Only a String comes back, and because the Observable is cold, the share is recorded only if
     * the caller subscribes.
     */
    @POST("yk/partner/v4/add_partner_share_record.do")
    Observable<BaseData<String>> commitShareCount(@Body HashMap<String, String> map);

    /**
     * Articles, videos and question-answer items follow the poster call's pattern: the same
     * query-map style, each with its own wrapper bean instead of a shared list type.
     */
    @GET("yk/partner/v4/page_panner_share_articles.do")
    Observable<BaseData<InviteArticleBean>> getInviteShareArticleList(@QueryMap HashMap<String, String> map);

    @GET("yk/partner/v4/page_panner_share_videos.do")
    Observable<BaseData<InviteVideoBean>> getInviteShareVideoList(@QueryMap HashMap<String, String> map);

    @GET("yk/partner/v4/page_panner_share_question_answers.do")
    Observable<BaseData<InviteQaBean>> getInviteShareQaList(@QueryMap HashMap<String, String> map);

    /**
     * Takes no parameters, so every call hits the same URL; the result is a plain List inside
     * BaseData.
     */
    @GET("nk/product/category/v4/first_list.do")
    Observable<BaseData<List<InviteBusinessBean>>> requestBusinessList();

    /**
     * Region data comes back as one InviteAreaBean rather than a list, and any filters travel in
     * the query map.
     */
    @GET("yk/clue/query_region.do")
    Observable<BaseData<InviteAreaBean>> requestAreaList(@QueryMap HashMap<String, String> map);

    /**
     * 动态列表
     */
    @POST("yk/partner/v4/dynamic_page.do")
    Observable<BaseData<ListRecordsEntity<InviteCustomBean>>> getClueList(@Body HashMap<String, String> map);

    /**
     * 动态线索详情
     */
    @POST("yk/partner/v4/dynamic_detail.do")
    Observable<BaseData<InviteCustomDetailsBean>> getClueDetails(@Body HashMap<String, String> map);
}
