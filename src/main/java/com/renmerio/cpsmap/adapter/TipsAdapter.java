/*
 * Shows search suggestions held as string maps with "name" and "address" keys. When a non-empty
 * search string has been set, the first occurrence of it in both the name and the address is
 * coloured with a blue foreground span. setSearch only stores the string, so rows pick up a new
 * value the next time they are bound.
 */
package com.renmerio.cpsmap.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsmap.R;

import java.util.HashMap;
import java.util.List;

public class TipsAdapter extends BaseQuickAdapter<HashMap<String,String>, BaseViewHolder> {

    private String search;

    public TipsAdapter(@Nullable List<HashMap<String, String>> data) {
        super(R.layout.map_item_layout, data);
    }

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HashMap<String,String> hashMap) {
        // Entries missing either key are not bound at all.
        if (hashMap.containsKey("name")&&hashMap.containsKey("address")){
            // Here name holds the address value and name1 holds the name value.
            String name = hashMap.get("address");
            String name1 = hashMap.get("name");
            baseViewHolder.setText(R.id.poi_field_id,hashMap.get("name"));
            baseViewHolder.setText(R.id.poi_value_id,hashMap.get("address"));

            TextView tv_name = baseViewHolder.getView(R.id.poi_field_id);
            TextView tv_address = baseViewHolder.getView(R.id.poi_value_id);

            // The plain text set above is replaced with a highlighted copy. With no search string
            // the plain text stays.
            if (!TextUtils.isEmpty(search)){
                SpannableString spannableString = new SpannableString(name1);
                setSpannable(new ForegroundColorSpan(Color.parseColor("#4974F5")),spannableString, search);
                tv_name.setText(spannableString);
            }

            if (!TextUtils.isEmpty(search)){
                SpannableString spannableString = new SpannableString(name);
                setSpannable(new ForegroundColorSpan(Color.parseColor("#4974F5")),spannableString, search);
                tv_address.setText(spannableString);
            }

        }
    }

    /**
     * 设置颜色
     * @param resId  需要设置的样式span
     * @param spannableString 原始字体
     * @param needChangeString 需要改变的字串
     */
    public static void setSpannable(Object resId, SpannableString spannableString, String needChangeString) {

        // Matching is case-sensitive and marks only the first occurrence. For "Park Road Park" and
        // "Park" the span covers indices 0 to 4. If there is no match the string is left
        // unchanged. INCLUSIVE_INCLUSIVE means text later inserted at either edge of the span also
        // takes the colour.
        int idx = spannableString.toString().indexOf(needChangeString);
        if (idx != -1) {

            spannableString.setSpan(resId, idx, idx + needChangeString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
