/*
 * A 48 dp high search bar that inflates im_search_layout and forwards taps on its whole inflated
 * view to a caller-supplied listener.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.ImSearchLayoutBinding;

public class ImSearchLayout extends BaseFrameLayout<ImSearchLayoutBinding> {
    private View.OnClickListener clickListener;
    public ImSearchLayout(Context context) {
        super(context);
    }

    public ImSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_search_layout;
    }

    @Override
    protected void initView() {
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(getContext(), 48);
        inflate.setLayoutParams(layoutParams);
    }

    /**
     * Sets the listener on the inflated root, replacing any earlier one; passing null clears it.
     */
    public void clickSearchView(View.OnClickListener clickListener){
        this.clickListener = clickListener;
        inflate.setOnClickListener(clickListener);
    }
}
