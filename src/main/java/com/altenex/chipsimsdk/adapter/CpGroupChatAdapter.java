package com.altenex.chipsimsdk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shows group conversations in im_item_groupchat rows: the display name from
 * ConversationUtil.getName and the group icon. No click handling is defined here.
 */
public class CpGroupChatAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    
    
    public CpGroupChatAdapter(List<RecentContact> data) {
        super(R.layout.im_item_groupchat, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, RecentContact recentContact) {
        String name = ConversationUtil.getName(recentContact);
        baseViewHolder.setText(R.id.tv_name, name);
        ImageView imageView = baseViewHolder.getView(R.id.iv_header);
        // Uses the team-icon loader with only the group icon and the view. Unlike the one-to-one
        // rows, no name is passed with it.
        IMHeaderGlideUtil.loadSessionTeamIcon(getContext(), recentContact.getGroupIcon(), imageView);
    }
}
