/*
 * Fetches the whole phrase list with UserFulHelper.getTreeBook in one request and shows it. There
 * is no paging. Each success clears dataList and fills it again, so every refresh replaces the old
 * list. On error the list is kept as it was, and the empty view is set only when nothing has been
 * loaded so far.
 */
package com.renmerio.imuikit.widget.keybord.comment;

import android.view.View;

import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.imuikit.api.UserFulHelper;
import com.renmerio.imuikit.bean.SpCommonMsgBean;
import com.renmerio.imuikit.databinding.UiLayoutChatCommentBinding;
import com.renmerio.imuikit.widget.keybord.adapter.SpCommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpCommentHelper {
    private UiLayoutChatCommentBinding bind;
    private SpCommentAdapter adapter;
    private int page = 1;
    private List<SpCommonMsgBean> dataList = new ArrayList<>();
    private View setEmptyView;

    public SpCommentHelper(UiLayoutChatCommentBinding bind, SpCommentAdapter adapter, View setEmptyView) {
        this.bind = bind;
        this.adapter = adapter;
        this.setEmptyView = setEmptyView;
    }

    public void userFulRefresh() {
        userFul();
    }

    public void userFul() {
        UserFulHelper.getTreeBook().subscribe(new ImBaseObserver<List<SpCommonMsgBean>>() {

            @Override
            public void onSuccess(List<SpCommonMsgBean> bean) {
                bind.smartLayout.finishRefresh();
                dataList.clear();
                // Resets the no-more-data footer state on every successful refresh.
                bind.smartLayout.setNoMoreData(false);
                dataList.addAll(bean);
                // The empty view is set before setList, so an empty result leaves the adapter
                // showing it.
                if (dataList.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
                // setList runs even when the result is empty, which clears any earlier rows.
                adapter.setList(dataList);
            }

            @Override
            public void onError(String msg) {
                bind.smartLayout.finishRefresh();
                // A failed refresh keeps earlier rows; the empty view appears only when there were
                // none.
                if (dataList.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
            }
        });
    }
}
