/*
 * Leaf tree node that holds one phrase title; getChildNode returns null, so it has no children
 * beneath it.
 */
package com.renmerio.imuikit.bean.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 一条常用语（二级）
 */
public class SecondNode extends BaseNode {

    private final String title;

    public SecondNode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
