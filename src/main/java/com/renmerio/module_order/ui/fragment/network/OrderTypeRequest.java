/*
 * Sends order requests and hands their results to a CallBack. The order-list and bill-details
 * calls are built here with OrderApiHelp and Transformer.switchSchedulers. Business failures from
 * both calls go to callBack.onFailure with the response message. Transport errors are handled
 * differently by the two calls. The remaining methods pass their arguments unchanged to the
 * matching static method of BaseOrderRequest. No state is kept between calls.
 */
package com.renmerio.module_order.ui.fragment.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.activity.base.BaseOrderRequest;
import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;
import com.renmerio.module_order.ui.entity.BillingDetailsListEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.OrderTypeListEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class OrderTypeRequest extends BaseModel {
    /**
     * Success gives the parsed entity to callBack.onSuccess, and a failed business response gives
     * its message to callBack.onFailure. A transport error never reaches the callback, so a caller
     * that waits only on the callback gets no reply for it.
     */
    public void getOrderListData(String params, CallBack<OrderTypeListEntity> callBack){
        OrderApiHelp.getOrderApi()
                .getOrderList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<OrderTypeListEntity>() {
                    @Override
                    protected void onSuccess(OrderTypeListEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<OrderTypeListEntity> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // The error code is posted as an Integer on the "orderErrorCode" bus key,
                        // so the error reaches whoever observes that key with that type.
                        LiveEventBus.get("orderErrorCode",Integer.class)
                                .post(errorCode);
                    }
                }).isDisposed();
    }

    /**
     * Same flow as getOrderListData, except transport errors go to callBack.onFailure and are not
     * posted on the bus.
     */
    public void getPayBillDetailsList(String cusOrderId, CallBack<BillingDetailsListEntity> callBack){
        OrderApiHelp.getOrderApi()
                .payBillDetailsList(cusOrderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<BillingDetailsListEntity>() {
                    @Override
                    protected void onSuccess(BillingDetailsListEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<BillingDetailsListEntity> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    // After a transport error the callback receives the error message.
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callBack.onFailure(errorMessage);
                    }
                }).isDisposed();
    }

    /**
     * This method and all the ones below it hold no logic of their own. Errors and threading for
     * them are whatever BaseOrderRequest does.
     */
    public void getBatchPay(String cusOrderId, CallBack<List<BatchPayDetailVosEntity>> callBack){
        BaseOrderRequest.getBatchPay(cusOrderId, callBack);
    }

    public void findChildOrder(String cusOrderId, CallBack<List<FindChildOrder>> callBack){
        BaseOrderRequest.findChildOrder(cusOrderId, callBack);
    }

    public void getOrderCancelReason( CallBack<OrderCancelReasonEntity> reasonEntityCallBack){
        BaseOrderRequest.getOrderCancelReason(reasonEntityCallBack);
    }

    /**
     * The body string is passed on as given. The caller must already have serialized it, as the
     * view model does with Gson for the contract calls.
     */
    public void cancelOrder(String cancelBody ,CallBack<Object> cancelCallBack){
        BaseOrderRequest.cancelOrder(cancelBody,cancelCallBack);
    }

    public void payAgreement(String cancelBody ,CallBack<Object> payAgreementCallBack){
        BaseOrderRequest.payAgreement(cancelBody ,payAgreementCallBack);
    }

    /**
     * Like cancelOrder, this passes its body string to BaseOrderRequest unchanged.
     */
    public void confirmOrder(String cancelBody ,CallBack<Object> confirmOrderCallBack){
        BaseOrderRequest.confirmOrder(cancelBody ,confirmOrderCallBack);
    }

    public void getContractInfo(String cusOrderId , CallBack<ContractInfo> contractInfoCallBack){
        BaseOrderRequest.getContractInfo(cusOrderId ,contractInfoCallBack);
    }

    public void getRealStatus(String userId , CallBack<RealStatusEntity> realStatusEntityCallBack){
        BaseOrderRequest.getRealStatus(userId ,realStatusEntityCallBack);
    }

    /**
     * Unlike the other actions here, this callback is typed to a String result.
     */
    public void signContract(String contractBody , CallBack<String> signContractCallBack){
        BaseOrderRequest.signContract(contractBody ,signContractCallBack);
    }

    public void applyContract(String contractBody , CallBack<Object> applyContractCallBack){
        BaseOrderRequest.applyContract(contractBody ,applyContractCallBack);
    }
}
