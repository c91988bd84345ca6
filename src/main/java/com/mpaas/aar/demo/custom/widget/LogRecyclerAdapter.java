/*
 * Binds each LogModel to a row that shows its name and log text, and tapping the name toggles the
 * log text and its divider line between visible and gone.
 */
package com.mpaas.aar.demo.custom.widget;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mpaas.aar.demo.custom.R;

/**
 * <p>描述：Dialog 列表类
 */
public class LogRecyclerAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
	public LogRecyclerAdapter() {
		super(R.layout.log_item_view_layout);
	}

	@Override
	protected void convert(BaseViewHolder holder, LogModel item) {
		holder.setText(R.id.tv_log, item.log);
		holder.setText(R.id.tv_name, item.name);
		// Rows are recycled, so every bind resets both views to visible; otherwise a row collapsed
		// earlier would stay collapsed for a new item.
		holder.itemView.findViewById(R.id.tv_log).setVisibility(View.VISIBLE);
		holder.itemView.findViewById(R.id.tv_line).setVisibility(View.VISIBLE);

		// 点击名称展开或收起日志内容
		holder.itemView.findViewById(R.id.tv_name).setOnClickListener(view -> {
			// The toggle reads the current visibility rather than stored state, so the collapsed
			// state lives only in the views.
			if(holder.itemView.findViewById(R.id.tv_log).getVisibility() == View.VISIBLE) {
				holder.itemView.findViewById(R.id.tv_log).setVisibility(View.GONE);
				holder.itemView.findViewById(R.id.tv_line).setVisibility(View.GONE);
			} else {
				holder.itemView.findViewById(R.id.tv_log).setVisibility(View.VISIBLE);
				holder.itemView.findViewById(R.id.tv_line).setVisibility(View.VISIBLE);
			}
		});

		holder.setTextColor(R.id.tv_log, Color.parseColor("#222222"));
	}


}
