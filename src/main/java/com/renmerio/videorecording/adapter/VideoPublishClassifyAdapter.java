/*
 * Single-choice list of video classifications. The row at index select is drawn bold in the main
 * color with a check image, and the rest in plain dark text. Tapping a different row moves select
 * and rebinds all rows. The selection callback fires from binding, not from the click, so it runs
 * whenever the selected row is bound, including first display and every later rebind.
 */
package com.renmerio.videorecording.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.viewHolder.ClassifySecondViewHolder;
import com.renmerio.videorecording.entity.VideoClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoPublishClassifyAdapter extends RecyclerView.Adapter<ClassifySecondViewHolder> {

    Context context;
    List<VideoClassifyEntity> entities = new ArrayList<>();

    /**
     * Index of the selected row, starting at the first. It is kept across setEntities, so against
     * a shorter list it may point past the end, and then no row is marked.
     */
    int select = 0;

    public VideoPublishClassifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the index and requests no rebind, so it takes effect on the next bind, such as
     * after setEntities or at first layout.
     */
    public void setSelectPosition(int position){
        select = position;
    }

    public void setEntities(List<VideoClassifyEntity> merchantCategoryEntityList){
        entities.clear();
        entities.addAll(merchantCategoryEntityList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClassifySecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_publish_merchant_classify , parent , false);
        return new ClassifySecondViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifySecondViewHolder holder, int position) {
        holder.item.setText(entities.get(position).getName());

        if(select == position) {
            bindSelct(holder,position);
        }else{
            bindNormal(holder);
        }

        holder.itemView.setOnClickListener(v -> {
            // Tapping the row already selected does nothing, so no rebind or callback follows.
            if(select!=position){
                select = position;
                notifyDataSetChanged();
            }
        });
    }

    private void bindNormal(ClassifySecondViewHolder holder) {
        holder.item.setTextColor(context.getResources().getColor(R.color.c222222));
        holder.item.getPaint().setFakeBoldText(false);
        holder.image_select.setVisibility(View.GONE);
    }

    private void bindSelct(ClassifySecondViewHolder holder,int position) {
        holder.item.setTextColor(context.getResources().getColor(R.color.main_color));
        holder.item.getPaint().setFakeBoldText(true);
        holder.image_select.setVisibility(View.VISIBLE);
        // Because this runs inside onBindViewHolder, the callback can fire several times for the
        // same row, for example when it scrolls back into view or after notifyDataSetChanged.
        if (selectCallBack != null) selectCallBack.onSelect(entities.get(position), position);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public interface ClassifySelectCallBack {
        void onSelect(VideoClassifyEntity classifyEntity , int position);
    }

    ClassifySelectCallBack selectCallBack;

    public void setSelectCallBack(ClassifySelectCallBack callBack){
        this.selectCallBack = callBack;
    }
}
