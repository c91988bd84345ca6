/*
 * Filters the conversation list before showing it, keeps it current one conversation at a time and
 * binds each row. Both initData variants drop live-room conversations and replace the whole list.
 * updateData then swaps or inserts single rows, and getUnreadNumberCount sums what is listed. The
 * tag list only decides whether the label action shows.
 */
package com.renmerio.immodeule.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.sdk.GroupType;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.util.RecentContactHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list: avatar, name, last message, time and unread count, with swipe actions
 * (top, delete, label).
 */
public class SessionAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    private List<UserTagBean> userTagBeanList = new ArrayList<>();

    public SessionAdapter() {
        super(R.layout.cp_im_item_session);
    }

    public void setUserTagBeanList(List<UserTagBean> userTagBeanList) {
        // Null becomes an empty list so that convert can call isEmpty; notifyDataSetChanged
        // rebinds every row because the label's visibility depends on this list.
        this.userTagBeanList = userTagBeanList == null ? new ArrayList<>() : userTagBeanList;
        notifyDataSetChanged();
    }

    /**
     * type 1 lists every conversation, type 2 only those that can be answered (the others are notices);
     * live-room conversations are never listed.
     */
    public void initData(int type, List<RecentContact> recentContacts) {
        List<RecentContact> list = new ArrayList<>();
        if (recentContacts != null) {
            for (RecentContact contact : recentContacts) {
                // Any type other than 1 filters: type 2, and equally 0 or 3, keeps only
                // conversations whose canReply is true.
                if (contact.getGroupType() != GroupType.CHAT_FOR_LIVE.getIndex() && (type == 1 || contact.canReply())) {
                    list.add(contact);
                }
            }
        }
        setNewInstance(list);
    }

    /**
     * The notice list: conversations that cannot be answered.
     */
    public void initData(List<RecentContact> recentContacts) {
        List<RecentContact> list = new ArrayList<>();
        if (recentContacts != null) {
            for (RecentContact contact : recentContacts) {
                // The complement of the type 2 filter above; live rooms are still excluded.
                if (contact.getGroupType() != GroupType.CHAT_FOR_LIVE.getIndex() && !contact.canReply()) {
                    list.add(contact);
                }
            }
        }
        setNewInstance(list);
    }

    /**
     * Replaces the row of the same conversation, or puts the conversation on top.
     */
    public void updateData(RecentContact recentContact) {
        List<RecentContact> data = getData();
        for (int i = 0; i < data.size(); i++) {
            // Only the first matching row is replaced, in place, so its position is kept.
            if (data.get(i).isSameContact(recentContact)) {
                setData(i, recentContact);
                return;
            }
        }
        // Unlike initData, no filter runs here: any conversation that is not yet listed goes to
        // the top.
        addData(0, recentContact);
    }

    public void clearData() {
        setNewInstance(new ArrayList<>());
    }

    /**
     * The unread messages of all listed conversations.
     */
    public int getUnreadNumberCount() {
        int count = 0;
        for (RecentContact contact : getData()) {
            // Only listed rows count, so conversations filtered out by initData add nothing.
            count += contact.getUnReadNum();
        }
        return count;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecentContact item) {
        String name = item.showName();
        holder.setText(R.id.tv_name, name);
        holder.setText(R.id.tv_content, RecentContactHelper.showMessage(getContext(), item.getLastMsg()));
        Long time = item.getLastMsgCreateTime();
        holder.setText(R.id.tv_time, time == null ? "" : DataUtils.convertTime(time));
        int unread = item.getUnReadNum();
        // Counts above 99 are capped in the text, for example 150 shows "99+"; zero or less hides
        // the badge.
        holder.setText(R.id.tv_unread, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setGone(R.id.tv_unread, unread <= 0);
        // A positive group order marks a pinned conversation and sets both the action's text and
        // the row's background.
        holder.setText(R.id.tv_to_top, item.getGroupOrder() > 0 ? "取消置顶" : "置顶");
        holder.setBackgroundResource(R.id.rl_content, item.getGroupOrder() > 0 ? R.color.im_session_top_bg : R.color.im_session_bg);
        ImageView head = holder.getView(R.id.iv_head);
        // Group type 3 gets the team icon; every other type loads the single-user icon, with the
        // name passed along and an empty user type.
        if (item.getGroupType() == 3) {
            IMHeaderGlideUtil.loadSessionTeamIcon(getContext(), item.getGroupIcon(), head);
        } else {
            IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getGroupIcon(), name, head, "");
        }
        // The same for every row: the label shows as soon as any tag exists.
        holder.getView(R.id.tv_lable).setVisibility(userTagBeanList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
