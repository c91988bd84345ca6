/*
 * Shows a confirmation dialog that previews one chat message before it is forwarded to a named
 * recipient. Callers chain setImMessage, setSendName and setOnForwardingListener before showing
 * the dialog, because initView reads those fields once when it builds the preview. initView picks
 * the preview by comparing the message type's value against image, text, file, template and video,
 * and falls back to the content's JSON for anything else. The cancel and send buttons never
 * dismiss the dialog themselves; they pass it to the listener, which decides what happens next.
 */
package com.altenex.chipsimsdk.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.DggImageLoader;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.TemplateBean;
import com.altenex.chipsimsdk.databinding.ImForwardingFragmentBinding;
import com.altenex.chipsimsdk.utils.JsonViewHelperPlus;

/**
 * @Description:转发
 */
public class ForwardingFragment extends BaseDialogFragment {

    private ImForwardingFragmentBinding binding;
    private IMMessage dggIMMessage;
    private String sendName;
    @Override
    protected int setLayoutId() {
        return R.layout.im_forwarding_fragment;
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);
        // The binding is created in every case, so the buttons below are wired even when no
        // message was set and the preview keeps its layout defaults.
        binding = DataBindingUtil.bind(mView);
        if (dggIMMessage != null) {
            // sendName is concatenated as is, so an unset name shows as the text null after the
            // prefix.
            binding.tvReceiveName.setText("发送给：" + sendName);
            // Image messages use the thumbnail view; every other branch hides it and shows the
            // text row instead.
            if (MsgTypeEnum.image.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.VISIBLE);
                binding.llText.setVisibility(View.GONE);
                ImageMessage message = (ImageMessage) dggIMMessage.getMsgContent();
               DggImageLoader.getInstance().loadImage(getContext(), message.getThumbUrl(), binding.ivForward);
            } else if (MsgTypeEnum.text.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
                TextMessage message = (TextMessage) dggIMMessage.getMsgContent();
                // Surrounding whitespace is trimmed so the one-line preview does not start or end
                // with blanks.
                binding.tvName.setText(message.getText().trim());
            } else if (MsgTypeEnum.file.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
                FileMessage message = (FileMessage) dggIMMessage.getMsgContent();
                binding.tvName.setText("[文件]" + message.getFileName());
            } else if (MsgTypeEnum.im_tmplate.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
                ImTemplateMessage info = (ImTemplateMessage) dggIMMessage.getMsgContent();
                // Template content fills the preview only when it parses as JSON; otherwise the
                // name view keeps whatever text the layout gave it.
                if (JsonViewHelperPlus.isJson(info.getContent())) {
                    TemplateBean showBean = JSON.parseObject(info.getContent(), new TypeReference<TemplateBean>() {
                    });
                    binding.tvName.setText(showBean.getForwardAbstract());
                }
            } else if (MsgTypeEnum.video.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
                binding.tvName.setText("[视频]");
            } else {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
                // Any other type shows the raw JSON of its content.
                binding.tvName.setText(dggIMMessage.getMsgContent().toJson());
            }
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that comes too soon after the previous one is dropped, so one tap cannot
                // fire onCancel twice.
                if (NoDoubleClickUtils.isDoubleClick()) {//重复点击逻辑
                    return;
                }
                // With no listener, cancel does nothing, and because the dialog is not cancelable
                // it then stays open.
                if (onForwardingListener != null) {
                    onForwardingListener.onCancel(ForwardingFragment.this);
                }
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {//重复点击逻辑
                    return;
                }
                if (onForwardingListener != null) {
                    onForwardingListener.onSure(ForwardingFragment.this);
                }
            }
        });
        // Outside touches and the back key are both disabled, so the dialog closes only through
        // what the listener does on its buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }


    /**
     * The setters return this so they can be chained before showing; values set after initView has
     * run do not refresh the preview.
     */
    public ForwardingFragment setImMessage(IMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
        return this;
    }

    public ForwardingFragment setSendName(String name) {
        this.sendName = name;
        return this;
    }

    private OnForwardingListener onForwardingListener;

    public ForwardingFragment setOnForwardingListener(OnForwardingListener listener) {
        this.onForwardingListener = listener;
        return this;
    }

    /**
     * Both callbacks receive this fragment so the listener can dismiss it.
     */
    public interface OnForwardingListener {

        void onCancel(ForwardingFragment dialogFragment);

        void onSure(ForwardingFragment dialogFragment);
    }
}
