/*
 * Data-binding adapter that styles a tab label by selection: dark and bold when checked, and
 * lighter and regular otherwise.
 */
package com.lib.module_live.viewbindingadapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.lib.module_live.R;

public class LectureDetailsBindAdapter {

    @BindingAdapter(value = {"setTabTextSelectChange"},requireAll = false)
    public static void setTabTextSelectChange(TextView textView, boolean isCheck){
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), (isCheck ? R.color.color_222 : R.color.color_999)));
        // Fake bold draws a synthetic bold on the existing paint, so the typeface itself stays
        // unchanged.
        textView.getPaint().setFakeBoldText(isCheck);
    }

}
