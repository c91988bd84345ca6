package com.renmerio.immodeule.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.GroupType;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.immodeule.ImModuleRoute;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.app.CpsKeyBoardClick;
import com.renmerio.immodeule.base.ImBaseFragment;
import com.renmerio.immodeule.bean.FileBean;
import com.renmerio.immodeule.databinding.CpImChatFragmentBinding;
import com.renmerio.immodeule.ui.activity.ImAiteUserctivity;
import com.renmerio.immodeule.ui.viewmodel.ChatImFragmentModel;
import com.renmerio.immodeule.util.ClickFileHelper;
import com.renmerio.immodeule.util.ClickHeadHelper;
import com.renmerio.immodeule.util.ClickImgOrVideoHelper;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.immodeule.util.EmojiSelectHelper;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.constant.ImUikitRoutePath;
import com.renmerio.imuikit.controller.ChatHelper;
import com.renmerio.imuikit.controller.file.FileControllerImp;
import com.renmerio.imuikit.controller.image.ImageFileControllerImp;
import com.renmerio.imuikit.controller.map.MapControllerImp;
import com.renmerio.imuikit.utils.FileUtil;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.widget.AtEditText;
import com.renmerio.imuikit.widget.VoiceUiShowBack;
import com.renmerio.imuikit.widget.chatpage.OnMessageClickListener;
import com.renmerio.imuikit.widget.keybord.emoji.OnEmojiClick;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;
import com.renmerio.imuikit.widget.keybord.function.IFunctionClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The chat of one conversation (argument "groupId"): the message list and the input keyboard. Text typed
 * in the keyboard is sent through CpsSendMessageHelper; the conversation's incoming messages and the
 * server's answers to sent ones are shown as they arrive. The keyboard's "+" panel sends pictures, a photo,
 * a place or a file (the file picked in the system chooser comes back to the activity, which posts it on
 * "chooseFilePath"); in a group chat an "@" typed opens the member picker and the picked members go with the text.
 */
@Route(path = ImModuleRoute.CPS_CHAT_FRAGMENT)
public class CpsChatFragment extends ImBaseFragment<CpImChatFragmentBinding, ChatImFragmentModel> {

    private String groupId;
    private VoiceUiShowBack voiceUiShowBack;
    private boolean visibleInput = true;
    private boolean canReviewFunction;
    private static final int REQUEST_AITE = 2001;
    /** Where the "@" that opened the member picker was typed. */
    private int aitIndex;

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
        binding.chatPageLayout.setOnMessageClickListener(messageClickListener);
        binding.chatKeyBoard.setVisibility(visibleInput ? View.VISIBLE : View.GONE);
        binding.chatKeyBoard.setImSendCallBack(text -> CpsSendMessageHelper.sendText(binding, text, aitList()));
        binding.chatKeyBoard.IFunctionClickListener(functionClickListener);
        binding.chatKeyBoard.setOnAtListener((triggerIndex, triggerChar) -> {
            RecentContact current = ImGroupDataHelper.getInstance().currentRecentContact();
            if (current != null && current.getGroupType() == GroupType.CHAT_FOR_GROUP.getIndex()) {
                aitIndex = triggerIndex;
                startActivityForResult(new Intent(requireContext(), ImAiteUserctivity.class), REQUEST_AITE);
            }
        });
        LiveEventBus.get("chooseFilePath", FileBean.class).observe(this,
                file -> CpsSendMessageHelper.sendFile(binding, file.getPath(), file.getName()));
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
                    CpsSendMessageHelper.sendText(binding, text, aitList());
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

    /** The ids of the members "@"-ed in the input (null when none). */
    private ArrayList<String> aitList() {
        ArrayList<String> ids = new ArrayList<>();
        Set<AitBean> members = binding.chatKeyBoard.getAtBeans();
        for (AitBean member : members) {
            ids.add(member.imUserId);
        }
        return ids.isEmpty() ? null : ids;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AITE && resultCode == Activity.RESULT_OK && data != null) {
            IMUserInfo member = data.getParcelableExtra("userInfo");
            if (member != null) {
                binding.chatKeyBoard.insertAtBean(new AitBean(member.getImUserId(), "@" + member.getShowName() + " "), aitIndex, true);
            }
        }
    }

    /** A member "@"-ed in the input. */
    private static final class AitBean extends AtEditText.AbstractAtBean {
        final String imUserId;
        private final String text;

        AitBean(String imUserId, String text) {
            this.imUserId = imUserId;
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    /** Pictures and videos from the album, or a photo taken, are sent one by one. */
    private final ChatHelper chatHelper = new ChatHelper() {
        @Override
        public void onChooseImage(List<LocalMedia> images) {
            for (LocalMedia image : images) {
                CpsSendMessageHelper.sendImage(binding, FileUtil.getChooseFilePath(image));
            }
        }

        @Override
        public void onChooseVideo(List<LocalMedia> videos) {
            for (LocalMedia video : videos) {
                String path = FileUtil.getChooseFilePath(video);
                CpsSendMessageHelper.setVideo(binding, path, path, video.getHeight(), video.getWidth(), video.getDuration() / 1000L);
            }
        }

        @Override
        public void onPhotoImage(List<LocalMedia> photos) {
            onChooseImage(photos);
        }
    };

    /**
     * A picture or video tapped in the list opens the preview, as the chat's history of pictures does; a file opens
     * its file page; a failed message tapped is sent again; a head asks the member's role (a planner's card then
     * opens); the read count of an own group message opens who read it; 重新编辑 under a withdrawn
     * text puts it back into the input; a tap on the page closes the keyboard's open panel.
     */
    private final OnMessageClickListener messageClickListener = new OnMessageClickListener() {
        @Override
        public void OnImgOrVideoClick(BaseQuickAdapter adapter, View view, int position) {
            ClickImgOrVideoHelper.gotoPreview(requireActivity(), groupId, (IMMessage) adapter.getItem(position), true, false);
        }

        @Override
        public void OnFileClick(BaseQuickAdapter adapter, View view, int position) {
            ClickFileHelper.gotoPreview(requireActivity(), (IMMessage) adapter.getItem(position));
        }

        @Override
        public void OnHeadClick(IMUserInfo userInfo, String type) {
            ClickHeadHelper.gotoDetailInfo(userInfo, true, type, false, true);
        }

        @Override
        public void onReSendMessage(IMMessage message) {
            ChipsIM.getService().sendMessage(message);
        }

        @Override
        public void onChatPageClick(View v) {
            binding.chatKeyBoard.setDefaultStatus();
        }

        @Override
        public void revokeMessage(CharSequence charSequence) {
            binding.chatKeyBoard.setInputText(charSequence.toString());
            binding.chatKeyBoard.setNormalStatus();
        }

        @Override
        public void onReadClick(IMMessage imMessage, IMUserInfo imUserInfo) {
            ARouter.getInstance().build(ImUikitRoutePath.PATH_READDETAILACTIVITY).withParcelable("userInfo", imUserInfo)
                    .withParcelable("recentContact", ImGroupDataHelper.getInstance().currentRecentContact())
                    .withParcelable("message", imMessage).navigation();
        }
    };

    /** The "+" panel's items. */
    private final IFunctionClickListener functionClickListener = new IFunctionClickListener() {
        @Override
        public void onClickPhoto() {
            ImageFileControllerImp controller = new ImageFileControllerImp();
            controller.setChatHelper(chatHelper);
            controller.chooseImageData();
        }

        @Override
        public void onClickCamera() {
            ImageFileControllerImp controller = new ImageFileControllerImp();
            controller.setChatHelper(chatHelper);
            controller.photoData();
        }

        @Override
        public void onClickPosition() {
            new MapControllerImp().chooseMap();
        }

        @Override
        public void onClickFile() {
            new FileControllerImp(requireActivity()).chooseFile();
        }

        @Override
        public void onClickInvitationToEvaluate() {
            RecentContact current = ImGroupDataHelper.getInstance().currentRecentContact();
            if (current != null) {
                viewModel.findStatus(requireContext(), current.getReceiveId());
            }
        }

        @Override
        public void onClickTaging() {
            ARouter.getInstance().build("/uikit/android/Annotation").withString("groupId", groupId).navigation();
        }

        @Override
        public void onClickCallGroupPhone() {
            viewModel.isShowGroupPhoneInvitation(requireContext(), groupId, ImGroupDataHelper.getInstance().currentRecentContact());
        }

        @Override
        public void onClickChangeOver() {
            ARouter.getInstance().build(ImModuleRoute.CPS_SELECTCHANGEOVER).withString("groupId", groupId).navigation();
        }

        @Override
        public void onClickOther(DefaultFunctionIcon icon) {
            CpsKeyBoardClick.functionClick(icon);
        }
    };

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
