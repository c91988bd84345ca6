/*
 * Shows a list of ShareBean items as rows from file_share_item, each with an optional icon and a
 * title, and passes taps on a row's rl_btn to one OnItemClickListener. The listener field is read
 * at tap time, so it can be set before or after rows are bound.
 */
package com.renmerio.preview.adapter;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.preview.R;
import com.renmerio.preview.bean.ShareBean;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class ShareIconAdapter extends BaseQuickAdapter<ShareBean,BaseViewHolder> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    public ShareIconAdapter(List<ShareBean> list) {
        super(R.layout.file_share_item, list);
    }


    @Override
    protected void convert(BaseViewHolder holder, ShareBean shareBean) {

        // Zero is never a valid resource id, so an item with icon 0 skips setImageResource.
        if (shareBean.getIcon() != 0){
            holder.setImageResource(R.id.iv_icon,shareBean.getIcon());
        }

        holder.setText(R.id.tv_name,shareBean.getTitle());
        // A new click listener is attached on every bind and captures this row's shareBean, so a
        // recycled row reports the item it now shows.
        holder.getView(R.id.rl_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // With no listener set, the tap still passes through the tracking calls around it
                // but reaches nothing else.
                if(onItemClickListener != null) {
                    onItemClickListener.onClick(v,shareBean);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

    }



}
