/*
 * Shows the feed of followed users' activity as a head item followed by paged rows, with
 * pull-to-refresh. initData asks the view model for data; headEntity resets the adapter to a
 * single head item, and each page on listEntity is appended after it. Load-more and the end footer
 * are toggled by comparing the current page with the total. Separate empty and failure signals
 * switch the adapter to its empty views, and onComplete ends both refresh indicators. Clicks
 * branch on the view id and the item's type code to open user pages through the event bus, detail
 * or answer routes, a like request, a comment sheet or the follow-more page.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.basemodule.livedatabus.BaseObserver;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.observable.FunctionObservable;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.adapter.SavvyFollowAdapter;
import com.renmerio.module_savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.module_savvy.dialog.SavvyCommentSheet;
import com.renmerio.module_savvy.entity.local.FollowDefault;
import com.renmerio.module_savvy.entity.local.FollowHeadEntity;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.entity.server.FollowDynamicEntity;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyFollowViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavvyFollowFragment extends DggComLazyFragment<FragmentSavvyBaseItemBinding, SavvyFollowViewModel> {
    private SavvyFollowAdapter followAdapter;
    SavvyTab savvyTab;

    /**
     * Stores the tab and returns this for chaining; nothing else in this class reads savvyTab.
     */
    public SavvyFollowFragment setSavvyTab(SavvyTab savvyTab) {
        this.savvyTab = savvyTab;
        return this;
    }

    @Override
    protected void initView() {
        followAdapter = new SavvyFollowAdapter();
        viewDataBinding.rlSavvy.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rlSavvy.setAdapter(followAdapter);

    }

    @Override
    protected void initData() {
        viewModel.onRefresh();
    }

    @Override
    public SavvyFollowViewModel getViewModel() {
        // The view model is built with no arguments, so the tab set through setSavvyTab does not
        // reach it.
        return new SavvyFollowViewModel();
    }

    /**
     * Shared by three entry points: the add button, the empty-state button and the adapter's onAdd
     * callback. The consumer ignores its argument and only opens the follow-more page.
     */
    FunctionObservable toFollowObservable = FunctionObservable.getThrottleFirstObservable(new Consumer() {
        @Override
        public void accept(Object o) throws Exception {
            SavvyARooterUtils.toWebFollowMoreUser();
        }
    });

    ParameterObservable<FollowDynamicEntity> toMsgInfoObservable = ParameterObservable.getThrottleFirstObservable(new Consumer<FollowDynamicEntity>() {
        @Override
        public void accept(FollowDynamicEntity entity) throws Exception {
            // Type codes pick the detail route: 2 opens the article page, 1 the question page and
            // 3 the answer page; other codes do nothing.
            if (entity.getType()==2){
                //文章
                SavvyARooterUtils.toWebItemDetailArticle(entity.getId() );
            }else if (entity.getType()==1){
                //提问
                SavvyARooterUtils.toWebItemDetailQuestion(entity.getId() );
            }else if (entity.getType()==3){

                SavvyARooterUtils.toWebItemDetailAnswer(entity.getId() );
            }
        }
    });

    @Override
    protected void initListener() {
        // Load-more starts off and is only turned on by the listEntity observer when a page
        // reports more pages to come.
        viewDataBinding.smartSavvy.setEnableLoadMore(false);
        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Unlike load-more paging, a refresh does not re-enable load-more here; it stays
                // as the last listEntity page left it.
                viewModel.onRefresh();
            }
        });
        // Only these view ids raise child clicks, so each branch below depends on its id being
        // registered here.
        followAdapter.addChildClickViewIds(R.id.image_head,R.id.tv_bottom_1,R.id.tv_bottom_2,R.id.ll_add,R.id.emptyLoad);
        followAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.image_head){
                    FollowDynamicEntity dynamicEntity = (FollowDynamicEntity) followAdapter.getData().get(position);
                    Map<String,String> map = new HashMap<>();
                    map.put("id",dynamicEntity.getUserId());
                    // userType is turned into text by concatenation because the posted map holds
                    // only strings.
                    map.put("type",""+dynamicEntity.getUserType());
                    LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE").post(map);
                }else if (view.getId() == R.id.tv_bottom_1){
                    FollowDynamicEntity dynamicEntity = (FollowDynamicEntity) followAdapter.getData().get(position);
                    // For type 1 the first bottom button opens the invitation route; for any other
                    // type it asks the view model to like the item, passing the adapter and
                    // position.
                    if (1==dynamicEntity.getType()){
                        SavvyARooterUtils.toWebInvitation(dynamicEntity.getId());
                    }else {
                        viewModel.toLike(adapter,position);
                    }
                }else if (view.getId() == R.id.tv_bottom_2){
                    FollowDynamicEntity dynamicEntity = (FollowDynamicEntity) followAdapter.getData().get(position);
                    // For type 1 the second button opens the answer route; for other types it
                    // opens a comment sheet keyed by the item id and its type as text, shown
                    // through the child fragment manager so it is attached to this fragment.
                    if (1==dynamicEntity.getType()){
                        SavvyARooterUtils.toWebToanswer(dynamicEntity.getId());
                    }else {
                        SavvyCommentSheet sheet = new SavvyCommentSheet().setSourceIds(dynamicEntity.getId()).setSourceType(dynamicEntity.getType()+"");
                        sheet.show(getChildFragmentManager());
                    }
                } else if (view.getId() == R.id.ll_add){
                    toFollowObservable.apply();
                }else if (view.getId() == R.id.emptyLoad){
                    toFollowObservable.apply();
                }
            }
        });
        // These callbacks come from the adapter itself rather than from child ids: a default
        // suggestion opens that invitee's user page through the same event key, and onAdd goes to
        // the follow-more page.
        followAdapter.setFollowClickListener(new SavvyFollowAdapter.FollowClickListener() {
            @Override
            public void onClickListener(FollowDefault followDefault) {
                Map<String,String> map = new HashMap<>();
                map.put("id",followDefault.getInviteeId());
                map.put("type",followDefault.getInviteeType()+"");
                LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE").post(map);
            }

            @Override
            public void onAdd() {
                toFollowObservable.apply();
            }
        });
        followAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only rows of item type 7 are cast to FollowDynamicEntity and opened; taps on the
                // head and on other item types are ignored, which keeps the cast from failing.
                if (followAdapter.getData().get(position).getItemType()==7){
                    toMsgInfoObservable.onApply((FollowDynamicEntity) followAdapter.getData().get(position));
                }
            }
        });

        viewModel.onComplete.observe(this,integer -> {
            viewDataBinding.smartSavvy.finishRefresh();
            viewDataBinding.smartSavvy.finishLoadMore();
        });
        // The empty and failure signals use different adapter views: loadEmptyData calls
        // showEmptyAll, while a failure calls showEmpty, the same view an empty first page gets.
        viewModel.loadEmptyData.observe(this, new BaseObserver<Boolean>() {
            @Override
            public void onchanged(Boolean models) {
                followAdapter.showEmptyAll();
            }
        });
        viewModel.loadFailData.observe(this, new BaseObserver<FailData>() {
            @Override
            public void onchanged(FailData data) {
                followAdapter.showEmpty();
            }
        });
        viewModel.headEntity.observe(this, new Observer<FollowHeadEntity>() {
            @Override
            public void onChanged(FollowHeadEntity followHeadEntity) {
                // A new head item replaces the whole adapter list and drops rows from earlier
                // pages; pages that arrive later are appended after it.
                List<MultiItemEntity> showFollows = new ArrayList<>();
                showFollows.add(followHeadEntity);
                followAdapter.setNewInstance(showFollows);
            }
        });
        viewModel.listEntity.observe(this, new BaseObserver<ListEntity<MultiItemEntity>>() {
            @Override
            public void onchanged(ListEntity<MultiItemEntity> models) {
                // Clears any empty placeholder before adding rows so it does not stay next to
                // fresh data.
                followAdapter.removeEmpty();
                if (models.getCurrentPage() == 1){
                    // An empty first page shows the empty view; addData still runs below with the
                    // empty rows, which adds nothing.
                    if (models.getRows().size() == 0){
                        followAdapter.showEmpty();
                    }
                }
                // Every page, page 1 included, is appended rather than replacing the data, so its
                // rows land after the head item.
                followAdapter.addData(models.getRows());
                // For example, page 1 of 4 enables load-more and removes footers, while page 4 of
                // 4 disables it and shows the end footer.
                viewDataBinding.smartSavvy.setEnableLoadMore(models.getCurrentPage() == models.getTotalPage() ? false : true);

                if (models.getCurrentPage() == models.getTotalPage()){
                    followAdapter.showFooter();
                }else {
                    followAdapter.removeAllFooterView();
                }
            }
        });

        // A web login event reloads the feed. This one uses the fragment as lifecycle owner, like
        // the other observers.
        LiveEventBus.get("dgg_web_login", Boolean.class).observe(this,
                aBoolean -> viewModel.onRefresh());

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }
}
