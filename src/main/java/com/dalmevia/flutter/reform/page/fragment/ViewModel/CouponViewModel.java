/*
 * Backs a coupon list screen: it loads pages of coupons through the request model, draws them with
 * the adapter below and keeps the user's selection. selectedCoupon maps a product id to one
 * coupon, so at most one coupon per product is chosen; stackable coupons can combine across
 * products, while a non-stackable one is kept alone. init must run before requests, because
 * requests and price lookups read mOrderType and mCouponRequestBean. The first page that has
 * coupons seeds the selection and computes maxCouponPrice, which currentIsMaxPrice uses. getMoney
 * sums each selected coupon's saving: reducePrice for type 1, otherwise an amount derived from the
 * product's price.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.local.CouponRequestBean;
import com.dalmevia.flutter.reform.page.activity.request.PayBaseRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;

public class CouponViewModel extends CompleteMvvmBaseViewModel<IBaseView, PayBaseRequest> {
    /**
     * Posted with an empty string after each success and set after each failure, so the view can
     * stop its refresh or load-more indicator; the value itself carries nothing.
     */
    public MutableLiveData<String> mLoadFinish = new MutableLiveData<>();
    /**
     * Binds each coupon through the mCouponBean binding variable, then sets the check state,
     * amount, labels and backgrounds from the selection and mOrderType.
     */
    public BaseCommonAdapter<CouponBean.MarketingCouponLogList> adapter = new BaseCommonAdapter<CouponBean.MarketingCouponLogList>(R.layout.adapter_coupon_list_item_layout, BR.mCouponBean) {
        @Override
        protected void convert(BaseDataBindingHolder holder, CouponBean.MarketingCouponLogList bean) {
            super.convert(holder, bean);

            CouponBean.MarketingCouponVO couponVO = bean.getMarketingCouponVO();

            CheckBox checkBox = (CheckBox) holder.findView(R.id.adapterCheckBox);
            // A row is checked only when its use code matches the selected entry for its product,
            // so a different coupon for the same product shows as unchecked.
            boolean checked = isChecked(bean);
            Objects.requireNonNull(checkBox).setChecked(checked);

            // True only for an unchecked stackable coupon whose product is not yet taken in a
            // stackable selection; it chooses the folded background.
            boolean superposition = isSuperposition(bean, checked);

            TextView mRmbSymbol = (TextView) holder.findView(R.id.adapterCouponMjqMoney);

            if (couponVO.couponType == 1) {
                //满减券
                try {
                    // A reducePrice of 10000 or more gets the "万" unit to match the scaled figure
                    // from getFullMoney. A non-integer such as "99.5" fails parseInt and gets no
                    // unit, and getFullMoney then returns it unscaled.
                    if (Integer.parseInt(couponVO.reducePrice) >= 10000) {
                        holder.setText(R.id.adapterCouponZkTv, "万");
                    } else {
                        holder.setText(R.id.adapterCouponZkTv, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.setText(R.id.adapterCouponZkTv, "");
                }
                mRmbSymbol.setText(getFullMoney(couponVO.reducePrice));
                holder.setText(R.id.adapterCouponTypeLabelTv, "满减券");
            } else {
                //折扣券
                holder.setText(R.id.adapterCouponZkTv, "折");
                // Discount coupons show the raw discount string with the "折" unit.
                mRmbSymbol.setText(couponVO.discount);
                holder.setText(R.id.adapterCouponTypeLabelTv, "折扣券");
            }


            // A missing threshold or a threshold of zero shows the no-threshold hint. An
            // unparsable threshold falls through to the formatted threshold text.
            if (!TextUtils.isEmpty(couponVO.fullPrice)) {
                boolean fullPriceIsZero = false;
                try {
                    if (Double.parseDouble(couponVO.fullPrice) == 0) {
                        fullPriceIsZero = true;
                        holder.setText(R.id.adapterCouponMjHintTv, "无门槛");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!fullPriceIsZero) {
                    String mCouponMjHintTipFront = holder.itemView.getContext().getString(R.string.coupon_mjq_full_price_hint);
                    String mCouponMjHintTip = String.format(mCouponMjHintTipFront, couponVO.fullPrice);
                    holder.setText(R.id.adapterCouponMjHintTv, mCouponMjHintTip);
                }
            } else {
                holder.setText(R.id.adapterCouponMjHintTv, "无门槛");
            }

            holder.setText(R.id.adapterCouponName, couponVO.couponName);
            holder.setText(R.id.adapterCouponContentTv, couponVO.getProductName());
            holder.setText(R.id.adapterCouponValidTime, bean.marketingCouponVO.serviceLife);
            // Order type 5 is the only selectable mode. Other types hide the check box, use the
            // not-usable backgrounds and show couponVO.wherefore as the reason.
            if (mOrderType == 5) {
                holder.setBackgroundResource(R.id.adapterCouponItemLaftLy, R.mipmap.bg_coupon_left_use);
                holder.setBackgroundResource(R.id.adapterCouponItemRootLy, superposition ? R.mipmap.bg_coupon_use_fold : R.mipmap.bg_coupon_use);
                holder.setBackgroundResource(R.id.adapterCouponTypeLabelTv, R.drawable.bg_coupon_item_use_label_type);
                // In selectable mode, setGone with true hides the not-usable hint and the base
                // background layer.
                holder.setGone(R.id.adapterCouponNotUseHint, true);
                holder.setGone(R.id.adapterCouponItemBaseRootLy, true);

            } else {
                checkBox.setVisibility(View.GONE);
                holder.setGone(R.id.adapterCouponItemBaseRootLy, false);
                holder.setBackgroundResource(R.id.adapterCouponItemBaseRootLy, R.mipmap.bg_coupon_not_use);
                // The root background is removed so that only the not-usable base background
                // shows.
                holder.findView(R.id.adapterCouponItemRootLy).setBackground(null);
                holder.setBackgroundResource(R.id.adapterCouponItemLaftLy,R.mipmap.bg_coupon_left_not_use);
                holder.setBackgroundResource(R.id.adapterCouponTypeLabelTv, R.drawable.bg_coupon_item_not_use_label_type);
                holder.setGone(R.id.adapterCouponNotUseHint, false);
                holder.setText(R.id.adapterCouponNotUseHint, couponVO.wherefore);
            }
        }

        /**
         * 金额达到10000时以万为单位显示
         */
        private String getFullMoney(String reducePrice) {
            // Traces: "125000" becomes "12.50", then "12.5"; "120000" becomes "12.00", then "12";
            // "12345" becomes "1.23". Values under 10000, and values that fail parseInt (left at
            // 0), are returned unchanged.
            String format = reducePrice;
            int rjReducePrice = 0;
            try {
                rjReducePrice = Integer.parseInt(reducePrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (rjReducePrice >= 10000) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                format = decimalFormat.format(rjReducePrice / 10000.0);
                if (format.contains(".")) {
                    String[] split = format.split("\\.");
                    String tailPrice = split[1];
                    if (TextUtils.equals(tailPrice, "00")) {
                        tailPrice = "";
                    } else if (tailPrice.endsWith("0")) {
                        // Only a trailing zero in the second decimal place is trimmed, so "1.20"
                        // becomes "1.2"; "00" was already handled above.
                        tailPrice = tailPrice.substring(0, 1);
                    }
                    if ("".equals(tailPrice)) {
                        format = split[0];
                    } else {
                        format = split[0] + "." + tailPrice;
                    }
                }
            }
            return format;
        }
    };

    /**
     * Posted when the user taps the network-error view, so the view can request the list again.
     */
    public MutableLiveData<String> mReLoad = new MutableLiveData<>();
    /**
     * One-based page number sent with each request; page 1 replaces the list instead of appending
     * to it.
     */
    protected int mIndex = 1;
    /**
     * Stays 5, the selectable mode, until init sets it.
     */
    private int mOrderType = 5;
    /**
     * Null until the first page that has coupons arrives. After that it maps product id to
     * selected coupon.
     */
    private Map<String, CouponBean.MarketingCouponLogList> selectedCoupon;
    private CouponRequestBean mCouponRequestBean;

    /**
     * Largest total saving found by initSelectedCoupon; 0 turns the check in currentIsMaxPrice
     * off.
     */
    private double maxCouponPrice = 0; //最大抵扣金额

    /**
     * Must be called before refreshData or loadMoreData, since requestData and getOrderPrice read
     * these fields.
     */
    public void init(int orderType, CouponRequestBean bean) {
        mOrderType = orderType;
        mCouponRequestBean = bean;
    }

    /**
     * Simulates the tap on a copy, so selectedCoupon stays unchanged. Example: with maxCouponPrice
     * 50 and a selection worth 50, a tap that would drop the total to 30 returns true, and a tap
     * that keeps 50 returns false. A selection below the maximum always returns false.
     */
    public boolean currentIsMaxPrice(CouponBean.MarketingCouponLogList data) {
        if (maxCouponPrice <= 0 || selectedCoupon.isEmpty()) {
            return false;
        }

        double money = getMoney(selectedCoupon);

        Map<String, CouponBean.MarketingCouponLogList> copy = new HashMap<>(selectedCoupon);
        putItem(copy, data);
        double selectMoney = getMoney(copy);
        return money >= maxCouponPrice && money != selectMoney;
    }

    public void onItemClick(CouponBean.MarketingCouponLogList data) {
        // The toggle happens in place, then every row is redrawn, because one tap can clear other
        // selections.
        putItem(selectedCoupon, data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 切换优惠券的选中状态：
     * 可叠加券按产品替换或取消，并剔除已选的不可叠加券；
     * 不可叠加券清空其他已选券，再次点击同一张则取消选中。
     */
    private void putItem(Map<String, CouponBean.MarketingCouponLogList> map, CouponBean.MarketingCouponLogList data) {
        // A lone non-stackable selection is dropped before a stackable coupon is added. For the
        // same product, the same use code toggles it off and a different one replaces it.
        if (data.marketingCouponVO.isSuperposition()) {
            if (map.size() == 1) {
                if (!map.values().iterator().next().marketingCouponVO.isSuperposition()) {
                    map.clear();
                }
            }

            CouponBean.MarketingCouponLogList logList = map.get(data.marketingCouponVO.productId);
            if (logList != null) {
                if (logList.couponUseCode.equals(data.couponUseCode)) {
                    map.remove(logList.marketingCouponVO.productId);
                } else {
                    map.put(data.marketingCouponVO.productId, data);
                }
            } else {
                map.put(data.marketingCouponVO.productId, data);
            }

        } else {
            // The existing entry is read before the map is cleared. A non-stackable tap becomes
            // the only selection, and tapping the already-selected one leaves the map empty.
            // Example: {P1: A, P2: B}, tap non-stackable C on P3, gives {P3: C}; tapping C again
            // gives {}.
            CouponBean.MarketingCouponLogList logList = map.get(data.marketingCouponVO.productId);
            map.clear();
            if (logList != null) {
                if (logList.couponUseCode.equals(data.couponUseCode)) {

                } else {
                    map.put(data.marketingCouponVO.productId, data);
                }
            } else {
                map.put(data.marketingCouponVO.productId, data);
            }
        }
    }

    private boolean isChecked(CouponBean.MarketingCouponLogList data) {
        if (selectedCoupon != null && !selectedCoupon.isEmpty()) {
            CouponBean.MarketingCouponLogList logList = selectedCoupon.get(data.marketingCouponVO.productId);
            return logList != null && logList.couponUseCode.equals(data.couponUseCode);
        }
        return false;
    }

    private boolean isSuperposition(CouponBean.MarketingCouponLogList data, boolean checked) {
        if (checked) {
            return false;
        }
        if (!data.marketingCouponVO.isSuperposition()) {
            return false;
        }
        if (selectedCoupon != null && !selectedCoupon.isEmpty()) {
            // Only the first selected entry is checked to decide whether the current selection is
            // stackable.
            if (!selectedCoupon.values().iterator().next().marketingCouponVO.isSuperposition()) {
                return false;
            }
            return !selectedCoupon.containsKey(data.marketingCouponVO.productId);
        }
        return false;
    }

    /**
     * Returns null rather than an empty list when nothing is selected; otherwise a new list of the
     * values.
     */
    public List<CouponBean.MarketingCouponLogList> getSelected() {
        if (selectedCoupon == null || selectedCoupon.isEmpty()) {
            return null;
        }
        return new ArrayList<>(selectedCoupon.values());
    }

    public void refreshData(CouponRequestBean bean) {
        // Resetting to page 1 makes onSuccess replace the adapter data instead of appending.
        mIndex = 1;
        requestData(bean);
    }

    public void loadMoreData(CouponRequestBean bean) {
        // The index is advanced before the request and is rolled back if the request fails.
        mIndex++;
        requestData(bean);
    }

    public boolean isLoadMore() {
        return mIndex > 1;
    }

    /**
     * Sends the page, the order type, bean.orderPrice and the bean itself; the result fills or
     * extends the adapter.
     */
    private void requestData(CouponRequestBean bean) {
        model.getCouponListData(mIndex, mOrderType, bean.orderPrice, bean, new ViewModelHttpObserver<CouponBean>(this) {
            @Override
            protected void onSuccess(CouponBean coupon) {
                // Responses that arrive after the view has detached are ignored.
                if (!isUiAttach()) {
                    return;
                }
                adapter.removeEmptyView();
                List<CouponBean.MarketingCouponLogList> data = null;
                if (coupon.getMarketingCouponLogList() != null && coupon.getMarketingCouponLogList().size() > 0) {
                    data = coupon.getMarketingCouponLogList();
                    // The selection and maxCouponPrice are computed only once, from the first page
                    // with coupons; later pages do not update them.
                    if (selectedCoupon == null) {
                        initSelectedCoupon(data, bean);
                    }

                    // Data is also replaced when the adapter is empty, so a load-more that lands
                    // on an empty list does not append.
                    if (mIndex == 1 || adapter.getItemCount() == 0) {
                        adapter.setNewInstance(data);
                    } else {
                        adapter.addData(data);
                    }
                }
                // The empty view appears only when the adapter holds nothing at all, not when one
                // page comes back empty.
                if (adapter.getData().size() == 0) {
                    showNoData("没有可用的优惠券哦～");
                }
                mLoadFinish.postValue("");

                // The whole response is broadcast on the "update_coupon_title" event-bus channel.
                LiveEventBus.get("update_coupon_title").post(coupon);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (!isUiAttach()) {
                    return;
                }
                // Set, not posted, so the fragment ends the load-more indicator before the index
                // is rolled back.
                mLoadFinish.setValue("");
                // Example: loading page 3 fails, so mIndex returns to 2 and the next load-more
                // asks for page 3 again. A failed refresh stays at 1.
                if (mIndex > 1) {
                    mIndex--;
                }
                showNetError(message);
            }
        });
    }

    /**
     * 初始化选中优惠券
     */
    private void initSelectedCoupon(List<CouponBean.MarketingCouponLogList> data, CouponRequestBean requestBean) {
        // Non-selectable order types start with an empty selection and keep maxCouponPrice at 0.
        if (mOrderType != 5) {
            selectedCoupon = new HashMap<>();
            return;
        }
        Map<String, CouponBean.MarketingCouponLogList> selectedMap = new HashMap<>();
        Map<String, CouponBean.MarketingCouponLogList> superpositionCouponMap = new HashMap<>();
        CouponBean.MarketingCouponLogList singleMaxPriceCoupon = null;
        double singleMaxPriceValue = 0;
        double superPositionValue = 0;
        // Stackable coupons keep the best saving per product and a running total, while
        // non-stackable ones keep a single best. Example: stackable P1 at 20 then 30, P2 at 15
        // gives a total of 45. A non-stackable best of 40 loses, so the maximum is 45; at 50 it
        // wins, so the maximum is 50.
        for (CouponBean.MarketingCouponLogList logList : data) {
            if (logList.marketingCouponVO.isSuperposition()) {
                CouponBean.MarketingCouponLogList superPositionItem = superpositionCouponMap.get(logList.marketingCouponVO.productId);
                if (superPositionItem == null) {
                    superpositionCouponMap.put(logList.marketingCouponVO.productId, logList);
                    superPositionValue += Double.parseDouble(getCouponHintInfo(logList.marketingCouponVO));
                } else {
                    double currentPrice = Double.parseDouble(getCouponHintInfo(logList.marketingCouponVO));
                    double oldPrice = Double.parseDouble(getCouponHintInfo(superPositionItem.marketingCouponVO));
                    if (currentPrice > oldPrice) {
                        superPositionValue -= oldPrice;
                        superPositionValue += currentPrice;
                        superpositionCouponMap.put(logList.marketingCouponVO.productId, logList);
                    }
                }
            } else {
                if (singleMaxPriceCoupon == null) {
                    singleMaxPriceValue = Double.parseDouble(getCouponHintInfo(logList.marketingCouponVO));
                    singleMaxPriceCoupon = logList;
                } else {
                    // Here currentPrice is the stored best and oldPrice is the new item; the new
                    // item wins only when it is strictly larger.
                    double currentPrice = Double.parseDouble(getCouponHintInfo(singleMaxPriceCoupon.marketingCouponVO));
                    double oldPrice = Double.parseDouble(getCouponHintInfo(logList.marketingCouponVO));
                    if (oldPrice > currentPrice) {
                        singleMaxPriceValue = oldPrice;
                        singleMaxPriceCoupon = logList;
                    }
                }
            }

            // Coupons chosen earlier that appear on this page are put back into the selection by
            // matching use code. The instances from the request bean are stored, and matching
            // stops once all of them are found.
            if (requestBean.mChooseCouponBean != null && selectedMap.size() < requestBean.mChooseCouponBean.size()) {
                for (CouponBean.MarketingCouponLogList hasChooseCoupon : requestBean.mChooseCouponBean) {
                    if (logList.couponUseCode.equals(hasChooseCoupon.couponUseCode)) {
                        selectedMap.put(hasChooseCoupon.marketingCouponVO.productId, hasChooseCoupon);
                        break;
                    }
                }
            }
        }
        // On a tie, the stackable total is kept. The winning map is not used afterwards; only
        // maxCouponPrice is.
        if (singleMaxPriceValue != 0) {
            if (singleMaxPriceValue > superPositionValue) {
                superpositionCouponMap.clear();
                superpositionCouponMap.put(singleMaxPriceCoupon.marketingCouponVO.productId, singleMaxPriceCoupon);
                maxCouponPrice = singleMaxPriceValue;
            } else {
                maxCouponPrice = superPositionValue;
            }
        } else {
            maxCouponPrice = superPositionValue;
        }
        selectedCoupon = selectedMap;
    }

    /**
     * 无数据状态
     */
    public void showNoData(String hint) {
        // Uses the top activity as the context for the empty view.
        adapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(hint)
                .setEmptyImage(R.mipmap.default_img_nocart)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white))
                .setVisibilityLoadTxt());
    }

    /**
     * 展示网络异常
     */
    public void showNetError(String msg) {
        // The retry click only posts mReLoad; the reload is done by whoever observes it.
        adapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(msg)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white))
                .setLoadClickListener(view -> mReLoad.postValue("")));
    }

    /**
     * Returns null when nothing is selected; otherwise the total as a double string, for example
     * "45.0".
     */
    public String getMoney() {
        if (selectedCoupon == null || selectedCoupon.isEmpty()) {
            return null;
        }

        // 满减券：使用优惠金额（reducePrice）
        // 折扣券： 使用（orderPrice * (1000-discount*100)/1000）
        return Double.toString(getMoney(selectedCoupon));
    }

    public double getMoney(Map<String, CouponBean.MarketingCouponLogList> map) {
        double result = 0;
        if (map == null || map.isEmpty()) {
            return 0;
        }

        for (CouponBean.MarketingCouponLogList item : map.values()) {
            // Each saving comes from getCouponHintInfo as a string, so a non-numeric reducePrice
            // makes parseDouble throw here.
            result += Double.parseDouble(getCouponHintInfo(item.marketingCouponVO));
        }
        return result;
    }

    /**
     * Type 1 returns reducePrice as it is. Other types work out the discount from the matching
     * product's price, or return "0.00" when it cannot be worked out.
     */
    private String getCouponHintInfo(CouponBean.MarketingCouponVO coupon) {
        String moneyHint = "";
        if (coupon != null) {
            if (coupon.couponType == 1) {
                moneyHint = coupon.reducePrice;
            } else {
                String orderPrice = getOrderPrice(coupon.productId);
                moneyHint = getDiscountAmount(coupon.discount, orderPrice, "0.00");
            }
        }
        return moneyHint;
    }

    private String getOrderPrice(String productId) {
        // Reads commodityList from the bean passed to init.
        List<ConfirmOrderBean.ProductVoBean> orders = mCouponRequestBean.commodityList;

        if (TextUtils.isEmpty(productId) || orders == null || orders.size() == 0) {
            return "";
        }

        for (int i = 0, length = orders.size(); i < length; i++) {
            ConfirmOrderBean.ProductVoBean item = orders.get(i);
            if (TextUtils.equals(productId, item.getId())) {
                // The trademark price wins when it is non-empty. When no product matches, "" is
                // returned, which makes getDiscountAmount return its default.
                return TextUtils.isEmpty(item.getTradeMarkPrice()) ? item.getPrice() : item.getTradeMarkPrice();
            }
        }
        return "";
    }

    /**
     * 根据折扣计算优惠金额：订单金额 ×（1000 - 折扣×100）/ 1000，比例保留3位小数，结果保留2位小数
     *
     * @param zk  折扣，取值在0到10之间（不含）
     * @param ddj 订单金额
     * @param dj  无法计算时返回的金额
     * @return 优惠金额
     */
    private String getDiscountAmount(String zk, String ddj, String dj) {
        if (!TextUtils.isEmpty(zk) && !TextUtils.isEmpty(ddj)) {

            // Example: discount "8.5" with price "200" gives 1000 - 850 = 150, a ratio of 0.150
            // and a saving of "30.00".
            double realDis = Double.parseDouble(zk);
            //优惠部分占1000的份数
            double discountValue = 1000 - (100 * realDis);

            // Discounts of 0 or of 10 and above yield no valid ratio, so the default amount is
            // returned.
            if (discountValue == 0 || realDis == 0 || realDis >= 10 || discountValue < 0) {
                return dj;
            }

            double totalNumber = 1000;
            BigDecimal realZk = new BigDecimal(discountValue);
            BigDecimal disTotalNumber = new BigDecimal(totalNumber);

            // The ratio is rounded to three decimals before multiplying. For example, "9.25" gives
            // 75, so 0.075 of the price.
            BigDecimal zeDiscountNumber = realZk.divide(disTotalNumber, 3, BigDecimal.ROUND_HALF_UP);
            BigDecimal ninNumber = new BigDecimal(Double.parseDouble(ddj));
            BigDecimal discountNumber = zeDiscountNumber.multiply(ninNumber);

            return discountNumber.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } else {
            return dj;
        }
    }
}
