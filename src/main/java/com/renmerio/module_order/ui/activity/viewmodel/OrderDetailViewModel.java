/*
 * Drives the order detail screen's server calls. Each public method builds its request and hands
 * it, with a CallBack, to the inherited model; for user authentication it goes to BaseOrderRequest
 * instead. No method returns anything. Successful results go out on LiveEventBus under a per-call
 * string key, so a screen must observe that exact key and payload type to receive them. Most
 * failures show an error toast. Most callbacks post true to loadFailCancelLoadDialog once the call
 * ends, while startToUserAuth posts true before its request and false when it finishes.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.ui.activity.base.BaseOrderRequest;
import com.renmerio.module_order.ui.activity.network.OrderDetailRequest;
import com.renmerio.module_order.ui.activity.view.OrderDetailView;
import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;
import com.renmerio.module_order.ui.entity.BillingDetailsListEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.OrderDetailEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailViewModel extends MvvmBaseViewModel<OrderDetailView, OrderDetailRequest> {

    /**
     * Completion flag shared by the requests below; postValue is used because LiveData accepts it
     * from any thread, so the callbacks need not run on the main thread.
     */
    public MutableLiveData<Boolean> loadFailCancelLoadDialog = new MutableLiveData<>();

    public void getOrderDetail(String cusOrderId) {

        // model is inherited from MvvmBaseViewModel; the order id is passed as given, with no JSON
        // body built here.
        model.getOrderDetail(cusOrderId, new CallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity successEntity) {
                loadFailCancelLoadDialog.postValue(true);
                // Subscribers must use the key orderDetailDataSuccess with the type
                // OrderDetailEntity to receive the parsed detail.
                LiveEventBus.get("orderDetailDataSuccess", OrderDetailEntity.class).post(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }

    //批量支付
    public void getBatchPay(String orderIds) {

        model.getBatchPay(orderIds, new CallBack<List<BatchPayDetailVosEntity>>() {
            @Override
            public void onSuccess(List<BatchPayDetailVosEntity> successEntity) {
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    //拆单详情
    public void findChildOrder(String orderId) {

        model.findChildOrder(orderId, new CallBack<List<FindChildOrder>>() {
            @Override
            public void onSuccess(List<FindChildOrder> successEntity) {
                loadFailCancelLoadDialog.postValue(true);
                // The list is posted as a JSON string rather than as objects, so a subscriber on
                // findChildOrderSuccess must parse it back, for example with Gson and a
                // List<FindChildOrder> type token; an empty list arrives as "[]".
                LiveEventBus.get("findChildOrderSuccess", String.class).post(new Gson().toJson(successEntity));
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });

    }

    /**
     * 获取取消订单原因
     */

    public void getOrderCancelReason() {
        model.getOrderCancelReason(new CallBack<OrderCancelReasonEntity>() {
            @Override
            public void onSuccess(OrderCancelReasonEntity successEntity) {
                loadFailCancelLoadDialog.postValue(true);
                // Observers of cancelReasonSuccess receive the entity exactly as returned; nothing
                // here filters or reorders the reasons.
                LiveEventBus.get("cancelReasonSuccess", OrderCancelReasonEntity.class).post(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });

    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderCancelName, String orderCancelCode, String cusOrderIds) {
        // The body is built as a map and serialized by Gson, with operatorId sent as the constant
        // "123" on every cancel request.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("orderCancelName", orderCancelName);
        parameterMap.put("orderCancelCode", orderCancelCode);
        parameterMap.put("operatorId", "123");
        // The ids field is sent as an array, so the single id is wrapped: cusOrderIds "A1" becomes
        // "cusOrderIds":["A1"] in the JSON.
        String[] values = new String[]{cusOrderIds};
        parameterMap.put("cusOrderIds", values);
        String json = new Gson().toJson(parameterMap);
        model.cancelOrder(json, new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                loadFailCancelLoadDialog.postValue(true);
                // The response object is discarded; listeners on cancelOrderSuccess get a constant
                // empty-string payload.
                LiveEventBus.get("cancelOrderSuccess", String.class).post("");
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }


    public void payAgreement(String orderCusId) {
        Map<String, Object> parameterMap = new HashMap<>();
        // orderAgreementId is always sent as "1"; only orderCusId varies between calls.
        parameterMap.put("orderAgreementId", "1");
        parameterMap.put("orderCusId", orderCusId);
        String json = new Gson().toJson(parameterMap);
        model.payAgreement(json, new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                loadFailCancelLoadDialog.postValue(true);
                LiveEventBus.get("payAgreementSuccess", String.class).post("");
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }

    /**
     * The array is serialized as it is, so {"a","b"} yields the body {"orderSkuIds":["a","b"]}.
     */
    public void confirmOrder(String[] orderSkuIds) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("orderSkuIds", orderSkuIds);
        String json = new Gson().toJson(parameterMap);
        model.confirmOrder(json, new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                loadFailCancelLoadDialog.postValue(true);
                LiveEventBus.get("confirmOrderSuccess", String.class).post("");
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }

    public void getContractInfo(String cusOrderId) {

        // Contract details are forwarded unchanged on contractInfoSuccess.
        model.getContractInfo(cusOrderId, new CallBack<ContractInfo>() {
            @Override
            public void onSuccess(ContractInfo contractInfo) {
                loadFailCancelLoadDialog.postValue(true);
                LiveEventBus.get("contractInfoSuccess", ContractInfo.class).post(contractInfo);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });

    }

    //判断当前登录用户是否实名认证
    public void getRealStatus(String userCode) {

        // userCode goes straight to the model, and the result entity is forwarded unchanged on
        // getRealStatusDetailSuccess.
        model.getRealStatus(userCode, new CallBack<RealStatusEntity>() {
            @Override
            public void onSuccess(RealStatusEntity realStatusEntity) {
                loadFailCancelLoadDialog.postValue(true);
                LiveEventBus.get("getRealStatusDetailSuccess", RealStatusEntity.class).post(realStatusEntity);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }

    //签约
    public void signContract(String contractId, String phone, String contactWay, String signerName) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("contractId", contractId);
        parameterMap.put("phone", phone);
        // The signer details go in one nested map under signatoryVoList. Gson therefore writes it
        // as a JSON object holding contactWay, signerName and signerType CUSTOMER_PERSON, not as
        // an array.
        Map<String, String> signatoryVoList = new HashMap<>();
        signatoryVoList.put("contactWay", contactWay);
        signatoryVoList.put("signerName", signerName);
        signatoryVoList.put("signerType", "CUSTOMER_PERSON");
        parameterMap.put("signatoryVoList", signatoryVoList);
        model.signContract(new Gson().toJson(parameterMap), new CallBack<String>() {
            @Override
            public void onSuccess(String webUrl) {
                loadFailCancelLoadDialog.postValue(true);
                // The success payload is a String and is posted as received on
                // signContractDetailSuccess.
                LiveEventBus.get("signContractDetailSuccess", String.class).post(webUrl);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }

    //申请合同
    public void applyContract(String contractFirstAddr, String contractFirstContacts, String contractFirstEmail, String contractFirstName, String contractFirstPhone, String orderId) {
        Map<String, Object> parameterMap = new HashMap<>();
        // contractApplyWay is fixed to the customer apply type; the other six values come from the
        // arguments and are sent as given.
        parameterMap.put("contractApplyWay", "ORDER_CONTRACT_APPLY_TYPE_CUSTOMER");
        parameterMap.put("contractFirstContacts", contractFirstContacts);
        parameterMap.put("contractFirstAddr", contractFirstAddr);
        parameterMap.put("contractFirstEmail", contractFirstEmail);
        parameterMap.put("contractFirstName", contractFirstName);
        parameterMap.put("contractFirstPhone", contractFirstPhone);
        parameterMap.put("orderId", orderId);
        model.applyContract(new Gson().toJson(parameterMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadFailCancelLoadDialog.postValue(true);
                // This event uses the untyped LiveEventBus.get(key), so subscribers receive the
                // raw response object and must cast it themselves.
                LiveEventBus.get("applyContractDetailSuccess").post(o);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }

    /**
     * payType is not part of the request; it is carried along with the result so the subscriber
     * knows which payment the bill list belongs to.
     */
    public void getPayBillDetailsList(String cusOrderId, String payType) {
        model.getPayBillDetailsList(cusOrderId, new CallBack<BillingDetailsListEntity>() {
            @Override
            public void onSuccess(BillingDetailsListEntity successEntity) {
                loadFailCancelLoadDialog.postValue(true);
                // Example: payType "P" and entity E post the map {payType: "P", billingEntity: E},
                // and subscribers on payBillDetailsListSuccess read both keys from the raw
                // HashMap.
                HashMap<String, Object> hashMap=new HashMap<String, Object>();
                hashMap.put("payType",payType);
                hashMap.put("billingEntity",successEntity);
                LiveEventBus.get("payBillDetailsListSuccess", HashMap.class).post(hashMap);
            }

            @Override
            public void onFailure(String failure) {
                // A failure here posts the flag but shows no toast, so the user gets no message.
                loadFailCancelLoadDialog.postValue(true);
            }
        });
    }
    /**
     * Requests authentication for the signed-in user's phone, limited to the NAME and CARDNO
     * fields, and hands the returned string to ARouterManager.nvToWeb.
     */
    public void startToUserAuth() {
        String phone = CpsUserHelper.getPhone();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        String[] arr = {"NAME", "CARDNO"};
        map.put("modifyFields", arr);
        // Unlike the order calls, this one posts true before the request and false when it ends,
        // so here the flag brackets the request rather than marking its end.
        loadFailCancelLoadDialog.postValue(true);
        // This goes through the static BaseOrderRequest.userAuth rather than the inherited model,
        // and the map is serialized with GsonUtils instead of a new Gson.
        BaseOrderRequest.userAuth(GsonUtils.toJson(map), new CallBack<String>() {
            @Override
            public void onSuccess(String successEntity) {
                loadFailCancelLoadDialog.postValue(false);
                ARouterManager.nvToWeb(successEntity);
            }
            @Override
            public void onFailure(String failure) {
                loadFailCancelLoadDialog.postValue(false);
                CpsToastUtils.showError(failure);
            }
        });
    }
}
