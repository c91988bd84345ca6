/*
 * Retrofit calls behind the personal center: profile update, user verification, logout and account
 * cancellation, navigation and banner slots, planner lookup and binding, order, evaluation and
 * wallet counts, and membership and certification info. Two static factories build implementations
 * through CpsRetrofitUtils, one with its default base URL and one rooted at the app base URL plus
 * a fixed service path, so the same relative paths can reach different services. Each call returns
 * a cold Observable that sends its request on subscription.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.NavigationGroup;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.module_individual.ui.ProvinceData;
import com.renmerio.module_individual.ui.bean.AdBean;
import com.renmerio.module_individual.ui.bean.CertifyBaseInfoBean;
import com.renmerio.module_individual.ui.bean.CpsRealStatusEntity;
import com.renmerio.module_individual.ui.bean.EvaCount;
import com.renmerio.module_individual.ui.bean.FindNumberBean;
import com.renmerio.module_individual.ui.bean.IndividualNavBean;
import com.renmerio.module_individual.ui.bean.InvitationCodeEntity;
import com.renmerio.module_individual.ui.bean.MemberInfo;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.bean.OrderStatusNumBean;
import com.renmerio.module_individual.ui.bean.PersonalCollectWalletNumberBean;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * None of the paths here starts with a slash, so Retrofit appends each one to the base URL's path
 * and the service prefix from getPersonApiBaseUrl is kept; a leading slash would drop it.
 */
public interface PersonApi {

    /**
     * Delegates entirely to CpsRetrofitUtils.createDefaultApi, so the base URL and client settings
     * are whatever that helper supplies.
     */
    static PersonApi getPersonApi (){
        return CpsRetrofitUtils.createDefaultApi(PersonApi.class);
    }

    /**
     * The service path ends in a slash because Retrofit resolves relative paths against the base
     * URL's last '/'; without it, the final segment would be replaced by each request path.
     */
    static PersonApi getPersonApiBaseUrl (){
        return CpsRetrofitUtils.createApi( CpsConstant.getAppBaseUrl()+"/crisps-c-middle-independent/",PersonApi.class);
    }

    //修改个人信息
    @Headers({"isNeedLoading:need"})
    @POST("nk/my/updateUserInfo.do")
    Observable<BaseData<String>> upPersonInfo(@Body HashMap<String, String> map);

    /**
     * Shares its endpoint and query with provinceData below; the call is declared twice so the
     * same response can be parsed into TierBean here and ProvinceData there.
     */
    @GET("nk/dict/find_dict_tier.do")
    Observable<BaseData<TierBean>> tier(@Query("code") String code);

    //验证用户
    @GET("nk/my/verifyUser.do")
    Observable<BaseData<String>> verifyUser(@Query("no") int no);

    //退出登录
    @GET("nk/authentication/login_out.do")
    Observable<BaseData<String>> loginOut(@Query("token") String token);

    //常用功能导航接口
    @POST("nk/my/allNavigation.do")
    Observable<BaseData<IndividualNavBean>> myAllNavigation(@Body HashMap<String, Object> requestMap);

    //我的页广告位
    @GET("nk/my/get_my_home_banner.do")
    Observable<BaseData<List<AdBean>>> myBanner(@Query("code") String code);

    //我的定制规划师接口
    @POST("nk/planner/v4/my_proprietary.do")
    Observable<BaseData<MyPlanner>> myProprietary(@Body Map<String, Object> map);

    //改变定制规划师接口
    @POST("nk/planner/v4/bind_planner.do")
    Observable<BaseData<Object>> changeMyPlanner(@Body Map<String, Object> map);

    //推荐专属规划师列表
    @POST("nk/planner/v4/recommend_exclusive.do")
    Observable<BaseData<List<MyPlanner>>> getPlannerList(@Body Map<String, Object> map);

    //拒绝推荐专属规划师
    @POST("nk/planner/v4/user_refuse.do")
    Observable<BaseData<Object>> cancelChangeMyPlanner(@Body Map<String, Object> map);

    //我的种子规划师
    @POST("nk/planner/v4/find_seep_planner.do")
    Observable<BaseData<Map<String, Object>>> findSeepPlanner(@Body Map<String, Object> map);

    //我的定制平台规划师
    @POST("nk/planner/v4/find_stand_planner.do")
    Observable<BaseData<MyPlanner>> findStandPlanner(@Body Map<String, Object> map);

    /**
     * Same path and query as tier; only the declared result type changes, so the converter maps
     * the response into ProvinceData.
     */
    @GET("nk/dict/find_dict_tier.do")
    Observable<BaseData<ProvinceData>> provinceData(@Query("code") String code);

    //发送验证码
    @POST("nk/authentication/send_sms_code.do")
    Observable<BaseData<Object>> sendSms(@Body Map<String, Object> map);

    //获取邀请码
    @GET("yk/invitation_code/v1/get_code.do")
    Observable<BaseData<InvitationCodeEntity>> getInvitationCode();

    //注销账号
    @GET("nk/authentication/v1/cancel_user.do")
    Observable<BaseData<Object>> logOff(@Query("id") String id, @Query("smsCode") String smsCode, @Query("remark") String remark);

    /**
     * 认证状态
     */
    @GET("nk/authentication/get_real_status.do")
    Observable<BaseData<CpsRealStatusEntity>> getRealStatus(@Query("userId") String userId);

    /**
     * The count arrives as a String, not a number, so callers parse it before any arithmetic;
     * unlike the evaluation count below, this call sends no user id.
     */
    @GET("yk/order/v2/getAfterSaleCount.do")
    Observable<BaseData<String>> getAfterSaleCount();

    /**
     * Sends userId as a query parameter and, like the after-sale count, returns the number as a
     * String.
     */
    @GET("yk/order/v2/stay_evaluation_num.do")
    Observable<BaseData<String>> getOrderEvaluationNum(@Query("userId") String userId);

    /**
     * Returns every order status count in one OrderStatusNumBean rather than one call per status.
     */
    @GET("yk/order/v4/get_order_status_num.do")
    Observable<BaseData<OrderStatusNumBean>> getOrderStatusCount();

    /**
     * Query keys come from the caller's map, and the answer is a Boolean inside BaseData rather
     * than a status string.
     */
    @GET("yk/wallet/v1/select_password.do")
    Observable<BaseData<Boolean>> requestPayPassWordStatus(@QueryMap HashMap<String, String> map);

    /**
     * 综合数量统计
     */
    @GET("nk/my/comprehensive_quantity_statistics.do")
    Observable<BaseData<PersonalCollectWalletNumberBean>> requestPersonalCollectWalletNumberBean(@Query("userId") String userId);

    /**
     * 查询会员信息
     */
    @POST("yk/memberCenter/v1/get_list_user_member_bind_v2.do")
    Observable<BaseData<List<MemberInfo>>> getMemberInfo(@Body String[] mixtureNoList);

    /**
     * 查询认证基本信息
     */
    @POST("yk/certify/v1/qry_certify_base_info.do")
    Observable<BaseData<CertifyBaseInfoBean>> findCertifyBaseInfo(@Body Map<String, Object> params);

    /**
     * 用户授权
     */
    @POST("yk/contract_v2/user_auth.do")
    Observable<BaseData<String>> userAuth(@Body String customerId);

    /**
     * 查询导航入口按照分组
     */
    @POST("nk/home/v4/find_navigation_by_category.do")
    Observable<BaseData<List<NavigationGroup>>> findNavigationByCategory(@Body Map<String, Object> params);

    /**
     * 查询我的积分和经验
     */
    @POST("nk/enterprise/member/v1/get_integral_and_experience.do")
    Observable<BaseData<FindNumberBean>> findNumber(@Body Map<String, Object> params);

    /**
     * 评价相关的数量
     */
    @POST("nk/evaluate/v4/census_num.do")
    Observable<BaseData<EvaCount>> getEvaCount(@Body Map<String, Object> params);
}
