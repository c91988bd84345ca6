/*
 * Order confirmation view model. requestOrderInfo loads the settlement details, including any
 * coupons already in mCouponData, into mOrderInfoBean and the goods adapter. It then asks for the
 * count of usable coupons when the order type is not "0" and the price is nonzero. commitOrder
 * reads mOrderInfoBean, so it depends on a successful load first. It sends the pay type, agreement
 * ids, operator info and coupon discounts, and posts the result to commitOrderResult, or null on
 * error. A single loading dialog, created from the activity on top when this object is built, is
 * shown before each request and dismissed in its callbacks.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.SettleSubmitOrderResultBean;
import com.dalmevia.flutter.reform.bean.local.CouponRequestBean;
import com.dalmevia.flutter.reform.page.activity.request.PayBaseRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;

public class CommitOrderViewModel extends MvvmBaseViewModel<IBaseView, PayBaseRequest> {


    /**
     * The show and dismiss helpers check isShowing, so repeated calls never stack or
     * double-dismiss this single dialog.
     */
    CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());

    /**
     * 展示错误信息数据
     */
    public MutableLiveData<String> showErrorLy = new MutableLiveData<>();
    /**
     * 详情数据
     */
    public MutableLiveData<ConfirmOrderBean> mOrderInfoBean = new MutableLiveData<>();

    /**
     * 已领取优惠券数据
     */
    public List<CouponBean.MarketingCouponLogList> mCouponData = null;

    /**
     * 提交订单返回数据
     */
    public MutableLiveData<SettleSubmitOrderResultBean> commitOrderResult = new MutableLiveData<>();

    /**
     * 可用优惠券数量
     */
    public MutableLiveData<Integer> mCouponCanUseSize = new MutableLiveData<>(-1);

    /**
     * 商品适配器
     */
    public BaseCommonAdapter<ConfirmOrderBean.ProductVoBean> mItemAdapter = new BaseCommonAdapter<ConfirmOrderBean.ProductVoBean>(R.layout.adapter_order_confirm_goods_item, BR.mMoreGoodsBean) {
        // Each row hides the single-number view and shows the more-data layout. Every row except
        // the last gets a separator line, e.g. with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        @Override
        protected void convert(BaseDataBindingHolder diHolder, ConfirmOrderBean.ProductVoBean mMoreGoodsBean) {
            super.convert(diHolder, mMoreGoodsBean);
            diHolder.setGone(R.id.adapterGoodsOneNumber, true);
            diHolder.setGone(R.id.adapterMoreDataLy, false);
            diHolder.setVisible(R.id.adapterOrderConfirmLine, diHolder.getAdapterPosition() < getItemCount()-1);

            diHolder.setText(R.id.adapterGoodsName, mMoreGoodsBean.getName());
            // 属性
            String buildServiceCommoditySku = buildServiceCommoditySku(mMoreGoodsBean.getSkuAttrList());
            diHolder.setText(R.id.adapterGoodsContent, buildServiceCommoditySku);
            // The attribute text is hidden when no SKU attribute has a value name.
            diHolder.setGone(R.id.adapterGoodsContent, TextUtils.isEmpty(buildServiceCommoditySku));

            // The fee label is reset to hidden on every bind, because a recycled holder may still
            // show it from an earlier row.
            diHolder.setGone(R.id.adapterMoreDataMoneyLabel, true);
            // 判断价格
            if (TextUtils.isEmpty(mMoreGoodsBean.getPrice())) {
                diHolder.setText(R.id.adapterMoreDataMoney, "面议");
                diHolder.setText(R.id.adapterMoreDataMoneyY, "");
            } else {
                diHolder.setText(R.id.adapterMoreDataMoney, mMoreGoodsBean.getPrice());
                diHolder.setText(R.id.adapterMoreDataMoneyY, "元");
                String serviceFee = getServiceFee();
                if (!TextUtils.isEmpty(serviceFee)) {
                    // getValue() is non-null here, because getServiceFee returns a non-empty rate
                    // only when the order info is present.
                    String cusOrderPayType = mOrderInfoBean.getValue().getCusOrderPayType();
                    // A null pay type is mapped to "" because switching on a null String throws
                    // NullPointerException. Only these two pay types show the fee label.
                    switch (cusOrderPayType == null ? "" : cusOrderPayType) {
                        case "PRO_PRE_SERVICE_FINISHED_PAY":
                        case "PRO_PRE_DEPOSIT_POST_OTHERS":
                            // A rate of "5" becomes "5%" and is substituted into the label format.
                            String serviceFeeWithPercent = String.format(diHolder.itemView.getContext().getString(R.string.commit_order_list_service_amount_label), serviceFee + "%");
                            diHolder.setGone(R.id.adapterMoreDataMoneyLabel, false);
                            diHolder.setText(R.id.adapterMoreDataMoneyLabel, serviceFeeWithPercent);
                            break;
                    }
                }
            }
            // Shows the count after a multiplication sign, e.g. "×2".
            diHolder.setText(R.id.adapterMoreDataNumber, StringUtil.buildString("×", mMoreGoodsBean.getGoodsNumber()));
        }

        // Returns the target rate of the first order SKU, but only for order type "0". Every
        // missing link along the way (no order info, empty SKU list, null SKU, empty rate) yields
        // "".
        private String getServiceFee() {
            String serviceFee = "";
            ConfirmOrderBean value = mOrderInfoBean.getValue();
            if (value != null) {
                String orderType = value.getOrderType();
                if (!TextUtils.equals(orderType, "0")) {
                    return serviceFee;
                }
                List<ConfirmOrderBean.OrderSkuList> orderSkuList = value.getOrderSkuList();
                if (orderSkuList == null || orderSkuList.size() == 0) {
                    return serviceFee;
                }
                ConfirmOrderBean.OrderSkuList orderSkuList1 = orderSkuList.get(0);
                ConfirmOrderBean.OrderSku orderSku = orderSkuList1.getOrderSku();
                if (orderSku == null) {
                    return serviceFee;
                }
                ConfirmOrderBean.SkuData sku = orderSku.getSku();
                if (sku == null) {
                    return serviceFee;
                }
                if (TextUtils.isEmpty(sku.getTargetRate())) {
                    return serviceFee;
                }
                serviceFee = sku.getTargetRate();
            }
            return serviceFee;
        }

        // Joins the non-empty value names with a full-width semicolon, e.g. ["A","","B"] gives
        // "A；B". A null list gives "".
        public String buildServiceCommoditySku(List<ConfirmOrderBean.ProductVoBean.SkuAttrListBean> skuList) {
            StringBuilder builder = new StringBuilder();
            if (skuList != null) {
                for (int i = 0; i < skuList.size(); i++) {
                    if (!StringUtil.isEmpty(skuList.get(i).getValueName())) {
                        if (builder.length() > 0) {
                            builder.append("；");
                        }
                        builder.append(skuList.get(i).getValueName());
                    }
                }
            }
            return builder.toString();
        }
    };

    /**
     * 数据请求获取订单详情
     */
    public void requestOrderInfo(String orderId) {
        // The loading dialog shown here is dismissed in both the success and error callbacks.
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // Coupons are sent only when some are selected, each one as its couponId and
        // couponUseCode.
        if (mCouponData != null && !mCouponData.isEmpty()) {
            ArrayList<HashMap<String, Object>> couponsList = new ArrayList<>(mCouponData.size());
            for (CouponBean.MarketingCouponLogList c : mCouponData) {
                HashMap<String, Object> couponMap = new HashMap<>();
                couponMap.put("couponId", c.marketingCouponVO.id);
                couponMap.put("couponUseCode", c.couponUseCode);
                couponsList.add(couponMap);
            }
            params.put("coupons", couponsList);
        }
        model.getSettleInfo(params, new ViewModelHttpObserver<ConfirmOrderBean>(this) {
            @Override
            protected void onSuccess(ConfirmOrderBean data) {
                dismissDialog();
                mOrderInfoBean.setValue(data);
                // The adapter is only replaced when products are present; otherwise the previous
                // rows stay.
                if (data.getProductVo() != null && data.getProductVo().size() > 0) {
                    mItemAdapter.setNewInstance(data.getProductVo());
                }
                // The usable-coupon count is refreshed after every successful load.
                getCouponList(data);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
                showErrorLy.postValue(msg);
            }
        });
    }

    /**
     * 提交订单流程
     */
    public void commitOrder(String payMethod) {
        // Throws NullPointerException at the requireNonNull below if order info has not been
        // loaded.
        ConfirmOrderBean value = mOrderInfoBean.getValue();
        showCommitLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cusOrderId", Objects.requireNonNull(value).getCusOrderId());
        params.put("payType", getPayType(payMethod));
        // The agreement ids form a comma-separated string, and secured-trade orders append a
        // second id.
        String orderAgreement = ResourcesHelper.getString(R.string.order_agreement_code);
        if (TextUtils.equals(value.getIsSecuredTrade(), "1")) {
            orderAgreement += "," + ResourcesHelper.getString(R.string.order_secured_trade_code);
        }
        params.put("orderAgreementIds", orderAgreement);
        //操作人信息
        String operatorId = CpsUserHelper.getUserId();
        String operatorNo = CpsUserHelper.getUserInfoJson().getNo();
        String operatorName = CpsUserHelper.getUserName();
        // Missing operator fields are sent as empty strings, never as null.
        params.put("operatorId", TextUtils.isEmpty(operatorId) ? "" : operatorId);
        params.put("operatorNo", TextUtils.isEmpty(operatorNo) ? "" : operatorNo);
        params.put("operatorName", TextUtils.isEmpty(operatorName) ? "" : operatorName);
        if (mCouponData != null && !mCouponData.isEmpty()) {
            JsonArray couponList = new JsonArray();
            for (CouponBean.MarketingCouponLogList item : mCouponData) {
                JsonObject obj = new JsonObject();
                // Each selected coupon becomes one discount entry built from its coupon VO and use
                // code.
                obj.addProperty("no", item.marketingCouponVO.couponCode);//优惠券编码
                obj.addProperty("code", "ORDER_DISCOUNT_DISCOUNT");//默认固定值
                obj.addProperty("quota", "");
                obj.addProperty("discountType", item.marketingCouponVO.belongType);//优惠券使用类型
                obj.addProperty("couponUseCode", item.couponUseCode);
                obj.addProperty("value", item.marketingCouponVO.id);
                String discountSubsidy = "";
                // The belongType decides discountSubsidy: COUPON_DISCOUNT gives "1",
                // BUSINESS_COUPON gives "0", and any other type gives "".
                if (TextUtils.equals(item.marketingCouponVO.belongType, "COUPON_DISCOUNT")) {
                    discountSubsidy = "1";//平台优惠券
                } else if (TextUtils.equals(item.marketingCouponVO.belongType, "BUSINESS_COUPON")) {
                    discountSubsidy = "0";//商家优惠券
                }
                obj.addProperty("discountSubsidy", discountSubsidy);//优惠券承担方
                couponList.add(obj);
            }
            params.put("discount", couponList);
        }
        model.commitOrderBySettle(params, new ViewModelHttpObserver<SettleSubmitOrderResultBean>(this) {
            @Override
            protected void onSuccess(SettleSubmitOrderResultBean data) {
                dismissDialog();
                commitOrderResult.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
                // Failure is posted as null, so observers tell it apart from a result object.
                commitOrderResult.postValue(null);
            }
        });
    }

    /**
     * 获取优惠券列表
     *
     * @param mOrderInfoBean 详情数据
     */
    private void getCouponList(ConfirmOrderBean mOrderInfoBean) {
        // Order type "0" skips the coupon query; that is the only type for which the adapter shows
        // a service fee.
        if (TextUtils.equals(mOrderInfoBean.getOrderType(), "0")) {
            return;
        }
        // The first product's trade-mark price, when non-empty, overrides the order total.
        String price = TextUtils.isEmpty(mOrderInfoBean.getOrderTotalMoney()) ? "" : mOrderInfoBean.getOrderTotalMoney();
        if (mOrderInfoBean.getProductVo() != null && mOrderInfoBean.getProductVo().size() > 0 && !TextUtils.isEmpty(mOrderInfoBean.getProductVo().get(0).getTradeMarkPrice())) {
            price = mOrderInfoBean.getProductVo().get(0).getTradeMarkPrice();
        }
        if (TextUtils.isEmpty(price)) {
            return;
        }
        double couponValue = 0.0;
        try {
            // An unparsable price leaves couponValue at 0.0 and skips the query, as does "0.00",
            // while "99.5" goes ahead.
            couponValue = Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (couponValue == 0.0) {
            // 金额为0时不查询优惠券
            return;
        }
        CouponRequestBean requestBean = new CouponRequestBean();
        requestBean.commodityList = mOrderInfoBean.getProductVo();
        requestBean.goodsNumber = mOrderInfoBean.getOrderSkuTotalCount();
        requestBean.orderSkuList = mOrderInfoBean.getOrderSkuList();
        requestBean.saleSkuList = mOrderInfoBean.getSaleSkuList();
        // Requests page 1 with a page size of 5, sending the chosen price string and the order's
        // products and SKUs.
        model.getCouponListData(1, 5, price, requestBean, new ViewModelHttpObserver<CouponBean>(this,false) {
            @Override
            protected void onSuccess(CouponBean data) {
                // A negative useCount is ignored, so the LiveData keeps its previous value, -1 at
                // first.
                if (data.useCount >= 0) {
                    mCouponCanUseSize.postValue(data.useCount);
                }
            }
        });
    }


    /**
     * 根据当前支付方式获得支付类型
     */
    private String getPayType(String payMethod) {
        // Compares the displayed label with strings read from the top activity. Any other value,
        // including null, maps to the secured mode.
        if (TextUtils.equals(payMethod, ActivityUtils.getTopActivity().getString(R.string.order_pay_on_line_txt))) {
            return "ORDER_PAY_MODE_ONLINE";
        } else if (TextUtils.equals(payMethod, ActivityUtils.getTopActivity().getString(R.string.order_pay_offline_txt))) {
            return "ORDER_PAY_MODE_OFFLINE";
        }
        return "ORDER_PAY_MODE_SECURED";
    }

    /**
     * 加载等待对话框
     */
    protected void showLoadingDialog() {
        // Shown only if not already showing; the commit variant differs only in its text and the
        // boolean passed to show.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show("加载中", true);
        }
    }

    protected void showCommitLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show("提交中...", false);
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


}
