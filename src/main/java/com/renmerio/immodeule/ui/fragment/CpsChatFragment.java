package com.renmerio.immodeule.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.immodeule.ImModuleRoute;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseFragment;
import com.renmerio.immodeule.databinding.CpImChatFragmentBinding;
import com.renmerio.immodeule.ui.viewmodel.ChatImFragmentModel;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.immodeule.util.EmojiSelectHelper;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.widget.VoiceUiShowBack;
import com.renmerio.imuikit.widget.keybord.emoji.OnEmojiClick;

/**
 * The chat of one conversation (argument "groupId"): the message list and the input keyboard. Text typed
 * in the keyboard is sent through CpsSendMessageHelper; the conversation's incoming messages and the
 * server's answers to sent ones are shown as they arrive.
 */
@Route(path = ImModuleRoute.CPS_CHAT_FRAGMENT)
public class CpsChatFragment extends ImBaseFragment<CpImChatFragmentBinding, ChatImFragmentModel> {

    private String groupId;
    private VoiceUiShowBack voiceUiShowBack;
    private boolean visibleInput = true;
    private boolean canReviewFunction;

    private final Observer<IMMessage> messageObserver = message -> {
        if (binding != null && message != null && TextUtils.equals(groupId, message.getGroupId())) {
            binding.chatPageLayout.onIncomingMessage(message, ImGroupDataHelper.getInstance().currentRecentContact());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.cp_im_chat_fragment;
    }

    @Override
    protected void initView() {
        groupId = getArguments() == null ? null : getArguments().getString("groupId");
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        binding.chatPageLayout.setCanReviewFunction(canReviewFunction);
        binding.chatPageLayout.setPageData(groupId, contact == null ? 0 : contact.getGroupType());
        binding.chatKeyBoard.setVisibility(visibleInput ? View.VISIBLE : View.GONE);
        binding.chatKeyBoard.setImSendCallBack(text -> CpsSendMessageHelper.sendText(binding, text, null));
        binding.chatKeyBoard.setOnEmojiClickListener(new OnEmojiClick() {
            @Override
            public void onEmojiSelect(EmojiBean emojiBean) {
                EmojiSelectHelper.emojiSelect(requireContext(), binding, emojiBean);
            }

            @Override
            public void deleteEmoji() {
                KeyBroadManager.deleteChar(binding.chatKeyBoard.edInputPanel);
            }

            @Override
            public void sendEmoji(View v) {
                String text = binding.chatKeyBoard.edInputPanel.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    CpsSendMessageHelper.sendText(binding, text, null);
                }
            }
        });
        binding.voiceStatus.setVoiceUiShowBack(voiceUiShowBack);
        // the page reports, as the list scrolls, whether the first unread message is still out of sight
        binding.chatPageLayout.setScrollListener((isShow, unReadNum) -> {
            binding.tvUnreadNum.setText(getString(R.string.im_unread_num, unReadNum));
            binding.tvUnreadNum.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        binding.tvUnreadNum.setOnClickListener(v -> {
            binding.chatPageLayout.scrollToPosition();
            v.setVisibility(View.GONE);
        });
        ChipsIM.getObserve().observeReceiveMessage(messageObserver, true);
    }

    public void setVoiceUiShowBack(VoiceUiShowBack voiceUiShowBack) {
        this.voiceUiShowBack = voiceUiShowBack;
        if (binding != null) {
            binding.voiceStatus.setVoiceUiShowBack(voiceUiShowBack);
        }
    }

    /**
     * Conversations that cannot be answered (notices) show no keyboard.
     */
    public void setVisibleInput(boolean visibleInput) {
        this.visibleInput = visibleInput;
        if (binding != null) {
            binding.chatKeyBoard.setVisibility(visibleInput ? View.VISIBLE : View.GONE);
        }
    }

    public void setCanReviewFunction(boolean canReviewFunction) {
        this.canReviewFunction = canReviewFunction;
        if (binding != null) {
            binding.chatPageLayout.setCanReviewFunction(canReviewFunction);
        }
    }

    /**
     * The activity asks first on back; the chat keeps nothing open of its own, so back goes on.
     */
    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroy() {
        ChipsIM.getObserve().observeReceiveMessage(messageObserver, false);
        if (binding != null) {
            binding.chatPageLayout.destroyPage();
        }
        super.onDestroy();
    }
}
