/*
 * A 40 dp high bar that inflates im_notice_tips and publishes its binding for outside code to use.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.ImNoticeTipsBinding;

public class ImNoticeTipLayout extends BaseFrameLayout<ImNoticeTipsBinding> {
    /**
     * Public copy of binding, filled in initView. It has no initializer, so the
     * field-initialization step after the super constructor leaves the assigned value in place.
     */
    public ImNoticeTipsBinding bind;

    public ImNoticeTipLayout(Context context) {
        super(context);
    }

    public ImNoticeTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImNoticeTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImNoticeTipLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_notice_tips;
    }

    @Override
    protected void initView() {
        // Params come from the base class addView; the height is fixed at 40 dp in pixels.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        bind = binding;
        layoutParams.height = DensityUtil.dip2px(getContext(), 40);
        inflate.setLayoutParams(layoutParams);
    }
}
