/*
 * Binds the left category tabs, with one tab highlighted. selectPosition marks the current tab,
 * convert styles the row that matches it, and setSelectPosition redraws both the old and the new
 * tab.
 */
package com.dalmevia.flutter.reform.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.CategoryBean;
import com.dalmevia.flutter.reform.R;

import java.util.ArrayList;
import java.util.List;

public class ClassifyLeftAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before any selection.
     */
    int selectPosition = 0;

    public ClassifyLeftAdapter() {
        super(R.layout.item_classify_left);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // Compares adapter positions, so this assumes the adapter has no header that would shift
        // them.
        if (holder.getAdapterPosition() == selectPosition) {
            holder.setBackgroundResource(R.id.relative_body, R.color.white);
            holder.setVisible(R.id.image_classify_tab, true);
            holder.setTextColorRes(R.id.tv_content, R.color.color_222);
            tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // The selected tab is bold at 14sp. Other tabs are normal at 13sp on a grey
            // background, and the tab marker is hidden.
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            holder.setVisible(R.id.image_classify_tab, false);
            holder.setBackgroundResource(R.id.relative_body, R.color.color_f8);
            holder.setTextColorRes(R.id.tv_content, R.color.color_555);

            tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        tv_content.setText(item.getName());
    }

    /**
     * The old and new rows are both notified so that the previous tab loses its highlight. If the
     * same index is passed again, that row is simply redrawn twice.
     */
    public void setSelectPosition(int selectPosition) {
        int lastPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(lastPosition);
        notifyItemChanged(this.selectPosition);

    }

    /**
     * Fills the tabs with ten sample categories to preview the page, one per row of the right-hand
     * list; setNewInstance replaces any current data.
     */
    public void setDebug() {
        List<CategoryBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CategoryBean bean = new CategoryBean();
            // Produces the names 分类0 to 分类9.
            bean.setName("分类" + i);
            list.add(bean);
        }
        setNewInstance(list);
    }
}
