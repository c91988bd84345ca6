/*
 * Plain RecyclerView adapter that shows each DataDictionaryChildBean name on a card with a leading
 * "+ " and reports taps with the item and its position. It keeps a reference to the list passed
 * in, so after changing that list the caller must notify the adapter.
 */
package com.renmerio.lib_common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;

import java.util.List;

public class RequireCardAdapter
        extends RecyclerView.Adapter<RequireCardAdapter.RequireCardViewHolder> {

    private List<DataDictionaryChildBean> data;
    private LayoutInflater inflater;
    private OnItemClick1Listener onItemClick1Listener;

    public RequireCardAdapter(List<DataDictionaryChildBean> data) {
        this.data = data;
    }

    public void setOnItemClick1Listener(OnItemClick1Listener onItemClick1Listener) {
        this.onItemClick1Listener = onItemClick1Listener;
    }

    @Override
    public void onViewRecycled(@NonNull RequireCardViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The inflater is created here, and RecyclerView attaches an adapter before asking it for
        // holders, so onCreateViewHolder finds it set.
        inflater = LayoutInflater.from(recyclerView.getContext());

    }

    @NonNull
    @Override
    public RequireCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RequireCardViewHolder viewHolder = new RequireCardViewHolder(parent, inflater);
        viewHolder.root.setOnClickListener(v -> {
            if (onItemClick1Listener != null) {
                // The position is read at click time rather than at creation, because the holder
                // is reused for other rows. NO_POSITION appears when the item has been removed or
                // a layout is pending, and such clicks are dropped.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClick1Listener.onItemClick1(data.get(position), position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RequireCardViewHolder holder, int position) {
        DataDictionaryChildBean issuePlanServiceBean = data.get(position);
        // A null entry leaves the card's text as it was.
        if (issuePlanServiceBean != null) {
            String name = issuePlanServiceBean.getName();
            // For example, the name "Tax" shows "+ Tax", and a null name shows "+ null".
            holder.tv_RequireCard.setText("+ " + name);
        }
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    static class RequireCardViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_RequireCard;
        final ViewGroup root;

        public RequireCardViewHolder(ViewGroup parent, LayoutInflater inflater) {
            super(inflater.inflate(R.layout.adapter_requirecard, parent, false));
            tv_RequireCard = itemView.findViewById(R.id.tvservice);
            root = itemView.findViewById(R.id.root);

        }
    }

    public interface OnItemClick1Listener {
        void onItemClick1(DataDictionaryChildBean bean, int position);
    }
}
