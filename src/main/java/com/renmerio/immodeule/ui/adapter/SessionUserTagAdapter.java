package com.renmerio.immodeule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.immodeule.R;

import java.util.List;

/**
 * The tags of a conversation in the chat's title bar, one tag per item (its text).
 */
public class SessionUserTagAdapter extends BaseQuickAdapter<UserTagBean, BaseViewHolder> {

    public SessionUserTagAdapter(List<UserTagBean> data) {
        super(R.layout.cp_im_item_user_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTagBean item) {
        holder.setText(R.id.tv_business_tag, item.getContent());
    }
}
