/*
 * Binds the parts that every chat message bubble shares and leaves the message body to subclasses.
 * convert runs a fixed sequence: avatar and time label, send status, sender name, read receipt,
 * then the subclass's convertChild. Several steps read process-wide state: the current
 * conversation and staff-online flag from CurrentConversionManager, and sender profiles from
 * UserHelper. Long-press popups, copying, forwarding, revoking and in-place item replacement are
 * helpers for subclasses to call. Avatar taps go to the single listener held by
 * CpsHeadClickConfig.
 */
package com.altenex.chipsimsdk.adapter.provider.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.system.SystemMessageHelper;
import com.altenex.chipsimsdk.api.CpsRegVisitorHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.altenex.chipsimsdk.utils.aite.AiteUserHelper;
import com.renmerio.imuikit.widget.MessageSendStatusView;
import com.altenex.chipsimsdk.widgets.message.ClickMessagePop;
import com.renmerio.imuikit.widget.clickwindow.FunHandlerBean;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.ActivityUtils;

/**
 * Layouts of concrete providers must contain the two header slots and the tv_time, tv_person_name
 * and tv_status_read views, because the steps below call methods on them directly; only msv_status
 * is checked for null.
 */
public abstract class BaseMessageProvider<T extends IMMessage> extends BaseItemProvider<IMMessage> {

    /**
     * Returns 0 unless a subclass overrides it; the provider adapter tells providers apart by this
     * value, so each registered subclass needs its own.
     */
    @Override
    public int getItemViewType() {
        // 注意点 可以自行定义
        return 0;
    }

    /**
     * Binds the view parts specific to one message type; it runs last in convert, so anything it
     * sets on a shared view overrides what the base steps set.
     */
    public abstract void convertChild(BaseViewHolder holder, IMMessage itemT);


    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {
        messageHeader(helper, data);
        messageStatus(helper, data);
        setGroupPersonName(data, helper);
        // The read receipt is sent as a side effect of binding, so it goes out whenever an
        // incoming item is bound and needSendReaded reports true.
        sendRead(data, helper);
        convertChild(helper, data);
    }

    /**
     * 消息头像
     */
    private void messageHeader(BaseViewHolder helper, IMMessage data) {
        // Exactly one avatar slot stays visible: outgoing messages hide the from slot and keep the
        // to slot, incoming ones do the reverse.
        helper.setGone(R.id.layout_header_from, data.getDirection() == MsgDirectionEnum.Out);
        helper.setGone(R.id.layout_header_to, data.getDirection() == MsgDirectionEnum.In);
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTime.setText(DataUtils.convertChatTime(data.getCreateTime()));
        // The time text is always filled in; isShowTime only decides its visibility by comparing
        // with the neighbouring item. requireNonNull makes a provider that is not attached to an
        // adapter fail here with NullPointerException.
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(data), data.getCreateTime(), tvTime);
        helper.setText(R.id.tv_time, DataUtils.convertChatTime(data.getCreateTime()));
        // Profile looked up by sender account; it is null when UserHelper has none, which selects
        // the placeholder avatars below and skips attaching avatar click handlers.
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(data.getSenderCount());
        RecentContact currentRecentContact = CurrentConversionManager.with().getCurrentRecentContact();
        //头像控件
        View viewTo = helper.getView(R.id.layout_header_to);
        View viewFrom = helper.getView(R.id.layout_header_from);
        ImageView headerTo = viewTo.findViewById(R.id.iv_header);
        ImageView headerFrom = viewFrom.findViewById(R.id.iv_header);
        // Ext content, when present, is a JSON object whose optional "whoami" key picks a role
        // icon for the from slot.
        String oexp = data.getExtContent();
        // Without ext content a visitor only gets the visitor image on the to slot; otherwise both
        // slots show the sender's icon and name, or the location placeholder when no profile was
        // found.
        if (oexp == null || oexp.isEmpty()) {
            if (CpsRegVisitorHelper.isVisitor()) {
                IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_visitor, headerTo);
            } else if (userInfo != null) {
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), headerTo);
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), headerFrom);
            } else {
                IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location, headerFrom);
                IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location, headerTo);
            }
        } else {
            try {
                // Malformed JSON, a literal JSON null that leaves exp null, or a non-string
                // "whoami" all throw inside this try and land in the catch below.
                HashMap<String, Object> exp = new Gson().fromJson(oexp, HashMap.class);
                if (!exp.isEmpty() && exp.containsKey("whoami")) {
                    String whoami = (String) exp.get("whoami");
                    // Example: {"whoami":"robot"} puts the robot icon on the from slot, while the
                    // to slot still gets the visitor image or the sender's icon.
                    if ("customer_service".equals(whoami)) {
                        headerFrom.setImageResource(R.drawable.svg_ic_service);
                    } else if ("robot".equals(whoami)) {
                        headerFrom.setImageResource(R.drawable.ic_robot);
                    } else {
                        // Any other "whoami" value shows the sender's profile icon and name, as
                        // the path without ext content does.
                        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), headerFrom);
                    }
                    if (CpsRegVisitorHelper.isVisitor()) {
                        IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_visitor, headerTo);
                    } else {
                        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), headerTo);
                    }
                } else {
                    if (CpsRegVisitorHelper.isVisitor()) {
                        IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_visitor, headerTo);
                    } else if (userInfo != null) {
                        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), headerTo);
                        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), userInfo.getUserIcon(), userInfo.getShowName(), headerFrom);
                    } else {
                        IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location, headerFrom);
                        IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_location, headerTo);
                    }
                }
            } catch (Exception e) {
                // On any failure in the parsing branch only a visitor's to slot is set here; the
                // from slot is not updated.
                if (CpsRegVisitorHelper.isVisitor()) {
                    IMHeaderGlideUtil.load(getContext(), R.drawable.svg_head_img_visitor, headerTo);
                }
            }

        }
        // 设置头像点击事件
        if (userInfo != null) {
            // Tap and long-press handlers are attached only when a profile was found.
            clickHead(headerFrom, userInfo, data, currentRecentContact);
        }
    }

    // 发送者消息状态：发送中、发送失败、发送成功
    private void messageStatus(BaseViewHolder helper, IMMessage data) {
        // Only outgoing messages carry a send-status indicator; the int status is compared with
        // each enum value in turn.
        if (data.getDirection() == MsgDirectionEnum.Out) {
            try {
                MessageSendStatusView msv_status = helper.getView(R.id.msv_status);
                // Layouts without msv_status skip this step.
                if (msv_status != null) {
                    if (data.getMsgStatus() == MsgStatusEnum.sending.getValue()) {
                        msv_status.setLoadingStatus();
                    } else if (data.getMsgStatus() == MsgStatusEnum.success.getValue()) {
                        msv_status.setSuccessStatus();
                    } else if (data.getMsgStatus() == MsgStatusEnum.fail.getValue() || data.getMsgStatus() == MsgStatusEnum.overtime.getValue()) {
                        // Fail and overtime share the failed look; a tap on it is passed to the
                        // adapter's item-child click listener with this item's current position,
                        // so the hosting screen decides what happens.
                        msv_status.setFailStatus();
                        msv_status.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(),
                                                v, getAdapter().getItemPosition(data));
                                    }
                                });
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Incoming ordinary-class messages not marked with isDelete value 2 may send a receipt;
     * outgoing messages get a read/unread label instead.
     */
    private void sendRead(IMMessage data, BaseViewHolder helper) {
        // 接收的消息后，发送消息回执
        if (data.isDelete() != 2 && data.getMsgClass() == MsgClassEnum.Normal.getValue() && data.getDirection() == MsgDirectionEnum.In) {
            if (data.needSendReaded()) {
                // 判断是否需要发送已读,需要则发送已读
                ChipsIM.getService().sendMessageReceipt(data);
            }
        } else if (data.getDirection() == MsgDirectionEnum.Out) {
            // The label is hidden while staff is online, and also when the current contact's
            // status is 0.
            TextView tv_status_read = helper.getView(R.id.tv_status_read);
            RecentContact currentRecentContact = CurrentConversionManager.with().getCurrentRecentContact();
            // 自己发的消息，需要显示已读未读
            if (!CurrentConversionManager.with().isStaffOnline()) {
                //被导客户未建群 不需要已读未读
                if (currentRecentContact != null && Integer.parseInt(currentRecentContact.getStatus()) == 0) {
                    // The contact status string is parsed as an int, so it must be numeric or
                    // NumberFormatException propagates out of convert.
                    tv_status_read.setVisibility(View.GONE);
                    return;
                }
                // Example: a team message read by 3 shows "3人已读"; a P2P message with any count
                // above zero shows "已读"; zero shows "未读".
                int readCount = data.msgReadedCount();
                if (readCount > 0) {
                    tv_status_read.setVisibility(View.VISIBLE);
                    if (data.getSessionType() == SessionTypeEnum.P2P) {
                        tv_status_read.setText("已读");
                    } else {
                        tv_status_read.setText(readCount + "人已读");
                    }

                } else {
                    tv_status_read.setVisibility(View.VISIBLE);
                    tv_status_read.setText("未读");
                }
            } else {
                tv_status_read.setVisibility(View.GONE);
            }
        }
    }

    // 设置群成员名称
    private void setGroupPersonName(IMMessage data, BaseViewHolder helper) {

        //系统消息不显示名称
        if (MsgTypeEnum.sys_msg.getValue().equals(data.getMsgTypeEnum().getValue())) {

        } else {
            // Only incoming non-system messages show a name: P2P hides it, Team shows the sender's
            // display name unless staff is online or no name is known, and other session types
            // leave the view visible with whatever text it already had.
            if (data.getDirection() == MsgDirectionEnum.In) {
                TextView textView = helper.getView(R.id.tv_person_name);
                textView.setVisibility(View.VISIBLE);
                if (textView != null) {
                    if (data.getSessionType() == SessionTypeEnum.P2P) {
                        textView.setVisibility(View.GONE);
                    } else if (data.getSessionType() == SessionTypeEnum.Team) {
                        textView.setVisibility(View.VISIBLE);

                        if (CurrentConversionManager.with().isStaffOnline()) {
                            textView.setVisibility(View.GONE);
                        } else {
                            IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(data.getSenderCount());
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getShowName())) {
                                // 设置发送者name消息
                                textView.setText(userInfo.getShowName());
                            } else {
                                textView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the time when this item was created more than 180000 ms (3 minutes) after the item at
     * the next index. Example: 10:05:00 against 10:01:30 gives 210000 ms, so it shows; against
     * 10:03:00 it is hidden.
     */
    private void isShowTime(int position, long createDateTime, TextView tvTime) {
        try {
            if (position == 0) {//头部
                // A list with a single item has no neighbour, so its time always shows.
                if (getAdapter().getData().size() > 1) {
                    if (createDateTime - getAdapter().getData().get(position + 1).getCreateTime() > 3 * 60 * 1000) {
                        tvTime.setText(DataUtils.convertChatTime(createDateTime));
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                } else {
                    tvTime.setText(DataUtils.convertChatTime(createDateTime));
                    tvTime.setVisibility(View.VISIBLE);
                }
            } else if (position < getAdapter().getData().size() - 1) {//中间部分
                if (createDateTime - getAdapter().getData().get(position + 1).getCreateTime() > 3 * 60 * 1000) {
                    tvTime.setText(DataUtils.convertChatTime(createDateTime));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            } else {//底部
                // The last item has no later index to compare with, so its time always shows; any
                // exception also falls back to showing it.
                tvTime.setText(DataUtils.convertChatTime(createDateTime));
                tvTime.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            tvTime.setText(DataUtils.convertChatTime(createDateTime));
            tvTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No TextView is passed, so the popup's copy entry does nothing for these callers.
     */
    public void clickPop(View view, IMMessage dggIMMessage) {
        clickPop(view, null, dggIMMessage);
    }

    /**
     * The view is both the popup anchor and the source of the copied text.
     */
    public void clickPop(TextView view, IMMessage dggIMMessage) {
        clickPop(view, view, dggIMMessage);
    }

    /**
     * Picks a popup style string from direction, message type and DataUtils.isNoTimeBefore on the
     * creation time, then shows ClickMessagePop anchored to view.
     */
    public void clickPop(View view, TextView textView, IMMessage dggIMMessage) {

        String type = "type_other_form";

        String type_text_form = "type_text_form";
        String type_text_to = "type_text_to";
        String type_voice_to = "type_voice_to";
        String type_voice_to_o = "type_voice_to_o";

        // Incoming text uses type_text_form, incoming voice and operation messages return without
        // any popup, and anything else uses type_other_form.
        if (dggIMMessage.getDirection() == MsgDirectionEnum.In) {
            if (MsgTypeEnum.text.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                type = "type_text_form";
            } else if (MsgTypeEnum.voice.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                return;
            } else if (MsgTypeEnum.operation.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                return;
            } else {
                type = "type_other_form";
            }
        } else {
            // Outgoing messages choose between two styles per type by isNoTimeBefore; voice and
            // operation share the voice styles.
            if (MsgTypeEnum.text.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                if (DataUtils.isNoTimeBefore(dggIMMessage.getCreateTime())) {
                    type = type_text_form;
                } else {
                    type = type_text_to;
                }
            } else if (MsgTypeEnum.voice.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                if (DataUtils.isNoTimeBefore(dggIMMessage.getCreateTime())) {
                    type = type_voice_to_o;
                } else {
                    type = type_voice_to;
                }

            } else if (MsgTypeEnum.operation.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                if (DataUtils.isNoTimeBefore(dggIMMessage.getCreateTime())) {
                    type = type_voice_to_o;
                } else {
                    type = type_voice_to;
                }
            } else {
                if (DataUtils.isNoTimeBefore(dggIMMessage.getCreateTime())) {
                    type = "type_other_form";
                } else {
                    type = "type_other_to";
                }
            }
        }
        //设置样式
        ClickMessagePop.getInstance()
                .onChatType(type)
                .setOnMessagePopListener(new ClickMessagePop.OnMessagePopListener() {
                    @Override
                    public void onPopupWindow(PopupWindow popWin, FunHandlerBean msg) {
                        // Menu entries are told apart by their drawable string resource id; after
                        // the matching action the popup is dismissed in every case.
                        if (msg.getDrawable() == R.string.command_ic_copy) {
                            if (textView != null)
                                copyText(textView.getContext(), textView.getText().toString());
                        }
                        if (msg.getDrawable() == R.string.command_ic_forward) {
                            // Forwarding opens the conversation picker route with the message as a
                            // Parcelable extra named "dggIMMessage".
                            ARouter.getInstance().build("/cp_im/select_conversation_activity")
                                    .withParcelable("dggIMMessage", dggIMMessage)
                                    .navigation();
                        }

                        if (msg.getDrawable() == R.string.command_ic_withdraw) {
                            revokeMessage(dggIMMessage);
                        }

                        popWin.dismiss();
                    }
                })
                .initPopupWindow(view.getContext(), view, dggIMMessage);

    }

    /**
     * 复制文本消息内容
     */
    public void copyText(Context context, String str) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null or empty string does nothing: no clip is written and no toast is shown.
        if (!TextUtils.isEmpty(str)) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", str);
            // The success toast is shown before the clip is written to the system clipboard.
            CpsToast.success(context, "复制成功").show();
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        }
    }

    /**
     * Scans from the last index backwards and replaces the first item isTheSameMsg matches, so the
     * highest-index match wins; setData then refreshes that one item. Without a match the list is
     * unchanged.
     */
    public void updateMsg(IMMessage msg) {
        final List<IMMessage> items = getAdapter().getData();
        int index = -1;
        int count = getAdapter().getData().size();
        for (int i = count - 1; i >= 0; i--) {
            IMMessage item = items.get(i);
            if (msg.isTheSameMsg(item)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            getAdapter().setData(index, msg);
        }

    }


    /**
     * A top activity is needed to host the loading dialog; without one the revoke request is never
     * sent.
     */
    private void revokeMessage(IMMessage message) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return;
        }
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(topActivity);
        loadingDialog.show("撤回消息中", true);
        // The dialog is dismissed on both success and error; this callback makes no other change
        // to the list.
        ChipsIM.getService().revokeMessage(message, new RequestCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage data) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }

            @Override
            public void onError(int code, String error) {

                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });

    }

    /**
     * 点击头像事件
     */
    public void clickHead(View view, IMUserInfo userInfo, IMMessage dggIMMessage, RecentContact currentRecentContact) {
        // A tap reaches the global listener only when the profile has a non-null user type and a
        // listener is registered.
        view.setOnClickListener(v -> {
            if (userInfo != null && userInfo.getUserType() != null) {
                if (CpsHeadClickConfig.with().getOnHeadClickListener() != null) {
                    CpsHeadClickConfig.with().getOnHeadClickListener().onClick(userInfo, currentRecentContact);
                }
            }

        });

        // The long-press mention is offered only in conversations whose group type is 3.
        if (currentRecentContact != null && currentRecentContact.getGroupType() == 3) {
            // 长按头像艾特该成员
            view.setOnLongClickListener(v -> {

                // An inGroup value of 2 consumes the long press without doing anything.
                if (currentRecentContact.getInGroup() == 2) {
                    return true;
                }
                // The user is posted on the event bus key and added to AiteUserHelper's list only
                // when the user id is non-empty and SystemMessageHelper.contains accepts it.
                if (!TextUtils.isEmpty(userInfo.getImUserId()) && SystemMessageHelper.contains(currentRecentContact, userInfo.getImUserId())) {
                    LiveEventBus.get("key_aite_select_LOMg").post(userInfo);
                    AiteUserHelper.with().setAitList(userInfo);
                }

                return true;
            });
        }

    }

    /**
     * 长按头像事件
     */
    public void longClickHead(View view, IMUserInfo userInfo, IMMessage dggIMMessage) {
        // Returning false leaves the long press unconsumed, so the view's normal handling
        // continues.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                userInfo.getUserType();
                return false;
            }
        });
    }

}
