/*
 * Fills the history grid inside CityListLetterAdapter's header with one name cell per CityBean,
 * and forwards a tap on a name to the ChooseListener passed in through setInnerListener. Its
 * layout and view ids come from the cpsui module's R class, not this module's.
 */
package com.renmerio.module_cityopt.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.R;
import com.renmerio.lib_common.bean.CityBean;

import java.util.List;

public class GridListHistoryAdapter extends RecyclerView.Adapter<GridListHistoryAdapter.GridViewHolder> {

    private Context mContext;
    private List<CityBean> mData;
    private ChooseListener mInnerListener;


    public GridListHistoryAdapter(Context mContext,List<CityBean> mData) {
        this.mContext=mContext;
        this.mData=mData;
    }

    @NonNull
    @Override
    public GridListHistoryAdapter.GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridListHistoryAdapter.GridViewHolder holder, int position) {
        // Position and bean are captured at bind time, and the click reports those captured
        // values.
        int locOfPos = holder.getAdapterPosition();
        CityBean bean=mData.get(locOfPos);
        holder.name.setText(bean.getName());
        // The listener is attached only to the name view, so taps elsewhere in the cell do nothing
        // here. It checks mInnerListener at click time.
        holder.name.setOnClickListener(view -> {
            if (mInnerListener != null) {
                mInnerListener.setCity(locOfPos,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means an empty grid.
        return mData == null ? 0 : mData.size();
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_gird_item_name);
        }
    }

    public void setInnerListener(ChooseListener mInnerListener) {
        this.mInnerListener = mInnerListener;
    }

}
