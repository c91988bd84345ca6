/*
 * Shows a category page as one vlayout list of three sections in fixed order: a banner, a row of
 * category tabs, then the items for the chosen tab. The view model loads the tabs and the banner
 * at start, and LiveData observers push each result into its section adapter. When the tab list
 * arrives, the first tab is selected and its items are refreshed. Tapping a tab, pulling to
 * refresh and loading more all go back to the view model with the currently selected tab.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.VLayoutBannerAdapter;
import com.renmerio.savvy.adapter.VLayoutSavvyChildItemAdapter;
import com.renmerio.savvy.adapter.VLayoutSavvyClassTabAdapter;
import com.renmerio.savvy.databinding.FragmentSavvyClassBinding;
import com.renmerio.savvy.entity.local.SavvyTab;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyClassViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SavvyClassFragment extends DggComLazyFragment<FragmentSavvyClassBinding, SavvyClassViewModel> {

    /**
     * One DelegateAdapter on the RecyclerView stacks the sub-adapters held in the list below, in
     * the order they were added.
     */
    private DelegateAdapter delegateAdapter;
    List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private VLayoutSavvyClassTabAdapter tabAdapter;
    private VLayoutSavvyChildItemAdapter childItemAdapter;
    private VLayoutBannerAdapter bannerAdapter;
    private VirtualLayoutManager layoutManager;
    /**
     * The selected tab is shared by the tab-click callback, the refresh and load-more handlers and
     * the tab-list observer. It stays null until a tab is picked or the tab list arrives, so a
     * refresh before then passes null to the view model.
     */
    SavvyTab savvyTab;


    @Override
    protected void initView() {
        // A separate recycled view pool is set before the layout manager and adapter are attached.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewDataBinding.recyclerSavvyClass.setRecycledViewPool(viewPool);
        layoutManager = new VirtualLayoutManager(getContext());
        viewDataBinding.recyclerSavvyClass.setLayoutManager(layoutManager);
        // The adapter is bound to the same VirtualLayoutManager that the RecyclerView uses, which
        // lays out the sections.
        delegateAdapter = new DelegateAdapter(layoutManager, false);

        //banner
        bannerAdapter = new VLayoutBannerAdapter(getContext());
        // The order of the add calls sets the order of the sections on screen: banner, then tabs,
        // then items.
        adapters.add(bannerAdapter);

        //tab
        tabAdapter = new VLayoutSavvyClassTabAdapter(getContext(), tabEntity -> {
            // A tapped tab becomes the selection, and its items are reloaded from the first page.
            savvyTab = tabEntity;
            viewModel.onRefresh(savvyTab);
        });
        adapters.add(tabAdapter);

        //room
        childItemAdapter = new VLayoutSavvyChildItemAdapter(getContext());
        adapters.add(childItemAdapter);

        // The sub-adapters must all be added before this call, because it hands the finished list
        // to the delegate.
        delegateAdapter.setAdapters(adapters);
        viewDataBinding.recyclerSavvyClass.setAdapter(delegateAdapter);

        viewDataBinding.recyclerSavvyClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll the tab adapter gets the position of the first visible item.
                tabAdapter.setTop(layoutManager.findFirstVisibleItemPosition());
            }
        });

    }

    @Override
    protected void initData() {
       // Tabs and banner are requested separately. The item list is only requested after the tab
       // observer picks a tab.
       viewModel.getChildTabs();
        viewModel.getBanner();
    }

    @Override
    protected void initListener() {
        viewDataBinding.smartSavvyClass.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The loading indicator is closed at once, before the request is made, so it does
                // not wait for the result.
                refreshLayout.finishLoadMore();
                viewModel.onLoadMore(savvyTab);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                viewModel.onRefresh(savvyTab);
            }
        });

        // The tabs are always passed to the adapter. If the list is empty, the previous selection
        // and items are kept.
        viewModel.ListEntityTabs.observe(this, savvyTabListEntity -> {
            tabAdapter.setTabs(savvyTabListEntity.getRows());
            if (savvyTabListEntity.getRows().size() > 0) {
                // The first tab is selected and the old items are cleared, so items from an
                // earlier tab do not stay on screen before the refresh returns.
                savvyTab = savvyTabListEntity.getRows().get(0);
                childItemAdapter.clear();
                viewModel.onRefresh(savvyTab);
            }
        });

        viewModel.savvyClassRoomEntity.observe(this, savvyClassRoomEntity -> {
            // Each response passes its rows together with its current page number to the item
            // adapter.
            childItemAdapter.setRoomEntities(savvyClassRoomEntity.getRows(), savvyClassRoomEntity.getCurrentPage());
        });

        viewModel.bannerEntity.observe(this, new Observer<List<CmsAdEntity>>() {
            @Override
            public void onChanged(List<CmsAdEntity> bannerEntities) {
                bannerAdapter.setBannerEntities(bannerEntities);
            }
        });

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_class;
    }
}
