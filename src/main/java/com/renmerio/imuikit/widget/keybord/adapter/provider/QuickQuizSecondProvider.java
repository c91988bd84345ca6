/*
 * Draws the child rows, view type 2, of the quick-quiz tree, each showing only its node's title.
 * It adds no click handling of its own.
 */
package com.renmerio.imuikit.widget.keybord.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.tree.QuickQuizSecondNode;

public class QuickQuizSecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second_quickquiz;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        // The cast assumes every node routed to view type 2 here is a QuickQuizSecondNode.
        QuickQuizSecondNode entity= (QuickQuizSecondNode) data;
        holder.setText(R.id.tv_title, entity.getTitle());
    }

}
