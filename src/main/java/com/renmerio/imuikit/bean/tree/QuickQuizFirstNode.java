/*
 * Holds one top-level row of an expandable tree list: a title, an id, the rows the tree adapter
 * shows as children, and a separate list of second-level nodes.
 */
package com.renmerio.imuikit.bean.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class QuickQuizFirstNode extends BaseExpandNode {

    /**
     * The tree adapter reads this list through getChildNode. It is a separate list from
     * quizSecondNodes.
     */
    private List<BaseNode> childNode;

    private String title;

    private String id;

    private List<QuickQuizSecondNode> quizSecondNodes;



    public QuickQuizFirstNode(List<BaseNode> childNode, String title, String id, List<QuickQuizSecondNode> quizSecondNodes) {
        this.childNode = childNode;
        this.title = title;
        this.id = id;
        this.quizSecondNodes = quizSecondNodes;
        // Each row starts collapsed, so its children stay hidden until it is expanded.
        this.setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public List<QuickQuizSecondNode> getQuizSecondNodes() {
        return quizSecondNodes;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
