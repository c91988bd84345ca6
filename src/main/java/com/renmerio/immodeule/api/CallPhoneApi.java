/*
 * Retrofit declarations for the call-center flow. They bind hidden numbers for new and existing
 * users, fetch a planner's phone information, page through merchant user details, get the real
 * number for an encrypted one, and find work orders by customer. The two hidden-number calls
 * differ only in their yk and nk path prefixes. CallPhoneHttp creates each call against its own
 * SDKUtil base URL. PageList is used without an import, so it resolves from this package.
 */
package com.renmerio.immodeule.api;

import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.immodeule.base.BizByKeywordResVo;
import com.renmerio.immodeule.base.CallPhoneBean;
import com.renmerio.immodeule.base.CallPhoneInfoBean;
import com.renmerio.immodeule.base.UserPhoneEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The GET calls pass their single argument as a query parameter. getbziByCustomerId sends its
 * keyword argument under the name userId.
 */
public interface CallPhoneApi {

    /**
     * 案场-呼叫中心-获取新用户隐号
     * @param info
     * @return
     */
    @POST("yk/outbound/shupiancall/bind_hidden.do")
    Observable<BaseResponse<CallPhoneBean>> getNewUserPhone(@Body ReqVo info);

    /**
     * SCRM - 呼叫中心-获取老用户隐号
     * @param info
     * @return
     */
    @POST("nk/outbound/shupiancall/bind_hidden.do")
    Observable<BaseResponse<CallPhoneBean>> getUserPhoneSP(@Body ReqVo info);

    /**
     * 根据规划师用户ID获取电话和FSC
     * @param userId
     * @return
     */
    @GET("service/yk/user/v1/info.do")
    Observable<BaseResponse<CallPhoneInfoBean>> getInfo(@Query("id") String userId);

    /**
     * SCRM -呼叫中心-获取老用户详情
     * @param params
     * @return
     */
    @POST("nk/merchant/user/v3/get_mch_user_info_with_page.do")
    Observable<BaseResponse<PageList<UserPhoneEntity>>> getUserPhone(@Body HashMap<String, Object> params);


    /**
     * 案场-呼叫中心-获取老用户详情
     * @param params
     * @return
     */
    @POST("nk/merchant/user/external/v1/get_mch_user_page_for_es.do")
    Observable<BaseResponse<PageList<UserPhoneEntity>>> getUserPage(@Body HashMap<String,Object> params);
    /**
     * SCRM -呼叫中心-获取解密电话数字
     * @param params
     * @return
     */
    @POST("yk/biz_business/v1/show_real_phone.do")
    Observable<BaseResponse<String>> getPhoneNum(@Body HashMap<String, Object> params);


    /**
     * 通过客户id查询工单
     * @param keyword
     * @return
     */
   @GET("yk/biz_business/v1/find_biz_by_customer_id.do")
    Observable<BaseResponse<BizByKeywordResVo>> getbziByCustomerId(@Query("userId") String keyword);
}
