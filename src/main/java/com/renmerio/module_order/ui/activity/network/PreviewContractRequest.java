/*
 * Holds the contract-preview screen's network calls. getRealStatus and signContract forward to
 * static BaseOrderRequest helpers, while the contract URL lookups, user auth and preview URL fetch
 * call the order API directly. Each direct call runs the same chain: compose with
 * Transformer.switchSchedulers, then subscribe with a BaseConsumer. Its onSuccess passes the body
 * through, and its onFail and the paired onError both report only a message. The class declares no
 * fields, so nothing is carried from one call to the next.
 */
package com.renmerio.module_order.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.activity.base.BaseOrderRequest;
import com.renmerio.module_order.ui.entity.PreviewContractEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.List;

public class PreviewContractRequest extends BaseModel {

    /**
     * Shared with OrderDetailRequest, since both forward to the same
     * BaseOrderRequest.getRealStatus.
     */
    public void getRealStatus(String userId, CallBack<RealStatusEntity> callBack) {
        BaseOrderRequest.getRealStatus(userId, callBack);
    }

    /**
     * Looks up by orderId and yields a List of PreviewContractEntity, whereas
     * cusOrderNoFindContractUrl below yields a single entity.
     */
    public void findContractUrl(String orderId, CallBack<List<PreviewContractEntity>> callBack) {
        OrderApiHelp.getOrderApi().findContractUrl(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<PreviewContractEntity>>() {
                    @Override
                    protected void onSuccess(List<PreviewContractEntity> previewContractEntities) {
                        callBack.onSuccess(previewContractEntities);
                    }

                    @Override
                    public void onFail(BaseData<List<PreviewContractEntity>> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Keyed by cusOrderNo rather than an order id, and resolves to one PreviewContractEntity;
     * failures reach callBackEntity as the message only.
     */
    public void cusOrderNoFindContractUrl(String cusOrderNo, CallBack<PreviewContractEntity> callBackEntity) {
        OrderApiHelp.getOrderApi().cusOrderNoFindContractUrl(cusOrderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<PreviewContractEntity>() {
                    @Override
                    protected void onSuccess(PreviewContractEntity contractEntity) {
                        callBackEntity.onSuccess(contractEntity);
                    }

                    @Override
                    public void onFail(BaseData<PreviewContractEntity> baseData) {
                        callBackEntity.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBackEntity.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Forwards unchanged to BaseOrderRequest.signContract, the same helper
     * OrderDetailRequest.signContract uses.
     */
    public void signContract(String json, CallBack<String> signContractCallBack) {
        BaseOrderRequest.signContract(json, signContractCallBack);
    }

    /**
     * Posts the given JSON string to the userAuth endpoint and hands the String body the
     * BaseConsumer yields on success to userAuthCallBack.
     */
    public void userAuth(String json, CallBack<String> userAuthCallBack) {
        OrderApiHelp.getOrderApi().userAuth(json)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String string) {
                        userAuthCallBack.onSuccess(string);
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        userAuthCallBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        userAuthCallBack.onFailure(message);
                    }
                }).isDisposed();
    }

    /**
     * Sends both contractId and contractNo to the API method previewConfirmContract, so this
     * method's name differs from the endpoint it calls; the success String goes straight to
     * previewContract.
     */
    public void previewContractUrl(String contractId, String contractNo, CallBack<String> previewContract) {
        OrderApiHelp.getOrderApi().previewConfirmContract(contractId, contractNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        previewContract.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        previewContract.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    // As in the other calls, the error code is ignored and only the message
                    // reaches the callback.
                    @Override
                    public void onError(int code, String message) {
                        previewContract.onFailure(message);
                    }
                }).isDisposed();
    }

}
