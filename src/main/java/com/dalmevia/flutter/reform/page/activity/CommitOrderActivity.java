/*
 * Order confirmation screen that loads one order by id_2 through CommitOrderViewModel and renders
 * it from LiveData. The mOrderInfoBean observer fills the item count, amounts, coupon hint,
 * pay-type label and settlement hint. The commit button is enabled only while the agreement
 * checkbox is checked. Commit sends the displayed pay-type label to viewModel.commitOrder, and
 * commitOrderResult then drives commitResult, which either closes the page or keeps it open behind
 * a success dialog. A coupon chosen in the dialog arrives over LiveEventBus, is stored in
 * viewModel.mCouponData, and triggers a fresh order request so the view shows the server's
 * recalculated discount.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.LoadingView;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.local.CouponRequestBean;
import com.dalmevia.flutter.reform.databinding.ActivityConfirmOrderBinding;
import com.dalmevia.flutter.reform.dialog.CommitSuccessDialog;
import com.dalmevia.flutter.reform.dialog.ConfirmOrderCouponDialogFragment;
import com.dalmevia.flutter.reform.dialog.PayTypeChooseDialog;
import com.dalmevia.flutter.reform.page.activity.viewModel.CommitOrderViewModel;
import com.dalmevia.flutter.reform.tools.CommitOrderAgreementUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;
import com.tencent.qapmsdk.impl.instrumentation.QAPMWebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.LogUtils;

/**
 * All view access goes through viewDataBinding, and all data goes through viewModel; both come
 * from DggComBaseActivity with the generic types given here.
 */
public class CommitOrderActivity extends DggComBaseActivity<ActivityConfirmOrderBinding, CommitOrderViewModel> {
    /**
     * Order id written by the generated ARouter injector from the "id" extra, which is why it is
     * public. When no extra is present it stays empty, and the empty string is what
     * requestOrderInfo receives.
     */
    public String id_2 = "";
    /**
     * Created on first use and reused afterwards, so later opens show the same dialog instance.
     */
    private PayTypeChooseDialog mPayTypeChooseDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        viewDataBinding.acSettleTitle.setCenterTitle(getString(R.string.commit_order_title));
        // Starts disabled; only the agreement checkbox listener in initListener turns it on.
        viewDataBinding.acCommitBtn.setEnabled(false);
        //顶部商品信息列表
        viewDataBinding.acConfirmOrderListView.setAdapter(viewModel.mItemAdapter);
        viewDataBinding.acOrderContractLy.setVisibility(View.GONE);
        viewDataBinding.acSettleMarkLy.setVisibility(View.GONE);
        viewDataBinding.acConfirmOrderMoreGoodTitleLy.setVisibility(View.GONE);
        viewDataBinding.adapterMoreDataMoneyLy.setVisibility(View.GONE);
        // At this point no order info has arrived, so getAgreementData returns the list without
        // the secured-trade entry. The mOrderInfoBean observer rebuilds the text when
        // isSecuredTrade is "1".
        updateAgreement();
    }

    private void updateAgreement() {
        CommitOrderAgreementUtil.buildPrivacyAgreementStr(viewDataBinding.acOrderConfirmAgreementTv, "",
                getAgreementData(), "", true, v -> {
                    // Each clickable part of the agreement text carries its own text as the view
                    // tag, and showAgreementClick matches on that text.
                    String s = (String) v.getTag();
                    showAgreementClick(s);
                });
    }

    @Override
    protected void initData() {
        // The response is handled by the mOrderInfoBean observer registered in initListener, not
        // here.
        viewModel.requestOrderInfo(id_2);
    }

    @Override
    protected void initListener() {
        viewDataBinding.acOrderConfirmAgreementBox.setOnCheckedChangeListener((v, v1) -> {
            // The checkbox state alone decides whether commit is possible. The agreement text
            // toggle and the agreement dialog buttons change it through setChecked, which also
            // fires this listener.
            viewDataBinding.acCommitBtn.setEnabled(v1);
        });
        viewDataBinding.acCommitBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // No order items loaded means nothing to submit, so the click is ignored.
            if (viewModel.mItemAdapter.getData().size() == 0) {
                return;
            }
            // Any status other than the unsubmitted one means the order was already submitted. In
            // that case the code warns, posts 2 on NoticeOrder2Pager and closes the page instead
            // of committing. If no order info has been loaded yet, this check is skipped.
            if (viewModel.mOrderInfoBean.getValue() != null
                    && !TextUtils.equals(viewModel.mOrderInfoBean.getValue().getOrderStatus(), "ORDER_CUS_STATUS_UNSUBMITE")) {
                CpsToastUtils.warning("该订单已提交，请勿重复提交");
                LiveEventBus.get("NoticeOrder2Pager").post(2);
                finish();
                return;
            }
            // The pay type is sent as the visible label text. commitResult later compares that
            // same text with the string resources, so the labels set by the order observer and by
            // the pay-type dialog must match those resources exactly.
            String payTypeStr = viewDataBinding.acOrderConfirmChoosePayTypeBtn.getText().toString();
            // Blocks repeated submits while the request runs. Only a null commitOrderResult makes
            // the button clickable again; on success it stays blocked.
            viewDataBinding.acCommitBtn.setClickable(false);
            viewModel.commitOrder(payTypeStr);
        });
        //选择支付方式
        viewDataBinding.acOrderConfirmChoosePayTypeBtn.setOnClickListener(v -> {
            showPayTypeChooseDialog();
        });
        //选择优惠券
        viewDataBinding.acOrderConfirmCouponTv.setOnClickListener(v -> {
            showCouponChooseDialog();
        });
        viewModel.showErrorLy.observe(this, this::showLoadErrorLy);
        viewModel.mCouponCanUseSize.observe(this, count -> {
            // The count hint applies only while no coupon is chosen and at least one coupon is
            // usable. For example, a count of 3 shows "3" followed by the hint string. A count of
            // 0 leaves the existing hint as it is.
            if (viewModel.mCouponData == null) {
                if (count > 0) {
                    viewDataBinding.acOrderConfirmCouponTv.setText("");
                    viewDataBinding.acOrderConfirmCouponTv.setHint(count + getString(R.string.hint_coupon_data));
                }
            }
        });

        viewModel.mOrderInfoBean.observe(this, value -> {
            // The secured-trade agreement entry depends on the order, so the agreement text is
            // rebuilt once the flag is known.
            if (TextUtils.equals(value.getIsSecuredTrade(), "1")) {
                updateAgreement();
            }

            //商品数量
            if (value.getProductVo() != null && value.getProductVo().size() > 0) {
                int count = 0;
                for (int i = 0, len = value.getProductVo().size(); i < len; i++) {
                    ConfirmOrderBean.ProductVoBean productVoBean = value.getProductVo().get(i);
                    if (productVoBean != null) {
                        if (!TextUtils.isEmpty(productVoBean.getGoodsNumber())) {
                            count += Integer.parseInt(productVoBean.getGoodsNumber());
                        }
                    }
                }
                viewDataBinding.acOrderConfirmNumberTv.setText(count + "件");
            }

            //更新订单基础信息
            //应付金额
            if (TextUtils.isEmpty(value.getOrderPayableMoney())) {
                viewDataBinding.acOrderConfirmMoneyTv.setText("面议");
            } else {
                //预付进行中的订单显示
                if (TextUtils.equals(value.getOrderType(), "0")) {
                    // Switching on a String requires getCusOrderPayType to be non-null, because
                    // Java throws NullPointerException for a null switch value. The same applies
                    // to the switch further down.
                    switch (value.getCusOrderPayType()) {
                        case "PRO_PRE_SERVICE_FINISHED_PAY":
                        case "PRO_PRE_DEPOSIT_POST_OTHERS":
                            viewDataBinding.acOrderConfirmMoneyLabelTv.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                viewDataBinding.acOrderConfirmMoneyTv.setText(
                        value.getOrderTotalMoney()
                                + "元");
            }

            //优惠金额
            double couponMoney = 0;
            // If the discount cannot be parsed, couponMoney stays 0 and the branch below treats
            // the order as having no coupon.
            if (!TextUtils.isEmpty(value.getOrderDiscountMoney())) {
                try {
                    couponMoney = Double.parseDouble(value.getOrderDiscountMoney());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With no discount, the field is cleared and the hint shows either the usable-coupon
            // count or the no-coupon text. A discount such as "20" is shown as "-20元".
            if (TextUtils.isEmpty(value.getOrderDiscountMoney()) || couponMoney == 0) {//未使用优惠券
                viewDataBinding.acOrderConfirmCouponTv.setText("");
                if (viewModel.mCouponCanUseSize != null && viewModel.mCouponCanUseSize.getValue() != null && viewModel.mCouponCanUseSize.getValue() > 0) {
                    int useCount = viewModel.mCouponCanUseSize.getValue();
                    viewDataBinding.acOrderConfirmCouponTv.setHint(
                            useCount
                                    + getString(R.string.hint_coupon_data));
                } else {
                    viewDataBinding.acOrderConfirmCouponTv.setHint(
                            getString(R.string.hint_no_coupon_data));
                }
            } else {
                //优惠金额
                viewDataBinding.acOrderConfirmCouponTv.setText(
                        "-" + value.getOrderDiscountMoney()
                                + "元");
            }
            //支付方式 payType
            if (TextUtils.equals(value.getPayType(), "ORDER_PAY_MODE_ONLINE")) {//线上支付
                viewDataBinding.acOrderConfirmChoosePayTypeBtn.setText(
                        getString(R.string.order_pay_on_line_txt));
            } else if (TextUtils.equals(value.getPayType(), "ORDER_PAY_MODE_OFFLINE")) {//线下支付
                viewDataBinding.acOrderConfirmChoosePayTypeBtn.setText(
                        getString(R.string.order_pay_offline_txt));
            } else {//其他都认为是货款担保
                viewDataBinding.acOrderConfirmChoosePayTypeBtn.setText(
                        getString(R.string.order_pay_guarantee_txt));
            }

            //按结算方式 cusOrderPayType 计算提示文案及金额
            String labelTxt = "";
            // The switch below sets these values per settlement type. needPayMoney is the headline
            // amount; orderAmount is the bottom "pay now" amount; labelTxt and descTxt form the
            // settlement hint; isEstimate selects the estimate prefix; and isMaskSettle adds the
            // "current" prefix to the bottom label.
            String descTxt = "";
            String needPayMoney = "";
            String orderAmount = "";
            String subTitle = "";

            boolean isEstimate = false;
            boolean isMaskSettle = false;
            switch (value.getCusOrderPayType()) {
                // Deposit then balance. The headline uses the payable amount, falls back to the
                // total, and is otherwise empty. The bottom amount is the deposit, or "0".
                // Example: deposit "100" and balance "400" give a subtitle of the hint followed by
                // "定金 100元，尾款 400元"; an empty balance shows the negotiable text instead.
                case "PRO_PRE_DEPOSIT_POST_OTHERS":
                    //预付定金，服务完成后付尾款
                    if (TextUtils.isEmpty(value.getOrderPayableMoney())) {
                        needPayMoney = "";
                    } else {
                        needPayMoney = value.getOrderPayableMoney();
                    }
                    if (TextUtils.isEmpty(needPayMoney)) {
                        if (TextUtils.isEmpty(value.getOrderTotalMoney())) {
                            needPayMoney = "";
                        } else {
                            needPayMoney = value.getOrderTotalMoney();
                        }
                    }
                    if (TextUtils.isEmpty(value.getDepositAmount())) {
                        orderAmount = "0";
                    } else {
                        orderAmount = value.getDepositAmount();
                    }
                    isEstimate = true;
                    labelTxt = getString(R.string.commit_order_deposit_post_others_label);
                    StringBuilder subBuilder = new StringBuilder();
                    subBuilder.append(getString(R.string.commit_order_deposit_post_others_hint));
                    subBuilder.append("定金 ").append(orderAmount).append("元，");
                    subBuilder.append("尾款 ");
                    if (TextUtils.isEmpty(value.getOrderBalanceMoney())) {
                        subBuilder.append("面议");
                    } else {
                        subBuilder.append(value.getOrderBalanceMoney()).append("元");
                    }
                    subTitle = subBuilder.toString();
                    descTxt = subTitle;
                    break;
                // There is no break here, so this case falls into the by-node case. That case
                // recomputes needPayMoney the same way, sets both flags and a bottom amount of
                // "0", and overwrites the label. The check at the end of that case then restores
                // this case's label and hint.
                case "PRO_PRE_SERVICE_FINISHED_PAY":
                    //预付服务完成，后结算
                    labelTxt = getString(R.string.commit_order_service_finish_pay_label);
                    descTxt = getString(R.string.commit_order_service_finish_pay_hint);
                    if (TextUtils.isEmpty(value.getOrderPayableMoney())) {
                        needPayMoney = "";
                    } else {
                        needPayMoney = value.getOrderPayableMoney();
                    }
                    if (TextUtils.isEmpty(needPayMoney)) {
                        if (TextUtils.isEmpty(value.getOrderTotalMoney())) {
                            needPayMoney = "";
                        } else {
                            needPayMoney = value.getOrderTotalMoney();
                        }
                    }
                    //继续走节点结算的通用处理
                case "PRO_PRE_SERVICE_POST_PAY_BY_NODE":
                    //预付服务，节点结算
                    isMaskSettle = true;
                    isEstimate = true;
                    orderAmount = "0";
                    labelTxt = getString(R.string.commit_order_service_post_pay_by_node_label);
                    descTxt = getString(R.string.commit_order_service_post_pay_by_node_hint);
                    if (TextUtils.isEmpty(value.getOrderPayableMoney())) {
                        needPayMoney = "";
                    } else {
                        needPayMoney = value.getOrderPayableMoney();
                    }
                    // Same fallback as the deposit case: payable amount, then total, then empty.
                    if (TextUtils.isEmpty(needPayMoney)) {
                        if (TextUtils.isEmpty(value.getOrderTotalMoney())) {
                            needPayMoney = "";
                        } else {
                            needPayMoney = value.getOrderTotalMoney();
                        }
                    }
                    // Unlike the deposit case, an empty headline here becomes "0".
                    if (TextUtils.isEmpty(needPayMoney)) {
                        needPayMoney = "0";
                    }
                    // Only reached for the fall-through case. It puts back the finished-pay label
                    // and hint that the shared code above replaced.
                    if (TextUtils.equals(value.getCusOrderPayType(), "PRO_PRE_SERVICE_FINISHED_PAY")) {
                        labelTxt = getString(R.string.commit_order_service_finish_pay_label);
                        descTxt = getString(R.string.commit_order_service_finish_pay_hint);
                    }
                    break;
                // Both the headline and the bottom amount are the payable amount, or "0". The
                // label stays empty, so the hint layout is hidden, and because isEstimate is false
                // the prefix is the total prefix.
                case "PRO_PRE_PAY_POST_SERVICE":
                    //预付费时付，服务完成后付尾款
                    if (TextUtils.isEmpty(value.getOrderPayableMoney())) {
                        needPayMoney = "0";
                    } else {
                        needPayMoney = value.getOrderPayableMoney();
                    }
                    if (TextUtils.isEmpty(value.getOrderPayableMoney())) {
                        orderAmount = "0";
                    } else {
                        orderAmount = value.getOrderPayableMoney();
                    }
                    break;
                // Unknown or empty settlement types hide the hint layout, show "0" as the bottom
                // amount and use the "current" bottom prefix.
                default:
                    isMaskSettle = true;
                    needPayMoney = "";
                    labelTxt = "";
                    descTxt = "";
                    orderAmount = "0";
                    break;
            }

            //结算方式标签显示
            if (!TextUtils.isEmpty(labelTxt) && !TextUtils.isEmpty(descTxt)) {
                viewDataBinding.acCommitOrderTypeHintLy.setVisibility(View.VISIBLE);
                viewDataBinding.acCommitOrderTypeHintLabel.setText(getString(R.string.commit_order_type_hint_label) + labelTxt);
                viewDataBinding.acCommitOrderTypeHintTv.setText(descTxt);
            } else {
                viewDataBinding.acCommitOrderTypeHintLy.setVisibility(View.GONE);
            }

            //更新需支付金额前缀显示
            String prefixStr = (TextUtils.equals("0", value.getOrderType()) && isEstimate) ?
                    "预计：" : "合计：";
            viewDataBinding.acCommitOrderNeedPayAmountLabel.setText(prefixStr);
            //更新需支付金额显示
            if (TextUtils.isEmpty(needPayMoney)) {
                viewDataBinding.acCommitOrderNeedPayAmount.setText("0");
            } else {
                viewDataBinding.acCommitOrderNeedPayAmount.setText(needPayMoney);
            }
            viewDataBinding.acCommitOrderNeedPayAmountY.setText("元");
            // For the deposit type, the headline becomes a single spanned text holding the amount,
            // the yuan unit and the deposit/balance breakdown. The separate unit view is therefore
            // emptied.
            if (TextUtils.equals(value.getCusOrderPayType(), "PRO_PRE_DEPOSIT_POST_OTHERS")) {
                //预付定金，服务完成后付尾款
                viewDataBinding.acCommitOrderNeedPayAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewDataBinding.acCommitOrderNeedPayAmountY.setText("");
                // subTitle always begins with the deposit hint string, so cutting that string's
                // length leaves only the "定金 …，尾款 …" part for the parenthesised hint.
                setTotalAmountHint(needPayMoney, subTitle.substring(getString(R.string.commit_order_deposit_post_others_hint).length()));
            }

            //当前交易金额显示
            String orderAmountPrefix = "";
            if (isMaskSettle) {
                orderAmountPrefix = "当前" + getString(R.string.order_confirm_need_pay_label);
            } else {
                orderAmountPrefix = getString(R.string.order_confirm_need_pay_label);
            }
            viewDataBinding.acOrderConfirmBottomSettleMoneyTvLabel.setText(orderAmountPrefix);
            if (TextUtils.isEmpty(orderAmount)) {
                viewDataBinding.acOrderConfirmBottomSettleMoneyTv.setText("0");
            } else {
                viewDataBinding.acOrderConfirmBottomSettleMoneyTv.setText(orderAmount);
            }
            viewDataBinding.acOrderConfirmBottomSettleMoneyTvY.setText("元");
        });
        // The coupon dialog publishes the chosen list on this key. The raw List is passed to
        // chooseCouponResult as coupon entries.
        LiveEventBus.get("dialog_choose_coupon_result", List.class).observe(this, this::chooseCouponResult);
        viewModel.commitOrderResult.observe(this, value->{
            // A null result signals a failed commit, so the button is made clickable again.
            // Otherwise commitResult decides whether the page closes.
            if (value == null) {
                viewDataBinding.acCommitBtn.setClickable(true);
                return;
            }
            if (commitResult()) {
                finish();
            }
        });
    }

    /**
     * Builds "money元  (hint)" with three styled ranges. Example: money "500" and hint "定金 100元，尾款
     * 400元" give "500元  (定金…)". Characters 0–3 are 18dp bold red; 3–6 ("元" and two spaces) are
     * 14dp red; and from 6 to the end is 14dp in color_222. The second range always runs from
     * money.length() to twice that value.
     */
    private void setTotalAmountHint(String money, String hintStr) {
        hintStr = "(" + hintStr + ")";
        //设置字符
        String moneyStr = money + "元  " + hintStr;
        SpannableString spannableString = new SpannableString(moneyStr);
        //设置金额字体大小、颜色
        int length = money.length();
        // The boolean true makes AbsoluteSizeSpan measure in dip rather than pixels, and flag 0 is
        // passed as the span flags.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, length, 0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ec5330)), 0, length, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, length, 0);
        //设置元字体大小颜色
        int moneyMarkLength = money.length() + 0;
        int unitYEnd = length + money.length();
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), moneyMarkLength, unitYEnd, 0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ec5330)), moneyMarkLength, unitYEnd, 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), moneyMarkLength, unitYEnd, 0);

        //设置布局提示字体大小和颜色
        int end = spannableString.length();
        // The hint range starts three characters after the amount, covering "元" and two spaces.
        int start = moneyMarkLength + 3;
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), start, end, 0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_222)), start, end, 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), start, end, 0);
        viewDataBinding.acCommitOrderNeedPayAmount.setText(spannableString);
    }

    /**
     * 使用优惠券
     */
    private void showCouponChooseDialog() {
        // Guards run in order: a double tap, no loaded items, no order info, and order type "0"
        // (which gets a warning toast). The zero-count check unboxes mCouponCanUseSize, so that
        // LiveData must already hold a value by this point.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        if (viewModel.mItemAdapter.getData().size() == 0) {
            return;
        }
        ConfirmOrderBean confirmOrderBean = viewModel.mOrderInfoBean.getValue();
        if (confirmOrderBean == null) return;
        if (TextUtils.equals(confirmOrderBean.getOrderType(), "0")) {
            CpsToastUtils.warning("当前订单不符合优惠券使用条件");
            return;
        }

        if (viewModel.mCouponCanUseSize.getValue() == 0) return;
        // The price is the order total, replaced by the first product's tradeMarkPrice when that
        // is non-empty. Example: total "300" and tradeMarkPrice "280" send "280". An empty,
        // unparsable or zero price opens no dialog.
        String orderPrice = "";
        if (TextUtils.isEmpty(confirmOrderBean.getOrderTotalMoney())) {
            orderPrice = "";
        } else {
            orderPrice = confirmOrderBean.getOrderTotalMoney();
        }
        if (confirmOrderBean.getProductVo() != null && confirmOrderBean.getProductVo().size() > 0) {
            if (!TextUtils.isEmpty(confirmOrderBean.getProductVo().get(0).getTradeMarkPrice())) {
                orderPrice = confirmOrderBean.getProductVo().get(0).getTradeMarkPrice();
            }
        }
        if (TextUtils.isEmpty(orderPrice)) return;
        double price = 0;
        try {
            price = Double.parseDouble(orderPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (price == 0) {
            return;
        }
        // The request carries the order's price, counts, SKU lists and the current selection from
        // mCouponData. The dialog's answer comes back through the LiveEventBus key observed in
        // initListener.
        CouponRequestBean couponRequestBean = new CouponRequestBean();
        couponRequestBean.orderPrice = orderPrice;
        couponRequestBean.goodsNumber = confirmOrderBean.getOrderSkuTotalCount();
        couponRequestBean.commodityList = confirmOrderBean.getProductVo();
        couponRequestBean.orderSkuList = confirmOrderBean.getOrderSkuList();
        couponRequestBean.saleSkuList = confirmOrderBean.getSaleSkuList();
        couponRequestBean.mChooseCouponBean = viewModel.mCouponData;
        ConfirmOrderCouponDialogFragment couponDialogFragment = new ConfirmOrderCouponDialogFragment(couponRequestBean);
        couponDialogFragment.show(getSupportFragmentManager().beginTransaction(), "coupon_choose");
    }

    /**
     * 支付方式
     */
    private void showPayTypeChooseDialog() {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // The dialog is created once and tied to the pay-type button view, the same view whose
        // text commitResult reads.
        if (mPayTypeChooseDialog == null) {
            mPayTypeChooseDialog = new PayTypeChooseDialog(this);
            mPayTypeChooseDialog.setTvCheckContent(viewDataBinding.acOrderConfirmChoosePayTypeBtn);
        }
        // The purpose pay-type option is shown only for secured-trade orders. With no order info
        // loaded, the dialog keeps whatever option state it already had.
        if (viewModel.mOrderInfoBean.getValue() != null) {
            if (TextUtils.equals(viewModel.mOrderInfoBean.getValue().getIsSecuredTrade(), "1")) {
                mPayTypeChooseDialog.showPurposePayType();
            } else {
                mPayTypeChooseDialog.hidePurposePayType();
            }
        }
        // Skipping show while already showing avoids displaying the same dialog twice.
        if (!mPayTypeChooseDialog.isShowing())
            mPayTypeChooseDialog.show();
    }

    /**
     * 服务协议
     *
     * @param categoryCode String
     * @param v            为true时显示提交协议标题，否则显示担保交易协议标题
     */
    protected void showAgreementDialog(String categoryCode, Boolean v) {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // The agreement page is chosen by categoryCode appended to the base URL.
        // showAgreementClick passes either the order-agreement or the secured-trade code.
        String url = CpsConstant.getBaseUrl() + "/login/protocol?hideHeader=true&categoryCode=" + categoryCode;
        ModifyDialog agreementDialog = ModifyDialog.init(CommitOrderActivity.this, R.layout.dialog_confirm_order_agreement_layout);
        TextView warmTitle = (TextView) agreementDialog.getView(R.id.warmTitle);
        if (v) {
            warmTitle.setText(getString(R.string.commit_order_agreement_commit_title));
        } else {
            warmTitle.setText(getString(R.string.commit_order_agreement_secured_trade_title));
        }
        agreementDialog.isAllowExternal(false);
        BridgeWebView bridgeWebView = (BridgeWebView) agreementDialog.getView(R.id.webView);
        bridgeWebView.setWebViewClient(new QAPMWebViewClient(0) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Any load error reveals the dialog's error layout; the reload button below hides
                // it again and reloads the same URL.
                agreementDialog.getView(R.id.dialogErrorBaseLy).setVisibility(View.VISIBLE);
            }
        });
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                Tracker.onProgressChanged(this, webView, i);
                super.onProgressChanged(webView, i);
                // From 98% progress the loading view is stopped and hidden; below that it is
                // restarted and shown, so a reload brings the spinner back.
                if (i >= 98) {
                    ((LoadingView) agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingView)).stopByUser();
                    agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingViewLy).setVisibility(View.GONE);
                } else {
                    ((LoadingView) agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingView)).start();
                    agreementDialog.getView(com.renmerio.lib_common.R.id.mLoadingViewLy).setVisibility(View.VISIBLE);
                }
            }
        });
        Tracker.loadUrl(bridgeWebView, url);

        agreementDialog.getView(R.id.warmCancel)
                .setOnClickListener(v1 -> {
                    // Cancel unchecks the agreement box, which also disables commit through the
                    // checkbox listener.
                    viewDataBinding.acOrderConfirmAgreementBox.setChecked(false);
                    agreementDialog.dismiss();
                });
        agreementDialog.getView(R.id.warmConfirm)
                .setOnClickListener(v1 -> {
                    // Confirm checks the box, which enables the commit button through the same
                    // listener.
                    viewDataBinding.acOrderConfirmAgreementBox.setChecked(true);
                    agreementDialog.dismiss();
                });
        agreementDialog.getView(R.id.tv_err_reload).setOnClickListener(v1 -> {
            agreementDialog.getView(R.id.dialogErrorBaseLy).setVisibility(View.GONE);
            Tracker.loadUrl(bridgeWebView, url);
        });
        agreementDialog.show();
    }

    /**
     * Shows the full-page error layout. The message view is updated only for a non-empty message,
     * so an empty one keeps the previous text. Each call replaces the reload listener, which
     * requests the order again and hides the layout.
     */
    protected void showLoadErrorLy(String errorMsg) {
        //设置基础布局可见性
        viewDataBinding.acConfirmLoadEmptyLy.setVisibility(View.VISIBLE);
        TextView tv_err_msg = findViewById(R.id.tv_err_msg);
        if (!TextUtils.isEmpty(errorMsg)) {
            tv_err_msg.setText(errorMsg);
        }
        findViewById(R.id.tv_err_reload).setOnClickListener(v -> {
            //刷新处理
            viewModel.requestOrderInfo(id_2);
            //设置基础布局可见性
            viewDataBinding.acConfirmLoadEmptyLy.setVisibility(View.GONE);
        });
    }


    /**
     * The value is the tapped agreement text. The leading text toggles the checkbox, the
     * commit-agreement text opens the order agreement with the commit title, and any other text
     * opens the secured-trade agreement with its title.
     */
    private void showAgreementClick(String value) {
        String tuiGuang = getString(R.string.commit_order_agreement_start);
        String commitAgreement = getString(R.string.commit_order_agreement_commit);
        if (TextUtils.equals(value, tuiGuang)) {
            boolean checked = !viewDataBinding.acOrderConfirmAgreementBox.isChecked();
            viewDataBinding.acOrderConfirmAgreementBox.setChecked(checked);
        } else if (TextUtils.equals(value, commitAgreement)) {
            showAgreementDialog(ResourcesHelper.getString(R.string.order_agreement_code), true);
        } else {
            showAgreementDialog(ResourcesHelper.getString(R.string.order_secured_trade_code), false);
        }
    }

    private List<PrivacyAgreementEntity> getAgreementData() {
        // Before order info loads this is false. It becomes true only when the loaded order's
        // isSecuredTrade is "1".
        boolean isShowSecuredTrade = viewModel.mOrderInfoBean != null
                && viewModel.mOrderInfoBean.getValue() != null
                && TextUtils.equals(Objects.requireNonNull(viewModel.mOrderInfoBean.getValue()).getIsSecuredTrade(), "1");
        return CommitOrderAgreementUtil.getAgreementData(isShowSecuredTrade);
    }

    /**
     * 选择优惠券的回调
     */
    private void chooseCouponResult(List<CouponBean.MarketingCouponLogList> marketingCouponLogLists) {
        // The selection is stored on the view model first, so the coupon hint observer and the
        // next dialog both see it.
        viewModel.mCouponData = marketingCouponLogLists;
        String old = viewDataBinding.acOrderConfirmCouponTv.getText().toString();
        if (marketingCouponLogLists == null || marketingCouponLogLists.isEmpty()) {//未使用优惠券
            viewDataBinding.acOrderConfirmCouponTv.setText("");
            if (viewModel.mCouponCanUseSize != null && viewModel.mCouponCanUseSize.getValue() != null && viewModel.mCouponCanUseSize.getValue() > 0) {
                viewDataBinding.acOrderConfirmCouponTv.setHint(
                        viewModel.mCouponCanUseSize.getValue() + getString(R.string.hint_coupon_data));
            } else {
                viewDataBinding.acOrderConfirmCouponTv.setHint(
                        getString(R.string.hint_no_coupon_data));
            }
            // Only a null result with an empty coupon field skips the refresh. An empty list, or
            // clearing after a coupon had been shown, still re-requests the order so the server's
            // amounts replace the old discount.
            if (TextUtils.isEmpty(old) && marketingCouponLogLists == null) return;
        } else {
            viewDataBinding.acOrderConfirmCouponTv.setText("");
        }
        // The field is left blank here; the reloaded order's discount fills it through the
        // mOrderInfoBean observer.
        viewModel.requestOrderInfo(id_2);
    }

    /**
     * 订单提交后的操作，返回true时关闭当前页面
     */
    private boolean commitResult() {
        // Other screens are told that the order status changed before any branching, so this post
        // happens on every successful commit.
        LiveEventBus.get("orderStatusChangeRefresh").post("");
        //状态判断
        int payType = -1;
        // Maps settlement types to codes: by-node 0, finished 1, pre-pay 2 and deposit 3. Any
        // other type stays -1. The deposit-style codes 2 and 3 mean a deposit must be paid.
        // requireNonNull throws if order info is missing.
        switch (Objects.requireNonNull(viewModel.mOrderInfoBean.getValue()).getCusOrderPayType()) {
            case "PRO_PRE_PAY_POST_SERVICE":
                //预付费时付，服务完成后付尾款
                payType = 2;
                break;
            case "PRO_PRE_SERVICE_POST_PAY_BY_NODE":
                //预付服务，节点结算
                payType = 0;
                break;
            case "PRO_PRE_SERVICE_FINISHED_PAY":
                //预付服务完成，后结算
                payType = 1;
                break;
            case "PRO_PRE_DEPOSIT_POST_OTHERS":
                //预付定金，服务完成后付尾款
                payType = 3;
                break;
        }
        boolean needPayDeposit = payType == 2 || payType == 3;
        String payTypeStr = viewDataBinding.acOrderConfirmChoosePayTypeBtn.getText().toString();
        //支付方式
        int requestPayType = 0;

        // The pay type comes from the button label. Online maps to 0, offline to 1, guarantee to
        // 2, and an unmatched label keeps 0 (online).
        if (TextUtils.equals(payTypeStr, getString(R.string.order_pay_on_line_txt))) {
            //线上支付
            requestPayType = 0;
            LogUtils.e("11", "线上支付>>>");
        } else if (TextUtils.equals(payTypeStr, getString(R.string.order_pay_offline_txt))) {
            //线下支付
            requestPayType = 1;
        } else if (TextUtils.equals(payTypeStr, getString(R.string.order_pay_guarantee_txt))) {
            //货款担保
            requestPayType = 2;
            CpsToastUtils.warning("提交成功");
            LiveEventBus.get("NoticeOrder2Pager").post(2);
        }

        // With guarantee (2), the toast is shown here as well, and only 2 is posted. With no
        // deposit and online or offline payment, a toast shows and 3 is posted; the method returns
        // true.
        if (!needPayDeposit || requestPayType == 2) {
            CpsToastUtils.warning("提交成功");
            if (requestPayType < 2) {
                LiveEventBus.get("NoticeOrder2Pager").post(3);
            }
        }

        //需要支付定金
        if (needPayDeposit && requestPayType < 2) {
            //商品交易的订单
            if (TextUtils.equals(Objects.requireNonNull(viewModel.mOrderInfoBean.getValue()).getOrderProTypeNo(), "PRO_CLASS_TYPE_TRANSACTION")) {
                CpsToastUtils.warning("提交成功");
                LiveEventBus.get("NoticeOrder2Pager").post(2);
            } else {
                showCommitSuccessDialog();
                //弹出提交成功弹窗，不关闭当前页面
                return false;
            }
        }
        return true;
    }

    /**
     * Offline payment routes to the offline-pay page with id, order number and paySurplus in a
     * Bundle. Online payment opens the Flutter pay route with only the id and paySurplus.
     */
    private void toPay(boolean isOffline, String cusOrderId, String cusOrderNo,
                       int paySurplus) {
        if (isOffline) {
            //进入线下支付页面
            Bundle bundle = new Bundle();
            bundle.putString("cusOrderId", cusOrderId);
            bundle.putInt("paySurplus", paySurplus);
            bundle.putString("cusOrderNo", cusOrderNo);
            DGGRouter.getInstance().build("/cpsc/order/offlinePay").with(bundle).navigation();
        } else {
            HashMap<String, Object> extras = new HashMap<>(2);
            extras.put("cusOrderId", cusOrderId);
            extras.put("paySurplus", paySurplus);
            ARouterManager.nvToFlutter("cps/order_pay/pay", extras);
        }
    }


    private void showCommitSuccessDialog() {
        new CommitSuccessDialog(CommitOrderActivity.this).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate, so the base activity's setup falls inside the
        // traced span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The key event is reported before normal handling; the return value is unchanged from
        // super.
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onRestart() {
        // Each lifecycle override brackets the super call with instrumentation begin and end
        // hooks, keyed by class name.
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
        // Start and stop are also reported to the application state monitor. onStop has no end
        // hook after super.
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
