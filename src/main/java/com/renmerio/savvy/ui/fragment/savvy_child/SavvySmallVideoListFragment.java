/*
 * Shows short videos in a two-column grid, using an adapter owned by the view model. Refresh and
 * load more ask the view model for data. Its LiveData then tells this page when to close the
 * refresh indicator, what empty or error view to show, and when to stop loading more. Tapping a
 * video opens the details route with the clicked video, the rest of its block of ten, and the page
 * number of that block.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.utils.LayeringViewUtils;
import com.renmerio.savvy.R;
import com.renmerio.savvy.databinding.FragmentSavvyBaseItemBinding;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvySmallVideoViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SavvySmallVideoListFragment extends DggComLazyFragment<FragmentSavvyBaseItemBinding, SavvySmallVideoViewModel> {

    public static SavvySmallVideoListFragment createFragment() {
        return new SavvySmallVideoListFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_base_item;
    }

    @Override
    protected void initView() {
        viewDataBinding.rlSavvy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter belongs to the view model, so its data is held in the view model rather than
        // in this view.
        viewDataBinding.rlSavvy.setAdapter(viewModel.mSmallVideoAdapter);

    }

    @Override
    protected void initData() {
        // The first page is requested as soon as the data step runs.
        viewModel.refreshVideoList();
    }

    @Override
    protected void initListener() {
        viewDataBinding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is not closed here. The onComplete observer closes it when the
                // request finishes.
                viewModel.loadMoreVideoList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load more is switched back on because the mCanLoadMore observer switches it off
                // once no more data is left.
                viewDataBinding.smartSavvy.setEnableLoadMore(true);
                viewModel.refreshVideoList();
            }
        });

        viewModel.mSmallVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that count as a double click are ignored, so the details page is not opened
            // twice.
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            // This is the end of the block of ten that holds the tap, capped at the list size. For
            // example, position 23 gives 23/10+1=3 and 3*10=30. With 25 items it is capped to 25,
            // the request page is 3, and the subList is items 23 and 24.
            int curClickMaxPage = (position / 10 + 1) * 10;
            if (curClickMaxPage > viewModel.mSmallVideoAdapter.getData().size())
                curClickMaxPage = viewModel.mSmallVideoAdapter.getData().size();
            int curRequestPage = position / 10 + 1;
            // The subList runs from the clicked item to the end of its block and is serialized to
            // JSON for the route.
            List<SavvyVideoEntity> data = viewModel.mSmallVideoAdapter.getData().subList(position, curClickMaxPage);
            ARouter.getInstance().build("/savvy/chips/small_video_details")
                    .withInt("requestPage", curRequestPage)
                    .withString("dataJson", JSON.toJSONString(data))
                    .navigation();
        });
        viewModel.onComplete.observe(this, data -> {
            // isLoadMore picks which indicator to close, the one at the bottom or the one at the
            // top.
            if (viewModel.isLoadMore())
                viewDataBinding.smartSavvy.finishLoadMore();
            else
                viewDataBinding.smartSavvy.finishRefresh();
        });

        viewModel.mCheckData.observe(this, data -> {
            // An empty or error view is only set when the adapter has no rows. A list that already
            // has data is left as it is.
            if (viewModel.mSmallVideoAdapter.getData().size() == 0) {
                //移除已有的EmptyView
                if (viewModel.mSmallVideoAdapter.hasEmptyView())
                    viewModel.mSmallVideoAdapter.removeEmptyView();
                //如果展示错误页面
                if (!TextUtils.isEmpty(data))
                    viewModel.mSmallVideoAdapter.setEmptyView(
                            new LayeringViewUtils().getFailView(viewDataBinding.rlSavvy,
                                    com.renmerio.lib_common.R.mipmap.default_img_nointernet, data,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Retry clears the load-more lock and reloads from the
                                            // first page, the same as a pull to refresh.
                                            viewDataBinding.smartSavvy.setEnableLoadMore(true);
                                            viewModel.refreshVideoList();
                                        }
                                    })
                    );
                else {
                    String hintMsg;
                    if (TextUtils.isEmpty(data))
                        hintMsg = getString(R.string.savvy_small_video_list_no_data);
                    else
                        hintMsg = data;
                    // This branch shows the empty-state view with the no-data hint text.
                    viewModel.mSmallVideoAdapter.setEmptyView(new LayeringViewUtils()
                            .getEmptyView(viewDataBinding.rlSavvy, R.mipmap.icon_savvy_empty, hintMsg));
                }
            }
        });
        viewModel.mCanLoadMore.observe(this, curDataSize -> {
            // When there is nothing more to load, a footer is added and load more is turned off. A
            // later refresh or retry turns it back on.
            viewModel.mSmallVideoAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_defulat, null, false));
            viewDataBinding.smartSavvy.setEnableLoadMore(false);
        });
    }
}
