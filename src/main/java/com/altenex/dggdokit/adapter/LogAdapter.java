/*
 * Shows captured network calls as a RecyclerView list, one row per ResponseBean, with each row's
 * full logged text hidden until the row is tapped. The adapter keeps its own list, filled by the
 * constructor; getdata hands out that same list, and clear empties it and redraws. A status of
 * "200" is drawn in grey and any other status in red, including the "--" written for failed calls.
 */
package com.altenex.dggdokit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altenex.dggdokit.R;
import com.altenex.dggdokit.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.MyViewHolder> {


	/**
	 * The constructor copies the caller's entries into this list, so later changes to the caller's
	 * own list do not reach the rows.
	 */
	private List<ResponseBean> responseBeans = new ArrayList<>();
	private Context                          mContext;
	private LayoutInflater                   inflater;

	public LogAdapter(Context context, List<ResponseBean> responseBeans) {

		this.mContext = context;
		this.responseBeans.addAll(  responseBeans);

		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an entry's id changes when entries before it are removed.
		return position;
	}

	@Override
	public int getItemCount() {
		return responseBeans.size();
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {

		final ResponseBean bean = responseBeans.get(position);
		// A null entry returns early, so the recycled row keeps whatever it was last bound to.
		if (bean == null) return;

		holder.tvurl.setText(bean.getUrl());
		holder.tvmethod.setText(bean.getMethod());
		holder.tvstatus.setText(bean.getCode()+"");
		holder.tvtime.setText(bean.getTakeMins());

		if (bean.getCode().equals("200")) {
			holder.tvurl.setTextColor(mContext.getResources().getColor(R.color.grey_666666));
		} else {
			holder.tvurl.setTextColor(mContext.getResources().getColor(R.color.red));
		}

		// Rows are recycled, so the panel and text left by a previous item are reset here. The
		// content is filled on first expand, and the click listener is replaced so that it
		// captures this position's bean.
		holder.lincontent.setVisibility(View.GONE);
		holder.tvcontent.setText("");

		holder.root.setOnClickListener(view -> {
			if (holder.lincontent.getVisibility() == View.VISIBLE) {
				holder.lincontent.setVisibility(View.GONE);
			} else {
				holder.lincontent.setVisibility(View.VISIBLE);
				// Text is set only while empty, so reopening a row that is still bound reuses the
				// text already set.
				if (TextUtils.isEmpty(holder.tvcontent.getText().toString())) {
					holder.tvcontent.setText(bean.getContent());
				}
			}
		});
	}


	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = inflater.inflate(R.layout.item_log_bottom_dialog, parent, false);
		MyViewHolder viewHolder = new MyViewHolder(view);
		return viewHolder;
	}



	public class MyViewHolder extends RecyclerView.ViewHolder  {

		private ViewGroup root;
		private ViewGroup lincontent;
		private TextView tvcontent;
		private TextView tvurl;
		private TextView tvmethod;
		private TextView tvstatus;
		private TextView tvtime;

		public MyViewHolder(View itemView) {
			super(itemView);

			root = itemView.findViewById(R.id.root);
			lincontent = itemView.findViewById(R.id.lin_content);
			tvcontent = itemView.findViewById(R.id.tv_content);
			tvurl = itemView.findViewById(R.id.tv_url);
			tvmethod = itemView.findViewById(R.id.tv_method);
			tvstatus = itemView.findViewById(R.id.tv_status);
			tvtime = itemView.findViewById(R.id.tv_time);

		}


		/**
		 * 判断点击位置是否落在 tvcontent 控件内
		 * @param x 点击事件落点的 x 坐标
		 * @param y 点击事件落点的 y 坐标
		 * @return 布尔值，true 就说明用户点击的位置落在 tvcontent 控件内
		 */
		public boolean isTouchNsv(float x, float y) {
			int[] location = new int[2];
			tvcontent.getLocationOnScreen(location);//获取 tvcontent 相对于屏幕的位置

			int viewX = location[0];
			int viewY = location[1];
			//tvcontent 测量后的宽高
			int width = tvcontent.getMeasuredWidth();
			int height = tvcontent.getMeasuredHeight();

			if (x >= viewX && x <= (viewX + width)) {
				return y >= viewY && y <= (viewY + height);
			}
			return false;
		}

	}


	public interface ItemClickListener {

		void onDataSetChanged();
	}



	public void clearLog() {

		clear();
	}

	/**
	 * Returns the live list, not a copy; changes made through it appear only after a notify call.
	 */
	public List<ResponseBean> getdata(){
		return responseBeans;
	}

    public void clear() {
		// 清空数据，并刷新界面
		if (responseBeans != null) {
			responseBeans.clear();
		}else {
			responseBeans = new ArrayList();
		}
		notifyDataSetChanged();
	}

}
