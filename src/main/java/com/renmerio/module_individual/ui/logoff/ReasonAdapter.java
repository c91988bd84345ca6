/*
 * A RecyclerView adapter listing closure reasons as text with a checkbox, where at most one item
 * is selected. The selection is held as the item's string. Setting it rebinds every row, so the
 * checkbox whose text equals the selection is checked and all others are cleared. Clicks report
 * the item and its current position to the listener. The listener decides what becomes selected.
 */
package com.renmerio.module_individual.ui.logoff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.adapter.OnItemClickListener;
import com.renmerio.module_individual.databinding.ItemLogOffReasonBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonItemViewHolder> {
    private final List<String> data;
    private LayoutInflater inflate;
    private OnItemClickListener<String> onItemClickListener;
    /**
     * The selected reason text, or null when none is selected. Items are matched by equals.
     */
    private String select;

    ReasonAdapter(List<String> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<String> getData() {
        return data;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
        // Rebinds every row so the previous checkbox clears and the new one checks.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The inflater is set here, before any view holder is created.
        inflate = LayoutInflater.from(recyclerView.getContext());
    }

    @NonNull
    @Override
    public ReasonItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReasonItemViewHolder holder = new ReasonItemViewHolder(ItemLogOffReasonBinding.inflate(inflate, parent, false));
        // The listener is attached once per holder when it is created. It therefore reads the
        // position at click time rather than capturing the bind position.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (onItemClickListener == null) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // NO_POSITION means the holder is being removed or the layout is pending. The
                // click is ignored then, with the monitoring exit still called.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                String item = data.get(index);
                onItemClickListener.onItemClick(v, item, index);
                QAPMActionInstrumentation.onClickEventExit();
            }

        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonItemViewHolder holder, int position) {
        String item = data.get(position);
        holder.binding.tvName.setText(item);
        // A null selection checks nothing. Duplicate strings in the list would check every
        // matching row.
        holder.binding.checkbox.setChecked(item.equals(select));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ReasonItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemLogOffReasonBinding binding;

        public ReasonItemViewHolder(@NonNull ItemLogOffReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
