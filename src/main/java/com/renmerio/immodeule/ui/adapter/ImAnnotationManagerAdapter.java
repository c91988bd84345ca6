/*
 * Shows each user tag as one row whose text is the tag's content, using the list given at
 * construction as the adapter's data.
 */
package com.renmerio.immodeule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.immodeule.R;

import java.util.List;

public class ImAnnotationManagerAdapter extends BaseQuickAdapter<UserTagBean, BaseViewHolder> {

    public ImAnnotationManagerAdapter(List<UserTagBean> data) {
        super(R.layout.item_annotationmanager_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTagBean item) {
        helper.setText(R.id.rv_annotation_name,item.getContent());
    }

}
