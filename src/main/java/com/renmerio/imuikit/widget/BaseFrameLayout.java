/*
 * Base for layouts backed by a data-binding view. Each constructor inflates getLayoutId() without
 * a parent, adds the view, binds it into binding, then calls initView.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameLayout<T extends ViewDataBinding> extends FrameLayout {

    protected Context mContext;
    protected View inflate;
    protected T binding;

    public BaseFrameLayout(Context context) {
        super(context);
        initBindingView(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBindingView(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBindingView(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBindingView(context);
    }

    /**
     * Runs from the superclass constructor, so subclass initView executes before subclass field
     * initializers run. addView gives the inflated root default layout params, which subclasses
     * then read.
     */
    protected void initBindingView(Context context) {
        mContext = context;
        inflate = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        addView(inflate);
        binding = DataBindingUtil.bind(inflate);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
