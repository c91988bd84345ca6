/*
 * Shows one tab's paged list of recommended items inside a pull-to-refresh layout, with a skeleton
 * screen while loading. getInstance puts the tab in the arguments, and getViewModel builds the
 * view model from that tab. initView wires the list and shows the skeleton, and initData starts
 * the first load. The classifyArrays observer replaces the list on page 1 or appends later pages,
 * adds an end marker on the last page and toggles load-more. onComplete stops both spinners, and
 * loadFailData shows an error placeholder only when no page has arrived yet.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.RecyclerViewToTopImpl;
import com.renmerio.savvy.R;
import com.renmerio.savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.liveData.RecommendChildConsumer;
import com.renmerio.savvy.liveData.RecommendEntityConsumer;
import com.renmerio.savvy.loadSir.skeleton.SavvyClassifyCallBack;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyClassifyViewModel;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public final class SavvyClassifyFragment extends CpsMvvMLazyFragment<FragmentSavvyBaseItemBinding, SavvyClassifyViewModel> {

    /**
     * Stores the whole tab under "tab" for getViewModel and its id under "id" for the
     * scroll-to-top tag; tab must be non-null because getId is called on it.
     */
    public static SavvyClassifyFragment getInstance(ServerTab tab) {
        SavvyClassifyFragment fragment = new SavvyClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tab);
        bundle.putString("id", tab.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Clears any earlier load service so the showLoading call below registers a new one over
        // this binding's refresh layout instead of reusing the old one.
        if (mLoadService != null) {
            mLoadService = null;
        }
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rlSavvy.setAdapter(viewModel.recommendAdapter);
        showLoading();
        // The tag falls back to the class name when the arguments lack "id"; the to-top tip is
        // configured for position 8.
        new RecyclerViewToTopImpl(viewDataBinding.rlSavvy).setActivity(requireActivity())
                .setOwner(this)
                .setTag(getArguments().getString("id", "SavvyClassifyFragment")).setShowTipPosition(8).build();
        // Load-more stays off until the first page tells whether more pages exist.
        viewDataBinding.smartSavvy.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        viewModel.onInit();
    }

    @Override
    public void initListener() {

        // The retry callback shows the skeleton and reloads; clicked entities go to the same
        // tracking consumer that plain item clicks use.
        RecommendChildConsumer consumer = new RecommendChildConsumer(viewModel.recommendAdapter,
            () -> {
                showLoading();
                viewModel.onRefresh(true);
            },
            entity -> recommendObservable.accept(entity));
        viewModel.recommendAdapter.setOnItemChildClickListener(consumer);
        viewModel.recommendAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                recommendObservable.accept((RecommendEntity) viewModel.recommendAdapter.getItem(position));
            }
        }));

        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The skeleton is shown only for an empty list; with items present, the pull
                // header alone shows progress.
                if (viewModel.recommendAdapter.getData().size() == 0) {
                    showLoading();
                }
                viewModel.onRefresh(true);
            }
        });
        // Observed with the view lifecycle owner, so delivery follows this fragment's view.
        viewModel.classifyArrays.observe(getViewLifecycleOwner(), entity -> {
            // mLoadService was registered by showLoading in initView, so the skeleton is hidden
            // before the adapter changes.
            mLoadService.showSuccess();
            List<MultiItemEntity> list = new ArrayList();
            // Page 1 replaces the content, and an empty page 1 becomes a single placeholder of
            // type -10; any other page is appended.
            if (entity.getCurrentPage() == 1) {
                if (entity.getRows().size() == 0) {
                    list.add(new RecommendEntity(-10, "暂无相关数据"));
                    viewModel.recommendAdapter.setNewInstance(list);
                } else {
                    list.addAll(entity.getRows());
                    viewModel.recommendAdapter.setNewInstance(list);
                }
            } else {
                mLoadService.showSuccess();
                viewModel.recommendAdapter.addData(entity.getRows());
            }

            // Compares the boxed page numbers with equals: current 2 of total 5 gives true, while
            // current 5 of total 5 gives false and turns load-more off below.
            boolean haveNext = !entity.getCurrentPage().equals(entity.getTotalPage());
            boolean haveChildData = entity.getRows().size() > 0;

            // After this block, haveChildData still equals whether this page has rows.
            if (!haveChildData) {
                haveChildData = false;
            } else {
                if (entity.getCurrentPage() == 1) {
                    if (entity.getRows().size() == 0) {
                        haveChildData = false;
                    }
                }
            }

            // On the last page with rows, a type -2 end marker is appended; an empty last page
            // gets no marker.
            if (!haveNext) {
                if (haveChildData) {
                    viewModel.recommendAdapter.addData(new RecommendEntity(-2, ""));
                }
            }
            viewDataBinding.smartSavvy.setEnableLoadMore(haveNext);
        });

        // Every completion value stops both the refresh and load-more animations.
        viewModel.onComplete.observe(getViewLifecycleOwner(), integer -> {
            viewDataBinding.smartSavvy.finishRefresh();
            viewDataBinding.smartSavvy.finishLoadMore();
        });
    }

    RecommendEntityConsumer recommendObservable = new RecommendEntityConsumer("SPD002126");

    /**
     * Created lazily by showLoading and dropped in initView.
     */
    public LoadService mLoadService;

    @Override
    public void showLoading() {
        // The first call registers LoadSir on smartSavvy with the skeleton as default, which shows
        // it at once; later calls reset to success and then show the skeleton again.
        if (mLoadService == null) {
            mLoadService = new LoadSir.Builder().addCallback(new SavvyClassifyCallBack()).setDefaultCallback(SavvyClassifyCallBack.class).build().register(viewDataBinding.smartSavvy);
        } else {
            mLoadService.showSuccess();
            mLoadService.showCallback(SavvyClassifyCallBack.class);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    @Override
    public void initFailData() {
        // An error placeholder of type -11 carrying the failure message replaces the list only
        // when classifyArrays never got a value; otherwise the loaded items stay.
        viewModel.loadFailData.observe(this, data -> {
            mLoadService.showSuccess();
            if (data instanceof FailData) {
                if (viewModel.classifyArrays.getValue() == null) {
                    List<MultiItemEntity> list = new ArrayList<>();
                    list.add(new RecommendEntity(-11, data.getMessage()));
                    viewModel.recommendAdapter.setNewInstance(list);
                }
            }
        });
    }

    @Override
    public SavvyClassifyViewModel getViewModel() {
        // Reads back the serialized tab, so it relies on arguments set by getInstance.
        return new SavvyClassifyViewModel((ServerTab) getArguments().getSerializable("tab"));
    }

}
