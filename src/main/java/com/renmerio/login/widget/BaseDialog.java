/*
 * Base for dialogs tied to an Activity. onCreate clears the window background, inflates the
 * subclass layout from getLayoutId, sets it as content and stretches the window to its full size.
 * It then passes the root view to initView so the subclass can find and wire its views.
 */
package com.renmerio.login.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog {
    protected Activity mContext;
    /**
     * Starts true, matching a Dialog's default cancelable state; only setTouchCancel changes it,
     * and it keeps setCancelable in step.
     */
    private boolean isTouchCancel = true;

    public BaseDialog(Activity context) {
        super(context);
        this.mContext = context;
    }

    public abstract int getLayoutId();

    public int getGravity() {
        return Gravity.CENTER;
    }

    public BaseDialog setTouchCancel(boolean touchCancel) {
        isTouchCancel = touchCancel;
        // Passing false blocks both back-key and outside-touch cancelling, since a dialog that is
        // not cancelable ignores outside touches too.
        setCancelable(touchCancel);
        return this;
    }

    public boolean isTouchCancel() {
        return isTouchCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflating with a null parent drops the root's XML layout size, which is why the window
        // size is set explicitly after setContentView.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        //先setContentView
        setContentView(view);
        //然后再设置窗口的宽高
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Runs last, so subclasses see views already attached to the sized window.
        initView(view);
    }

    protected abstract void initView(View view);
}
