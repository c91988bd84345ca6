/*
 * Draws the second-level rows, view type 2, of the node tree with their titles, and passes each
 * row tap on to the adapter's item-child click listener.
 */
package com.renmerio.imuikit.widget.keybord.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.tree.SecondNode;

public class SecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        SecondNode entity= (SecondNode) data;
        holder.setText(R.id.tv_title, entity.getTitle());
    }

    @Override
    public void onClick(BaseViewHolder holder, View view, BaseNode data, int position) {
        // The adapter must have an item-child click listener set, since it is called without a
        // null check. It receives the tapped view and the row's position.
        getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), view, position);
    }
}
