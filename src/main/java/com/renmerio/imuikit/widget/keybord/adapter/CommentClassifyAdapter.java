/*
 * Two-level list of canned phrases: category rows that expand, and the phrase rows under them,
 * each level bound by its own registered provider.
 */
package com.renmerio.imuikit.widget.keybord.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renmerio.imuikit.bean.tree.FirstNode;
import com.renmerio.imuikit.bean.tree.SecondNode;
import com.renmerio.imuikit.widget.keybord.adapter.provider.FirstProvider;
import com.renmerio.imuikit.widget.keybord.adapter.provider.SecondProvider;

import java.util.List;

/**
 * 分类常用语：分类（可展开）和其下的常用语两级
 */
public class CommentClassifyAdapter extends BaseNodeAdapter {

    public CommentClassifyAdapter() {
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // The returned number picks the provider that binds the row, so 1 and 2 must equal the
        // item types the two providers report; any other node gets -1.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        }
        return -1;
    }
}
