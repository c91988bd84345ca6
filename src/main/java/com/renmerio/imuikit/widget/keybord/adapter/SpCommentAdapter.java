/*
 * Lists SpCommonMsgBean entries in the same ui_im_item_comment row layout, showing each entry's
 * name rather than any content field.
 */
package com.renmerio.imuikit.widget.keybord.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.SpCommonMsgBean;

import java.util.List;

public class SpCommentAdapter extends BaseQuickAdapter<SpCommonMsgBean, BaseViewHolder> {

    public SpCommentAdapter(List<SpCommonMsgBean> datas) {
        super(R.layout.ui_im_item_comment, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpCommonMsgBean item) {
        // A null or empty name clears the text, so a recycled row shows nothing stale.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.tv_comment, item.getName());
        } else {
            holder.setText(R.id.tv_comment, "");
        }
    }

}
