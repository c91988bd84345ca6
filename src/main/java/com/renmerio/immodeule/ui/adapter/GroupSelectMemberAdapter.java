/*
 * Binds each selected member to a row showing only the avatar, loaded from the user's icon,
 * display name and user type.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

/**
 * 挑选合窗部分adapter
 */
public class GroupSelectMemberAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {

    public GroupSelectMemberAdapter() {
        super(R.layout.group_select_member_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUserInfo item) {
        ImageView imgHead = helper.getView(R.id.img_header);
        // The same loader and arguments are used as in the other member lists here, so avatars
        // render alike.
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getUserIcon(), item.getShowName(), imgHead, item.getUserType());
    }
}
