/*
 * Shows search results as one-line city rows and reports a tapped row's position and CityBean to
 * OnItemCityListClickListener. setList replaces the list and redraws it, and a null list shows no
 * rows. Each click passes through the QAPM and applog Tracker instrumentation hooks around the
 * listener call.
 */
package com.renmerio.module_cityopt.citypicker.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.BaseViewHolder> {

    private Context mContext;

    private List<CityBean> mData;

    private OnItemCityListClickListener mOnItemClickListener;

    public interface OnItemCityListClickListener {
        void onItemCityListClick(int position,CityBean cityBean);
    }

    /**
     * data may be null; getItemCount then reports no rows until setList supplies a list.
     */
    public CitySearchAdapter(Context context, List<CityBean> data) {
        this.mData = data;
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_city_serach_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            // The row's city is read at the holder's adapter position, while the click below
            // reports the position parameter given to this bind.
            int locOfPos = holder.getAdapterPosition();
            CityBean city= mData.get(locOfPos);
            // A null entry returns before any text or listener is set.
            if (city==null){
                return;
            }
            ((DefaultViewHolder) holder).name.setText(city.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the handler, so the listener runs between
                    // them.
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemCityListClick(position,city);
                    }
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });

        }
    }

    public void setList(List<CityBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Logs every position at error level and keeps the single default view type.
        Log.e("getItemViewType = ", " type = " + position);
        return super.getItemViewType(position);
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView name;
        ImageView ivimage;

        DefaultViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.cp_list_item_name);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View view) {
            super(view);
        }
    }

    public void setOnItemCityListClickListener(OnItemCityListClickListener listener) {
        mOnItemClickListener = listener;
    }


}
