/*
 * Shows a one-button dialog with an optional title and content, using the cp_dialog_single layout
 * on top of BaseDialogTRFragment. It follows the same pattern as the other single-button dialogs
 * in this package. The chainable setters only record values. initData binds the root view the base
 * class holds, copies each non-empty string into its view and makes that view visible, then
 * attaches the button click handler. Setters called after initData therefore have no visible
 * effect. A click passes this dialog to the OnSingleBtnListener, surrounded by click-tracking and
 * instrumentation calls.
 */
package com.renmerio.cpsui.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.base.window.BaseDialogTRFragment;
import com.renmerio.cpsui.databinding.CpDialogSingleBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class SingleBtnTRDialog extends BaseDialogTRFragment {
    private OnSingleBtnListener<SingleBtnTRDialog> onSingleBtnListener;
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
        // Binds the existing root view instead of inflating the layout a second time.
        binding = DataBindingUtil.bind(mRootView);
        // Null or empty text keeps the layout's own visibility and text for that view.
        if (!TextUtils.isEmpty(title)) {
            binding.warmTitle.setVisibility(View.VISIBLE);
            binding.warmTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.warmContent.setVisibility(View.VISIBLE);
            binding.warmContent.setText(content);
        }
        if (!TextUtils.isEmpty(btnContent)) {
            binding.tvOperation.setVisibility(View.VISIBLE);
            binding.tvOperation.setText(btnContent);
        }
        // Installed unconditionally, so the button forwards clicks even when no button text was
        // supplied.
        binding.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit bracket the listener call, so its duration counts toward the
                // recorded click.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (onSingleBtnListener != null) {
                    // Handing over this dialog lets the listener close it.
                    onSingleBtnListener.onSingleClick(SingleBtnTRDialog.this);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    public SingleBtnTRDialog setCenterTitle(String title) {
        this.title = title;
        return this;
    }

    public SingleBtnTRDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SingleBtnTRDialog setBtnContent(String btnContent) {
        this.btnContent = btnContent;
        return this;
    }

    /**
     * Accepts a raw listener. It should be typed for SingleBtnTRDialog, because that instance is
     * what it receives.
     */
    public SingleBtnTRDialog setSingleBtnListener(OnSingleBtnListener onSingleBtnListener) {
        this.onSingleBtnListener = onSingleBtnListener;
        return this;
    }
}
