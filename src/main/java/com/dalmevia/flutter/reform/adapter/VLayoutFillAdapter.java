/*
 * Supplies a single filler row for the section after the body rows, stretched once the last body
 * row's height is known. setBodyItemHeight computes the filler height from the screen size and
 * requests a rebind, and onBindViewHolder applies that height to the row's TextView.
 */
package com.dalmevia.flutter.reform.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.renmerio.lib_common.utils.DensityUtils;
import com.dalmevia.flutter.reform.R;

public class VLayoutFillAdapter extends DelegateAdapter.Adapter<VLayoutFillAdapter.FillHolder> {

    Context context;
    int bodyItemHeight = 0;
    /**
     * Stays zero until setBodyItemHeight runs, and onBindViewHolder treats zero as "keep the
     * layout's own height".
     */
    int fillBodyHeight = 0;

    public VLayoutFillAdapter(Context context) {
        this.context = context;
    }

    public void setBodyItemHeight(int height){
        bodyItemHeight = height;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int windowHeight = dm.heightPixels;


        int titleFillHeight = DensityUtils.dip2px(context, 64.0F);

        // The filler and the last body row together span the window less a 64dp title. For
        // example, if 64dp converts to 192px, a 2000px window with a 600px last row leaves a
        // 1208px filler.
        fillBodyHeight = windowHeight-titleFillHeight-height;
        // Rebinds the filler row so the new height takes effect.
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public FillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FillHolder(LayoutInflater.from(context).inflate(R.layout.item_footer_v_layout_fill,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FillHolder holder, int position) {
        if(fillBodyHeight!=0){
            holder.tv_fill.setHeight(fillBodyHeight);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class FillHolder extends RecyclerView.ViewHolder {
        TextView tv_fill;
        public FillHolder(@NonNull View itemView) {
            super(itemView);
            tv_fill = itemView.findViewById(R.id.tv_fill);
        }
    }
}
