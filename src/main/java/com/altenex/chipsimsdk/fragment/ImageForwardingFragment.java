/*
 * Shows a bottom sheet for an image message that offers to forward it, save it or cancel. Callers
 * set the message with setImMessage and the save callback with setOnSaveClickListener before
 * showing. Forwarding opens a conversation picker through ARouter and passes the message along,
 * while saving is left entirely to the callback. Each action then closes the sheet.
 */
package com.altenex.chipsimsdk.fragment;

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
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.databinding.ImImagforwardingFragmentBinding;

/**
 * @Description:转发or保存图片
 */
public class ImageForwardingFragment extends BaseDialogFragment {

    private ImImagforwardingFragmentBinding binding;
    private IMMessage dggIMMessage;
    private String sendName;

    @Override
    protected int setLayoutId() {
        return R.layout.im_imagforwarding_fragment;
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);

        // The window becomes a full-width, content-height panel pinned to the bottom with a slide
        // animation, and its background is made transparent so only the layout's own background
        // shows.
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // This assignment replaces any other window flags, leaving only the dim behind the sheet.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.bind(mView);
        // Unlike the forwarding confirmation, this sheet closes when the user touches outside it
        // or presses back.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        // The message goes to the picker route as a parcelable extra named dggIMMessage, and the
        // sheet then closes.
        binding.llTranspond.setOnClickListener(view1 -> {
            if (NoDoubleClickUtils.isDoubleClick()) {//重复点击逻辑
                return;
            }
            //选择转发用户
            ARouter.getInstance().build("/cp_im/select_conversation_activity")
                    .withParcelable("dggIMMessage", dggIMMessage)
                    .navigation();
            dismiss();
        });
        binding.llDownload.setOnClickListener(view1 -> {
            if (NoDoubleClickUtils.isDoubleClick()) {//重复点击逻辑
                return;
            }
            // The fragment does no saving itself; it hands off to the callback and closes.
            mOnSaveClickListener.onSaveClick();
            dismiss();
        });

        binding.tvCancle.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    public ImageForwardingFragment setImMessage(IMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
        return this;
    }

    private onSaveClickListener mOnSaveClickListener;

    public interface onSaveClickListener {
        void onSaveClick();
    }

    /**
     * 保存图片回调
     */
    public void setOnSaveClickListener(onSaveClickListener listener) {
        this.mOnSaveClickListener = listener;
    }
}
