/*
 * Shows the recommend feed: a paged list from SavvyRecommendViewModel in which tapping a row opens
 * a detail page and tapping a row's user area asks for that user's page. initData loads the first
 * page, and the listEntity observer replaces the list on page 1 or appends later pages, then
 * toggles load more and the end footer. The refresh layout's pull and load-more gestures call
 * onRefresh and onLoadMore on the view model, and onComplete stops both spinners after a failure.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.adapter.RecommendAdapter;
import com.renmerio.module_savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyRecommendViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class SavvyRecommendFragment extends DggComLazyFragment<FragmentSavvyBaseItemBinding, SavvyRecommendViewModel> {

    private RecommendAdapter recommendAdapter;
    /**
     * Same type-to-route mapping as the hot feed: 2 article, 1 question, 3 answer; other types
     * open nothing.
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

    @Override
    protected void initView() {
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter();
        viewDataBinding.rlSavvy.setAdapter(recommendAdapter);
        // The loading view stays until the first listEntity or a failure replaces it; unlike the
        // hot feed, no header is attached.
        recommendAdapter.showLoading();
    }

    @Override
    protected void initData() {
        viewModel.onRefresh();
    }

    @Override
    protected void initListener() {
        // Child clicks fire only for view ids registered here, so lin_user_page must be added for
        // the listener below to see it.
        recommendAdapter.addChildClickViewIds(R.id.lin_user_page);
        recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.lin_user_page) {
                    // Every row is cast to RecommendEntity, so the adapter's data must hold only
                    // that type.
                    RecommendEntity entity = (RecommendEntity) recommendAdapter.getData().get(position);
                    Map<String, String> map = new HashMap<>();
                    map.put("id", entity.getUserId());
                    // The user type is sent as text, e.g. 2 becomes "2", because the map holds
                    // String values; the map is posted on the SAVVY_TO_WEB_USER_PAGE event key.
                    map.put("type", entity.getUserType() + "");
                    LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE").post(map);
                }
            }
        });

        // Row taps pass the tapped RecommendEntity to recommendObservable.onApply rather than
        // calling a route directly.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> recommendObservable.onApply((RecommendEntity) adapter.getData().get(position)));

        // These observers are tied to the fragment's lifecycle.
        viewModel.onComplete.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Spinners are stopped here only, so a failure or the view model must post
                // onComplete for a refresh gesture to end.
                viewDataBinding.smartSavvy.finishRefresh();
                viewDataBinding.smartSavvy.finishLoadMore();
            }
        });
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

        viewModel.listEntity.observe(this, new Observer<ListEntity<MultiItemEntity>>() {
            @Override
            public void onChanged(ListEntity<MultiItemEntity> listEntity) {
                List<MultiItemEntity> list = new ArrayList<>();
                list.addAll(listEntity.getRows());
                //第一页刷新，后续page为加载更多数据
                if (listEntity.getCurrentPage() == 1) {
                    recommendAdapter.setNewInstance(list);
                    // The empty view is checked only on page 1; an empty later page appends
                    // nothing and leaves the earlier rows.
                    if (list.size() == 0) {
                        recommendAdapter.showEmpty(R.mipmap.icon_savvy_empty, "暂无相关数据");
                    }
                } else {
                    recommendAdapter.addData(list);
                }
                LogUtils.e(listEntity.getCurrentPage());
                LogUtils.e(listEntity.getTotalPage());
                // With currentPage 2 and totalPage 2, load more is disabled and the adapter shows
                // its footer; any earlier page enables load more and removes footers.
                viewDataBinding.smartSavvy.setEnableLoadMore(listEntity.getCurrentPage() != listEntity.getTotalPage());
                if (listEntity.getCurrentPage() == listEntity.getTotalPage()) {
                    recommendAdapter.showFooter();
                } else {
                    recommendAdapter.removeAllFooterView();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    @Override
    public void showFailure(int code, String message) {
        LogUtils.e(message + "");
        // Posted first so the spinners stop even though no list arrived.
        viewModel.onComplete.postValue(1);
        recommendAdapter.showDefaultFail(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(message);
                viewModel.onComplete.postValue(1);
                // Retry reloads through onRefresh, the same call initData makes.
                viewModel.onRefresh();
            }
        });
    }

    @Override
    public SavvyRecommendViewModel getViewModel() {
        // Built without arguments, unlike the hot feed's view model, which takes a tab.
        return new SavvyRecommendViewModel();
    }

}
