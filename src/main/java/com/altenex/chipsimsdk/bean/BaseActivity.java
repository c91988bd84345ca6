/*
 * Abstract base for data-binding activities. onCreate injects ARouter parameters, sets a
 * dark-font, non-fullscreen status bar that fits system windows, inflates getLayoutId() into bind,
 * and then calls the initData hook.
 */
package com.altenex.chipsimsdk.bean;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

public  abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected T bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initData, so injected fields are already filled when subclasses
        // read them there.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .applySystemFits(true)
                .init();

        bind = DataBindingUtil.setContentView(this, getLayoutId());
        // initData runs after bind is assigned, so overrides can use the binding safely.
        initData();
    }

    protected void initData() {
    }

    protected abstract int getLayoutId();
}
