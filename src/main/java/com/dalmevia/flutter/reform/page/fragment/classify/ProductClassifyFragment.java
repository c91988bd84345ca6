/*
 * Hosts the product category screen: a left tab list drives a ViewPager2 of category pages, and
 * both are fed from an activity-scoped ProductClassifyViewModel. initData asks the model to load;
 * the showTabs observer then fills the tab list and builds the page adapter, while
 * tabDataFailEvent puts a retryable empty view into the overlay container mFgErrorLy. The tab list
 * carries an extra head item at index 0 and a footer at the end, so tab positions run one ahead of
 * page positions and each handoff between the two adds or subtracts 1. Page index 0 is treated as
 * the recommend page, which the event bus and notifyRecommend refresh.
 */
package com.dalmevia.flutter.reform.page.fragment.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.dalmevia.flutter.reform.ProductDrawType;

import com.renmerio.basemodule.fragment.DggBaseFragment;
import com.renmerio.lib_common.adapter.FragmentLazyStateAdapter;
import com.renmerio.lib_common.utils.EventTrackingKtUtils;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.local.ProductFooter;
import com.dalmevia.flutter.reform.bean.local.ProductHead;
import com.dalmevia.flutter.reform.bean.local.ProductMultiItem;
import com.dalmevia.flutter.reform.bean.local.ProductTabBody;
import com.dalmevia.flutter.reform.databinding.ActivityProductClassifyBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ProductClassifyViewModel;
import com.dalmevia.flutter.reform.page.fragment.ClassIfyInterface;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 产品分类
 */
public class ProductClassifyFragment extends DggBaseFragment<ActivityProductClassifyBinding, ProductClassifyViewModel> {
    /**
     * Start of the current visible stretch, set in onResume and subtracted in onPause to report
     * how long the page was shown.
     */
    private long timeMillis;

    /**
     * Arguments are read in initView, where the boolean "is_visible_toolbar" decides whether the
     * top toolbar is shown; it defaults to hidden.
     */
    public static ProductClassifyFragment getInstance(Bundle args) {
        ProductClassifyFragment SkinQueryFragment = new ProductClassifyFragment();
        SkinQueryFragment.setArguments(args);
        return SkinQueryFragment;
    }

    @Override
    protected ProductClassifyViewModel getViewModel() {
        // Scoped to the activity, so the recommend page gets this same model instance when its
        // load-more pull asks to move to the next category.
        return new ViewModelProvider(requireActivity()).get(ProductClassifyViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_classify;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            boolean visibleTop = getArguments().getBoolean("is_visible_toolbar", false);
            viewDataBinding.mFgTopToolBarLy.setVisibility(visibleTop ? View.VISIBLE : View.GONE);
        }
        viewDataBinding.recyclerLeftTab.setAdapter(viewModel.tabAdapter);
        EventTrackingKtUtils.INSTANCE.viewPage("SPD002069");
        // The loading view stays in the overlay until showTabs arrives or a failure replaces it
        // with the empty view.
        showLoadingUi();
    }


    @Override
    protected void initData() {
        viewModel.init();
    }


    /**
     * Shown only on a first load: once the tab adapter holds any item, a later failure leaves the
     * existing tabs and pages in place. The retry button puts the loading view back and reruns
     * init.
     */
    private void showEmptyUi(String errorMsg) {
        if (viewModel.tabAdapter.getData().size() > 0) {
            //已经加载过，无需再展示缺省页
            return;
        }
        viewDataBinding.mFgErrorLy.setVisibility(View.VISIBLE);
        viewDataBinding.mFgErrorLy.removeAllViews();
        View emptyView = View.inflate(getContext(), com.renmerio.lib_common.R.layout.base_layout_empty_center, null);
        if (!TextUtils.isEmpty(errorMsg)) {
            ((TextView) emptyView.findViewById(R.id.emptyTxt)).setText(errorMsg);
        }
        emptyView.findViewById(R.id.emptyLoad).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                showLoadingUi();
                viewModel.init();
            }
        });
        viewDataBinding.mFgErrorLy.addView(emptyView);
    }

    private void showLoadingUi() {
        viewDataBinding.mFgErrorLy.setVisibility(View.VISIBLE);
        viewDataBinding.mFgErrorLy.removeAllViews();
        View loadingView = View.inflate(getContext(), com.renmerio.lib_common.R.layout.base_layout_loading, null);
        viewDataBinding.mFgErrorLy.addView(loadingView);
    }

    /**
     * Hides the overlay so the tabs and pages underneath become visible.
     */
    private void showSuccessUi() {
        viewDataBinding.mFgErrorLy.removeAllViews();
        viewDataBinding.mFgErrorLy.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        viewDataBinding.classifySearchText.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                ChipsProviderFactory.getProductProvider().openSearch();
            }
        });

        viewModel.tabAdapter.addChildClickViewIds(R.id.tvTabName);
        // Adapter positions include the head item, so tapping the tab at position 2 selects pager
        // page 1. The head and footer are not ProductTabBody, so taps on them are ignored.
        viewModel.tabAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductMultiItem item = viewModel.tabAdapter.getItem(position);
            if (item instanceof ProductTabBody) {
                viewModel.tabAdapter.setPosition(position);
                viewDataBinding.vpTab.setCurrentItem(position - 1, false);
                EventTrackingKtUtils.INSTANCE.eleClick("SPD002066", ((ProductTabBody) item).getName());
            }

        });
        // The recommend page posts this event when its load fails with type 2; after the model
        // handles it, the page at index 0 is asked to reload.
        LiveEventBus.get("removeRecommend", Boolean.class).observe(this, s -> {
            viewModel.RemoveRecommend();
            ((ClassIfyInterface) viewModel.stateAdapter.getFragments().get(0)).notifyPage();
        });
        viewDataBinding.vpTab.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                super.onPageSelected(position);
                LogUtils.e("切换" + position);
                // This mirrors the tab click offset: page 2 highlights adapter position 3,
                // skipping the head item.
                viewModel.tabAdapter.setPosition(position + 1);
                ((ClassIfyInterface) viewModel.stateAdapter.getFragments().get(position)).scrollTop();

                if ((ClassIfyInterface) viewModel.stateAdapter.getFragments().get(position) != null) {
                    ((ClassIfyInterface) (viewModel.stateAdapter.getFragments().get(position))).notifyPage();
                }
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
        // With swiping off, pages change only through tab taps and changePage.
        viewDataBinding.vpTab.setUserInputEnabled(false);

        viewModel.showTabs.observe(this, list -> {

            showSuccessUi();
            // Copies the emitted list so the head and footer can be added while the original list
            // still builds the pages. For example, tabs [A, B, C] become [head, A, B, C, footer].
            List<ProductMultiItem> tabBody = new ArrayList<>(list);

            ProductHead head = new ProductHead();
            head.setDrawType(ProductDrawType.drawTypeSelectBottom);
            tabBody.add(0, head);
            ProductFooter footer = new ProductFooter();
            tabBody.add(footer);

            viewModel.tabAdapter.setNewInstance(tabBody);
            scrollTop();


            List<Fragment> fragments = viewModel.getFragmentByTabs(list, viewDataBinding.vpTab);
            // Built fresh on each emission and stored on the model, where the event bus and
            // notifyRecommend observers read its fragments.
            viewModel.stateAdapter = new FragmentLazyStateAdapter(requireActivity(), fragments);
            viewDataBinding.vpTab.setAdapter(viewModel.stateAdapter);
            // Position 1 is the first real tab, matching page 0 that the new adapter shows.
            viewModel.tabAdapter.setPosition(1);

        });
        //刷新推荐页
        viewModel.notifyRecommend.observe(this, aBoolean -> {
            // Covers a refresh that arrives before any tabs have loaded, when no page adapter
            // exists yet.
            if (viewModel.stateAdapter != null) {
                ((ClassIfyInterface) viewModel.stateAdapter.getFragments().get(0)).notifyPage();
            }
        });
        viewModel.changePage.observe(this, integer -> viewDataBinding.vpTab.setCurrentItem(integer, false));
        viewModel.tabDataFailEvent.observe(this, this::showEmptyUi);
    }

    private void scrollTop() {
        // Runs 200 ms later, after setNewInstance has replaced the items. It resets both the
        // layout manager position and the view's own scroll offset.
        viewDataBinding.recyclerLeftTab.postDelayed(() -> {
            if (viewDataBinding.recyclerLeftTab.getLayoutManager() != null) {
                viewDataBinding.recyclerLeftTab.getLayoutManager().scrollToPosition(0);
            }
            viewDataBinding.recyclerLeftTab.scrollTo(0, 0);
        },200);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Reports the milliseconds elapsed since the matching onResume.
        EventTrackingKtUtils.INSTANCE.pageViewDuration("SPD002064",System.currentTimeMillis() - timeMillis);

    }

    @Override
    public void onResume() {
        super.onResume();
        timeMillis = System.currentTimeMillis();
    }


}
