/*
 * Shows the hot feed of a savvy tab: a paged list from SavvyHotViewModel, topped by a header with
 * the day of month and two tab shortcuts. initView builds the adapter and header, initData asks
 * the view model for the hot tabs, and initListener wires observers that fill the header labels,
 * replace or append list pages and stop the refresh layout's spinners. The header fields
 * tvDayName, tvMustSeeName and hotHeadEntity are written by getHead and the headEntity observer
 * and read by the header click handlers. Navigation goes through three ParameterObservable
 * wrappers whose consumers call SavvyARooterUtils routes.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.refresh.CpsClassicsFooter;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.adapter.SavvyHotAdapter;
import com.renmerio.module_savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.module_savvy.entity.local.HotHeadEntity;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.entity.server.ServerTab;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyHotViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SavvyHotFragment extends DggComLazyFragment<FragmentSavvyBaseItemBinding, SavvyHotViewModel> {
    /**
     * Tab this fragment serves; it is read only in getViewModel, where it is handed to the view
     * model.
     */
    SavvyTab savvyTab;
    private SavvyHotAdapter hotAdapter;
    /**
     * Consumer for the daily header button; it receives the id of server tab index 1 through
     * onApply and opens the newspaper web route with it.
     */
    ParameterObservable<String> dailyObservable = ParameterObservable.getThrottleFirstObservable(new Consumer<String>() {
        @Override
        public void accept(String s) throws Exception {
            SavvyARooterUtils.toWebNewspaper(s);
        }
    });
    /**
     * Consumer for the must-see header button; it receives the id of server tab index 2.
     */
    ParameterObservable<String> MustSeeObservable = ParameterObservable.getThrottleFirstObservable(new Consumer<String>() {
        @Override
        public void accept(String s) throws Exception {
            SavvyARooterUtils.toWebMustSee(s);
        }
    });
    /**
     * Maps a recommend entry's type to a detail route: 2 opens the article page, 1 the question
     * page, 3 the answer page, and any other type opens nothing.
     */
    ParameterObservable<RecommendEntity> recommendObservable = ParameterObservable.getThrottleFirstObservable(new Consumer<RecommendEntity>() {
        @Override
        public void accept(RecommendEntity recommendEntity) throws Exception {
            if (recommendEntity.getType() == 2) {
                SavvyARooterUtils.toWebItemDetailArticle(recommendEntity.getId());
            } else if (recommendEntity.getType() == 1) {
                SavvyARooterUtils.toWebItemDetailQuestion(recommendEntity.getId());
            } else if (recommendEntity.getType() == 3) {
                SavvyARooterUtils.toWebItemDetailAnswer(recommendEntity.getId());
            }
        }
    });

    /**
     * Returns this so it can be chained after construction; it must run before getViewModel,
     * otherwise the view model is created with a null tab.
     */
    public SavvyHotFragment setSavvyTab(SavvyTab savvyTab) {
        this.savvyTab = savvyTab;
        return this;
    }

    @Override
    protected void initView() {
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        hotAdapter = new SavvyHotAdapter();
        viewDataBinding.rlSavvy.setAdapter(hotAdapter);
        viewDataBinding.smartSavvy.setBackgroundResource(R.color.cp_scan_white);
        CpsClassicsFooter refreshFooter = (CpsClassicsFooter) viewDataBinding.smartSavvy.getRefreshFooter();
        refreshFooter.setBackgroundColor(getResources().getColor(R.color.cp_scan_white));
        // The header is attached before showLoading, and setHeaderWithEmptyEnable(true) keeps it
        // visible while the loading, empty or failure view fills the list.
        hotAdapter.setHeaderView(getHead());
        hotAdapter.showLoading();
        hotAdapter.setHeaderWithEmptyEnable(true);
    }

    /**
     * Inflates the header without attaching it so the adapter can own it, and keeps the two name
     * labels in fields for the headEntity observer to fill later.
     */
    public View getHead() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_savvy_hot_head, viewDataBinding.rlSavvy, false);
        view.findViewById(R.id.ll_daily).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hotHeadEntity is set only once an entity with exactly three server tabs arrives,
                // so index 1 exists whenever this branch runs; before that a toast is shown
                // instead.
                if (hotHeadEntity != null) {
                    dailyObservable.onApply(hotHeadEntity.getServerTabs().get(1).getId());
                } else {
                    CpsToastUtils.showError("加载异常，请刷新后重试");
                }
            }
        });
        view.findViewById(R.id.ll_must_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotHeadEntity != null) {
                    MustSeeObservable.onApply(hotHeadEntity.getServerTabs().get(2).getId());
                } else {
                    CpsToastUtils.showError("加载异常，请刷新后重试");
                }
            }
        });
        // These fields stay null until getHead runs, so the header must be inflated before
        // headEntity emits.
        tvMustSeeName = view.findViewById(R.id.tv_must_see_name);
        tvDayName = view.findViewById(R.id.tv_day_name);
        TextView tv_day = view.findViewById(R.id.tv_day);
        // Day of month from the device calendar, e.g. on the 7th the label reads 7; it is set
        // once, when the header is built.
        Calendar instance = Calendar.getInstance();
        tv_day.setText(instance.get(Calendar.DATE) + "");
        return view;
    }

    @Override
    protected void initData() {
        //刷新热门tab
        viewModel.getHotTabs();
    }


    private TextView tvMustSeeName, tvDayName;
    /**
     * Latest accepted header data; null until a three-tab entity is received, and it guards both
     * header clicks.
     */
    HotHeadEntity hotHeadEntity;

    @Override
    protected void initListener() {
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only rows whose item type is 8 are cast to RecommendEntity and opened; taps on
                // other row types do nothing.
                if (hotAdapter.getItem(position).getItemType() == 8) {
                    recommendObservable.onApply((RecommendEntity) hotAdapter.getItem(position));
                }
            }
        });

        viewModel.headEntity.observe(this, new Observer<HotHeadEntity>() {
            @Override
            public void onChanged(HotHeadEntity hotHeadEntity) {
                List<ServerTab> serverTabs = hotHeadEntity.getServerTabs();
                // Entities without exactly three tabs are dropped, leaving the previous labels and
                // hotHeadEntity in place; index 0 is not used by this header.
                if (serverTabs.size() != 3) return;
                SavvyHotFragment.this.hotHeadEntity = hotHeadEntity;
                tvDayName.setText(serverTabs.get(1).getName());
                // The ids are also stored as view tags, while the click handlers read them from
                // hotHeadEntity.
                tvDayName.setTag(serverTabs.get(1).getId());
                tvMustSeeName.setText(serverTabs.get(2).getName());
                tvMustSeeName.setTag(serverTabs.get(2).getId());
            }
        });
        viewModel.getClassifyViewModel().classifyArrays.observe(this, new Observer<ListEntity<MultiItemEntity>>() {
            @Override
            public void onChanged(ListEntity<MultiItemEntity> listEntity) {
                // Both spinners are stopped first, since either a refresh or a load more may have
                // produced this page.
                viewDataBinding.smartSavvy.finishRefresh();
                viewDataBinding.smartSavvy.finishLoadMore();
                List<MultiItemEntity> list = new ArrayList<>();
                list.addAll(listEntity.getRows());
                // Page 1 replaces the whole list; later pages are appended to the rows already
                // shown.
                if (listEntity.getCurrentPage() == 1) {
                    hotAdapter.setNewInstance(list);
                } else {
                    hotAdapter.addData(list);
                    hotAdapter.notifyDataSetChanged();
                }
                // The empty view depends on the adapter's total row count, so an empty later page
                // leaves earlier rows in place.
                if (hotAdapter.getData().size() == 0) {
                    hotAdapter.showEmpty(R.mipmap.icon_savvy_empty, "暂无相关数据");
                }
                // Load more stays on until the last page: with 3 pages, page 1 or 2 enables it and
                // removes footers, while page 3 disables it and adds the end footer.
                viewDataBinding.smartSavvy.setEnableLoadMore(listEntity.getCurrentPage() != listEntity.getTotalPage());
                if (listEntity.getCurrentPage() == listEntity.getTotalPage()) {
                    hotAdapter.setFooterView(getFooter());
                } else {
                    hotAdapter.removeAllFooterView();
                }
            }
        });

        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh restarts from the hot tabs, not just page 1 of the list, so the
                // header data is requested again too.
                viewModel.getHotTabs();
            }
        });

        viewModel.onComplete.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewDataBinding.smartSavvy.finishRefresh();
                viewDataBinding.smartSavvy.finishLoadMore();
            }
        });
        // Removes the header view when the view model asks for it; nothing in this fragment adds
        // it back.
        viewModel.removeHead.observe(this, aBoolean -> {
            hotAdapter.removeAllHeaderView();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    /**
     * End-of-list footer; its button posts an empty string on the change_page_recommend event key,
     * and any observer of that key receives it.
     */
    private View getFooter() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_hot_footer, viewDataBinding.rlSavvy, false);
        view.findViewById(R.id.tv_choose_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get("change_page_recommend").post("");
            }
        });
        return view;
    }

    @Override
    public void showFailure(int code, String message) {
        // onComplete is posted so its observer stops the refresh and load-more spinners; postValue
        // hands the value to the main thread later rather than at once.
        viewModel.onComplete.postValue(1);
        hotAdapter.showDefaultFail(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onComplete.postValue(1);
                // Retry repeats the same tab request that initData makes.
                viewModel.getHotTabs();
            }
        });
    }

    @Override
    public SavvyHotViewModel getViewModel() {
        // The new view model receives whatever tab setSavvyTab stored.
        return new SavvyHotViewModel(savvyTab);
    }

}
