/*
 * Base for scan screens. Subclasses supply the layout and the two init steps, which run in
 * onCreate after setContentView so initView can find views. One LoadingDialog is created lazily
 * and reused, and onDestroy closes it.
 */
package com.altenex.cp_scan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.altenex.cp_scan.R;
import com.altenex.cp_scan.scanhelper.LoadingDialog;

/**
 * 扫码页面基类：设置状态栏颜色与布局，再依次 initView、initData；showLoading / dismissLoading 显示加载框。
 */
public abstract class ScanBaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused by later calls; dismissLoading does nothing
     * while it is still null.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        setContentView(getContentViewId());
        initView();
        initData();
    }

    /**
     * 状态栏颜色（颜色资源）
     */
    protected int getStatusBarColor() {
        return R.color.cp_scan_record_colorPrimary;
    }

    protected abstract int getContentViewId();

    protected abstract void initView();

    protected abstract void initData();

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Skips showing while the activity is finishing, because showing a dialog on a window that
        // is going away can fail.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        dismissLoading();
        super.onDestroy();
    }
}
