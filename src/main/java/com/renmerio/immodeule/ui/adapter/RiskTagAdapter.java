/*
 * Shows risk tag records as text chips whose selected state follows each record's isSelete flag.
 * The constructor clears every flag, so the list starts with nothing selected.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.bean.RecordsBean;

import java.util.ArrayList;
import java.util.List;

public class RiskTagAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor, so that initSelect can reset it.
     */
    private List<RecordsBean> datas = new ArrayList<>();

    public RiskTagAdapter(List<RecordsBean> data) {
        super(R.layout.im_item_tag_layout, data);
        datas = data;
        initSelect();
    }


    /**
     * Clears the flag on each record of that list and redraws all rows. Calling it later drops any
     * selection.
     */
    public void initSelect() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelete(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        TextView tvTag = helper.getView(R.id.tv_tag);
        tvTag.setSelected(item.isSelete());
        helper.setText(R.id.tv_tag, item.getTagValueName());
    }
}
