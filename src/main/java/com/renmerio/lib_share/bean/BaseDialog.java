/*
 * Base for data-binding dialogs anchored to the bottom of the screen, each also acting as the view
 * of its own presenter. The constructor obtains the presenter through InstanceUtils and attaches
 * this dialog to it. show() inflates getLayoutId(), builds and shows the AlertDialog, binds the
 * layout, then calls initView. dismiss releases the dialog and the context.
 */
package com.renmerio.lib_share.bean;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_share.R;
import com.renmerio.lib_share.utils.InstanceUtils;

public abstract class BaseDialog<V extends BaseView, T extends BasePresenterImpl<V>, B extends ViewDataBinding> implements BaseView {

    public T mPresenter;
    public B bind;
    protected Context mContext;
    protected AlertDialog mDialog;
    protected AlertDialog.Builder builder;
    public Window window;

    /**
     * Defaults to true; only show() reads it.
     */
    private boolean isTouchCancel = true;//是否需要点击外侧解除，默认可以

    public BaseDialog setTouchCancel(boolean touchCancel) {
        isTouchCancel = touchCancel;
        return this;
    }

    public boolean isTouchCancel() {
        return isTouchCancel;
    }

    public BaseDialog(Context mContext) {
        this.mContext = mContext;
        // Runs inside the super constructor, so subclass field initializers have not run yet when
        // the presenter is created and attached.
        mPresenter = (T) InstanceUtils.getInstance(BaseDialog.this, 1);
        mPresenter.attachView((V) BaseDialog.this);
    }

    public void show() {
        show(isTouchCancel);
    }

    /**
     * Only this parameter sets cancelability. The field from setTouchCancel is not read here, and
     * show() passes that field.
     */
    public void show(Boolean isTouchCancel) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        builder = new AlertDialog.Builder(mContext, R.style.share_dialog);
        builder.setView(view);
        builder.setCancelable(isTouchCancel);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(isTouchCancel);
        window = mDialog.getWindow();
        bind = DataBindingUtil.bind(view);
        // 弹窗固定显示在底部
        window.setGravity(Gravity.BOTTOM);
        mDialog.show();
        // Called last, after bind and window are set and the dialog is visible, so subclasses can
        // use both here.
        initView();
    }

    /**
     * 解除
     */
    public void dismiss() {
        // A second dismiss does nothing; because mContext is cleared, show must not be called
        // again on this instance.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            mContext = null;
        }
    }

    //默认水平居中
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    protected void initView() {

    }

    /**
     * 获得layoutId
     *
     * @return
     */
    public abstract int getLayoutId();

}
