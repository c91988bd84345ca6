/*
 * Shows the same one-button dialog as SingleBtnDialog, with the cp_dialog_single layout, an
 * optional title and content, and a single action button, but built on BaseDialogTFragment. The
 * chainable setters only store strings and the listener. initData, run later, binds the base
 * class's root view, shows and fills each text view only when its string is non-empty, and wires
 * the button. So values must be set before initData runs. A button click passes this dialog to the
 * OnSingleBtnListener, between the tracking and instrumentation calls.
 */
package com.renmerio.cpsui.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.base.window.BaseDialogTFragment;
import com.renmerio.cpsui.databinding.CpDialogSingleBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class SingleBtnTDialog extends BaseDialogTFragment{
    private OnSingleBtnListener<SingleBtnTDialog> onSingleBtnListener;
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
        // Binds to the view the base class has already inflated rather than creating a new one.
        binding=DataBindingUtil.bind(mRootView);
        // A null or empty title leaves the title view as the layout declares it, for example still
        // hidden.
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
        // Wired whatever btnContent is, so clicks reach the listener even with the layout's
        // default button text.
        binding.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation exit runs after the listener returns, so the listener's time
                // is inside the measured click.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if(onSingleBtnListener!=null){
                    // The listener receives this dialog so it can dismiss or query it.
                    onSingleBtnListener.onSingleClick(SingleBtnTDialog.this);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }
    public SingleBtnTDialog setCenterTitle(String title){
        this.title=title;
        return this;
    }
    public SingleBtnTDialog setContent(String content){
        this.content=content;
        return this;
    }
    public SingleBtnTDialog setBtnContent(String btnContent){
        this.btnContent=btnContent;
        return this;
    }

    /**
     * Raw parameter type. The listener should expect SingleBtnTDialog, since that is what it is
     * given.
     */
    public SingleBtnTDialog setSingleBtnListener(OnSingleBtnListener onSingleBtnListener){
        this.onSingleBtnListener = onSingleBtnListener;
        return this;
    }
}
