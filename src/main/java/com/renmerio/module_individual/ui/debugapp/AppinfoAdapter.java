/*
 * Turns a list of strings into rows, each row holding one TextView inflated from
 * item_mpaas_app_info. The adapter keeps a private list filled by copying, so the shown contents
 * change only through updateData, which also redraws every row.
 */
package com.renmerio.module_individual.ui.debugapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.R;
import com.altenex.dggdokit.utils.FormatJsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AppinfoAdapter extends RecyclerView.Adapter<AppinfoAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    /**
     * Own copy of the items. It is never replaced, only cleared and refilled.
     */
    private List<String> mpaasAppinfoBeans = new ArrayList<>();

    public AppinfoAdapter(Context context, List<String> mpaas) {
        this.mpaasAppinfoBeans.addAll(mpaas);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mpaasAppinfoBeans.size();
    }

    /**
     * Replaces the contents wholesale. notifyDataSetChanged redraws all rows because no per-item
     * change is computed.
     */
    public void updateData(List<String> mpaasAppinfoBeans) {
        this.mpaasAppinfoBeans.clear();
        this.mpaasAppinfoBeans.addAll(mpaasAppinfoBeans);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AppinfoAdapter.MyViewHolder holder, int position) {
        String info = mpaasAppinfoBeans.get(position);
        // A null entry is skipped, leaving that row's text as it already was.
        if (info != null) {
            holder.tvAppinfo.setText(FormatJsonUtil.format(info));
        }
    }

    @Override
    public AppinfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mpaas_app_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it moves with the item's position.
        return position;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAppinfo;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvAppinfo = itemView.findViewById(R.id.tv_appinfo);
        }
    }


}
