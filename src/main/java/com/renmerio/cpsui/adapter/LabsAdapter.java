/*
 * List adapter that shows each string in its data as one label: every row inflates cp_item_labs
 * and writes the string into its tv_lab text view.
 */
package com.renmerio.cpsui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;

import java.util.List;

/**
 * 表单行的标签列表，每个字符串一个标签
 */
public class LabsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LabsAdapter(List<String> data) {
        super(R.layout.cp_item_labs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String lab) {
        helper.setText(R.id.tv_lab, lab);
    }
}
