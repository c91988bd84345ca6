/*
 * Gathers the order-detail screen's network calls behind one BaseModel. Most methods just forward
 * their arguments to static helpers in BaseOrderRequest, so the behaviour for batch pay, child
 * orders, cancel reasons, cancelling, pay agreement, confirmation, contract info, real status,
 * signing and contract applying lives there. Only order detail and billing details call the order
 * API here. Order detail alone also broadcasts its failure code on a LiveEventBus channel before
 * invoking the callback.
 */
package com.renmerio.module_order.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.activity.base.BaseOrderRequest;
import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;
import com.renmerio.module_order.ui.entity.BillingDetailsListEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.OrderDetailEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class OrderDetailRequest extends BaseModel {

    /**
     * Loads one order by id. On either failure path it first posts the integer code to the
     * orderDetailDataNetWorkDefault bus key and then calls onFailure, so observers of that key
     * learn the code even though the CallBack only receives the message.
     */
    public void getOrderDetail(String orderId, CallBack<OrderDetailEntity> callBack) {
        OrderApiHelp.getOrderApi().getOrderDetail(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<OrderDetailEntity>() {
                    @Override
                    protected void onSuccess(OrderDetailEntity orderDetailEntity) {
                        callBack.onSuccess(orderDetailEntity);
                    }

                    @Override
                    public void onFail(BaseData<OrderDetailEntity> baseData) {
                        // Here the posted code comes from the response body, whereas onError below
                        // posts the code the error consumer supplies.
                        LiveEventBus.get("orderDetailDataNetWorkDefault", Integer.class).post(baseData.getCode());
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("orderDetailDataNetWorkDefault", Integer.class).post(code);
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * This and the following forwarding methods add no logic; their arguments and callbacks pass
     * straight to the matching BaseOrderRequest method.
     */
    public void getBatchPay(String orderId, CallBack<List<BatchPayDetailVosEntity>> batchPayCallBack) {
        BaseOrderRequest.getBatchPay(orderId, batchPayCallBack);
    }

    public void findChildOrder(String orderIdReq, CallBack<List<FindChildOrder>> callBackList) {
        BaseOrderRequest.findChildOrder(orderIdReq, callBackList);
    }

    public void getOrderCancelReason(CallBack<OrderCancelReasonEntity> reasonEntityCallBack) {
        BaseOrderRequest.getOrderCancelReason(reasonEntityCallBack);
    }

    /**
     * The cancel, pay-agreement, confirm, sign and apply calls all take a prebuilt JSON string,
     * and building that string is the caller's job.
     */
    public void cancelOrder(String json, CallBack<Object> cancelOrderEntityCallBack) {
        BaseOrderRequest.cancelOrder(json, cancelOrderEntityCallBack);
    }

    public void payAgreement(String json, CallBack<Object> payAgreementCallBack) {
        BaseOrderRequest.payAgreement(json, payAgreementCallBack);
    }

    public void confirmOrder(String json, CallBack<Object> confirmCallBack) {
        BaseOrderRequest.confirmOrder(json, confirmCallBack);
    }

    /**
     * Keyed by cusOrderId, not by the orderId that getOrderDetail takes.
     */
    public void getContractInfo(String cusOrderId, CallBack<ContractInfo> contractInfoCallBack) {
        BaseOrderRequest.getContractInfo(cusOrderId, contractInfoCallBack);
    }

    public void getRealStatus(String userId, CallBack<RealStatusEntity> callBack) {
        BaseOrderRequest.getRealStatus(userId, callBack);
    }

    public void signContract(String jsonBody, CallBack<String> signContractCallBack) {
        BaseOrderRequest.signContract(jsonBody, signContractCallBack);
    }

    public void applyContract(String json, CallBack<Object> applyContractCallBack) {
        BaseOrderRequest.applyContract(json, applyContractCallBack);
    }

    /**
     * Calls the order API's payBillDetailsList endpoint and returns the whole
     * BillingDetailsListEntity. Unlike getOrderDetail, it posts nothing to the event bus, and both
     * failure paths pass only the message.
     */
    public void getPayBillDetailsList(String cusOrderId, CallBack<BillingDetailsListEntity> callBack) {
        OrderApiHelp.getOrderApi().payBillDetailsList(cusOrderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<BillingDetailsListEntity>() {
                    @Override
                    protected void onSuccess(BillingDetailsListEntity billingDetailsListEntity) {
                        callBack.onSuccess(billingDetailsListEntity);
                    }

                    @Override
                    public void onFail(BaseData<BillingDetailsListEntity> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

}
