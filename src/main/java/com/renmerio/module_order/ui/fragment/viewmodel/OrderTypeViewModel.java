/*
 * Sends order-screen requests and passes their results to an IOrderTypeView. Most public methods
 * put request fields into a HashMap, turn it into JSON with Gson, and hand it to the model with a
 * CallBack. On success, each callback calls a matching view method, often passing back caller
 * arguments that were never sent to the server. The view lives in a field set by setOrderTypeView,
 * and every success path checks it for null. startToUserAuth goes through BaseOrderRequest and
 * finishedBatchList subscribes to OrderApiHelp directly, so neither uses the model.
 */
package com.renmerio.module_order.ui.fragment.viewmodel;

import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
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
import com.renmerio.module_order.ui.fragment.network.OrderTypeRequest;
import com.renmerio.module_order.ui.fragment.view.IOrderTypeView;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTypeViewModel extends MvvmBaseViewModel<IOrderTypeView, OrderTypeRequest> {
    /**
     * Assigned only through setOrderTypeView. Until then it is null, so success results are
     * dropped and only the toast failures remain visible.
     */
    private IOrderTypeView orderTypeView;

    public void getOrderListData(int page, String statusNo) {
        // When no user is logged in, nothing is sent and the view gets neither onOrderListSuccess
        // nor onOrderListFailure, so a loading state will not be cleared by this call.
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("statusNo", statusNo);
        bodyMap.put("page", page);
        // The page size is fixed at 15 for every status, so the caller's page numbers must follow
        // that size.
        bodyMap.put("limit", 15);
        model.getOrderListData(new Gson().toJson(bodyMap), new CallBack<OrderTypeListEntity>() {
            @Override
            public void onSuccess(OrderTypeListEntity successEntity) {
                // Unlike most methods here, list failures go to the view and show no toast, so the
                // view decides how to show them.
                if (orderTypeView != null) {
                    orderTypeView.onOrderListSuccess(successEntity);
                }
            }

            @Override
            public void onFailure(String failure) {
                if (orderTypeView != null) {
                    orderTypeView.onOrderListFailure(failure);
                }
            }
        });
    }

    /**
     * Only cusOrderId is sent. payType goes back unchanged to onGetBillingContentSuccess so the
     * view knows which payment flow asked for the bill details.
     */
    public void getPayBillDetailsList(String cusOrderId, String payType) {
        model.getPayBillDetailsList(cusOrderId, new CallBack<BillingDetailsListEntity>() {
            @Override
            public void onSuccess(BillingDetailsListEntity successEntity) {
                if (orderTypeView != null) {
                    orderTypeView.onGetBillingContentSuccess(successEntity, payType);
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void setOrderTypeView(IOrderTypeView orderTypeView) {
        this.orderTypeView = orderTypeView;
    }

    /**
     * operationType and orderId are kept in the callback and returned with the child orders, which
     * lets one view handler serve several operations.
     */
    public void findChildOrder(String orderId, String operationType) {
        model.findChildOrder(orderId, new CallBack<List<FindChildOrder>>() {
            @Override
            public void onSuccess(List<FindChildOrder> successEntity) {
                if (orderTypeView != null) {
                    orderTypeView.onFindChildOrderSuccess(successEntity, operationType, orderId);
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }


    /**
     * The cancel-reason request takes no id. cusOrderId is only handed back to
     * onGetOrderCancelReason so the view can pass it to cancelOrder later.
     */
    public void getOrderCancelReason(String cusOrderId) {
        model.getOrderCancelReason(new CallBack<OrderCancelReasonEntity>() {
            @Override
            public void onSuccess(OrderCancelReasonEntity successEntity) {
                if (orderTypeView != null) {
                    orderTypeView.onGetOrderCancelReason(successEntity, cusOrderId);
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void cancelOrder(String orderCancelName, String orderCancelCode, String cusOrderIds) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("orderCancelName", orderCancelName);
        bodyMap.put("orderCancelCode", orderCancelCode);
        bodyMap.put("operatorId", "123");
        // A single id is wrapped in a one-element array because the body field is a list. For
        // example, "A1" is serialized as ["A1"].
        bodyMap.put("cusOrderIds", new String[]{cusOrderIds});
        model.cancelOrder(new Gson().toJson(bodyMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                if (orderTypeView != null) {
                    orderTypeView.onCancelOrder(cusOrderIds);
                }
            }

            @Override
            public void onFailure(String failure) {
                // A failure is both reported to the view and shown as a toast, so the view handler
                // should not show the message again.
                if (orderTypeView != null) {
                    orderTypeView.onCancelOrderFailure(failure);
                }
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void payAgreement(String orderCusId) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("orderAgreementId", "12345");
        bodyMap.put("orderCusId", orderCusId);
        model.payAgreement(new Gson().toJson(bodyMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                if (orderTypeView != null) {
                    orderTypeView.onPayAgreementSuccess(orderCusId);
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    /**
     * Gson writes the String array as a JSON array under orderSkuIds. An empty array is still sent
     * as [].
     */
    public void confirmOrder(String[] orderSkuIds) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("orderSkuIds", orderSkuIds);
        model.confirmOrder(new Gson().toJson(bodyMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                if (orderTypeView != null) {
                    orderTypeView.onConfirmOrder();
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void getContractInfo(String cusOrderId) {
        model.getContractInfo(cusOrderId, new CallBack<ContractInfo>() {

            @Override
            public void onSuccess(ContractInfo contractInfo) {

                if (orderTypeView != null) {
                    orderTypeView.contractInfoSuccess(contractInfo);
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });

    }

    public void getRealStatus(String userId) {
        model.getRealStatus(userId, new CallBack<RealStatusEntity>() {
            @Override
            public void onSuccess(RealStatusEntity realStatus) {

                if (orderTypeView != null) {
                    orderTypeView.getRealStatusDetailSuccess(realStatus);
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    /**
     * The phone comes from CpsUserHelper, not from the caller. modifyFields names the two fields
     * the auth flow may change.
     */
    public void startToUserAuth() {
        String phone = CpsUserHelper.getPhone();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("mobile", phone);
        String[] modifyFields = {"NAME", "CARDNO"};
        bodyMap.put("modifyFields", modifyFields);
        // This call does not use the model or the view. On success the returned string is opened
        // with ARouterManager.nvToWeb, so it works even when orderTypeView is null.
        BaseOrderRequest.userAuth(GsonUtils.toJson(bodyMap), new CallBack<String>() {
            @Override
            public void onSuccess(String successEntity) {
                ARouterManager.nvToWeb(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    public void signContract(String contractId, String phone, String contactWay, String signerName) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("contractId", contractId);
        bodyMap.put("phone", phone);
        // signatoryVoList is built from one map, so it is serialized as a single JSON object with
        // signerType fixed to CUSTOMER_PERSON, not as an array.
        Map<String, String> signatoryVoListMap = new HashMap<>();
        signatoryVoListMap.put("contactWay", contactWay);
        signatoryVoListMap.put("signerName", signerName);
        signatoryVoListMap.put("signerType", "CUSTOMER_PERSON");
        bodyMap.put("signatoryVoList", signatoryVoListMap);
        // The string that comes back is passed to signContractDetailSuccess, and the view handles
        // opening the signing page.
        model.signContract(new Gson().toJson(bodyMap), new CallBack<String>() {
            @Override
            public void onSuccess(String webUrl) {
                if (orderTypeView != null) {
                    orderTypeView.signContractDetailSuccess(webUrl);
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });

    }

    public void applyContract(String contractFirstAddr, String contractFirstContacts, String contractFirstEmail, String contractFirstName, String contractFirstPhone, String orderId) {
        Map<String, Object> bodyMap = new HashMap<>();
        // contractApplyWay is fixed to the customer apply type. The other six fields come straight
        // from the caller with no checks, so null arguments are sent as given.
        bodyMap.put("contractApplyWay", "ORDER_CONTRACT_APPLY_TYPE_CUSTOMER");
        bodyMap.put("contractFirstContacts", contractFirstContacts);
        bodyMap.put("contractFirstAddr", contractFirstAddr);
        bodyMap.put("contractFirstEmail", contractFirstEmail);
        bodyMap.put("contractFirstName", contractFirstName);
        bodyMap.put("contractFirstPhone", contractFirstPhone);
        bodyMap.put("orderId", orderId);

        model.applyContract(new Gson().toJson(bodyMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                if (orderTypeView != null) {
                    orderTypeView.applyContractDetailSuccess();
                }
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });

    }

    /**
     * Only cusOrderId reaches the server. paySurplus and formatId are kept in the consumer and
     * passed with the batch list to onGetBatchList.
     */
    public void finishedBatchList( String cusOrderId, int paySurplus, String formatId){
        // The batch list is fetched through OrderApiHelp with the BaseConsumer and
        // BaseErrorConsumer pair instead of a CallBack, so failures arrive by two routes.
        OrderApiHelp.getOrderApi().batchList(cusOrderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<BatchPayDetailVosEntity>>() {
                    @Override
                    protected void onSuccess(List<BatchPayDetailVosEntity> data) {
                        if(orderTypeView !=null){
                            orderTypeView.onGetBatchList(data, paySurplus, formatId);
                        }
                    }

                    @Override
                    public void onFail(BaseData<List<BatchPayDetailVosEntity>> data) {
                        CpsToastUtils.showError(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // -1 and -2 are network-level errors
                        if (code == -2 || code == -1) {

                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                    }
                }).isDisposed();
    }
}
