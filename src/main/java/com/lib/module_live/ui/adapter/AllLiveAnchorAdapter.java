/*
 * A list adapter for live anchors that binds each LiveAnchorBean into its item layout through data
 * binding, then loads the anchor photo as a round image.
 */
package com.lib.module_live.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.entity.LiveAnchorBean;

public class AllLiveAnchorAdapter extends BaseCommonAdapter<LiveAnchorBean> {

    public AllLiveAnchorAdapter() {
        super(R.layout.item_live_all_anchor, BR.mAnchor);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, LiveAnchorBean entity) {
        super.convert(holder, entity);
        ImageView anchorItemImg = (ImageView) holder.findView(R.id.mApAnchorItemImg);
        String photo = entity.getPhoto();
        // A 40 by 40 image with corner radius 20, half its side, so the photo is drawn as a
        // circle.
        GlideKtUtil.INSTANCE.setImageSize(40, 40)
                .centerStrategy(1)
                .withCircleRadius(anchorItemImg, photo, 20);
    }
}
