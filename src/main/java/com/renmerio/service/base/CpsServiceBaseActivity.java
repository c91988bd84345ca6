/*
 * Base activity for the service screens. It injects route parameters, binds the layout from
 * getLayoutId, and styles the system bars with dark status-bar text and a white navigation bar.
 * Then it calls initView and initData in that order, so subclasses can rely on their views being
 * found before data setup runs.
 */
package com.renmerio.service.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.customerservice.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class CpsServiceBaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens first, so injected fields are already filled when initView and
        // initData run.
        ARouter.getInstance().inject(this);

        // getLayoutId is called during onCreate, so it must not depend on state that initView or
        // initData sets later.
        bind = DataBindingUtil.setContentView(this, getLayoutId());
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .fullScreen(false)
                .applySystemFits(true)
                .init();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

}
