/*
 * Connects the contract-preview screens to PreviewContractRequest. Each public method starts one
 * model call and turns its callback into a LiveEventBus post under a fixed key, or into an error
 * toast. The keys follow the method names: for example, signContract posts "signContractSuccess".
 * When getRealStatus, signContract or userAuth fails, it only shows a toast. The other three
 * methods post a matching "...Failure" event. No method keeps state, so the calls can be made in
 * any order and repeated.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.ui.activity.network.PreviewContractRequest;
import com.renmerio.module_order.ui.activity.view.PreviewContractView;
import com.renmerio.module_order.ui.entity.PreviewContractEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewContractViewModel extends MvvmBaseViewModel<PreviewContractView, PreviewContractRequest> {

    public void getRealStatus(String userId) {
        model.getRealStatus(userId, new CallBack<RealStatusEntity>() {
            @Override
            public void onSuccess(RealStatusEntity successEntity) {
                // Listeners get the entity object itself, not JSON.
                LiveEventBus.get("getRealStatusSuccess", RealStatusEntity.class).post(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void findContractUrl(String orderId) {
        model.findContractUrl(orderId, new CallBack<List<PreviewContractEntity>>() {
            @Override
            public void onSuccess(List<PreviewContractEntity> successEntity) {
                // A null or empty list posts nothing on either key, so a listener gets no event in
                // that case. A non-empty list is serialised to one JSON string before it is
                // posted.
                if(successEntity!=null&&successEntity.size()>0){
                    LiveEventBus.get("findContractUrlSuccess", String.class).post(GsonUtils.toJson(successEntity));
                }
            }

            @Override
            public void onFailure(String failure) {
                // The failure text is dropped and an empty string is sent, so the listener learns
                // only that the lookup failed.
                LiveEventBus.get("findContractUrlFailure", String.class).post("");
            }
        });
    }

    public void cusOrderNoFindContractUrl(String cusOrderNo) {
        model.cusOrderNoFindContractUrl(cusOrderNo, new CallBack<PreviewContractEntity>() {
            @Override
            public void onSuccess(PreviewContractEntity successEntity) {
                // A null entity from the model is posted as it is; this path has no null check,
                // unlike findContractUrl.
                LiveEventBus.get("cusOrderNoFindContractUrlSuccess", PreviewContractEntity.class).post(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                LiveEventBus.get("cusOrderNoFindContractUrlFailure", String.class).post("");
            }
        });
    }

    /**
     * Builds a body shaped like {"contractId":…, "phone":…, "signatoryVoList":{"contactWay":…,
     * "signerName":…, "signerType":"CUSTOMER_PERSON"}}. signatoryVoList is serialised as a single
     * nested object, not as an array.
     */
    public void signContract(String contractId, String phone, String contactWay, String signerName) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("contractId", contractId);
        bodyMap.put("phone", phone);
        Map<String, String> signatoryVoListMap = new HashMap<>();
        signatoryVoListMap.put("contactWay", contactWay);
        signatoryVoListMap.put("signerName", signerName);
        signatoryVoListMap.put("signerType", "CUSTOMER_PERSON");
        bodyMap.put("signatoryVoList", signatoryVoListMap);

        model.signContract(new Gson().toJson(bodyMap), new CallBack<String>() {
            @Override
            public void onSuccess(String webUrl) {
                // The string returned by the model is forwarded unchanged to whoever listens on
                // this key.
                LiveEventBus.get("signContractSuccess", String.class).post(webUrl);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    /**
     * The request body is just {"mobile": phone}.
     */
    public void userAuth( String phone) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("mobile", phone);
        model.userAuth(new Gson().toJson(bodyMap), new CallBack<String>() {
            @Override
            public void onSuccess(String webUrl) {
                LiveEventBus.get("userAuthSuccess", String.class).post(webUrl);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void previewContractUrl(String contractId, String contractNo) {
        model.previewContractUrl(contractId, contractNo, new CallBack<String>() {
            @Override
            public void onSuccess(String pdfUrl) {
                LiveEventBus.get("previewContractUrlSuccess", String.class).post(pdfUrl);
            }

            @Override
            public void onFailure(String failure) {
                // Unlike the other failure events in this class, this one carries the model's
                // failure text.
                LiveEventBus.get("previewContractUrlFailure", String.class).post(failure);
            }
        });
    }
}
