package net.altenex.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a dialog: each row is inflated from {@link #getLayoutID(int)}, filled by
 * {@link #onBindView} and reports its taps to {@link #onItemClick}.
 */
public abstract class DggDialogAdapter extends RecyclerView.Adapter<ViewHolder> {

    public abstract void onBindView(ViewHolder holder, int position);

    public abstract int getLayoutID(int position);

    public void onItemClick(View v, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutID(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        onBindView(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, holder.getAdapterPosition());
            }
        });
    }
}
