/*
 * Feeds one page of a function grid to an AbsListView-style BaseAdapter. The constructor copies
 * only that page's slice of the full list, and getView binds each bean's icon string and title
 * into a recycled row. Clicks are forwarded to whatever OnFunctionClickListener is set at the
 * moment of the click.
 */
package com.altenex.chipsimsdk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.keybord.function.FactoryFunctionBean;
import com.altenex.chipsimsdk.widgets.keybord.function.FunctionManger;
import com.altenex.chipsimsdk.widgets.keybord.function.OnFunctionClickListener;

import java.util.ArrayList;
import java.util.List;

public class GridFunctionAdapter<T extends FactoryFunctionBean> extends BaseAdapter {
    private OnFunctionClickListener listener;
    private List<T> dataList = new ArrayList();

    public GridFunctionAdapter(List<T> datas, int page) {
        // The slice runs from item_grid_num*page up to, but not including, item_grid_num*(page+1),
        // stopping early at the list's end. For example, with 8 per page and 20 items, page 2
        // copies indices 16 to 19, and page 3 copies nothing.
        for (int i = FunctionManger.item_grid_num * page; i < FunctionManger.item_grid_num + (page * FunctionManger.item_grid_num) && i < datas.size(); i++) {
            this.dataList.add(datas.get(i));
        }
    }

    public int getCount() {
        return this.dataList.size();
    }

    public Object getItem(int position) {
        return this.dataList.get(position);
    }

    public long getItemId(int position) {
        // Item ids are just positions within this page.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;

        // The ViewHolder is stored as the view's tag, so recycled views skip inflation and
        // findViewById.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_funcation, parent, false);
            mHolder.fv_icon = (TextView) convertView.findViewById(R.id.fv_icon);
            mHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            mHolder.view = convertView.findViewById(R.id.rl_con);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        T bean = this.dataList.get(position);
        if (bean != null) {
            // A zero drawableStr means there is no string resource, and the icon text is then left
            // untouched.
            if (bean.drawableStr() != 0) {
                mHolder.fv_icon.setText(convertView.getContext().getString(bean.drawableStr()));
            }
            if (!(bean.title() == null || TextUtils.isEmpty(bean.title()))) {
                mHolder.tv_title.setText(bean.title());
            }
            // The click listener is reattached on every bind, so a recycled row always reports its
            // current bean.
            mHolder.view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The listener is read at click time, so setOnFunctionClickListener also takes
                    // effect for rows that are already built.
                    if (GridFunctionAdapter.this.listener != null) {
                        GridFunctionAdapter.this.listener.onClick(bean);
                    }
                }
            });
        }
        return convertView;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    private class ViewHolder {
        private TextView fv_icon;
        private TextView tv_title;
        private View view;

        private ViewHolder() {
        }
    }
}
