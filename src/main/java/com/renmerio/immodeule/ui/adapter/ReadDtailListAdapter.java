/*
 * Binds member rows in the readdtail_item layout, showing each member's avatar and display name,
 * and holds no data until the caller supplies a list.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

public class ReadDtailListAdapter extends BaseQuickAdapter<IMUserInfo, BaseViewHolder> {

    public ReadDtailListAdapter() {
        super(R.layout.readdtail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUserInfo item) {
        // The avatar loader gets the name and user type as well as the icon URL.
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getUserIcon(), item.getShowName(), (ImageView) helper.getView(R.id.img_head), item.getUserType());
        helper.setText(R.id.tv_name, item.getShowName());
    }
}
