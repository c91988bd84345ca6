/*
 * Loads categorized common phrases in a single request and shows them as a two-level expandable
 * tree. userFulRefresh and userFul both call UserFulHelper.queryListNewComments. On success the
 * bound smartLayout's refresh indicator is stopped, and then the adapter either gets the shared
 * empty view or the tree built by getEntity. On error only the indicator is stopped, so the rows
 * already shown stay in place. The binding, adapter and empty view passed to the constructor are
 * kept for the helper's whole life and are shared with the view that creates it.
 */
package com.renmerio.imuikit.widget.keybord.comment;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.imuikit.api.UserFulHelper;
import com.renmerio.imuikit.bean.NewCommonMsgBean;
import com.renmerio.imuikit.bean.tree.FirstNode;
import com.renmerio.imuikit.bean.tree.SecondNode;
import com.renmerio.imuikit.databinding.UiLayoutChatCommentBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.widget.keybord.adapter.CommentClassifyAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClassifyCommentHelper {
    private UiLayoutChatCommentBinding bind;
    private CommentClassifyAdapter adapter;
    private View setEmptyView;

    /**
     * 常用语处理
     */
    public ClassifyCommentHelper(UiLayoutChatCommentBinding bind, CommentClassifyAdapter adapter, View setEmptyView) {
        this.bind = bind;
        this.adapter = adapter;
        this.setEmptyView = setEmptyView;
    }

    public void userFulRefresh() {
        userFul();
    }

    public void userFul() {
        UserFulHelper.queryListNewComments().subscribe(new ImBaseObserver<List<NewCommonMsgBean>>() {
            @Override
            public void onSuccess(List<NewCommonMsgBean> list) {
                bind.smartLayout.finishRefresh();
                // A null or empty result gives the adapter the empty view and does not call
                // setList, so the adapter's current data is not replaced.
                if (CommonUtils.isEmpty((Collection) list)) {
                    adapter.setEmptyView(setEmptyView);
                } else {
                    adapter.setList(getEntity(list));
                }
            }

            @Override
            public void onError(String msg) {
                bind.smartLayout.finishRefresh();
            }
        });
    }

    /**
     * Each category becomes a FirstNode titled with its content, with one SecondNode child for
     * each message content. A category whose msgList is null or empty still yields a FirstNode,
     * just with no children. For example, categories holding 3 and 0 messages give two roots: the
     * first expanded with 3 children, the second collapsed with none.
     */
    private List<BaseNode> getEntity(List<NewCommonMsgBean> list){
        List<BaseNode> rootNodeList = new ArrayList<>();
        int size = list.size();
        // 根据实际情况组装Entity
        for (int i = 0; i < size; i++) {
            int size1 = 0;
            // Reading size only after the emptiness check keeps a null msgList from being
            // dereferenced.
            if (!CommonUtils.isEmpty((Collection) list.get(i).getMsgList())) {
                size1 = list.get(i).getMsgList().size();
            }
            /// 创建二级分类
            List<BaseNode> baseNodeList = new ArrayList<>();
            // 创建二级entity
            for (int j = 0; j < size1; j++) {
                SecondNode secondNode = new SecondNode(list.get(i).getMsgList().get(j).getContent());
                baseNodeList.add(secondNode);
            }
            FirstNode fn = new FirstNode(baseNodeList, list.get(i).getContent());
            // 默认展开第一个，其余不展开
            fn.setExpanded(i == 0);
            rootNodeList.add(fn);
        }
        return rootNodeList;
    }
}
