/*
 * A fixed-height bar that inflates im_net_tips through the binding base class and forces the bar's
 * height in initView.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.ImNetTipsBinding;

public class ImNetTipLayout extends BaseFrameLayout<ImNetTipsBinding> {
    public ImNetTipLayout(Context context) {
        super(context);
    }

    public ImNetTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImNetTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImNetTipLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_net_tips;
    }

    @Override
    protected void initView() {
        // These params were attached by addView in the base class; the height becomes 40 dp
        // converted to pixels.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(getContext(), 40);
        inflate.setLayoutParams(layoutParams);
    }
}
