/*
 * A second Retrofit interface, covering listing, adding, editing and deleting common phrases, the
 * business tree lookup, free-form GET and POST by full URL, and fetching route data. UserFulHelper
 * builds the parameter maps for most of these calls. Like ApiService, it holds no state, and each
 * call waits until its Observable is subscribed.
 */
package com.renmerio.imuikit.api;

import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.renmerio.imuikit.bean.NewCommonMsgBean;
import com.renmerio.imuikit.bean.RouterBean;
import com.renmerio.imuikit.bean.SpCommonMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UsefulExpressionsApi {

    @POST("api/v1/imserver/commonmsg/list_common_msg.do")
    Observable<BaseResponse<List<CommonMsgBean>>> queryListComments(@Body HashMap<String, String> params);

    /**
     * Same endpoint as queryListComments; only the bean type the JSON list is parsed into differs,
     * so one server reply can be read with either model.
     */
    @POST("api/v1/imserver/commonmsg/list_common_msg.do")
    Observable<BaseResponse<List<NewCommonMsgBean>>> queryListNewComments(@Body HashMap<String, String> params);

    @POST("api/v1/imserver/commonmsg/remove_common_msg.do")
    Observable<BaseResponse<String>> deleteComments(@Body HashMap<String, String> params);

    @POST("api/v1/imserver/commonmsg/modify_common_msg.do")
    Observable<BaseResponse<String>> editComments(@Body HashMap<String, String> params);

    @POST("api/v1/imserver/commonmsg/add_common_msg.do")
    Observable<BaseResponse<String>> addComments(@Body HashMap<String, String> params);

    /**
     * 获取业务树（一级、二级）
     */
    @POST("yk/biz_business/v1/getTreeBook.do")
    Observable<BaseResponse<List<SpCommonMsgBean>>> getTreeBook(@Body HashMap<String, String> paramsMap);

    /**
     * 通过url和参数获取返回的对象。
     *
     * @param url    请求链接
     * @param params query参数
     * @return BaseResponse<Object>
     */
    @GET
    Observable<BaseResponse<Object>> getRequest(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Mirrors getRequest but sends the map as the JSON body rather than as query parameters;
     * Object values allow mixed value types.
     */
    @POST
    Observable<BaseResponse<Object>> postRequest(@Url String url, @Body Map<String, Object> params);

    /**
     * 获取app的路由信息
     *
     * @param params query参数
     * @return BaseResponse<List<RouterBean>>
     */
    @GET("api/v1/extra/platform/message/list")
    Observable<BaseResponse<List<RouterBean>>>getRouteData(@QueryMap Map<String, String> params);

}
