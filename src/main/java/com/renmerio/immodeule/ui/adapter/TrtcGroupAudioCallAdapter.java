/*
 * Shows each call member from a list of user info records, with name and avatar, while the loading
 * and mute marks are hidden on every bind.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

/**
 * The members of a group voice call by their user info: avatar and name.
 */
public class TrtcGroupAudioCallAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {

    public TrtcGroupAudioCallAdapter() {
        // No list is passed here, so the members must be handed to the base adapter later.
        super(R.layout.im_item_group_audiocall_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, IMUserInfo item) {
        holder.setGone(R.id.pb_loading, true);
        holder.setGone(R.id.tv_mute, true);
        holder.setText(R.id.tv_name, item.getShowName());
        // The avatar loader gets the member's icon address, display name and user type for the
        // header view.
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getUserIcon(), item.getShowName(),
                (ImageView) holder.getView(R.id.img_header), item.getUserType());
    }
}
