/*
 * Base activity that sets a fixed start-up order: route parameters are injected and the status bar
 * is switched to dark text, then the subclass layout is set, then onCreateComplete runs with the
 * saved state.
 */
package com.renmerio.preview.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseFileActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void onCreateComplete(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and onCreateComplete, so injected fields are already filled
        // when subclass setup reads them.
        setContentViewBefore(savedInstanceState);
        setContentView(getLayoutId());
        onCreateComplete(savedInstanceState);
    }

    public void setContentViewBefore(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
