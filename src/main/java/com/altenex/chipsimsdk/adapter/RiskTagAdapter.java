/*
 * Shows risk tags with their selected state and value name. The constructor keeps the list it is
 * given and clears every record's selection through initSelect, which can also be called later to
 * reset all tags.
 */
package com.altenex.chipsimsdk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.RecordsBean;

import java.util.ArrayList;
import java.util.List;

public class RiskTagAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {
    public RiskTagAdapter(List<RecordsBean> data) {
        super(R.layout.im_item_tag_layout, data);
        // This runs after the field initializer below, so datas ends up as the list that was
        // passed in, not the empty ArrayList.
        this.datas=data;
        initSelect();
    }
   private List<RecordsBean> datas= new ArrayList<>();
    public void initSelect() {
        for (int i = 0; i < datas.size(); i++) {
            // Only the flags change here; notifyDataSetChanged then rebinds every row so the views
            // match.
            datas.get(i).setSelete(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecordsBean userprofileTagMetadataBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_tag);
        // Selection state mirrors isSelete on every bind, including recycled views.
        textView.setSelected(userprofileTagMetadataBean.isSelete());
        baseViewHolder.setText(R.id.tv_tag, userprofileTagMetadataBean.getTagValueName());
    }
}
