/*
 * Shows search results of three kinds, chosen by item type: product rows, a survey/consult ad row
 * and an ads card row. convert dispatches on view type. Product rows render merchant info, price
 * text, name and tags, then save the shown price on the item and report a browse event tagged with
 * searchNo. Survey rows can remove themselves or switch to a consult-button state. For all of
 * this, click handlers turn the holder's adapter position into a getData() index by subtracting
 * getHeaderViewPosition().
 */
package com.dalmevia.flutter.reform.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.base.adapter.ChipsMultiItemQuickAdapter;
import com.renmerio.lib_common.bean.ItemGoodXqAdsBean;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.ProductPriceFormat;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_common.widget.DcggWidgetUtl;
import com.renmerio.lib_common.widget.ProductImgTextView;
import com.renmerio.lib_common.widget.XqCardAdsView;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.ReformConfig;
import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.bean.local.SearchResultItemBaseBean;
import com.dalmevia.flutter.reform.bean.local.SearchResultItemGoodDcAdsBean;
import com.dalmevia.flutter.reform.tools.BuryingPointTools;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class ProductItemAdapter extends ChipsMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * One price formatter shared by every bind, used for both ladder-percentage and regular
     * prices.
     */
    private final ProductPriceFormat format;

    /**
     * Pixel widths computed once from 50dp and 30dp, returned as the icon widths by
     * getActivityIconResAndSize.
     */
    private final int dp_50;
    private final int dp_30;

    /**
     * Search number passed with each browse tracking event, and empty until a caller sets it.
     */
    public String searchNo = "";

    public ProductItemAdapter() {
        addItemType(SearchResultItemBaseBean.mItemTypeCommodity, R.layout.item_classify_content_v3);
        addItemType(SearchResultItemBaseBean.mItemTypeCommodityAds, R.layout.adapter_search_result_item_dcgg);
        addItemType(SearchResultItemBaseBean.mItemTypeXqCard, R.layout.activity_search_result_card_xq_item_layout);
        format = new ProductPriceFormat();

        dp_50 = DensityUtils.dip2px(Utils.getApp(), 50);
        dp_30 = DensityUtils.dip2px(Utils.getApp(), 30);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == SearchResultItemBaseBean.mItemTypeCommodityAds) {
            showDcAdsView(helper, item);
        } else if (helper.getItemViewType() == SearchResultItemBaseBean.mItemTypeXqCard) {
            XqCardAdsView cardAdsView = helper.findView(R.id.ap_search_result_card_view);
            ItemGoodXqAdsBean adsBean = (ItemGoodXqAdsBean) item;
            // The card reloads only while isRefreshData is set. The flag is then cleared on the
            // matching data element, so later rebinds, such as on scroll, keep the shown data. The
            // instanceof check guards against that index holding another item type.
            if (adsBean.isRefreshData) {
                cardAdsView.update(adsBean.data);
                if (getData().get(helper.getAdapterPosition() - getHeaderViewPosition()) instanceof ItemGoodXqAdsBean) {
                    ((ItemGoodXqAdsBean) getData().get(helper.getAdapterPosition() - getHeaderViewPosition())).setRefreshData(false);
                }
            }
        } else {
            showProductItem(helper, item);
        }
    }

    private void showProductItem(BaseViewHolder holder, MultiItemEntity item) {
        ServerProductV2 itemData = (ServerProductV2) item;
        ImageView image_user_head = holder.getView(R.id.image_user_head);

        // Avatar and merchant tabs are set only when merchant info is present. The first two tabs
        // fill tvTag1 and tvTag2.
        if (itemData.getMchUserInfo() != null) {
            GlideKtUtil.INSTANCE
                    .setImageSize(54, 54)
                    .withCircleCrop(image_user_head, itemData.getMchUserInfo().getPhotoPath(), R.drawable.icon_default_user_photo, R.drawable.icon_default_user_photo);
            List<String> tabs = itemData.getMchUserInfo().getTabs();
            if (tabs != null) {
                if (tabs.size() > 0) {
                    holder.setText(R.id.tvTag1, tabs.get(0));
                }
                if (tabs.size() > 1) {
                    holder.setText(R.id.tvTag2, tabs.get(1));
                }
            }
        }


        // image_type is always hidden. The coupon row is hidden here first, and showPrice shows it
        // again only for coupon prices.
        holder.setGone(R.id.image_type, true);
        holder.setText(R.id.tv_msg, itemData.getSlogan());
        holder.setGone(R.id.tv_msg, TextUtils.isEmpty(itemData.getSlogan()));
        String PriceStrategy = "";
        if (itemData.getProductInfo() != null) {
            PriceStrategy = itemData.getProductInfo().getProIdea();
        }


        ServerProductV2.PriceInfoDTO priceInfo = itemData.getPriceInfo();
        holder.setGone(R.id.mAcResultCouponLy, true);
        // Activity products go straight to showPrice. The three PRO_PATTERN strategies show the
        // ladder rate instead, for example ladderSales 10 gives "10%" with the "服务费起" suffix. A
        // missing priceInfo clears the price.
        if (itemData.isHasActivity()) {
            showPrice(holder, itemData);
        } else if (priceInfo != null) {
            if (TextUtils.equals(PriceStrategy, "PRO_PATTERN_TARGET_AMOUNT") ||
                    TextUtils.equals(PriceStrategy, "PRO_PATTERN_LAW") ||
                    TextUtils.equals(PriceStrategy, "PRO_PATTERN_CHANNEL")) {
                String price = "";
                price += (priceInfo.getLadderSales() + "%");
                holder.setText(R.id.tv_money, format.getPriceFormat(price, "服务费起", "", ""));
            } else {
                showPrice(holder, itemData);
            }
        } else {
            holder.setText(R.id.tv_money, "");
        }

        ProductImgTextView productNameTv = holder.findView(R.id.tv_name);
        productNameTv.setText(itemData.getTitle(), itemData.getActivityTagUrl(), false, false);

        TextView tv_money = holder.getView(R.id.tv_money);

        // Tags arrive as one comma-separated string, so "A,套餐" becomes two chips, with the second
        // tinted red by bindTagFlowView.
        if (!itemData.getTagNames().isEmpty()) {
            holder.setGone(R.id.flow_tag, false);
            FlutterReformBindAdapters.bindTagFlowView(holder.getView(R.id.flow_tag), Arrays.asList(itemData.getTagNames().split(",")));
        } else {
            holder.setGone(R.id.flow_tag, true);
        }

        // This runs after the price is written, so the item saves the price text actually shown
        // before the browse event is sent.
        itemData.setShowPrice(tv_money.getText().toString());
        BuryingPointTools mBuryingPointTools = new BuryingPointTools();
        mBuryingPointTools.addServiceProductBrowse(itemData, searchNo);

    }

    private void showDcAdsView(BaseViewHolder holder, MultiItemEntity item) {
        SearchResultItemGoodDcAdsBean bean = (SearchResultItemGoodDcAdsBean) item;
        holder.setText(R.id.mAdapterDcggTitme, bean.getTitle());
        if (bean.isDc()) {
            TextView okTv = holder.getView(R.id.mAdapterDcggOk);
            TextView cancelTv = holder.getView(R.id.mAdapterDcggCancel);
            holder.setText(R.id.mAdapterDcggOk, bean.getConfirmTxt());
            holder.setText(R.id.mAdapterDcggCancel, bean.getCancelTxt());
            // Both buttons share this listener. Each click logs the clicked button's text and
            // stores the "don't show again" flag before branching on which button was pressed.
            NoDoubleOnClickListener listener = new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View view1) {
                    EventTrackingUtils.eleClick("SPD002377", "全局搜索结果页问卷调研元素点击-" + ((TextView) view1).getText().toString());
                    ReformConfig.writeSearchResultNotShowDcgg();
                    // The data index is computed at click time from the holder's current position,
                    // so earlier removals do not make it stale.
                    int mPosition = holder.getAdapterPosition() - getHeaderViewPosition();
                    if (view1.getId() == R.id.mAdapterDcggOk) {
                        // Confirm drops the row. Cancel turns it into a non-survey row with a new
                        // title, and that rebind takes the else branch below, which adds the
                        // consult button.
                        getData().remove(mPosition);
                        notifyItemRemoved(holder.getAdapterPosition());
                        CpsToastUtils.success("感谢您的反馈");
                    } else {
                        ((SearchResultItemGoodDcAdsBean) getData().get(mPosition)).setDc(false);
                        ((SearchResultItemGoodDcAdsBean) getData().get(mPosition)).setTitle("找不到合适商品？专业企服顾问1对1为您服务");
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                }
            };
            okTv.setOnClickListener(listener);
            cancelTv.setOnClickListener(listener);
        } else {
            DcggWidgetUtl mDcggWidgetUtl = new DcggWidgetUtl();
            // The consult button callback removes this row from the data and the list.
            mDcggWidgetUtl.addSearchResultImBtn((LinearLayout) holder.getView(R.id.mAdapterDcggLy), () -> {
                int mPosition = holder.getAdapterPosition() - getHeaderViewPosition();
                getData().remove(mPosition);
                notifyItemRemoved(holder.getAdapterPosition());
            });
        }
    }

    /**
     * The price text depends on the item's state. An activity shows the plan price as origin and
     * the sales price as the offer, a coupon shows the preferential price and the sales price, and
     * otherwise only the sales price is shown. getSplitPriceArray must return at least two parts,
     * amount and unit, since indexes 0 and 1 are read.
     */
    private void showPrice(BaseViewHolder holder, ServerProductV2 item) {
        ServerProductV2.PriceInfoDTO priceInfo = item.getPriceInfo();
        if (priceInfo == null) {
            holder.setText(R.id.tv_money, "");
            return;
        }
        String orginTxt = "";
        String price = "";
        if (item.isHasActivity()) {
            orginTxt = priceInfo.getPlanPriceSwitch();
            price = priceInfo.getSalesPriceSwitch();
        } else if (item.hasCoupon()) {
            orginTxt = priceInfo.getPreferentialPrice();
            price = priceInfo.getSalesPriceSwitch();
        } else {
            orginTxt = priceInfo.getSalesPriceSwitch();
            price = "";
        }
        String[] split = item.getSplitPriceArray(orginTxt);
        String origin = "";
        String zk = "";
        if (!TextUtils.isEmpty(price)) {
            String[] split1 = item.getSplitPriceArray(price);
            price = split1[0];
            zk = split1[1];
        }
        origin = split[0];
        String unit = split[1];

        // coupon price is only shown when there is no activity
        boolean isReduce = false;
        if (!item.isHasActivity()) {
            isReduce = item.hasCoupon();
        }


        // A coupon price replaces the offer amount with a fixed after-coupon label and drops its
        // unit. The last formatter argument, !isReduce, is false in that case.
        if (isReduce) {
            price = "劵后价";
            zk = "";
        }


        SpannableStringBuilder priceFormat = format.getPriceFormat(origin, unit, price, zk, !isReduce);
        holder.setText(R.id.tv_money, priceFormat);


        // The coupon row shows a full-reduction tag such as "立减X元起" or a discount tag "X折起". When
        // both flags are true the discount tag wins because it is assigned last, and when neither
        // is true the tag is empty.
        holder.setGone(R.id.mAcResultCouponLy, !isReduce);
        if (isReduce) {
            String tag = "";
            if (item.isFullCoupon()) {
                tag = "立减" + item.getCouponVO().getReducePriceSwitch() + "元起";
            }
            if (item.isDiscountCoupon()) {
                tag = item.getCouponVO().getDiscountSwitch() + "折起";
            }
            holder.setText(R.id.mAcResultCouponContentTv, tag);
        }
    }


    /**
     * Types 1 to 3 return a drawable and its width in pixels. Any other type returns {0, 0}.
     */
    private int[] getActivityIconResAndSize(int activityType) {
        int res[] = new int[2];
        switch (activityType) {
            case 1:
                res[0] = R.drawable.ic_product_type_flash_sale_16;
                res[1] = dp_50;
                break;

            case 2:
                res[0] = R.drawable.ic_product_type_seckill_16;
                res[1] = dp_30;
                break;

            case 3:
                res[0] = R.drawable.ic_product_type_limited_purchase_16;
                res[1] = dp_50;
                break;
        }
        return res;
    }
}
