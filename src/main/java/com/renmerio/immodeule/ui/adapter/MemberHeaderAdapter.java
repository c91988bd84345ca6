/*
 * Shows one member avatar per row in a layout the caller chooses, and that layout must hold an
 * ImageView with id headIV, because convert casts the view to ImageView.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

public class MemberHeaderAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {

    /**
     * No data list is passed here, so items must be supplied later.
     */
    public MemberHeaderAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUserInfo item) {
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getUserIcon(), item.getShowName(), (ImageView) helper.getView(R.id.headIV), item.getUserType());
    }
}
