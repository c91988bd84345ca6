/*
 * Shows ten placeholder rows while goods are loading. showSkeLoading fills the adapter with ten
 * empty strings. convert attaches a Broccoli placeholder set to each bound row's views, stored
 * under the row's adapter position as a string. hideSkeLoading removes the placeholders from every
 * stored Broccoli and empties the map. Each position is its own view type, so a holder is reused
 * only for the same position and its Broccoli stays matched to the same views.
 */
package com.renmerio.module_v2_home.adapter.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.DesignBaseAdapter;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.utils.HomeSkeletonUtil;
import com.renmerio.plugin.skeletonscreen.Broccoli;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.altenex.dggutil.SizeUtils;

/**
 * Description : 瀑布流骨架屏
 *
 */
public class CommodityStaggeredSkeletonAdapter extends DesignBaseAdapter<String, BaseViewHolder> {
    /**
     * Keys are adapter positions as strings, such as "0" to "9" for the ten rows.
     */
    private Map<String, Broccoli> mViewPlaceholderManager = new HashMap<>();


    public CommodityStaggeredSkeletonAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the skeleton layout itself.
        super(0, new ArrayList<>());
    }

    public void showSkeLoading() {
        List<String> entities = new ArrayList<>();
        // The item strings are never read; only the count of ten matters.
        for (int index = 0; index < 10; index++) {
            entities.add("");
        }
        setNewInstance(entities);
    }

    public void hideSkeLoading() {
        // Looks up the keys "0" to size-1, which match the position keys convert stores when rows
        // were bound from the top.
        for (int index = 0; index < mViewPlaceholderManager.size(); index++) {
            Broccoli broccoli = mViewPlaceholderManager.get(String.valueOf(index));
            if (broccoli != null) {
                broccoli.removeAllPlaceholders();
            }
        }
        mViewPlaceholderManager.clear();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_skeleton_commodity_data_list_item_goods, parent, false));
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // A rebound position finds its existing Broccoli instead of creating a second one.
        int index = holder.getAdapterPosition();
        Broccoli broccoli = mViewPlaceholderManager.get(String.valueOf(index));
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(String.valueOf(index), broccoli);
        }
        // Clearing first keeps repeated binds from stacking duplicate placeholders.
        broccoli.removeAllPlaceholders();
        // The head view is required, so requireNonNull throws if the layout lacks it; the head
        // alone gets the extra 30dp argument.
        View view = Objects.requireNonNull(holder.findView(R.id.mSkeletonCommodityHead));
        broccoli.addPlaceholder(HomeSkeletonUtil.createDefaultSkeletonParameter(view, SizeUtils.dp2px(30)));
        broccoli.addPlaceholder(HomeSkeletonUtil.createDefaultSkeletonParameter(holder.findView(R.id.mSkeletonCommodityTag1)));
        broccoli.addPlaceholder(HomeSkeletonUtil.createDefaultSkeletonParameter(holder.findView(R.id.mSkeletonCommodityTag2)));
        broccoli.addPlaceholder(HomeSkeletonUtil.createDefaultSkeletonParameter(holder.findView(R.id.mSkeletonCommodityTag3)));
        broccoli.addPlaceholder(HomeSkeletonUtil.createDefaultSkeletonParameter(holder.findView(R.id.mSkeletonCommodityTile)));
        broccoli.addPlaceholder(HomeSkeletonUtil.createDefaultSkeletonParameter(holder.findView(R.id.mSkeletonCommodityPrice)));
        broccoli.show();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, ten for a full skeleton
        // list.
        return position;
    }
}
