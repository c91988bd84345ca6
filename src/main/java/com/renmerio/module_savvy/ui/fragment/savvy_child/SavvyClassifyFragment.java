/*
 * Shows one tab's recommendation list as a paged list with pull-to-refresh. The tab set through
 * setSavvyTab is passed into the view model, and initData asks that view model for the first page.
 * Each page published on classifyArrays either replaces the adapter's data (page 1) or is appended
 * to it. Load-more and the end footer are then toggled by comparing the current page with the
 * total page count. The view model's onComplete signal ends both the refresh and load-more
 * indicators, and showFailure posts that signal itself before showing a retry view.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.adapter.RecommendAdapter;
import com.renmerio.module_savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyClassifyViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavvyClassifyFragment extends DggComLazyFragment<FragmentSavvyBaseItemBinding, SavvyClassifyViewModel> {
    private RecommendAdapter recommendAdapter;
    SavvyTab savvyTab;
    /**
     * Throws NullPointerException if setSavvyTab has not been called, since savvyTab is
     * dereferenced directly.
     */
    public String getTabId() {
        return savvyTab.getTabId();
    }

    /**
     * Returns this so a new instance can be configured in one expression; it has to run before the
     * view model is built, because getViewModel reads savvyTab.
     */
    public SavvyClassifyFragment setSavvyTab(SavvyTab savvyTab) {
        this.savvyTab = savvyTab;
        return this;
    }

    @Override
    protected void initView() {
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter();
        viewDataBinding.rlSavvy.setAdapter(recommendAdapter);
        // The loading state is shown from creation, before initData requests the first page.
        recommendAdapter.showLoading();
    }

    @Override
    protected void initData() {
        viewModel.onRefresh();
    }


    @Override
    public SavvyClassifyViewModel getViewModel() {
        // Builds a fresh view model around whatever savvyTab holds at this moment, so a tab set
        // later never reaches it.
        return new SavvyClassifyViewModel(savvyTab,false);
    }

    ParameterObservable<RecommendEntity> recommendObservable = ParameterObservable.getThrottleFirstObservable(new Consumer<RecommendEntity>() {
        @Override
        public void accept(RecommendEntity recommendEntity) throws Exception {
            // Maps the content type code to a detail route: 2 opens the article page, 1 the
            // question page and 3 the answer page; any other value matches no branch and nothing
            // happens.
            if (recommendEntity.getType()==2){
                //文章
                SavvyARooterUtils.toWebItemDetailArticle(recommendEntity.getId());
            }else if (recommendEntity.getType()==1){
                //提问
                SavvyARooterUtils.toWebItemDetailQuestion(recommendEntity.getId());
            }else if (recommendEntity.getType()==3){

                SavvyARooterUtils.toWebItemDetailAnswer(recommendEntity.getId());
            }
        }
    });

    @Override
    protected void initListener() {
        recommendAdapter.addChildClickViewIds(R.id.lin_user_page);
        recommendAdapter.setOnItemChildClickListener((adapter,view,position)->{
            if (view.getId() == R.id.lin_user_page){
                // The adapter's data is typed as MultiItemEntity, so the row is cast back to
                // RecommendEntity to read the author's id and type.
                RecommendEntity entity = (RecommendEntity) recommendAdapter.getData().get(position);
                Map<String,String> map = new HashMap<>();
                map.put("id",entity.getUserId());
                map.put("type",entity.getUserType());
                // Navigation is not done here: the id and type are posted under this key and
                // handled by whichever observer listens for it.
                LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE").post(map);
            }
        });
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item goes through recommendObservable rather than straight to the router,
            // so all routing by type stays in the consumer above.
            recommendObservable.onApply((RecommendEntity) recommendAdapter.getItem(position));
        });
        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.onRefresh();
                // Re-enables load-more because reaching the last page turns it off; without this,
                // a refreshed list could not page again.
                viewDataBinding.smartSavvy.setEnableLoadMore(true);
            }
        });
        // Observed with the fragment as lifecycle owner, so this observer follows the fragment's
        // lifecycle, not the activity's.
        viewModel.classifyArrays.observe(this,listEntity -> {
            List<MultiItemEntity> entities = new ArrayList<>();
            entities.addAll(listEntity.getRows());
            // Page 1 replaces everything, whether on first load or after a refresh, and later
            // pages append; for example, page 1 rows reset the list and page 2 rows are added
            // under them.
            if (listEntity.getCurrentPage()==1){
                recommendAdapter.setNewInstance(entities);
                if (entities.size() == 0){
                    recommendAdapter.showEmpty(R.mipmap.icon_savvy_empty,"暂无相关数据");
                }
            }else {
                recommendAdapter.addData(entities);
            }
            // Load-more stays on until the current page equals the total. For example, page 2 of 3
            // keeps it on and removes footers, while page 3 of 3 turns it off and shows the end
            // footer.
            viewDataBinding.smartSavvy.setEnableLoadMore(listEntity.getCurrentPage() == listEntity.getTotalPage() ? false : true);
            if (listEntity.getCurrentPage() == listEntity.getTotalPage()){
                recommendAdapter.showFooter();
            }else {
                recommendAdapter.removeAllFooterView();
            }
        });
        // Ends both indicators on every completion, whether the request was a refresh or a
        // load-more, so neither spinner is left running.
        viewModel.onComplete.observe(this,integer -> {
            viewDataBinding.smartSavvy.finishRefresh();
            viewDataBinding.smartSavvy.finishLoadMore();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    @Override
    public void showFailure(int code, String message) {
        // Posts completion first so an interrupted refresh or load-more stops spinning; the retry
        // callback posts it again and then requests page 1 anew.
        viewModel.onComplete.postValue(1);
        recommendAdapter.showDefaultFail(message,view -> {
            viewModel.onComplete.postValue(1);
            viewModel.onRefresh();
        });
    }
}
