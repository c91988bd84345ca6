/*
 * A one-button message dialog whose title, body and button text are optional. The setters only
 * store values, and initView reads them, so values set before it runs are the ones that appear.
 * Only a view with non-empty text is made visible. A button tap hands this dialog to the listener,
 * and the dialog does not dismiss itself, so the listener decides whether to close it.
 */
package com.renmerio.lib_share.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renmerio.cpsui.dialog.OnSingleBtnListener;
import com.renmerio.lib_share.R;
import com.renmerio.lib_share.bean.BaseDialog;
import com.renmerio.lib_share.databinding.ShareSingleDialogSingleBinding;

public class SingleBtnDialog extends BaseDialog<SingleBtnView, SingleBtnPresenter, ShareSingleDialogSingleBinding>{
    private OnSingleBtnListener<SingleBtnDialog> onSingleBtnListener;
    private String title, content,btnContent;

    private Activity activity;
    public SingleBtnDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    protected void initView() {
        super.initView();
        if (!TextUtils.isEmpty(title)) {
            bind.warmTitle.setVisibility(View.VISIBLE);
            bind.warmTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            bind.warmContent.setVisibility(View.VISIBLE);
            bind.warmContent.setText(content);
        }
        if(!TextUtils.isEmpty(btnContent)){
            bind.tvOperation.setVisibility(View.VISIBLE);
            bind.tvOperation.setText(btnContent);
        }
        // The click hands this dialog instance to the listener, which can close it or read its
        // state.
        bind.tvOperation.setOnClickListener(v -> {
            if (onSingleBtnListener != null) {
                onSingleBtnListener.onSingleClick(this);
            }
        });
    }

    public SingleBtnDialog setCenterTitle(String title) {
        this.title = title;
        return this;
    }

    public SingleBtnDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SingleBtnDialog setBtnContent(String btnContent) {
        this.btnContent = btnContent;
        return this;
    }

    /**
     * This takes a raw listener type and assigns it to the typed field, so the caller must pass
     * one built for SingleBtnDialog.
     */
    public SingleBtnDialog setSingleBtnListener(OnSingleBtnListener onSingleBtnListener) {
        this.onSingleBtnListener = onSingleBtnListener;
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.share_single_dialog_single;
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
