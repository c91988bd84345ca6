/*
 * Shows a bottom action sheet for an image message with forward, save and cancel actions, each of
 * which closes the sheet. Forward opens the "/uikit/android/select_conversation_activity" route
 * through ARouter, with the message passed as the parcelable extra "dggIMMessage". Save only calls
 * the listener set through setOnSaveClickListener, so that listener must be set before the user
 * taps it.
 */
package com.renmerio.immodeule.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.ImImagforwardingFragmentBinding;

public class ImImageForwardingFragment extends BaseDialogFragment {

    private String sendName;
    private IMMessage dggIMMessage;

    private onSaveClickListener mOnSaveClickListener;

    @Override
    protected int setLayoutId() {
        return R.layout.im_imagforwarding_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Makes the window full width, as tall as its content and pinned to the bottom with a
        // slide animation. Assigning flags replaces every existing window flag with
        // FLAG_DIM_BEHIND alone.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        ImImagforwardingFragmentBinding binding = DataBindingUtil.bind(view);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        // The message set through setImMessage goes to the target screen as a Parcelable extra;
        // the sheet closes right after navigating.
        binding.llTranspond.setOnClickListener((v)->{
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            ARouter.getInstance().build("/uikit/android/select_conversation_activity")
                    .withParcelable("dggIMMessage", dggIMMessage)
                    .navigation();
            dismiss();
        });

        binding.llDownload.setOnClickListener((v)->{
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            // mOnSaveClickListener is called without a null check, so tapping save before
            // setOnSaveClickListener throws a NullPointerException.
            mOnSaveClickListener.onSaveClick();
            dismiss();
        });

        // Cancel has no double-click guard; it only closes the sheet.
        binding.tvCancle.setOnClickListener((v)->{
            dismiss();
        });
    }

    /**
     * Returns this so the call can be chained before the sheet is shown.
     */
    public ImImageForwardingFragment setImMessage(IMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
        return this;
    }


    public interface onSaveClickListener {
        void onSaveClick();
    }

    public void setOnSaveClickListener(onSaveClickListener listener) {
        mOnSaveClickListener = listener;
    }

}
