/*
 * Retrofit declarations for registering a visitor and getting the regular visitor record. Both
 * POST a string map built by RegVisitorHttp.
 */
package com.renmerio.immodeule.api;

import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.imuikit.bean.RegularVisitorBean;
import com.renmerio.imuikit.bean.VisitorBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegVisitorApi {


    /**
     * 注册访客
     * @return
     */
    @POST("nk/api/v1/imserver/msg_user/reg_visitor.do")
    Observable<BaseResponse<VisitorBean>> regVisitor(@Body HashMap<String,String> params);


    /**
     * 获取正式访客
     * @return
     */
    @POST("api/v1/imserver/msg_user/regular_visitor.do")
    Observable<BaseResponse<RegularVisitorBean>> regularVisitor(@Body HashMap<String,String> params);
}
