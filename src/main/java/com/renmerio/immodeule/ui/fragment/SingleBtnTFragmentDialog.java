/*
 * A one-button dialog with a message, an optional title and a button label, set through chainable
 * setters that return this. initView copies the fields into the views once, so the setters must
 * run before the dialog is shown. A button tap, guarded against double taps, calls onSure and then
 * dismisses. With no listener set the tap does nothing, and the dialog closes by back press or an
 * outside touch.
 */
package com.renmerio.immodeule.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.ImSingledialogFragmentBinding;

public class SingleBtnTFragmentDialog extends BaseDialogFragment {
    private ImSingledialogFragmentBinding binding;
    private String content;
    private String btnContent;
    private String title;

    private OnClickListener onClickListener;

    @Override
    protected int setLayoutId() {
        return R.layout.im_singledialog_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding = DataBindingUtil.bind(view);
        binding.tvName.setText(content);
        binding.tvSend.setText(btnContent);
        // A null or empty title hides the title view entirely.
        if (TextUtils.isEmpty(title)) {
            binding.tvReceiveName.setVisibility(View.GONE);
        } else {
            binding.tvReceiveName.setVisibility(View.VISIBLE);
            binding.tvReceiveName.setText(title);
        }
        binding.tvSend.setOnClickListener(view1 -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Dismissal happens only inside this check, so without a listener the button leaves
            // the dialog open.
            if (onClickListener != null) {
                onClickListener.onSure();
                SingleBtnTFragmentDialog.this.dismiss();
            }
        });
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }


    public SingleBtnTFragmentDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SingleBtnTFragmentDialog setBtnContent(String content) {
        this.btnContent = content;
        return this;
    }

    public SingleBtnTFragmentDialog setTitle(String content) {
        this.title = content;
        return this;
    }


    public interface OnClickListener {
        void onSure();
    }

    public SingleBtnTFragmentDialog setClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }
}
