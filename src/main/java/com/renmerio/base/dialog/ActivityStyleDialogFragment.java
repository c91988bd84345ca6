/*
 * A base class for full-screen dialog fragments that the user cannot cancel by back press or
 * outside touch. onCreate sets the full-screen style. onCreateView locks cancellation and asks the
 * subclass for its root view. onViewCreated then runs the subclass's initView and initData, in
 * that order. Callers can toggle the status bar icon shade, dismiss without risking a state-loss
 * exception, and register one callback that runs after any dismissal.
 */
package com.renmerio.base.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renmerio.lib_common.R;

import java.util.Objects;

public abstract class ActivityStyleDialogFragment extends DialogFragment {
    protected abstract void initView();

    protected abstract void initData();

    public abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, and both flags are set before the view
        // is returned.
        Objects.requireNonNull(getDialog()).setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return getRootView(inflater, container);
    }

    /**
     * When dark is true, the light-status-bar flag is added so the icons draw dark; when false,
     * the flag is cleared. This only works from API 23, and any failure, such as a missing window,
     * is ignored.
     */
    public void changStatusIconCollor(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                View decorView = Objects.requireNonNull(getDialog()).getWindow().getDecorView();
                if (decorView != null) {
                    int vis = decorView.getSystemUiVisibility();
                    if (dark) {
                        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    decorView.setSystemUiVisibility(vis);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is optional and is called after the framework's own dismiss handling.
        if (dismissCallBack != null) {
            dismissCallBack.onDismiss();
        }
    }

    public void safeDismiss() {
        try {
            // This variant can run after the state is saved without throwing, and other exceptions
            // are swallowed.
            dismissAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    public interface DismissCallBack {
        void onDismiss();
    }

    /**
     * Holds at most one listener; each call to setDismissCallBack replaces the previous one.
     */
    DismissCallBack dismissCallBack;

    public void setDismissCallBack(DismissCallBack dismissCallBack) {
        this.dismissCallBack = dismissCallBack;
    }
}
