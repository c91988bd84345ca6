/*
 * Builds the single text line of a system row for view type 106. convert sets the time header and
 * calls sendRead, then splits on isDelete(). A value of 2 gives revoke wording: text messages with
 * direction Out go to modifyTime, which can add a clickable re-edit link registered with
 * RevokeMessageHelper. Any other value reads the SystemMessage content and lets the message class
 * choose a team-event sentence, with member names resolved through TeamHelper. The text view's
 * click listener is reset on each bind and set again only in the re-edit case.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.system;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.SystemMessage;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseSysProvider;
import com.altenex.chipsimsdk.bean.RevokeBackBean;
import com.renmerio.imuikit.utils.DataUtils;
import com.altenex.chipsimsdk.utils.RevokeMessageHelper;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.altenex.chipsimsdk.utils.VoiceHelper;

import java.util.Objects;

public class ChatSystemMessageProvider extends BaseSysProvider<IMMessage> {


    @Override
    public int getItemViewType() {
        return 106;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message_new;
    }


    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        TextView textView = helper.getView(R.id.tv_time);
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(item), item.getCreateTime(), textView);
        sendRead(item, helper);
        TextView colorTextView = helper.getView(R.id.tv_system);
        // The holder may be recycled from a row where modifyTime attached a re-edit click, so the
        // listener is cleared before any branch runs.
        colorTextView.setOnClickListener(null);
        // Only isDelete() == 2 takes the revoke branch; every other value goes to the team-event
        // branch below.
        if (item.isDelete() == 2) {
            // Types are compared through their value strings; only text messages with direction
            // Out reach modifyTime, and all other revokes get fixed wording below.
            if (MsgTypeEnum.text.getValue().equals(item.getMsgTypeEnum().getValue()) && item.getDirection() == MsgDirectionEnum.Out) {
                //文字消息需要可以重新编辑撤回消息
                modifyTime(item, getAdapter().getItemPosition(item), colorTextView);
            } else {
                //暂定直接结束语音
                VoiceHelper.getVoiceHelper().endVoice();
                // Out means the current user revoked, so no name lookup is needed.
                if (item.getDirection() == MsgDirectionEnum.Out) {
                    colorTextView.setText("您撤回了一条消息");
                } else {
                    // In a team, the revoke line needs the sender's name. With no user info or no
                    // name, the generic wording is shown.
                    IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(item.getSenderCount());
                    if (item.getSessionType() == SessionTypeEnum.Team) {
                        if (userInfo != null && userInfo.getShowName() != null) {
                            colorTextView.setText(userInfo.getShowName() + "撤回了一条消息");
                        } else {
                            colorTextView.setText("对方撤回了一条消息");
                        }
                    } else {
                        colorTextView.setText("对方撤回了一条消息");
                    }
                }
            }
        } else {
            String groupId = item.getGroupId();
            String operator = item.getSenderCount();
            MsgClassEnum msgClassEnum = MsgClassEnum.valueOf(item.getMsgClass());
            // The content must be a SystemMessage, or the cast throws; it carries the group name,
            // icon, user list and ids the cases read.
            SystemMessage systemMessage = (SystemMessage) item.getMsgContent();
            String showText = "";
            // Normal, and any class without a case, leave showText empty, so the line is cleared.
            switch (msgClassEnum) {
                case Normal:
                    break;
                case UpdateTeamInfo:
                    String groupName = systemMessage.getGroupName();
                    if (!TextUtils.isEmpty(groupName)) {
                        showText = TeamHelper.getTeamMemberDisplayName(groupId, operator) + "修改群名称为" + groupName;
                    }
                    // When both name and icon are set, the icon text overwrites the rename text;
                    // when neither is set, the line stays empty.
                    String image = systemMessage.getGroupIcon();
                    if (!TextUtils.isEmpty(image)) {
                        showText = TeamHelper.getTeamMemberDisplayName(groupId, operator) + "修改了群头像";
                    }
                    break;
                case AddTeamMember:
                    // An operator equal to the logged-in user gives the "you invited" wording; a
                    // null or empty operator falls to the other branch.
                    if (!TextUtils.isEmpty(operator) && operator.equals(ChipsIMData.getInstance().getImUserId())) {
                        //邀请成员
                        if (systemMessage.getGroupUsers().size() == 1) {
                            showText = "您邀请" + TeamHelper.getDisplayName(groupId, systemMessage.getGroupUsers().get(0)) + "加入了群聊";
                        } else {
                            showText = "您邀请" + TeamHelper.getTeamMembers(operator, systemMessage.getGroupUsers()) + "加入了群聊";
                        }
                    } else {
                        RecentContact recentContact = CurrentConversionManager.with().getCurrentRecentContact();
                        //被邀请成员
                        if (systemMessage.getGroupUsers().size() == 1) {
                            // The inviter is named only when SystemMessageHelper finds the
                            // operator in the current conversation; otherwise only the joiners are
                            // shown.
                            if (SystemMessageHelper.contains(recentContact, operator)) {
                                showText = TeamHelper.getTeamMemberDisplayName(groupId, operator) + "邀请"
                                        + TeamHelper.getAddTeamMember(groupId, systemMessage.getGroupUsers().get(0)) + "加入了群聊";
                            } else {
                                showText = TeamHelper.getAddTeamMember(groupId, systemMessage.getGroupUsers().get(0)) + "加入了群聊";
                            }
                        } else {
                            if (SystemMessageHelper.contains(recentContact, operator)) {
                                showText = TeamHelper.getTeamMemberDisplayName(groupId, operator) + "邀请"
                                        + TeamHelper.getTeamMembers(operator, systemMessage.getGroupUsers()) + "加入了群聊";
                            } else {
                                showText = TeamHelper.getTeamMembers(operator, systemMessage.getGroupUsers()) + "加入了群聊";
                            }
                        }
                    }
                    break;
                case DeleteTeamMember:
                    // Splits first on whether the affected user is the current user, then on
                    // whether they removed themselves, detected as the operator equalling that
                    // user.
                    if (systemMessage.getImUserId().equals(ChipsIMData.getInstance().getImUserId())) {
                        if (operator.equals(systemMessage.getImUserId())) {
                            showText = "您已退出群聊";
                        } else {
                            showText = "您已被移除群聊";
                        }
                    } else {
                        // Other users are named with the SystemMessage user name passed as an
                        // extra argument to the display-name lookup.
                        if (operator.equals(systemMessage.getImUserId())) {
                            //自己退出
                            showText = TeamHelper.getTeamMemberDisplayName(groupId, systemMessage.getImUserId(), systemMessage.getUserName()) + "退出群聊";
                        } else
                            //被他人移除
                            showText = TeamHelper.getTeamMemberDisplayName(groupId, systemMessage.getImUserId(), systemMessage.getUserName()) + "已被移除群聊";
                    }
                    break;
                case UpdateTeamManager:
                    showText = "群主更换为" + TeamHelper.getTeamMemberDisplayName(groupId, systemMessage.getGroupManagerNewId());
                    break;
                case DiaBandTeam:
                    showText = "该群已解散";
                    break;
                case CreateTeam:
                    // Exactly one member gives the plain creation text; any other count, even
                    // zero, adds an invite clause listing them.
                    if (systemMessage.getGroupUsers().size() == 1) {
                        showText = TeamHelper.getTeamMemberDisplayName(groupId, operator) + "创建群聊";
                    } else {
                        showText = TeamHelper.getTeamMemberDisplayName(groupId, operator) + "邀请" + TeamHelper.getTeamMembers(operator, systemMessage.getGroupUsers()) + "进入群聊";
                    }
                    break;
            }
            colorTextView.setText(showText);
        }
    }

    /**
     * Chooses between a plain revoke line and a clickable re-edit line for a revoked text message,
     * based on DataUtils.isNoTimeBefore of the modify time.
     */
    private void modifyTime(IMMessage item, int itemPosition, TextView colorTextView) {
        // When this returns true for the modify time, only plain text is set and no click listener
        // is attached.
        if (DataUtils.isNoTimeBefore(item.getModifyTime())) {
            if (item.getSessionType() == SessionTypeEnum.Team) {
                IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(item.getSenderCount());
                // With no user info in a team, only the "you revoked" wording is set.
                if (userInfo != null || item.getDirection() == MsgDirectionEnum.Out) {
                    String time = item.getDirection() != MsgDirectionEnum.Out ? userInfo.getShowName() + "撤回了一条消息" : "您撤回了一条消息";
                    colorTextView.setText(time);
                }
            } else {
                String time = item.getDirection() != MsgDirectionEnum.Out ? "对方撤回了一条消息" : "您撤回了一条消息";
                colorTextView.setText(time);
            }
        } else {
            // Html.fromHtml renders the colored re-edit link after a tab.
            String str = "您撤回了一条消息\t<font color='#4974F5'>重新编辑</font>";
            Spanned style = Html.fromHtml(str);
            colorTextView.setText(style);
            // Stores a RevokeBackBean pairing the message and its text view under the item's
            // current adapter position.
            RevokeMessageHelper.with().initMessage(getAdapter().getItemPosition(item), new RevokeBackBean(item, colorTextView));
            colorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time, so it follows rows inserted or
                    // removed since binding; the tapped view goes to the adapter's item-child
                    // listener.
                    if (getAdapter() != null) {
                        getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), v, getAdapter().getItemPosition(item));
                    }
                }
            });
        }
    }
}
