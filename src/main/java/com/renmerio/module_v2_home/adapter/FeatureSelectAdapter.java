/*
 * Chip list adapter that lets the user pick one item in radio mode or several otherwise, keeping
 * the picks in selectBeans, which is matched with contains and therefore equals. A tap on an
 * unselected item first reports it to SelectConsumer and then adds it, clearing earlier picks in
 * radio mode. A tap on a selected item removes it only in multi mode. After every tap the whole
 * selection goes to arraySelectConsumer and all rows are redrawn.
 */
package com.renmerio.module_v2_home.adapter;

import androidx.core.util.Consumer;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.base.adapter.ChipsQuickAdapter;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.empty.local.FeatureArrayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 可单选或多选的选项适配器
 */
public class FeatureSelectAdapter extends ChipsQuickAdapter<FeatureArrayBean, BaseViewHolder> {
    Consumer<FeatureArrayBean> SelectConsumer;
    Consumer<List<FeatureArrayBean>> arraySelectConsumer;
    /**
     * Defaults to multi-select until setRadio(true) is called.
     */
    boolean radio = false;
    List<FeatureArrayBean> selectBeans = new ArrayList<>();//已选择的项

    public FeatureSelectAdapter() {
        super(R.layout.item_feature_child_select_tv_style);
    }

    /**
     * Returns the live list, so changes made by the caller show up in the next bind.
     */
    public List<FeatureArrayBean> getSelectBeans() {
        return selectBeans;
    }

    public void setArraySelectConsumer(Consumer<List<FeatureArrayBean>> arraySelectConsumer) {
        this.arraySelectConsumer = arraySelectConsumer;
    }

    public void setSelectConsumer(Consumer<FeatureArrayBean> selectConsumer) {
        SelectConsumer = selectConsumer;
    }

    public void setRadio(boolean radio) {
        this.radio = radio;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeatureArrayBean featureArrayBean) {
        baseViewHolder.setText(R.id.tvItemName, featureArrayBean.getName());
        baseViewHolder.getView(R.id.tvItemName).setSelected(selectBeans.contains(featureArrayBean));//已选择就给颜色吧
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (selectBeans.contains(featureArrayBean)) {
                // In radio mode a selected item cannot be cleared by tapping it again, so exactly
                // one item stays selected.
                if (!radio) {
                    selectBeans.remove(featureArrayBean);
                }
            } else {
                if (radio) {
                    selectBeans.clear();
                }
                if(SelectConsumer!=null){
                    // Called before the item is added, so during the callback the list does not
                    // yet hold it, and in radio mode it is empty.
                    SelectConsumer.accept(featureArrayBean);
                }
                selectBeans.add(featureArrayBean);
            }
            if(arraySelectConsumer!=null){
                // Passes the same live list, and is called even on a radio re-tap that changed
                // nothing.
                arraySelectConsumer.accept(selectBeans);
            }
            // A full refresh is needed because in radio mode the previously selected row must also
            // lose its highlight.
            notifyDataSetChanged();
        });
    }
}
