/*
 * Renders payment instalments in two modes chosen at construction: a normal list and a popup. The
 * title reads "首批款" for the first row, "尾款" for the last, and "第N批" in between, built from
 * getBatchNumber(). The time line depends on the suffix of getAlreadyPayment(). Type "2" rows are
 * highlighted; in the popup they are also retitled "本次支付" and the other rows are greyed. In normal
 * mode, restoreDefaultColors puts back each row's first-seen colours before styling, so recycled
 * rows start from the same look.
 */
package com.renmerio.module_order.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.entity.BatchPayDetailVosEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderStagingPopAdapter extends BaseQuickAdapter<BatchPayDetailVosEntity, BaseViewHolder> {

    /**
     * Selects popup styling; it is fixed once the adapter is built.
     */
    private boolean isPopShow = false;

    public OrderStagingPopAdapter(List<BatchPayDetailVosEntity> stagings) {
        super(R.layout.order_detail_item_staging, stagings);
    }

    public OrderStagingPopAdapter(List<BatchPayDetailVosEntity> stagings, boolean isPopShow) {
        super(R.layout.order_detail_item_staging, stagings);
        this.isPopShow = isPopShow;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BatchPayDetailVosEntity batchPayDetailVosBean) {

        // getBatchNumber() must parse as an int, or parseInt throws. A value of "02" gives "第2批".
        baseViewHolder.setText(R.id.stagingTitle, StringUtil.buildString("第" + Integer.parseInt(batchPayDetailVosBean.getBatchNumber()) + "批"));

        // With three instalments the titles read "首批款", "第2批", "尾款". With a single instalment both
        // checks match and "尾款" wins because it is set last.
        if (baseViewHolder.getAdapterPosition() == 0) {//设置“首批款”和“尾款”
            baseViewHolder.setText(R.id.stagingTitle, "首批款");
        }
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            baseViewHolder.setText(R.id.stagingTitle, "尾款");
        }

        baseViewHolder.setText(R.id.stagingPrice, batchPayDetailVosBean.getMoney());

        // Only the suffixes "_0" and "_1" set the time line. Any other value clears it.
        // getAlreadyPayment() must not be null.
        if (batchPayDetailVosBean.getAlreadyPayment().endsWith("_0")) {
            baseViewHolder.setText(R.id.stagingTime, StringUtil.buildString("请于", batchPayDetailVosBean.getExpireDate(), "支付"));
        }

        else if (batchPayDetailVosBean.getAlreadyPayment().endsWith("_1")) {
            baseViewHolder.setText(R.id.stagingTime, StringUtil.buildString("已于", batchPayDetailVosBean.getRealPaymentDate(), "支付"));
        } else {
            baseViewHolder.setText(R.id.stagingTime, "");
        }

        // getType() must not be null. In normal mode the row's original colours and typeface are
        // restored before styling, so a recycled row does not keep an earlier bind's look.
        if (!isPopShow) {
            // The normal-mode reset also puts the price back to the default typeface, undoing the
            // bold from an earlier type "2" bind.
            restoreDefaultColors(baseViewHolder, R.id.stagingTitle, R.id.stagingTime, R.id.stagingPriceYuan, R.id.stagingPrice);
            TextView defaultPrice = baseViewHolder.getView(R.id.stagingPrice);
            defaultPrice.getPaint().setTypeface(Typeface.DEFAULT);
        }
        // In normal mode, type "2" rows get dark title and time text, a fixed highlight colour on
        // the price, and a bold price.
        if (batchPayDetailVosBean.getType().equals("2") && !isPopShow) {
            baseViewHolder.setTextColor(R.id.stagingTitle, getContext().getResources().getColor(R.color.color_222));
            baseViewHolder.setTextColor(R.id.stagingTime, getContext().getResources().getColor(R.color.color_222));
            baseViewHolder.setTextColor(R.id.stagingPriceYuan, Color.parseColor("#EC5330"));
            baseViewHolder.setTextColor(R.id.stagingPrice, Color.parseColor("#EC5330"));
            TextView stagingPrice = baseViewHolder.getView(R.id.stagingPrice);
            stagingPrice.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        }

        // In popup mode, every row sets all four colours in one of the two branches below, so no
        // reset is needed for recycling there.
        if (isPopShow && !batchPayDetailVosBean.getType().equals("2")) {
            baseViewHolder.setTextColor(R.id.stagingTitle, getContext().getResources().getColor(R.color.color_ccc));
            baseViewHolder.setTextColor(R.id.stagingPrice, getContext().getResources().getColor(R.color.color_ccc));
            baseViewHolder.setTextColor(R.id.stagingPriceYuan, getContext().getResources().getColor(R.color.color_ccc));
            baseViewHolder.setTextColor(R.id.stagingTime, getContext().getResources().getColor(R.color.color_ccc));
        }

        // In popup mode, the type "2" row's title is replaced outright, even on the first or last
        // row.
        if (isPopShow && batchPayDetailVosBean.getType().equals("2")) {
            baseViewHolder.setText(R.id.stagingTitle, "本次支付");
            baseViewHolder.setTextColor(R.id.stagingTitle, getContext().getResources().getColor(R.color.color_222));
            baseViewHolder.setTextColor(R.id.stagingPrice, getContext().getResources().getColor(R.color.color_222));
            baseViewHolder.setTextColor(R.id.stagingPriceYuan, getContext().getResources().getColor(R.color.color_222));
            baseViewHolder.setTextColor(R.id.stagingTime, getContext().getResources().getColor(R.color.color_222));
        }
    }

    /**
     * On the first call for a view, its current ColorStateList is stored in the view's tag under
     * its own id. Later calls restore that stored colour instead. The first-seen colours are
     * treated as the row's defaults, so this must run before any styling on that bind.
     */
    private void restoreDefaultColors(BaseViewHolder holder, int... ids) {
        for (int id : ids) {
            TextView view = holder.getView(id);
            if (view.getTag(id) instanceof ColorStateList) {
                view.setTextColor((ColorStateList) view.getTag(id));
            } else {
                view.setTag(id, view.getTextColors());
            }
        }
    }
}
