package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.ui.activity.network.ImproveContractInformationRequest;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

public class ImproveContractInformationViewModel extends MvvmBaseViewModel<ImproveContractInformationViewModel, ImproveContractInformationRequest> {

    /**
     * Sends the contract application keyed by orderId. On success or failure it first closes the
     * form's loading dialog through improveContractInfoCloseDialog.
     */
    public void applyContract(String contractFirstAddr, String contractFirstContacts, String contractFirstEmail, String contractFirstName, String contractFirstPhone, String orderId) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("contractApplyWay", "ORDER_CONTRACT_APPLY_TYPE_CUSTOMER");
        bodyMap.put("contractFirstContacts", contractFirstContacts);
        bodyMap.put("contractFirstAddr", contractFirstAddr);
        bodyMap.put("contractFirstEmail", contractFirstEmail);
        bodyMap.put("contractFirstName", contractFirstName);
        bodyMap.put("contractFirstPhone", contractFirstPhone);
        bodyMap.put("orderId", orderId);
        model.applyContract(new Gson().toJson(bodyMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object contractStatusEntity) {
                LiveEventBus.get("improveContractInfoCloseDialog").post("");
                // The raw response object is forwarded unchanged to listeners on
                // applyContractSuccess.
                LiveEventBus.get("applyContractSuccess").post(contractStatusEntity);
            }

            @Override
            public void onFailure(String message) {
                LiveEventBus.get("improveContractInfoCloseDialog").post("");
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 按客户订单Id申请签约
     *
     * @param cusOrderId 客户订单Id
     */
    public void cusOrderId2ApplyContract(String contractFirstAddr, String contractFirstContacts, String contractFirstEmail, String contractFirstName, String contractFirstPhone, String cusOrderId) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("contractApplyWay", "ORDER_CONTRACT_APPLY_TYPE_CUSTOMER");
        bodyMap.put("contractFirstContacts", contractFirstContacts);
        bodyMap.put("contractFirstAddr", contractFirstAddr);
        bodyMap.put("contractFirstEmail", contractFirstEmail);
        bodyMap.put("contractFirstName", contractFirstName);
        bodyMap.put("contractFirstPhone", contractFirstPhone);
        bodyMap.put("cusOrderId", cusOrderId);
        model.cusOrderId2ApplyContract(new Gson().toJson(bodyMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object contractStatusEntity) {
                LiveEventBus.get("improveContractInfoCloseDialog").post("");
                // Success is reported on its own channel, so listeners can tell this path from the
                // orderId path.
                LiveEventBus.get("cusOrderId2ApplyContractSuccess").post(contractStatusEntity);
            }

            @Override
            public void onFailure(String message) {
                // Here the toast comes before the dialog-close signal, the reverse of the order
                // used in applyContract.
                CpsToastUtils.showError(message);
                LiveEventBus.get("improveContractInfoCloseDialog").post("");
            }
        });
    }
}
