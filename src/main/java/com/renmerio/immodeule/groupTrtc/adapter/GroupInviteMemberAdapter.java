/*
 * Draws each invitee's avatar straight from an IMUserInfo the list already holds, so unlike the
 * banner adapter no query runs per row.
 */
package com.renmerio.immodeule.groupTrtc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

/**
 * The avatars of the others invited to the same group call, shown while the call rings.
 */
public class GroupInviteMemberAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {

    public GroupInviteMemberAdapter() {
        super(R.layout.group_select_member_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, IMUserInfo item) {
        // The icon, display name and user type all come from the item itself.
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getUserIcon(), item.getShowName(),
                (ImageView) holder.getView(R.id.img_header), item.getUserType());
    }
}
