package com.renmerio.imuikit.widget.keybord.quickquiz;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renmerio.imuikit.bean.tree.QuickQuizFirstNode;
import com.renmerio.imuikit.bean.tree.QuickQuizSecondNode;
import com.renmerio.imuikit.widget.keybord.adapter.provider.QuickQuizFirstProvider;
import com.renmerio.imuikit.widget.keybord.adapter.provider.QuickQuizSecondProvider;

import java.util.List;

/**
 * 快捷提问：问题（可展开，带发送）和答案两级
 */
public class QuickQuizAdapter extends BaseNodeAdapter {

    public QuickQuizAdapter() {
        addNodeProvider(new QuickQuizFirstProvider());
        addNodeProvider(new QuickQuizSecondProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof QuickQuizFirstNode) {
            return 1;
        } else if (node instanceof QuickQuizSecondNode) {
            return 2;
        }
        return -1;
    }
}
