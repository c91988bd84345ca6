/*
 * Callbacks that an order screen implements to get results: order lists, billing and batch-pay
 * details, child orders, cancellation, pay agreements, confirmation, contract data and real-name
 * status. Several of them also carry back the order id or the time range the request was made for.
 */
package com.renmerio.module_order.ui.fragment.view;

import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;
import com.renmerio.module_order.ui.entity.BillingDetailsListEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.OrderTypeListEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;

import java.util.List;

public interface IOrderTypeView {
    void onOrderListSuccess(OrderTypeListEntity orderList);
    void onOrderListFailure(String failure);
    /**
     * The payType and cusOrderId go back with the list so the view knows which order and payment
     * mode it belongs to.
     */
    void onGetBatchList(List<BatchPayDetailVosEntity> list, int payType, String cusOrderId);
    void onGetBillingContentSuccess(BillingDetailsListEntity billingDetails, String cusOrderId);
    /**
     * The start and end times go back with the child orders so the view can show the range it
     * asked for.
     */
    void onFindChildOrderSuccess(List<FindChildOrder> orderList, String startTime, String endTime);
    void onCancelOrder(String success);
    void onCancelOrderFailure(String failure);
    /**
     * The orderId goes back with the reasons so a later cancel can target that order.
     */
    void onGetOrderCancelReason(OrderCancelReasonEntity cancelReason,String orderId);
    void onPayAgreementSuccess(String url);
    void onConfirmOrder();
    void contractInfoSuccess(ContractInfo contractInfo);
    void signContractDetailSuccess(String contractInfo);
    void applyContractDetailSuccess();
    void getRealStatusDetailSuccess(RealStatusEntity realStatusEntity);
}
