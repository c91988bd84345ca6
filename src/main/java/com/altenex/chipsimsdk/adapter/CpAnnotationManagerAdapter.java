/*
 * Lists UserTagBean entries in item_annotationmanager_layout rows, writing only each tag's content
 * into the rv_annotation_name view. No click or selection handling is defined here.
 */
package com.altenex.chipsimsdk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.altenex.chipsimsdk.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CpAnnotationManagerAdapter extends BaseQuickAdapter<UserTagBean, BaseViewHolder> {
    
    
    public CpAnnotationManagerAdapter(List<UserTagBean> data) {
        super(R.layout.item_annotationmanager_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, UserTagBean userTagBean) {
        baseViewHolder.setText(R.id.rv_annotation_name,userTagBean.getContent());
    }
}
