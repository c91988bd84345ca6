/*
 * Loads the quick-quiz list for an enterprise code and turns it into a two-level tree for the
 * adapter. Whether the request succeeds or fails, it ends the refresh state of the bound
 * smartLayout. Success replaces the adapter's list, and an error leaves the list unchanged. Each
 * record becomes a first-level node whose title values become its second-level children, and only
 * the first record starts expanded. The binding, adapter and empty view come from the creator and
 * are used as given.
 */
package com.renmerio.imuikit.widget.keybord.quickquiz;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.imuikit.api.UserFulHelper;
import com.renmerio.imuikit.bean.PageList;
import com.renmerio.imuikit.bean.quickquiz.QuickQuizBean;
import com.renmerio.imuikit.bean.tree.QuickQuizFirstNode;
import com.renmerio.imuikit.bean.tree.QuickQuizSecondNode;
import com.renmerio.imuikit.databinding.UiLayoutChatQuickquizBinding;
import com.renmerio.imuikit.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickQuizHelper {
    private UiLayoutChatQuickquizBinding bind;
    private QuickQuizAdapter adapter;
    private View setEmptyView;

    public QuickQuizHelper(UiLayoutChatQuickquizBinding bind, QuickQuizAdapter adapter, View setEmptyView) {
        this.bind = bind;
        this.adapter = adapter;
        this.setEmptyView = setEmptyView;
    }

    public void userFulRefresh(String enterpriseCode){
        userFul(enterpriseCode);
    }

    /**
     * An empty or null code skips the request but still ends any refresh in progress, and it
     * leaves the current list in place.
     */
    public void userFul(String enterpriseCode){
        if (TextUtils.isEmpty(enterpriseCode)) {
            bind.smartLayout.finishRefresh();
            return;
        }
        UserFulHelper.getQuickQuizList(enterpriseCode)
                .subscribe(new ImBaseObserver<PageList<QuickQuizBean>>() {
                    @Override
                    public void onSuccess(PageList<QuickQuizBean> quickQuizBeanPageList) {
                        bind.smartLayout.finishRefresh();
                        // An empty record list sets the empty view and clears the adapter's
                        // current list.
                        if (CommonUtils.isEmpty(quickQuizBeanPageList.getRecords())) {
                            adapter.setEmptyView(setEmptyView);
                            adapter.setList(new ArrayList<>());
                        } else {
                            adapter.setList(getEntity(quickQuizBeanPageList.getRecords()));
                        }
                    }

                    @Override
                    public void onError(String apiException) {
                        bind.smartLayout.finishRefresh();
                    }
                });
    }

    /**
     * Builds one first-level node per record, in order, and a record with null or empty title
     * values gets no children. Example: record A with two title values and record B with none give
     * A expanded with two children, then B collapsed with none.
     */
    private List<BaseNode> getEntity(List<QuickQuizBean> recordsBeans) {
        List<BaseNode> list = new ArrayList<>();
        int size = recordsBeans.size();
        for (int i = 0; i < size; i++) {
            int length = CommonUtils.isEmpty(recordsBeans.get(i).getTitleVals()) ? 0 : recordsBeans.get(i).getTitleVals().size();
            List<BaseNode> children_child = new ArrayList<>();
            List<QuickQuizSecondNode> secondNodeList = new ArrayList<>();
            for (int j = 0; j < length; j++) {
                QuickQuizSecondNode quickQuizSecondNode = new QuickQuizSecondNode(recordsBeans.get(i).getTitleVals().get(j).getName(), recordsBeans.get(i).getTitleVals().get(j).getId());
                secondNodeList.add(quickQuizSecondNode);
                // Each second-level node is added to both lists, so the two lists hold the same
                // objects in the same order.
                children_child.add(quickQuizSecondNode);
            }
            QuickQuizFirstNode node = new QuickQuizFirstNode(children_child, recordsBeans.get(i).getName(), recordsBeans.get(i).getId(), secondNodeList);
            node.setExpanded(i == 0);
            list.add(node);
        }
        return list;
    }
}
