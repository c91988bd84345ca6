/*
 * Feeds one page of a grid of function buttons. The constructor copies out the slice of the full
 * list that belongs to page index. getView then inflates or reuses a cell, fills in the icon-font
 * string and title, and sends taps to the function listener. The listener is read when a tap
 * happens, so it can be set after the grid is shown.
 */
package com.renmerio.imuikit.widget.keybord.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;
import com.renmerio.imuikit.widget.keybord.function.FactoryFunctionBean;
import com.renmerio.imuikit.widget.keybord.function.FunctionManger;
import com.renmerio.imuikit.widget.keybord.function.OnFunctionClickListener;

import java.util.ArrayList;
import java.util.List;

public class GridFunctionAdapter<T extends FactoryFunctionBean> extends BaseAdapter {

    /**
     * Holds a private copy of the page's slice, so items added to or removed from the source list
     * later do not show here.
     */
    private List<T> dataList = new ArrayList();
    private OnFunctionClickListener listener;

    /**
     * The page covers items index*item_grid_num up to, but not including, the next page's start.
     * If item_grid_num were 8, page 2 would take indices 16 to 23, so a list of 20 would give 4
     * cells. An index past the end gives an empty page.
     */
    public GridFunctionAdapter(List<T> list, int index) {
        int startIndex = index * FunctionManger.item_grid_num;
        int endIndex = startIndex + FunctionManger.item_grid_num;

        for (int i = startIndex; i < list.size() && i < endIndex; i++) {
            dataList.add(list.get(i));
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new cell is inflated and its child views are looked up once and stored in its tag. A
        // recycled cell reuses them from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_grid_funcation, parent, false);
            viewHolder.fv_icon = convertView.findViewById(R.id.fv_icon);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.view = convertView.findViewById(R.id.rl_con);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        T bean = dataList.get(position);
        if (bean != null) {
            // A resource id of 0 means there is no icon string, so the icon text is not set.
            if (bean.drawableStr() != 0) {
                viewHolder.fv_icon.setText(convertView.getContext().getString(bean.drawableStr()));
            }
            if (bean.title() != null && !TextUtils.isEmpty(bean.title())) {
                viewHolder.tv_title.setText(bean.title());
            }

            viewHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The cast means each item must really be a DefaultFunctionIcon. Any other
                        // FactoryFunctionBean throws ClassCastException when its cell is tapped.
                        listener.onClick((DefaultFunctionIcon) bean);
                    }
                }
            });
        }
        return convertView;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    private static class ViewHolder {
        private TextView fv_icon;
        private TextView tv_title;
        private View view;
    }
}
