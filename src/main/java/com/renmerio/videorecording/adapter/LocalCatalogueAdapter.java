/*
 * Lists catalogue folders with a cover, name and file count, and marks as selected the one whose
 * name equals the stored name. A click stores that item's name as the new selection, rebinds every
 * row so the marker moves, then tells the optional listener. The entity list is held by reference
 * from the constructor, and each bind logs the entity as JSON.
 */
package com.renmerio.videorecording.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.viewHolder.LocalCatalogueViewHolder;
import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;
import com.renmerio.videorecording.utils.CpsGlideUtils;
import com.renmerio.videorecording.utils.UIUtils;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class LocalCatalogueAdapter extends RecyclerView.Adapter<LocalCatalogueViewHolder> {

    String TAG = "LocalCatalogueAdapter";
    Context context;

    List<CatalogueEntity> catalogueEntities;

    /**
     * Name of the selected catalogue. Matching is by name, so two catalogues with the same name
     * are both shown as selected. A null here only means no row matches, because equals is called
     * on the entity's name.
     */
    String name;



    public LocalCatalogueAdapter(Context context, List<CatalogueEntity> catalogueEntities,String name) {
        this.context = context;
        this.catalogueEntities = catalogueEntities;
        this.name = name;
    }

    @Override
    public LocalCatalogueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocalCatalogueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recording_local_catalogue, parent, false));
    }

    @Override
    public void onBindViewHolder(LocalCatalogueViewHolder holder, final int position) {
        CatalogueEntity catalogueEntity = catalogueEntities.get(position);
        Log.e(TAG, "onBindViewHolder: "+new Gson().toJson(catalogueEntity));
        // Selected rows show imageTypeSelect and hide imageType with INVISIBLE, which keeps the
        // hidden view's space so the row layout does not shift.
        if(catalogueEntity.getName().equals(name)) {
            holder.imageTypeSelect.setVisibility(View.VISIBLE);
            holder.imageType.setVisibility(View.INVISIBLE);
        }else{
            holder.imageTypeSelect.setVisibility(View.INVISIBLE);
            holder.imageType.setVisibility(View.VISIBLE);
        }
        // The cover corner radius is 4dp converted to pixels.
        CpsGlideUtils.getInstance().withCircleRadiusNotDefault(holder.imageCover,catalogueEntity.getCover(), UIUtils.dp2Px( 4));

        holder.tvCatalogueName.setText(catalogueEntity.getName());

        // Counts above 99999 are capped for display; for example, 120000 files shows "99999",
        // which keeps the text width bounded.
        if(catalogueEntity.getCatalogueFiles().size()>99999) {
            holder.tvCatalogueNum.setText("99999");
        }else {
            holder.tvCatalogueNum.setText(String.valueOf(catalogueEntity.getCatalogueFiles().size()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the whole handler, so any new click logic
                // belongs between them.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // The name is updated before notifyDataSetChanged so the rebind sees the new
                // selection; the listener is called afterwards.
                name = catalogueEntities.get(position).getName();
                notifyDataSetChanged();
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(position,catalogueEntities.get(position));
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return catalogueEntities.size();
    }




    public interface OnItemClickListener {
        void onItemClick(int position, CatalogueEntity catalogueEntity);
    }

    OnItemClickListener itemClickListener;
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
