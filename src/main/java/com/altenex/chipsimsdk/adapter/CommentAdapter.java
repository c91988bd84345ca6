/*
 * Shows each CommonMsgBean as a single line of text in an im_item_comment row. Null or empty
 * content is written as an empty string, so a reused row never keeps the previous item's text.
 */
package com.altenex.chipsimsdk.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.bean.CommonMsgBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommonMsgBean, BaseViewHolder> {
    public CommentAdapter(List<CommonMsgBean> data) {
        super(R.layout.im_item_comment,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommonMsgBean s) {
        // Null or empty content clears tv_comment, so a recycled row does not keep the previous
        // item's text.
        if (!TextUtils.isEmpty(s.getContent())) {
            baseViewHolder.setText(R.id.tv_comment,s.getContent());
        } else {
            baseViewHolder.setText(R.id.tv_comment, "");
        }
    }
}
