/*
 * A chat message list view that loads one conversation's messages into a reversed RecyclerView
 * inside a pull-to-refresh layout. setPageData sets the group and session type, works out whether
 * there is an unread marker to track, and then loads the newest page of 20. Pulling to refresh
 * loads the next older page. Local sends and incoming messages go in at adapter index 0. The map,
 * keyed by local message id, decides whether an incoming message is inserted or replaces an
 * existing row. LiveEventBus events and scrollToPosition calls reload the list and jump to a given
 * message. The scroll listener reports to scrollListener whether the unread marker has been seen.
 */
package com.renmerio.imuikit.widget.chatpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.QueryDirEnum;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im.basesdk.utils.ImMessageHelper;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.ChatPageAdapter;
import com.renmerio.imuikit.count.MessageCountManager;
import com.renmerio.imuikit.databinding.ImChatPageLayoutBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsImSearchHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.RecyclerViewHelper;
import com.renmerio.imuikit.utils.SpacesItemDecoration;
import com.renmerio.imuikit.widget.BaseFrameLayout;
import com.renmerio.imuikit.widget.clickwindow.ClickMessagePop;
import com.renmerio.imuikit.widget.keybord.emoji.SmileyParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.altenex.dggutil.NetworkUtils;

/**
 * Whenever unread tracking is active, the scroll callbacks call scrollListener without a null
 * check, so a host that opens a conversation with unread messages needs to set it first.
 */
public class ChatPageLayout extends BaseFrameLayout<ImChatPageLayoutBinding> {

    /**
     * When true, new and replaced incoming messages are also passed to
     * MessageCountManager.addCountMessage.
     */
    private boolean isReviewFunction = false;//是否能二次编辑消息，true代表可以，默认不能
    private ChatPageAdapter adapter;
    private String groupId;
    /**
     * Holds every message that has been shown, keyed by local message id, from loads and local
     * inserts. isNewMessage reads it. destroyPage sets it to null, and after that loadingMessage's
     * callback stops early.
     */
    private ConcurrentHashMap<String, IMMessage> map = new ConcurrentHashMap<>();
    /**
     * Compared with SessionTypeEnum.P2P's index in serviceDataList, and turned into a session type
     * for every message this view builds.
     */
    private int groupType;

    public ChatPageLayout(@NonNull Context context) {
        super(context);
    }

    public ChatPageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatPageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatPageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies the rvChat and smartLayout views reached through binding.
        return R.layout.im_chat_page_layout;
    }

    @Override
    protected void initView() {
        // initRvList must run before iniClick, because iniClick registers listeners on the adapter
        // that initRvList creates.
        initRvList();
        initClick();
        initSmart();
        iniClick();
    }

    /**
     * Drops the adapter and the map. loadingMessage callbacks that arrive later check for these
     * nulls and return without touching the list.
     */
    public void destroyPage() {
        adapter = null;
        map.clear();
        map = null;
    }

    public void setCanReviewFunction(boolean reviewFunction) {
        isReviewFunction = reviewFunction;
    }

    private void initClick() {
        // mContext is cast to LifecycleOwner, so this view must be created with such a context, or
        // the cast throws. Both observers follow that owner's lifecycle. This event carries a
        // message to record in the search helper and jump to.
        LiveEventBus.get("refresh_dggimmessage", IMMessage.class).observe((LifecycleOwner) mContext, dggIMMessage -> {
            IMLogUtil.d("itemIndex:" + 1);
            CpsImSearchHelper.with().setImMessage(dggIMMessage);
            scrollToPosition(dggIMMessage);
        });
        // This event carries a time in milliseconds; the list jumps to the message the service
        // returns for it.
        LiveEventBus.get("refresh_dggimmessagebytime", Long.class).observe((LifecycleOwner) mContext, aLong -> {
            scrollToPositionByTime(aLong);
        });
    }

    /**
     * Asks the service for the first message of the day for this group and time, then jumps to it
     * through scrollToPosition(IMMessage). A null result or an error does nothing.
     */
    public void scrollToPositionByTime(Long aLong) {
        IMLogUtil.d("time:" + DataUtils.millisecondToTimeStr(aLong, "yyyy-MM-dd HH:mm:ss"));
        ChipsIM.getService().queryFirstDayByTime(groupId, aLong, new RequestCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage param) {
                if (param != null) {
                    IMLogUtil.d("time:2" + DataUtils.millisecondToTimeStr(param.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                    scrollToPosition(param);
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Rather than paging, this jumps by reloading the group's messages with queryGroupMessages,
     * filtering them the same way loadingMessage does, and replacing the adapter contents. It then
     * finds the target by isTheSameMsg and scrolls to it. A target that is not in the reloaded
     * list gives index -1, and no scroll happens.
     */
    public void scrollToPosition(IMMessage imMessage) {
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        List<Integer> integerList = new ArrayList<>();
        // Message classes passed to the query: 14 always, plus seven team-change classes when the
        // current contact's group type is 5. loadingMessage builds the same list.
        integerList.add(14);
        if (contact.getGroupType() == 5) {
            integerList.add(MsgClassEnum.UpdateTeamInfo.getValue());
            integerList.add(MsgClassEnum.AddTeamMember.getValue());
            integerList.add(MsgClassEnum.DeleteTeamMember.getValue());
            integerList.add(MsgClassEnum.UpdateTeamManager.getValue());
            integerList.add(MsgClassEnum.DiaBandTeam.getValue());
            integerList.add(MsgClassEnum.CreateTeam.getValue());
            integerList.add(MsgClassEnum.TeamTagUpdate.getValue());
        }
        // The first argument is true only when the current contact's group type is 3.
        ChipsIM.getService().queryGroupMessages(contact.getGroupType() == 3, contact.getGroupId(), integerList, new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                List<IMMessage> newList = new ArrayList<>();
                for (IMMessage message : param) {
                    // Client hint messages and useless messages never reach the list.
                    if (!message.isClientHintMsg() && !message.isUselessMsg()) {
                        newList.add(message);
                    }
                }
                // Removes more messages from newList in place, based on staff-online state or the
                // P2P type.
                serviceDataList(newList);
                // The guard checks the raw result, not the filtered one. Example: 3 returned
                // messages that are all filtered out leave newList empty, and the adapter is
                // cleared. An empty result keeps the old rows.
                if (param.size() > 0 && adapter != null) {
                    adapter.setNewInstance(newList);
                }
                messageListToMap(newList);
                binding.smartLayout.finishRefresh();

                // The lookup runs after setNewInstance, so the index refers to the reloaded data.
                int itemIndex = getItemIndex(imMessage);
                if (itemIndex != -1) {
                    IMLogUtil.d("itemIndex:" + itemIndex);

                    // Posted with a 200 ms delay, so the scroll runs after the data change has
                    // been handed to the RecyclerView.
                    binding.rvChat.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerViewHelper.scrollToPosition(itemIndex, binding.rvChat);
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(int code, String error) {
                binding.smartLayout.finishRefresh();
            }
        });
    }

    private OnMessageClickListener onMessageClickListener;

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    private OnMessageHeaderLongClickListener headerLongClickListener;

    public void setHeaderLongClickListener(OnMessageHeaderLongClickListener headerLongClickListener) {
        this.headerLongClickListener = headerLongClickListener;
    }

    private OnMessageScrollListener scrollListener;

    public void setScrollListener(OnMessageScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Routes child-view clicks by view id. Image and file clicks, header clicks, read-status
     * clicks and resend all go to onMessageClickListener. Any other child, like a plain item
     * click, hides the keyboard and reports a page click.
     */
    private void iniClick() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The system text row leads to revokeMessageClick, which reads the message as a
                // TextMessage.
                if (view.getId() == R.id.tv_system) {
                    revokeMessageClick(position);
                } else if (view.getId() == R.id.msv_status) {
                    clickFailMessage(position);
                } else if (view.getId() == R.id.iv_header) {
                    clickHead(position);
                } else if (view.getId() == R.id.iv_image) {
                    if (onMessageClickListener != null) {
                        onMessageClickListener.OnImgOrVideoClick(adapter, view, position);
                    }
                } else if (view.getId() == R.id.file_rl_con) {
                    if (onMessageClickListener != null) {
                        onMessageClickListener.OnFileClick(adapter, view, position);
                    }
                } else if (view.getId() == R.id.tv_status_read) {
                    clickRead(position);
                } else {
                    KeyBroadManager.hideKeyboard(view);
                    if (onMessageClickListener != null) {
                        onMessageClickListener.onChatPageClick(view);
                    }
                }
            }
        });

        // Returns true for every child long-click, so the event is consumed even for views other
        // than the header.
        adapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_header) {
                if (headerLongClickListener != null) {
                    IMMessage message = (IMMessage) adapter1.getData().get(position);
                    headerLongClickListener.onHeaderLongClick(message);
                }
            }
            return true;
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            KeyBroadManager.hideKeyboard(view);
            if (onMessageClickListener != null) {
                onMessageClickListener.onChatPageClick(view);
            }
        });

    }

    /**
     * Marks the failed message as sending before handing it to the listener. The status changes
     * only when a listener is set. A stale position that throws is caught and printed.
     */
    private void clickFailMessage(int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        try {
            IMMessage imMessage = adapter.getData().get(position);
            if (onMessageClickListener != null) {
                imMessage.setMsgStatus(MsgStatusEnum.sending.getValue());
                onMessageClickListener.onReSendMessage(imMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the sender's user info from ImGroupDataHelper along with the raw sender id.
     */
    private void clickHead(int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        try {
            IMMessage imMessage = adapter.getData().get(position);
            if (onMessageClickListener != null) {
                onMessageClickListener.OnHeadClick(ImGroupDataHelper.getInstance().getUserInfo(imMessage.getSender()), imMessage.getSender());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the message and its sender's user info to onReadClick. Double clicks are dropped and
     * exceptions are printed.
     */
    private void clickRead(int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        try {
            IMMessage imMessage = adapter.getData().get(position);
            if (onMessageClickListener != null) {
                onMessageClickListener.onReadClick(imMessage, ImGroupDataHelper.getInstance().getUserInfo(imMessage.getSender()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No double-click guard here. If the content is not a TextMessage, the cast throws, the
     * exception is caught, and the listener is not called. The text goes through
     * SmileyParser.replace before it is passed on.
     */
    private void revokeMessageClick(int position) {
        if (onMessageClickListener != null) {
            try {
                SmileyParser smileyParser = new SmileyParser(getContext());
                TextMessage msgEvent = (TextMessage) adapter.getData().get(position).getMsgContent();
                onMessageClickListener.revokeMessage(smileyParser.replace(msgEvent.getText()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Entry point for showing a conversation; initView must already have created the adapter.
     * Every branch ends in loadingMessage(QUERY_NEW). Tracking is set up only when the
     * conversation reports unread messages and the last message was neither sent nor read by the
     * current user.
     */
    public void setPageData(String groupId, int groupType) {
        this.groupId = groupId;
        this.groupType = groupType;

        ChipsIM.getService().getConversationInfo(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact param) {
                if (param == null || param.getUnReadNum() <= 0) {
                    RecyclerViewHelper.scrollToLast(binding.rvChat);
                    loadingMessage(QueryDirEnum.QUERY_NEW);
                    return;
                }
                // Stored before the last-message check. If that check returns early,
                // unReadMessages stays empty, so the scroll listener still does nothing.
                unReadNum = param.getUnReadNum();
                ChipsIM.getService().queryLastMessage(groupId, new RequestCallback<IMMessage>() {
                    @Override
                    public void onSuccess(IMMessage param) {
                        // The current user's own message, or one whose getReadList already holds
                        // their id, means there is nothing unread to mark.
                        if (param.getSender().equals(ChipsIMSDK.getUserId()) || param.getReadList().contains(ChipsIMSDK.getUserId())) {
                            RecyclerViewHelper.scrollToLast(binding.rvChat);
                            loadingMessage(QueryDirEnum.QUERY_NEW);
                            return;
                        }
                        loadFirstUnreadMessages(groupId, unReadNum);
                    }

                    @Override
                    public void onError(int code, String error) {
                        RecyclerViewHelper.scrollToLast(binding.rvChat);
                        loadingMessage(QueryDirEnum.QUERY_NEW);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                RecyclerViewHelper.scrollToLast(binding.rvChat);
                loadingMessage(QueryDirEnum.QUERY_NEW);
            }
        });
    }

    /**
     * Fetches unReadNum first-unread messages. The last element of the result becomes the marker
     * the scroll listener waits to see, and the whole list is kept for its size. An empty result
     * leaves the marker and list as they were.
     */
    private void loadFirstUnreadMessages(String groupId, int unReadNum) {
        ChipsIM.getService().queryFirstUnreadMessage(groupId, unReadNum, new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                if (!CommonUtils.isEmpty(param)) {
                    unReadMessage = param.get(param.size() - 1);
                    unReadMessages.clear();
                    unReadMessages.addAll(param);
                }
                RecyclerViewHelper.scrollToLast(binding.rvChat);
                loadingMessage(QueryDirEnum.QUERY_NEW);
            }

            @Override
            public void onError(int code, String error) {
                RecyclerViewHelper.scrollToLast(binding.rvChat);
                loadingMessage(QueryDirEnum.QUERY_NEW);
            }
        });
    }

    public void scrollToLast() {
        RecyclerViewHelper.scrollToLast(binding.rvChat);
    }


    /**
     * The unread marker. Scroll checks and scrollToPosition() test whether it is among the seen
     * messages.
     */
    private IMMessage unReadMessage;
    /**
     * Collects the messages that were visible at each scroll check. Its contains() decides whether
     * the marker has been seen.
     */
    private ArrayList<IMMessage> messages = new ArrayList<>();
    /**
     * A non-empty list means unread tracking is active. Its size is the count reported to
     * scrollListener.
     */
    private ArrayList<IMMessage> unReadMessages = new ArrayList<>();
    /**
     * Lets only the first onScrolled event run the visibility check; later checks come from scroll
     * state changes.
     */
    private boolean isFirstScroll = true;
    /**
     * Unread count from the conversation. Zero disables the scroll checks.
     */
    private int unReadNum = 0;

    /**
     * Jumps to the unread marker and ends tracking. The marker is added to messages so it counts
     * as seen. If the adapter already holds it, the list scrolls to its index after 200 ms;
     * otherwise scrollToPosition(IMMessage) reloads the list and searches for it. Either way,
     * unReadMessages is cleared.
     */
    public void scrollToPosition() {
        if (unReadMessage != null) {
            messages.add(unReadMessage);
        }
        if (adapter != null && !CommonUtils.isEmpty(adapter.getData()) && adapter.getData().contains(unReadMessage)) {
            int itemIndex = getItemIndex(unReadMessage);
            if (itemIndex != -1) {
                IMLogUtil.d("itemIndex:" + itemIndex);

                binding.rvChat.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerViewHelper.scrollToPosition(itemIndex, binding.rvChat);
                    }
                }, 200);
            }
        } else {
            scrollToPosition(unReadMessage);
        }
        unReadMessages.clear();
    }

    private void initSmart() {
        binding.smartLayout.setOnClickListener(v -> {
            KeyBroadManager.hideKeyboard(v);
            if (onMessageClickListener != null) {
                onMessageClickListener.onChatPageClick(v);
            }
        });

        // Only pull-to-refresh loads data here; it fetches the next older page.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMessage(QueryDirEnum.QUERY_OLD);
            }
        });
    }

    private void initRvList() {
        adapter = new ChatPageAdapter();

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvChat.setLayoutManager(manager);
        adapter.isAnimationFirstOnly();
        // With reverse layout, index 0 sits at the bottom. New messages go in at 0, and older
        // pages are appended at the end, which shows them above.
        manager.setReverseLayout(true);
        setAnimator();

        binding.rvChat.addItemDecoration(new SpacesItemDecoration(0));
        binding.rvChat.setAdapter(adapter);
        // Starts with an empty list, so adapter.getData() has a list to read before the first
        // load.
        adapter.setList(new ArrayList<>());

        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks run only while there is an unread count and a non-empty unReadMessages.
                if (unReadNum == 0 || CommonUtils.isEmpty(unReadMessages))
                    return;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_IDLE:
                        RecyclerView.LayoutManager layoutManager = binding.rvChat.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                            IMLogUtil.e("mFirstVisiblePosition:" + linearManager.findFirstVisibleItemPosition() + "======" + "mLastVisiblePosition:" + linearManager.findLastVisibleItemPosition());
                            // findFirstVisibleItemPosition returns -1 when nothing is visible, and
                            // the i >= 0 condition then skips the loop.
                            for (int i = linearManager.findFirstVisibleItemPosition(); i >= 0 && i <= linearManager.findLastVisibleItemPosition(); i++) {
                                IMMessage imMessage = adapter.getData().get(i);
                                messages.add(imMessage);
                            }
                            // If the marker has been seen, the indicator is hidden and
                            // unReadMessages is cleared, which ends tracking. Otherwise the
                            // indicator is shown with the current count.
                            if (messages.contains(unReadMessage)) {
                                scrollListener.isShowUnreadNum(false, unReadMessages.size());
                                unReadMessages.clear();
                            } else {
                                scrollListener.isShowUnreadNum(true, unReadMessages.size());
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (unReadNum == 0 || CommonUtils.isEmpty(unReadMessages))
                    return;
                // Covers the initial layout scroll, before any drag or idle state change has
                // fired.
                if (isFirstScroll) {
                    isFirstScroll = false;
                    RecyclerView.LayoutManager layoutManager = binding.rvChat.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        IMLogUtil.e("mFirstVisiblePosition1:" + linearManager.findFirstVisibleItemPosition() + "======" + "mLastVisiblePosition1:" + linearManager.findLastVisibleItemPosition());
                        for (int i = linearManager.findFirstVisibleItemPosition(); i >= 0 && i <= linearManager.findLastVisibleItemPosition(); i++) {
                            IMMessage imMessage = adapter.getData().get(i);
                            messages.add(imMessage);
                        }
                        if (messages.contains(unReadMessage)) {
                            scrollListener.isShowUnreadNum(false, unReadMessages.size());
                            unReadMessages.clear();
                        } else {
                            scrollListener.isShowUnreadNum(true, unReadMessages.size());
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置动画
     */
    private void setAnimator() {
        // All item animator durations are 0, so inserts, removals, moves and changes apply at
        // once. The adapter's AlphaIn animation is set separately.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(0);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setRemoveDuration(0);
        itemAnimator.setMoveDuration(0);

        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        binding.rvChat.setItemAnimator(itemAnimator);
    }

    /**
     * 内部转map
     */
    public void messageListToMap(List<IMMessage> messages) {
        // Keyed by local message id, so a message with the same id overwrites the earlier entry.
        for (IMMessage message : messages) {
            map.put(message.getLocalMsgId(), message);
        }
    }

    /**
     * @param queryDir QUERY_OLD 加载更早的消息；QUERY_NEW 获取最新
     */
    private void loadingMessage(final QueryDirEnum queryDir) {
        // The anchor is the last adapter item, which is the oldest loaded message because newer
        // ones go in at index 0. With no rows, an empty message for this group and session type
        // serves as the anchor. Both directions anchor at that same item, so QUERY_NEW on a filled
        // list still starts from the oldest loaded row.
        if (adapter == null) return;
        IMMessage end;
        if (adapter.getItemCount() > 0) {
            end = adapter.getData().get(adapter.getData().size() - 1);
        } else {
            end = MessageBuilder.createEmptyMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType));
        }
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        List<Integer> integerList = new ArrayList<>();
        integerList.add(14);
        if (contact.getGroupType() == 5) {
            integerList.add(MsgClassEnum.UpdateTeamInfo.getValue());
            integerList.add(MsgClassEnum.AddTeamMember.getValue());
            integerList.add(MsgClassEnum.DeleteTeamMember.getValue());
            integerList.add(MsgClassEnum.UpdateTeamManager.getValue());
            integerList.add(MsgClassEnum.DiaBandTeam.getValue());
            integerList.add(MsgClassEnum.CreateTeam.getValue());
            integerList.add(MsgClassEnum.TeamTagUpdate.getValue());
        }
        // Requests 20 messages per call in the given direction, filtered by the same class list as
        // scrollToPosition(IMMessage).
        ChipsIM.getService().getMessageList(contact.getGroupType() == 3, end, 20,
                queryDir, integerList, new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        List<IMMessage> newList = new ArrayList<>();
                        for (IMMessage imMessage : param) {
                            if (!imMessage.isClientHintMsg() && !imMessage.isUselessMsg()) {
                                // Rows already present are skipped through contains(), so this
                                // depends on IMMessage equality. If the adapter is gone, nothing
                                // is collected.
                                if (adapter != null) {
                                    if (CommonUtils.isEmpty(adapter.getData())) {
                                        newList.add(imMessage);
                                    } else if (!adapter.getData().contains(imMessage)) {
                                        newList.add(imMessage);
                                    }
                                }
                            }
                        }
                        // Stops after destroyPage has nulled the adapter or map.
                        if (adapter == null || map == null) return;
                        serviceDataList(newList);
                        if (param.size() > 0) {
                            // addData appends at the end of the data, which is the older side,
                            // shown at the top.
                            adapter.addData(newList);
                        }
                        messageListToMap(newList);
                        // Ends the pull-to-refresh indicator; onError does the same, so the
                        // indicator never stays open after a call returns.
                        binding.smartLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, String error) {
                        binding.smartLayout.finishRefresh();
                    }
                });
    }

    /**
     * Filters newList in place, and only one branch applies. When staff is online, system and
     * client system messages are removed. Otherwise, in a P2P session, messages with receive type
     * 3 are removed.
     */
    private void serviceDataList(List<IMMessage> newList) {
        if (ImGroupDataHelper.getInstance().isStaffOnline()) {
            Iterator<IMMessage> iterator = newList.iterator();
            while (iterator.hasNext()) {
                IMMessage imMessage = iterator.next();
                if (imMessage.getMsgTypeEnum() == MsgTypeEnum.sys_msg || imMessage.getMsgTypeEnum() == MsgTypeEnum.client_sys_msg) {
                    iterator.remove();
                }
            }
        } else if (groupType == SessionTypeEnum.P2P.getIndex()) {
            Iterator<IMMessage> iterator = newList.iterator();
            while (iterator.hasNext()) {
                IMMessage imMessage = iterator.next();
                if (imMessage.getReceiveType() == 3) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 创建文本消息
     *
     * @param content 文本内容
     */
    protected IMMessage createTextMessage(String content) {
        return MessageBuilder.createTextMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType), content);
    }

    /**
     * 本地消息加入并发送
     *
     * @param msg 文本消息内容
     */
    public IMMessage onLocalMsgSend(String msg) {
        // Returns null without adding anything when there is no network, so callers must handle
        // null.
        if (!NetworkUtils.isConnected())
            return null;

        // 创建文本消息
        IMMessage message = createTextMessage(msg);

        // Recorded before the insert, so a later incoming copy with the same local id is treated
        // as existing and goes to replaceMessage.
        map.put(message.getLocalMsgId(), message);
        if (!adapter.getData().contains(message)) {
            adapter.addData(0, message);
        }
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        return message;
    }

    /**
     * Unlike the other local inserts, this skips the network check and the duplicate check.
     */
    public IMMessage onLocalMsgTip(String msg) {
        // 创建提示消息
        IMMessage message = createTipMessage(msg);
        adapter.addData(0, message);
        map.put(message.getLocalMsgId(), message);
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        return message;
    }

    /**
     * 本地消息加入并发送 图片
     *
     * @param msg 图片路径
     */
    public IMMessage onLocalMsgImage(String msg) {
        if (!NetworkUtils.isConnected())
            return null;

        // 创建图片消息
        IMMessage message = createImageMessage(msg);
        if (!adapter.getData().contains(message)) {
            adapter.addData(0, message);
        }
        map.put(message.getLocalMsgId(), message);
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        return message;
    }


    /**
     * 本地消息加入并发送 视频
     */
    public IMMessage onLocalMsgVideo(String file, String cover, int width, int height, long duration) {
        if (!NetworkUtils.isConnected())
            return null;

        // 创建视频消息
        IMMessage message = createVideoMessage(file, cover, width, height, duration);
        if (!adapter.getData().contains(message)) {
            adapter.addData(0, message);
        }
        map.put(message.getLocalMsgId(), message);
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        return message;
    }

    /**
     * Call messages in groups are inserted only when showGroupMessege allows it and the id is new.
     * Call messages outside groups are inserted only when finished and not yet listed. Neither
     * kind is replaced here. Other messages are inserted when their id is new, and otherwise go to
     * replaceMessage.
     */
    public void onIncomingMessage(IMMessage message, RecentContact contact) {
        if (message.isVoiceVideoPhone()) {
            if (message.isGroup()) {
                if (message.showGroupMessege() && isNewMessage(message)) {
                    adapter.addData(0, message);
                    map.put(message.getLocalMsgId(), message);
                    RecyclerViewHelper.scrollToLast(binding.rvChat);
                }
            } else {
                if (EmptyUtil.strIsNotEmpty(message.getContent())) {
                    // Outside groups the content is read as a VoicePhoneMessage; only isFinish ==
                    // 1 adds a row.
                    VoicePhoneMessage msg = (VoicePhoneMessage) message.getMsgContent();
                    if (msg.getIsFinish() == 1 && isNewMessageForVideoOrAudio(message)) {
                        adapter.addData(0, message);
                        map.put(message.getLocalMsgId(), message);
                        RecyclerViewHelper.scrollToLast(binding.rvChat);
                    }
                }
            }
        } else {
            if (isNewMessage(message)) {
                // A second guard for a message that is already in the list but missing from the
                // map.
                if (!adapter.getData().contains(message)) {
                    adapter.addData(0, message);
                }

                map.put(message.getLocalMsgId(), message);
                RecyclerViewHelper.scrollToLast(binding.rvChat);
                if (isReviewFunction) {//二次编辑正在编辑的
                    MessageCountManager.with().addCountMessage(message);
                }
            } else {
                replaceMessage(message, contact);
            }
        }

    }

    /**
     * 是不是新的消息
     *
     * @param message 消息
     * @return true 新消息
     */
    private boolean isNewMessage(IMMessage message) {
        // Newness depends only on the map, not on the adapter rows.
        return !map.containsKey(message.getLocalMsgId());
    }

    /**
     * 列表中是否还没有同一通语音/视频通话的消息
     */
    private boolean isNewMessageForVideoOrAudio(IMMessage message) {
        // Returns false as soon as any row counts as the same call by isTheSameMsgForVoiceOrVideo;
        // an empty list gives true.
        List<IMMessage> items = adapter.getData();
        if (!CommonUtils.isEmpty(items)) {
            for (IMMessage item : items) {
                if (item.isTheSameMsgForVoiceOrVideo(message)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Linear scan with isTheSameMsg. Returns the adapter data index, where 0 is the newest, or -1
     * when absent.
     */
    private int getItemIndex(IMMessage message) {
        List<IMMessage> items = adapter.getData();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (message.isTheSameMsg(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * isDelete == 1 removes the matching row. Any other value updates it in place. Before the
     * update, the review count is recorded even when no row matches.
     */
    private void replaceMessage(IMMessage message, RecentContact contact) {
        if (message.isDelete() == 1) {
            int index = getItemIndex(message);
            if (index >= 0 && index < adapter.getData().size()) {
                adapter.removeAt(index);
            }
        } else {
            if (isReviewFunction) {//二次编辑正在编辑的
                MessageCountManager.with().addCountMessage(message);
            }
            List<IMMessage> items = adapter.getData();
            int index = getItemIndex(message);
            if (index >= 0 && index < items.size()) {
                IMMessage oldMsg = items.get(index);
                // In a P2P conversation, if the old row's getReadList is non-empty, the new
                // message takes the old row's getReadedList.
                if (contact.getGroupType() == SessionTypeEnum.P2P.getIndex() && oldMsg.getReadList().size() > 0) {
                    message.setReadedList(oldMsg.getReadedList());
                }
                if (message.isVoiceVideoPhone()) {
                    if (EmptyUtil.strIsNotEmpty(message.getContent())) {
                        VoicePhoneMessage msg = (VoicePhoneMessage) message.getMsgContent();
                        if (msg.getIsFinish() == 1) {
                            int status = msg.getStatus();

                            // Only statuses 5 through 12 replace a finished call row; other
                            // statuses leave it unchanged.
                            if (status == 5 || status == 6 || status == 7 || status == 8 || status == 9 || status == 10 || status == 11 || status == 12) {
                                adapter.setData(index, message);
                            }
                        }
                    }
                } else {
                    adapter.setData(index, message);
                }
                // isDelete == 2 also dismisses any ClickMessagePop open for this message.
                if (message.isDelete() == 2) {//撤回，要移除复制消息弹窗，防止没有移除
                    ClickMessagePop.getInstance().dismiss(message);
                }
            }
        }
    }

    /**
     * 本地消息加入并发送 语音
     *
     * @param path     语音文件路径
     * @param duration 语音文件时长
     */
    public IMMessage onLocalMsgVoice(String path, long duration) {
        // Same flow as onLocalMsgImage: null when offline, insert at index 0 unless already
        // present, then record in the map.
        if (!NetworkUtils.isConnected())
            return null;

        // 创建语音消息
        IMMessage message = createVoiceMessage(path, duration);
        if (!adapter.getData().contains(message)) {
            adapter.addData(0, message);
        }
        map.put(message.getLocalMsgId(), message);
        RecyclerViewHelper.scrollToLast(binding.rvChat);

        return message;
    }

    /**
     * 本地文件消息加入并发送
     *
     * @param path 文件路径
     */
    public IMMessage onLocalMsgFile(String path, String name) {
        // Same flow for a file path and display name.
        if (!NetworkUtils.isConnected())
            return null;

        // 创建文件消息
        IMMessage message = createFileMessage(path, name);
        if (!adapter.getData().contains(message)) {
            adapter.addData(0, message);
        }
        map.put(message.getLocalMsgId(), message);
        RecyclerViewHelper.scrollToLast(binding.rvChat);

        return message;
    }

    protected IMMessage createTipMessage(String content) {
        return MessageBuilder.createTipMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType), content);
    }

    protected IMMessage createImageMessage(String path) {
        return MessageBuilder.createImageMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType), path);
    }

    /**
     * Builds a plain text message with the same builder as createTextMessage.
     */
    protected IMMessage createLocationMessage(String content) {
        return MessageBuilder.createTextMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType), content);
    }

    protected IMMessage createVoiceMessage(String path, long duration) {
        return MessageBuilder.createAudioMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType), path, duration);
    }

    protected IMMessage createVideoMessage(String path, String cover, int width, int height, long duration) {
        return MessageBuilder.createVideoMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType), path, cover, width, height, duration);
    }

    protected IMMessage createFileMessage(String path, String name) {
        return MessageBuilder.createFileMessage(groupId, ImMessageHelper.INSTANCE.getSessionTypeEnum(groupType), path, name);
    }

    /**
     * Returns null after a warning toast when offline. Otherwise the message gets the current
     * time, is moved to index 0 by remove and re-add, and the whole list is redrawn. The map is
     * not touched because its local id is already recorded.
     */
    public IMMessage setReSendMessage(IMMessage imMessage) {
        if (!NetworkUtils.isConnected()) {
            CpsToastUtils.showWarning("请连接网络");
            return null;
        }
        imMessage.setCreateTime(System.currentTimeMillis());
        adapter.remove(imMessage);
        adapter.addData(0, imMessage);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.scrollToLast(binding.rvChat);
        return imMessage;
    }
}
