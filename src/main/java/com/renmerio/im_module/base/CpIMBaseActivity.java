/*
 * A base activity for IM screens that runs a fixed startup order: ARouter injection, content view,
 * status and navigation bar styling, then initView before initData.
 */
package com.renmerio.im_module.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im_module.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class CpIMBaseActivity extends FragmentActivity {

    protected abstract int getContentViewId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so route extras are already in fields when initView and initData
        // read them.
        ARouter.getInstance().inject(this);
        setContentView(getContentViewId());

        // The bars are styled after setContentView; a subclass can change the status bar color by
        // overriding getStatusBarColor.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .statusBarColor(getStatusBarColor())
                .applySystemFits(true)
                .init();

        initView();
        initData();
    }

    /**
     * Returns a color resource id, not a color value.
     */
    protected int getStatusBarColor(){
        return R.color.cp_im_color_white;
    }
}
