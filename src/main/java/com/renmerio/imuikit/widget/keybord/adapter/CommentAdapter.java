package com.renmerio.imuikit.widget.keybord.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.CommonMsgBean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommonMsgBean, BaseViewHolder> {

    public CommentAdapter(List<CommonMsgBean> datas) {
        super(R.layout.ui_im_item_comment,datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonMsgBean item) {
        // Null or empty content clears tv_comment, so a reused row does not keep the text it
        // showed before.
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.setText(R.id.tv_comment, item.getContent());
        } else {
            holder.setText(R.id.tv_comment, "");
        }
    }

}
