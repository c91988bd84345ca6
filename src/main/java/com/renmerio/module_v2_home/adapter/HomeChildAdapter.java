/*
 * Outer adapter where each item is a page holding its own two-column staggered RecyclerView of
 * goods, filled by a new CommodityStaggeredAdapter on every bind. A page marked empty and holding
 * no entities shows the loading view. Otherwise an empty view with a reload action is set up and
 * the entities are handed to the inner adapter.
 */
package com.renmerio.module_v2_home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.empty.local.HomeChild;

/**
 * @Description: 首页多个小瀑布流的适配
 */
public class HomeChildAdapter extends BaseQuickAdapter<HomeChild, BaseViewHolder> {
    /**
     * Used as the empty view's reload action, so it must be set before pages are bound.
     */
    View.OnClickListener onClickListener;
    public HomeChildAdapter() {
        super(R.layout.item_home_child_page);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeChild homeChild) {
        // A new inner adapter on each bind replaces whatever list the reused view held before.
        CommodityStaggeredAdapter adapter = new CommodityStaggeredAdapter();
        RecyclerView recyclerView = (RecyclerView)baseViewHolder.getView(R.id.recyclerBody);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Without change animations, updated goods are redrawn in place instead of cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(
                new ChipsStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        );
        recyclerView.setAdapter(adapter);
        if(homeChild.isEmpty() && homeChild.getEntities().size()==0){
            adapter.showLoading();
        }else {
            // The empty view is set first, so an empty entity list shows the no-goods message with
            // its reload button.
            adapter.showEmpty(R.mipmap.default_img_nolook,"暂无商品","重新加载",onClickListener);
            adapter.setList(homeChild.getEntities());
        }

    }
}
