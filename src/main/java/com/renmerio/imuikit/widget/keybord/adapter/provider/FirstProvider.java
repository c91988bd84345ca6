/*
 * Draws top-level rows of a collapsible node tree, each with a title and an arrow icon. The arrow
 * sits at 0 degrees when the node is expanded and at 180 when it is collapsed. A tap asks the
 * adapter to expand or collapse the node with payload 110. That payload sends the refresh through
 * the payload convert, which turns the arrow with a 200 ms animation instead of rebinding the row.
 */
package com.renmerio.imuikit.widget.keybord.adapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.tree.FirstNode;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        FirstNode entity = (FirstNode) data;
        holder.setText(R.id.tv_title, entity.getTitle());
        // A full bind sets the angle without animation, so a recycled row snaps straight to its
        // node's state.
        setArrowSpin(holder, data, false);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110 is acted on. Any other payload leaves the row as it is, since this
            // override does not fall back to the full convert.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(holder, data, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder holder, BaseNode data, boolean animate) {
        FirstNode entity = (FirstNode) data;
        FontIconView imageView = holder.getView(R.id.fiv_left);
        if (entity.isExpanded()) {
            if (animate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0);
            }
        } else {
            if (animate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
            } else {
                imageView.setRotation(180);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder holder, View view, BaseNode data, int position) {
        // 110 is the payload the refresh carries, which is the value the payload convert above
        // checks for.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
}
