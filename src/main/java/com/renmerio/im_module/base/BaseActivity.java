/*
 * A data-binding base activity that sets up an immersive, full-screen status bar, then inflates
 * the subclass layout and calls initData.
 */
package com.renmerio.im_module.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected T bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();
        // The binding is only assigned here, so subclasses can use bind from initData onward.
        bind = DataBindingUtil.setContentView(this,getLayoutId());
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * This is an optional hook that does nothing by default.
     */
    protected void initData() {
    }
}
