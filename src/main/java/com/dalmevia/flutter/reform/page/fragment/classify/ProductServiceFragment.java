/*
 * Shows one product-service category as a list inside a paged classify screen, where pull-down and
 * pull-up ask the activity-wide ProductClassifyViewModel to move to the neighbouring page.
 * getInstance packs the page index, category code, name and header/footer labels into the argument
 * bundle. onViewCreated copies the code and name into the ViewModel, and initListener builds the
 * refresh header and footer from the labels. The list adapter lives on the ViewModel: initView
 * attaches it, initData calls onInit, and the classifyBody and loadFailData observers push results
 * or failures into it. changeIndex keeps the stored index and the pull-down switch in step when
 * the page position changes.
 */
package com.dalmevia.flutter.reform.page.fragment.classify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.mobile.antui.basic.banner.BannerView;
import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.EventTrackingKtUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.ChipsBannerView;
import com.renmerio.lib_common.widget.DotRectanglePageIndicator;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.databinding.FragmentProductServiceBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ProductClassifyViewModel;
import com.dalmevia.flutter.reform.page.fragment.ClassIfyInterface;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ProductServiceViewModel;
import com.dalmevia.flutter.reform.smart.ProductClassFooter;
import com.dalmevia.flutter.reform.smart.ProductClassHead;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 产品服务
 */
@SuppressLint("CheckResult")
public class ProductServiceFragment extends CpsMvvMLazyFragment<FragmentProductServiceBinding, ProductServiceViewModel> implements ClassIfyInterface {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product_service;
    }

    @Override
    protected ProductServiceViewModel getInitViewModel() {
        return new ProductServiceViewModel();
    }

    @Override
    public void initView() {
        // This attaches the ViewModel's adapter, and the observers in initListener and
        // addBannerHead all write into this same adapter instance.
        viewDataBinding.recyclerBody.setAdapter(viewModel.adapter);
        viewModel.adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_adapter_85_f5, viewDataBinding.recyclerBody, false));
        // Both placeholders are registered here, and later calls to showDefaultEmpty and
        // showDefaultLoading switch between them.
        viewModel.adapter.setDefaultEmpty();
        viewModel.adapter.setDefaultLoading();
    }

    @Override
    public void initData() {
        viewModel.onInit();
    }

    @Override
    public void notifyPage() {

    }

    /**
     * Holds this page's position among its sibling pages; index 0 is the first page, which turns
     * pull-down off in initListener and changeIndex.
     */
    int index;

    /**
     * Each key put here is read back later: index, code and name in onViewCreated, headClassify
     * and footerClassify in initListener, and code again in getViewModel as the ViewModel key.
     */
    public static ProductServiceFragment getInstance(int index, String code, String name, String headClassify, String footerClassify) {
        ProductServiceFragment productPhysicalFragment = new ProductServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("code", code);
        bundle.putString("name", name);
        bundle.putString("headClassify", headClassify);
        bundle.putString("footerClassify", footerClassify);
        productPhysicalFragment.setArguments(bundle);
        return productPhysicalFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0 when the bundle has no index, which makes this fragment the first page.
        index = getArguments().getInt("index", 0);
        viewModel.setCode(getArguments().getString("code"));
        viewModel.setName(getArguments().getString("name"));
        // The adapter gets the same category code as the ViewModel; it is read after setCode, so
        // it sees the value just stored.
        viewModel.adapter.setFirstCode(viewModel.code);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void initListener() {
        new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class).classifyAndCode.observe(this, integerMap -> {
            if (integerMap.containsKey(viewModel.code)) {

            }
        });
        String headClassify;
        String footerClassify;
        // With no arguments the labels fall back to fixed previous-page and next-page texts; with
        // arguments present but a key missing, Bundle.getString yields a null label.
        if (getArguments() != null) {
            headClassify = getArguments().getString("headClassify");
            footerClassify = getArguments().getString("footerClassify");
        } else {
            headClassify = "上一页";
            footerClassify = "下一页";
        }
        // Pull-down goes to the previous page, so it is off on page 0; for example, index 2 leaves
        // it on, and a pull asks for page 1.
        viewDataBinding.smart.setEnableRefresh(index != 0);
        viewDataBinding.smart.setRefreshHeader(new ProductClassHead(requireContext(), headClassify));
        viewDataBinding.smart.setRefreshFooter(new ProductClassFooter(requireContext(), footerClassify));
        // Load-more fires only on an explicit pull-up, not when scrolling reaches the end of the
        // list.
        viewDataBinding.smart.setEnableAutoLoadMore(false);
        viewDataBinding.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page switch goes to the activity-scoped ViewModel, and finishLoadMore is
                // called straight away because no data load follows the gesture here.
                new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class).changeIndex(index + 1);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mirrors onLoadMore one page back; because pull-down is off while index is 0, the
                // requested index stays at 0 or above as long as index itself is not negative.
                new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class).changeIndex(index - 1);
                refreshLayout.finishRefresh();
            }
        });
        //更新body五级分类视图
        viewModel.classifyBody.observe(this, classEntities -> {
            // Switches from the loading placeholder to the empty one before the new list replaces
            // the old contents, so an empty result ends on the empty view.
            viewModel.adapter.showDefaultEmpty();
            viewModel.adapter.setNewInstance(classEntities);
        });
        //失败提示
        viewModel.loadFailData.observe(this, baseFailData -> {
            LogUtils.e(new Gson().toJson(baseFailData));
            viewModel.adapter.showDefaultEmpty(baseFailData);
        });
        //完成后提示
        viewModel.onCompleteCode.observe(this, completeEmpty -> LogUtils.e(new Gson().toJson(completeEmpty)));
        //空页面点击重新加载
        viewModel.adapter.addConfigChildClickIds(R.id.emptyLoad);
        // Tapping the registered emptyLoad view puts the loading placeholder back and reruns
        // onInit, the same call initData makes.
        viewModel.adapter.setConfigOnItemChildClickListener(view -> {
            viewModel.adapter.showDefaultLoading();
            viewModel.onInit();
        });
    }

    /**
     * Builds a banner header from CMS ads with one BannerItem per ad in list order, so a banner
     * position maps straight back to the same index in items. The header goes onto the shared
     * adapter, and the list then scrolls to the top so the header is visible.
     */
    private void addBannerHead(List<CmsAdEntity> items) {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_banner_classify, viewDataBinding.recyclerBody, false);
        ChipsBannerView chipsBanner = new ChipsBannerView(requireContext());
        chipsBanner.setmRectanglePageIndicator(new DotRectanglePageIndicator(getContext()));
        frameLayout.addView(chipsBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        List<BannerView.BannerItem> strings = new ArrayList<>();
        for (CmsAdEntity item : items) {
            BannerView.BannerItem bannerItemBean = new BannerView.BannerItem();
            bannerItemBean.imageUrl = item.getMaterialUrl();
            bannerItemBean.id = item.getMaterialId();
            strings.add(bannerItemBean);
        }
        // Sets a fixed banner image size that GlideKtUtil uses for every banner page.
        int widthDp = 225;
        int heightDp = 90;
        ChipsBannerView.BaseBannerPagerAdapter bannerPagerAdapter = new ChipsBannerView.BaseBannerPagerAdapter(chipsBanner, strings) {
            @Override
            public View getView(ViewGroup container, final int position) {
                View convertView = LayoutInflater.from(viewDataBinding.recyclerBody.getContext()).inflate(com.renmerio.lib_common.R.layout.item_vlayout_banner, container, false);
                ImageView imageView = convertView.findViewById(com.renmerio.lib_common.R.id.banner_image);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(convertView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // the adapter's own banner items, not the ad list
                GlideKtUtil.INSTANCE.setImageSize(widthDp, heightDp).with(imageView, this.items.get(position).imageUrl);
                return convertView;
            }
        };
        bannerPagerAdapter.setItemClickListener((view, position) -> {
            // Here items is the ad list from the method parameter; it lines up with the adapter's
            // banner items because both were built in the same order.
            CmsAdEntity item = items.get(position);
            EventTrackingKtUtils.INSTANCE.advertClick("SPD002067", item.getLocationName(), "ad100182", item.getMaterialName(), item.getMaterialCode());
            ARouterManager.navigationUrlBanner(item.getLinkType(), item.getNavigation2Router(), item.getExecuteParam());
        });
        chipsBanner.setAdapter(bannerPagerAdapter);
        viewModel.adapter.setHeaderView(frameLayout);
        scrollTop();
    }

    @Override
    public void scrollTop() {
        // scrollTop belongs to ClassIfyInterface and can be reached when no binding exists, in
        // which case it does nothing.
        if (viewDataBinding != null) {
            viewDataBinding.recyclerBody.scrollToPosition(0);
        }

    }

    @Override
    public ProductServiceViewModel getViewModel() {
        // The ViewModel is keyed by the category code, so each code gets its own activity-scoped
        // instance, and fragments with the same code share one.
        return new ViewModelProvider(requireActivity()).get(getArguments().getString("code"), ProductServiceViewModel.class);
    }

    @Override
    public void changeIndex(int index) {
        // The new index is also written into the arguments, so a later onViewCreated that reads
        // the bundle picks it up instead of the index from getInstance. The pull-down switch then
        // follows the same index != 0 rule as initListener.
        this.index = index;
        if (getArguments() != null) {
            getArguments().putInt("index", index);
        }
        viewDataBinding.smart.setEnableRefresh(index != 0);
    }


}
