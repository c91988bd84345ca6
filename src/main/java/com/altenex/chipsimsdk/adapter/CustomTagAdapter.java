/*
 * Shows user tags, with each tag view's selected state copied from the bean's isSelete flag.
 */
package com.altenex.chipsimsdk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.altenex.chipsimsdk.R;

import java.util.List;

public class CustomTagAdapter extends BaseQuickAdapter<UserTagBean, BaseViewHolder> {
    public CustomTagAdapter(List<UserTagBean> data) {
        super(R.layout.im_item_custom_tag_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserTagBean userTagBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_custom_tag);
        // Selection is set on every bind, so a recycled view never keeps another tag's state.
        textView.setSelected(userTagBean.isSelete());
        baseViewHolder.setText(R.id.tv_custom_tag,userTagBean.getContent());

    }
}
