/*
 * Binds a list of user tags to a quick adapter, showing each tag's content text in one TextView
 * per row of the session tag layout.
 */
package com.renmerio.im_module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.model.UserTagBean;
import com.renmerio.im_module.R;

import java.util.List;

public class SessionUserTagAdapter extends BaseQuickAdapter<UserTagBean, BaseViewHolder> {

    public SessionUserTagAdapter(List<UserTagBean> data) {
        super(R.layout.cp_im_item_session_tag_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTagBean item) {
        helper.setText(R.id.tv_business_tag, item.getContent());
    }
}
