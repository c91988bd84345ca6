/*
 * Declares the Retrofit endpoints for order coupons, settlement and order submission. Each one is
 * a POST whose HashMap argument becomes the request body, and the reply arrives as a
 * BaseData-wrapped RxJava Observable. Callers get an implementation from getOrderPayApi and then
 * subscribe to fire the request.
 */
package com.dalmevia.flutter.reform.server;

import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.SettleSubmitOrderResultBean;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderPayApi {

    /**
     * Builds the implementation through the shared default API setup, so each relative path below
     * resolves against that setup's base URL.
     */
    static OrderPayApi getOrderPayApi () {
        return CpsRetrofitUtils.createDefaultApi(OrderPayApi.class);
    }

    @POST("nk/coupon/v2/find_order_coupon_v2_page.do")
    Observable<BaseData<CouponBean>> getOrderCouponList(@Body HashMap<String, Object> parmaters);

    @POST("yk/settle/v3/settle_order_by_unsubmit.do")
    Observable<BaseData<ConfirmOrderBean>> getOrderSettleInfo(@Body HashMap<String, Object> parmaters);

    @POST("yk/order/v3/commit_order.do")
    Observable<BaseData<SettleSubmitOrderResultBean>> commitOrderBySettle(@Body HashMap<String, Object> commitOrder);

    @POST("yk/order/v2/submit_order.do")
    Observable<BaseData<SettleSubmitOrderResultBean>> submitOrderBySettle(@Body HashMap<String, Object> commitOrder);

}
