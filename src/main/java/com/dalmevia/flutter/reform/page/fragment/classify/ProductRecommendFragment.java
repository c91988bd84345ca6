/*
 * Shows the recommend page of the category screen: a list holding one recommend block, optionally
 * topped by an ad banner header, loaded through its own ProductRecommendViewModel. initData and
 * notifyPage both call getInit, and the screenAdEntity and classifies observers then rebuild the
 * header and the list. Pulling up past the end loads nothing; it asks the activity-scoped
 * ProductClassifyViewModel to move to the next category. A type 2 load failure is posted on the
 * event bus as "removeRecommend" so the host screen can react. The host reaches this page through
 * ClassIfyInterface to scroll it to the top or reload it.
 */
package com.dalmevia.flutter.reform.page.fragment.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.mobile.antui.basic.banner.BannerView;
import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.observable.FailData;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.EventTrackingKtUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.ChipsBannerView;
import com.renmerio.lib_common.widget.DotRectanglePageIndicator;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.adapter.ClassifyBodyAdapter;
import com.dalmevia.flutter.reform.bean.local.ClassifyBody;
import com.dalmevia.flutter.reform.bean.local.ClassifyRecommendBody;
import com.dalmevia.flutter.reform.databinding.FragmentProductRecommendBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ProductClassifyViewModel;
import com.dalmevia.flutter.reform.page.fragment.ClassIfyInterface;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ProductRecommendViewModel;
import com.dalmevia.flutter.reform.smart.ProductClassFooter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 展示推荐页面
 */
public class ProductRecommendFragment extends CpsMvvMLazyFragment<FragmentProductRecommendBinding, ProductRecommendViewModel> implements ClassIfyInterface {

    /**
     * Created as a field initializer, so the adapter exists before initView attaches it.
     */
    ClassifyBodyAdapter adapter = new ClassifyBodyAdapter();


    /**
     * Of the two arguments, only footerClassify is read in this class, where it labels the
     * load-more footer.
     */
    public static ProductRecommendFragment getInstance(String headClassify, String footerClassify) {
        ProductRecommendFragment SkinQueryFragment = new ProductRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("headClassify", headClassify);
        bundle.putString("footerClassify", footerClassify);
        SkinQueryFragment.setArguments(bundle);
        return SkinQueryFragment;
    }


    @Override
    public void initView() {
        viewDataBinding.recyclerClassify.setAdapter(adapter);
        adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_adapter_85_f5, viewDataBinding.recyclerClassify, false));
        adapter.setDefaultEmpty();
        adapter.setDefaultLoading();
        adapter.setFirstCode("recommend_code");
    }

    /**
     * Builds a new banner header each time ads arrive. Banner items are created in the same order
     * as the ads, so a click at banner position n is matched to ad n for tracking and navigation.
     */
    private void addBannerHead(List<CmsAdEntity> screenAdEntities) {

        FrameLayout item_banner = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_banner_classify, viewDataBinding.recyclerClassify, false);

        ChipsBannerView banner = new ChipsBannerView(requireContext());
        banner.setmRectanglePageIndicator(new DotRectanglePageIndicator(getContext()));

        // The banner fills the header frame.
        item_banner.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        List<BannerView.BannerItem> items = new ArrayList<>();
        BannerView.BannerItem item;
        for (CmsAdEntity s : screenAdEntities) {
            item = new BannerView.BannerItem();
            item.imageUrl = s.getMaterialUrl();
            item.id = s.getMaterialId();
            items.add(item);
        }


        // Each page inflates its own image view, adds it to the pager parent and loads the ad
        // image with a fixed 225 by 90 size setting.
        ChipsBannerView.BaseBannerPagerAdapter pagerAdapter =  new ChipsBannerView.BaseBannerPagerAdapter(banner, items) {
            @Override
            public View getView(ViewGroup parent, int position) {
                View view = LayoutInflater.from(viewDataBinding.recyclerClassify.getContext()).inflate(com.renmerio.lib_common.R.layout.item_vlayout_banner, parent, false);

                ImageView mImageView = (ImageView) view.findViewById(com.renmerio.lib_common.R.id.banner_image);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mImageView.setLayoutParams(lp);
                parent.addView(view, lp);
                String imageUrl = items.get(position).imageUrl;

                GlideKtUtil.INSTANCE.setImageSize(225f, 90f).with(mImageView,imageUrl);
                return view;
            }
        };
        pagerAdapter.setItemClickListener((v, position) -> {
            CmsAdEntity body =screenAdEntities.get(position);
            EventTrackingKtUtils.INSTANCE.advertClick("SPD002067",body.getLocationName(),"ad100182",body.getMaterialName(), body.getMaterialCode());

            ARouterManager.navigationUrlBanner(body.getLinkType(),body.getNavigation2Router(), body.getExecuteParam());

        });
        banner.setAdapter(pagerAdapter);

        adapter.setHeaderView(item_banner);
        // Returns the list to the top once the header is set, so the banner is in view.
        scrollTop();
    }

    @Override

    public void initData() {
        viewModel.getInit();
    }

    @Override
    public void initListener() {
        String footerClassify = "";
        if (getArguments() != null) {
            footerClassify = getArguments().getString("footerClassify");
        }
        // Refresh and auto load-more are turned off, so the load-more callback runs only when the
        // user drags past the footer.
        viewDataBinding.smart.setEnableRefresh(false);
        viewDataBinding.smart.setRefreshFooter(new ProductClassFooter(requireContext(), footerClassify));
        viewDataBinding.smart.setEnableAutoLoadMore(false);
        // The load finishes at once because nothing is fetched here. changeIndex(1) goes to the
        // model shared with the host category fragment.
        viewDataBinding.smart.setOnLoadMoreListener(refreshLayout -> {
            // 上拉时切换到下一个分类
            ProductClassifyViewModel productClassifyViewModel = new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class);
            productClassifyViewModel.changeIndex(1);
            refreshLayout.finishLoadMore();
        });
        viewModel.screenAdEntity.observe(this, screenAdEntities -> {
            LogUtils.e(screenAdEntities);
            // An empty ad list removes any banner header left from an earlier load.
            if (screenAdEntities.isEmpty()) {
                adapter.removeAllHeaderView();
            } else {
                addBannerHead(screenAdEntities);
            }
        });
        viewModel.classifies.observe(this, recommends -> {
            // All recommends are wrapped into one ClassifyRecommendBody, so the list holds a
            // single body item. An empty result keeps whatever the adapter showed before.
            if (!recommends.isEmpty()) {
                List<ClassifyBody> s = new ArrayList<>();
                ClassifyRecommendBody classifyRecommendBody = new ClassifyRecommendBody();
                classifyRecommendBody.setRecommends(recommends);
                s.add(classifyRecommendBody);
                adapter.setNewInstance(s);
            }
        });
        viewModel.loadFailData.observe(this, baseFailData -> {
            // Only FailData of type 2 is forwarded; other failures leave the page as it is.
            if (baseFailData instanceof FailData && ((FailData) baseFailData).getType() == 2) {
                LiveEventBus.get("removeRecommend").post(true);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product_recommend;
    }

    @Override
    public void scrollTop() {
        // The null check covers a call from the host through ClassIfyInterface before the view
        // binding exists.
        if (viewDataBinding != null) {
            viewDataBinding.recyclerClassify.scrollToPosition(0);
        }

    }

    @Override

    public ProductRecommendViewModel getViewModel() {
        return new ProductRecommendViewModel();
    }

    @Override
    public void notifyPage() {
        // The host calls this when this page is selected or a recommend refresh is signalled, and
        // it reloads both the ads and the recommends.
        viewModel.getInit();
    }

    @Override
    public void changeIndex(int normal) {

    }

}
