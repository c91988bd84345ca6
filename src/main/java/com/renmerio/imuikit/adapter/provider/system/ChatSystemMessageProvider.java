/*
 * Renders view type 106 system rows as a single line of text. Timestamp visibility and read
 * reporting run first. A message with isDelete 2 becomes a recall notice, with a tappable re-edit
 * link only for the current user's own text message; otherwise the wording names who recalled it.
 * Any other message is read as a SystemMessage, and its message class picks a group-event tip.
 * That tip is built from TeamHelper display names and a SystemMessageHelper check of whether the
 * sender is in the current recent contact's user list.
 */
package com.renmerio.imuikit.adapter.provider.system;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.data.ImUserDataHelper;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.SystemMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.BaseSysProvider;

import java.util.Objects;

/***
 * @Desc: 系统消息
 */
@SuppressLint("CheckResult")
public class ChatSystemMessageProvider extends BaseSysProvider {

    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message_new;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage data) {
        TextView textView = helper.getView(R.id.tv_time);
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(data), data.getCreateTime(), textView);
        sendRead(data, helper);
        TextView content = helper.getView(R.id.tv_system);
        // A bound view may still hold the re-edit listener from an earlier row, so it is cleared
        // on every bind; only modifyTime sets a new one.
        content.setOnClickListener(null);
        if (data.isDelete() == 2) {
            // The types are compared by their values. Only an outgoing text recall offers
            // re-editing; other types or incoming recalls get a plain notice.
            if (MsgTypeEnum.text.getValue().equals(data.getMsgTypeEnum().getValue()) && data.getDirection() == MsgDirectionEnum.Out) {
                modifyTime(data, getAdapter().getItemPosition(data), content);
            } else {
                if (data.getDirection() == MsgDirectionEnum.Out) {
                    content.setText("您撤回了一条消息");
                } else {
                    // In group chats the recaller is named from the local user cache. When the
                    // cache has no name, the generic wording is shown.
                    IMUserInfo info = ImUserDataHelper.getInstance().imUserInfoById(data.getSenderCount());
                    if (data.getSessionType() == SessionTypeEnum.Team) {
                        if (info != null && info.getShowName() != null) {
                            content.setText(info.getShowName() + "撤回了一条消息");
                        } else {
                            content.setText("对方撤回了一条消息");
                        }

                    } else {
                        content.setText("对方撤回了一条消息");
                    }
                }
            }
        } else {
            String teamId = data.getGroupId();
            String senderId = data.getSenderCount();
            SystemMessage attachment = (SystemMessage) data.getMsgContent();
            // tip starts empty, so any message class not handled below, including Normal, leaves
            // the text view blank.
            String tip = "";

            if (data.getMsgClass() != MsgClassEnum.Normal.getValue()) {
                if (data.getMsgClass() == MsgClassEnum.UpdateTeamInfo.getValue()) {
                    String teamName = attachment.getGroupName();
                    if (!TextUtils.isEmpty(teamName)) {
                        tip = TeamHelper.getTeamMemberDisplayName(teamId, senderId) + "修改群名称为" + teamName;
                    }
                    // A notice update overwrites the rename tip built just above, so if one
                    // message carries both, only the notice change is shown. An empty notice reads
                    // as deleted, a non-empty one as changed.
                    if (attachment.getUpdateNoticeFlag() == 1) {
                        tip = TextUtils.isEmpty(attachment.getGroupNotice()) ? TeamHelper.getTeamMemberDisplayName(teamId, senderId) + "删除了群公告" : TeamHelper.getTeamMemberDisplayName(teamId, senderId) + "修改了群公告";
                    }

                } else if (data.getMsgClass() == MsgClassEnum.AddTeamMember.getValue()) {
                    // When the current user is the inviter, the tip is worded from their side. A
                    // single invitee is named through getDisplayName, and several through
                    // getTeamMembers with the sender's own ID filtered out.
                    if (!TextUtils.isEmpty(senderId) && senderId.equals(ChipsIMSDK.getUserId())) {
                        if (attachment.getGroupUsers().size() == 1) {
                            tip = "您邀请" + TeamHelper.getDisplayName(teamId, attachment.getGroupUsers().get(0)) + "加入了群聊";
                        } else {
                            tip = "您邀请" + TeamHelper.getTeamMembers(senderId, attachment.getGroupUsers()) + "加入了群聊";
                        }
                    } else {
                        // For another member's invite, the inviter is named only when
                        // SystemMessageHelper finds their ID in the current recent contact's user
                        // list. Otherwise the tip only says who joined.
                        RecentContact recent = ImGroupDataHelper.Companion.getInstance().currentRecentContact();
                        if (attachment.getGroupUsers().size() == 1) {
                            if (SystemMessageHelper.contains(recent, senderId)) {
                                tip = TeamHelper.getTeamMemberDisplayName(teamId, senderId) + "邀请" + TeamHelper.getAddTeamMember(teamId, attachment.getGroupUsers().get(0)) + "加入了群聊";
                            } else {
                                tip = TeamHelper.getAddTeamMember(teamId, attachment.getGroupUsers().get(0)) + "加入了群聊";
                            }
                        } else {
                            if (SystemMessageHelper.contains(recent, senderId)) {
                                tip = TeamHelper.getTeamMemberDisplayName(teamId, senderId) + "邀请" + TeamHelper.getTeamMembers(senderId, attachment.getGroupUsers()) + "加入了群聊";
                            } else {
                                tip = TeamHelper.getTeamMembers(senderId, attachment.getGroupUsers()) + "加入了群聊";
                            }
                        }
                    }
                } else if (data.getMsgClass() == MsgClassEnum.DeleteTeamMember.getValue()) {
                    // attachment.getImUserId() is the member the tip is about and senderId is who
                    // acted; equal IDs mean leaving, different IDs mean removal. For example,
                    // imUserId equal to the current user with another sender gives the
                    // you-were-removed text. When the user cache has no entry, names fall back to
                    // the attachment's userName.
                    String manager = attachment.getImUserId();
                    String kick = senderId;
                    if (manager.equals(ChipsIMSDK.getUserId())) {
                        if (kick.equals(manager)) {
                            tip = "您已退出群聊";
                        } else {
                            tip = "您已被移除群聊";
                        }
                    } else {
                        if (kick.equals(manager)) {
                            tip = TeamHelper.getTeamMemberDisplayName(teamId, attachment.getImUserId(), attachment.getUserName()) + "退出群聊";
                        } else {
                            tip = TeamHelper.getTeamMemberDisplayName(teamId, attachment.getImUserId(), attachment.getUserName()) + "已被移除群聊";
                        }
                    }
                } else if (data.getMsgClass() == MsgClassEnum.UpdateTeamManager.getValue()) {
                    // For an owner change, the new owner's name comes from the attachment's
                    // userName; an empty name leaves the tip blank.
                    String teamName = attachment.getUserName();
                    if (!TextUtils.isEmpty(teamName)) {
                        tip = "群主更换为" + teamName;
                    }
                } else if (data.getMsgClass() == (MsgClassEnum.DiaBandTeam.getValue())) {
                    tip = "该群已解散";
                } else if (data.getMsgClass() == (MsgClassEnum.CreateTeam.getValue())) {
                    // When creation lists only one user, the tip just names the creator. With more
                    // users, it reads as the creator inviting the others through getTeamMembers.
                    if (attachment.getGroupUsers().size() == 1) {
                        tip = TeamHelper.getTeamMemberDisplayName(teamId, senderId) + "创建群聊";
                    } else {
                        tip = TeamHelper.getTeamMemberDisplayName(teamId, senderId) + "邀请" + TeamHelper.getTeamMembers(senderId, attachment.getGroupUsers()) + "加入了群聊";
                    }
                }
            }

            content.setText(tip);
        }
    }

    /**
     * Shows the recall text with a coloured re-edit link through HTML font markup. Taps go to the
     * adapter's item-child click listener with the message's position, looked up at click time so
     * it matches the current list after inserts or removals.
     */
    private void modifyTime(IMMessage dggIMMessage, int position, TextView content) {
        String html = "您撤回了一条消息\t<font color='#4974F5'>重新编辑</font>";
        content.setText(Html.fromHtml(html));
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter() != null) {
                    getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), v, getAdapter().getItemPosition(dggIMMessage));
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        return 106;
    }
}
