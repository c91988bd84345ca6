/*
 * Leaf node of the quick-question tree that holds an answer title and id; getChildNode returns
 * null, which marks it as having no children to expand.
 */
package com.renmerio.imuikit.bean.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 快捷提问的一个答案（二级）
 */
public class QuickQuizSecondNode extends BaseNode {

    private final String title;
    private final String id;

    public QuickQuizSecondNode(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
