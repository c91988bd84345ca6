/*
 * Wraps order-module endpoints from OrderApiHelp as static fire-and-forget calls. The caller
 * passes request parameters and a CallBack. The Observable from getOrderApi() is composed with
 * Transformer.switchSchedulers() and subscribed, and the outcome reaches the caller only through
 * that CallBack. No state is kept between calls and the methods do not depend on one another, so
 * they can be called in any order. Every method except userAuth picks one of two toasts from the
 * error code before forwarding errorMsg, while userAuth forwards errorMsg with no toast.
 */
package com.renmerio.module_order.ui.activity.base;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.List;

/**
 * Static wrappers around OrderApiHelp requests, each reporting back through a CallBack. Every
 * request follows the same pattern. A business failure forwards only the server message and shows
 * no toast. A transport error shows a toast and also forwards errorMsg.
 */
public class BaseOrderRequest {
    /**
     * Requests the batch-payment detail list for orderId and passes the list from the response to
     * callBack as it is, with no filtering or null check here.
     */
    public static void getBatchPay(String orderId, CallBack<List<BatchPayDetailVosEntity>> callBack) {
        // A new Observable is built and subscribed on every call, so two calls with the same
        // orderId send two requests, and each fires its own callback.
        OrderApiHelp.getOrderApi().getBatchPay(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<BatchPayDetailVosEntity>>() {
                    // BaseConsumer decides whether a response counts as success or business
                    // failure, and this override only relays the unwrapped data.
                    @Override
                    protected void onSuccess(List<BatchPayDetailVosEntity> data) {
                        callBack.onSuccess(data);
                    }

                    // Receives the whole BaseData wrapper, but only its message reaches the
                    // caller, and any code or data inside it is dropped.
                    @Override
                    public void onFail(BaseData<List<BatchPayDetailVosEntity>> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    // The toast is shown first and callBack.onFailure is then called with the same
                    // errorMsg, so the caller gets one failure path for both business and
                    // transport errors.
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Example: errorCode -1 or -2 shows the toast asking the user to check the
                        // network; 0, 500 or any other value shows the server-error toast asking
                        // to retry later.
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        // Reached after either toast branch, so the CallBack learns of the failure
                        // whatever the code was.
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Fetches the child orders of orderId, with the same success, business-failure and error
     * routing as getBatchPay, and hands the list to callBack unchanged.
     */
    public static void findChildOrder(String orderId, CallBack<List<FindChildOrder>> callBack) {
        // The Disposable from subscribe is not returned to the caller, and the trailing
        // isDisposed() only reads its state with the result ignored, so callers have no handle to
        // cancel the request.
        OrderApiHelp.getOrderApi().findChildOrder(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<FindChildOrder>>() {
                    @Override
                    protected void onSuccess(List<FindChildOrder> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<List<FindChildOrder>> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Takes no identifier: every call asks getCancelReason with the same fixed key
     * "CUS_ORDER_CANCEL_REASON".
     */
    public static void getOrderCancelReason(CallBack<OrderCancelReasonEntity> reasonEntityCallBack) {
        OrderApiHelp.getOrderApi().getCancelReason("CUS_ORDER_CANCEL_REASON")
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<OrderCancelReasonEntity>() {
                    @Override
                    protected void onSuccess(OrderCancelReasonEntity data) {
                        reasonEntityCallBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<OrderCancelReasonEntity> data) {
                        // Only the server message is relayed, so reasonEntityCallBack gets a
                        // String on failure and an OrderCancelReasonEntity on success.
                        reasonEntityCallBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        reasonEntityCallBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * jsonBody is passed to cancelOrder unchanged, so the caller must build the request body
     * itself. The success payload is typed as Object and forwarded without inspection.
     */
    public static void cancelOrder(String jsonBody, CallBack<Object> callBack) {
        OrderApiHelp.getOrderApi().cancelOrder(jsonBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Same contract as cancelOrder but against payAgreement: a prebuilt body string goes in, and
     * an untyped Object goes out to callBack.onSuccess.
     */
    public static void payAgreement(String jsonBody, CallBack<Object> callBack) {
        OrderApiHelp.getOrderApi().payAgreement(jsonBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Sends jsonBody to confirmOrder. The payload is only an Object, so this method exposes no
     * structure of the response to its caller.
     */
    public static void confirmOrder(String jsonBody, CallBack<Object> callBack) {
        OrderApiHelp.getOrderApi().confirmOrder(jsonBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Looks up contract information by cusOrderId and hands back a ContractInfo. Failures follow
     * the same toast-then-onFailure order as the other methods.
     */
    public static void getContractInfo(String cusOrderId, CallBack<ContractInfo> callBack) {
        OrderApiHelp.getOrderApi().getContractInfo(cusOrderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<ContractInfo>() {
                    @Override
                    protected void onSuccess(ContractInfo data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<ContractInfo> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Queries a RealStatusEntity keyed by userId rather than by an order id, with identical error
     * handling.
     */
    public static void getRealStatus(String userId, CallBack<RealStatusEntity> callBack) {
        OrderApiHelp.getOrderApi().getRealStatus(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<RealStatusEntity>() {
                    @Override
                    protected void onSuccess(RealStatusEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<RealStatusEntity> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Sends jsonBody to signContract and passes the String payload of the response to
     * callBack.onSuccess.
     */
    public static void signContract(String jsonBody, CallBack<String> callBack) {
        OrderApiHelp.getOrderApi().signContract(jsonBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<String> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }

    /**
     * Submits jsonBody to applyContract and sends the Object result straight to callBack.
     */
    public static void applyContract(String jsonBody, CallBack<Object> callBack) {
        OrderApiHelp.getOrderApi().applyContract(jsonBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == -2 || errorCode == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }
    /**
     * Unlike every other method here, the error consumer shows no toast. On a transport error the
     * caller receives only errorMsg and must display any message itself.
     */
    public static void userAuth(String jsonBody, CallBack<String> callBack){
        OrderApiHelp.getOrderApi().userAuth(jsonBody).compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<String> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // errorCode is ignored, so -1, -2 and every other code reach the caller
                        // the same way.
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }
}
