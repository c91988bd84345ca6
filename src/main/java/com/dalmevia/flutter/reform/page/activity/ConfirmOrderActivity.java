/*
 * Shows an order confirmation screen for one cart and its settle data. initData asks the view
 * model for the order info; LiveData observers then fill in the goods count, the totals, the list
 * header and the error layout. The commit button stays disabled until the agreement box is
 * checked, either directly or through the agreement dialog. The coupon dialog returns its choice
 * over LiveEventBus, and the chosen codes are kept in fields so both a coupon change and an error
 * reload request the order info with the same coupon. The lifecycle overrides only wrap their
 * super calls with QAPM tracing.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.LoadingView;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.local.CouponRequestBean;
import com.dalmevia.flutter.reform.databinding.ActivityConfirmOrderBinding;
import com.dalmevia.flutter.reform.dialog.ConfirmOrderCouponDialogFragment;
import com.dalmevia.flutter.reform.dialog.PayTypeChooseDialog;
import com.dalmevia.flutter.reform.page.activity.viewModel.ConfirmOrderViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;
import com.tencent.qapmsdk.impl.instrumentation.QAPMWebViewClient;

import net.altenex.dggrouter.DGGRouter;

import java.util.List;

public class ConfirmOrderActivity extends DggComBaseActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel> {

    /**
     * Starts as "" so a launch without a "cartId" extra still passes a non-null id to every order
     * info request and to commitOrder.
     */
    public String cartId = "";

    /**
     * Stays null unless the intent carries "settleData"; it is sent with cartId on every order
     * info request.
     */
    public String settleData;

    /**
     * Created on the first tap and then reused, so the pay type the user chose stays bound to the
     * pay type button.
     */
    private PayTypeChooseDialog mPayTypeChooseDialog;

    /**
     * Codes of the coupon last applied, with "" meaning no coupon; the error reload reads them so
     * a retry keeps the coupon in effect.
     */
    private String mMarketingCouponCode = "";

    private String mCouponCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        // The agreement box listener below and the agreement dialog's buttons are the only code
        // here that changes this state.
        viewDataBinding.acCommitBtn.setEnabled(false);
        viewDataBinding.acConfirmOrderListView.setAdapter(viewModel.mItemAdapter);
    }

    @Override
    protected void initData() {
        // The first request carries empty coupon codes, so the first price shown is without a
        // coupon.
        viewModel.requestOrderInfo(cartId, settleData, "", "");
    }

    @Override
    protected void initListener() {
        viewDataBinding.acOrderConfirmAgreementBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewDataBinding.acCommitBtn.setEnabled(isChecked);
        });
        viewDataBinding.acCommitBtn.setOnClickListener(view -> {
            // Drops a second quick tap so one click cannot submit the same order twice.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // A blank remark field is sent as "".
            String remark = TextUtils.isEmpty(viewDataBinding.acOrderConfirmMarkEv.getText().toString()) ? "" : viewDataBinding.acOrderConfirmMarkEv.getText().toString();
            viewModel.commitOrder(cartId, remark);
        });
        viewDataBinding.acOrderConfirmChoosePayTypeBtn.setOnClickListener(v -> showPayTypeChooseDialog());
        viewDataBinding.acOrderConfirmContractBtn.setOnClickListener(v -> startApplyContract());
        viewDataBinding.acOrderConfirmCouponTv.setOnClickListener(v -> showCouponChooseDialog());

        // The emitted value is ignored; the adapter's item count at that moment decides. Exactly
        // one item hides the multi-goods title and money rows, while zero or two or more shows
        // them.
        viewModel.showTopSingleGoodsInfo.observe(this, aBoolean -> {
            if (viewModel.mItemAdapter.getItemCount() == 1) {
                viewDataBinding.acConfirmOrderMoreGoodTitleLy.setVisibility(View.GONE);
                viewDataBinding.adapterMoreDataMoneyLy.setVisibility(View.GONE);
            } else {
                viewDataBinding.acConfirmOrderMoreGoodTitleLy.setVisibility(View.VISIBLE);
                viewDataBinding.adapterMoreDataMoneyLy.setVisibility(View.VISIBLE);
            }
        });

        // The settle answer's amounts, as the commit page shows those of an order paid in full: the goods' count,
        // their total (面议 without a price), and what is to pay after the coupon, in the list and at the bottom.
        viewModel.mOrderInfoBean.observe(this, value -> {
            // A count of 3, for example, is shown as "3件".
            viewDataBinding.acOrderConfirmNumberTv.setText(value.getOrderSkuTotalCount() + "件");
            viewDataBinding.acOrderConfirmMoneyTv.setText(TextUtils.isEmpty(value.getOrderTotalMoney()) ? "面议" : value.getOrderTotalMoney() + "元");
            // The payable amount is set without its unit, and "元" goes into a separate view beside
            // it, here and at the bottom bar.
            viewDataBinding.acCommitOrderNeedPayAmount.setText(value.getOrderPayableMoney());
            viewDataBinding.acCommitOrderNeedPayAmountY.setText("元");
            viewDataBinding.acOrderConfirmBottomSettleMoneyTv.setText(value.getOrderPayableMoney());
            viewDataBinding.acOrderConfirmBottomSettleMoneyTvY.setText("元");
        });

        // Any emission, true or false, shows the error layout.
        viewModel.showErrorLy.observe(this, aBoolean -> {
            showLoadErrorLy();
        });
        // A submitted order goes on as the commit page's does: the order lists refresh and the page closes.
        viewModel.commitOrderResult.observe(this, result -> {
            LiveEventBus.get("orderStatusChangeRefresh").post("");
            CpsToastUtils.warning("提交成功");
            finish();
        });

        viewDataBinding.acOrderConfirmAgreementTv.setOnClickListener(view -> showAgreementDialog());

        // The coupon dialog reports its choice under this key as a list: the first one chosen is used, and a null
        // or empty list means no coupon. The old text is read before it is overwritten so the check below can tell
        // whether a coupon was shown before.
        LiveEventBus
                .get("dialog_choose_coupon_result", List.class)
                .observe(this, chosen -> {
            CouponBean.MarketingCouponLogList marketingCouponLogList = chosen == null || chosen.isEmpty() ? null : (CouponBean.MarketingCouponLogList) chosen.get(0);
            String oldCouponContent = viewDataBinding.acOrderConfirmCouponTv.getText().toString();

            if (marketingCouponLogList == null) {
                viewDataBinding.acOrderConfirmCouponTv.setHint("无可用优惠券");
                viewDataBinding.acOrderConfirmCouponTv.setText("");
            } else {
                viewDataBinding.acOrderConfirmCouponTv.setText(marketingCouponLogList.marketingCouponVO.reducePrice + " 元");
                viewDataBinding.acOrderConfirmCouponTv.setHint("");
            }
            // The check reads the text and not the hint. If no coupon was shown and none is chosen
            // now, nothing has changed and no request is made. If the text was "10 元" and the list
            // is now empty, both codes become "" and the order is requested again without a
            // coupon.
            if (TextUtils.isEmpty(oldCouponContent) && marketingCouponLogList == null)
                return;
            String marketingCouponCode = marketingCouponLogList == null ? "" : marketingCouponLogList.marketingCouponVO.id;
            String couponCode = marketingCouponLogList == null ? "" : marketingCouponLogList.couponUseCode;
            mMarketingCouponCode = marketingCouponCode;
            mCouponCode = couponCode;
            // The mOrderInfoBean observer above then updates the amounts with the coupon's effect.
            viewModel.requestOrderInfo(cartId, settleData, marketingCouponCode, couponCode);
        });
    }

    /**
     * 跳转合同信息填写页面
     * */
    private void startApplyContract() {
        // The contract page is opened with an empty orderId.
        DGGRouter
                .getInstance()
                .build("/cpsc/order/improveContractInformation")
                .withString("orderId", "")
                .navigation();
    }

    private void showCouponChooseDialog() {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // Until an order info answer has arrived, tapping the coupon field does nothing.
        ConfirmOrderBean confirmOrderBean = viewModel.mOrderInfoBean.getValue();
        if (confirmOrderBean == null) return;
        // The goods and the price of the settle answer, as the commit page gives its coupon dialog.
        CouponRequestBean requestBean = new CouponRequestBean();
        requestBean.orderPrice = confirmOrderBean.getOrderTotalMoney();
        requestBean.goodsNumber = confirmOrderBean.getOrderSkuTotalCount();
        requestBean.commodityList = confirmOrderBean.getProductVo();
        requestBean.orderSkuList = confirmOrderBean.getOrderSkuList();
        requestBean.saleSkuList = confirmOrderBean.getSaleSkuList();
        new ConfirmOrderCouponDialogFragment(requestBean).show(getSupportFragmentManager().beginTransaction(), "coupon_choose");
    }

    private void showPayTypeChooseDialog() {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // Bound to the pay type button once, when the dialog is first created.
        if (mPayTypeChooseDialog == null) {
            mPayTypeChooseDialog = new PayTypeChooseDialog(this);
            mPayTypeChooseDialog.setTvCheckContent(viewDataBinding.acOrderConfirmChoosePayTypeBtn);
        }
        // Prevents a second show call while the dialog is already visible.
        if (!mPayTypeChooseDialog.isShowing()) {
            mPayTypeChooseDialog.show();
        }
    }

    protected void showAgreementDialog() {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // The agreement URL is looked up from the protocol code kept in string resources.
        String url = ARouterManager.getProtocolUrl(ResourcesHelper.getString(R.string.order_agreement_code));
        ModifyDialog agreementDialog = ModifyDialog.init(this, R.layout.dialog_confirm_order_agreement_layout);
        agreementDialog.isAllowExternal(false);
        BridgeWebView webView = (BridgeWebView) agreementDialog.getView(R.id.webView);
        webView.setWebViewClient(new QAPMWebViewClient(0) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A load error reveals the dialog's error layout; its reload button further down
                // hides the layout again and reloads the same URL.
                agreementDialog.getView(R.id.dialogErrorBaseLy).setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Tracker.onProgressChanged(this, view, newProgress);
                super.onProgressChanged(view, newProgress);
                // Progress of 98 or more counts as loaded and stops and hides the spinner.
                // Anything lower, for example 97, restarts the spinner and shows it.
                if (newProgress >= 98) {
                    ((LoadingView) agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingView)).stopByUser();
                    agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingViewLy).setVisibility(View.GONE);
                } else {
                    ((LoadingView) agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingView)).start();
                    agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingViewLy).setVisibility(View.VISIBLE);
                }
            }
        });
        Tracker.loadUrl(webView, url);
        agreementDialog.getView(R.id.warmCancel).setOnClickListener(v -> {
            // Unchecking the box fires the agreement box listener, which disables the commit
            // button. Confirm checks the box and so enables it.
            viewDataBinding.acOrderConfirmAgreementBox.setChecked(false);
            agreementDialog.dismiss();
        });
        agreementDialog.getView(R.id.warmConfirm).setOnClickListener(v -> {
            viewDataBinding.acOrderConfirmAgreementBox.setChecked(true);
            agreementDialog.dismiss();
        });
        // This tv_err_reload is looked up inside the dialog, separate from the one the page's
        // error layout uses.
        agreementDialog.getView(R.id.tv_err_reload).setOnClickListener(v -> {
            agreementDialog.getView(R.id.dialogErrorBaseLy).setVisibility(View.GONE);
            Tracker.loadUrl(webView, url);
        });
        agreementDialog.show();
    }

    /**
     * 显示加载错误布局
     */
    protected void showLoadErrorLy() {
        viewDataBinding.acConfirmLoadEmptyLy.setVisibility(View.VISIBLE);
        // The click listener is set again each time the error layout is shown, replacing the
        // previous one. The retry reuses the stored coupon codes, then hides the layout.
        findViewById(R.id.tv_err_reload).setOnClickListener(v -> {
            viewModel.requestOrderInfo(cartId, settleData, mMarketingCouponCode, mCouponCode);
            viewDataBinding.acConfirmLoadEmptyLy.setVisibility(View.GONE);
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the base class's setup falls
        // inside the measured span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
