/*
 * Supplies a one-row banner section for a vlayout DelegateAdapter. setBannerEntities copies the ad
 * entities and rebuilds the BannerItem list with one image URL and id per entity. It also clears
 * the cached pager adapter and requests a rebind. onBindViewHolder then builds a new
 * BaseBannerPagerAdapter over those items and installs it on the holder's BannerView. A click maps
 * the page index back to the entity at the same index and routes through ARouterManager with that
 * entity's link type, route and parameter.
 */
package com.renmerio.savvy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alipay.mobile.antui.basic.banner.BannerView;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.savvy.R;
import com.renmerio.savvy.utils.SavvyImageLoading;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class VLayoutBannerAdapter extends DelegateAdapter.Adapter<VLayoutBannerAdapter.BannerViewHolder> {
    /**
     * This context is used to inflate both the row and each banner page.
     */
    Context context;
    /**
     * The list is index-aligned with bannerEntities, because both are filled in the same loop
     * order, and the click handler depends on that alignment.
     */
    private List<BannerView.BannerItem> items = new ArrayList<>();
    /**
     * Null means the next bind must build a fresh pager adapter.
     */
    private BannerView.BaseBannerPagerAdapter adapter;

    public VLayoutBannerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The entities are copied into a list the adapter owns. An empty input leaves items empty, so
     * the bind does nothing.
     */
    private List<CmsAdEntity> bannerEntities = new ArrayList<>();
    public void setBannerEntities(List<CmsAdEntity> bannerEntities) {
        this.bannerEntities.clear();
        this.bannerEntities.addAll(bannerEntities);
        changeToBanner();
    }

    /**
     * A new list is assigned and adapter is set to null, so the next bind builds a pager adapter
     * over the new data instead of keeping the old one.
     */
    private void changeToBanner() {
        items = new ArrayList<>();
        adapter = null;
        for (CmsAdEntity entity : bannerEntities){
            BannerView.BannerItem item = new BannerView.BannerItem();
            item.imageUrl = entity.getMaterialUrl();
            item.id= entity.getMaterialId();
            items.add(item);
        }
        // The count stays 1, so this only rebinds the single banner row.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_savvy_class_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BannerViewHolder holder, int position) {
        // The first bind can happen before any data arrives. In that case the banner is left
        // without a pager adapter.
        if (items.size() == 0){
            return ;
        }
        // The pager adapter is created once per holder and again after new banner data arrives.
        // Other binds of the same holder keep the existing pager.
        if (holder.bannerView.getPager() == null || adapter == null) {
            // getView reads the items field at call time. Each page is inflated, added to the
            // container by this code, and given its image with 6dp rounded corners.
            adapter = new BannerView.BaseBannerPagerAdapter( holder.bannerView, items) {
                @Override
                public View getView(ViewGroup container, int position) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_banner_savvy, container, false);
                    ImageView banner_image = view.findViewById(R.id.banner_image);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    banner_image.setLayoutParams(params);
                    container.addView(view, params);
                    SavvyImageLoading.loadFillet(items.get(position).imageUrl, banner_image, SizeUtils.dp2px(6));
                    return view;
                }
            };
            adapter.setItemClickListener(new BannerView.BannerItemClickListener() {
                @Override
                public void onBannerAdClick(View view, int i) {
                    // The index i picks the entity at the same position as the clicked BannerItem.
                    // For example, page 2 routes using bannerEntities.get(2).
                    CmsAdEntity adEntity = bannerEntities.get(i);
                    ARouterManager.navigationUrlBanner(adEntity.getLinkType(),adEntity.getNavigation2Router(),adEntity.getExecuteParam());
                }
            });

            holder.bannerView.setAdapter(adapter);
        }
    }
    @Override
    public int getItemCount() {
        // The section always has exactly one row, even before data arrives. Empty data is handled
        // in the bind.
        return 1;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frame_savvy_class_banner;
        public final BannerView bannerView;

        public BannerViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            frame_savvy_class_banner = itemView.findViewById(R.id.frame_savvy_class_banner);
            // The BannerView is created in code rather than inflated, then placed into the frame
            // from the item layout so that it fills the frame.
            bannerView = new BannerView(itemView.getContext(), 2000L);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frame_savvy_class_banner.addView(bannerView, params);
        }
    }
}
