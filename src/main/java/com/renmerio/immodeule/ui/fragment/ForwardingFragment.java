/*
 * Shows a confirmation dialog that previews a message before it is forwarded to a named recipient.
 * The message, the name and the listener are set through chained setters and must be set before
 * the dialog is shown, because initView reads them only once. The preview depends on the message
 * type: a thumbnail for images, or a line of text for text, file, template, auto-reply, video and
 * any other type. Both buttons only call the listener with this fragment and never dismiss the
 * dialog themselves, and it cannot be cancelled by touching outside or pressing back.
 */
package com.renmerio.immodeule.ui.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.DggImageLoader;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.DggIMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.ImForwardingFragmentBinding;
import com.renmerio.imuikit.bean.TemplateBean;
import com.renmerio.imuikit.widget.template.TemJsonViewHelper;

public class ForwardingFragment extends BaseDialogFragment {
    private String sendName;
    private DggIMMessage dggIMMessage;
    private OnForwardingListener onForwardingListener;
   @Override
    protected int setLayoutId() {
        return R.layout.im_forwarding_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ImForwardingFragmentBinding binding = DataBindingUtil.bind(view);
        // When no message has been set, the preview section is skipped and only the buttons are
        // wired.
        if (dggIMMessage != null && binding != null) {
            binding.tvReceiveName.setText("发送给："+sendName);

            // Types are compared by their getValue() values, and the content is cast to the class
            // that matches that type.
            if (MsgTypeEnum.image.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.VISIBLE);
                binding.llText.setVisibility(View.GONE);
                ImageMessage imageMsg=(ImageMessage)dggIMMessage.getMsgContent();
                DggImageLoader.getInstance().loadImage(getContext(),imageMsg.getThumbUrl(), binding.ivForward);
            } else if (MsgTypeEnum.text.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);

               TextMessage msgContent=(TextMessage)dggIMMessage.getMsgContent();
                // Trimmed so that leading or trailing blank lines do not push the text out of the
                // one-line preview.
                binding.tvName.setText(msgContent.getText().trim());

            }
            else if (MsgTypeEnum.file.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);

                FileMessage msgContent=(FileMessage)dggIMMessage.getMsgContent();
                binding.tvName.setText("[文件]"+msgContent.getFileName());

            }
            else if (MsgTypeEnum.im_tmplate.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())||
                    MsgTypeEnum.auto_reply.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())
            ) {
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);

                ImTemplateMessage msgContent=(ImTemplateMessage)dggIMMessage.getMsgContent();

                // Only JSON content is parsed into TemplateBean and its forward abstract shown;
                // non-JSON content leaves tvName unchanged.
                if(TemJsonViewHelper.isJson(msgContent.getContent())){
                    TemplateBean bean = JSON.parseObject(msgContent.getContent(), new TypeReference<TemplateBean>() {
                    });
                    binding.tvName.setText(bean.getForwardAbstract());
                }
            }
            else if(MsgTypeEnum.video.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())){
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
                binding.tvName.setText("[视频]");
            }
            else{
                binding.ivForward.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
                // Any other type falls back to its content serialised as JSON.
                binding.tvName.setText(dggIMMessage.getMsgContent().toJson());
            }
        }



        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (onForwardingListener != null) {
                    onForwardingListener.onCancel(ForwardingFragment.this);
                }
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                if (onForwardingListener != null) {
                    onForwardingListener.onSure(ForwardingFragment.this);
                }
            }
        });
        // Outside taps and the back key are ignored, so the flow ends only through onCancel or
        // onSure.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }


    /**
     * Returns this so calls can be chained, e.g.
     * setImMessage(m).setSendName(n).setOnForwardingListener(l).
     */
    public ForwardingFragment setImMessage(DggIMMessage dggIMMessage) {
        this.dggIMMessage = dggIMMessage;
        return this;
    }

    public ForwardingFragment setSendName(String sendName) {
        this.sendName=sendName;
        return this;
    }

    public ForwardingFragment setOnForwardingListener(OnForwardingListener onForwardingListener) {
        this.onForwardingListener = onForwardingListener;
        return this;
    }

    /**
     * Both callbacks receive the fragment, so the receiver can act on the dialog that was clicked.
     */
    public interface OnForwardingListener {
        void onCancel(ForwardingFragment forwardingFragment);

        void onSure(ForwardingFragment forwardingFragment);
    }
}
