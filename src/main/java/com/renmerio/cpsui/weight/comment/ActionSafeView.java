/*
 * Adds a header block whose spacer view is resized to the device status bar height, so content
 * below it starts under the status bar. The layout is inflated without a parent, so the root's own
 * layout parameters are dropped and the LinearLayout's defaults apply when it is added.
 */
package com.renmerio.cpsui.weight.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.renmerio.cpsui.R;
import com.renmerio.cpsui.utils.DensityUtil;

public class ActionSafeView extends LinearLayout {
    private Context context;
    public ActionSafeView(Context context) {
        this(context,null);
        this.context = context;
    }

    public ActionSafeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ActionSafeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cp_layout_header_safe,null,false);
        View statusBarView = view.findViewById(R.id.status_bar_view);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // Only the height changes; the width stays as the layout declares it.
        layoutParams.height = DensityUtil.getStatusBarHeight(context);
        statusBarView.setLayoutParams(layoutParams);
        addView(view);
    }
}
