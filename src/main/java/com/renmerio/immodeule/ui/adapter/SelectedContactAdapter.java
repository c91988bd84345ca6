/*
 * Shows each selected contact as an avatar only. The avatar is loaded from the user's icon, name
 * and type with a trailing argument of 12, and no text is bound.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

public class SelectedContactAdapter extends BaseQuickAdapter<ImLoginUserInfo, BaseViewHolder> {
    /**
     * Starts with no items; contacts come from the data given to the base adapter later.
     */
    public SelectedContactAdapter() {
        super(R.layout.cp_im_item_selected_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImLoginUserInfo item) {
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getUserIcon(), item.getUserName(), (ImageView) helper.getView(R.id.civ_head), item.getUserType(), 12);
    }
}
