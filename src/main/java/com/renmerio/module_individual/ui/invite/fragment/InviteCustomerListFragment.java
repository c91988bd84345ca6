/*
 * Lists invite customer records of one type in a pull-to-refresh list. The type comes from the
 * fragment arguments and goes into the ViewModel. initData starts the first load, and two LiveData
 * observers turn each result or failure into adapter updates and status views built by
 * InviteStatusContentUtil. Refresh and load-more stay disabled until the first successful page
 * arrives; after that the ViewModel's isLoadMore and isLoadFinish flags switch them on or off.
 */
package com.renmerio.module_individual.ui.invite.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.FgPersonalInviteBaseListBinding;
import com.renmerio.module_individual.ui.invite.adapter.InviteHomeListItemAdapter;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInCustomer3ListViewModel;
import com.renmerio.module_individual.ui.invite.widget.InviteStatusContentUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InviteCustomerListFragment extends CpsMvvMLazyFragment<FgPersonalInviteBaseListBinding,PersonalInviteInCustomer3ListViewModel> {

    private static final String TYPE_KEY = "type_key";
    private InviteHomeListItemAdapter mAdapter;

    /**
     * Use this factory so the type is kept in the arguments bundle, where getViewModel reads it
     * back.
     */
    public static InviteCustomerListFragment newFragment(int type){
        InviteCustomerListFragment fragment = new InviteCustomerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PersonalInviteInCustomer3ListViewModel getViewModel() {
        // With no arguments or no stored key, the type falls back to 0.
        int type = 0;
        if (getArguments() != null){
            type = getArguments().getInt(TYPE_KEY, 0);
        }
        return new PersonalInviteInCustomer3ListViewModel(type);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fg_personal_invite_base_list;
    }

    @Override
    public void initView() {
        viewDataBinding.acPersonalArticleListRefreshLy.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f8));
        mAdapter = new InviteHomeListItemAdapter();
        mAdapter.setTabPage(true);
        viewDataBinding.acPersonalArticleListRefreshLy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh drops any footer, such as the no-more hint, before reloading;
                // unlike onRefreshData, it shows no loading view.
                mAdapter.removeAllFooterView();
                viewModel.onRefresh();
            }
        });
        viewDataBinding.acPersonalArticleListView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.acPersonalArticleListView.setAdapter(mAdapter);
        // Both gestures start off; the data observer enables refresh after the first page and
        // enables load-more while pages remain.
        viewDataBinding.acPersonalArticleListRefreshLy.setEnableRefresh(false);
        viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        onRefreshData();
    }

    @Override
    public void initListener() {
        viewModel.dataLiveEvent.observe(this, inviteArticleListBeans -> {
            viewDataBinding.acPersonalArticleListRefreshLy.finishRefresh();
            viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();

            // A first page or a refresh replaces the list, and a load-more result is appended: 10
            // items followed by a 10-item load-more page give 20 rows, while a later refresh
            // returning 5 leaves 5.
            if (mAdapter.getData().size() == 0 || !viewModel.isLoadMore()){
                viewDataBinding.acPersonalArticleListRefreshLy.setEnableRefresh(true);
                mAdapter.setNewInstance(inviteArticleListBeans);
            }else{
                mAdapter.addData(inviteArticleListBeans);
            }

            // An empty list shows the no-data view with load-more off; otherwise load-more stays
            // on until the ViewModel reports the last page, which adds the no-more footer.
            if (mAdapter.getData().size() == 0){
                viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(false);
                showNoData();
            }else{
                viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(!viewModel.isLoadFinish());
                if (viewModel.isLoadFinish() && mAdapter.getData().size() > 0){
                    showNoMoreData();
                }
            }

        });

        // The error view replaces only an empty list; when rows are already shown, a failed
        // refresh or load-more just stops the spinners and keeps the rows.
        viewModel.failLiveEvent.observe(this, s -> {
            viewDataBinding.acPersonalArticleListRefreshLy.finishLoadMore();
            viewDataBinding.acPersonalArticleListRefreshLy.finishRefresh();
            if (mAdapter.getData().size() == 0){
                viewDataBinding.acPersonalArticleListRefreshLy.setEnableRefresh(false);
                viewDataBinding.acPersonalArticleListRefreshLy.setEnableLoadMore(false);
                showNetError(s);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()){

            }
        });
    }

    @Override
    protected void onLoadFailRetry(View view) {
        onRefreshData();
    }

    /**
     * Used for the first load and for retry from the error view: it puts the loading status into
     * the adapter, then asks the ViewModel for page one.
     */
    public void onRefreshData() {
        showAdapterLoading();
        viewModel.onRefresh();
    }

    public void onLoadMoreData() {
        viewModel.onLoadMore();
    }

    private void showNoMoreData() {
        InviteStatusContentUtil.showAdapterNoMoreData(mAdapter, getContext());
    }

    public void showNoData() {
        InviteStatusContentUtil.showAdapterNoData(mAdapter, getContext());
    }

    public void showNetError(String errorInfo) {
        InviteStatusContentUtil.showAdapterNetError(mAdapter, getContext(), errorInfo, v -> {
            onLoadFailRetry(v);
        });
    }

    private void showAdapterLoading() {
        View loadingRoot = InviteStatusContentUtil.showAdapterLoading(mAdapter, getContext());
        loadingRoot.findViewById(R.id.ll_loading)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5));
    }

}
