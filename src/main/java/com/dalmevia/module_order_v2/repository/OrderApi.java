/*
 * Declares the Retrofit endpoints the order module calls: order submission and cancellation, cart
 * settlement and pricing, coupons, contracts, order and child-order queries, payment checks,
 * real-name status, dictionaries, recommendations, evaluations and a raffle record. getOrderPayApi
 * returns the implementation. Callers then get either a Call, which does nothing until it is
 * executed or enqueued, or an Observable, which sends the request on subscription. Every Call
 * result is wrapped in OrderBaseData and every Observable result in BaseData. Paths are relative
 * and resolve against the Retrofit instance's base URL.
 */
package com.dalmevia.module_order_v2.repository;

import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.dalmevia.module_order_v2.bean.ContractListItem;
import com.dalmevia.module_order_v2.bean.ContractTemplate;
import com.dalmevia.module_order_v2.bean.CusChildOrder;
import com.dalmevia.module_order_v2.bean.Dictionary;
import com.dalmevia.module_order_v2.bean.EvaluateDetailEntity;
import com.dalmevia.module_order_v2.bean.NTSBean;
import com.dalmevia.module_order_v2.bean.OrderBySheetBean;
import com.dalmevia.module_order_v2.bean.OrderDetailsBean;
import com.dalmevia.module_order_v2.bean.OrderListItem;
import com.dalmevia.module_order_v2.bean.PagingRows;
import com.dalmevia.module_order_v2.bean.PayState;
import com.dalmevia.module_order_v2.bean.PaymentSerial;
import com.dalmevia.module_order_v2.bean.RealStateBean;
import com.dalmevia.module_order_v2.bean.RecommendCommodity;
import com.dalmevia.module_order_v2.bean.SettlementPrice;
import com.dalmevia.module_order_v2.bean.SubmitResultOwn;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * POST endpoints take their parameters as a Map body, except the contract signing link and the two
 * evaluation calls, which take a raw String body. Key names are therefore set by callers and not
 * checked here. Results typed as Map or List of Map leave field lookup and casting to the caller.
 */
public interface OrderApi {

    /**
     * 获取订单相关接口
     */
    static OrderApi getOrderPayApi() {
        // Delegates to CpsRetrofitUtils.createDefaultApi, which supplies the Retrofit setup; every
        // endpoint below is invoked on the object this returns.
        return CpsRetrofitUtils.createDefaultApi(OrderApi.class);
    }

    /**
     * 立即提交订单
     */
    @POST("yk/order/v4/push_commit_order.do")
    Call<OrderBaseData<SubmitResultOwn>> submitOrderPush(@Body Map<String, Object> map);

    /**
     * 自主商城提交订单
     */
    @POST("yk/order/v4/autonomy_submit_order.do")
    Call<OrderBaseData<SubmitResultOwn>> submitOrderOwn(@Body Map<String, Object> map);

    /**
     * 购物车结算
     */
    @POST("yk/cart/v4/find_cart_product_goods.do")
    Call<OrderBaseData<List<Map>>> settlementInfo(@Body Map<String, Object> map);

    /**
     * 商品可用优惠券
     */
    @POST("nk/coupon/v2/find_order_coupon_v2_page.do")
    Call<OrderBaseData<Map>> useCouponList(@Body Map<String, Object> map);

    /**
     * 查询客户订单信息
     */
    @GET("yk/order/v4/cus_order_detail.do")
    Call<OrderBaseData<Map>> cusOrderInfo(@Query("cusOrderId") String cusOrderId);

    /**
     * 申请合同
     */
    @POST("yk/order/v4/apply_contract.do")
    Call<OrderBaseData<Object>> cusOrderId2ApplyContract(@Body Map<String, Object> cusOrder);

    /**
     * 查询订单对应的合同信息
     */
    @POST("yk/contract/v4/find_contract_template.do")
    Call<OrderBaseData<ContractTemplate>> contractTemplate(@Body Map<String, Object> cusOrder);


    /**
     * 获取电子合同签署链接
     */
    @POST("yk/contract_v2/sign.do")
    Call<OrderBaseData<String>> getSignContractLink(@Body String contractId);


    /**
     * 获取订单信息,进行渲染
     */
    @GET("yk/order/v4/find_order_details.do")
    Call< OrderBaseData<OrderDetailsBean>> getOrderDetail(@Query("orderId") String id);

    // 确认付款接口
    @POST("yk/orderFinance/v4/find_is_payment.do")
    Call<OrderBaseData<List<PayState>>> payState(@Body Map<String, Object> cusOrder);

    /**
     * 确认收货
     * */
    @POST("yk/order/v4/confirm_order.do")
    Call<OrderBaseData<Object>> confirmOrder(@Body Map<String, Object> map);

    /**
     * 取消订单
     */
    @POST("yk/order/v4/cancel_cus_order.do")
    Call<OrderBaseData<Object>> cancelOrder(@Body Map<String, Object> map);

    /**
     * 合同预览
     */
    @GET("yk/contract_v2/contract_preview.do")
    Call<OrderBaseData<String>> previewConfirmContract(@Query("contractId") String contractId ,
                                                              @Query("contractNo") String contractNo);

    /**
     * 结算价格计算
     */
    @POST("yk/orderFinance/v4/calculate_the_price.do")
    Call<OrderBaseData<SettlementPrice>> settlementPrice(@Body Map<String, Object> map);

    /**
     * 获取合同列表接口
     */
    @POST("yk/contract/v4/find_contract_page.do")
    Call<OrderBaseData<PagingRows<ContractListItem>>> getContractList(@Body Map<String, Object> map);

    /**
     * Paged order list: filter and page fields travel in the body map, and the rows come back
     * inside PagingRows, in the same shape as getContractList.
     */
    @POST("yk/order/v4/find_order_page.do")
    Call<OrderBaseData<PagingRows<OrderListItem>>> orderTypeList(@Body Map<String, Object> map);

    /**
     * 申请合同单一
     */
    @POST("yk/order/v4/apply_contract_one.do")
    Call<OrderBaseData<Object>> orderApplyContract(@Body Map<String, Object> map);

    /**
     * 操作电子合同单账单签署更新
     */
    @POST("yk/order/v3/user_confirm_origin.do")
    Call<OrderBaseData<Object>> updateSheetStatus(@Body Map<String, Object> map);

    /**
     * 货单详情
     */
    @GET("yk/order/v3/get_origin_by_id.do")
    Call<OrderBaseData<OrderBySheetBean>> findBySheetDetailsInfo(@Query("originOrderId")String originOrderId);
    /**
     * The value is sent as the cusOrderId query parameter, whatever the Java parameter is called,
     * and the response lists that order's child orders.
     */
    @GET("yk/order/find_cusOrder.do")
    Call<OrderBaseData<List<CusChildOrder>>> findChildOrder(@Query("cusOrderId") String originOrderId);

    /**
     * 查询是否需要实名认证
     */
    @GET("nk/authentication/get_real_status.do")
    Call<OrderBaseData<RealStateBean>> getRealStatus(@Query("userId") String userId);

    /**
     * nts编辑查询
     */
    @GET("yk/order/v2/get_order_nts_track_info.do")
    Observable<BaseData<NTSBean>> getOrderNTSTracks(@QueryMap Map<String, Object> options);


    /**
     * 获取配置信息
     */
    @GET("nk/dict/find_dict_tier.do")
    Call<OrderBaseData<Dictionary>> findDict(@Query("code") String code);


    // 推荐商品列表
    @POST("nk/service/goods/v4/find_recommend.do")
    Call<OrderBaseData<List<RecommendCommodity>>> recommendList(@Body Map<String, Object> map);

    /**
     * 根据id获取支付流水号
     */
    @POST("yk/financialCenter/v4/get_payment_seriale_no.do")
    Call<OrderBaseData<PaymentSerial>> getPaymentSerialNo(@Body Map<String, Object> map);

    /**
     * 查询账单付款明细
     */
    @POST("yk/orderFinance/v4/bill_payment_details.do")
    Call<OrderBaseData<List< Map >>> billPaymentDetails(@Body Map<String, Object> util);


    /**
     * 提交评价
     */
    @POST("nk/evaluate/v2/add.do")
    Observable<BaseData<String>> addEvaluate(@Body String json);

    /**
     * 获取评价详情
     */
    @POST("nk/evaluate/v2/find_detail.do")
    Observable<BaseData<EvaluateDetailEntity>> getEvaluationData(@Body String json);


    /**
     * The path is used exactly as written, with no .do suffix. Because this returns an Observable,
     * the POST happens only when a subscriber attaches, and each new subscription sends it again.
     */
    @POST("yk/raffle/add_times_record")
    Observable<BaseData<String>> getPaySuccessActivityInfo(@Body Map<String,Object> params);
}
