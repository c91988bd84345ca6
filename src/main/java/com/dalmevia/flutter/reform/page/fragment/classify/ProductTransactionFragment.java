/*
 * Shows one transaction-service category as a list inside the same paged classify screen, where
 * pull gestures ask the activity-wide ProductClassifyViewModel to move to the previous or next
 * page. Unlike the service page, the list adapter is a field of the fragment itself. initView
 * attaches it, onViewCreated passes it the category code that also goes into the ViewModel, and
 * the classifyBody and loadFailData observers fill it. getInstance stores the code, name, index
 * and header/footer labels in the argument bundle, which onViewCreated and initListener read back.
 * Load-more is switched on only when the footer label differs from the default next-page text.
 */
package com.dalmevia.flutter.reform.page.fragment.classify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalmevia.flutter.reform.adapter.ClassifyBodyAdapter;
import com.dalmevia.flutter.reform.databinding.FragmentProductTransactionBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ProductClassifyViewModel;
import com.dalmevia.flutter.reform.page.fragment.ClassIfyInterface;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ProductTransactionModel;
import com.dalmevia.flutter.reform.smart.ProductClassFooter;
import com.dalmevia.flutter.reform.smart.ProductClassHead;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 产品服务 交易服务
 */
public class ProductTransactionFragment extends CpsMvvMLazyFragment<FragmentProductTransactionBinding, ProductTransactionModel> implements ClassIfyInterface {

    /**
     * Holds this page's position among its siblings; changeIndex updates only this field, and the
     * argument bundle keeps the value from getInstance.
     */
    int index;
    /**
     * Created along with the fragment, so it exists before initView attaches it; addBannerHead and
     * the observers all write into this one instance.
     */
    ClassifyBodyAdapter adapter = new ClassifyBodyAdapter();

    @Override
    public void initView() {
        viewDataBinding.recyclerBody.setAdapter(adapter);
        adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_adapter_85_f5, viewDataBinding.recyclerBody, false));
        // Both placeholders are registered here, and the observers and the reload click later
        // switch between them.
        adapter.setDefaultEmpty();
        adapter.setDefaultLoading();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product_transaction;
    }

    @Override
    protected ProductTransactionModel getInitViewModel() {
        return new ProductTransactionModel();
    }

    /**
     * Takes code and name before index, unlike ProductServiceFragment.getInstance, though the
     * bundle keys are the same.
     */
    public static ProductTransactionFragment getInstance(String code, String name, int index, String headClassify, String footerClassify) {
        ProductTransactionFragment productPhysicalFragment = new ProductTransactionFragment();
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
        // getInt without a default returns 0 when the key is missing, so this page then counts as
        // the first one.
        index = getArguments().getInt("index");
        viewModel.setCode(this.getArguments().getString("code"));
        viewModel.setName(this.getArguments().getString("name"));
        // Runs after setCode, so the adapter receives the code just stored in the ViewModel.
        adapter.setFirstCode(viewModel.code);
    }

    @Override
    public void initData() {
        viewModel.onInit();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListener() {
        new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class).classifyAndCode.observe(this, integerMap -> {
            if (integerMap.containsKey(viewModel.code)) {

            }
        });
        String headClassify;
        String footerClassify;
        // Uses the same label fallback as the service page: fixed previous-page and next-page
        // texts with no arguments, and null labels when keys are missing.
        if (getArguments() != null) {
            headClassify = getArguments().getString("headClassify");
            footerClassify = getArguments().getString("footerClassify");
        } else {
            headClassify = "上一页";
            footerClassify = "下一页";
        }
        viewDataBinding.smart.setRefreshHeader(new ProductClassHead(requireContext(), headClassify));
        viewDataBinding.smart.setRefreshFooter(new ProductClassFooter(requireContext(), footerClassify));
        // Pull-up paging is offered only when the footer label differs from the default next-page
        // text. For example, the default label gives endLoad false, which turns both load-more and
        // auto load-more off, while any other label, or a null one, turns both on.
        boolean endLoad = !TextUtils.equals(footerClassify, "下一页");
        viewDataBinding.smart.setEnableLoadMore(endLoad);
        viewDataBinding.smart.setEnableAutoLoadMore(endLoad);
        // Pull-down asks the activity ViewModel for the page before index, and the gesture is
        // finished first because nothing is loaded here.
        viewDataBinding.smart.setOnRefreshListener(refreshLayout -> {
            viewDataBinding.smart.finishRefresh();
            new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class).changeIndex(index - 1);
        });
        viewDataBinding.smart.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after index and then ends the gesture; with auto load-more on,
            // reaching the end of the list can also trigger this.
            new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class).changeIndex(index + 1);
            refreshLayout.finishLoadMore();
        });
        //更新body五级分类视图
        viewModel.classifyBody.observe(this, classEntities -> {
            // Switches from the loading placeholder to the empty one before the new list replaces
            // the old contents, so an empty result ends on the empty view.
            adapter.showDefaultEmpty();
            adapter.setNewInstance(classEntities);
        });
        //失败提示
        viewModel.loadFailData.observe(this, baseFailData -> {
            // The failure goes straight to the adapter's empty view, with no logging here.
            adapter.showDefaultEmpty(baseFailData);
        });
        //完成后提示
        viewModel.onCompleteCode.observe(this, completeEmpty -> LogUtils.e(new Gson().toJson(completeEmpty)));
        //空页面点击重新加载
        adapter.addConfigChildClickIds(R.id.emptyLoad);
        // Tapping the registered emptyLoad view puts the loading placeholder back and reruns
        // onInit, the same call initData makes.
        adapter.setConfigOnItemChildClickListener(view -> {
            adapter.showDefaultLoading();
            viewModel.onInit();
        });
    }

    /**
     * Builds a banner header with one BannerItem per ad in list order, so a banner position
     * indexes the same ad in items. The header is set on this fragment's adapter, and the list
     * then scrolls to the top.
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
            // Here items is the ad list from the method parameter, which lines up position by
            // position with the adapter's banner items.
            CmsAdEntity item = items.get(position);
            EventTrackingKtUtils.INSTANCE.advertClick("SPD002067", item.getLocationName(), "ad100182", item.getMaterialName(), item.getMaterialCode());
            ARouterManager.navigationUrlBanner(item.getLinkType(), item.getNavigation2Router(), item.getExecuteParam());
        });
        chipsBanner.setAdapter(bannerPagerAdapter);
        adapter.setHeaderView(frameLayout);
        scrollTop();
    }


    @Override
    public void scrollTop() {
        // Does nothing when no binding exists, so it is harmless to call before the view is bound.
        if (viewDataBinding != null) {
            viewDataBinding.recyclerBody.scrollToPosition(0);
        }
    }

    @Override
    public void changeIndex(int index) {
        // Only the field changes; the argument bundle and the refresh settings stay as they were,
        // so a later onViewCreated reads back the getInstance index.
        this.index = index;
    }

    @Override
    public void notifyPage() {

    }
}
