/*
 * Binds the parts shared by every chat message row: avatars, the time label, send status, sender
 * name and read receipts. It then hands off to the subclass's convertChild for content specific to
 * each message type. convert runs these steps in a fixed order, and several of them read the
 * current conversation from ImGroupDataHelper's recent contact. Taps on avatars, read labels and
 * the failed-send icon are passed to the adapter's item-child click listener with the row's
 * position. clickPop shows an action menu whose copy, forward and revoke choices are handled here.
 */
package com.renmerio.imuikit.adapter.provider.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.data.ImUserDataHelper;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.system.SystemMessageHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.renmerio.imuikit.widget.CharacterVisitorView;
import com.renmerio.imuikit.widget.MessageSendStatusView;
import com.renmerio.imuikit.widget.clickwindow.FunHandlerBean;
import com.renmerio.imuikit.widget.clickwindow.MessageHandlerHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.ActivityUtils;

public abstract class BaseMessageProvider extends BaseItemProvider<IMMessage> {
    /**
     * Template ids whose rows hide both avatars and the read label. showTemplateMessage fills it
     * the first time it binds a templated message with an id. sendRead consults it later in the
     * same convert call, so it is already filled for any templated item that has an id.
     */
    public ArrayList<String> havenoHeader = new ArrayList<>();

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        // A null item returns before any view is touched, so the row keeps whatever the previous
        // bind left in it.
        if (item == null) {
            return;
        }
        //消息头像
        messageHeader(helper, item);
        //如果是action显示类型
        showTemplateMessage(helper,item);
        //消息发送状态
        messageStatus(helper, item);
        //插入昵称
        setGroupPersonName(item, helper);
        //消息已读未读
        sendRead(item, helper);
        //子类调用时需要重写
        convertChild(helper, item);
    }



    /**
     * Must run after messageHeader, because both set the visibility of the two header layouts and
     * this one has the final say for templated messages. Rows without a template, or with an empty
     * template id, keep the visibility that messageHeader set.
     */
    protected void showTemplateMessage(BaseViewHolder helper, IMMessage item) {
        if (item.isTemplateMessage()) {
            if (TextUtils.isEmpty(item.getMsgTemplateId())) {
                return;
            }
            // The list is filled only while it is empty, so later binds do not add the ids again.
            if (CommonUtils.isEmpty(havenoHeader)) {
                havenoHeader.add("5fcef0aec24ddd00065a8c87");
                havenoHeader.add("5fcef0aec24ddd00065a8c86");
                havenoHeader.add("5fcef0aec24ddd00065a8c93");
                havenoHeader.add("62b563a771ffe90006af3234");
                havenoHeader.add("62e0f0e73a85040006c41c50");
            }
            //这些模板消息不显示头像
            if (havenoHeader.contains(item.getMsgTemplateId())) {
                // The template id is in the list, so both the outgoing and the incoming avatar
                // layouts are hidden.
                helper.setGone(R.id.layout_header_from, true);
                helper.setGone(R.id.layout_header_to, true);

            } else {
                // Same rule as messageHeader: an outgoing message hides the from-header, and an
                // incoming message hides the to-header.
                helper.setGone(R.id.layout_header_from, item.getDirection() == MsgDirectionEnum.Out);
                helper.setGone(R.id.layout_header_to, item.getDirection() == MsgDirectionEnum.In);
            }
        }
    }


    /**
     * Called last in convert, after the shared views have been set, so a subclass can override any
     * of them.
     */
    public abstract void convertChild(BaseViewHolder helper, IMMessage item);

    /**
     * The menu needs the current contact's group type and in-group flag. Without a recent contact,
     * no menu is shown.
     */
    public void clickPop(View v, IMMessage imMessage) {
        RecentContact c = ImGroupDataHelper.getInstance().getRecentContact();
        if (c == null) {
            return;
        }

        MessageHandlerHelper.clickPop(v, imMessage, c.getGroupType(), c.getInGroup(), new MessageHandlerHelper.MessageHandlerBack() {
            @Override
            public void onHandler(FunHandlerBean appBean) {
                // Menu entries are told apart by comparing getDrawable() with string resource ids.
                // The copy branch casts the content to TextMessage, so it requires the message
                // content to be a TextMessage.
                if (appBean.getDrawable() == R.string.command_ic_copy) {//复制
                    TextMessage textMessage = (TextMessage) imMessage.getMsgContent();
                    copyText(v.getContext(), textMessage.getText());
                }
                if (appBean.getDrawable() == R.string.command_ic_forward) {//转发
                    // Opens the conversation picker through ARouter and passes the whole message
                    // as a Parcelable under the key "dggIMMessage".
                    ARouter.getInstance().build("/uikit/android/select_conversation_activity").withParcelable("dggIMMessage", imMessage).navigation();
                }
                if (appBean.getDrawable() == R.string.command_ic_withdraw) {
                    revokeMessage(imMessage);
                }
            }
        });
    }

    /**
     * 消息处理
     */
    private void setGroupPersonName(IMMessage imMessage, BaseViewHolder helper) {
        // A name is shown only for incoming, non-system messages when the group type is not 5. It
        // is hidden for P2P contacts and super-team messages. In Team sessions it is hidden while
        // staff are online; otherwise it shows the sender's show name, or is hidden if no profile
        // or name is found.
        RecentContact c = ImGroupDataHelper.getInstance().getRecentContact();

        if (c == null) {
            return;
        }
        MsgTypeEnum msgTypeEnum = MsgTypeEnum.sys_msg;
        if (c.getGroupType() != 5) {
            // System messages are excluded by comparing the enum values rather than the enum
            // constants.
            if (!msgTypeEnum.getValue().equals(imMessage.getMsgTypeEnum().getValue())) {
                if (imMessage.getDirection() == MsgDirectionEnum.In) {
                    TextView mTvPersonName = helper.getView(R.id.tv_person_name);
                    mTvPersonName.setVisibility(View.VISIBLE);
                    if (mTvPersonName != null) {
                        if (c.getSessionType() == SessionTypeEnum.P2P || imMessage.getSessionType() == SessionTypeEnum.SUPER_TEAM) { //单聊不显示昵称
                            mTvPersonName.setVisibility(View.GONE);
                        } else if (c.getSessionType() == SessionTypeEnum.Team) {
                            //如果是群聊坐席入组判断坐席是否在线,不在线就显示
                            mTvPersonName.setVisibility(View.VISIBLE);
                            if (ImGroupDataHelper.getInstance().isStaffOnline()) {
                                mTvPersonName.setVisibility(View.GONE);
                            } else {
                                // requireNonNull throws if the message has no sender id.
                                IMUserInfo userInfo = ImUserDataHelper.getInstance().imUserInfoById(Objects.requireNonNull(imMessage.getSender()));
                                if (userInfo != null && !TextUtils.isEmpty(userInfo.getShowName())) {
                                    mTvPersonName.setText(userInfo.getShowName());
                                } else {
                                    mTvPersonName.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 设置时间标签，设置头像
     */
    private void messageHeader(BaseViewHolder helper, final IMMessage dggIMMessage) {
        // c may be null here. Every later branch treats a null contact like the case where staff
        // are not online.
        RecentContact c = ImGroupDataHelper.getInstance().getRecentContact();

        //设置头像
        helper.setGone(R.id.layout_header_from, dggIMMessage.getDirection() == MsgDirectionEnum.Out);
        helper.setGone(R.id.layout_header_to, dggIMMessage.getDirection() == MsgDirectionEnum.In);
        //设置时间显示
        TextView mTvTime = helper.getView(R.id.tv_time);

        mTvTime.setText(DataUtils.convertChatTime(dggIMMessage.getCreateTime()));
        //判断是否显示时间
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(dggIMMessage), dggIMMessage.getCreateTime(), mTvTime);
        helper.setText(R.id.tv_time, DataUtils.convertChatTime(dggIMMessage.getCreateTime()));
        View toHeader = helper.getView(R.id.layout_header_to);
        View fromHeader = helper.getView(R.id.layout_header_from);
        // Both header layouts contain a view with the id iv_header, so each one is looked up
        // inside its own layout.
        ImageView mIvHeaderTo = toHeader.findViewById(R.id.iv_header);
        ImageView mIvHeaderFrom = fromHeader.findViewById(R.id.iv_header);
        // Each row keeps at most one observer; the one from the previous bind is unregistered here,
        // and an observer unregisters itself after updating the avatar of this row's sender.
        Object lastObserver = helper.itemView.getTag(R.id.layout_header_to);
        if (lastObserver instanceof Observer) {
            ImUserDataHelper.getInstance().register((Observer<IMUserInfo>) lastObserver, false);
            helper.itemView.setTag(R.id.layout_header_to, null);
        }
        // An observer is registered only when there is a contact and staff are not online. When
        // user info arrives after this bind, the observer redraws this row's avatar.
        if (c != null && !c.isStaffOnline()) {

            Observer<IMUserInfo> userObserver = new Observer<IMUserInfo>() {
                @Override
                public void onEvent(IMUserInfo Obj) {
                    // A call row shows the call's sender, as the lookup below does.
                    String rowSender = dggIMMessage.getMsgContent() instanceof VoicePhoneMessage
                            ? ((VoicePhoneMessage) dggIMMessage.getMsgContent()).getSender() : dggIMMessage.getSender();
                    // Ignores updates for any user other than this row's sender, so the observer
                    // stays registered until the right profile arrives.
                    if (Obj == null || !TextUtils.equals(Obj.getImUserId(), rowSender)) {
                        return;
                    }
                    // Draws into the to-header for outgoing messages and the from-header for
                    // incoming ones, matching the synchronous load further down.
                    IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), Obj.getUserIcon(), Obj.getShowName(), dggIMMessage.getDirection() == MsgDirectionEnum.Out ? mIvHeaderTo : mIvHeaderFrom, Obj == null ? "" : Obj.getUserType());
                    ImUserDataHelper.getInstance().register(this, false);
                }
            };
            // The observer is stored as a tag on the item view, keyed by the to-header id, so the
            // next bind of this row can find it and unregister it.
            helper.itemView.setTag(R.id.layout_header_to, userObserver);
            ImUserDataHelper.getInstance().register(userObserver, true);
        }
        IMUserInfo sender = null;
        // For call messages, the sender comes from the VoicePhoneMessage content. If that sender
        // is empty, sender stays null, so no avatar click handler is set and the visitor badge
        // stays hidden.
        if (dggIMMessage.isVoiceVideoPhone()) {

            VoicePhoneMessage voicePhoneMessage = (VoicePhoneMessage) dggIMMessage.getMsgContent();
            if (voicePhoneMessage != null && EmptyUtil.strIsNotEmpty(voicePhoneMessage.getSender())) {
                sender = getIMUserInfo(c, voicePhoneMessage.getSender());
            }
        } else {
            //userList
            sender = getIMUserInfo(c, dggIMMessage.getSender());
        }

        String extContent = dggIMMessage.getExtContent();  // 获取ext
        // While staff are online, incoming rows show a fixed icon instead of a profile picture.
        // Example: ext {"whoami":"robot"} loads ic_robot. Both {"whoami":"agent"} and an ext
        // without the whoami key load svg_ic_service.
        if (c != null && c.isStaffOnline()) { //只有人工界面需要处理
            if (dggIMMessage.getDirection() == MsgDirectionEnum.In) {
                if (!TextUtils.isEmpty(extContent)) {

                    // Gson parses the ext string into a raw HashMap. Malformed JSON throws
                    // JsonSyntaxException, and a whoami value that is not a string fails the cast
                    // below.
                    HashMap<String, Object> extMap = new Gson().fromJson(extContent, HashMap.class);
                    if (!extMap.isEmpty() && extMap.containsKey("whoami")) {
                        String whoami = (String) extMap.get("whoami");

                        if ("robot".equals(whoami)) {
                            //机器人回复
                            IMHeaderGlideUtil.load(getContext(), R.drawable.ic_robot, mIvHeaderFrom);
                        } else {
                            //坐席回复
                            //缺少坐席自己的头像
                            IMHeaderGlideUtil.load(getContext(), R.drawable.svg_ic_service, mIvHeaderFrom);
                        }
                    } else {
                        //坐席回复
                        //缺少坐席自己的头像
                        IMHeaderGlideUtil.load(getContext(), R.drawable.svg_ic_service, mIvHeaderFrom);

                    }
                } else {
                    //坐席回复
                    //缺少坐席自己的头像
                    IMHeaderGlideUtil.load(getContext(), R.drawable.svg_ic_service, mIvHeaderFrom);

                }
            } else {
                // Outgoing rows in staff mode use the sender's profile. An empty URL is loaded
                // when no profile is found.
                if (sender != null) {
                    IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), sender.getUserIcon(), sender.getShowName(), mIvHeaderTo, sender.getUserType());
                } else {
                    IMHeaderGlideUtil.loadUrl(getContext(), "", mIvHeaderTo);

                }
            }
        } else {
            // Without online staff, the profile icon goes to the avatar view chosen by direction.
            // An unknown sender gets an empty URL in that same view.
            if (sender != null) {
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), sender.getUserIcon(), sender.getShowName(), dggIMMessage.getDirection() == MsgDirectionEnum.Out ? mIvHeaderTo : mIvHeaderFrom, sender.getUserType());
            } else {
                IMHeaderGlideUtil.loadUrl(getContext(), "", dggIMMessage.getDirection() == MsgDirectionEnum.Out ? mIvHeaderTo : mIvHeaderFrom);
            }
        }

        //设置是否是客服
        CharacterVisitorView characterVisitorView = helper.getView(R.id.tv_character);

        // The character badge appears only in group type 5, for incoming messages, and only when
        // the current user's type is not WECHAT_USER. Its state is the result of
        // SystemMessageHelper.contains for this contact and sender id.
        if (c != null && c.getGroupType() == 5 && sender != null) {
            if (c.userInfo().getUserType().equals("WECHAT_USER") || dggIMMessage.getDirection() != MsgDirectionEnum.In) {
                characterVisitorView.setVisibility(View.GONE);
            } else {
                characterVisitorView.setVisibility(View.VISIBLE);
                characterVisitorView.setCharacter(SystemMessageHelper.contains(c, sender.getImUserId()));
            }
        } else {
            characterVisitorView.setVisibility(View.GONE);
        }

        //头像点击事件
        if (sender != null) {
            // Only the from-header avatar is made clickable.
            clickHead(mIvHeaderFrom, sender, dggIMMessage);
        }
    }


    /**
     * Searches the contact's user list first. If several entries match, the last one wins because
     * the loop does not break. When nothing matches, or there is no contact, it falls back to
     * ImUserDataHelper's lookup by id, which may still return null.
     */
    private IMUserInfo getIMUserInfo(RecentContact c, String userId) {

        IMUserInfo sender = null;
        if (c != null && !CommonUtils.isEmpty(c.getUserList())) {
            for (IMUserInfo imUserInfo : c.getUserList()) {
                if (TextUtils.equals(userId, imUserInfo.getImUserId())) {
                    sender = imUserInfo;
                }
            }
        }
        if (sender == null) { //没找到就去本地找
            sender = ImUserDataHelper.getInstance().imUserInfoById(userId);
        }
        return sender;
    }

    /**
     * 复制文字
     */
    public void copyText(Context context, String text) {
        String copyStr = text;

        // An empty or null text does nothing: no clip is set and no toast is shown. Otherwise the
        // text goes on the clipboard as plain text with the label "Label".
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(copyStr)) {
            ClipData myClip = ClipData.newPlainText("Label", copyStr);
            CpsToast.success(context, "复制成功").show();
            clipboardManager.setPrimaryClip(myClip);
        }
    }


    /**
     * 发送已读未读消息
     */
    private void sendRead(IMMessage item, BaseViewHolder helper) {
        // Incoming messages whose delete flag is not 2 and whose class is Normal or 6 send a read
        // receipt when needSendReaded allows it. Incoming messages that fail these checks fall
        // through both branches and change nothing.
        if (item.isDelete() != 2
                && (item.getMsgClass() == MsgClassEnum.Normal.getValue()
                || (item.getMsgClass() == 6))
                && item.getDirection() == MsgDirectionEnum.In) {
            //自动发送接收反馈
            if (item.needSendReaded()) {
                ChipsIM.getService().sendMessageReceipt(item);
            }
        } else if (item.getDirection() == MsgDirectionEnum.Out) {
            //收到已读反馈代表发消息人已读
            TextView mTvRead = helper.getView(R.id.tv_status_read);

            RecentContact c = ImGroupDataHelper.getInstance().getRecentContact();
            // The read label is hidden for every outgoing message while staff are online.
            if (ImGroupDataHelper.getInstance().isStaffOnline()) {

                mTvRead.setVisibility(View.GONE);
            } else {


                // A contact status of "0" hides the label. parseInt throws NumberFormatException
                // if the status is not numeric.
                if (c != null && Integer.parseInt(c.getStatus()) == 0) {
                    mTvRead.setVisibility(View.GONE);
                } else {


                    int readCount = item.msgReadedCount();
                    // Templated messages whose ids are in havenoHeader hide the label. All other
                    // messages follow the same count rules as the plain branch below.
                    if (item.isTemplateMessage() && !TextUtils.isEmpty(item.getMsgTemplateId())) {
                        if (havenoHeader.contains(item.getMsgTemplateId())) {
                            mTvRead.setVisibility(View.GONE);
                        } else {
                            // Example: P2P with readCount 1 shows "已读" and is not clickable. A
                            // team with readCount 5 shows "5人已读" in blue, and tapping it is
                            // forwarded. A count of 150 shows "150+人已读".
                            if (readCount > 0) {
                                mTvRead.setVisibility(View.VISIBLE);
                                if (item.getSessionType() == SessionTypeEnum.P2P) {
                                    mTvRead.setText("已读");
                                    clickRead(mTvRead, item, false);
                                } else {
                                    if (readCount > 99) {
                                        setTxStyle(readCount + "+人已读", mTvRead);
                                    } else {
                                        setTxStyle(readCount + "人已读", mTvRead);
                                    }
                                    clickRead(mTvRead, item, true);
                                }
                            } else if (item.getMsgStatus() == MsgStatusEnum.success.getValue() || item.getMsgStatus() == MsgStatusEnum.unread.getValue()) {
                                mTvRead.setVisibility(View.VISIBLE);
                                if (item.getSessionType() == SessionTypeEnum.Team) {
                                    setTxStyle(readCount + "人已读", mTvRead);
                                    clickRead(mTvRead, item, true);
                                } else {
                                    mTvRead.setText("未读");
                                    clickRead(mTvRead, item, false);
                                }
                            } else {
                                mTvRead.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Same rules as the templated branch: with a positive count, P2P shows
                        // "已读" and other sessions show the blue count with a click handler. With a
                        // zero count and success or unread status, a team shows the count and
                        // other sessions show "未读".
                        if (readCount > 0) {
                            mTvRead.setVisibility(View.VISIBLE);
                            if (item.getSessionType() == SessionTypeEnum.P2P) {
                                mTvRead.setText("已读");
                                clickRead(mTvRead, item, false);
                            } else {
                                if (readCount > 99) {
                                    setTxStyle(readCount + "+人已读", mTvRead);
                                } else {
                                    setTxStyle(readCount + "人已读", mTvRead);
                                }
                                clickRead(mTvRead, item, true);
                            }
                        } else if (item.getMsgStatus() == MsgStatusEnum.success.getValue() || item.getMsgStatus() == MsgStatusEnum.unread.getValue()) {
                            mTvRead.setVisibility(View.VISIBLE);
                            if (item.getSessionType() == SessionTypeEnum.Team) {
                                setTxStyle(readCount + "人已读", mTvRead);
                                clickRead(mTvRead, item, true);
                            } else {
                                mTvRead.setText("未读");
                                clickRead(mTvRead, item, false);
                            }
                        } else {
                            mTvRead.setVisibility(View.GONE);
                        }
                    }

                    // Group type 5 overrides what was set above. The click handler is removed, and
                    // only a CRISPS_USER current user sees plain "已读" or "未读" text; for anyone
                    // else the label is hidden.
                    if (c != null) {
                        if (c.getGroupType() == 5) {
                            clickRead(mTvRead, item, false);
                            if ("CRISPS_USER".equals(c.userInfo().getUserType())) {
                                if (readCount > 0) {
                                    mTvRead.setVisibility(View.VISIBLE);
                                    mTvRead.setText("已读");
                                } else if (item.getMsgStatus() == MsgStatusEnum.success.getValue() || item.getMsgStatus() == MsgStatusEnum.unread.getValue()) {
                                    mTvRead.setText("未读");
                                } else {
                                    mTvRead.setVisibility(View.GONE);
                                }
                            } else {
                                mTvRead.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isTeam(RecentContact c) {
        // True only when a contact exists and its group type equals the Team session index.
        if (c != null && c.getGroupType() == SessionTypeEnum.Team.getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * 撤回消息
     */
    private void revokeMessage(IMMessage item) {

        // The loading dialog needs an activity. If there is no top activity, the revoke request is
        // not sent at all.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(topActivity);
        cpsLoadingDialog.show("撤回消息中", true);
        // The dialog is dismissed on both success and error. Neither path shows a message, so the
        // revoke's effect on the list relies on other updates.
        ChipsIM.getService().revokeMessage(item, new RequestCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage param) {

                if (cpsLoadingDialog != null) {
                    cpsLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                if (cpsLoadingDialog != null) {
                    cpsLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 给头像添加点击事件
     */
    public void clickHead(View headView, IMUserInfo userInfo, IMMessage message) {
        // A tap is forwarded to the adapter's item-child listener only when the user has a
        // non-null type. The position is looked up at tap time, not at bind time.
        headView.setOnClickListener(v -> {
            if (userInfo != null) {
                if (userInfo.getUserType() != null) {
                    getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), headView, getAdapter().getItemPosition(message));
                }
            }
        });
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        // Long press is attached only for group type 3. It is forwarded only when the in-group
        // flag is 0, and it returns true in both cases, so the long press is always consumed.
        if (recentContact != null && recentContact.getGroupType() == 3) {
            headView.setOnLongClickListener(v -> {
                        if (recentContact.getInGroup() == 0) {
                            OnItemChildLongClickListener onItemChildLongClickListener = getAdapter().getOnItemChildLongClickListener();
                            if (onItemChildLongClickListener != null) {
                                onItemChildLongClickListener.onItemChildLongClick(getAdapter(), headView, getAdapter().getItemPosition(message));
                            }
                            return true;
                        }
                        return true;
                    }
            );
        }
    }

    /**
     * 给已读未读添加点击事件
     */
    public void clickRead(View mTvRead, IMMessage item, boolean isGroupMessage) {

        // Passing false clears the listener, so a recycled label does not keep a group handler
        // from its previous bind.
        if (isGroupMessage) {
            mTvRead.setOnClickListener(v -> getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), mTvRead, getAdapter().getItemPosition(item)));
        } else {
            mTvRead.setOnClickListener(null);
        }
    }

    /**
     * 给头像设置长按事件
     */
    public void longClickHead(View headView, IMUserInfo userInfo, IMMessage dggIMMessage) {
        // Returns false, so the long press is not consumed and other long-press handling still
        // runs.
        headView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                userInfo.getUserType();
                return false;
            }
        });
    }

    /**
     * 判断是否需要显示时间
     */
    private void isShowTime(int position, long messageTime, TextView mTvTime) {
        try {
            // The time is shown when this message is more than 3 minutes (180000 ms) newer than
            // the item at the next position. Example: 10:05:00 against 10:01:00 gives 240000,
            // which exceeds 180000, so the time is shown; a 1-minute gap hides it. The last item
            // always shows its time.
            if (position == 0) {
                if (getAdapter().getData().size() > 1) {
                    IMMessage chatMessage2 = getAdapter().getData().get(1);
                    if (messageTime - chatMessage2.getCreateTime() > 3 * 60 * 1000) {
                        mTvTime.setText(DataUtils.convertChatTime(messageTime));
                        mTvTime.setVisibility(View.VISIBLE);
                    } else {
                        mTvTime.setVisibility(View.GONE);
                    }
                } else {
                    mTvTime.setText(DataUtils.convertChatTime(messageTime));
                    mTvTime.setVisibility(View.VISIBLE);
                }

            } else {
                if (position < getAdapter().getData().size() - 1) {
                    IMMessage chatMessage2 = getAdapter().getData().get(position + 1);
                    if (messageTime - chatMessage2.getCreateTime() > 3 * 60 * 1000) {
                        mTvTime.setText(DataUtils.convertChatTime(messageTime));
                        mTvTime.setVisibility(View.VISIBLE);
                    } else {
                        mTvTime.setVisibility(View.GONE);
                    }
                } else {
                    mTvTime.setText(DataUtils.convertChatTime(messageTime));
                    mTvTime.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any failure while reading neighbouring items falls back to showing the time.
            mTvTime.setText(DataUtils.convertChatTime(messageTime));
            mTvTime.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    /**
     * 消息发送失败，点击重发
     */
    private void messageStatus(final BaseViewHolder helper, IMMessage item) {
        IMLogUtil.d("跟新数据Status：" + item.getMsgStatus());
        if (item.getDirection() == MsgDirectionEnum.Out) {
            try {
                MessageSendStatusView mStatusView = helper.getView(R.id.msv_status);
                if (mStatusView != null) {
                    if (item.getMsgStatus() == MsgStatusEnum.sending.getValue()) {
                        mStatusView.setLoadingStatus();
                    } else if (item.getMsgStatus() == MsgStatusEnum.success.getValue()) {
                        mStatusView.setSuccessStatus();
                    } else if (item.getMsgStatus() == MsgStatusEnum.fail.getValue() || item.getMsgStatus() == MsgStatusEnum.overtime.getValue()) {
                        mStatusView.setFailStatus();
                        // Tapping the fail icon waits 30 ms on RxUtils.timer, then forwards the
                        // status view and the row's current position to the item-child listener.
                        mStatusView.setOnClickListener(view -> {
                            RxUtils.timer(30L, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
                                @Override
                                public void onRxComplete() {
                                    // 点击失败按钮，重发
                                    getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), view, getAdapter().getItemPosition(item));
                                }
                            });
                        });
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    // 设置text颜色
    private void setTxStyle(String string, TextView sendRead) {
        // The span runs from 0 to the string's length, so the whole text is coloured #4974F5.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
        ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#4974F5"));
        int end = string.length();
        spannableString.setSpan(what, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sendRead.setText(spannableString);
    }
}
