/*
 * Shows one tab of the user's order list, paged from OrderTypeViewModel by status code, and runs
 * the actions offered on each order row. Row buttons start view-model requests whose replies come
 * back through the IOrderTypeView listener registered in initListener, and each reply opens a
 * popup, dialog or screen or sends the next request. Payment, cancellation and contract signing
 * are each such chains, ending in toPay, cancelOrder or the contract screens. Because the replies
 * carry no row, currentPosition records the clicked row for them. In share mode rows show only a
 * share button, which sends the order as an IM message to the session in params and closes the
 * activity. Bus events from other pages, pull-to-refresh and every resume reload the list from
 * page 1.
 */
package com.renmerio.module_order.ui.fragment;

import com.renmerio.lib_common.CpsConstant;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.fragment.DggBaseFragment;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.FragmentOrderTypeBinding;
import com.renmerio.module_order.ui.adapter.OrderCancelReasonAdapter;
import com.renmerio.module_order.ui.adapter.OrderFindChildAdapter;
import com.renmerio.module_order.ui.adapter.OrderNodePayAdapter;
import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;
import com.renmerio.module_order.ui.entity.BillingDetailsListEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.OrderNodePayEntity;
import com.renmerio.module_order.ui.entity.OrderTypeListEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.renmerio.module_order.ui.fragment.view.IOrderTypeView;
import com.renmerio.module_order.ui.fragment.viewmodel.OrderTypeViewModel;
import com.renmerio.module_order.ui.weight.PrivacyClickableSpan;
import com.renmerio.module_order.ui.weight.WarmContractDialog;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class OrderTypeFragment extends DggBaseFragment<FragmentOrderTypeBinding, OrderTypeViewModel> {
    /**
     * Created in initView from the share flag; initListener dereferences it to register all click
     * listeners, so it relies on initView having run first.
     */
    private OrderTypeListAdapter orderTypeAdapter;
    /**
     * True for both share constructors and false for the two-argument tab constructor. The adapter
     * takes its own copy at construction, so changing this field afterwards does not change how
     * rows are bound; the item click listener reads the field itself.
     */
    public boolean isShareOrder = false;
    /**
     * JSON text handed to the share constructor. On a share click it is parsed into a map and only
     * its imSessionId entry is used; null or empty text means no message is sent.
     */
    private String params;

    /**
     * Share-mode constructor without params. The share button still finishes the activity, but no
     * message is sent because params is empty. The framework also recreates every page with it;
     * such a page takes its mode back from the arguments in initParameters.
     */
    public OrderTypeFragment() {
        isShareOrder = true;
        statusNo = "";
    }

    /**
     * Share-mode constructor that carries the chat session in params. statusNo is empty and
     * orderTypeName is fixed to 可咨询, which only affects the empty-state wording.
     */
    public OrderTypeFragment(String params) {
        isShareOrder = true;
        this.params = params;
        statusNo = "";
        orderTypeName = "可咨询";
        keepInArguments();
    }

    /**
     * Next page number to request, starting at 1. initRefreshData resets it, and only a full reply
     * of 15 or more rows advances it, so a failed or empty page is requested again with the same
     * number.
     */
    private int page = 1;
    /**
     * Acknowledge button of the contract dialog; signContractDetailSuccess stores the signing URL
     * in its tag and keeps it disabled while the 5-second countdown runs.
     */
    private TextView warmCancel;
    /**
     * Built once in initView; contractDialog and warmCancel are taken from it so the contract
     * reply can reuse them without rebuilding.
     */
    private WarmContractDialog warmContractDialog;
    private ModifyDialog contractDialog;
    private CpsLoadingDialog cancelLoading;
    /**
     * Adapter index of the row whose button was last clicked. The view-model replies carry no row,
     * so later steps read it back through this index; they rely on the list not being reloaded
     * between the click and the reply.
     */
    private int currentPosition = 0;
    /**
     * Only the cancel-reason popup is kept in a field, so building a new one first dismisses the
     * previous instance before the reference is replaced.
     */
    private PopupWindow cancelOrderPop;
    /**
     * Every constructor assigns it, and a recreated page takes it back from the arguments. It is
     * sent unchanged with every page request.
     */
    private String statusNo;
    /**
     * Used only to build the empty-state text; the value 全部 drops the name from that text.
     */
    private String orderTypeName;

    /**
     * Tab constructor, not share mode: statusNo is sent with every list request and orderTypeName
     * picks the empty-state text.
     */
    public OrderTypeFragment(String statusNo, String orderTypeName) {
        this.statusNo = statusNo;
        this.orderTypeName = orderTypeName;
        keepInArguments();
    }

    /**
     * Keeps the mode in the arguments, which the framework hands to the page it recreates with the
     * no-argument constructor after a rotation or process restore.
     */
    private void keepInArguments() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isShareOrder", isShareOrder);
        arguments.putString("params", params);
        arguments.putString("statusNo", statusNo);
        arguments.putString("orderTypeName", orderTypeName);
        setArguments(arguments);
    }

    @Override
    protected void initParameters() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            isShareOrder = arguments.getBoolean("isShareOrder");
            params = arguments.getString("params");
            statusNo = arguments.getString("statusNo");
            orderTypeName = arguments.getString("orderTypeName");
        }
    }

    @Override
    protected void initView() {
        orderTypeAdapter = new OrderTypeListAdapter(isShareOrder);
        viewDataBinding.orderTypeRecycle.setAdapter(orderTypeAdapter);
        // Created here because the cancel flow and the child-order popups show and dismiss this
        // same dialog across several replies.
        cancelLoading = new CpsLoadingDialog(requireContext());
        // Must run before any contract reply arrives, since signContractDetailSuccess uses
        // warmCancel and contractDialog without null checks.
        initWarmContractDialog();

    }

    @Override
    protected void initData() {
        initRefreshData();
    }

    @Override
    public void onResume() {
        // Every resume reloads from page 1, so returning from the detail, payment or contract
        // screens shows the current order states.
        super.onResume();
        initRefreshData();
    }

    private void initRefreshData() {
        // A short page turns load-more off in onOrderListSuccess, so it is switched back on here;
        // with page set to 1 the reply replaces the rows rather than appending to them.
        viewDataBinding.orderTypeSmart.setEnableLoadMore(true);
        page = 1;
        viewModel.getOrderListData(page, statusNo);
    }

    private void initWarmContractDialog() {
        // Keeps the inner dialog and its acknowledge button in fields so signContractDetailSuccess
        // can set up the countdown on them.
        warmContractDialog = WarmContractDialog.init(requireContext());
        contractDialog = warmContractDialog.getContractDialog();
        warmCancel = warmContractDialog.getWarmCancel();
    }

    /**
     * Final step of every payment path. Online orders go to the Flutter pay page with cusOrderId,
     * paySurplus and formatId when set. Offline orders take two passes: with payChannel null it
     * asks finishedBatchList, whose reply onGetBatchList calls back here with the first batch's
     * channel, turned into "" when null, so the second pass always opens the offline pay screen.
     * There FKFS_6 sets the bank payType, FKFS_2 the POS payType, and any other channel leaves
     * payType out of the bundle.
     */
    private void toPay(boolean isOffLinePay, String cusOrderId, String cusOrderNo, int paySurplus, String formatId, String payChannel) {
        if (isOffLinePay) {
            if (payChannel == null) {
                viewModel.finishedBatchList(cusOrderId, paySurplus, formatId);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cusOrderId", cusOrderId);
                bundle.putInt("paySurplus", paySurplus);
                bundle.putString("cusOrderNo", cusOrderNo);
                if (formatId != null) {
                    bundle.putString("formatId", formatId);
                }
                if ("ORF_SK_PATHERINGTYPE_FKFS_6".equals(payChannel)) {
                    bundle.putString("payType", "CRISPS_C_ZFFS_BANK");
                } else if ("ORF_SK_PATHERINGTYPE_FKFS_2".equals(payChannel)) {
                    bundle.putString("payType", "CRISPS_C_POS");
                }
                ARouter.getInstance().build("/cpsc/order/offlinePay").with(bundle).navigation();
            }
        } else {
            HashMap<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("cusOrderId", cusOrderId);
            bodyMap.put("paySurplus", paySurplus);
            if (formatId != null) {
                bodyMap.put("formatId", formatId);
            }
            ARouterManager.nvToFlutter("cps/order_pay/pay", bodyMap);
        }
    }

    @Override
    protected void initListener() {
        // Opens the order detail with the clicked row's status and order id. Share mode leaves the
        // row itself inert, so only its share button reacts.
        orderTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (isShareOrder) {
                return;
            }
            ARouter.getInstance().build("/cpsc/order/orderDetail")
                    .withString("orderStatus", orderTypeAdapter.getData().get(position).getOrderStatus())
                    .withString("orderId", orderTypeAdapter.getData().get(position).getOrderId()).navigation();
        });

        // Other pages post this event after changing an order, and this page posts it too after
        // cancel, confirm and contract steps, so every tab reloads.
        LiveEventBus.get("orderStatusChangeRefresh", String.class).observe(this, changeRefresh -> {
            //刷新订单
            initRefreshData();
        });

        LiveEventBus.get("kRefreshOrderAllList").observe(this, changeRefresh -> {
            //刷新订单列表
            initRefreshData();
        });

        // Error codes posted on the bus: -1 and -2 show the generic empty view with a reload
        // action, -3 shows the server-error image and text. Every code, including unknown ones,
        // ends both the refresh and the load-more animations.
        LiveEventBus.get("orderErrorCode", Integer.class).observe(this, orderErrorCode -> {
            if (orderErrorCode == -1 || orderErrorCode == -2) {
                orderTypeAdapter.removeEmptyView();
                orderTypeAdapter.setEmptyView(CpsEmptyView.init(getContext()).setLoadClickListener
                        (v -> {
                            if (NoDoubleClickUtils.isDoubleClick()) {
                                return;
                            }
                            // Reloads this page and posts the shared refresh event, so every
                            // active observer of that event reloads as well.
                            initRefreshData();
                            LiveEventBus.get("orderStatusChangeRefresh").post("");
                        }));
            }
            if (orderErrorCode == -3) {
                //服务器异常
                orderTypeAdapter.removeEmptyView();
                LogUtils.e("订单 ========》走了2");
                orderTypeAdapter.setEmptyView(CpsEmptyView.init(getContext()).setEmptyImage(R.mipmap.default_img_servererror)
                        .setEmptyTxt("服务器异常，请重试").setLoadClickListener
                                (v -> {
                                    if (NoDoubleClickUtils.isDoubleClick()) {
                                        return;
                                    }
                                    initRefreshData();
                                    LiveEventBus.get("orderStatusChangeRefresh").post("");
                                }));
            }
            viewDataBinding.orderTypeSmart.finishRefresh();
            viewDataBinding.orderTypeSmart.finishLoadMore();
        });

        // Child clicks fire only for ids registered here; a new button in the row layout needs its
        // id added before the listener below sees it.
        orderTypeAdapter.addChildClickViewIds(R.id.cancelOrderBtn, R.id.signContractBtn, R.id.lookContractBtn
                , R.id.immediatePaymentBtn, R.id.confirmCompleteBtn, R.id.shareOrderBtn);
        orderTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Saved before dispatching so that any asynchronous reply started by this click can
            // find the row again.
            currentPosition = position;
            if (view.getId() == R.id.cancelOrderBtn) {
                // The loading dialog stays up until the next popup opens or the cancel request
                // answers; the child-order reply goes to onFindChildOrderSuccess with operation
                // "cancel".
                if (cancelLoading != null && !cancelLoading.isShowing()) {
                    cancelLoading.show("加载中", false);
                }
                viewModel.findChildOrder(orderTypeAdapter.getData().get(position).getCusOrderId(), "cancel");
            } else if (view.getId() == R.id.signContractBtn) {
                // The tag holds the contract status bound by convert. An empty tag, STRUTS_YJQ or
                // STRUTS_YZF fetch the contract party info, answered in contractInfoSuccess;
                // STRUTS_CG and STRUTS_YWC open the contract preview for the row; STRUTS_QSZ
                // checks the user's real-name status, answered in getRealStatusDetailSuccess.
                LogUtils.e("合同状态 ----->" + view.getTag());
                //合同状态为空时获取合同信息
                if (StringUtil.isEmpty(view.getTag().toString())
                        || view.getTag().equals("")) {
                    viewModel.getContractInfo(orderTypeAdapter.getData().get(position).getCusOrderId());
                }
                if (view.getTag().equals("STRUTS_YJQ")|| view.getTag().equals("STRUTS_YZF")) {
                    viewModel.getContractInfo(orderTypeAdapter.getData().get(position).getCusOrderId());
                }
                if (view.getTag().equals("STRUTS_CG")) {
                    ARouter.getInstance().build("/cpsc/order/previewContract")
                            .withString("contractId", orderTypeAdapter.getData().get(position).getContractId())
                            .withString("orderId", orderTypeAdapter.getData().get(position).getOrderId()).navigation();
                }
                if (view.getTag().equals("STRUTS_YWC")) {
                    ARouter.getInstance().build("/cpsc/order/previewContract")
                            .withString("contractId", orderTypeAdapter.getData().get(position).getContractId())
                            .withString("orderId", orderTypeAdapter.getData().get(position).getOrderId()).navigation();
                }
                if (view.getTag().equals("STRUTS_QSZ")) {
                    viewModel.getRealStatus(CpsUserHelper.getUserId());
                }
            } else if (view.getId() == R.id.lookContractBtn) {
                // Opens the annex agreement screen by order id; the status tag bound on this
                // button is not read here.
                ARouter.getInstance().build("/cpsc/order/annexAgreement").withString("orderId", orderTypeAdapter.getData().get(position).getOrderId()).navigation();
            } else if (view.getId() == R.id.immediatePaymentBtn) {

                // Rows flagged as secured trade ("1") cannot be paid from the list; a hint toast
                // is shown and the payment flow is not started.
                if (TextUtils.equals(orderTypeAdapter.getData().get(position)
                        .getIsSecuredTrade(), "1")) {
                    clickSecuredTradeToPayToastTrade();
                    return;
                }

                // Agreement id "0" first shows the agreement dialog. Its confirm calls
                // payAgreement, whose success marks the row "1" and continues with the same
                // child-order lookup, so the dialog does not appear again for that row until the
                // list reloads. Any other id goes straight to the lookup.
                if (orderTypeAdapter.getData().get(position).getOrderAgreementId().equals("0")) {
                    buildOrderAgreementDialog(orderTypeAdapter.getData().get(position).getCusOrderId());
                } else {
                    viewModel.findChildOrder(orderTypeAdapter.getData().get(position).getCusOrderId(), "pay");
                }
            } else if (view.getId() == R.id.confirmCompleteBtn) {

                // Secured-trade rows cannot be confirmed from the list either; a hint toast is
                // shown instead.
                if (TextUtils.equals(orderTypeAdapter.getData().get(position)
                        .getIsSecuredTrade(), "1")) {
                    clickSecuredTradeToConfirmToastTrade();
                    return;
                }

                // Joins the product ids with commas, drops the trailing comma and splits again;
                // ids 11 and 12 give "11,12," then "11,12", so confirmOrder receives ["11","12"].
                StringBuilder confirmSb = new StringBuilder();
                OrderTypeListEntity.RowsBean rowsBean = orderTypeAdapter.getData().get(position);
                if (rowsBean.getProductVo().size() > 0) {
                    for (int i = 0; i < rowsBean.getProductVo().size(); i++) {
                        confirmSb.append(rowsBean.getProductVo().get(i).getId());
                        confirmSb.append(",");
                    }
                }
                viewModel.confirmOrder(confirmSb.deleteCharAt(confirmSb.length() - 1).toString().split(","));
            } else if (view.getId() == R.id.shareOrderBtn) {
                // A message is sent only when params is non-empty and holds imSessionId; the
                // activity is finished after the click in every case.
                if(!TextUtils.isEmpty(params)){
                    HashMap<String,Object> map = JSON.parseObject(params, new ShareParamsTypeReference());
                    if (map.containsKey("imSessionId")) {
                        OrderTypeListEntity.RowsBean rowsBean = orderTypeAdapter.getData().get(position);
                        StringBuilder orderNameSb = new StringBuilder();
                        // Product names are joined with slashes and the last slash is removed, so
                        // names A and B become "A/B".
                        for (OrderTypeListEntity.RowsBean.ProductVoBean productVoBean : rowsBean.getProductVo()) {
                            orderNameSb.append(productVoBean.getName());
                            orderNameSb.append("/");
                        }

                        HashMap<String, Object> paramJsonStr = new HashMap<>();
                        paramJsonStr.put("title", "订单信息");
                        paramJsonStr.put("forwardAbstract", "[订单]");
                        paramJsonStr.put("orderNo", rowsBean.getOrderCode());
                        paramJsonStr.put("orderName", orderNameSb.deleteCharAt(orderNameSb.length() - 1));
                        // An empty total money is shown as 面议 in the shared card.
                        paramJsonStr.put("orderMoney", StringUtil.isEmpty(rowsBean.getOrderSpuTotalMoney()) ? "面议" : rowsBean.getOrderSpuTotalMoney());
                        paramJsonStr.put("payOrderRouterId","payOrderRouterId");
                        paramJsonStr.put("routerId","IMRouter_APP_ASKMyOrderDetail");


                        HashMap<String, Object> extContent = new HashMap<>();
                        extContent.put("orderId", rowsBean.getOrderId());
                        String imSessionId = (String) map.get("imSessionId");
                        // The reply is handled by ShareOrderObserver; finishing the activity
                        // follows the subscribe call directly rather than waiting for that reply.
                        NetMessageHelper.sendNetMessage(imSessionId, "5fcef0aec24ddd00065a8c94", paramJsonStr, extContent)
                                .subscribe(new ShareOrderObserver());
                    }
                }
                ActivityUtils.finishActivity(requireActivity());

            }
        });

        // Every view-model reply arrives through this listener; each handler below is the next
        // step of a flow started by one of the clicks above.
        viewModel.setOrderTypeView(new IOrderTypeView() {

            @SuppressLint("InflateParams")
            @Override
            public void onOrderListSuccess(OrderTypeListEntity orders) {
                // An empty or missing page: on page 1 the rows are cleared, both animations end,
                // and the empty view gets text from orderTypeName, e.g. 未付款 gives 您还没有未付款的订单哦！
                // while 全部 gives 您还没有订单哦！. On later pages the rows already shown stay and page is
                // not advanced.
                if (orders == null || orders.getRows() == null || orders.getRows().size() <= 0) {
                    if (page == 1) {
                        orderTypeAdapter.getData().clear();
                        orderTypeAdapter.notifyDataSetChanged();
                    }
                    viewDataBinding.orderTypeSmart.finishRefresh();
                    viewDataBinding.orderTypeSmart.finishLoadMore();

                    //无数据显示
                    if (orders == null || orders.getRows() == null || orders.getRows().size() == 0) {
                        orderTypeAdapter.removeEmptyView();
                        orderTypeAdapter.setEmptyView(CpsEmptyView.init(getContext()).setEmptyImage(R.mipmap.default_img_noorder)
                                .setEmptyTxt(StringUtil.buildString("您还没有" + (orderTypeName.equals("全部") ? "" : (orderTypeName + "的")) + "订单哦！"))
                                .setVisibilityLoadTxt());
                    }
                    return;
                }
                // Page 1 replaces the rows and ends the refresh animation; later pages append and
                // end the load-more animation.
                if (page == 1) {
                    orderTypeAdapter.setNewInstance(orders.getRows());
                    viewDataBinding.orderTypeSmart.finishRefresh();
                } else {
                    orderTypeAdapter.addData(orders.getRows());
                    viewDataBinding.orderTypeSmart.finishLoadMore();
                }
                // 15 rows counts as a full page and advances page for the next load-more; fewer
                // rows turn load-more off until the next refresh. For example, replies of 15 and
                // then 9 rows request pages 1 and 2 and then stop.
                if (orders.getRows().size() >= 15) {
                    orderTypeAdapter.removeAllFooterView();
                    page++;
                } else {
                    viewDataBinding.orderTypeSmart.setEnableLoadMore(false);
                    orderTypeAdapter.hasFooterLayout();
                }
            }

            @Override
            public void onOrderListFailure(String failure) {
                // Only the animation of the failed kind of request is ended. The retry action asks
                // for the same page, since page was not advanced on failure.
                if (page == 1) {
                    viewDataBinding.orderTypeSmart.finishRefresh();
                } else {
                    viewDataBinding.orderTypeSmart.finishLoadMore();
                }
                orderTypeAdapter.removeEmptyView();
                orderTypeAdapter.setEmptyView(CpsEmptyView.init(getContext()).setEmptyImage(R.mipmap.default_img_noorder).setVisibilityLoadTxt().setEmptyTxt(StringUtil.buildString("您还没有" + (orderTypeName.equals("全部") ? "" : (orderTypeName + "的")) + "订单哦！"))
                        .setLoadClickListener(v -> viewModel.getOrderListData(page, statusNo)));
            }

            @Override
            public void onFindChildOrderSuccess(List<FindChildOrder> childOrderList, String operationType, String cusOrderId) {
                // More than one child order first lists them for confirmation in a popup; null,
                // empty or a single child goes straight to fetching cancel reasons.
                if (operationType.equals("cancel")) {
                    if (childOrderList != null && childOrderList.size() > 1) {
                        buildChildOrderCancelBtnPop(childOrderList, cusOrderId);
                    } else {
                        viewModel.getOrderCancelReason(cusOrderId);
                    }
                }
                // With one or no child order, a transaction-class row whose contract status is not
                // STRUTS_YWC is stopped with a toast; the multi-child popup runs the same check
                // per child when confirmed.
                if (operationType.equals("pay")) {
                    if (childOrderList != null && childOrderList.size() > 1) {
                        buildChildOrderPayBtnPop(childOrderList);
                    }else{
                        if (orderTypeAdapter.getData().get(currentPosition).getOrderProTypeNo().equals("PRO_CLASS_TYPE_TRANSACTION")
                                && !orderTypeAdapter.getData().get(currentPosition).getContractStatus().equals("STRUTS_YWC")
                        ) {
                            CpsToastUtils.showNormal("当前订单还未签署合同！");
                            return;
                        }
                        accordingPaymentTypeToPay(cusOrderId);
                    }
                }
            }

            @Override
            public void onGetOrderCancelReason(OrderCancelReasonEntity reasonEntity, String cusOrderId) {
                // Reasons arrive with the cusOrderId of the request, which the reason popup passes
                // on to cancelOrder.
                buildOrderCancelReasonPop(reasonEntity.getChildren(), cusOrderId);
            }

            @Override
            public void onCancelOrder(String cusOrderIds) {
                // The cancel succeeded: the loading shown at confirm is closed, this list reloads
                // at once and the shared refresh event is posted 800 ms later.
                if (cancelLoading != null && cancelLoading.isShowing()) {
                    cancelLoading.dismiss();
                }
                CpsToastUtils.showSuccess("订单取消成功");
                initRefreshData();
                new Handler().postDelayed(() -> {
                    LiveEventBus.get("orderStatusChangeRefresh").post("");
                }, 800);
            }

            @Override
            public void onPayAgreementSuccess(String cusOrderId) {
                // Every row with this cusOrderId is marked "1", so a later payment click on it
                // skips the agreement dialog; the payment flow then continues with the child-order
                // lookup.
                for (int i = 0; i < orderTypeAdapter.getData().size(); i++) {
                    if (orderTypeAdapter.getData().get(i).getCusOrderId().equals(cusOrderId)) {
                        orderTypeAdapter.getData().get(i).setOrderAgreementId("1");
                    }
                }
                orderTypeAdapter.notifyDataSetChanged();
                viewModel.findChildOrder(cusOrderId, "pay");
            }

            @Override
            public void onConfirmOrder() {
                CpsToastUtils.showSuccess("订单确认成功");
                initRefreshData();
                new Handler().postDelayed(() -> {
                    LiveEventBus.get("orderStatusChangeRefresh").post("");
                }, 800);
            }


            @Override
            public void contractInfoSuccess(ContractInfo contractInfo) {
                // A null reply or a blank party name, contact or phone opens the screen to
                // complete contract information for the clicked row. Otherwise the stored info is
                // submitted with the row's order id, and applyContractDetailSuccess opens the
                // preview; address and email may be blank.
                if (contractInfo == null || StringUtil.isEmpty(contractInfo.getContractFirstName())
                        || StringUtil.isEmpty(contractInfo.getContractFirstContacts())
                        || StringUtil.isEmpty(contractInfo.getContractFirstPhone())) {
                    ARouter.getInstance().build("/cpsc/order/improveContractInformation")
                            .withString("orderId", orderTypeAdapter.getData().get(currentPosition).getOrderId()).navigation();
                } else {
                    viewModel.applyContract(contractInfo.getContractFirstAddr()
                            , contractInfo.getContractFirstContacts()
                            , contractInfo.getContractFirstEmail()
                            , contractInfo.getContractFirstName()
                            , contractInfo.getContractFirstPhone(), orderTypeAdapter.getData().get(currentPosition).getOrderId());
                }

            }

            @Override
            public void getRealStatusDetailSuccess(RealStatusEntity realStatus) {
                //可以签署合同
                if (realStatus != null && "AUTHENTICATION_SUCCESS".equals(realStatus.getRealStatus())) {
                    // Only AUTHENTICATION_SUCCESS leads to signing, with the user's phone passed
                    // in both phone positions and the verified full name; a null reply or any
                    // other status starts user authentication.
                    viewModel.signContract(orderTypeAdapter.getData().get(currentPosition).getContractId()
                            , CpsUserHelper.getPhone()
                            , CpsUserHelper.getPhone()
                            , realStatus.getFullName()
                    );
                } else {
                    viewModel.startToUserAuth();
                }

            }

            @Override
            public void signContractDetailSuccess(String webUrl) {
                // The signing URL rides in the acknowledge button's tag. The button stays disabled
                // and greyed while the dialog counts down from 5, shown as 我已知悉 5s, and the shared
                // refresh is posted 800 ms after the dialog opens.
                warmCancel.setTag(webUrl);
                warmCancel.setClickable(false);
                warmCancel.setEnabled(false);
                warmContractDialog.setContractDown(5);
                warmCancel.setTextColor(getResources().getColor(R.color.globalT4));
                warmCancel.setText(StringUtil.buildString("我已知悉 ", warmContractDialog.getContractDown(), "s"));
                warmContractDialog.sendMessageDownTimer();
                contractDialog.show();
                new Handler().postDelayed(() -> LiveEventBus.get("orderStatusChangeRefresh").post(""), 800);
            }

            @Override
            public void applyContractDetailSuccess() {
                // The contract was applied for: opens the preview for the clicked row and posts
                // the shared refresh 800 ms later.
                ARouter.getInstance().build("/cpsc/order/previewContract")
                        .withString("contractId", orderTypeAdapter.getData().get(currentPosition).getContractId())
                        .withString("orderId", orderTypeAdapter.getData().get(currentPosition).getOrderId()).navigation();
                new Handler().postDelayed(() -> LiveEventBus.get("orderStatusChangeRefresh").post(""), 800);
            }

            @Override
            public void onCancelOrderFailure(String message) {
                // Only closes the loading dialog; no message is shown for the failed cancel here.
                if (cancelLoading != null && cancelLoading.isShowing()) {
                    cancelLoading.dismiss();
                }
            }

            @Override
            public void onGetBillingContentSuccess(BillingDetailsListEntity billingDetails, String peyType) {
                // Builds the rows for the payment popup. The deposit type shows 定金 when the
                // deposit money is present, else 尾款; the node type shows 本期应付 and 全款支付. Any other
                // type yields an empty list, so the popup opens without rows.
                List<OrderNodePayEntity> payEntities = new ArrayList<>();
                if(peyType.equals("PRO_PRE_DEPOSIT_POST_OTHERS")){
                    if (billingDetails.getDepositPay() != null && !StringUtil.isEmpty(billingDetails.getDepositPay().getMoney())){
                        payEntities.add(new OrderNodePayEntity("定金",billingDetails.getDepositPay()));
                    }else{
                        payEntities.add(new OrderNodePayEntity("尾款",billingDetails.getBalancePay()));
                    }
                }
                if(peyType.equals("PRO_PRE_SERVICE_POST_PAY_BY_NODE")) {
                    payEntities.add(new OrderNodePayEntity("本期应付", billingDetails.getEnablePay()));
                    payEntities.add(new OrderNodePayEntity("全款支付", billingDetails.getFullPay()));
                }
                buildOrderPayBalancePop(payEntities, peyType);
            }

            @Override
            public void onGetBatchList(List<BatchPayDetailVosEntity> data, int paySurplus, String formatId) {
                // Second pass of an offline payment: the first batch's channel, with null turned
                // into "", goes back into toPay for the clicked row, which now opens the offline
                // pay screen.
                OrderTypeListEntity.RowsBean item = orderTypeAdapter.getData().get(currentPosition);
                String channel = data.get(0).getPayChannel();
                toPay(item.isOffLinePay(), item.getCusOrderId(), item.getCusOrderNo(), paySurplus, formatId, channel == null ? "" : channel);
            }

        });

        // Pull-to-refresh restarts from page 1; load-more asks for the page number that the last
        // full reply advanced to.
        viewDataBinding.orderTypeSmart.setOnRefreshListener(refreshLayout -> initRefreshData());
        viewDataBinding.orderTypeSmart.setOnLoadMoreListener(refreshLayout -> {
            //刷新加载页面
            viewModel.getOrderListData(page, statusNo);
        });
    }

    /**
     * Picks the payment step by the clicked row's pay type. Deposit and node types first fetch
     * bill details, answered in onGetBillingContentSuccess; pre-pay and finished-pay types call
     * toPay directly with paySurplus 0; any other type does nothing. The row comes from
     * currentPosition while cusOrderId is passed in by the caller.
     */
    private void accordingPaymentTypeToPay(String cusOrderId) {
        switch (orderTypeAdapter.getData().get(currentPosition).getCusOrderPayType()) {
            //查询账单获取定金信息
            case "PRO_PRE_DEPOSIT_POST_OTHERS":
                viewModel.getPayBillDetailsList(cusOrderId, "PRO_PRE_DEPOSIT_POST_OTHERS");
                break;
            case "PRO_PRE_PAY_POST_SERVICE":
                OrderTypeListEntity.RowsBean item = orderTypeAdapter.getData().get(currentPosition);
                toPay(item.isOffLinePay(), item.getCusOrderId(), item.getCusOrderNo(), 0, null, null);
                break;
            //节点付款-获取节点付款信息
            case "PRO_PRE_SERVICE_POST_PAY_BY_NODE":
                viewModel.getPayBillDetailsList(cusOrderId, "PRO_PRE_SERVICE_POST_PAY_BY_NODE");
                break;
            case "PRO_PRE_SERVICE_FINISHED_PAY":
                item = orderTypeAdapter.getData().get(currentPosition);
                toPay(item.isOffLinePay(), item.getCusOrderId(), item.getCusOrderNo(), 0, null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_type;
    }

    @Override
    protected OrderTypeViewModel getViewModel() {
        return new OrderTypeViewModel();
    }

    //取消订单选择框
    private void buildChildOrderCancelBtnPop(List<FindChildOrder> childOrderList, String cusOrderId) {
        // Full-screen popup listing the child orders before a cancel. Confirm fetches cancel
        // reasons; the window is dimmed to 0.4 and restored to 1.0 on dismiss.
        View orderDialogBtnView = LayoutInflater.from(getContext()).inflate(R.layout.order_dialog_btn_child_cancel, null);
        PopupWindow btnDialog = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        btnDialog.setAnimationStyle(R.style.popWindow_AnimBottom);
        btnDialog.setClippingEnabled(false);
        btnDialog.setOutsideTouchable(false);
        btnDialog.setFocusable(false);

        RecyclerView childOrderRecycle = orderDialogBtnView.findViewById(R.id.childOrderRecycle);
        childOrderRecycle.setAdapter(new OrderFindChildAdapter(childOrderList));
        orderDialogBtnView.findViewById(R.id.notCancelBtn).setOnClickListener(v -> btnDialog.dismiss());
        orderDialogBtnView.findViewById(R.id.confirmCancelBtn).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            btnDialog.dismiss();
            viewModel.getOrderCancelReason(cusOrderId);
        });
        if (!btnDialog.isShowing()) {
            btnDialog.showAtLocation(viewDataBinding.orderTypeRoot, Gravity.BOTTOM, 0, 0);
        }
        setAlpha(0.4f);
        // Closes the loading dialog shown by the cancel click, since the popup now waits for the
        // user.
        if (cancelLoading != null && cancelLoading.isShowing()) {
            cancelLoading.dismiss();
        }
        btnDialog.setOnDismissListener(() -> setAlpha(1.0f));
    }

    //交易协议弹窗
    private void buildOrderAgreementDialog(String cusOrderId) {
        // Shows the two agreement links in text from buildPrivacyAgreementStr. Confirm calls
        // payAgreement and closes the dialog; cancel only closes it, leaving the row unpaid.
        ModifyDialog serviceAndPrivacyDialog = ModifyDialog.init(getActivity(), R.layout.order_dialog_pay_provicay);
        serviceAndPrivacyDialog.isAllowExternal(false);
        TextView authorityText = (TextView) serviceAndPrivacyDialog.getView(R.id.authorityText);

        List<PrivacyAgreementEntity> privacyAgreementEntities = new ArrayList<>();
        PrivacyAgreementEntity model = new PrivacyAgreementEntity("《示例平台用户交易下单协议》", CpsConstant.getProBaseUrl() + "/login/protocol?categoryCode=protocol100008&hideHeader=true");
        privacyAgreementEntities.add(model);
        model = new PrivacyAgreementEntity("《委托交易协议》", CpsConstant.getProBaseUrl() + "/login/protocol?categoryCode=protocol100033&hideHeader=true");
        privacyAgreementEntities.add(model);

        SpannableString spannableString = buildPrivacyAgreementStr("", privacyAgreementEntities, "", false);

        authorityText.setText(spannableString);
        // LinkMovementMethod lets the clickable spans on the agreement names receive taps.
        authorityText.setMovementMethod(LinkMovementMethod.getInstance());

        serviceAndPrivacyDialog.getView(R.id.warmConfirm).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            viewModel.payAgreement(cusOrderId);
            serviceAndPrivacyDialog.dismiss();
        });
        serviceAndPrivacyDialog.getView(R.id.warmCancel).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            serviceAndPrivacyDialog.dismiss();
        });
        if (!serviceAndPrivacyDialog.getDialog().isShowing()) {
            serviceAndPrivacyDialog.show();
        }
    }

    /**
     * Builds the agreement sentence and one clickable blue span per name. Example with the two
     * agreements and isAgain false: the prefix 请仔细阅读并同意 is 8 chars, so the first 14-char name
     * spans 8 to 22, then 、 is added, and the second 8-char name spans 23 to 31. An empty startTxt
     * falls back to that prefix; endTxt is appended after the last name.
     */
    public SpannableString buildPrivacyAgreementStr(String startTxt, List<PrivacyAgreementEntity> privacyAgreementEntities, String endTxt, boolean isAgain) {
        String privacyAgreementStr;
        if (TextUtils.isEmpty(startTxt)) {
            privacyAgreementStr = "请仔细阅读并同意";
        } else {
            privacyAgreementStr = startTxt;
        }
        StringBuilder privacySb = new StringBuilder(privacyAgreementStr);
        for (int i = 0; i < privacyAgreementEntities.size(); i++) {
            PrivacyAgreementEntity model = privacyAgreementEntities.get(i);
            String agreementName = model.getPrivacy();
            privacySb.append(agreementName);
            model.setPrivacy(agreementName);
            // Start and end are offsets into the text built so far; privacyAgreementStr is
            // refreshed at the end of each pass, so the next name's start already counts the
            // separator.
            model.setStartLength(privacyAgreementStr.length());
            model.setEndLength(privacyAgreementStr.length() + agreementName.length());
            //协议之间添加分隔符
            if (i == 0 && i != privacyAgreementEntities.size() - 1) {
                // With several entries the first separator is 和 when isAgain, else 、; the second
                // entry is followed by 和 only when more follow, and any later entries get no
                // separator.
                if (isAgain) {
                    privacySb.append("和");
                } else {
                    privacySb.append("、");
                }
            }
            if (i == 1 && i != privacyAgreementEntities.size() - 1) {
                privacySb.append("和");
            }
            privacyAgreementStr = privacySb.toString();
        }
        privacySb.append(endTxt);
        privacyAgreementStr = privacySb.toString();
        SpannableString spannableString = new SpannableString(privacyAgreementStr);
        if (privacyAgreementEntities.size() > 0) {
            for (PrivacyAgreementEntity model : privacyAgreementEntities) {
                PrivacyClickableSpan clickableSpan = new PrivacyClickableSpan(getActivity(), model);
                // Each name gets a clickable span that receives the entry, plus a blue colour span
                // over the same range.
                spannableString.setSpan(clickableSpan, model.getStartLength(),
                        model.getEndLength(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4974F5"));
                spannableString.setSpan(colorSpan, model.getStartLength(),
                        model.getEndLength(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    private void clickSecuredTradeToPayToastTrade() {
        // Shown instead of starting payment for secured-trade rows.
        CpsToastUtils.showNormal(getString(R.string.order_type_click_pay_guarantee_trade_hint));
    }

    private void clickSecuredTradeToConfirmToastTrade() {
        // Shown instead of confirming completion for secured-trade rows.
        CpsToastUtils.showNormal(getString(R.string.order_type_click_confirm_guarantee_trade_hint));
    }

    private void buildChildOrderPayBtnPop(List<FindChildOrder> childOrderList) {
        // Lists the child orders before payment. Confirm refuses, with a toast, when any
        // transaction-class child lacks contract status STRUTS_YWC; otherwise it continues with
        // the clicked row's pay type. It also closes any loading dialog and restores the window
        // alpha on dismiss.
        View orderDialogBtnView = LayoutInflater.from(getContext()).inflate(R.layout.order_dialog_btn_child_pay, null);
        PopupWindow btnDialog = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDialog.setAnimationStyle(R.style.popWindow_AnimBottom);
        btnDialog.setClippingEnabled(false);
        btnDialog.setOutsideTouchable(false);
        btnDialog.setFocusable(false);

        RecyclerView childOrderRecycle = orderDialogBtnView.findViewById(R.id.childOrderRecycle);
        childOrderRecycle.setAdapter(new OrderFindChildAdapter(childOrderList));
        orderDialogBtnView.findViewById(R.id.notCancelBtn).setOnClickListener(v -> btnDialog.dismiss());
        orderDialogBtnView.findViewById(R.id.confirmCancelBtn).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            boolean isHasWwcJy = false;
            for (FindChildOrder childOrder : childOrderList){
                if (childOrder.getProductType().equals("PRO_CLASS_TYPE_TRANSACTION")
                        && !childOrder.getContractStatus().equals("STRUTS_YWC")
                ) {
                    isHasWwcJy = true;
                    break;
                }
            }
            if(isHasWwcJy){
                btnDialog.dismiss();
                CpsToastUtils.showNormal("当前订单还未签署合同！");
                return;
            }
            accordingPaymentTypeToPay(orderTypeAdapter.getData().get(currentPosition).getCusOrderId());
            btnDialog.dismiss();
        });
        setAlpha(0.4f);
        if (!btnDialog.isShowing()) {
            btnDialog.showAtLocation(viewDataBinding.orderTypeRoot, Gravity.BOTTOM, 0, 0);
        }
        if (cancelLoading != null && cancelLoading.isShowing()) {
            cancelLoading.dismiss();
        }
        btnDialog.setOnDismissListener(() -> setAlpha(1.0f));
    }

    //取消订单 原因
    private void buildOrderCancelReasonPop(List<OrderCancelReasonEntity.ChildrenBean> cancelReasonList, String cusOrderId) {
        // The first reason starts checked, and clicks on a row or on its checkbox uncheck all
        // others, so with a non-empty list exactly one reason is selected.
        View orderDialogBtnView = LayoutInflater.from(getContext()).inflate(R.layout.order_dialog_cancel_order, null);
        if (cancelOrderPop != null) {
            cancelOrderPop.dismiss();
        }
        cancelOrderPop = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelOrderPop.setAnimationStyle(R.style.popWindow_AnimBottom);
        cancelOrderPop.setClippingEnabled(false);
        cancelOrderPop.setOutsideTouchable(false);
        cancelOrderPop.setFocusable(false);

        RecyclerView orderCancelReasonRecycle = orderDialogBtnView.findViewById(R.id.orderCancelReasonRecycle);

        if (cancelReasonList != null && cancelReasonList.size() > 0) {
            cancelReasonList.get(0).setChecked(true);
        }

        OrderCancelReasonAdapter orderCancelReasonAdapter = new OrderCancelReasonAdapter(cancelReasonList);

        orderCancelReasonRecycle.setAdapter(orderCancelReasonAdapter);
        orderCancelReasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (OrderCancelReasonEntity.ChildrenBean bean : orderCancelReasonAdapter.getData()) {
                bean.setChecked(false);
            }
            orderCancelReasonAdapter.getData().get(position).setChecked(true);
            orderCancelReasonAdapter.notifyDataSetChanged();
        });

        orderCancelReasonAdapter.addChildClickViewIds(R.id.checkboxCancel);
        orderCancelReasonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (OrderCancelReasonEntity.ChildrenBean bean : orderCancelReasonAdapter.getData()) {
                bean.setChecked(false);
            }
            orderCancelReasonAdapter.getData().get(position).setChecked(true);
            orderCancelReasonAdapter.notifyDataSetChanged();
        });

        orderDialogBtnView.findViewById(R.id.notCancelBtn).setOnClickListener(v -> cancelOrderPop.dismiss());
        // Sends the last checked reason; with an empty list both the name and the code are empty
        // strings. Loading is shown until onCancelOrder or onCancelOrderFailure closes it.
        orderDialogBtnView.findViewById(R.id.confirmCancelBtn).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String orderCancelName = "", orderCancelCode = "";
            List<OrderCancelReasonEntity.ChildrenBean> cancelReasons = orderCancelReasonAdapter.getData();
            for (OrderCancelReasonEntity.ChildrenBean cancelReason : cancelReasons) {
                if (cancelReason.isChecked()) {
                    orderCancelName = cancelReason.getName();
                    orderCancelCode = cancelReason.getCode();
                }
            }
            viewModel.cancelOrder(orderCancelName, orderCancelCode, cusOrderId);
            if (cancelLoading != null && !cancelLoading.isShowing()) {
                cancelLoading.show("加载中", false);
            }
            if (cancelOrderPop != null) {
                cancelOrderPop.dismiss();
            }
        });
        setAlpha(0.4f);
        // The loading dialog is closed only when the popup is newly shown here.
        if (!cancelOrderPop.isShowing()) {
            cancelOrderPop.showAtLocation(viewDataBinding.orderTypeRoot, Gravity.BOTTOM, 0, 0);
            if (cancelLoading != null && cancelLoading.isShowing()) {
                cancelLoading.dismiss();
            }
        }

        cancelOrderPop.setOnDismissListener(() -> setAlpha(1.0f));
    }


    //定金 尾款
    private void buildOrderPayBalancePop(List<OrderNodePayEntity> batchPayDetailVosBeans, String payType) {

        // Shows the bill rows for the deposit or node pay type. One row or none sets
        // setOpenCheckBox(true); with more rows the first starts checked and clicks keep a single
        // selection.
        View orderDialogBtnView = LayoutInflater.from(getActivity()).inflate(R.layout.order_dialog_pay_balance, null);
        PopupWindow btnDialog = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        btnDialog.setAnimationStyle(R.style.popWindow_AnimBottom);
        btnDialog.setClippingEnabled(false);
        btnDialog.setOutsideTouchable(false);
        btnDialog.setFocusable(false);

        orderDialogBtnView.findViewById(R.id.productPropertiesClose).setOnClickListener(v -> btnDialog.dismiss());
        btnDialog.setOnDismissListener(() -> setAlpha(1.0f));
        //初始化recyclerView
        RecyclerView stagingRecycle = orderDialogBtnView.findViewById(R.id.stagingRecycle);
        OrderNodePayAdapter orderNodePayAdapter = new OrderNodePayAdapter();
        if(batchPayDetailVosBeans.size() <= 1){
            orderNodePayAdapter.setOpenCheckBox(true);
        }else{
            orderNodePayAdapter.setOpenCheckBox(false);
        }
        stagingRecycle.setAdapter(orderNodePayAdapter);

        if(batchPayDetailVosBeans.size() > 1){
            batchPayDetailVosBeans.get(0).setChecked(true);
        }

        orderNodePayAdapter.setNewInstance(batchPayDetailVosBeans);

        orderNodePayAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((OrderNodePayEntity) adapter.getData().get(i)).setChecked(false);
            }
            ((OrderNodePayEntity) adapter.getData().get(position)).setChecked(true);
            adapter.notifyDataSetChanged();
        });

        orderNodePayAdapter.addChildClickViewIds(R.id.paymentLookDetails, R.id.checkboxPayment);

        orderNodePayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击查看详情
            if (view.getId() == R.id.paymentLookDetails) {
                // Passes the row's pay entities as Gson JSON to the billing details screen.
                OrderNodePayEntity payEntity = (OrderNodePayEntity) adapter.getData().get(position);
                ARouter.getInstance().build("/cpsc/order/billingDetails")
                        .withString("billingPay", new Gson().toJson(payEntity.getPayEntities())).navigation();
            }
            if (view.getId() == R.id.checkboxPayment) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((OrderNodePayEntity) adapter.getData().get(i)).setChecked(false);
                }
                ((OrderNodePayEntity) adapter.getData().get(position)).setChecked(true);
                adapter.notifyDataSetChanged();
            }
        });

        orderDialogBtnView.findViewById(R.id.btnToPay).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            OrderTypeListEntity.RowsBean item = orderTypeAdapter.getData().get(currentPosition);
            // Node type: paySurplus is the checked row's getPayStatus, or 0 when none is checked.
            // Deposit type ignores the selection and pays with 0. For any other pay type the
            // button does nothing and the popup stays open.
            if (payType.equals("PRO_PRE_SERVICE_POST_PAY_BY_NODE")) {
                int paySurplus = 0;
                List<OrderNodePayEntity> data = orderNodePayAdapter.getData();
                for (OrderNodePayEntity payEntity : data) {
                    if (payEntity.isChecked()) {
                        paySurplus = payEntity.getPayStatus();
                    }
                }
                toPay(item.isOffLinePay(), item.getCusOrderId(), item.getCusOrderNo(), paySurplus, null, null);
                btnDialog.dismiss();
            }
            if (payType.equals("PRO_PRE_DEPOSIT_POST_OTHERS")) {
                HashMap<String, Object> bodyMap = new HashMap<>();
                toPay(item.isOffLinePay(), item.getCusOrderId(), item.getCusOrderNo(), 0, null, null);
                btnDialog.dismiss();
            }
        });
        if (!btnDialog.isShowing()) {
            btnDialog.showAtLocation(viewDataBinding.orderTypeRoot, Gravity.BOTTOM, 0, 0);
        }
        setAlpha(0.4f);
    }

    /**
     * Dims or restores the activity window through its alpha with FLAG_DIM_BEHIND. Popups pass 0.4
     * when shown and 1.0 from their dismiss listeners, so a popup without that listener would
     * leave the window dimmed.
     */
    public void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requireActivity().getWindow().setAttributes(lp);
    }

    //                订单类型
    public static class OrderTypeListAdapter extends BaseQuickAdapter<OrderTypeListEntity.RowsBean, BaseViewHolder> {
        /**
         * Copied once from the fragment; decides which buttons each bound row shows.
         */
        private final boolean isShareOrder;

        public OrderTypeListAdapter(boolean isShareOrder) {
            super(R.layout.order_item_list);
            this.isShareOrder = isShareOrder;
        }


        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void convert(@NotNull BaseViewHolder holder, OrderTypeListEntity.RowsBean entity) {
            holder.setText(R.id.orderCode, StringUtil.buildString("订单编号：", entity.getOrderCode()));
            holder.setText(R.id.orderStatus, entity.getStatusName());
            holder.setTextColor(R.id.orderStatus, Color.parseColor(statusGetOrderTxtColorByStatusName(entity.getStatusName())));
            // Price lines per pay type. orderType "0" shows 面议 instead of amounts for the deposit
            // and finished-pay types. Unknown pay types set nothing, so a recycled row keeps the
            // price lines of the order it showed before.
            switch (entity.getCusOrderPayType()) {
                case "PRO_PRE_DEPOSIT_POST_OTHERS":
                    if (entity.getOrderType().equals("0")) {
                        holder.setGone(R.id.totalPriceRoot, false);
                        holder.setText(R.id.totalPriceTxt, "总价");
                        holder.setText(R.id.totalPriceMoney, " 面议，");
                        holder.setGone(R.id.totalPriceMoneyYuan, true);

                        holder.setGone(R.id.discountRoot, false);
                        holder.setText(R.id.discountTxt, "尾款");
                        holder.setText(R.id.discountMoney, " 面议，");
                        holder.setGone(R.id.discountMoneyYuan, true);

                        holder.setGone(R.id.totalRoot, false);
                        holder.setText(R.id.totalName, "定金");
                        holder.setText(R.id.totalTxt, StringUtil.buildString(" ", StringUtil.avoidNull(entity.getDepositAmount())));
                        holder.setGone(R.id.totalTxtYuan, false);
                    } else {
                        //显示价格
                        holder.setGone(R.id.totalPriceRoot, StringUtil.isEmpty(entity.getOrderSpuTotalMoney()));
                        holder.setText(R.id.totalPriceTxt, "总价");
                        holder.setText(R.id.totalPriceMoney, StringUtil.buildString(" ", entity.getOrderSpuTotalMoney()));
                        holder.setGone(R.id.totalPriceMoneyYuan, false);

                        holder.setGone(R.id.discountRoot, StringUtil.isEmpty(entity.getOrderBalanceMoney()));
                        holder.setText(R.id.discountTxt, "尾款");
                        holder.setText(R.id.discountMoney, StringUtil.buildString(" ", entity.getOrderBalanceMoney()));
                        holder.setGone(R.id.discountMoneyYuan, false);

                        holder.setGone(R.id.totalRoot, StringUtil.isEmpty(entity.getDepositAmount()));
                        holder.setText(R.id.totalName, "定金");
                        holder.setText(R.id.totalTxt, StringUtil.buildString(" ", StringUtil.avoidNull(entity.getDepositAmount())));
                        holder.setGone(R.id.totalTxtYuan, false);
                    }
                    break;
                case "PRO_PRE_PAY_POST_SERVICE":
                    // With a discount, the total, discount and payable lines are all shown;
                    // without one only a single 总价 line remains.
                    if (!StringUtil.isEmpty(entity.getOrderDiscountMoney())) {
                        //显示价格
                        holder.setGone(R.id.totalRoot, false);
                        holder.setText(R.id.totalName, "合计");
                        holder.setText(R.id.totalTxt, StringUtil.buildString(" ", StringUtil.avoidNull(entity.getOrderPayableMoney())));
                        holder.setGone(R.id.totalTxtYuan, false);

                        holder.setGone(R.id.discountRoot, false);
                        holder.setText(R.id.discountTxt, "优惠");
                        holder.setText(R.id.discountMoney, StringUtil.buildString(" ", entity.getOrderDiscountMoney()));
                        holder.setGone(R.id.discountMoneyYuan, false);

                        holder.setGone(R.id.totalPriceRoot, false);
                        holder.setText(R.id.totalPriceTxt, "总价");
                        holder.setText(R.id.totalPriceMoney, StringUtil.buildString(" ", entity.getOrderSpuTotalMoney()));
                        holder.setGone(R.id.totalPriceMoneyYuan, false);
                    } else {
                        //显示价格
                        holder.setGone(R.id.totalRoot, false);
                        holder.setText(R.id.totalName, "总价");
                        holder.setText(R.id.totalTxt, StringUtil.buildString(" ", StringUtil.avoidNull(entity.getOrderSpuTotalMoney())));
                        holder.setGone(R.id.totalTxtYuan, false);

                        holder.setGone(R.id.discountRoot, true);
                        holder.setGone(R.id.totalPriceRoot, true);
                    }
                    break;
                case "PRO_PRE_SERVICE_POST_PAY_BY_NODE":

                    //显示价格
                    holder.setGone(R.id.totalRoot, false);
                    holder.setText(R.id.totalName, "合计");
                    holder.setText(R.id.totalTxt, StringUtil.buildString(" ", StringUtil.avoidNull(entity.getOrderPayableMoney())));
                    holder.setGone(R.id.totalTxtYuan, false);

                    holder.setGone(R.id.discountRoot, false);
                    holder.setText(R.id.discountTxt, "优惠");
                    holder.setText(R.id.discountMoney, StringUtil.buildString(" ", entity.getOrderDiscountMoney()));
                    holder.setGone(R.id.discountMoneyYuan, false);

                    holder.setGone(R.id.totalPriceRoot, false);
                    holder.setText(R.id.totalPriceTxt, "总价");
                    holder.setText(R.id.totalPriceMoney, StringUtil.buildString(" ", entity.getOrderSpuTotalMoney()));
                    holder.setGone(R.id.totalPriceMoneyYuan, false);

                    break;
                case "PRO_PRE_SERVICE_FINISHED_PAY":
                    if (entity.getOrderType().equals("0")) {
                        holder.setGone(R.id.totalRoot, false);
                        holder.setText(R.id.totalName, "总价");
                        holder.setText(R.id.totalTxt, " 面议");
                        holder.setGone(R.id.totalTxtYuan, true);

                        holder.setGone(R.id.discountRoot, true);
                        holder.setGone(R.id.totalPriceRoot, true);
                    } else {
                        //显示价格
                        holder.setGone(R.id.totalRoot, false);
                        holder.setText(R.id.totalName, "总价");
                        holder.setText(R.id.totalTxt, StringUtil.buildString(" ", StringUtil.avoidNull(entity.getOrderSpuTotalMoney())));
                        holder.setGone(R.id.totalTxtYuan, false);

                        holder.setGone(R.id.discountRoot, true);
                        holder.setGone(R.id.totalPriceRoot, true);
                    }
                    break;
                default:
                    break;
            }

            RecyclerView orderCommodityRecycle = holder.getView(R.id.orderCommodityRecycle);
            // The adapter position is tagged on the inner list so the row it belongs to can be
            // read from the view.
            orderCommodityRecycle.setTag(holder.getAdapterPosition());
            //初始化recycle
            OrderCommodityAdapter orderCommodityAdapter = new OrderCommodityAdapter(entity.getProductVo());
            orderCommodityRecycle.setAdapter(orderCommodityAdapter);

            //隐藏订单按钮
            if (entity.getStatusName().equals("未付款") && !isShareOrder) {
                holder.setGone(R.id.cancelOrderBtn, false);
                holder.setGone(R.id.immediatePaymentBtn, entity.getIsNeedPay() == 1 ? false : true);
                if (!entity.getContractStatus().equals("")) {
                    holder.setGone(R.id.lookContractBtn, false);
                    holder.setGone(R.id.signContractBtn, true);
                    holder.getView(R.id.lookContractBtn).setTag(entity.getContractStatus());
                } else {
                    holder.setGone(R.id.signContractBtn, false);
                    holder.setGone(R.id.lookContractBtn, true);
                    holder.getView(R.id.signContractBtn).setTag(StringUtil.isEmpty(entity.getContractStatus()) ? "" : entity.getContractStatus());
                }
                holder.setGone(R.id.shareOrderBtn, true);
                holder.setGone(R.id.confirmCompleteBtn, true);
            }

            // 交易中 and 进行中 are not gated on share mode here, but the share block below hides these
            // buttons again.
            if (entity.getStatusName().equals("交易中") || entity.getStatusName().equals("进行中") || (entity.getStatusName().equals("办理中") && !isShareOrder)) {
                holder.setGone(R.id.immediatePaymentBtn, entity.getIsNeedPay() == 1 ? false : true);
                if (!entity.getContractStatus().equals("")) {
                    holder.setGone(R.id.lookContractBtn, false);
                    holder.setGone(R.id.signContractBtn, true);
                    holder.getView(R.id.lookContractBtn).setTag(entity.getContractStatus());
                } else {
                    holder.setGone(R.id.signContractBtn, false);
                    holder.setGone(R.id.lookContractBtn, true);
                    holder.getView(R.id.signContractBtn).setTag(StringUtil.isEmpty(entity.getContractStatus()) ? "" : entity.getContractStatus());
                }
                holder.setGone(R.id.cancelOrderBtn, true);
                holder.setGone(R.id.shareOrderBtn, true);
                holder.setGone(R.id.confirmCompleteBtn, true);
            }

            // The confirm-complete button needs a transaction or sales order, userCon 0 and pay
            // status ORDER_CUS_PAY_STATUS_COMPLETED_PAID; otherwise it is hidden.
            if (entity.getStatusName().equals("待确认") && !isShareOrder) {
                holder.setGone(R.id.immediatePaymentBtn, entity.getIsNeedPay() == 1 ? false : true);
                //交易或销售订单、用户可确认且已付清时显示确认完成按钮
                if ((entity.getOrderProTypeNo().equals("PRO_CLASS_TYPE_TRANSACTION") || entity.getOrderProTypeNo().equals("PRO_CLASS_TYPE_SALES")) && entity.getUserCon() == 0 && entity.getOrderPayStatus().equals("ORDER_CUS_PAY_STATUS_COMPLETED_PAID")) {
                    holder.setGone(R.id.confirmCompleteBtn, false);
                } else {
                    holder.setGone(R.id.confirmCompleteBtn, true);
                }
                if (!entity.getContractStatus().equals("")) {
                    holder.setGone(R.id.lookContractBtn, false);
                    holder.setGone(R.id.signContractBtn, true);
                    holder.getView(R.id.lookContractBtn).setTag(entity.getContractStatus());
                } else {
                    holder.setGone(R.id.signContractBtn, false);
                    holder.setGone(R.id.lookContractBtn, true);
                    holder.getView(R.id.signContractBtn).setTag(StringUtil.isEmpty(entity.getContractStatus()) ? "" : entity.getContractStatus());
                }
                holder.setGone(R.id.cancelOrderBtn, true);
                holder.setGone(R.id.shareOrderBtn, true);
            }

            if (entity.getStatusName().equals("已完成") && !isShareOrder) {
                if (!entity.getContractStatus().equals("")) {
                    holder.setGone(R.id.lookContractBtn, false);
                    holder.setGone(R.id.signContractBtn, true);
                    holder.getView(R.id.lookContractBtn).setTag(entity.getContractStatus());
                } else {
                    holder.setGone(R.id.signContractBtn, false);
                    holder.setGone(R.id.lookContractBtn, true);
                    holder.getView(R.id.signContractBtn).setTag(!StringUtil.isEmpty(entity.getContractStatus()) ? entity.getContractStatus() : "");
                }
                holder.setGone(R.id.cancelOrderBtn, true);
                holder.setGone(R.id.shareOrderBtn, true);
                holder.setGone(R.id.immediatePaymentBtn, true);
                holder.setGone(R.id.confirmCompleteBtn, true);
            }

            // Cancelled orders hide every button; the whole button row is hidden below as well.
            if (entity.getStatusName().equals("已取消") && !isShareOrder) {
                holder.setGone(R.id.cancelOrderBtn, true);
                holder.setGone(R.id.shareOrderBtn, true);
                holder.setGone(R.id.immediatePaymentBtn, true);
                holder.setGone(R.id.confirmCompleteBtn, true);
                holder.setGone(R.id.lookContractBtn, true);
                holder.setGone(R.id.signContractBtn, true);
            }

            // Runs last so share mode overrides every status block, leaving only the share button
            // visible.
            if (isShareOrder) {
                holder.setGone(R.id.shareOrderBtn, false);
                holder.setGone(R.id.cancelOrderBtn, true);
                holder.setGone(R.id.immediatePaymentBtn, true);
                holder.setGone(R.id.confirmCompleteBtn, true);
                holder.setGone(R.id.lookContractBtn, true);
                holder.setGone(R.id.signContractBtn, true);
            }

            // The whole button row is hidden only for 已取消, in both modes.
            holder.setGone(R.id.orderBtnStatusRoot, entity.getStatusName().equals("已取消"));
        }

        @NotNull
        private String statusGetOrderTxtColor(@NotNull String orderStatus) {
            if (orderStatus.equals("ORDER_CUS_STATUS_UNPAID")) {
                return getContext().getResources().getString(R.string.color_order_unpaid);
            } else if (orderStatus.equals("ORDER_CUS_STATUS_PROGRESSING")) {
                return getContext().getResources().getString(R.string.color_order_progressing);
            } else if (orderStatus.equals("ORDER_CUS_STATUS_COMPLETED") || orderStatus.equals("ORDER_CUS_STATUS_CANCELLED")) {
                return getContext().getResources().getString(R.string.color_order_completed);
            }
            return getContext().getResources().getString(R.string.color_order_unpaid);
        }

        @NotNull
        private String statusGetOrderTxtColorByStatusName(@NotNull String statusName) {
            if (TextUtils.equals(statusName, "未付款")) {
                return getContext().getResources().getString(R.string.color_order_unpaid);
            } else if (TextUtils.equals(statusName, "办理中")
                    || TextUtils.equals(statusName, "交易中")
                    || TextUtils.equals(statusName, "进行中")) {
                return getContext().getResources().getString(R.string.color_order_progressing);
            } else if (TextUtils.equals(statusName, "已完成")
                    || TextUtils.equals(statusName, "已取消")) {
                return getContext().getResources().getString(R.string.color_order_completed);
            }
            return getContext().getResources().getString(R.string.color_order_unpaid);
        }
    }

    //                订单商品的 列表
    private static class OrderCommodityAdapter extends BaseQuickAdapter<OrderTypeListEntity.RowsBean.ProductVoBean, BaseViewHolder> {

        /**
         * Inner list of one order's products; each order row builds its own instance over that
         * order's product list.
         */
        public OrderCommodityAdapter(List<OrderTypeListEntity.RowsBean.ProductVoBean> orderCommodities) {
            super(R.layout.order_item_commodity_list, orderCommodities);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, OrderTypeListEntity.RowsBean.ProductVoBean orderCommodity) {
            // Loads the product image with a 4 dp corner radius and a default placeholder.
            GlideUtil.getInstance().withCircleRadius(holder.getView(R.id.commodityImage), getContext(), orderCommodity.getImg()
                    , R.mipmap.default_img_deta, SizeUtils.dp2px(4));
            holder.setText(R.id.commodityName, StringUtil.avoidNull(orderCommodity.getName()));
            // setVisible keeps the price row's space when the price is empty, unlike the setGone
            // calls used elsewhere.
            holder.setVisible(R.id.commodityPriceRoot, !StringUtil.isEmpty(orderCommodity.getPrice()));
            holder.setText(R.id.commodityPrice, StringUtil.avoidNull(orderCommodity.getPrice()));
            holder.setText(R.id.commodityNum, StringUtil.buildString("×", orderCommodity.getGoodsNumber()));
            holder.setText(R.id.serviceCommoditySku, buildServiceCommoditySku(orderCommodity.getSkuAttrList()));
            // Service products show the SKU line and, when present, their added services in a
            // nested list; other product types hide the added-service and service-detail blocks.
            if (orderCommodity.getSkuType().equals("PRO_CLASS_TYPE_SERVICE")) {
                holder.setGone(R.id.serviceCommoditySkuRoot, false);
                holder.setGone(R.id.serviceCommoditySku, false);
                holder.setGone(R.id.addedServiceRoot, !(orderCommodity.getAddServiceList() != null && orderCommodity.getAddServiceList().size() != 0));
                if (orderCommodity.getAddServiceList() != null && orderCommodity.getAddServiceList().size() != 0) {
                    RecyclerView addedServiceRcv = holder.getView(R.id.addedServiceRcv);
                    addedServiceRcv.setAdapter(new AddedServiceChildAdapter(orderCommodity.getAddServiceList()));
                }
            } else {
                holder.setGone(R.id.addedServiceRoot, true);
                holder.setGone(R.id.serviceDetailRoot, true);
            }
            //最后一个添加的商品，线隐藏
            holder.setGone(R.id.commoditySegmentationLine, holder.getAdapterPosition() != getData().size() - 1 ? false : true);
        }

        /**
         * Joins non-empty value names with 「；」, skipping empty ones; values 红, empty, 蓝 give 红；蓝.
         */
        public String buildServiceCommoditySku(List<OrderTypeListEntity.RowsBean.ProductVoBean.SkuAttrListBean> commoditySku) {
            StringBuilder skuSb = new StringBuilder();
            for (int i = 0; i < commoditySku.size(); i++) {
                if (!StringUtil.isEmpty(commoditySku.get(i).getValueName())) {
                    skuSb.append(commoditySku.get(i).getValueName());
                    if (i != commoditySku.size() - 1) {
                        skuSb.append("；");
                    }
                }
            }
            return skuSb.toString();
        }
    }

    //商品 增值服务
    private static class AddedServiceChildAdapter extends BaseQuickAdapter<OrderTypeListEntity.RowsBean.ProductVoBean.AddServiceListBean, BaseViewHolder> {

        /**
         * Nested list of a service product's added services.
         */
        public AddedServiceChildAdapter(List<OrderTypeListEntity.RowsBean.ProductVoBean.AddServiceListBean> orderService) {
            super(R.layout.order_item_added_service, orderService);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, OrderTypeListEntity.RowsBean.ProductVoBean.AddServiceListBean orderAddedService) {
            holder.setText(R.id.serviceName, orderAddedService.getServiceItemValName());
            // Shows price and count, e.g. price 99 and count 2 give 99元 ×2.
            holder.setText(R.id.servicePriceAndNum, StringUtil.buildString(orderAddedService.getPrice(), "元 ×", orderAddedService.getNum()));

            // Every row after the first gets a 7 dp top margin to space it from the one above.
            if (holder.getAdapterPosition() != 0) {
                ViewGroup.LayoutParams layoutParams = holder.getView(R.id.addedServiceItem).getLayoutParams();
                ((RecyclerView.LayoutParams) layoutParams).topMargin = SizeUtils.dp2px(7);
            }
        }
    }
}
