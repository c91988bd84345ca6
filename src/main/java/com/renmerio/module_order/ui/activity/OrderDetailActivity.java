/*
 * Shows one customer order and drives its cancel, pay, contract, confirm, evaluation and chat
 * actions. initData asks OrderDetailViewModel for the detail, and results come back as
 * LiveEventBus events keyed by string names, each handled by an observer registered in
 * initListener. The "orderDetailDataSuccess" observer stores the entity and the ids taken from it
 * (cusOrderId, contractId, OrderAgreementId, commodities) in fields that the click handlers read
 * later, so those handlers expect a detail to have loaded. Cancel and pay both set operationType
 * and call findChildOrder; the reply either opens a child-order popup or goes on to cancel reasons
 * or to payment by pay type. A main-looper Handler counts down the payment deadline of an unpaid
 * order once per second and reloads the detail when it runs out, and each bottom popup dims the
 * window through setAlpha and restores it on dismiss.
 */
package com.renmerio.module_order.ui.activity;

import com.renmerio.lib_common.CpsConstant;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMCallback;
import com.renmerio.im.basesdk.UserInfo;
import com.renmerio.im.basesdk.model.Conversation;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.ActivityOrderDetailBinding;
import com.renmerio.module_order.ui.OrderLibBaseActivity;
import com.renmerio.module_order.ui.activity.viewmodel.OrderDetailViewModel;
import com.renmerio.module_order.ui.adapter.OrderCancelReasonAdapter;
import com.renmerio.module_order.ui.adapter.OrderFindChildAdapter;
import com.renmerio.module_order.ui.adapter.OrderNodePayAdapter;
import com.renmerio.module_order.ui.entity.BillingDetailsListEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.FindChildOrder;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;
import com.renmerio.module_order.ui.entity.OrderDetailEntity;
import com.renmerio.module_order.ui.entity.OrderNodePayEntity;
import com.renmerio.module_order.ui.entity.OrderTradeMarkEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.renmerio.module_order.ui.weight.AppBarStateChangeListener;
import com.renmerio.module_order.ui.weight.CpsTradeMarkDetailDialog;
import com.renmerio.module_order.ui.weight.PrivacyClickableSpan;
import com.renmerio.module_order.ui.weight.WarmContractDialog;
import com.renmerio.module_order.utils.ViewVisibilityAnimationUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * ARouter route other screens use to open this page; orderId below is filled by ARouter's
 * injection from the navigation extra of the same name.
 */
@Route(path = "/cpsc/order/orderDetail")
public class OrderDetailActivity extends OrderLibBaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {

    /**
     * Server key of this detail page: every getOrderDetail reload uses it, and it goes to the
     * contract screens. Cancel, pay, child-order and contract-info calls use cusOrderId instead,
     * which only exists once a detail has loaded.
     */
    @Autowired
    public String orderId;

    /**
     * Built on the first "cancelReasonSuccess" event and then reused: later events just show it
     * again, so its reason list is the one from the first load.
     */
    private PopupWindow cancelOrderPop;

    /**
     * Child-order confirmation popup for cancelling; a new one is built each time findChildOrder
     * returns more than one child while operationType is "cancel".
     */
    private PopupWindow orderCancelPop;

    /**
     * Child-order confirmation popup for paying; rebuilt each time findChildOrder returns more
     * than one child while operationType is "pay".
     */
    private PopupWindow orderPayPop;

    /**
     * Holds the product-properties popup built by the one-argument buildOrderCancelReasonPop
     * overload, a new instance on each click of a product's SKU row.
     */
    private PopupWindow orderCancelReasonPop;

    /**
     * Taken from the loaded detail; null until the first "orderDetailDataSuccess" event, so the
     * cancel, pay and contract buttons depend on that event having arrived.
     */
    private String cusOrderId;
    //订单协议id 不等于0就是有协议，用于控制订单完成后处理业主完成的按钮是否显示
    private String OrderAgreementId = "0";

    /**
     * Dialog owned by warmContractDialog; shown after a contract is signed, with warmCancel as its
     * countdown button.
     */
    private ModifyDialog contractDialog;

    /**
     * Copied from each loaded detail; the contract preview screen and signContract both use
     * whatever value the latest load left here.
     */
    private String contractId;

    /**
     * Null until the first detail arrives. Apart from the trade-mark branch, the click handlers
     * read it directly, so they need a loaded detail.
     */
    private OrderDetailEntity orderDetailEntity;

    /**
     * Button inside the contract dialog; the sign URL is kept in its tag and its label shows the
     * countdown seconds.
     */
    private TextView warmCancel;

    /**
     * Source of both contractDialog and warmCancel, and owner of the countdown started after
     * signing.
     */
    private WarmContractDialog warmContractDialog;
    //记录当前操作类型cancel：取消父订单，pay：父单支付
    private String operationType;

    /**
     * Full product list of the current detail; the adapter shows either all of it or, when
     * collapsed, its first three entries.
     */
    private List<OrderDetailEntity.ProductVoBean> commodities;

    /**
     * Agreement dialog shown before the first payment; a new one is built each time the pay button
     * finds OrderAgreementId equal to "0".
     */
    private ModifyDialog serviceAndPrivacyDialog;

    /**
     * Product list adapter; it must exist before initListener adds its click ids, which is why
     * initView creates it.
     */
    private OrderDetailCommodityAdapter commodityAdapter;

    //订单超时剩余时间
    private long orderRemainingTime = 0;

    /**
     * Countdown loop: message 1 is one tick. While time remains it shows the time and posts the
     * next tick; once time is at or below zero it shows the timeout text, reloads the detail and
     * posts nothing more, which ends the loop.
     */
    private final Handler orderTimingHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            // Example with 2500 ms left: the first display shows 0:0:2 and leaves 1500; tick one
            // shows 0:0:1 and leaves 500; tick two shows 0:0:0 and leaves -500; tick three lands
            // here.
            if (orderRemainingTime <= 0) {
                viewDataBinding.orderStatusToast1.setText("订单已超时");
                // The reload lets the server's status after the deadline replace the local
                // countdown state.
                showLoadingDialog(); viewModel.getOrderDetail(orderId);
                return false;
            }
            setDealExpireTime();
            sendTimingHandler();
        }
        return false;
    });

    /**
     * Runs the setup that initListener relies on: the adapter and the contract dialog fields must
     * exist before listeners are attached to them.
     */
    @Override
    protected void initView() {
        commodityAdapter = new OrderDetailCommodityAdapter();
        viewDataBinding.commodityRecycle.setAdapter(commodityAdapter);
        // Prepared up front because the "signContractDetailSuccess" observer uses warmCancel and
        // contractDialog without checking them for null.
        initWarmContractDialog();
    }

    /**
     * Both fields come from the same WarmContractDialog instance, so the dialog shown and the
     * button whose tag holds the sign URL belong together.
     */
    private void initWarmContractDialog() {
        contractDialog = (warmContractDialog = WarmContractDialog.
                init(this)).getContractDialog();
        warmCancel = warmContractDialog.getWarmCancel();
    }


    /**
     * 根据不同订单状态 设置背景和各种状态数据
     */
    private void accordingStatusSetBackground(OrderDetailEntity entity) {
        //未付款
        if (TextUtils.equals(entity.getStatusName(), "未付款")) {
            //显示背景
            viewDataBinding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bgorange);
            //显示状态文字
            viewDataBinding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_unpaid);
            // Each status below is tested with its own if; a status name outside these groups
            // leaves the header as the previous load set it.
            viewDataBinding.orderStatusTopName.setText("等待付款");
            viewDataBinding.orderStatusToast2.setText(StringUtil.buildString("超时订单将自动关闭"));
            //线下支付提示前往网点，否则按剩余支付时间显示
            if (entity.isOffLinePay()){
                // Offline payment has no countdown: the handler is not started and the second hint
                // line is cleared.
                viewDataBinding.orderStatusToast1.setText("请前往线下银行网点进行支付");
                viewDataBinding.orderStatusToast2.setText(StringUtil.buildString(""));
            }else if (!StringUtil.isEmpty(entity.getOrderDealExpireTime())) {
                // Drops any pending tick before restarting, so a reload during the countdown does
                // not run two chains that would each subtract 1000 ms per second.
                orderTimingHandler.removeMessages(1);
                // Read as milliseconds, as formatDuring divides by 1000; a string that is not a
                // number makes Long.parseLong throw NumberFormatException.
                orderRemainingTime = Long.parseLong(entity.getOrderDealExpireTime());
                // A deadline already at or below zero shows the timeout text at once and starts no
                // ticks.
                if (orderRemainingTime > 0){
                    //设置剩余支付时间
                    setDealExpireTime();
                    //开启倒计时
                    sendTimingHandler();
                }else{
                    //订单已超时
                    viewDataBinding.orderStatusToast1.setText("订单已超时");
                }
            }else{
                // No deadline from the server: the first hint line is cleared and no countdown
                // runs.
                viewDataBinding.orderStatusToast1.setText(StringUtil.buildString(""));
            }

        }
        //办理中
        if (TextUtils.equals(entity.getStatusName(), "办理中") || TextUtils.equals(entity.getStatusName(), "交易中") ||
                TextUtils.equals(entity.getStatusName(), "进行中") || TextUtils.equals(entity.getStatusName(), "待确认")) {
            //显示背景
            viewDataBinding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bgblue);
            //显示状态文字
            viewDataBinding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_time);
            // Reads orderDetailEntity rather than entity; the detail observer assigns the field
            // before calling this method, so both refer to the same object.
            if (!orderDetailEntity.getStatusName().equals("待确认")){
                viewDataBinding.orderStatusTopName.setText(orderDetailEntity.getStatusName());
                // For a status name of "办理中" this reads "您的订单正在办理中", the status name being
                // appended after the fixed prefix.
                viewDataBinding.orderStatusToast1.setText(StringUtil.buildString("您的订单正在", orderDetailEntity.getStatusName()));
                viewDataBinding.orderStatusToast2.setText("请耐心等待");
            }else{
                viewDataBinding.orderStatusTopName.setText(orderDetailEntity.getStatusName());
                // "待确认" means the work is done and the customer must confirm, hence a different
                // text than the in-progress states.
                viewDataBinding.orderStatusToast1.setText("您的订单已办理完成，请您确认");
                viewDataBinding.orderStatusToast2.setText("超时未确认将会自动确认完成");
            }
        }

        //已完成
        if (TextUtils.equals(entity.getStatusName(), "已完成")) {
            //显示背景
            viewDataBinding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bggreen);
            //显示状态文字
            viewDataBinding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_completed);
            // Completed orders show a green header and ask the customer to rate the service.
            viewDataBinding.orderStatusTopName.setText("已完成");
            viewDataBinding.orderStatusToast1.setText("您的订单已经办理完成");
            viewDataBinding.orderStatusToast2.setText("请对本次服务进行评价，谢谢您的支持");
        }

        //已取消
        if (TextUtils.equals(entity.getStatusName(), "已取消")) {
            //显示背景
            viewDataBinding.scrollTopRoot.setBackgroundResource(R.mipmap.details_img_bgblack);
            //显示状态文字
            viewDataBinding.orderStatusIcon.setImageResource(R.drawable.ic_details_ic_sigh);
            viewDataBinding.orderStatusTopName.setText("已取消");
            viewDataBinding.orderStatusToast1.setText("您已取消订单，订单已关闭");
            // When the server gives no cancel remark, the order is taken as closed for non-payment
            // and that reason is shown.
            viewDataBinding.orderStatusToast2.setText(StringUtil.buildString("取消原因：",
                    StringUtil.isEmpty(entity.getCusOrderCancelMark())? "订单超时未支付" : entity.getCusOrderCancelMark()));
        }
    }

    /**
     * Splits the "h:m:s" text from formatDuring into three parts; 3725000 ms gives "1:2:5", shown
     * as "请在1时2分5秒内支付". Parts are not zero-padded.
     */
    private void setDealExpireTime(){
        String[] date = formatDuring(orderRemainingTime).split(":");
        viewDataBinding.orderStatusToast1.setText(StringUtil.buildString("请在",
                date[0], "时", date[1], "分", date[2], "秒内支付"));
    }

    /**
     * Hours are not capped at 24. Worked case 3725000: hours 3725000/3600000 = 1; minutes (3725000
     * % 3600000 = 125000)/60000 = 2; seconds (3725000 % 60000 = 5000)/1000 = 5. The callers here
     * only pass positive values.
     */
    public String formatDuring(long mss) {
        long hours = (mss / (1000 * 60 * 60));
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return hours + ":" + minutes + ":"+ seconds;
    }


    /**
     * Posts the next tick one second out and subtracts that second now, so the value shown on the
     * next tick is already one second lower. Always called right after setDealExpireTime.
     */
    private void sendTimingHandler(){
        orderTimingHandler.sendEmptyMessageDelayed(1, 1000);
        orderRemainingTime = orderRemainingTime - 1000;
    }


    /**
     * First load; the result arrives through "orderDetailDataSuccess" and a failure through
     * loadFailCancelLoadDialog or "orderDetailDataNetWorkDefault".
     */
    @Override
    protected void initData() {
        showLoadingDialog();
        viewModel.getOrderDetail(orderId);
    }

    @Override
    protected void initListener() {
        // Only a true value closes the loading dialog; false is ignored.
        viewModel.loadFailCancelLoadDialog.observe(this,aBoolean -> {
            if(aBoolean){
                dismissLoadingDialog();
            }
        });

        // Switches the header style as the app bar collapses: collapsed gives a white scrim and
        // dark icons, expanded or idle gives a transparent scrim and light icons.
        viewDataBinding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    changerTabState(false);
                    viewDataBinding.collapsingBar.
                            setContentScrimColor(getResources().getColor(R.color.white));
                }
                // Single | evaluates both comparisons but gives the same boolean as ||.
                if (state == State.EXPANDED | state == State.IDLE) {
                    viewDataBinding.collapsingBar.
                            setContentScrimColor(getResources().getColor(R.color.transparent));
                    changerTabState(true);
                }
            }
        });

        // Only the codes -1, -2 and 5055 show the retry view; any other code is ignored by this
        // observer.
        LiveEventBus.get("orderDetailDataNetWorkDefault", Integer.class).observe(this, netWorkException -> {
            if (netWorkException == -1 || netWorkException ==-2 || netWorkException == 5055){
                CpsEmptyView view = CpsEmptyView.init(this).setEmptyImage(R.mipmap.default_img_nointernet)
                        .setEmptyTxt("网络连接异常，请稍后再试！")
                        .setLoadClickListener(view1 -> {
                            // Retry reloads the detail and posts "orderStatusChangeRefresh" for
                            // its observers; this screen does not observe that key itself.
                            if (!NoDoubleClickUtils.isDoubleClick()){
                                showLoadingDialog();
                                viewModel.getOrderDetail(orderId);
                                LiveEventBus.get("orderStatusChangeRefresh").post("");
                            }
                        });
                // Each matching failure event adds one more retry view to emptyViews.
                viewDataBinding.emptyViews.addView(view);
            }
        });

        // Closes the screen from the empty state, where the normal back button may be covered.
        viewDataBinding.detailBackEmpty.setOnClickListener(v -> finish());

        // Registers every clickable child id so that the single listener below can branch on view
        // id.
        commodityAdapter.addChildClickViewIds(R.id.serviceCommoditySkuRoot , R.id.detailLookGoodDetailLy, R.id.orderDetailLookSheet, R.id.orderProcessingProgress, R.id.confirmCompleteBtn, R.id.productPackageRoot);
        commodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Debounces every child click, including the expand toggle and the product-detail
            // link.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The properties popup opens only when the row's expand arrow is visible, which the
            // adapter's layout check sets when the SKU text is wider than twice its view.
            // requireNonNull throws if the arrow view is not bound at that position.
            if (view.getId() == R.id.serviceCommoditySkuRoot &&
                    Objects.requireNonNull(commodityAdapter.getViewByPosition(position, R.id.detailServiceCommodityImage)).getVisibility() == View.VISIBLE) {
                //展示当前商品信息
                buildOrderCancelReasonPop(commodityAdapter.getData().get(position).getSkuAttrList());
            }else if (view.getId() == R.id.detailLookGoodDetailLy) {
                // 跳转商品详情
                if (orderDetailEntity == null || orderDetailEntity.getProductVo() == null ||
                        orderDetailEntity.getProductVo().size() == 0) {
                    // No product list at all: the trade-mark dialog cannot be built, so an error
                    // toast is shown.
                    CpsToastUtils.showError(getString(R.string.order_detail_trade_mark_request_params_get_fail));
                    return;
                }

                // Indexes getProductVo() with the adapter position; the adapter holds either the
                // full list or its first three items, so positions line up with the entity's list.
                if (orderDetailEntity.getProductVo().get(position) == null ||
                        orderDetailEntity.getProductVo().get(position).getTradeMark() == null) {
                    CpsToastUtils.showError(getString(R.string.order_detail_trade_mark_request_params_get_fail));
                    return;
                }

                OrderTradeMarkEntity.TradeMark tradeMark = orderDetailEntity.getProductVo().get(position).getTradeMark();
                CpsTradeMarkDetailDialog dialog = new CpsTradeMarkDetailDialog(tradeMark);
                // Shows the trade-mark dialog through a new fragment transaction on this
                // activity's fragment manager.
                dialog.show(getSupportFragmentManager().beginTransaction(), "trade_mark");
            }  else if (view.getId() == R.id.orderDetailLookSheet) {
                // Opens the bottom-sheet screen for a result with request code 1001;
                // onActivityResult reloads the detail when it returns RESULT_OK.
                ARouter.getInstance()
                        .build("/cpsc/order/sheetDetail")
                        .withString("operatorId", commodityAdapter.getData().get(position).getBottomSheetId())
                        .withString("bottomSheetStatusNo", commodityAdapter.getData().get(position).getBottomSheetStatusNo())
                        .navigation(this, 1001);
            } else if (view.getId() == R.id.orderProcessingProgress) {

                // Fallback image sent to the progress page when the product has no image of its
                // own.
                String image = CpsConstant.getProBaseUrl() + "/timg?image&quality=80&size=b9999_10000&sec=1606914006618&di=10084f86b129488b8ba0be37c840ef1e&imgtype=0&src=http%3A%2F%2Fa1.att.hudong.com%2F08%2F22%2F01300000242726125670225939875.jpg";
                HashMap<String, Object> parameterMap = new HashMap<>();
                parameterMap.put("orderDetailsId", commodityAdapter.getData().get(position).getOrderDetailId());
                parameterMap.put("goodsImg", StringUtil.isEmpty(commodityAdapter.getData().get(position).getImg()) ? image : commodityAdapter.getData().get(position).getImg());
                parameterMap.put("goodsName", commodityAdapter.getData().get(position).getName());
                parameterMap.put("productStyle", commodityAdapter.getData().get(position).getProductStyle());
                parameterMap.put("goodsPrice", commodityAdapter.getData().get(position).getPrice());
                //拼接商品规格
                parameterMap.put("goodsSku", buildServiceCommoditySku(commodityAdapter.getData().get(position).getSkuAttrList()));
                parameterMap.put("goodsNum", commodityAdapter.getData().get(position).getGoodsNumber());
                // Hands the map to a Flutter page through ARouterManager; the keys are the
                // parameter names that page reads.
                ARouterManager.nvToFlutter("cpsc/service_progress", parameterMap);
            } else if (view.getId() == R.id.confirmCompleteBtn) {
                // Secured-trade orders ("1") cannot be confirmed here; a hint is shown and nothing
                // is sent.
                if(TextUtils.equals("1",orderDetailEntity.getIsSecuredTrade())){
                    CpsToastUtils.showNormal(getString(R.string.order_type_click_confirm_guarantee_trade_hint));
                    return;
                }
                showCommitDialog();
                // Confirms only this product's id; "confirmOrderSuccess" then reloads the whole
                // detail.
                viewModel.confirmOrder(new String[]{commodityAdapter.getData().get(position).getId()});
            }else if (view.getId() == R.id.productPackageRoot) {
                // The view tag keeps the expand state as "已展开" or "已收起"; a click flips it, swaps
                // the icon and sets the text to 2 or 99 max lines.
                String clickTag = (String) view.getTag();
                TextView productPackageContentTxt = (TextView) commodityAdapter.getViewByPosition(position, R.id.productPackageContentTxt);
                ImageView productPackageImage = (ImageView) commodityAdapter.getViewByPosition(position, R.id.productPackageImage);
                // Missing views for this position stop the toggle, leaving the tag unchanged.
                if (productPackageContentTxt == null || productPackageImage == null) {
                    return;
                }
                if (clickTag.equals("已展开")) {
                    view.setTag("已收起");
                    productPackageImage.setImageResource(R.drawable.ic_shop_open);
                    productPackageContentTxt.setMaxLines(2);
                } else if (clickTag.equals("已收起")) {
                    view.setTag("已展开");
                    productPackageImage.setImageResource(R.drawable.ic_all_55);
                    productPackageContentTxt.setMaxLines(99);
                }
            }
        });

        // Back button in the header.
        viewDataBinding.detailBack.setOnClickListener(view -> finish());
        /*
        复制订单编号
         */
        viewDataBinding.btnCopyOrderCode.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Copies the order number as currently shown on screen, not a value read from the
            // entity.
            copyInformation(viewDataBinding.orderCode.getText().toString());
        });
        /*
        查看全部商品
         */
        viewDataBinding.lookMoreProductRoot.setOnClickListener(view -> {
            // The label text itself is the toggle state: "查看更多" shows all products, "收起更多"
            // collapses back to three.
            if (viewDataBinding.lookMoreText.getText().toString().equals("查看更多")) {
                setLookMoreProduct();
            } else if (viewDataBinding.lookMoreText.getText().toString().equals("收起更多")) {
                setDefaultPackUpMoreProduct();
            }

        });
        /*
        取消订单
         */
        viewDataBinding.btnDetailCancelOrder.setOnClickListener(view -> {
            // Debounce guards against two findChildOrder calls from a quick double tap.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            showCommitDialog();
            // Must be set before findChildOrder, because the "findChildOrderSuccess" observer
            // chooses the cancel or pay path from this field.
            operationType="cancel";
            showCommitDialog();
            viewModel.findChildOrder(cusOrderId);
            // The refresh is posted as soon as the cancel flow starts, before any cancel request
            // is sent.
            LiveEventBus.get("orderStatusChangeRefresh").post("");
        });
        /*
        查看合同
         */
        viewDataBinding.btnViewContract.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Opens the contract list screen for this order.
            ARouter.getInstance().build("/cpsc/order/annexAgreement").withString("orderId",orderId).navigation();
        });
        /*
         * 签署合同，按合同状态处理
         */
        viewDataBinding.btnSigningContract.setOnClickListener(view -> {

            // The branches below dispatch on the button tag, which holds the contract status the
            // detail observer stored.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Empty tag: fetch contract info, whose answer arrives as "contractInfoSuccess". The
            // detail observer tags this button only when the contract status is "", so that path
            // reaches this branch; the other status branches handle any other tag value.
            if (StringUtil.isEmpty(view.getTag().toString()) || view.getTag().equals("")) {
                showLoadingDialog();
                viewModel.getContractInfo(cusOrderId);
            }
            // These statuses also restart from the contract-info step.
            if (view.getTag().equals("STRUTS_YJQ") || view.getTag().equals("STRUTS_YZF")) {
                showLoadingDialog();
                viewModel.getContractInfo(cusOrderId);
            }
            // These statuses already have a contract to show, so the preview screen opens with the
            // current contractId.
            if (view.getTag().equals("STRUTS_CG")) {
                ARouter.getInstance().build("/cpsc/order/previewContract").withString("contractId", contractId).withString("orderId", orderId).navigation();
            }

            if(view.getTag().equals("STRUTS_YWC")){
                ARouter.getInstance().build("/cpsc/order/previewContract").withString("contractId", contractId).withString("orderId", orderId).navigation();
            }
            // This status needs a signature: the user's real-name status is fetched first, and the
            // answer arrives as "getRealStatusDetailSuccess".
            if (view.getTag().equals("STRUTS_QSZ")) {
                showLoadingDialog();
                viewModel.getRealStatus(CpsUserHelper.getUserId());
            }

        });

        // Requests a contract only when the first party's name, contacts and phone are all filled;
        // address and email may be empty. Otherwise the user goes to the screen that completes
        // those fields.
        LiveEventBus.get("contractInfoSuccess", ContractInfo.class).observe(this, contractInfo -> {
            //首选项完整了就调取申请合同接口
            if (contractInfo != null && !StringUtil.isEmpty(contractInfo.getContractFirstName())
                    && !StringUtil.isEmpty(contractInfo.getContractFirstContacts()) && !StringUtil.isEmpty(contractInfo.getContractFirstPhone())) {
                showLoadingDialog();
                viewModel.applyContract(contractInfo.getContractFirstAddr(),
                        contractInfo.getContractFirstContacts(),
                        contractInfo.getContractFirstEmail(),
                        contractInfo.getContractFirstName(),
                        contractInfo.getContractFirstPhone(),
                        orderId
                );
            } else {
                ARouter.getInstance()
                        .build("/cpsc/order/improveContractInformation")
                        .withString("orderId", orderId).navigation();
                /*
                未完成 跳转到 签署合同信息
                 */
            }
        });

        // Only the status "AUTHENTICATION_SUCCESS" goes on to signing; null or any other status
        // sends the user to verification.
        LiveEventBus.get("getRealStatusDetailSuccess", RealStatusEntity.class).observe(this, realStatus -> {
            //判断是否认证了
            if (realStatus != null && "AUTHENTICATION_SUCCESS".equals(realStatus.getRealStatus())) {
                showLoadingDialog();
                // The stored contractId is signed, with the user's phone passed for both phone
                // parameters and the verified full name as signer.
                viewModel.signContract(contractId, CpsUserHelper.getPhone(), CpsUserHelper.getPhone(), realStatus.getFullName());
            } else {
                //跳转自己的接口
                viewModel.startToUserAuth();
            }
        });

        // Once the contract is applied for, the preview opens with contractId as left by the last
        // detail load, not a value from this event.
        LiveEventBus.get("applyContractDetailSuccess", Boolean.class).observe(this, aBoolean -> {
            ARouter.getInstance().build("/cpsc/order/previewContract").withString("contractId", contractId).withString("orderId", orderId).navigation();
            LiveEventBus.get("orderStatusChangeRefresh").post("");
        });

        // After signing, the URL is kept on warmCancel and the dialog opens with that button
        // disabled for a 5-second countdown run by WarmContractDialog; the label starts as "我已知悉
        // 5s".
        LiveEventBus.get("signContractDetailSuccess", String.class).observe(this, signUrl -> {
            //把地址存起来
            warmCancel.setTag(signUrl);
            //倒计时期间不可点击，数字显示倒计时
            warmCancel.setClickable(false);
            warmCancel.setEnabled(false);
            //默认倒计时5秒
            warmContractDialog.setContractDown(5);
            warmCancel.setTextColor(getResources().getColor(R.color.globalT4));
            warmCancel.setText(StringUtil.buildString("我已知悉 ", warmContractDialog.getContractDown(), "s"));
            //开启倒计时
            warmContractDialog.sendMessageDownTimer();
            contractDialog.show();
        });

        /*
        立即付款
         */
        viewDataBinding.btnImmediatePayment.setOnClickListener(view -> {
            // Debounce, then the same secured-trade block as for confirming.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if(TextUtils.equals("1",orderDetailEntity.getIsSecuredTrade())){
                CpsToastUtils.showNormal(getString(R.string.order_type_click_pay_guarantee_trade_hint));
                return;
            }
            // "0" means the payment agreement has not been accepted, so the agreement dialog comes
            // first; accepting it raises "payAgreementSuccess", which sets "1" and resumes this
            // pay path.
            if (OrderAgreementId.equals("0")){
                //0时先确认协议
                buildOrderAgreementDialog(cusOrderId);
            }else{
                showLoading();
                //1直接去支付
                operationType="pay";
                showLoadingDialog();
                viewModel.findChildOrder(cusOrderId);
            }
        });

        // Confirms every product currently in the adapter in one request.
        viewDataBinding.btnConfirmComplete.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            if(TextUtils.equals("1",orderDetailEntity.getIsSecuredTrade())){
                CpsToastUtils.showNormal(getString(R.string.order_type_click_confirm_guarantee_trade_hint));
                return;
            }
            // Ids come from the adapter's current data, which is only the first three products
            // while the list is collapsed.
            StringBuilder stringBuilder = new StringBuilder();

            if (commodityAdapter.getData().size() > 0) {
                for (int i = 0; i < commodityAdapter.getData().size(); i++) {
                    stringBuilder.append(commodityAdapter.getData().get(i).getId());
                    stringBuilder.append(",");
                }
            }
            showCommitDialog();
            // Builds "11,12," for ids 11 and 12, drops the trailing comma and splits to
            // ["11","12"]. Needs at least one row: with none, deleteCharAt(-1) throws
            // StringIndexOutOfBoundsException.
            viewModel.confirmOrder(stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString().split(","));
        });

        viewDataBinding.signer2EvaluationRoot.setOnClickListener(view -> {
            // Status "1" means not yet rated, so the rating form opens; any other status opens the
            // existing rating, matching the "去评价"/"查看评价" labels set on load.
            if (orderDetailEntity.getEvaluateStatus().equals("1")) {
                ARouter.getInstance().build("/cpsc/order/planerEvaluation").withString("evaluateType", "3").withString("infoId", orderDetailEntity.getEvaluateCenterId()).navigation();
            }
            if (!orderDetailEntity.getEvaluateStatus().equals("1")) {

                ARouter.getInstance().build("/cpsc/order/plannerEvaluationDetail").withString("infoId", orderDetailEntity.getEvaluateCenterId()).navigation();
            }
        });

        // A finished rating reloads the detail so the entry shows its new status.
        LiveEventBus.get("evaluationSuccess", Boolean.class).observe(this, aBoolean -> {
            showLoadingDialog();
            viewModel.getOrderDetail(orderId);
        });

        //设置根据父订单交易状态显示取消和支付按钮
        LiveEventBus.get("findChildOrderSuccess", String.class).observe(this,json->{
            // Gson reads the JSON array into a list; null, or one child or none, falls through to
            // the single-order path below.
            List<FindChildOrder> findChildOrders = new Gson().fromJson(json, new TypeToken<ArrayList<FindChildOrder>>() {

            }.getType());
            // operationType is null until a cancel or pay click sets it; this event only follows
            // findChildOrder calls made after setting it.
            if (operationType.equals("cancel")){
                //存在多个子订单
                if (findChildOrders!=null && findChildOrders.size()>1){
                    //跳转父单流程弹窗
                    buildChildOrderCancelBtnPop(findChildOrders);
                    // More than one child: the user confirms in the child list first, and that
                    // popup then asks for cancel reasons.
                    return;
                }
                // Single order: go straight to cancel reasons, answered by "cancelReasonSuccess".
                showLoadingDialog();
                //使用原流程
                viewModel.getOrderCancelReason();
            }
            //父单支付
            if (operationType.equals("pay")) {
                //存在多个子订单
                if (findChildOrders!=null && findChildOrders.size()>1){
                    //跳转父单流程弹窗
                    buildChildOrderPayBtnPop(findChildOrders);
                    // More than one child: the pay popup checks each child's contract before
                    // paying.
                    return;
                }
                //进行单个单据支付，事务单需先签合同
                if (orderDetailEntity.getOrderProTypeNo().equals("PRO_CLASS_TYPE_TRANSACTION")&&!orderDetailEntity.getContractStatus().equals("STRUTS_YWC")){
                    // A transaction order can only be paid once its contract status is
                    // "STRUTS_YWC".
                    CpsToastUtils.showNormal("当前订单还未签署合同！");
                    return;
                }
                // Payment then branches on the order's pay type.
                accordingPaymentTypeToPay(cusOrderId);
            }
        });


        LiveEventBus.get("cancelReasonSuccess", OrderCancelReasonEntity.class).observe(this, parentEntity -> {

            // First time: build the reason popup from this event. Later events only show the
            // existing popup again, ignoring the new reason list.
            if (cancelOrderPop == null) {
                /*
                获取取消的原因
                 */
                buildOrderCancelReasonPop(parentEntity.getChildren(), cusOrderId);
            } else {
                if (!cancelOrderPop.isShowing()) {
                    // Dims the window to match the other popups; the dismiss listener set when the
                    // popup was built restores full opacity.
                    setAlpha(0.4f);
                    cancelOrderPop.showAtLocation(viewDataBinding.detailParentRoot, Gravity.BOTTOM, 0, 0);
                    dismissLoadingDialog();
                }
            }
        });

        LiveEventBus.get("cancelOrderSuccess").observe(this, aBoolean -> {
            // The cancel succeeded: close the popup, stop the countdown and reload after a short
            // delay.
            CpsToastUtils.showSuccess("订单取消成功");
            if (cancelOrderPop != null){
                cancelOrderPop.dismiss();
            }
            // Zeroing the remaining time means any tick still delivered takes the timeout path;
            // removeMessages also drops pending ticks.
            orderRemainingTime = 0;
            if (orderTimingHandler != null){
                orderTimingHandler.removeMessages(1);
            }
            // The no-argument Handler binds to the calling thread's looper, the main thread here,
            // since LiveEventBus observers run there; the reload runs 800 ms later.
            new Handler().postDelayed(() -> {
                showLoadingDialog();
                viewModel.getOrderDetail(orderId);
            },800);
        });

        LiveEventBus.get("payAgreementSuccess", String.class).observe(this,payAgreement->{
            // Marks the agreement accepted locally, so the next pay click skips the dialog even
            // before a reload.
            OrderAgreementId="1";
            // Resumes the pay flow the agreement dialog interrupted, with the same findChildOrder
            // step as a direct pay click.
            operationType="pay";
            showLoadingDialog();
            viewModel.findChildOrder(cusOrderId);
            LiveEventBus.get("orderStatusChangeRefresh").post("");
        });

        LiveEventBus.get("confirmOrderSuccess",String.class).observe(this,confirmOrder->{
            // Reload after 800 ms, again with a main-thread Handler, and notify other observers of
            // the status change.
            new Handler().postDelayed(() -> {
                showLoadingDialog();
                viewModel.getOrderDetail(orderId);
                LiveEventBus.get("orderStatusChangeRefresh").post("");
            },800);
        });

        viewDataBinding.order2ImRoot.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The chat goes to the housekeeper user of this order; without that id no conversation
            // is created.
            String customerServiceId = orderDetailEntity.getCusHousekeeperSubjectUserId();
            if (StringUtil.isEmpty(customerServiceId)) {
                CpsToastUtils.showWarning("客服暂且不在线哦！");
                return;
            }
            StringBuilder builder = new StringBuilder();
            // Joins product names with "/", then drops the last slash: products A and B give
            // "A/B". Needs at least one product, since deleteCharAt(-1) throws on an empty
            // builder.
            for (OrderDetailEntity.ProductVoBean bean : orderDetailEntity.getProductVo()) {
                builder.append(bean.getName()).append("/");
            }
            HashMap<String, Object> paramJsonStr = new HashMap<>();
            paramJsonStr.put("title", "订单信息");
            paramJsonStr.put("forwardAbstract", "[订单]");
            paramJsonStr.put("orderNo", orderDetailEntity.getOrderNo());
            paramJsonStr.put("orderName", builder.deleteCharAt(builder.length() - 1));
            // An empty total is shown as "面议" on the order card sent to chat.
            paramJsonStr.put("orderMoney", StringUtil.isEmpty(orderDetailEntity.getOrderTotalMoney()) ?
                    "面议" : orderDetailEntity.getOrderTotalMoney());
            paramJsonStr.put("payOrderRouterId", orderDetailEntity.getCusOrderId());

            // The conversation target is built as a merchant-type user with the housekeeper's id.
            UserInfo make = new UserInfo();
            make.setUserId(customerServiceId);
            make.setUserType("MERCHANT_USER");
            showLoadingDialog();
            //创建单聊会话后打开聊天
            ChipsIM.getService().createP2PConversation(make, new ChipsIMCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    dismissLoadingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("conversationId", conversation.getConversationId());
                    bundle.putString("extendJson", new Gson().toJson(paramJsonStr));
                    bundle.putParcelable("conversation", conversation);
                    ChipsIM.getService().openChat(bundle);
                }

                @Override
                public void onError(String code, String message) {
                    dismissLoadingDialog();
                    CpsToastUtils.showError(StringUtil.isEmpty(message) ? "会话创建失败，请稍后再试" : message);
                }
            });
        });
        //支付时获取分期余额数据
        LiveEventBus.get("payBillDetailsListSuccess", HashMap.class).observe(this,hashMap->{
            // The map carries "payType" and "billingEntity"; if either is missing nothing is
            // shown.
            String payType = (String) hashMap.get("payType");
            BillingDetailsListEntity billingDetailsListEntity = (BillingDetailsListEntity) hashMap.get("billingEntity");
            List<OrderNodePayEntity> orderNodePayEntities = new ArrayList<>();
            if (payType == null || billingDetailsListEntity == null){
                return;
            }
            //预付款后支付 定金和尾款 后付款的话需要展示，判断
            if (payType.equals("PRO_PRE_DEPOSIT_POST_OTHERS")){
                //如果有定金就先支付定金，支付完再支付尾款
                if (billingDetailsListEntity.getDepositPay() != null &&!StringUtil.isEmpty(billingDetailsListEntity.getDepositPay().getMoney())){
                    // With a deposit amount the popup offers only the deposit; without one it
                    // offers only the balance, so this path always yields one row.
                    orderNodePayEntities.add(new OrderNodePayEntity("定金",billingDetailsListEntity.getDepositPay()));
                }else{
                    orderNodePayEntities.add(new OrderNodePayEntity("尾款",billingDetailsListEntity.getBalancePay()));
                }
            }

            //按节点后付款
            if (payType.equals("PRO_PRE_SERVICE_POST_PAY_BY_NODE")){
                // Pay-by-node gives two rows, the current instalment and full payment; the popup
                // checks the first one.
                orderNodePayEntities.add(new OrderNodePayEntity("本期应付",billingDetailsListEntity.getEnablePay()));
                orderNodePayEntities.add(new OrderNodePayEntity("全款支付",billingDetailsListEntity.getFullPay()));
            }

            // Any other payType reaches the popup with an empty list.
            buildOrderPayBalancePop(orderNodePayEntities,payType);
        });

        //设置交易订单详情
        LiveEventBus.get("orderDetailDataSuccess", OrderDetailEntity.class).observe(this, detailEntity -> {

            // Hides the error state once data has arrived.
            viewDataBinding.emptyRoot.setVisibility(View.GONE);
            // These fields must be set first: accordingStatusSetBackground and every click handler
            // read them.
            orderDetailEntity = detailEntity;
            cusOrderId = detailEntity.getCusOrderId();
            contractId = detailEntity.getContractId();
            OrderAgreementId=detailEntity.getOrderAgreementId();
            commodities = detailEntity.getProductVo();
            // Handed to the adapter before the list is reset, so transaction rows are bound with
            // the current agreement id.
            commodityAdapter.setOrderAgreementId(OrderAgreementId);

            // Every load shows the product list collapsed again and resets the toggle label.
            setDefaultPackUpMoreProduct();

            // Sets the header and, for unpaid orders, restarts the countdown.
            accordingStatusSetBackground(detailEntity);

            viewDataBinding.signer.setText(detailEntity.getSignerName());
            // Signer and evaluation rows are hidden when their values are empty; evaluation status
            // "5" hides the evaluation label.
            viewDataBinding.signerRoot.setVisibility(StringUtil.isEmpty(detailEntity.getSignerName()) ? View.GONE : View.VISIBLE);
            viewDataBinding.signer2EvaluationRoot.setVisibility(StringUtil.isEmpty(detailEntity.getEvaluateCenterId()) ? View.GONE : View.VISIBLE);
            viewDataBinding.signer2Evaluation.setText(TextUtils.equals("1", detailEntity.getEvaluateStatus()) ? "去评价" : "查看评价");
            viewDataBinding.signer2Evaluation.setVisibility(TextUtils.equals("5", detailEntity.getEvaluateStatus()) ? View.GONE : View.VISIBLE);
            //订单总计
            viewDataBinding.commodityPriceTxt.setText(StringUtil.isEmpty(detailEntity.getOrderTotalMoney()) ? "面议" : detailEntity.getOrderTotalMoney());
            // INVISIBLE rather than GONE keeps the layout steady when the price shows "面议".
            viewDataBinding.commodityPriceTxtYuan.setVisibility(StringUtil.isEmpty(detailEntity.getOrderTotalMoney()) ? View.INVISIBLE : View.VISIBLE);
            //实付金额
            if (detailEntity.getPayStatusNo().equals("ORDER_CUS_PAY_STATUS_COMPLETED_PAID")) {
                // Fully paid orders show the paid amount, or "面议" when it is empty.
                viewDataBinding.actuallyPaidPriceName.setText("实付金额：");
                viewDataBinding.actuallyPaidPriceTxt.setText(!StringUtil.isEmpty(detailEntity.getOrderPaidMoney()) ? detailEntity.getOrderPaidMoney() : "面议");
                viewDataBinding.actuallyPaidPriceTxtYuan.setVisibility(StringUtil.isEmpty(detailEntity.getOrderPaidMoney()) ? View.INVISIBLE : View.VISIBLE);
            } else {
                // Not fully paid: the amount shown depends on order type and pay type.
                viewDataBinding.actuallyPaidPriceName.setText("应付金额：");
                // For order type "0" the deposit amount is shown, unless the paid money is one of
                // "", "0", "0.0", "0.00", then "面议". Paid "100" with deposit "50" shows "50"; paid
                // "0.00" shows "面议".
                if(TextUtils.equals(detailEntity.getOrderType(),"0")){
                    String mMoney=detailEntity.getDepositAmount();
                    String payAmountMoney = detailEntity.getOrderPaidMoney();
                    switch (StringUtil.avoidNull(payAmountMoney)) {
                        case "":
                        case "0":
                        case "0.0":
                        case "0.00":
                            mMoney = "面议";
                            break;
                    }
                    viewDataBinding.actuallyPaidPriceTxt.setText(mMoney);
                    viewDataBinding.actuallyPaidPriceTxtYuan.setVisibility(TextUtils.equals(mMoney, "面议") ? View.INVISIBLE : View.VISIBLE);
                }else if (TextUtils.equals(detailEntity.getCusOrderPayType(),"PRO_PRE_SERVICE_POST_PAY_BY_NODE") || TextUtils.equals(detailEntity.getCusOrderPayType(),"PRO_PRE_DEPOSIT_POST_OTHERS")) {
                    // Node and deposit pay types show the order total; only an empty string or
                    // exactly "0.00" counts as "面议", so "0" would be shown as 0.
                    viewDataBinding.actuallyPaidPriceTxt.setText(!StringUtil.isEmpty(detailEntity.getOrderTotalMoney()) && !detailEntity.getOrderTotalMoney().equals("0.00") ? detailEntity.getOrderTotalMoney() : "面议");
                    viewDataBinding.actuallyPaidPriceTxtYuan.setVisibility(!StringUtil.isEmpty(detailEntity.getOrderTotalMoney()) && !detailEntity.getOrderTotalMoney().equals("0.00") ? View.VISIBLE : View.INVISIBLE);
                } else {
                    // Other pay types show the surplus money with the same "0.00" rule.
                    viewDataBinding.actuallyPaidPriceTxt.setText(!StringUtil.isEmpty(detailEntity.getOrderSurplusMoney()) && !detailEntity.getOrderSurplusMoney().equals("0.00")? detailEntity.getOrderSurplusMoney() : "面议");
                    viewDataBinding.actuallyPaidPriceTxtYuan.setVisibility(!StringUtil.isEmpty(detailEntity.getOrderSurplusMoney()) && !detailEntity.getOrderSurplusMoney().equals("0.00") ? View.VISIBLE : View.INVISIBLE);
                }
            }

            //优惠券
            viewDataBinding.couponOfferRoot.setVisibility(!detailEntity.getOrderType().equals("0") && !StringUtil.isEmpty(detailEntity.getOrderDiscountMoney()) ? View.VISIBLE : View.GONE);
            // Discount text gets a leading minus, e.g. "20" becomes "-20".
            viewDataBinding.couponOfferMoney.setText(StringUtil.buildString("-", StringUtil.avoidNull(detailEntity.getOrderDiscountMoney())));
            //订单编号
            viewDataBinding.orderCode.setText(detailEntity.getOrderNo());
            //创建时间
            viewDataBinding.orderTime.setText(detailEntity.getCreateTime());
            //合同编号
            viewDataBinding.contractTxt.setText(detailEntity.getContractVo2s() != null && detailEntity.getContractVo2s().size() > 0 ?
                    detailEntity.getContractVo2s().get(0).getContractNo() : "暂无");
            // Empty remarks show "暂无".
            viewDataBinding.remarksTxt.setText(!StringUtil.isEmpty(detailEntity.getMark()) ? detailEntity.getMark() : "暂无");
            //付款状态
            if (detailEntity.getCusOrderPayStatusNo().equals("ORDER_CUS_PAY_STATUS_UN_PAID")) {
                // Only these three pay status codes set the text; any other code leaves the
                // previous text.
                viewDataBinding.payState.setText("未支付");
            }
            if (detailEntity.getCusOrderPayStatusNo().equals("ORDER_CUS_PAY_STATUS_PART_PAID")) {
                viewDataBinding.payState.setText("部分支付");
            }
            if (detailEntity.getCusOrderPayStatusNo().equals("ORDER_CUS_PAY_STATUS_COMPLETED_PAID")) {
                viewDataBinding.payState.setText("支付完成");
            }

            if (detailEntity.getOrderStatus().equals("ORDER_CUS_STATUS_UNPAID")) {
                //如果付款状态为未付款时，底部按钮为取消订单和立即付款
                viewDataBinding.btnBottomRoot.setVisibility(View.VISIBLE);
                // Hides every button first so nothing from an earlier load stays visible, then
                // shows the ones this status allows.
                viewDataBinding.btnDetailCancelOrder.setVisibility(View.GONE);
                viewDataBinding.btnViewContract.setVisibility(View.GONE);
                viewDataBinding.btnSigningContract.setVisibility(View.GONE);
                viewDataBinding.btnImmediatePayment.setVisibility(View.GONE);
                viewDataBinding.btnConfirmComplete.setVisibility(View.GONE);
                viewDataBinding.btnDetailCancelOrder.setVisibility(View.VISIBLE);

                //需要支付时显示立即付款按钮
                viewDataBinding.btnImmediatePayment.setVisibility(detailEntity.getIsNeedPay() == 1 ? View.VISIBLE : View.GONE);

                //意向单支持业主合同的显示查看合同按钮，发起合同的按钮隐藏
                if (!detailEntity.getContractStatus().equals("")) {
                    // An existing contract shows "view contract"; its tag keeps the status.
                    viewDataBinding.btnViewContract.setVisibility(View.VISIBLE);
                    viewDataBinding.btnViewContract.setTag(detailEntity.getContractStatus());
                } else {
                    //没有合同的显示发重新起签署合同按钮
                    viewDataBinding.btnSigningContract.setVisibility(View.VISIBLE);
                    // No contract: the sign button gets the empty status as tag, which sends its
                    // click to the contract-info step.
                    viewDataBinding.btnSigningContract.setTag(detailEntity.getContractStatus());
                }
            }

            // In progress: no cancel; pay follows isNeedPay; confirm stays hidden unless the
            // checks below pass.
            if (detailEntity.getOrderStatus().equals("ORDER_CUS_STATUS_PROGRESSING")) {
                //底部按钮栏显示
                viewDataBinding.btnBottomRoot.setVisibility(View.VISIBLE);
                //如果付款状态为办理中时，受订单全款支付的影响按钮分为有 取消订单，查看合同，立即付款，发起合同4中情况
                viewDataBinding.btnDetailCancelOrder.setVisibility(View.GONE);
                viewDataBinding.btnViewContract.setVisibility(View.GONE);
                viewDataBinding.btnSigningContract.setVisibility(View.GONE);
                viewDataBinding.btnImmediatePayment.setVisibility(detailEntity.getIsNeedPay() == 1 ? View.VISIBLE : View.GONE);
                viewDataBinding.btnConfirmComplete.setVisibility(View.GONE);
                //如果订单状态为待确认时，事务单和销售单类型的订单显示业主确定完成的按钮
                if (detailEntity.getStatusName().equals("待确认") && (detailEntity.getOrderProTypeNo().equals("PRO_CLASS_TYPE_TRANSACTION") || detailEntity.getOrderProTypeNo().equals("PRO_CLASS_TYPE_SALES"))) {
                    // Confirm shows only for "待确认" transaction or sales orders not yet confirmed
                    // by the user and fully paid.
                    if (detailEntity.getUserConfirm() == 0 && detailEntity.getPayStatusNo().equals("ORDER_CUS_PAY_STATUS_COMPLETED_PAID")) {
                        viewDataBinding.btnConfirmComplete.setVisibility(View.VISIBLE);
                    }
                }

                // Same contract rule as for unpaid orders.
                if (!detailEntity.getContractStatus().equals("")) {
                    viewDataBinding.btnViewContract.setVisibility(View.VISIBLE);
                    viewDataBinding.btnViewContract.setTag(detailEntity.getContractStatus());
                } else {
                    viewDataBinding.btnSigningContract.setVisibility(View.VISIBLE);
                    viewDataBinding.btnSigningContract.setTag(detailEntity.getContractStatus());
                }
            }

            // Completed: only a contract button is left, view or sign depending on whether a
            // contract status exists.
            if (detailEntity.getOrderStatus().equals("ORDER_CUS_STATUS_COMPLETED")) {  //已办结
                viewDataBinding.btnDetailCancelOrder.setVisibility(View.GONE);
                viewDataBinding.btnViewContract.setVisibility(View.GONE);
                viewDataBinding.btnSigningContract.setVisibility(View.GONE);
                viewDataBinding.btnImmediatePayment.setVisibility(View.GONE);
                viewDataBinding.btnConfirmComplete.setVisibility(View.GONE);
                if (!detailEntity.getContractStatus().equals("")) {
                    viewDataBinding.btnBottomRoot.setVisibility(View.VISIBLE);
                    viewDataBinding.btnViewContract.setVisibility(View.VISIBLE);
                    viewDataBinding.btnViewContract.setTag(detailEntity.getContractStatus());
                } else {
                    viewDataBinding.btnBottomRoot.setVisibility(View.VISIBLE);
                    viewDataBinding.btnSigningContract.setVisibility(View.VISIBLE);
                    viewDataBinding.btnSigningContract.setTag(detailEntity.getContractStatus());
                }
            }

            // Cancelled: the whole bar and the evaluation entry are hidden, overriding the
            // visibility set above. Status codes outside these four leave the buttons as the
            // previous load left them.
            if (detailEntity.getOrderStatus().equals("ORDER_CUS_STATUS_CANCELLED")) {  //已取消
                viewDataBinding.btnBottomRoot.setVisibility(View.GONE);
                viewDataBinding.btnDetailCancelOrder.setVisibility(View.GONE);
                viewDataBinding.btnViewContract.setVisibility(View.GONE);
                viewDataBinding.btnSigningContract.setVisibility(View.GONE);
                viewDataBinding.btnImmediatePayment.setVisibility(View.GONE);
                viewDataBinding.btnConfirmComplete.setVisibility(View.GONE);
                viewDataBinding.signer2EvaluationRoot.setVisibility(View.GONE);
            }
        });
    }



    /**
     * 根据支付方式类型发起支付：
     *              PRO_PRE_PAY_POST_SERVICE、PRO_PRE_SERVICE_FINISHED_PAY 直接支付
     *              PRO_PRE_DEPOSIT_POST_OTHERS、PRO_PRE_SERVICE_POST_PAY_BY_NODE 先获取分期支付详情
     */
    private void accordingPaymentTypeToPay(String cusOrderId){
        // Switches on the loaded order's pay type even when called for a child list, so
        // orderDetailEntity and its pay type must be non-null; unknown types do nothing.
        switch (orderDetailEntity.getCusOrderPayType()){
            case "PRO_PRE_PAY_POST_SERVICE":
                //无分期直接支付
                toPay(null, 0);
                break;
            case "PRO_PRE_DEPOSIT_POST_OTHERS":
                //获取分期支付详情，弹窗展示定金或尾款
                showLoadingDialog();
                // Fetches bill details; the reply "payBillDetailsListSuccess" builds the
                // deposit-or-balance popup.
                viewModel.getPayBillDetailsList(cusOrderId,"PRO_PRE_DEPOSIT_POST_OTHERS");
                break;
            case "PRO_PRE_SERVICE_FINISHED_PAY":
                //直接发起支付
                toPay(null, 0);
                break;
            case "PRO_PRE_SERVICE_POST_PAY_BY_NODE":
                //显示分期支付详情 弹窗 支付是本期应付和全款支付
                showLoadingDialog();
                // Fetches bill details; the reply builds the instalment-or-full popup.
                viewModel.getPayBillDetailsList(cusOrderId,"PRO_PRE_SERVICE_POST_PAY_BY_NODE");
                break;
            default:
                break;
        }
    }

    /**
     * Offline orders open the offline pay screen; others open the Flutter pay page. Every call in
     * this file passes null for formatId, so it is never added.
     */
    private void toPay(String formatId, int paySurplus){
        if (orderDetailEntity.isOffLinePay()){
            Bundle bundle = new Bundle();
            bundle.putString("cusOrderId", cusOrderId);
            bundle.putString("cusOrderNo", orderDetailEntity.getCusOrderNo());
            bundle.putInt("paySurplus", paySurplus);
            if (formatId != null)
                bundle.putString("formatId", formatId);
            // Reads the channel of the first batch entry, so an offline order needs at least one
            // batch pay detail; channels other than the two below send no payType.
            String payChannel = orderDetailEntity.getBatchPayDetailVos().get(0).getPayChannel();
            if("ORF_SK_PATHERINGTYPE_FKFS_6".equals(payChannel)){
                bundle.putString("payType","CRISPS_C_ZFFS_BANK");
            }else if("ORF_SK_PATHERINGTYPE_FKFS_2".equals(payChannel)){
                bundle.putString("payType","CRISPS_C_POS");
            }
            ARouter.getInstance().build("/cpsc/order/offlinePay").with(bundle).navigation();
        }else{
            //不管有无分期进行支付
            HashMap<String, Object> bodyMap = new HashMap<>();
            // Both routes carry cusOrderId and paySurplus, taken from the chosen instalment when
            // the node popup is used.
            bodyMap.put("cusOrderId", orderDetailEntity.getCusOrderId());
            bodyMap.put("paySurplus", paySurplus);
            if (formatId != null)
                bodyMap.put("formatId", formatId);
            ARouterManager.nvToFlutter("cps/order_pay/pay", bodyMap);
        }

    }

    /**
     * 查看产品更多
     */
    private void setLookMoreProduct() {
        // Shows every product and flips the toggle to its collapse state; does nothing before a
        // detail has loaded.
        if (commodities != null) {
            commodityAdapter.setNewInstance(commodities);
            viewDataBinding.lookMoreText.setText("收起更多");
            viewDataBinding.lookMoreImage.setImageResource(R.drawable.ic_tab_ic_all_s);
        }
    }

    /**
     * 默认收起更多产品列表
     */
    private void setDefaultPackUpMoreProduct() {
        // With more than three products the toggle slides in and only the first three are shown;
        // five products show rows 0 to 2.
        if (commodities != null) {
            if (commodities.size() > 3) {
                viewDataBinding.lookMoreProductRoot.setVisibility(View.VISIBLE);
                viewDataBinding.lookMoreProductRoot.setAnimation(ViewVisibilityAnimationUtil.moveToViewLocation());
                List<OrderDetailEntity.ProductVoBean> defaultProductBeans = commodities;
                // subList is a view onto commodities, not a copy, so setLookMoreProduct can swap
                // the full list back in later.
                commodityAdapter.setNewInstance(defaultProductBeans.subList(0, 3));
                viewDataBinding.lookMoreText.setText("查看更多");
                viewDataBinding.lookMoreImage.setImageResource(R.drawable.ic_input__ic_open);
                viewDataBinding.commodityRecycle.smoothScrollBy(0, 0);
            } else {
                // Three or fewer products: the toggle is hidden and all of them are shown.
                viewDataBinding.lookMoreProductRoot.setVisibility(View.GONE);
                viewDataBinding.lookMoreProductRoot.setAnimation(ViewVisibilityAnimationUtil.moveToViewBottom());
                commodityAdapter.setNewInstance(commodities);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity for the data binding.
        return R.layout.activity_order_detail;
    }


    /**
     * 根据集合中的规格属性拼接规格
     */
    public static String buildServiceCommoditySku(List<OrderDetailEntity.ProductVoBean.SkuAttrListBean> commoditySku) {
        // Joins non-empty value names with a full-width semicolon. The separator depends on the
        // index, not on later values: ["红","","大"] gives "红；大" but ["红",""] gives "红；". A null
        // list throws.
        StringBuilder skuSb = new StringBuilder();
        for (int i = 0; i < commoditySku.size(); i++) {
            if (!StringUtil.isEmpty(commoditySku.get(i).getValueName())) {
                skuSb.append(commoditySku.get(i).getValueName());
                //不是数组最后一项
                if (i != commoditySku.size() - 1) {
                    skuSb.append("；");
                }
            }
        }
        return skuSb.toString();
    }


    /**
     * Product-properties popup: full screen, not focusable, outside touches off, dimmed behind; a
     * new popup is built on each call and dismissing it restores opacity.
     */
    private void buildOrderCancelReasonPop(List<OrderDetailEntity.ProductVoBean.SkuAttrListBean> skuAttrListBeans) {
        View orderDialogBtnView = LayoutInflater.from(this).inflate(R.layout.order_dialog_product_properties, null);
        orderCancelReasonPop = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        orderCancelReasonPop.setAnimationStyle(R.style.popWindow_AnimBottom);
        orderCancelReasonPop.setClippingEnabled(false);
        orderCancelReasonPop.setOutsideTouchable(false);
        orderCancelReasonPop.setFocusable(false);

        orderDialogBtnView.findViewById(R.id.productPropertiesClose).setOnClickListener(v -> orderCancelReasonPop.dismiss());

        // Lists each key/value pair of the product's SKU.
        CommoditySkuAdapter commoditySkuAdapter = new CommoditySkuAdapter(skuAttrListBeans);
        RecyclerView propertiesRecycle = orderDialogBtnView.findViewById(R.id.propertiesRecycle);
        propertiesRecycle.setAdapter(commoditySkuAdapter);

        setAlpha(0.4f);

        orderCancelReasonPop.setOnDismissListener(() -> setAlpha(1f));
        if (!orderCancelReasonPop.isShowing()) {
            orderCancelReasonPop.showAtLocation(viewDataBinding.detailParentRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    private void buildChildOrderCancelBtnPop(List<FindChildOrder> childOrderList) {
        View orderDialogBtnView = LayoutInflater.from(this).inflate(R.layout.order_dialog_btn_child_cancel, null);
        // The constructor makes it focusable, but setFocusable(false) just below overrides that.
        orderCancelPop = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        orderCancelPop.setAnimationStyle(R.style.popWindow_AnimBottom);
        orderCancelPop.setClippingEnabled(false);
        orderCancelPop.setOutsideTouchable(false);
        orderCancelPop.setFocusable(false);

        RecyclerView childOrderRecycle = orderDialogBtnView.findViewById(R.id.childOrderRecycle);
        // Lists the child orders the cancel will affect.
        childOrderRecycle.setAdapter(new OrderFindChildAdapter(childOrderList));

        orderDialogBtnView.findViewById(R.id.notCancelBtn).setOnClickListener(v2 -> orderCancelPop.dismiss());
        orderDialogBtnView.findViewById(R.id.confirmCancelBtn).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Confirming closes this list and asks for cancel reasons, continuing through
            // "cancelReasonSuccess".
            orderCancelPop.dismiss();
            showLoadingDialog();
            //使用原流程
            viewModel.getOrderCancelReason();

        });
        if (!orderCancelPop.isShowing()) {
            orderCancelPop.showAtLocation(viewDataBinding.detailParentRoot, Gravity.BOTTOM, 0, 0);
        }
        setAlpha(0.4f);
        // Closes the loading dialog opened before findChildOrder, as this popup replaces it.
        dismissLoadingDialog();
        orderCancelPop.setOnDismissListener(() -> setAlpha(1f));
    }

    /**
     * Agreement dialog before the first payment: two agreement titles as tappable links; confirm
     * calls payAgreement, whose success resumes payment, and cancel only closes the dialog.
     */
    private void buildOrderAgreementDialog(String cusOrderId){
        serviceAndPrivacyDialog = ModifyDialog.init(this, R.layout.order_dialog_pay_provicay);
        serviceAndPrivacyDialog.isAllowExternal(false);
        // The link text is built with the default prompt, no trailing text and the "、" separator.
        TextView authorityText = serviceAndPrivacyDialog.getView(R.id.authorityText);
        List<PrivacyAgreementEntity> privacyAgreementEntities=new ArrayList<>();
        privacyAgreementEntities.add(new PrivacyAgreementEntity("《示例平台用户交易下单协议》",CpsConstant.getProBaseUrl() + "/login/protocol?categoryCode=protocol100008&hideHeader=true"));
        privacyAgreementEntities.add(new PrivacyAgreementEntity("《委托交易协议》",CpsConstant.getProBaseUrl() + "/login/protocol?categoryCode=protocol100033&hideHeader=true"));
        authorityText.setText(buildPrivacyAgreementStr("",
                privacyAgreementEntities,"",false));
        // LinkMovementMethod is what lets the clickable spans in this TextView receive taps.
        authorityText.setMovementMethod(LinkMovementMethod.getInstance());
        serviceAndPrivacyDialog.getView(R.id.warmConfirm).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            serviceAndPrivacyDialog.dismiss();
            showLoadingDialog();
            viewModel.payAgreement(cusOrderId);
        });
        serviceAndPrivacyDialog.getView(R.id.warmCancel).setOnClickListener(v -> serviceAndPrivacyDialog.dismiss());
        if (!serviceAndPrivacyDialog.getDialog().isShowing()) {
            serviceAndPrivacyDialog.show();
        }

    }

    /**
     * Builds the prompt text and records each title's start and end offsets in its entity, then
     * uses them to add click and colour spans. An empty startTxt gets the default prompt.
     */
    public SpannableString buildPrivacyAgreementStr(String startTxt, List<PrivacyAgreementEntity> privacyAgreementEntities, String endTxt, boolean isAgain) {
        //请仔细阅读并同意
        startTxt = TextUtils.isEmpty(startTxt) ? "请仔细阅读并同意" : startTxt;
        StringBuilder privacySb = new StringBuilder(startTxt);
        for (int i = 0; i < privacyAgreementEntities.size(); i++) {

            PrivacyAgreementEntity model = privacyAgreementEntities.get(i);
            String Privacy = model.getPrivacy();
            //《会员服务协议》
            privacySb.append(Privacy);

            //存储这个值，用作设置点击事件的时候作为开始的值
            model.setPrivacy(Privacy);
            // startTxt is reassigned to the whole text built so far at the end of each pass, so
            // its length is where the next title starts.
            model.setStartLength(startTxt.length());
            // With the 8-character default prompt and titles of lengths a and b: the first spans
            // [8, 8+a), "、" follows, and the second spans [9+a, 9+a+b).
            model.setEndLength(startTxt.length() + Privacy.length());
            //判断是否已经到了最后一个，如果是 就不用拼接了
            //第一个的时候需要拼接
            //如果就第一个，没有第二个了，就不需要拼接顿号  eg：请仔细阅读并同意《会员服务协议》《用户隐私策略》%s一起%s
            if (i == 0 && i != privacyAgreementEntities.size() - 1) {
                //如果是再次弹框，需要用和
                if (isAgain) {
                    privacySb.append("和");
                } else {
                    privacySb.append("、");
                }
            }
            //第二个的时候需要拼接
            if (i == 1 && i != privacyAgreementEntities.size() - 1) {
                privacySb.append("和");
            }

            startTxt = privacySb.toString();

        }

        // endTxt comes after the last title and lies outside every span.
        privacySb.append(endTxt);
        startTxt = privacySb.toString();

        SpannableString spannableString = new SpannableString(startTxt);
        //循环设置数据
        if (privacyAgreementEntities.size() > 0) {
            for (PrivacyAgreementEntity model : privacyAgreementEntities) {
                // Each span opens its own agreement; the colour span marks the same range as the
                // click span.
                PrivacyClickableSpan clickableSpan = new PrivacyClickableSpan(this, model);
                spannableString.setSpan(clickableSpan, model.getStartLength(), model.getEndLength(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4974F5"));
                spannableString.setSpan(colorSpan, model.getStartLength(), model.getEndLength(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Child-order pay popup: shows the children and, on confirm, pays through the parent's pay
     * type unless any child blocks it.
     */
    private void buildChildOrderPayBtnPop(List<FindChildOrder> childOrderList){
        View orderDialogBtnView = LayoutInflater.from(this).inflate(R.layout.order_dialog_btn_child_pay, null);
        orderPayPop = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        orderPayPop.setAnimationStyle(R.style.popWindow_AnimBottom);
        orderPayPop.setClippingEnabled(false);
        orderPayPop.setOutsideTouchable(false);
        orderPayPop.setFocusable(false);

        RecyclerView childOrderRecycle = orderDialogBtnView.findViewById(R.id.childOrderRecycle);
        childOrderRecycle.setAdapter(new OrderFindChildAdapter(childOrderList));

        orderDialogBtnView.findViewById(R.id.notCancelBtn).setOnClickListener(v2 -> orderPayPop.dismiss());
        orderDialogBtnView.findViewById(R.id.confirmCancelBtn).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            boolean isHasWwcJy = false;
            //判断事务单是否签合同
            for(FindChildOrder childOrder:childOrderList){
                // Any transaction child whose contract status is not "STRUTS_YWC" stops the
                // payment with a toast.
                if (childOrder.getProductType().equals("PRO_CLASS_TYPE_TRANSACTION")
                && !childOrder.getContractStatus().equals("STRUTS_YWC")){
                    isHasWwcJy=true;
                    break;
                }
            }

            if (isHasWwcJy){
                orderPayPop.dismiss();
                CpsToastUtils.showNormal("当前订单还未签署合同！");
                return;
            }
            //进行单个单据支付
            accordingPaymentTypeToPay(orderDetailEntity.getCusOrderId());
            orderPayPop.dismiss();

        });
        if (!orderPayPop.isShowing()) {
            orderPayPop.showAtLocation(viewDataBinding.detailParentRoot, Gravity.BOTTOM, 0, 0);
        }
        setAlpha(0.4f);
        orderPayPop.setOnDismissListener(() -> {
            setAlpha(1f);
        });
    }

    /**
     * Cancel-reason popup with single choice, the first reason pre-checked; confirm sends the
     * checked reason name and code with the cusOrderId, and success arrives as
     * "cancelOrderSuccess".
     */
    private void buildOrderCancelReasonPop(List<OrderCancelReasonEntity.ChildrenBean> cancelReasonList, String cusOrderId) {
        View orderDialogBtnView = LayoutInflater.from(this).inflate(R.layout.order_dialog_cancel_order, null);
        cancelOrderPop = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelOrderPop.setAnimationStyle(R.style.popWindow_AnimBottom);
        cancelOrderPop.setClippingEnabled(false);
        cancelOrderPop.setOutsideTouchable(false);
        cancelOrderPop.setFocusable(false);

        RecyclerView orderCancelReasonRecycle = orderDialogBtnView.findViewById(R.id.orderCancelReasonRecycle);
        if (cancelReasonList != null && cancelReasonList.size() > 0) {
            // Pre-checking the first reason means confirm always has a reason unless the list is
            // empty, in which case empty name and code are sent.
            cancelReasonList.get(0).setChecked(true);
        }
        OrderCancelReasonAdapter orderCancelReasonAdapter = new OrderCancelReasonAdapter(cancelReasonList);
        orderCancelReasonRecycle.setAdapter(orderCancelReasonAdapter);

        // Row taps and checkbox taps both clear all flags and check only the tapped reason,
        // keeping exactly one checked.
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

        orderDialogBtnView.findViewById(R.id.notCancelBtn).setOnClickListener(v2 -> cancelOrderPop.dismiss());
        orderDialogBtnView.findViewById(R.id.confirmCancelBtn).setOnClickListener(v -> {

            String orderCancelName = "";
            String orderCancelCode = "";

            List<OrderCancelReasonEntity.ChildrenBean> cancelReasons = orderCancelReasonAdapter.getData();
            // Scans all reasons; with the single-choice rule above only one is checked.
            for (OrderCancelReasonEntity.ChildrenBean cancelReason : cancelReasons) {
                if (cancelReason.isChecked()) {
                    orderCancelName = cancelReason.getName();
                    orderCancelCode = cancelReason.getCode();
                }
            }
            showCommitDialog();
            viewModel.cancelOrder(orderCancelName, orderCancelCode, cusOrderId);
        });

        // Dims only if it is not already showing, so the dismiss listener's restore stays paired
        // with this dimming.
        if (!cancelOrderPop.isShowing()) {
            setAlpha(0.4f);
            cancelOrderPop.showAtLocation(viewDataBinding.detailParentRoot, Gravity.BOTTOM, 0, 0);
        }
        // Closes the loading dialog opened before getOrderCancelReason.
        dismissLoadingDialog();
        cancelOrderPop.setOnDismissListener(() -> {
            setAlpha(1f);
        });
    }




    /**
     * Pay-options popup for instalment pay types; the selection decides paySurplus for toPay.
     */
    private void buildOrderPayBalancePop(List<OrderNodePayEntity> batchPayDetailVosBeans, String payType) {
        View orderDialogBtnView = LayoutInflater.from(this).inflate(R.layout.order_dialog_pay_balance, null);
        PopupWindow btnDialog = new PopupWindow(orderDialogBtnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        btnDialog.setAnimationStyle(R.style.popWindow_AnimBottom);
        btnDialog.setClippingEnabled(false);
        btnDialog.setOutsideTouchable(false);
        btnDialog.setFocusable(false);

        orderDialogBtnView.findViewById(R.id.productPropertiesClose).setOnClickListener(v -> btnDialog.dismiss());
        btnDialog.setOnDismissListener(() -> setAlpha(1f));

        RecyclerView stagingRecycle = orderDialogBtnView.findViewById(R.id.stagingRecycle);
        OrderNodePayAdapter orderNodePayAdapter = new OrderNodePayAdapter();
        //只有一笔进来自动选中并不能取消选中状态且不能查看分期选中项详情
        orderNodePayAdapter.setOpenCheckBox(batchPayDetailVosBeans.size() <= 1);
        stagingRecycle.setAdapter(orderNodePayAdapter);
        if (batchPayDetailVosBeans.size() > 1) {
            batchPayDetailVosBeans.get(0).setChecked(true);
        }
        orderNodePayAdapter.setNewInstance(batchPayDetailVosBeans);
        // Row or checkbox taps leave only the tapped option checked.
        orderNodePayAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Object object : adapter.getData()) {
                ((OrderNodePayEntity) object).setChecked(false);
            }
            ((OrderNodePayEntity) adapter.getData().get(position)).setChecked(true);
            adapter.notifyDataSetChanged();
        });

        orderNodePayAdapter.addChildClickViewIds(R.id.paymentLookDetails, R.id.checkboxPayment);
        orderNodePayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.paymentLookDetails) {
                //查看账单详情
                OrderNodePayEntity payEntity = (OrderNodePayEntity) adapter.getData().get(position);
                // The bill-details screen receives the chosen option's pay entities as a JSON
                // string.
                ARouter.getInstance().build("/cpsc/order/billingDetails").withString("billingPay", new Gson().toJson(payEntity.getPayEntities())).navigation();
            }
            if (view.getId() == R.id.checkboxPayment) {
                for (Object object : adapter.getData()) {
                    ((OrderNodePayEntity) object).setChecked(false);
                }
                ((OrderNodePayEntity) adapter.getData().get(position)).setChecked(true);
                adapter.notifyDataSetChanged();
            }
        });

        orderDialogBtnView.findViewById(R.id.btnToPay).setOnClickListener(v -> {
            // Node payment sends the checked option's pay status as paySurplus; if none is checked
            // it stays 0. A deposit-type order always pays with paySurplus 0.
            if (payType.equals("PRO_PRE_SERVICE_POST_PAY_BY_NODE")){
                int paySurplus = 0;
                List<OrderNodePayEntity> data = orderNodePayAdapter.getData();
                for (OrderNodePayEntity payEntity : data) {
                    if (payEntity.isChecked()){
                        paySurplus = payEntity.getPayStatus();
                    }
                }
                toPay(null, paySurplus);
                btnDialog.dismiss();
            }
            if (payType.equals("PRO_PRE_DEPOSIT_POST_OTHERS")) {
                toPay(null, 0);
                btnDialog.dismiss();
            }
        });
        if (!btnDialog.isShowing()) {
            btnDialog.showAtLocation(viewDataBinding.detailParentRoot, Gravity.BOTTOM, 0, 0);
        }

        // Dims after showing; the dismiss listener set above restores opacity.
        setAlpha(0.4f);
    }


    /**
     * Sets the activity window's alpha with FLAG_DIM_BEHIND; popups pass 0.4 when shown and 1 on
     * dismiss.
     */
    public void setAlpha(float alpha) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    private void copyInformation(String information) {
        // Puts the text on the system clipboard as plain text, then confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", information);
        cm.setPrimaryClip(mClipData);
        cpsToast("复制成功");
    }


    /**
     * True when the app bar is expanded or idle: white back icon, light status bar text, title
     * hidden. False when collapsed: dark icon, dark status bar text, title shown.
     */
    private void changerTabState(boolean isFold) {

        ImmersionBar.with(this).navigationBarColor(com.renmerio.login.R.color.white).statusBarDarkFont(!isFold).init();

        // The vector is recreated on each call so the tint applies to a fresh drawable.
        VectorDrawableCompat orderDetailReturn = VectorDrawableCompat.create(getResources(), R.drawable.ic_special_return, getTheme());
        orderDetailReturn.setTint(getResources().getColor(isFold ? R.color.white : R.color.color_1a));
        viewDataBinding.detailBack.setImageDrawable(orderDetailReturn);
        viewDataBinding.detailTitle.setVisibility(isFold ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Clears every queued tick so the countdown cannot touch the binding after the activity is
        // gone.
        super.onDestroy();
        if (orderTimingHandler != null) {
            orderTimingHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the bottom-sheet screen, opened with request code 1001,
        // triggers a reload.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            showLoadingDialog();
            viewModel.getOrderDetail(orderId);
        }
    }


    /**
     * Binds product rows: image, price, SKU text with its expand arrow, the service operation bar,
     * the confirm button and the trade-mark link.
     */
    private static class OrderDetailCommodityAdapter extends BaseQuickAdapter<OrderDetailEntity.ProductVoBean, BaseViewHolder> {
        /**
         * Copy of the order's agreement id; transaction rows need "1" here to show the confirm
         * button. The activity updates it before each list reset.
         */
        private String orderAgreementId = "0";

        public OrderDetailCommodityAdapter() {
            super(R.layout.order_detail_item_commodity_list);
        }

        public void setOrderAgreementId(String orderAgreementId) {
            this.orderAgreementId = orderAgreementId;
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, OrderDetailEntity.ProductVoBean orderCommodity) {
            // Loads the product image with 4 dp rounded corners and a placeholder.
            GlideUtil.getInstance().withCircleRadius(holder.getView(R.id.commodityImage), getContext(),
                    orderCommodity.getImg(),
                    R.mipmap.order_default_test, SizeUtils.dp2px(4));

            holder.setText(R.id.commodityName, StringUtil.avoidNull(orderCommodity.getName()));
            holder.setText(R.id.commodityPrice, StringUtil.avoidNull(orderCommodity.getPrice()));
            // The price block is hidden when the product has no price.
            holder.setVisible(R.id.commodityPriceRoot, !StringUtil.isEmpty(orderCommodity.getPrice()));
            holder.setText(R.id.commodityNum, StringUtil.buildString("×", orderCommodity.getGoodsNumber()));

            /*
             设置商品sku的显示隐藏
             */
            if (orderCommodity.getSkuAttrList() != null && orderCommodity.getSkuAttrList().size() != 0) {
                // The count and SKU text show only when the product has SKU attributes; without
                // them both are hidden.
                holder.setGone(R.id.commodityNum, false);
                holder.setGone(R.id.detailServiceCommoditySku, false);
                holder.setText(R.id.detailServiceCommoditySku, OrderDetailActivity.buildServiceCommoditySku(orderCommodity.getSkuAttrList()));
            } else {
                holder.setGone(R.id.commodityNum, true);
                holder.setGone(R.id.detailServiceCommoditySku, true);
            }
            /*
            监听详情显示隐藏属性
             */
            TextView detailServiceCommoditySku = holder.getView(R.id.detailServiceCommoditySku);
            // One-shot layout listener: after layout it compares the SKU text width with twice the
            // view width and, if wider, shows the expand arrow the activity checks before opening
            // the properties popup.
            detailServiceCommoditySku.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    detailServiceCommoditySku.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    float txtLength = detailServiceCommoditySku.getPaint().measureText(detailServiceCommoditySku.getText().toString());
                    // Example: a 300 px view and 700 px of text gives 700 > 600, so the arrow is
                    // shown.
                    if (txtLength > detailServiceCommoditySku.getMeasuredWidth() * 2) {
                        holder.setGone(R.id.detailServiceCommodityImage, false);
                    }
                }
            });

            /*
            多个子服务状态
             */
            if (orderCommodity.getSkuType().equals("PRO_CLASS_TYPE_SERVICE")
            ) {
                // Service items get the operation bar, with bottom-sheet and progress buttons.
                holder.setGone(R.id.operatingRoot, false);
                /*
                   订单类型为 服务办理的时候，如果 底单状态为待确认，已确认，需要显示确认底单和查看底单；
                 */
                if (orderCommodity.getBottomSheetStatusNo().equals("BASE_SHEET_STATUS_TO_BE_CONFIRMED")||orderCommodity.getBottomSheetStatusNo().equals("BASE_SHEET_STATUS_CONFIRMED")){
                    // The bottom-sheet button reads "确认底单" when a sheet awaits confirmation and
                    // "查看底单" once it is confirmed; other states hide it.
                    holder.setGone(R.id.orderDetailLookSheet, false);
                    if (orderCommodity.getBottomSheetStatusNo().equals("BASE_SHEET_STATUS_TO_BE_CONFIRMED")){
                        holder.setText(R.id.orderDetailLookSheet,"确认底单");
                    }
                    if (orderCommodity.getBottomSheetStatusNo().equals("BASE_SHEET_STATUS_CONFIRMED")){
                        holder.setText(R.id.orderDetailLookSheet,"查看底单");
                    }
                } else {
                    holder.setGone(R.id.orderDetailLookSheet, true);
                }

                // The progress button shows for pending-confirmation, in-progress, "进行中" and
                // completed service items.
                if (orderCommodity.getStatusName().equals("待确认") ||
                        orderCommodity.getStatusName().equals("办理中") ||
                        orderCommodity.getStatusName().equals("已完成") ||
                        (orderCommodity.getStatusName().equals("进行中") && orderCommodity.getSkuType().equals("PRO_CLASS_TYPE_SERVICE"))) {
                    //如果状态为待确认 显示进度条按钮
                    holder.setGone(R.id.orderProcessingProgress, false);
                } else {
                    holder.setGone(R.id.orderProcessingProgress, true);
                }
                /*
                 附加服务显示
                 */
                holder.setGone(R.id.addedServiceRoot, orderCommodity.getAddServiceList() == null || orderCommodity.getAddServiceList().size() == 0);

                // Each bind gives the nested list a new adapter over this product's added
                // services.
                if (orderCommodity.getAddServiceList() != null && orderCommodity.getAddServiceList().size() != 0) {
                    RecyclerView addedServiceRcv = holder.getView(R.id.addedServiceRcv);
                    addedServiceRcv.setAdapter(new AddedServiceChildAdapter(orderCommodity.getAddServiceList()));
                }
            } else {
                // Non-service items hide both added services and progress.
                holder.setGone(R.id.addedServiceRoot, true);
                holder.setGone(R.id.orderProcessingProgress, true);
            }

            /*
             是否显示确定办结按钮
             */
            //服务办理和服务资源  订单状态是待确认  可以显示 进度条查看和确认完成
            if (orderCommodity.getSkuType().equals("PRO_CLASS_TYPE_SERVICE") || orderCommodity.getSkuType().equals("PRO_CLASS_TYPE_SERVICE_RESOURCE")) {
                //展示一个操作栏
                holder.setGone(R.id.operatingRoot, false);
                //订单付款之后才能确认
                if (orderCommodity.getStatusName().equals("待确认") && orderCommodity.getUserConfirm() == 0 && orderCommodity.getPayStatusNo().equals("ORDER_CUS_PAY_STATUS_COMPLETED_PAID")) {
                    // Service and service-resource items can be confirmed once they are pending
                    // confirmation, not yet confirmed by the user and fully paid.
                    holder.setGone(R.id.confirmCompleteBtn, false);
                } else {
                    holder.setGone(R.id.confirmCompleteBtn, true);
                }
                // Logs whether the confirm button applies to this row.
                LogUtils.e(orderCommodity.getStatusName().equals("待确认") && orderCommodity.getUserConfirm() == 0 && orderCommodity.getPayStatusNo().equals("ORDER_CUS_PAY_STATUS_COMPLETED_PAID"), "当前是否可以确认完成");
            } else if (orderCommodity.getSkuType().equals("PRO_CLASS_TYPE_TRANSACTION")){
                // Transaction items also need the order's agreement id to be "1".
                if (orderCommodity.getStatusName().equals("待确认") && orderCommodity.getUserConfirm() == 0 && orderCommodity.getPayStatusNo().equals("ORDER_CUS_PAY_STATUS_COMPLETED_PAID")&& orderAgreementId.equals("1")) {
                    holder.setGone(R.id.confirmCompleteBtn, false);
                } else {
                    holder.setGone(R.id.confirmCompleteBtn, true);
                }
            }
            /*
             隐藏当前订单的分割线
             */
            if (getData().size() >= 3) {
                // With three or more rows every divider stays; with fewer the last row hides its
                // divider, so two rows hide it on row 1.
                holder.setGone(R.id.commoditySegmentationLine, false);
            } else {
                holder.setGone(R.id.commoditySegmentationLine, holder.getAdapterPosition() == getData().size() - 1);
            }

            // The trade-mark link shows only when the SKU detail has a trade mark; its label is
            // the area code names, or "" when empty.
            boolean showTradeMark = orderCommodity.getSkuDetailInfoObj() != null &&
                    orderCommodity.getSkuDetailInfoObj().getTradeMark() != null;
            holder.setGone(R.id.detailLookGoodDetailLy, !showTradeMark);
            if (showTradeMark) {
                String labelName = orderCommodity.getSkuDetailInfoObj().getSku().getAreaCodeNames();
                if (TextUtils.isEmpty(labelName)) {
                    labelName = "";
                }
                holder.setText(R.id.detailLookGoodDetailLabelTxt, labelName);
            }
        }
    }

    /**
     * Binds one added service: name, then price and count as "price元 ×num"; rows after the first
     * get a 7 dp top margin.
     */
    private static class AddedServiceChildAdapter extends BaseQuickAdapter<OrderDetailEntity.ProductVoBean.AddServiceListBean, BaseViewHolder> {
        public AddedServiceChildAdapter(List<OrderDetailEntity.ProductVoBean.AddServiceListBean> orderService) {
            super(R.layout.order_item_added_service, orderService);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, OrderDetailEntity.ProductVoBean.AddServiceListBean orderAddedService) {
            holder.setText(R.id.serviceName, orderAddedService.getServiceItemValName());
            holder.setText(R.id.servicePriceAndNum, StringUtil.buildString(orderAddedService.getPrice(), "元 ×", orderAddedService.getNum()));
            if (holder.getAdapterPosition() != 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getView(R.id.addedServiceItem).getLayoutParams();
                layoutParams.topMargin = SizeUtils.dp2px(7);
            }
        }
    }

    /**
     * Binds one SKU pair for the properties popup; an empty key name hides the key view.
     */
    private static class CommoditySkuAdapter extends BaseQuickAdapter<OrderDetailEntity.ProductVoBean.SkuAttrListBean, BaseViewHolder> {
        public CommoditySkuAdapter(List<OrderDetailEntity.ProductVoBean.SkuAttrListBean> skuAttrListBeans) {
            super(R.layout.order_item_sku, skuAttrListBeans);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, OrderDetailEntity.ProductVoBean.SkuAttrListBean skuAttrListBean) {
            holder.setText(R.id.skuKey, skuAttrListBean.getKeyName());
            holder.setGone(R.id.skuKey, StringUtil.isEmpty(skuAttrListBean.getKeyName()));
            holder.setText(R.id.skuValue, skuAttrListBean.getValueName());
        }
    }

}
