/*
 * Shows the hot-content list of one tab: a RecyclerView with a header of two shortcut cards, paged
 * rows fed from SavvyHotViewModel LiveData, and a LoadSir loading layer over the
 * SmartRefreshLayout. The view, data and listener hooks build the adapter, start the first load
 * and subscribe to the ViewModel. The ViewModel's events lift the loading layer, replace or append
 * rows, and toggle load-more. Header cards and list rows open web pages through the savvy
 * provider, and the header cards only work once a head entity with at least three tabs has
 * arrived.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.refresh.CpsClassicsFooter;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.RecyclerViewToTopImpl;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyHotAdapter;
import com.renmerio.savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.savvy.entity.local.HotHeadEntity;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.track.SavvyRecommendTrackImpl;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyHotViewModel;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import net.altenex.dggutil.LogUtils;

public class SavvyHotFragment extends CpsMvvMLazyFragment<FragmentSavvyBaseItemBinding, SavvyHotViewModel> {

    /**
     * Null until initView registers it on the refresh layout; the reload handler and
     * dataListFailEvent check for null, while the classifyArrays observer and showFailure call it
     * directly.
     */
    public LoadService mLoadService;
    private SavvyHotAdapter hotAdapter;

    @NonNull
    public static SavvyHotFragment getInstance(ServerTab serverTab) {
        SavvyHotFragment savvyHotFragment = new SavvyHotFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", serverTab);
        bundle.putString("id", serverTab.getId());
        savvyHotFragment.setArguments(bundle);
        return savvyHotFragment;
    }

    @Override
    public void initView() {
        // Cleared first so a LoadService from an earlier view is not used before the new one is
        // registered below.
        mLoadService = null;
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        hotAdapter = new SavvyHotAdapter();
        viewDataBinding.rlSavvy.setAdapter(hotAdapter);
        viewDataBinding.smartSavvy.setBackgroundResource(R.color.white);
        // The footer is cast to CpsClassicsFooter and only recolored when the layout has one.
        CpsClassicsFooter footer = ((CpsClassicsFooter) viewDataBinding.smartSavvy.getRefreshFooter());
        if (footer != null)
            footer.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.white,requireActivity().getTheme()));
        // Because setHeaderWithEmptyEnable(true) is set below, this header stays on screen even
        // when the adapter falls back to the error empty view.
        hotAdapter.setHeaderView(getHead());
        // LoadingCallback is the default, so registering covers the refresh layout with the
        // loading state at once, until showSuccess is called.
        mLoadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(viewDataBinding.smartSavvy);
        hotAdapter.setHeaderWithEmptyEnable(true);
        new RecyclerViewToTopImpl(viewDataBinding.rlSavvy)
                .setActivity(requireActivity())
                .setOwner(this)
                .setShowTipPosition(15)
                .build();

        // The error layout is the adapter's empty view; its reload button re-shows the loading
        // layer, re-enables pull-to-refresh and restarts loading through onInit, and ignores rapid
        // repeat taps.
        View errView = LayoutInflater.from(getContext()).inflate(R.layout.base_layout_error, viewDataBinding.rlSavvy, false);
        hotAdapter.setEmptyView(errView);
        errView.findViewById(R.id.tv_err_reload).setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (mLoadService != null)
                    mLoadService.showCallback(LoadingCallback.class);
                viewDataBinding.smartSavvy.setEnableRefresh(true);
                viewModel.onInit();
            }
        });
    }

    /**
     * Set only by the headEntity observer when the entity carries at least three tabs; while null,
     * the header cards cannot resolve a tab id.
     */
    HotHeadEntity hotHeadEntity;

    public View getHead() {
        // Tab ids come from fixed positions: the daily card uses index 1 and the must-see card
        // index 2. That is why hotHeadEntity is only stored when three or more tabs exist; before
        // that, a tap shows the error toast instead.
        @SuppressLint("InflateParams") View headview = LayoutInflater.from(getContext()).inflate(R.layout.item_savvy_hot_head_v2, viewDataBinding.rlSavvy, false);
        headview.findViewById(R.id.shadowDay).setOnClickListener(v -> {
            if (hotHeadEntity != null)
                dailyObservable.accept(hotHeadEntity.getServerTabs().get(1).getId());
            else
                CpsToastUtils.showError("加载异常，请刷新后重试");
        });
        headview.findViewById(R.id.shadowMustSee).setOnClickListener(v -> {
            if (hotHeadEntity != null)
                mustSeeObservable.accept(hotHeadEntity.getServerTabs().get(2).getId());
            else
                CpsToastUtils.showError("加载异常，请刷新后重试");
        });
        return headview;
    }

    @Override
    public void initData() {
        viewModel.onInit();

    }

    @Override
    public void initListener() {
        // Every row click goes through recommendObservable, which tracks the click and opens a
        // detail page chosen by content type.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            recommendObservable.accept(hotAdapter.getItem(position));
        });
        viewModel.headEntity.observe(this, hotHeadEntity -> {
            List<ServerTab> serverTabs = hotHeadEntity.getServerTabs();
            LogUtils.e(new Gson().toJson(serverTabs));
            // the head click handlers read tabs at index 1 and 2
            if (serverTabs.size() >= 3) {
                this.hotHeadEntity = hotHeadEntity;
            }
        });
        // Page 1 replaces the adapter list and later pages append. Load-more stays enabled until
        // the current page equals the total, so page 2 of 5 keeps it on and page 5 of 5 turns it
        // off.
        viewModel.classifyArrays.observe(this, recommendEntityListEntity -> {
            mLoadService.showSuccess();
            if (recommendEntityListEntity.getCurrentPage() == 1) {
                hotAdapter.setNewInstance(recommendEntityListEntity.getRows());
            } else {
                hotAdapter.addData(recommendEntityListEntity.getRows());
            }
            viewDataBinding.smartSavvy.setEnableLoadMore(!recommendEntityListEntity.getCurrentPage().equals(recommendEntityListEntity.getTotalPage()));
        });
        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both handlers finish their spinner right after starting the request instead of
                // waiting for it; the onComplete observer below finishes them again when the
                // ViewModel reports completion. A pull refresh calls getHotTabs, not onInit.
                viewModel.onLoadMore();
                viewDataBinding.smartSavvy.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getHotTabs();
                viewDataBinding.smartSavvy.finishRefresh();

            }
        });

        viewModel.onComplete.observe(this, integer -> {
            viewDataBinding.smartSavvy.finishRefresh();
            viewDataBinding.smartSavvy.finishLoadMore();
        });
        // On removeHead the adapter drops all header views, including the shortcut cards.
        viewModel.removeHead.observe(this, aBoolean -> hotAdapter.removeAllHeaderView());
        // A list failure only lifts the loading layer, leaving whatever rows or empty view the
        // adapter already shows.
        viewModel.dataListFailEvent.observe(this,s->{
            if (mLoadService != null)
                mLoadService.showSuccess();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    @Override
    public void showFailure(int code, String err) {
        LogUtils.e(code, err);
        // After logging, the loading layer is dismissed 500 ms later through a post on the
        // RecyclerView.
        viewDataBinding.rlSavvy.postDelayed(() -> mLoadService.showSuccess(), 500);
    }


    /**
     * Both header consumers pass the selected tab id to the savvy provider's web navigation.
     */
    Consumer<String> dailyObservable = s -> ChipsProviderFactory.getSavvyProvider().toWebNewspaper(s);

    Consumer<String> mustSeeObservable = s -> ChipsProviderFactory.getSavvyProvider().toWebMustSee(s);

    /**
     * Each click is reported to SavvyRecommendTrackImpl first. The type label then picks the
     * article, question or answer detail page, and a type matching none of the three labels is
     * only tracked.
     */
    Consumer<RecommendEntity> recommendObservable = recommendEntity -> {

        new SavvyRecommendTrackImpl("SPD002108", true).contentClick(recommendEntity);

        if (TextUtils.equals("文章", recommendEntity.getTypeStr())) {
            ChipsProviderFactory.getSavvyProvider().toWebItemDetailArticle(recommendEntity.getId(), 3, recommendEntity.getCategorIds());
        } else if (TextUtils.equals("问题", recommendEntity.getTypeStr())) {
            ChipsProviderFactory.getSavvyProvider().toWebItemDetailQuestion(recommendEntity.getId(), 3, recommendEntity.getCategorIds());
        } else if (TextUtils.equals("回答", recommendEntity.getTypeStr())) {
            ChipsProviderFactory.getSavvyProvider().toWebItemDetailAnswer(recommendEntity.getId(), 3, recommendEntity.getCategorIds());
        }
    };

    /**
     * Inflates an alternate footer whose button posts an empty string on the
     * "change_page_recommend" LiveEventBus channel.
     */
    private View getFooter() {
        View errView = LayoutInflater.from(getContext()).inflate(R.layout.item_hot_footer_savvy, viewDataBinding.rlSavvy, false);
        errView.findViewById(R.id.tv_choose_type).setOnClickListener(v -> {
            //切换到个人推荐tab
            LiveEventBus.get("change_page_recommend").post("");
        });
        return errView;
    }

    @NonNull
    @Override
    public SavvyHotViewModel getViewModel() {
        // A custom factory is needed because SavvyHotViewModel takes the tab in its constructor;
        // the "hot_" key prefix keeps this instance apart from other ViewModels in this fragment's
        // store.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new SavvyHotViewModel((ServerTab) (getArguments().getSerializable("tab")));
            }
        }).get("hot_" + getArguments().getString("code"), SavvyHotViewModel.class);
    }
}
