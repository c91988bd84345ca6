/*
 * Declares Retrofit endpoints for the IM kit. Each method turns a HashMap or query values into one
 * HTTP request and returns the JSON reply wrapped in BaseResponse through an RxJava Observable.
 * Relative paths resolve against the base URL the service is created with, and methods taking @Url
 * replace that with a full address from the caller. The interface holds no state, and with
 * Retrofit's RxJava adapter a request runs only once the returned Observable is subscribed to.
 */
package com.renmerio.imuikit.api;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.imuikit.bean.BindWechatBean;
import com.renmerio.imuikit.bean.PageList;
import com.renmerio.imuikit.bean.PushOrderCheckBean;
import com.renmerio.imuikit.bean.RegularVisitorBean;
import com.renmerio.imuikit.bean.RouterBean;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.bean.VisitorBean;
import com.renmerio.imuikit.bean.quickquiz.QuickQuizBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The body map has Object values, unlike the other POSTs here, so numbers or booleans can be
     * sent without first turning them into strings; the reply carries only an Integer.
     */
    @POST("nk/evaluate/v4/find_status.do")
    Observable<BaseResponse<Integer>> findStatus(@Body HashMap<String, Object> params);

    /**
     * 注册访客
     *
     * @param map map params
     * @return BaseResponse<VisitorBean>
     */
    @POST("nk/api/v1/imserver/msg_user/reg_visitor.do")
    Observable<BaseResponse<VisitorBean>> regVisitor(@Body HashMap<String, String> map);

    /**
     * 获取用户 会话列表
     *
     * @param map map params
     * @return Observable<BaseResponse<PageListData<RecentContact>>>
     */
    @POST("api/v1/imserver/msg_group/get_msg_list.do")
    Observable<BaseResponse<PageListData<RecentContact>>> queryRecentContacts(@Body HashMap<String, String> map);

    /**
     * Posts the map as the JSON body to the regular_visitor path and parses the reply into
     * RegularVisitorBean.
     */
    @POST("api/v1/imserver/msg_user/regular_visitor.do")
    Observable<BaseResponse<RegularVisitorBean>> regularVisitor(@Body HashMap<String, String> map);

    /**
     * A GET to the push-order validation path with customerId as the only query parameter; the
     * state field of the returned PushOrderCheckBean carries the check result.
     */
    @GET("yk/biz_business/validate/v1/validate_push_order.do")
    Observable<BaseResponse<PushOrderCheckBean>> getTreeBookByCodes(@Query("customerId") String customerId);

    /**
     * app获取快捷回复配置列表信息
     *
     * @param map 入参
     * @return BaseResponse<PageList<QuickQuizBean>>
     */
    @POST("title/page")
    Observable<BaseResponse<PageList<QuickQuizBean>>> getQuickQuizList(@Body HashMap<String, String> map);

    /**
     * 获取l路由配置信息
     */
    @GET
    Observable<BaseResponse<List<RouterBean>>> getAllRouter(@Url String urlStr);

    /**
     * A generic GET: urlStr overrides the base URL and every map entry becomes a query parameter;
     * the untyped Object payload leaves parsing to the caller.
     */
    @GET
    Observable<BaseResponse<Object>> netGetRequest( @Url String urlStr, @QueryMap HashMap<String, String> map);

    /**
     * The POST counterpart of netGetRequest, which sends the map as the request body instead of as
     * query parameters.
     */
    @POST
    Observable<BaseResponse<Object>> netPostRequest(@Url String urlStr, @Body HashMap<String, String> map);

    /**
     * The reply splits receivers into failed and successful lists in SendMessageBean, so one call
     * can partly succeed.
     */
    @POST("api/v1/imserver/msg_ope/send_msg.do")
    Observable<BaseResponse<SendMessageBean>> sendNetMsg(@Body HashMap<String, String> params);

    /**
     * 查询是否绑定微信
     *
     * @param imSource query参数
     */
    @GET("yk/remote_biz/v2/query_bind_wechat.do")
    Observable<BaseResponse<BindWechatBean>> queryBindWechat(@QueryMap HashMap<String, String> imSource);

    /**
     * This and the next two methods post to the same commonmsg add, remove and modify paths that
     * UsefulExpressionsApi declares; UserFulHelper calls the UsefulExpressionsApi versions.
     */
    @POST("api/v1/imserver/commonmsg/add_common_msg.do")
    Observable<BaseResponse<String>> addComments(@Body HashMap<String, String> params);

    @POST("api/v1/imserver/commonmsg/remove_common_msg.do")
    Observable<BaseResponse<String>> deleteComments(@Body HashMap<String, String> params);

    @POST("api/v1/imserver/commonmsg/modify_common_msg.do")
    Observable<BaseResponse<String>> editComments(@Body HashMap<String, String> params);
}
