/*
 * Shows saved phrases in item_useful_expression rows, each with delete, edit and pin buttons. A
 * cmOrder of 0 marks an unpinned item: the fv_icon view is hidden and the first tv_top label is
 * shown. Any other value shows the icon and the second label. Every button passes the clicked view
 * and the item's position to the adapter's item-child click listener, so that listener must be set
 * before a click and tells the buttons apart by the view it receives.
 */
package com.altenex.chipsimsdk.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.bean.CommonMsgBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CpUsefulExpressionsAdapter extends BaseQuickAdapter<CommonMsgBean, BaseViewHolder> {

    public CpUsefulExpressionsAdapter(List<CommonMsgBean> data) {
        super(R.layout.item_useful_expression, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommonMsgBean commonMsgBean) {

        TextView tv_delete = baseViewHolder.getView(R.id.tv_delete);
        baseViewHolder.setText(R.id.tv_content, commonMsgBean.getContent());
        baseViewHolder.setVisible(R.id.fv_icon, !(commonMsgBean.getCmOrder() == 0));
        baseViewHolder.setText(R.id.tv_top, commonMsgBean.getCmOrder() == 0 ? "置顶" : "取消置顶");
        TextView tv_edit = baseViewHolder.getView(R.id.tv_edit);
        TextView tv_top = baseViewHolder.getView(R.id.tv_top);

        // Listeners are reassigned on every bind, so a reused row always reports its current item.
        // Each handler drops clicks that NoDoubleClickUtils.isDoubleClick() flags.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // getItemPosition is looked up at click time rather than at bind time, so the
                // reported index reflects any insertions or removals since the bind.
                getOnItemChildClickListener().onItemChildClick(CpUsefulExpressionsAdapter.this, view, getItemPosition(commonMsgBean));
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                getOnItemChildClickListener().onItemChildClick(CpUsefulExpressionsAdapter.this, view, getItemPosition(commonMsgBean));

            }
        });
        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                getOnItemChildClickListener().onItemChildClick(CpUsefulExpressionsAdapter.this, view, getItemPosition(commonMsgBean));

            }
        });
    }
}
