/*
 * Shows a single-column list with an adapter switched into debug mode. Nothing is loaded at start,
 * and the pull-to-refresh and load-more handlers only close their indicators without asking for
 * data. No view model LiveData is observed here.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyForumChildAdapter;
import com.renmerio.savvy.databinding.FragmentSavvyForumChildBinding;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyForumChildVideModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public class SavvyForumChildFragment extends DggComLazyFragment<FragmentSavvyForumChildBinding, SavvyForumChildVideModel> {

    private SavvyForumChildAdapter adapter;

    @Override
    protected void initView() {
        viewDataBinding.recyclerForumChild.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new SavvyForumChildAdapter();
        viewDataBinding.recyclerForumChild.setAdapter(adapter);
        adapter.setDebug();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewDataBinding.smartSavvyForumChild.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The load-more indicator is closed right away. No page is requested.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed right away, and the list is left as it is.
                refreshLayout.finishRefresh();

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_forum_child;
    }
}
