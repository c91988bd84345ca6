/*
 * Supplies the body section of a vlayout list: ten rows, each showing an indexed title and a flow
 * of tag chips built from showFlows. Tapping any chip routes to the classify details screen. When
 * the last row is bound, a one-shot layout listener measures its height and posts it to
 * endItemSize, which a caller can observe to size a section placed after this one.
 */
package com.dalmevia.flutter.reform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dalmevia.flutter.reform.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VLayoutClassifyItemAdapter extends DelegateAdapter.Adapter<VLayoutClassifyItemAdapter.ClassifyContentViewHolder> {

    Context context;
    /**
     * Carries the measured pixel height of the last row; postValue lets the layout callback hand
     * the value to observers on the main thread.
     */
    public MutableLiveData<Integer> endItemSize = new MutableLiveData<>();

    public VLayoutClassifyItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public ClassifyContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ClassifyContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_right_content,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ClassifyContentViewHolder holder, int position) {
        holder.tv_title.setText("呀呀呀呀-"+position);
        // A new TagAdapter with a fresh list is attached on every bind, so a recycled holder never
        // keeps chips from its previous position.
        holder.flow_class.setAdapter(new TagAdapter<String>(showFlows()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_flow_class, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        // Every chip, whatever its index, opens the same details route, and returning true reports
        // the tap as handled.
        holder.flow_class.setOnTagClickListener((view, position1, parent) -> {
            ARouter.getInstance().build("/reform/flutter/classify_details").navigation();
            return true;
        });
        // A listener is registered here rather than reading the height directly, because the row
        // has not been laid out yet while it is being bound.
        if(position==getItemCount()-1){//如果是最后一个
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first limits each registration to one report; without this,
                    // every later layout pass would post the height again.
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int itemHeight = holder.itemView.getHeight();
                    endItemSize.postValue(itemHeight);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public static class ClassifyContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TagFlowLayout flow_class;
        public ClassifyContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            flow_class = itemView.findViewById(R.id.flow_class);
        }
    }

    public List<String> showFlows(){
        ArrayList<String> list = new ArrayList<>();
        list.add("呀呀呀");
        list.add("呀呀");
        list.add("呀呀");
        list.add("呀");
        list.add("呀DDDDDDDDD");
        return list;
    }
}
