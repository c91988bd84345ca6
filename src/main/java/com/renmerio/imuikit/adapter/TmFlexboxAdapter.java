/*
 * Renders tag-like text chips from TextListBean items. Each item supplies its colors, font size,
 * corner radius and height, and convert applies them to one TextView. bgfillet builds the rounded
 * background drawable that convert uses.
 */
package com.renmerio.imuikit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.TextListBean;

/**
 * desc : 多列排版adapter
 */
public class TmFlexboxAdapter extends BaseQuickAdapter<TextListBean, BaseViewHolder> {

    public TmFlexboxAdapter(){
        super(R.layout.im_item_tmflexbox);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TextListBean item) {
        TextView tvFlextag = (TextView) helper.getView(R.id.tv_flextag);
        // An empty stroke color is passed, so chips built here never get a border. Only the corner
        // radius and the fill come from the item.
        bgfillet(getContext(), tvFlextag, item.getRadius(),item.getBgColor(),"");
        // fontColor must be a string that Color.parseColor accepts, such as "#999999".
        tvFlextag.setTextColor(Color.parseColor(item.getFontColor()));
        // The single-argument setTextSize treats the value as sp.
        tvFlextag.setTextSize(item.getFontSize());
        ViewGroup.LayoutParams params = tvFlextag.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width wraps the text, and the height is taken in dp and converted to pixels through
        // DensityUtil.
        params.height = DensityUtil.dip2px(getContext(),item.getHeight());
        tvFlextag.setLayoutParams(params);
        tvFlextag.setText(item.getAttribute());
    }

    /**
     * The radius is in dp. A stroke is drawn only when the radius is positive and a stroke color
     * is given, and it is always 1dp wide.
     */
    public void bgfillet(Context mContext, View view, int corersize, String bgcolor,String strokecolor){
        GradientDrawable gd = new GradientDrawable();
        if (corersize > 0){
            gd.setCornerRadius(DensityUtil.dip2px(mContext,corersize));
        }
        if (corersize > 0 && !TextUtils.isEmpty(strokecolor)){
            gd.setStroke(DensityUtil.dip2px(mContext,1.0F),Color.parseColor(strokecolor));
        }
        // An empty background color falls back to fully transparent, so a missing bgColor never
        // reaches parseColor.
        if (TextUtils.isEmpty(bgcolor))
            gd.setColor(Color.parseColor("#00000000"));
        else
            gd.setColor(Color.parseColor(bgcolor));
        view.setBackground(gd);
    }
}
