/*
 * Base dialog fragment that applies a no-dim theme, makes the dialog non-cancelable and builds its
 * content in a fixed order. The subclass's setLayout inflates the view, then initView and initData
 * run on it before it is returned. It can also set or clear the light status-bar flag, and it
 * reports dismissal to an optional callback.
 */
package com.lib.module_live.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lib.module_live.R;

public abstract class SavvyDialogFragment extends DialogFragment {

    DismissCallBack dissmissCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL, theme = R.style.DialogNoDim;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cancelling by the back key and by an outside touch are both turned off here.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view = setLayout(inflater, container);
        // initView runs before initData, so anything initView sets up is ready when data loading
        // starts.
        initView(view);
        initData();
        return view;
    }

    // 改变 状态栏图标颜色
    public void changStatusIconCollor(boolean moDeM) {
        // The light status-bar flag exists only from API 23. true adds it for dark icons and false
        // clears it, leaving the other visibility bits as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getDialog().getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (moDeM) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    protected void initData() {

    }

    protected void initView(View view) {

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The callback is optional and is told about the dismissal after the base handling has
        // run.
        if (dissmissCallBack != null) {
            dissmissCallBack.onDismiss();
        }
    }

    public void setDissmissCallBack(DismissCallBack dissmissCallBack) {
        this.dissmissCallBack = dissmissCallBack;
    }

    public abstract View setLayout(LayoutInflater inflater, ViewGroup container);

    public interface DismissCallBack {
        void onDismiss();
    }
}
