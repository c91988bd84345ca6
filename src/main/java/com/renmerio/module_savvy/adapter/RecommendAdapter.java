/*
 * Binds recommendation entries to the item_savvy_recommend layout through data binding, registered
 * as item type 8. A binding is attached to each new view holder in onItemViewHolderCreated, so
 * convert can fetch it from the holder, give it the entity, and then show or hide the text and
 * image views depending on which content fields are blank.
 */
package com.renmerio.module_savvy.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.databinding.ItemSavvyRecommendBinding;
import com.renmerio.module_savvy.entity.local.RecommendEntity;

import org.jetbrains.annotations.NotNull;

public class RecommendAdapter extends DesignBaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder> {
    public RecommendAdapter() {
        addItemType(8, R.layout.item_savvy_recommend);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches a binding to the item view so that convert can later retrieve it with
        // holder.getDataBinding and cast it to ItemSavvyRecommendBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder holder, MultiItemEntity multiItemEntity) {
        if (multiItemEntity.getItemType() == 8) {
            RecommendEntity recommendEntity = (RecommendEntity) multiItemEntity;
            ItemSavvyRecommendBinding binding = (ItemSavvyRecommendBinding) holder.getDataBinding();
            binding.setEntity(recommendEntity);
            // The text view is hidden only when both the image URL and the text are null or empty.
            // An entry with an image but no text keeps it visible, and so does an entry with text
            // but no image.
            binding.tvContent.setVisibility(isGone(recommendEntity.getContentImageUrl(), recommendEntity.getContentText()) ? View.GONE : View.VISIBLE);
            binding.imageContent.setVisibility(goneImage(recommendEntity.getContentImageUrl()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * True only when there is neither an image URL nor any text.
     */
    private boolean isGone(String image, String text) {
        return goneImage(image) && (text == null || text.isEmpty() || text.equals(""));
    }

    private boolean goneImage(String image) {
        return image == null || image.isEmpty() || image.equals("");
    }


}
