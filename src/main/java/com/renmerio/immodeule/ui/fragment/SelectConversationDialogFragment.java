/*
 * Shows a confirmation dialog naming the recipient given to setSendName and reports the user's
 * choice to an OnSelectListener. Both setters return the dialog so they can be chained before
 * showing it. The name is read only in initView, so it must be set before the view is built.
 */
package com.renmerio.immodeule.ui.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.ImSelectdialogFragmentBinding;

public class SelectConversationDialogFragment extends BaseDialogFragment {
    private ImSelectdialogFragmentBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.im_selectdialog_fragment;
    }

    private String sendName;

    @Override
    public void initView(View view) {
        super.initView(view);


        binding = DataBindingUtil.bind(view);
        binding.tvName.setText(sendName);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored. With no listener set, a tap does nothing and the
                // dialog stays open.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (onSelectListener != null) {
                    onSelectListener.onCancel(SelectConversationDialogFragment.this);
                    dismiss();
                }
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (onSelectListener != null) {
                    onSelectListener.onSure(SelectConversationDialogFragment.this);
                    dismiss();
                }
            }
        });

        // Neither an outside touch nor the back key closes the dialog, so only the two buttons can
        // dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

    }

    public SelectConversationDialogFragment setSendName(String sendName) {
        this.sendName = sendName;
        return this;
    }

    private OnSelectListener onSelectListener;

    public SelectConversationDialogFragment setonSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public interface OnSelectListener {
        /**
         * Each callback receives this dialog, which is dismissed right after the callback returns.
         */
        void onSure(SelectConversationDialogFragment dialog);

        void onCancel(SelectConversationDialogFragment dialog);
    }
}
