/*
 * Draws top-level quick-quiz rows of a collapsible tree. The title is shown with a "题目：" prefix,
 * next to an arrow and a send button. Tapping the row expands or collapses the node with payload
 * 110, and that payload only animates the arrow (0 degrees expanded, 180 collapsed). Tapping the
 * send button hands the event to the adapter's item-child click listener.
 */
package com.renmerio.imuikit.widget.keybord.adapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.tree.QuickQuizFirstNode;

import java.util.List;

public class QuickQuizFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first_quickquiz;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        QuickQuizFirstNode entity = (QuickQuizFirstNode) data;
        TextView tvSend = holder.getView(R.id.tv_send);
        holder.setText(R.id.tv_title, "题目："+entity.getTitle());
        // A full bind sets the arrow angle without animation, so a recycled row matches its node
        // at once.
        setArrowSpin(holder, data, false);

        // The adapter must already have an item-child click listener, because the result of
        // getOnItemChildClickListener is called without a null check. The position is looked up
        // when the tap happens, so it stays right after rows above are expanded or collapsed.
        tvSend.setOnClickListener(v -> {
            getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(),
                    tvSend, getAdapter().getItemPosition(entity));
        });
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            // Any payload other than 110 is ignored and does not rebind the row.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(holder, data, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder holder, BaseNode data, boolean animate) {
        QuickQuizFirstNode entity = (QuickQuizFirstNode) data;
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
        // Payload 110 here is the value the payload convert above responds to.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
}
