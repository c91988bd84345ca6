/*
 * Single-choice list of merchant content types that can be selected either by row index or by an
 * id set from outside. While selectID is non-empty, the row whose id equals it is marked and the
 * index is ignored; a tap clears the id and switches to index selection. onSelect is invoked when
 * the marked row is bound, so it fires on first display and on every rebind.
 */
package com.renmerio.videorecording.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.viewHolder.ClassifySecondViewHolder;
import com.renmerio.videorecording.entity.MerchantClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoPublishMerchantClassifyAdapter extends RecyclerView.Adapter<ClassifySecondViewHolder> {

    Context context;
    List<MerchantClassifyEntity> entities = new ArrayList<>();

    int select = 0;

    /**
     * Empty means no preset id; TextUtils.isEmpty also treats null as empty.
     */
    String selectID = "";

    public VideoPublishMerchantClassifyAdapter(Context context) {
        this.context = context;
    }

    public void setEntities(List<MerchantClassifyEntity> merchantCategoryEntityList){
        entities.clear();
        entities.addAll(merchantCategoryEntityList);
        // New data resets the index to the first row, but an existing selectID survives and still
        // overrides it.
        select = 0;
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
        holder.item.setText(entities.get(position).getContentTypeName());

        // a preset id takes precedence over the selected position
        if(TextUtils.isEmpty(selectID)) {
            if (select == position) {
                bindSelct(holder, position);
            } else {
                bindNormal(holder);
            }
        }else{
            // TextUtils.equals tolerates nulls. If no row's id matches, no row is marked and no
            // callback fires.
            if (TextUtils.equals(entities.get(position).getId(),selectID)) {
                bindSelct(holder, position);
            } else {
                bindNormal(holder);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            // A tap on the current index still acts while a preset id is active. For example, with
            // select 0 and selectID "7" matching row 2, tapping row 0 clears the id and marks row
            // 0.
            if(select!=position || !TextUtils.isEmpty(selectID)){
                select = position;
                selectID = "";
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
        if (selectCallBack != null) selectCallBack.onSelect(entities.get(position));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public interface ClassifySelectCallBack {
        void onSelect(MerchantClassifyEntity merchantCategoryEntity);
    }

    ClassifySelectCallBack selectCallBack;

    public void setSelectCallBack(ClassifySelectCallBack callBack){
        this.selectCallBack = callBack;
    }

    /**
     * Stores the preset id and rebinds all rows; passing null or "" returns to index selection.
     */
    public void setSelectID(String selectID) {
        this.selectID = selectID;
        notifyDataSetChanged();
    }
}
