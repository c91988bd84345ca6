/*
 * Drives a vertical tab column built from one head item, a run of body tabs and one footer item,
 * where the selected body is highlighted and its neighbours draw matching corner shapes.
 * setPosition keeps the selection in selectPosition and writes a draw type into three data items:
 * the selected one and the items directly above and below it. It then sends partial notifications
 * with payload 1, so the payload convert restyles rows without rebinding their names. A
 * ProductMultiItemDiffUtil callback handles whole-list replacements.
 */
package com.dalmevia.flutter.reform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevia.flutter.reform.ProductDrawType;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.local.ProductMultiItem;
import com.dalmevia.flutter.reform.bean.local.ProductTabBody;
import com.dalmevia.flutter.reform.diffutl.ProductMultiItemDiffUtil;

import java.util.List;

public class ProductClassifyTabAdapter extends BaseMultiItemQuickAdapter<ProductMultiItem, BaseViewHolder> {
     /**
      * Index into getData() of the selected body, or -1 before any selection. setPosition reads it
      * to reset the previous trio of items.
      */
     int selectPosition = -1;
    public ProductClassifyTabAdapter() {
        // Head, body and footer items each map to their own layout through the item type.
        addItemType(ProductMultiItem.MultiTypeHead, R.layout.item_product_classify_tab_head);
        addItemType(ProductMultiItem.MultiTypeBody, R.layout.item_product_classify_tab_body);
        addItemType(ProductMultiItem.MultiTypeFooter, R.layout.item_product_classify_tab_footer);
        setDiffCallback(new ProductMultiItemDiffUtil());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMultiItem item) {

        // The head draws a bottom-right corner only when it is directly above the selected body,
        // meaning setPosition(1) was called.
        if (helper.getItemViewType() == ProductMultiItem.MultiTypeHead) {
            ImageView imageHead = helper.getView(R.id.imageHead);
            imageHead.setImageResource(item.getDrawType() == ProductDrawType.drawTypeSelectBottom ? R.drawable.shape_classify_tab_style_bottom_right_select : R.drawable.shape_classify_default);
        } else if (helper.getItemViewType() == ProductMultiItem.MultiTypeFooter) {
            ImageView imageFooter = helper.getView(R.id.imageFooter);
            // The footer mirrors the head: it shows a top-right corner only when the last body is
            // selected.
            imageFooter.setImageResource(item.getDrawType() == ProductDrawType.drawTypeSelectTop ? R.drawable.shape_classify_tab_style_top_right_select : R.drawable.shape_classify_default);
        } else {
            TextView tvTabName = helper.getView(R.id.tvTabName);
            ImageView imageItemBg = helper.getView(R.id.imageItemBg);
            ImageView imageSelectIcon = helper.getView(R.id.imageSelectIcon);

            // A selected body gets the F5F5F5 background, the select icon, the left-select shape
            // and bold 15sp text. Other bodies are white with plain 13sp text, and the neighbours
            // of the selection show a corner shape.
            if (item.getDrawType() == ProductDrawType.drawTypeSelect) {
                helper.getView(R.id.constraintBody).setBackgroundResource(R.color.color_F5F5F5);
                imageSelectIcon.setVisibility(View.VISIBLE);
                imageItemBg.setImageResource(R.drawable.shape_classify_tab_style_left_select);

                tvTabName.getPaint().setFakeBoldText(true);
                tvTabName.setTextSize(15);
            } else {
                helper.getView(R.id.constraintBody).setBackgroundResource(R.color.white);
                imageSelectIcon.setVisibility(View.GONE);
                if(item.getDrawType() ==ProductDrawType.drawTypeSelectTop ){
                    imageItemBg.setImageResource(R.drawable.shape_classify_tab_style_top_right_select);
                }else if(item.getDrawType() ==ProductDrawType.drawTypeSelectBottom ) {
                    imageItemBg.setImageResource(R.drawable.shape_classify_tab_style_bottom_right_select);
                }else {
                    imageItemBg.setImageResource(R.drawable.shape_classify_default);
                }
                tvTabName.getPaint().setFakeBoldText(false);
                tvTabName.setTextSize(13);
            }

            // Body rows must hold ProductTabBody instances, or this cast throws.
            ProductTabBody body = (ProductTabBody) item;
            helper.setText(R.id.tvTabName, body.getName());
        }
    }

    /**
     * Receives the payload-1 notifications from setPosition. It repeats the styling of the full
     * convert but leaves tvTabName's text untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductMultiItem item, List<?> payloads) {
        if (helper.getItemViewType() == ProductMultiItem.MultiTypeHead) {
            ImageView imageHead = helper.getView(R.id.imageHead);
            imageHead.setImageResource(item.getDrawType() == ProductDrawType.drawTypeSelectBottom ? R.drawable.shape_classify_tab_style_bottom_right_select : R.drawable.shape_classify_default);
        } else if (helper.getItemViewType() == ProductMultiItem.MultiTypeFooter) {
            ImageView imageFooter = helper.getView(R.id.imageFooter);
            imageFooter.setImageResource(item.getDrawType() == ProductDrawType.drawTypeSelectTop ? R.drawable.shape_classify_tab_style_top_right_select : R.drawable.shape_classify_default);
        } else {
            TextView tvTabName = helper.getView(R.id.tvTabName);
            ImageView imageItemBg = helper.getView(R.id.imageItemBg);
            ImageView imageSelectIcon = helper.getView(R.id.imageSelectIcon);

            if (item.getDrawType() == ProductDrawType.drawTypeSelect) {
                helper.getView(R.id.constraintBody).setBackgroundResource(R.color.color_F5F5F5);
                imageSelectIcon.setVisibility(View.VISIBLE);
                imageItemBg.setImageResource(R.drawable.shape_classify_tab_style_left_select);

                tvTabName.getPaint().setFakeBoldText(true);
                tvTabName.setTextSize(15);
            } else {
                helper.getView(R.id.constraintBody).setBackgroundResource(R.color.white);
                imageSelectIcon.setVisibility(View.GONE);
                if(item.getDrawType() ==ProductDrawType.drawTypeSelectTop ){
                    imageItemBg.setImageResource(R.drawable.shape_classify_tab_style_top_right_select);
                }else if(item.getDrawType() ==ProductDrawType.drawTypeSelectBottom ) {
                    imageItemBg.setImageResource(R.drawable.shape_classify_tab_style_bottom_right_select);
                }else {
                    imageItemBg.setImageResource(R.drawable.shape_classify_default);
                }
                tvTabName.getPaint().setFakeBoldText(false);
                tvTabName.setTextSize(13);
            }
        }
    }


    /**
     * 设置位置
     *
     * @param position
     */
    public void setPosition(int position) {
        // Returns early when the index is past the end, for example position 5 with 5 items.
        if (getItemCount() <= position) {
            return;
        }
        // Index 0 and the last index are never selected because a selection also restyles one item
        // on each side. With head, three bodies and footer, setPosition(2) marks item 2 selected,
        // item 1 SelectBottom and item 3 SelectTop.
        if (position != 0 && position != getItemCount() - 1) {
            List<ProductMultiItem> timeline = getData();
            // The old trio is reset before the new one is written, so overlapping moves end
            // correctly. Moving from 2 to 3 resets item 3 to default, then marks it selected.
            if (selectPosition != -1) {
                timeline.get(selectPosition).setDrawType(ProductDrawType.drawTypeDefault);
                timeline.get(selectPosition - 1).setDrawType(ProductDrawType.drawTypeDefault);
                timeline.get(selectPosition + 1).setDrawType(ProductDrawType.drawTypeDefault);

                // Payload 1 sends the rebind through the payload convert, so only the draw styling
                // is updated.
                notifyItemChanged(selectPosition, 1);
                notifyItemChanged(selectPosition - 1, 1);
                notifyItemChanged(selectPosition + 1, 1);
            }

            selectPosition = position;

            timeline.get(selectPosition).setDrawType(ProductDrawType.drawTypeSelect);
            timeline.get(selectPosition - 1).setDrawType(ProductDrawType.drawTypeSelectBottom);
            timeline.get(selectPosition + 1).setDrawType(ProductDrawType.drawTypeSelectTop);

            notifyItemChanged(selectPosition, 1);
            notifyItemChanged(selectPosition - 1, 1);
            notifyItemChanged(selectPosition + 1, 1);

            // Scrolls the list so the newly selected tab is on screen.
            getRecyclerView().scrollToPosition(position);
        }

    }


}
