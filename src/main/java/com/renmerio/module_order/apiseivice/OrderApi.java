/*
 * Declares the order module's HTTP endpoints as a Retrofit interface, which OrderApiHelp turns
 * into a working client against ConstantUrl.TEST_Order_URL. Every path is relative with no leading
 * slash, so it is appended to that base: yk/order/v2/find_detail.do becomes getAppBaseUrl() plus
 * /crisps-c-middle-service-api/yk/order/v2/find_detail.do. Methods returning Observable wrap
 * results in BaseData and send the request when subscribed, and again on each further
 * subscription. Methods returning Call wrap results in OrderBaseData and need execute or enqueue.
 * Some methods also carry an isNeedLoading header with the value need, which adds it to those
 * requests only.
 */
package com.renmerio.module_order.apiseivice;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.module_order.constant.OrderBaseData;
import com.renmerio.module_order.ui.entity.AnnexAgreementEntity;
import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;
import com.renmerio.module_order.ui.entity.BillingDetailsListEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.ContractServerEntity;
import com.renmerio.module_order.ui.entity.Dictionary;
import com.renmerio.module_order.ui.entity.EvaluateDetailEntity;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderBySheetEntity;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.OrderDetailEntity;
import com.renmerio.module_order.ui.entity.OrderTradeMarkEntity;
import com.renmerio.module_order.ui.entity.OrderTypeListEntity;
import com.renmerio.module_order.ui.entity.PayAmount;
import com.renmerio.module_order.ui.entity.PayInfo;
import com.renmerio.module_order.ui.entity.PreviewContractEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.renmerio.module_order.ui.entity.VoucherListWrap;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    @GET("yk/order/v2/find_detail.do")
    Observable<BaseData<OrderDetailEntity>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * The query key goes out exactly as identifierl, and the result comes back through a Call
     * rather than an Observable.
     */
    @GET("yk/offline_payments/v2/send_msg.do")
    Call<OrderBaseData<Object>> offLineSendMsg(@Query("identifierl") String identifierl, @Query("phone") String phone);

    /**
     * Looks up by the cusOrderId query key, while findContractUrl below sends orderId.
     */
    @GET("yk/order/select_contract_first_info.do")
    @Headers("isNeedLoading:need")
    Observable<BaseData<ContractInfo>> getContractInfo(@Query("cusOrderId") String cusOrderId);

    @GET("yk/order/find_contract_url.do")
    @Headers("isNeedLoading:need")
    Observable<BaseData<List<PreviewContractEntity>>> findContractUrl(@Query("orderId") String orderId);

    /**
     * Takes the order number rather than an id, and yields one entity where findContractUrl yields
     * a list.
     */
    @GET("yk/order/select_contract_by_no.do")
    Observable<BaseData<PreviewContractEntity>> cusOrderNoFindContractUrl(@Query("cusOrderNo") String cusOrderNo);

    @GET("yk/order/find_by_sheet_id.do")
    Observable<BaseData<OrderBySheetEntity>> findBySheet(@Query("sheetId") String sheetId);

    @GET("yk/order/find_cusOrder.do")
    Observable<BaseData<List<FindChildOrder>>> findChildOrder(@Query("cusOrderId") String cusOrderId);

    /**
     * The body is a single String, so the caller builds the whole payload before calling.
     */
    @POST("yk/order/cancel_order.do")
    Observable<BaseData<Object>> cancelOrder(@Body String body);

    @POST("yk/offline_payments/v2/get_identification_code.do")
    Call<OrderBaseData<String>> getIdentificationCode(@Body Map<String, Object> paramsMap);

    /**
     * Takes no parameters. Like the other Call methods here, execute() blocks and must run off the
     * Android main thread, while enqueue() calls back asynchronously.
     */
    @GET("nk/offline_payments/v2/credential_oney_id.do")
    Call<OrderBaseData<String>> getFieldId();

    @POST("yk/offline_payments/v2/upload_certificate.do")
    Call<OrderBaseData<Object>> uploadCertificate(@Body Map<String, Object> paramsMap);

    @POST("yk/offline_payments/v2/find_pay_money.do")
    Call<OrderBaseData<PayInfo>> findPayMoney(@Body Map<String, Object> paramsMap);

    @POST("yk/order_pay/v2/get_enable_money.do")
    Call<OrderBaseData<PayAmount>> findPayMoneyOnLine(@Body Map<String, Object> paramsMap);


    @POST("yk/offline_payments/v2/find_certificates.do")
    Call<OrderBaseData<VoucherListWrap>> voucherList(@Body Map<String, Object> paramsMap);

    /**
     * getCancelReason and findDictTier below hit the same path with the same code query and differ
     * only in wrapper and entity type, so a change to this endpoint must be made in both.
     */
    @GET("nk/dict/find_dict_tier.do")
    Observable<BaseData<OrderCancelReasonEntity>> getCancelReason(@Query("code") String code);

    @GET("nk/dict/find_dict_tier.do")
    Call<OrderBaseData<Dictionary>> findDictTier(@Query("code") String code);


    @POST("yk/order/confirm_order.do")
    @Headers("isNeedLoading:need")
    Observable<BaseData<Object>> confirmOrder(@Body String body);

    @Headers("isNeedLoading:need")
    @POST("yk/order/apply_contract.do")
    Observable<BaseData<Object>> applyContract(@Body String body);


    @POST("nk/evaluate/v2/add.do")
    Observable<BaseData<String>> addEvaluate(@Body String body);

    @POST("nk/evaluate/v2/find_detail.do")
    Observable<BaseData<EvaluateDetailEntity>> getEvaluationData(@Body String body);


    //数字签章
    @POST("yk/contract/user_auth.do")
    Observable<BaseData<String>> userAuth(@Body String body);

    @POST("yk/contract/sign.do")
    Observable<BaseData<String>> signContract(@Body String bodyString);


    @GET("nk/authentication/get_real_status.do")
    Observable<BaseData<RealStatusEntity>> getRealStatus(@Query("userId") String userId);

    /**
     * Paging and filter keys all come from the caller's map, and this method adds none of its own.
     */
    @POST("yk/contract/find_page.do")
    Observable<BaseData<ListEntity<ContractServerEntity>>> getContractList(@Body Map<String, Object> paramsMap);

    @POST("yk/attachment_agreement/v2/find_contract_page.do")
    Observable<BaseData<AnnexAgreementEntity>> getAnnexAgreementList(@Body Map<String, Object> paramsMap);
    /**
     * Sends both contractId and contractNo, and a null one is dropped from the query string.
     */
    @GET("yk/contract/contract_preview.do")
    Observable<BaseData<String>> previewConfirmContract(@Query("contractId") String contractId, @Query("contractNo") String contractNo);

    //  查询线下批量付款明细接口
    @GET("yk/order/batch_pay.do")
    Observable<BaseData<List<BatchPayDetailVosEntity>>> getBatchPay(@Query("cusOrderId") String cusOrderId);

    /**
     * Returns the same entity list type as getBatchPay but from the offline_payments path. The
     * Java parameter is named orderId yet is sent under the key cusOrderId.
     */
    @GET("yk/offline_payments/v2/order_pay_info.do")
    Observable<BaseData<List<BatchPayDetailVosEntity>>> batchList(@Query("cusOrderId") String orderId);
    //开始交易合同
    @Headers("isNeedLoading:need")
    @POST("yk/order/apply_trade_contract.do")
    Observable<BaseData<Object>> cusOrderId2ApplyContract(@Body String bodyString);
    //  付款-协议确认操作
    @POST("yk/order/agreement.do")
    Observable<BaseData<Object>> payAgreement(@Body String bodyString);

    /**
     * The result is declared as Object, so no typed entity is produced and callers must handle the
     * raw value.
     */
    @Headers("isNeedLoading:need")
    @POST("yk/order/get_order_track_list.do")
    Observable<BaseData<Object>> getOrderTrack(@Body String p_Data);

    //我的订单
    @POST("yk/order/v2/find_page.do")
    Observable<BaseData<OrderTypeListEntity>> getOrderList(@Body String p_Data);

    //计费明细
    @GET("yk/order/v2/find_pay_bill_details.do")
    Observable<BaseData<BillingDetailsListEntity>> payBillDetailsList(@Query("cusOrderId") String cusOrderId);


    //提交订单
    @Headers("isNeedLoading:need")
    @POST("yk/order/submit_order.do")
    Observable<BaseData<Object>> submitOrder(@Body String bodyString);

    /**
     * Shares the isNeedLoading header and the caller-built String body with submitOrder just
     * above.
     */
    @Headers("isNeedLoading:need")
    @POST("yk/order/update_sheet_status.do")
    Observable<BaseData<Object>> updateSheetStatus(@Body String bodyString);

    //商标详情
    @POST("yk/order/v2/find_trademark_details.do")
    Observable<BaseData<OrderTradeMarkEntity>> getTradeMarkDetailInfo(@Body String p_Data);

}
