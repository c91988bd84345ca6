/*
 * Renders one face's tags as selectable text chips in a RecyclerView and forwards taps to a
 * callback by position. The adapter only draws the selected flag held in each tag bean. The
 * callback's owner flips that flag and calls notifyItemChanged, and setData clears every flag when
 * a new list arrives.
 */
package com.renmerio.module_individual.ui.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.PjDialogDataBean;

import java.util.ArrayList;
import java.util.List;

public class PjItemAdapter extends RecyclerView.Adapter<PjItemAdapter.PjItemAdapterHolder> {

    /**
     * Never null, because setData replaces null with an empty list; a non-null list is the
     * caller's own object, so its beans are shared with the view model's data.
     */
    public List<PjDialogDataBean.PjDialogDataTagBean > data = new ArrayList<>();
    OnItemClick onClickListener;

    public interface OnItemClick {
        void onClick(int pos);
    }

    public PjItemAdapter(OnItemClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clears each tag's selection before showing the list and changes the passed beans, so a face
     * that is shown again starts with all its tags unselected.
     */
    public void setData(List<PjDialogDataBean.PjDialogDataTagBean> data) {
        if (data != null && data.size() > 0) {
            for (PjDialogDataBean.PjDialogDataTagBean bean : data) {
                bean.setSelect(false);
            }
        }
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PjItemAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a plain TextView built in code, with 13 dp vertical padding and text size,
        // one line ellipsized at the end and 4 dp margins, and it starts in the unselected style.
        TextView view = new TextView(parent.getContext());
        int pdH = DensityUtils.dip2px(parent.getContext(),13);
        view.setPadding(0, pdH,0, pdH);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        showStyle(view, false);
        view.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dip2px(parent.getContext(),4);
        lp.setMargins(margin, margin, margin, margin);
        lp.gravity = Gravity.CENTER;
        view.setLayoutParams(lp);
        return new PjItemAdapterHolder(view, onClickListener);
    }

    public List<PjDialogDataBean.PjDialogDataTagBean> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull PjItemAdapterHolder holder, int position) {
        PjDialogDataBean.PjDialogDataTagBean bean = data.get(position);
        // The style is applied again on every bind, so a recycled view never keeps another tag's
        // selected colours.
        showStyle(holder.textView, bean.isSelect());
        holder.textView.setText(bean.getName());
    }

    /**
     * Selected tags get blue text and the highlighted background, and unselected ones get dark
     * text and the plain background.
     */
    private void showStyle(TextView textView, boolean selected) {
        String colorStr = selected ? "#4974F5" : "#222222";
        textView.setTextColor(Color.parseColor(colorStr));
        textView.setBackgroundResource(selected ? R.drawable.shape_354974f5_4r : R.drawable.shape_f5_4r);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class PjItemAdapterHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public PjItemAdapterHolder(TextView itemView, OnItemClick onClickListener) {
            super(itemView);
            this.textView = itemView;
            // Rapid repeat taps are filtered, and the position is read at tap time so it matches
            // the row's current place in the adapter.
            this.textView.setOnClickListener(new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
