/*
 * Pages through common phrases and accumulates them in dataList, which is the list the adapter
 * displays. userFulRefresh sets page back to 1, and userFulMore increments it before requesting.
 * Each callback checks the page number captured when the request was made to decide between
 * resetting the list and appending to it, and between ending a refresh and ending a load-more.
 * When a later page fails, the counter is stepped back so the next load-more asks for the same
 * page again.
 */
package com.renmerio.imuikit.widget.keybord.comment;

import android.view.View;

import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.imuikit.api.UserFulHelper;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.renmerio.imuikit.databinding.UiLayoutChatCommentBinding;
import com.renmerio.imuikit.widget.keybord.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentHelper {
    private UiLayoutChatCommentBinding bind;
    private CommentAdapter adapter;
    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int page = 1;
    private List<CommonMsgBean> dataList = new ArrayList<>();
    private View setEmptyView;

    public CommentHelper(UiLayoutChatCommentBinding bind, CommentAdapter adapter, View setEmptyView) {
        this.bind = bind;
        this.adapter = adapter;
        this.setEmptyView = setEmptyView;
    }

    public void userFulRefresh() {
        page = 1;
        userFul(page);
    }

    public void userFul(int page) {
        UserFulHelper.userFul(page).subscribe(new ImBaseObserver<List<CommonMsgBean>>() {

            @Override
            public void onSuccess(List<CommonMsgBean> bean) {
                // This page is the method parameter captured for this request, not the field.
                if (page == 1) {
                    bind.smartLayout.finishRefresh();
                    // Clearing before addAll makes a refresh replace the accumulated rows instead
                    // of appending to them.
                    dataList.clear();
                    bind.smartLayout.setNoMoreData(false);
                } else {
                    bind.smartLayout.finishLoadMore();
                    // A later page with fewer than 10 items ends paging. A page of 10 or more
                    // leaves load-more enabled. The first page never sets this flag.
                    if (bean.size() < 10) {
                        bind.smartLayout.setNoMoreData(true);
                    }
                }
                dataList.addAll(bean);
                if (dataList.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
                // The same dataList instance is handed to the adapter on every success.
                adapter.setList(dataList);
            }

            @Override
            public void onError(String msg) {
                if (page == 1) {
                    bind.smartLayout.finishRefresh();
                } else {
                    bind.smartLayout.finishLoadMore();
                    // The field is stepped back only if no newer request has moved it. For
                    // example, if page 3 fails while the field is still 3, it returns to 2. If a
                    // further userFulMore had already set it to 4, it is left alone.
                    if (CommentHelper.this.page == page) {
                        CommentHelper.this.page--;
                    }
                }
                if (dataList.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
            }
        });
    }

    public void userFulMore() {
        // The counter moves before the request and is moved back if the request fails.
        page++;
        userFul(page);
    }
}
