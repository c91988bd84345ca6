/*
 * Shows the personalized recommendation list of one tab through an adapter owned by
 * SavvyRecommendViewModel, so the rows live in the ViewModel. A LoadSir skeleton layer covers the
 * refresh layout while loading and is lifted by onComplete, by the first-page result or by a
 * failure. Page results arrive through mutableLiveData and either start a new list or are
 * appended. Empty and failed first pages appear as single placeholder rows. The activity-scoped
 * SavvyParentViewModel supplies the outer ViewPager2, which is handed to the adapter.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.RecyclerViewToTopImpl;
import com.renmerio.savvy.R;
import com.renmerio.savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.liveData.RecommendChildConsumer;
import com.renmerio.savvy.liveData.RecommendEntityConsumer;
import com.renmerio.savvy.loadSir.skeleton.SavvyRecommendCallBack;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyRecommendViewModel;
import com.renmerio.viewmodel.SavvyParentViewModel;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SavvyRecommendFragment extends CpsMvvMLazyFragment<FragmentSavvyBaseItemBinding, SavvyRecommendViewModel> {
    /**
     * Recreated for each view: initView clears it and showLoading registers a fresh one. The
     * observers call it without a null check, so it must be set before they fire.
     */
    public LoadService mLoadService;

    @NonNull
    public static SavvyRecommendFragment getInstance(ServerTab serverTab) {
        SavvyRecommendFragment savvyRecommendFragment = new SavvyRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", serverTab);
        bundle.putString("id", serverTab.getId());
        savvyRecommendFragment.setArguments(bundle);
        return savvyRecommendFragment;
    }

    @Override
    public void initView() {
        mLoadService = null;
        showLoading();
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rlSavvy.setAdapter(viewModel.recommendAdapter);
        // Load-more starts disabled and is switched on once a first page arrives in
        // recommendEntityObserver.
        viewDataBinding.smartSavvy.setEnableLoadMore(false);
        // Keeps any adapter header visible alongside empty content.
        viewModel.recommendAdapter.setHeaderWithEmptyEnable(true);
        new RecyclerViewToTopImpl(viewDataBinding.rlSavvy)
                .setActivity(requireActivity())
                .setOwner(this)
                .setShowTipPosition(8)
                .build();
    }

    @Override
    public void showLoading() {
        // The first call registers the skeleton as the default callback, which shows it at once;
        // later calls, such as a refresh from a child click, only switch back to it.
        if (mLoadService != null) {
            mLoadService.showCallback(SavvyRecommendCallBack.class);
        } else
            mLoadService = new LoadSir.Builder()
                    .addCallback(new SavvyRecommendCallBack())
                    .setDefaultCallback(SavvyRecommendCallBack.class)
                    .build()
                    .register(viewDataBinding.smartSavvy);
    }

    @Override
    public void initData() {
        viewModel.onInit();
    }

    /**
     * One click handler is shared by row clicks and child clicks, created with the tracking code
     * passed to its constructor.
     */
    RecommendEntityConsumer recommendObservable = new RecommendEntityConsumer("SPD002114");

    @Override
    public void initListener() {
        // Child clicks go to RecommendChildConsumer, which is given a refresh action that re-shows
        // the skeleton and reloads, and an item action that forwards to recommendObservable.
        RecommendChildConsumer adapterChildItemClickListener =
                new RecommendChildConsumer(viewModel.recommendAdapter, () -> {
                    showLoading();
                    viewModel.onRefresh();
                }, recommendEntity -> {

                    recommendObservable.accept(recommendEntity);
                });
        viewModel.recommendAdapter.setOnItemChildClickListener(adapterChildItemClickListener);
        // Rapid repeat taps are ignored, and the row at the position is cast to RecommendEntity
        // before it is handed on.
        viewModel.recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                recommendObservable.accept((RecommendEntity) adapter.getData().get(position));
            }
        });
        viewModel.onComplete.observe(this, integer -> {
            mLoadService.showSuccess();
            viewDataBinding.smartSavvy.finishRefresh();
            viewDataBinding.smartSavvy.finishLoadMore();

        });
        // Unlike the hot list, these handlers leave the spinners running until onComplete or the
        // list observer finishes them.
        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.onRefresh();
            }
        });
        viewModel.mutableLiveData.observe(this, recommendEntityObserver);

        // The parent holds the ViewPager2 through a WeakReference, so the adapter only receives it
        // while the pager still exists.
        getParentViewModel().viewPager2.observe(this,viewPager2WeakReference -> {
            ViewPager2 viewPager2 = viewPager2WeakReference.get();
            if (viewPager2 != null){
                viewModel.recommendAdapter.setParentViewPager2(viewPager2);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    Observer<ListEntity<MultiItemEntity>> recommendEntityObserver = new Observer<ListEntity<MultiItemEntity>>() {
        @Override
        public void onChanged(ListEntity<MultiItemEntity> recommendEntityListEntity) {
            viewDataBinding.smartSavvy.finishRefresh();
            viewDataBinding.smartSavvy.finishLoadMore();
            // On page 1 a new list is built: with no rows it holds one RecommendEntity made from
            // -7 and a no-data message, otherwise all rows. The skeleton is then lifted after 500
            // ms if the adapter is empty and at once otherwise, and load-more is enabled. Any
            // later page is appended to the current data.
            if (recommendEntityListEntity.getCurrentPage() == 1) {
                List<MultiItemEntity> recommendEntityList = new ArrayList<>();
                if (recommendEntityListEntity.getRows().size() == 0) {
                    recommendEntityList.add(new RecommendEntity(-7, "暂无相关数据"));
                } else {
                    recommendEntityList.addAll(recommendEntityListEntity.getRows());
                }
                viewModel.recommendAdapter.setNewInstance(recommendEntityList);
                int time = viewModel.recommendAdapter.getData().size() == 0 ? 500 : 0;
                viewDataBinding.smartSavvy.postDelayed(() -> mLoadService.showSuccess(), time);
                viewDataBinding.smartSavvy.setEnableLoadMore(true);
            } else
                viewModel.recommendAdapter.addData(recommendEntityListEntity.getRows());

        }
    };

    @Override
    public void initFailData() {
        // Every failure lifts the skeleton. A FailData of type 0 also replaces the list with a
        // single RecommendEntity built from -8 and the failure message, while other types leave
        // the current rows in place.
        viewModel.loadFailData.observe(this,failData -> {
                mLoadService.showSuccess();//show内容区域
                if (failData instanceof FailData){
                    if (((FailData) failData).getType() == 0){
                        List<MultiItemEntity> recommendEntityList = new ArrayList<>();
                        recommendEntityList.add(new RecommendEntity(-8, failData.getMessage()));
                        viewModel.recommendAdapter.setNewInstance(recommendEntityList);
                    }
                }

            });
    }

    private SavvyParentViewModel getParentViewModel() {
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // its ViewPager2 LiveData.
        return new ViewModelProvider(requireActivity()).get(SavvyParentViewModel.class);
    }
}
