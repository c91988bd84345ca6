/*
 * Binds PoiItemBean entries to address rows and keeps single selection when the user taps a row.
 * Each row shows the check icon from the item's select flag and fills the title and snippet from
 * its PoiItem. A tap on an unselected row clears the flag on every item and sets it on the tapped
 * position. It then calls the optional SelectMapCallBack and redraws the whole list. getSelectItem
 * reads the same flags back.
 */
package com.renmerio.cpsmap.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsmap.R;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<PoiItemBean, BaseViewHolder> {

    private SelectMapCallBack callBack;

    public SearchAdapter(@Nullable List<PoiItemBean> data) {
        super(R.layout.map_item_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PoiItemBean poiItem) {
        // 选中状态
        ImageView ivSelect = baseViewHolder.getView(R.id.iv_select);
        if (poiItem.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whether or not they are selected.
            ivSelect.setVisibility(View.INVISIBLE);
        }

        // Text views are filled only when a PoiItem is present.
        if (poiItem.getPoiItem() != null) {
            baseViewHolder.setText(R.id.tv_address_name, poiItem.getPoiItem().getTitle());
            baseViewHolder.setText(R.id.tv_address, poiItem.getPoiItem().getSnippet());
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Tapping the already selected row does nothing and fires no callback.
                if (!poiItem.isSelect()){
                    // 修改选中状态
                    changeSelect(baseViewHolder.getLayoutPosition());

                    if (callBack!=null){
                        callBack.onSelect(poiItem);
                    }

                    // A full refresh is needed because the previously selected row, at any
                    // position, must redraw to hide its icon.
                    notifyDataSetChanged();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

    }

    public void setCallBack(SelectMapCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Scans the whole list and returns the last item whose flag is set, or null when the list is
     * empty or nothing is selected.
     */
    public PoiItemBean getSelectItem(){
        PoiItemBean poiItemBean = null;
        for (PoiItemBean poiItemBean1 : getData()) {
            if (poiItemBean1.isSelect()){
                poiItemBean = poiItemBean1;
            }
        }

        return poiItemBean;
    }

    /**
     * Clears every item and then sets only the matching index. For position 2 in a four-item list,
     * only item 2 ends selected. A position outside the list, such as -1, leaves every item
     * unselected.
     */
    private void changeSelect(int layoutPosition) {
        List<PoiItemBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            PoiItemBean poiItemBean = data.get(i);
            poiItemBean.setSelect(false);

            if (i==layoutPosition){
                poiItemBean.setSelect(true);
            }
        }
    }

    public interface SelectMapCallBack{
        void onSelect(PoiItemBean item);
    }
}
