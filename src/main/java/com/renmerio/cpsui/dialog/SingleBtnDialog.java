/*
 * Shows a dialog with an optional title, an optional content text and one action button, using the
 * cp_dialog_single layout on top of BaseDialogFragment. The chainable setters only store values.
 * initData later copies them into the views, so they must be set before initData runs, and later
 * changes do not reach the screen. Each text view is made visible and filled only when its string
 * is non-empty. A button click goes to the stored OnSingleBtnListener with this dialog as its
 * argument, wrapped in click tracking and instrumentation calls.
 */
package com.renmerio.cpsui.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.databinding.CpDialogSingleBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class SingleBtnDialog extends BaseDialogFragment {
    private OnSingleBtnListener<SingleBtnDialog> onSingleBtnListener;
    private String title;
    private String content;
    private String btnContent;

    private CpDialogSingleBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.cp_dialog_single;
    }

    @Override
    public void initData() {
        super.initData();
        // Binds the generated binding to the root view the base class already holds, instead of
        // inflating the layout again.
        binding=DataBindingUtil.bind(mRootView);
        // A null or empty title leaves the view's visibility and text as the layout defines them.
        if(!TextUtils.isEmpty(title)){
            binding.warmTitle.setVisibility(View.VISIBLE);
            binding.warmTitle.setText(title);
        }
        if(!TextUtils.isEmpty(content)){
            binding.warmContent.setVisibility(View.VISIBLE);
            binding.warmContent.setText(content);
        }
        if(!TextUtils.isEmpty(btnContent)){
            binding.tvOperation.setVisibility(View.VISIBLE);
            binding.tvOperation.setText(btnContent);
        }
        // The click handler is installed even when btnContent is empty, so a click always reaches
        // the listener if one is set.
        binding.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the whole handler, so the listener's work falls
                // inside the measured click.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if(onSingleBtnListener!=null){
                    // Passing the dialog itself lets the listener dismiss it or read its state.
                    onSingleBtnListener.onSingleClick(SingleBtnDialog.this);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }
    public SingleBtnDialog setCenterTitle(String title){
        this.title=title;
        return this;
    }
    public SingleBtnDialog setContent(String content){
        this.content=content;
        return this;
    }
    public SingleBtnDialog setBtnContent(String btnContent){
        this.btnContent=btnContent;
        return this;
    }

    /**
     * The parameter is a raw type. The listener should be written for SingleBtnDialog, since that
     * is the object it receives.
     */
    public SingleBtnDialog setSingleBtnListener(OnSingleBtnListener onSingleBtnListener){
        this.onSingleBtnListener = onSingleBtnListener;
        return this;
    }
}
