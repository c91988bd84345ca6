/*
 * Offers two ways to apply for a contract from a JSON string body. One delegates wholly to the
 * shared static BaseOrderRequest helper. The other calls the order API's cusOrderId2ApplyContract
 * endpoint itself, passing the success data through and turning both failure paths into the
 * message only.
 */
package com.renmerio.module_order.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.activity.base.BaseOrderRequest;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

public class ImproveContractInformationRequest extends BaseModel {

    /**
     * OrderDetailRequest.applyContract forwards to this same helper, so both screens share one
     * implementation.
     */
    public void applyContract(String jsonStr, CallBack<Object> callBack) {
        BaseOrderRequest.applyContract(jsonStr, callBack);
    }

    /**
     * The error code from onError is dropped, so callers see only the message text.
     */
    public void cusOrderId2ApplyContract(String jsonBody, CallBack<Object> callBack) {
        OrderApiHelp.getOrderApi().cusOrderId2ApplyContract(jsonBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> baseData) {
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
