/*
 * A base class for plain dialogs. In its constructor it sets the content view from the subclass,
 * sizes and centres the window, and binds the views. It adds helpers to show the dialog only while
 * the top activity is alive, to show it at a given gravity or offset, to dismiss it only if it is
 * showing, and chained setters for size and outside-touch cancelling.
 */
package com.renmerio.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.DensityUtils;

import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;

public abstract class BaseDialog extends Dialog {


    public BaseDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        // getRootView, initDialog and bindView run inside this constructor, before any subclass
        // field initializers, so subclass fields still hold their defaults (null, 0 or false) at
        // this point.
        setContentView(getRootView());
        initDialog();
        bindView();
    }

    protected abstract void bindView();

    protected abstract View getRootView();

    protected void initDialog() {
        // The default width is the screen width minus 40dp in total. For example, a 1080px screen
        // at density 3 gives 1080 - 120 = 960px.
        getWindow().getAttributes().width = ScreenUtils.getScreenWidth() - DensityUtils.dip2px(getContext(), 40);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    public void showDialog() {
        try {
            // Skips showing when the top activity is finishing. Any exception, such as having no
            // top activity, is printed and not thrown.
            if (ActivityUtils.getTopActivity().isFinishing()){
                return;
            }
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(int gravity) {
        Objects.requireNonNull(getWindow()).getAttributes().gravity = gravity;
        show();
    }

    public void show(int gravity, int x, int y) {
        // x and y are offsets measured from the edge chosen by the gravity.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        show();
    }

    public void dismissDialog() {
        // Checking isShowing first makes repeated calls harmless.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 设置dialog的大小
     *
     * @param width  宽
     * @param height 高
     * @return BaseDialog
     */
    public BaseDialog setLayoutParams(int width, int height) {
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        return this;
    }

    /**
     * 用户触摸外部时是否关闭dialog
     *
     * @param isAllowExternal true--allow, false-not allow
     */
    public BaseDialog isAllowExternal(boolean isAllowExternal) {
        setCanceledOnTouchOutside(isAllowExternal);
        return this;
    }
}
