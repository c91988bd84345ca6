/*
 * Retrofit declarations for three POST endpoints used for calling: two bind calls that take a
 * ReqVo body, and one paged user-info lookup that takes a map body. Each returns an RxJava
 * Observable of BaseResponse, and the base URL is supplied when the service is created.
 */
package com.renmerio.imrtc.api;

import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.imrtc.callbean.CallPhoneBean;
import com.renmerio.imrtc.callbean.UserPhoneEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CallPhoneApi {
    @POST("yk/outbound/shupiancall/bind_hidden.do")
    Observable<BaseResponse<CallPhoneBean>> getNewUserPhone(@Body ReqVo session);

    @POST("nk/merchant/user/v3/get_mch_user_info_with_page.do")
    Observable<BaseResponse<PageList<UserPhoneEntity>>> getUserPhone(@Body HashMap<String, Object> request);

    @POST("nk/outbound/shupiancall/bind_hidden.do")
    Observable<BaseResponse<CallPhoneBean>> getUserPhoneSP(@Body ReqVo session);
}
