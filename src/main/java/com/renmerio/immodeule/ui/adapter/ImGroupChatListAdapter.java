/*
 * Binds recent group contacts to list rows, showing each contact's name and team icon through
 * BaseQuickAdapter's convert callback.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.List;

public class ImGroupChatListAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public ImGroupChatListAdapter(List<RecentContact> data) {
        super(R.layout.im_item_groupchat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {
        String name = item.showName();
        // Names longer than 10 characters are cut to their first 10 plus "...", so a 12-character
        // name shows as 13 characters, while a name of exactly 10 is shown unchanged.
        if (name.length() > 10) {
            helper.setText(R.id.tv_name, name.substring(0, 10) + "...");
        } else {
            helper.setText(R.id.tv_name, name);
        }

        ImageView ivHead = helper.getView(R.id.iv_header);
        IMHeaderGlideUtil.loadSessionTeamIcon(getContext(), item.getIcon(), ivHead);
    }
}
