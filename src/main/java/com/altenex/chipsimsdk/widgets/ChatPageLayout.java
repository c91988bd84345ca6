/*
 * Shows one conversation's messages in a pull-to-refresh RecyclerView laid out in reverse, so
 * adapter index 0 is the bottom row where new and sent messages are inserted, and older pages are
 * appended at the end. Constructing the view inflates the layout, wires pull-to-refresh to
 * older-page loading and subscribes to two IM SDK observers and three event-bus keys. setChatInfo
 * then fixes the group id and session type that every query, filter and message builder reads.
 * Live and queried messages are matched against the list with isTheSameMsg, so a known message
 * replaces its listed copy instead of being added twice. unRegister removes the SDK subscriptions
 * and leaves the conversation.
 */
package com.altenex.chipsimsdk.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.QueryDirEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.utils.SpacesItemDecoration;
import com.altenex.chipsimsdk.adapter.ChatPageAdapter;
import com.altenex.chipsimsdk.databinding.ImChatPageLayoutBinding;
import com.altenex.chipsimsdk.utils.CpsSendMessageHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.RecyclerViewHelper;
import com.altenex.chipsimsdk.utils.html.JsonOperationViewConfig;
import com.altenex.chipsimsdk.utils.count.MessageCountManager;
import com.altenex.chipsimsdk.utils.search.CpsImSearchHelper;
import com.altenex.chipsimsdk.widgets.keybord.emoji.SmileyParser;
import com.altenex.chipsimsdk.widgets.message.ClickMessagePop;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.altenex.dggutil.NetworkUtils;

/**
 * Every constructor runs initView, so the context passed to any of them must be a LifecycleOwner,
 * because the event-bus subscriptions cast it.
 */
public class ChatPageLayout extends FrameLayout {

    ImChatPageLayoutBinding binding;
    private ChatPageAdapter adapter;
    private ChatPageListener chatPageListener;
    /**
     * Null until setChatInfo. While it is null or empty, receiveMsgObserver passes no message on.
     */
    String groupId;
    /**
     * P2P until setChatInfo. It selects the team flag of getMessageList and turns on the P2P-only
     * filter and the read-list carry-over.
     */
    SessionTypeEnum sessionTypeEnum = SessionTypeEnum.P2P;

    public ChatPageLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChatPageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatPageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImChatPageLayoutBinding getBinding() {
        return binding;
    }

    /**
     * Empties the list without leaving the conversation or unsubscribing. Any exception from the
     * adapter is swallowed.
     */
    public void clearPage() {
        try {
            adapter.setNewInstance(new ArrayList<>());
        } catch (Exception e) {

        }
    }


    /**
     * Passing the same observer instances here and in unRegister lets the IM SDK match them on
     * removal. The SDK reports status updates and read receipts of the open conversation as
     * received messages, which onIncomingMessage puts in place of the listed copy.
     */
    public void register(Context context) {
        ChipsIM.getObserve().observeReceiveMessage(receiveMsgObserver, true);
        ChipsIM.getObserve().observeSendTencentRtcMessage(tencentRtcObserver, true);
        // Runs on every register call, so each call adds another set of event-bus observers.
        initEvent(context);
    }

    /**
     * The context is cast to LifecycleOwner, which throws for any other context. The observers are
     * tied to that owner's lifecycle, so unRegister leaves them in place.
     */
    private void initEvent(Context context) {
        LiveEventBus.get("forwardWindow", IMMessage.class).observe((LifecycleOwner) context, new androidx.lifecycle.Observer<IMMessage>() {
            @Override
            public void onChanged(IMMessage dggIMMessage) {
                if (dggIMMessage != null) {
                    // A forwarded message goes to index 0, the bottom row under the reversed
                    // layout, and the list scrolls there.
                    adapter.addData(0, dggIMMessage);
                    RecyclerViewHelper.scrollToLast(binding.rvChat);
                }
            }
        });

        LiveEventBus.get("refresh_dggimmessage", IMMessage.class).observe((LifecycleOwner) context, dggIMMessage -> {
            IMLogUtil.d("itemIndex:" + "1");
            // Records the searched message in the search helper before jumping to it.
            CpsImSearchHelper.with().setImMessage(dggIMMessage);
            scrollToPosition(dggIMMessage);
        });

        // A timestamp event jumps to the message that queryFirstDayByTime returns for that time.
        LiveEventBus.get("refresh_dggimmessagebytime", Long.class).observe((LifecycleOwner) context, c -> {
            scrollToPositionByTime(c);
        });
    }

    public void scrollToPosition(IMMessage dggIMMessage) {
        RecentContact currentRecentContact = CurrentConversionManager.with().getCurrentRecentContact();
        // Reloads the conversation held by CurrentConversionManager rather than the one in
        // groupId. The team flag is true when the contact's group type equals the Team index.
        ChipsIM.getService().queryGroupMessages(currentRecentContact.getGroupType() == SessionTypeEnum.Team.getIndex(), currentRecentContact.getGroupId(), Collections.emptyList(), new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> dggIMMessages) {
                serviceDataList(dggIMMessages);
                // The list is replaced only by a non-empty result. An empty result keeps the rows
                // already shown.
                if (dggIMMessages.size() > 0) {
                    adapter.setNewInstance(dggIMMessages);
                    IMLogUtil.d("dggIMMessages:" + dggIMMessages.size());
                }
                binding.smartLayout.finishRefresh();
                // Searches the list as it now stands. The result is -1 when the target is absent,
                // and then nothing scrolls.
                int itemIndex = getItemIndex(dggIMMessage);
                if (itemIndex != -1) {
                    IMLogUtil.d("itemIndex:" + itemIndex);
                    // Deferred by 200 ms so the scroll runs after the list that was just set has
                    // been laid out.
                    binding.rvChat.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerViewHelper.scrollToPosition(itemIndex, binding.rvChat);
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Stops the pull-to-refresh spinner on failure too, leaving the list as it was.
                binding.smartLayout.finishRefresh();
            }
        });
    }

    /**
     * Resolves a time to a message through the SDK and hands that message to scrollToPosition. A
     * null result or an error does nothing.
     */
    public void scrollToPositionByTime(Long time) {
        IMLogUtil.d("time:" + DataUtils.millisecondToTimeStr(time, "yyyy-MM-dd HH:mm:ss"));
        ChipsIM.getService().queryFirstDayByTime(groupId, time, new RequestCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage dggIMMessage) {
                if (dggIMMessage != null) {
                    IMLogUtil.d("time:2" + DataUtils.millisecondToTimeStr(dggIMMessage.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                    scrollToPosition(dggIMMessage);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    public void unRegister() {
        ChipsIM.getObserve().observeReceiveMessage(receiveMsgObserver, false);
        ChipsIM.getObserve().observeSendTencentRtcMessage(tencentRtcObserver, false);
        // Leaves the conversation entered in setChatInfo, and drops the long-press listeners its
        // message cards registered.
        ChipsIM.getService().exitConversation(groupId);
        JsonOperationViewConfig.getInstance().clear();
    }

    /**
     * Walks from the last index down and returns the first match, so with duplicates the highest
     * index wins. For example, a match at 1 in a list of 3 is found after index 2 is checked.
     * Returns -1 when nothing matches or the list is empty.
     */
    private int getItemIndex(IMMessage message1) {
        List<IMMessage> datas = adapter.getData();
        int size = datas.size();
        for (int i = size - 1; i >= 0; i--) {
            IMMessage message = datas.get(i);
            if (message1.isTheSameMsg(message)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A message not yet listed is added at index 0. A voice_phone message is added only when its
     * content is empty, its relation value is set and the call it describes has isFinish 1. The
     * list still scrolls, and with counting on the message is still counted, even when it was not
     * added. A message already listed goes to replaceMessage.
     */
    public void onIncomingMessage(IMMessage message) {
        if (isNewMessage(message)) {
            if (message.getMsgTypeEnum() == MsgTypeEnum.voice_phone) {
                if (EmptyUtil.strIsEmpty(message.getContent()) && EmptyUtil.strIsNotEmpty(message.getRelationOpValue())) {
                    VoicePhoneMessage voicePhoneMessage = VoicePhoneMessage.buildMessage(message.getRelationOpValue());
                    if (voicePhoneMessage.getIsFinish() == 1) {
                        adapter.addData(0, message);
                    }
                }
            } else {
                adapter.addData(0, message);
            }
            RecyclerViewHelper.scrollToLast(binding.rvChat);
            if (isReviewFunction) {
                MessageCountManager.with().addCountMessage(message);
            }
        } else {
            replaceMessage(message);
        }
    }

    /**
     * True by default. When false, neither new nor replaced messages reach MessageCountManager.
     */
    private boolean isReviewFunction = true;

    public void setCanReviewFunction(boolean canReviewFunction) {
        isReviewFunction = canReviewFunction;
    }

    /**
     * Counts the message first, then swaps it in at the index getItemIndex finds. When no copy is
     * listed the index is -1 and only the count happens.
     */
    private void replaceMessage(IMMessage message) {
        if (isReviewFunction) {
            MessageCountManager.with().addCountMessage(message);
        }
        List<IMMessage> items = adapter.getData();
        int index = getItemIndex(message);
        if (index >= 0 && index < items.size()) {

            IMMessage dggIMMessage = items.get(index);
            // In P2P chats, the listed copy's readed list is copied onto the update whenever the
            // copy's getReadList is non-empty.
            if (sessionTypeEnum == SessionTypeEnum.P2P) {
                if (dggIMMessage.getReadList().size() > 0) {
                    message.setReadedList(dggIMMessage.getReadedList());
                }
            }

            adapter.setData(index, message);

            // An isDelete value of 2 also closes any ClickMessagePop shown for this message.
            if (message.isDelete() == 2) {
                ClickMessagePop.getInstance().dismiss(message);
            }
        }
    }

    /**
     * Scans the whole list without stopping early. An empty list makes every message new.
     */
    private boolean isNewMessage(IMMessage message) {
        boolean isNewMessage = true;
        for (IMMessage dggIMMessage : adapter.getData()) {
            if (message.isTheSameMsg(dggIMMessage)) {
                isNewMessage = false;
            }
        }
        return isNewMessage;
    }

    /**
     * groupId and sessionTypeEnum are stored before enterConversation and queryMessage, because
     * queryMessage builds its anchor and query from them. The result of entering the conversation
     * is ignored, and the first page loads at once. Each call also sets the item and child click
     * listeners anew, replacing those of an earlier call.
     */
    public void setChatInfo(String groupId, SessionTypeEnum sessionTypeEnum) {
        this.groupId = groupId;
        this.sessionTypeEnum = sessionTypeEnum;
        ChipsIM.getService().enterConversation(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact recentContact) {

            }

            @Override
            public void onError(int code, String message) {
            }
        });
        queryMessage();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a row hides the soft keyboard before forwarding the tap to the listener.
                KeyBroadManager.hideKeyboard(view);
                if (chatPageListener != null) {
                    chatPageListener.onChatPageClick(view);
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap on a tv_system child reads that row's content as a TextMessage, runs its
                // text through SmileyParser and hands the result to the listener's revokeMessage.
                // Content of another type makes the cast fail, and the tap is then silently
                // ignored.
                if (view.getId() == R.id.tv_system) {
                    if (chatPageListener != null) {
                        try {
                            SmileyParser parser = new SmileyParser(getContext());
                            IMMessage dggIMMessage = ChatPageLayout.this.adapter.getData().get(position);
                            TextMessage message = (TextMessage) dggIMMessage.getMsgContent();
                            chatPageListener.revokeMessage(parser.replace(message.getText()));
                        } catch (Exception e) {
                        }

                    }
                } else if (view.getId() == R.id.msv_status) {
                    // Repeat taps on the status icon inside NoDoubleClickUtils' window are
                    // dropped, so one tap burst resends the message only once.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    try {
                        // Any exception from the row lookup or from the resend is swallowed.
                        IMMessage dggIMMessage = ChatPageLayout.this.adapter.getData().get(position);
                        reSendMessage(dggIMMessage);
                    } catch (Exception e) {

                    }
                } else {
                    // Any other child tap goes to the listener together with the RecyclerView.
                    if (chatPageListener != null) {
                        chatPageListener.onChatPageChildClick(adapter, view, position, binding.rvChat);
                    }
                }
            }
        });
    }

    /**
     * Stamps the current time and moves the message to index 0, so it shows at the bottom as the
     * newest. Then it redraws the whole list and scrolls down before handing the message to
     * CpsSendMessageHelper.
     */
    private void reSendMessage(IMMessage dggIMMessage) {
        dggIMMessage.setCreateTime(System.currentTimeMillis());
        adapter.remove(dggIMMessage);
        adapter.addData(0, dggIMMessage);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        CpsSendMessageHelper.sendMessage(dggIMMessage);
    }

    private void revokeMessage(IMMessage dggIMMessage) {
        int position = getItemIndex(dggIMMessage);
        // RecyclerView rejects adapter changes while it is computing a layout. In that case the
        // update is posted to run afterwards; otherwise it applies at once.
        if (binding.rvChat.isComputingLayout()) {
            binding.rvChat.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setData(position, dggIMMessage);
                }
            });
        } else {
            adapter.setData(position, dggIMMessage);
        }
    }

    public void setChatPageListener(ChatPageListener chatPageListener) {
        this.chatPageListener = chatPageListener;
    }

    /**
     * Loads up to 20 messages with QUERY_NEW. The anchor is the last listed message or, for an
     * empty list, an empty message built from groupId and sessionTypeEnum. The reply is filtered
     * by serviceDataList and reversed before use.
     */
    public void queryMessage() {
        IMMessage dggIMMessage;
        if (adapter.getItemCount() > 0) {
            dggIMMessage = adapter.getData().get(adapter.getData().size() - 1);
        } else {
            dggIMMessage = MessageBuilder.createEmptyMessage(groupId, sessionTypeEnum);
        }
        ChipsIM.getService().getMessageList(sessionTypeEnum == SessionTypeEnum.Team, dggIMMessage, 20, QueryDirEnum.QUERY_NEW, Collections.emptyList(), new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> dggIMMessages) {
                serviceDataList(dggIMMessages);
                Collections.reverse(dggIMMessages);
                // A list that already has rows is replaced only by a non-empty reply, so an empty
                // reply keeps what is shown. An empty list takes the reply as it is.
                if (adapter.getData().size() > 0) {
                    if (dggIMMessages != null && dggIMMessages.size() > 0) {
                        adapter.setList(dggIMMessages);
                    }
                } else {
                    adapter.setList(dggIMMessages);
                }
                RecyclerViewHelper.scrollToLast(binding.rvChat);
            }

            @Override
            public void onError(int code, String message) {
                binding.smartLayout.finishRefresh();
            }
        });
    }

    /**
     * Removes items in place through the iterator, so the caller's own list shrinks. While staff
     * is online it drops sys_msg and client_sys_msg. Otherwise, in P2P chats only, it drops
     * receive type 3. These are the same rules receiveMsgObserver applies to live messages.
     */
    private void serviceDataList(List<IMMessage> dggIMMessages) {
        if (CurrentConversionManager.with().isStaffOnline()) {
            Iterator<IMMessage> iterator = dggIMMessages.iterator();
            while (iterator.hasNext()) {
                IMMessage message = iterator.next();
                if (message.getMsgTypeEnum() == MsgTypeEnum.sys_msg || message.getMsgTypeEnum() == MsgTypeEnum.client_sys_msg) {
                    iterator.remove();
                }
            }
        } else {
            if (sessionTypeEnum == SessionTypeEnum.P2P) {
                Iterator<IMMessage> iterator = dggIMMessages.iterator();
                while (iterator.hasNext()) {
                    IMMessage message = iterator.next();
                    if (message.getReceiveType() == 3) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Order matters, because bindView creates the binding and adapter that initSmart and the
     * observers use.
     */
    public void initView(Context context) {
        bindView(context);
        initSmart(context);
        register(context);
    }

    private void initSmart(Context context) {
        // Load-more is off, so only pull-to-refresh pages in older messages.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingOldMessage();
            }
        });
    }

    /**
     * Anchors on the last listed message, which the reversed layout shows as the topmost row. An
     * empty list uses an empty message for this chat instead.
     */
    public void loadingOldMessage() {
        IMMessage dggIMMessage;
        if (adapter.getItemCount() > 0) {
            dggIMMessage = adapter.getData().get(adapter.getData().size() - 1);
        } else {
            dggIMMessage = MessageBuilder.createEmptyMessage(groupId, sessionTypeEnum);
        }
        loadingOldByMessage(dggIMMessage);
    }

    private void loadingOldByMessage(IMMessage dggIMMessage) {
        // Asks for up to 20 messages older than the anchor, then filters and reverses them. They
        // are appended at the end of the list, which the reversed layout shows above the rows
        // already there.
        ChipsIM.getService().getMessageList(sessionTypeEnum == SessionTypeEnum.Team, dggIMMessage, 20, QueryDirEnum.QUERY_OLD, Collections.emptyList(), new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> dggIMMessages) {
                serviceDataList(dggIMMessages);
                Collections.reverse(dggIMMessages);
                if (dggIMMessages.size() > 0) {
                    adapter.addData(dggIMMessages);
                }
                // finishRefresh runs on success, on an empty result and on error, so the spinner
                // stops in each case.
                binding.smartLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String message) {
                binding.smartLayout.finishRefresh();
            }
        });
    }

    private void bindView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.im_chat_page_layout, null, false);
        addView(inflate);
        binding = DataBindingUtil.bind(inflate);
        adapter = new ChatPageAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rvChat.setLayoutManager(linearLayoutManager);
        adapter.isAnimationFirstOnly();
        // Reverse layout draws index 0 at the bottom, and inserting new messages at index 0 relies
        // on this.
        linearLayoutManager.setReverseLayout(true);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // Zero durations make inserts, changes, removals and moves apply with no item animation.
        defaultItemAnimator.setAddDuration(0);
        defaultItemAnimator.setChangeDuration(0);
        defaultItemAnimator.setRemoveDuration(0);
        defaultItemAnimator.setMoveDuration(0);

        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        binding.rvChat.setItemAnimator(defaultItemAnimator);
        binding.rvChat.addItemDecoration(new SpacesItemDecoration(0));
        binding.rvChat.setAdapter(adapter);
        // Starts with an empty list, which queryMessage and loadingOldMessage treat as having no
        // anchor yet.
        adapter.setList(new ArrayList<>());
        RecyclerViewHelper.scrollToLast(binding.rvChat);
    }

    /**
     * Applies the same filters as serviceDataList, then passes on only messages whose group id
     * equals groupId. While either id is null or empty, nothing is passed on.
     */
    private Observer<IMMessage> receiveMsgObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (CurrentConversionManager.with().isStaffOnline()) {
                if (message.getMsgTypeEnum() == MsgTypeEnum.sys_msg || message.getMsgTypeEnum() == MsgTypeEnum.client_sys_msg) {
                    return;
                }
            }
            IMLogUtil.e("通知到的消息");
            if (sessionTypeEnum == SessionTypeEnum.P2P && message.getReceiveType() == 3) {
                return;
            }

            IMLogUtil.e("通知到的消息1111111111" + message.toString());

            if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(message.getGroupId())) {
                if (message.getGroupId().equals(groupId)) {
                    ChatPageLayout.this.onIncomingMessage(message);
                }
            }
        }
    };

    /**
     * Unlike receiveMsgObserver, it checks neither the group id nor the filters. It adds a new
     * message only when it is a finished voice_phone call with empty content and a relation value;
     * other new messages are not added, but the list still scrolls. Listed messages are replaced,
     * which also counts them when counting is on.
     */
    private Observer<IMMessage> tencentRtcObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isNewMessage(message)) {
                if (message.getMsgTypeEnum() == MsgTypeEnum.voice_phone) {
                    if (EmptyUtil.strIsEmpty(message.getContent()) && EmptyUtil.strIsNotEmpty(message.getRelationOpValue())) {
                        VoicePhoneMessage voicePhoneMessage = VoicePhoneMessage.buildMessage(message.getRelationOpValue());
                        if (voicePhoneMessage.getIsFinish() == 1) {
                            adapter.addData(0, message);
                        }
                    }
                }
                RecyclerViewHelper.scrollToLast(binding.rvChat);
            } else {
                replaceMessage(message);
            }
        }
    };

    /**
     * When offline it shows a warning toast and returns null without building a message. Otherwise
     * the message is built and returned at once, but it is added at index 0 only when
     * CpsSendMessageHelper calls canSend. After unSend nothing is shown, though the caller still
     * gets the message.
     */
    public IMMessage onLocalMsgSend(String s) {
        if (!NetworkUtils.isConnected()) {
            CpsToastUtils.showWarning("请连接网络");
            return null;
        }
        IMMessage textMessage = createTextMessage(s);
        CpsSendMessageHelper.sendLocalMessage(textMessage, new CpsSendMessageHelper.CallBack() {
            @Override
            public void canSend() {
                adapter.addData(0, textMessage);
                RecyclerViewHelper.scrollToLast(binding.rvChat);
            }

            @Override
            public void unSend() {
            }
        });
        return textMessage;
    }

    /**
     * Same as onLocalMsgSend but without the network check. The location text is sent as a plain
     * text message.
     */
    public IMMessage onLocationMsgSend(String s) {
        IMMessage textMessage = createTextMessage(s);
        CpsSendMessageHelper.sendLocalMessage(textMessage, new CpsSendMessageHelper.CallBack() {
            @Override
            public void canSend() {
                adapter.addData(0, textMessage);
                RecyclerViewHelper.scrollToLast(binding.rvChat);
            }

            @Override
            public void unSend() {
            }
        });
        return textMessage;
    }

    /**
     * Builds a tip message and shows it only when sendLocalMessage reports canSend. The message is
     * returned either way.
     */
    public IMMessage onLocalMsgTip(String s) {
        IMMessage imageMessage = createTipMessage(s);
        CpsSendMessageHelper.sendLocalMessage(imageMessage, new CpsSendMessageHelper.CallBack() {
            @Override
            public void canSend() {
                adapter.addData(0, imageMessage);
                RecyclerViewHelper.scrollToLast(binding.rvChat);
            }

            @Override
            public void unSend() {
            }
        });
        return imageMessage;
    }

    /**
     * Same flow for an image built from a file path.
     */
    public IMMessage onLocalMsgImage(String s) {
        IMMessage imageMessage = createImageMessage(s);
        CpsSendMessageHelper.sendLocalMessage(imageMessage, new CpsSendMessageHelper.CallBack() {
            @Override
            public void canSend() {
                adapter.addData(0, imageMessage);
                RecyclerViewHelper.scrollToLast(binding.rvChat);
            }

            @Override
            public void unSend() {
            }
        });
        return imageMessage;
    }

    protected IMMessage createTextMessage(String s) {
        return MessageBuilder.createTextMessage(groupId, sessionTypeEnum, s);
    }

    /**
     * Same flow for a video. Width, height and length go to MessageBuilder unchanged.
     */
    public IMMessage onLocalMsgVideo(String filePath, String displayName, int width, int height, long length) {
        IMMessage videoMessage = createVideoMessage(filePath, displayName, width, height, length);
        CpsSendMessageHelper.sendLocalMessage(videoMessage, new CpsSendMessageHelper.CallBack() {
            @Override
            public void canSend() {
                adapter.addData(0, videoMessage);
                RecyclerViewHelper.scrollToLast(binding.rvChat);
            }

            @Override
            public void unSend() {
            }
        });
        return videoMessage;
    }

    protected IMMessage createTipMessage(String s) {
        return MessageBuilder.createTipMessage(groupId, sessionTypeEnum, s);
    }

    protected IMMessage createImageMessage(String filePath) {
        return MessageBuilder.createImageMessage(groupId, sessionTypeEnum, filePath);
    }

    /**
     * Builds the same text message as createTextMessage.
     */
    protected IMMessage createLocationMessage(String s) {
        return MessageBuilder.createTextMessage(groupId, sessionTypeEnum, s);
    }

    protected IMMessage createVoiceMessage(String file, long length) {
        return MessageBuilder.createAudioMessage(groupId, sessionTypeEnum, file, length);
    }

    protected IMMessage createVideoMessage(String file, String displayName, int width, int height, long length) {
        return MessageBuilder.createVideoMessage(groupId, sessionTypeEnum, file, displayName, width, height, length);
    }

    protected IMMessage createFileMessage(String filePath, String s) {
        return MessageBuilder.createFileMessage(groupId, sessionTypeEnum, filePath, s);
    }

    /**
     * Only builds the voice message, adds it at index 0 and scrolls. Nothing here sends it, unlike
     * the methods that go through sendLocalMessage.
     */
    public IMMessage onLocalMsgVoice(String filePath, long s) {
        IMMessage voiceMessage = createVoiceMessage(filePath, s);
        adapter.addData(0, voiceMessage);
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        return voiceMessage;
    }

    /**
     * Like onLocalMsgVoice, the file message is listed and returned but not sent here.
     */
    public IMMessage onLocalMsgFile(String file, String displayName) {
        IMMessage fileMessage = createFileMessage(file, displayName);
        adapter.addData(0, fileMessage);
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        return fileMessage;
    }
}
