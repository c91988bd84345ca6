/*
 * Lists EsPageInfo entries as rows in the ui_im_item_smart layout, each showing the entry's
 * content text in tv_comment.
 */
package com.renmerio.imuikit.widget.keybord.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.EsPageInfo;

import java.util.List;

public class SmartCommentAdapter extends BaseQuickAdapter<EsPageInfo, BaseViewHolder> {

    /**
     * The rows' data is the list passed in here.
     */
    public SmartCommentAdapter(List<EsPageInfo> datas) {
        super(R.layout.ui_im_item_smart, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, EsPageInfo item) {
        // Null or empty content clears the text, so the reused row shows nothing stale.
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.setText(R.id.tv_comment, item.getContent());
        } else {
            holder.setText(R.id.tv_comment, "");
        }
    }

}
