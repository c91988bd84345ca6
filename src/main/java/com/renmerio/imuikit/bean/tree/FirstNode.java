/*
 * Expandable first-level tree node for the library's node adapter. The title and the child list
 * are fixed at construction, and getChildNode hands the same list back to the adapter.
 */
package com.renmerio.imuikit.bean.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 常用语分类（一级），子节点是这一类下的常用语
 */
public class FirstNode extends BaseExpandNode {

    private final List<BaseNode> childNode;
    private final String title;

    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
