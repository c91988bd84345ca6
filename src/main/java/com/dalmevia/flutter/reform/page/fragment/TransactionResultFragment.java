/*
 * Shows a paged list of trade items under a row of filter buttons and applies the filters the user
 * picks. Each button is keyed by a condition code; tapping it builds a popup for that code, and a
 * choice in the popup writes into the shared view model and calls onRefresh, whose pages come back
 * through showDetails. The view model comes from the host activity and is keyed by the "code"
 * argument, so fragments there with the same code share filter state. Popups are cached in
 * viewModel.codePop by code, rebuilt on each show, and all closed when a "disappearPop" event
 * arrives.
 */
package com.dalmevia.flutter.reform.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.base.adapter.DesignBindingAdapter;
import com.renmerio.basemodule.fragment.DggBaseFragment;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.widget.CpsScreenView;
import com.renmerio.lib_common.widget.CpsStyleHeadScreenGroupView;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.ReformConstant;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;
import com.dalmevia.flutter.reform.bean.FilterBean;
import com.dalmevia.flutter.reform.bean.local.AttributeHit;
import com.dalmevia.flutter.reform.databinding.FragmentServerResultBinding;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.TransactionResultViewModel;
import com.dalmevia.flutter.reform.tools.AreaCacheTools;
import com.dalmevia.flutter.reform.tools.BuryingPointTools;
import com.dalmevia.flutter.reform.tools.ClassifySearchPopupWindowTools;
import com.dalmevia.flutter.reform.tools.FilterTradeCacheTools;
import com.dalmevia.flutter.reform.tools.TransactionBeanFormatUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionResultFragment extends DggBaseFragment<FragmentServerResultBinding, TransactionResultViewModel> {


    /**
     * Item click handler: drops rapid repeat taps, records the click, then opens the trade details
     * route with the item's id as "productId".
     */
    Consumer<ClassifyDetailsBean> observable = bean -> {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        new BuryingPointTools().commodityClick(bean);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", bean.getId());
        ARouterManager.nvToFlutter("cpsc/goods/details/trade", hashMap);
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_result;
    }

    /**
     * isCompany must not be null, because Bundle.putBoolean takes a primitive and unboxing null
     * throws. getViewModel reads "code" from these arguments, so the fragment should be created
     * through this method.
     */
    public static TransactionResultFragment getInstance(String code, Boolean isCompany) {
        TransactionResultFragment fragment = new TransactionResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putBoolean("isCompany", isCompany);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        viewDataBinding.recyclerBody.setAdapter(viewModel.contentAdapter);
        viewModel.contentAdapter.setDefaultStyle();
        // The class code and company flag are applied only when both keys are present; with either
        // key missing, neither is set.
        if (getArguments() != null && getArguments().containsKey("code")
                && getArguments().containsKey("isCompany")) {
            viewModel.setClassCode(getArguments().getString("code"));
            viewModel.setCompany(getArguments().getBoolean("isCompany"));
        }
        // The search key and parameter come from the host activity's intent, not from the
        // fragment's arguments. An empty searchKey is still applied, while an empty parameter is
        // skipped.
        String searchKey = getActivity().getIntent().getStringExtra("searchKey");
        if (searchKey != null)
            viewModel.getTransactionPage().setSearchKey(searchKey);
        String parameter = getActivity().getIntent().getStringExtra("parameter");
        if (!TextUtils.isEmpty(parameter))
            viewModel.setParameter(parameter);

        // The filter bar stays hidden until showScreenNames delivers a non-empty list.
        viewDataBinding.screenDetails.setVisibility(View.GONE);

        viewModel.observe(this);

        new BuryingPointTools().tradeListBrowse();
    }

    @Override
    protected void initData() {
        viewModel.onInit();
    }

    @Override
    protected void initListener() {
        // Each filter button's position maps to a condition code in showScreenCodes, and that code
        // picks the popup. LB and DJ exist only in the ZZ variant, HY and DQ only in GS; a code
        // with no case opens nothing.
        viewDataBinding.screenDetails.setScreenCallBack(new CpsStyleHeadScreenGroupView.ScreenCallBack() {
            @Override
            public void onShow(int position, CpsScreenView itemView) {
                String currentCode = viewModel.showScreenCodes.get(position);
                switch (currentCode) {
                    case "CONDITION-JY-ZZ-GD":
                    case "CONDITION-JY-GS-GD":
                        showMorePopupWindow(currentCode, itemView);
                        break;
                    case "CONDITION-JY-ZZ-PX":
                    case "CONDITION-JY-GS-PX":
                        showSortPopupWindow(currentCode, itemView);
                        break;
                    case "CONDITION-JY-ZZ-JG":
                    case "CONDITION-JY-GS-JG":
                        showPricePopupWindow(currentCode, itemView);
                        break;
                    case "CONDITION-JY-ZZ-LB":
                        showCategoryPopupWindow(currentCode, itemView);
                        break;
                    case "CONDITION-JY-ZZ-DJ":
                        showGradePopupWindow(currentCode, itemView);
                        break;
                    case "CONDITION-JY-GS-HY":
                        showLeveLPopupWindow(currentCode, itemView);
                        break;
                    case "CONDITION-JY-GS-DQ":
                        showAreaPopupWindow(currentCode, itemView);
                        break;
                }
            }

            @Override
            public void onDismiss(int position) {
                // Closes the cached popup for this button's code if it is still showing. Nothing
                // happens when no popup has been built yet.
                String currentCode = viewModel.showScreenCodes.get(position);
                if (viewModel.codePop.containsKey(currentCode)
                        && viewModel.codePop.get(currentCode) != null
                        && viewModel.codePop.get(currentCode).isShowing()) {
                    viewModel.codePop.get(currentCode).dismiss();
                }
            }
        });
        viewDataBinding.screenDetails.initChild();
        viewDataBinding.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer and header are closed at once, before the view model starts its
                // request, so the spinners do not wait for the response.
                refreshLayout.finishLoadMore();
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                viewModel.onRefresh();
            }
        });
        viewModel.showDetails.observe(this, entity -> {
            // Pages are boxed numbers, so equals compares their values. For example, page 2 of 5
            // gives haveMore true and page 5 of 5 gives false. Page 1 (or lower) with no rows is
            // forced to false, so an empty result never offers load-more.
            boolean haveMore = !entity.getCurrentPage().equals(entity.getTotalPage());
            if (entity.getCurrentPage() <= 1 && entity.getRows().isEmpty())
                haveMore = false;
            // Page 1 replaces the list and installs the empty view; any later page is appended to
            // the rows already shown.
            if (entity.getCurrentPage() == 1) {
                // A final copy is needed because haveMore is reassigned above, and a lambda may
                // only capture effectively final locals.
                final boolean f_have_more = haveMore;
                viewModel.contentAdapter.setNewInstance(entity.getRows(), () -> !f_have_more);
                viewModel.contentAdapter.setEmptyView(viewModel.emptyUtils.getNoServerEmptyView(viewDataBinding.recyclerBody));
                viewDataBinding.smart.setEnableLoadMore(false);
            } else {
                final boolean f_have_more = haveMore;
                viewModel.contentAdapter.addData(entity.getRows(), () -> !f_have_more);
            }
            // This final call sets the load-more state for both branches, overriding the false set
            // on page 1.
            viewDataBinding.smart.setEnableLoadMore(haveMore);

        });
        // An empty name list hides the whole filter bar. Otherwise the names are added as items
        // using the screen item layout.
        viewModel.showScreenNames.observe(this, screenNames -> {
            if (screenNames.size() == 0) {
                viewDataBinding.screenDetails.setVisibility(View.GONE);
            } else {
                viewDataBinding.screenDetails.setVisibility(View.VISIBLE);
                viewDataBinding.screenDetails.addItemByArray(screenNames, R.layout.item_cps_screen_view);
            }
        });
        viewModel.contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            observable.accept(viewModel.contentAdapter.getItem(position));
        });
        // Any "disappearPop" event closes every open filter popup; the integer payload is ignored.
        LiveEventBus.get("disappearPop", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                disMissPop();
            }
        });
        // Each hit relabels and highlights the bar item at its index, so every index must be
        // within the bar's item list.
        viewModel.liveAttributeHit.observe(this, attributeHits -> {

            for (AttributeHit attributeHit : attributeHits) {
                viewDataBinding.screenDetails.getItems().get(attributeHit.getIndex()).setText(attributeHit.getName());
                viewDataBinding.screenDetails.getItems().get(attributeHit.getIndex()).setTextColor(getResources().getColor(R.color.main_color));
            }
        });
        // Before new data arrives, the list is emptied and the adapter is put into its loading
        // style.
        viewModel.onRefreshLive.observe(this, refresh -> {
            viewModel.contentAdapter.setDefaultLoading();
            viewModel.contentAdapter.setNewInstance(new ArrayList<>());
        });
    }

    /**
     * 等级筛选框
     */
    private void showGradePopupWindow(String currentCode, CpsScreenView itemView) {
        // The old popup for this code is dropped and a new one is built each time, so codePop
        // always holds the most recent popup.
        viewModel.codePop.remove(currentCode);
        DesignBindingAdapter<FilterBean> adapter = new DesignBindingAdapter<FilterBean>(R.layout.item_classify_screen_category, BR.filterBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, FilterBean item) {
                // A row is marked selected when its position equals the stored grade choice.
                // notifyDataSetChanged in the click handler rebinds every row, which moves the
                // highlight.
                holder.itemView.setSelected(viewModel.gradeSelectPosition == holder.getAdapterPosition());
                super.convert(holder, item);
            }
        };
        // The filter's children become the popup's rows; the returned bean is used without a null
        // check.
        FilterBean filterBean = new FilterTradeCacheTools().getFilterByCode(currentCode);
        adapter.setNewInstance(filterBean.getChildren());
        PopupWindow categoryPopupWindow = ClassifySearchPopupWindowTools.getCategoryPopupWindow(viewDataBinding.screenDetails, adapter);
        // Dismissing the popup, whether from a pick or otherwise, resets the filter bar's button
        // state.
        categoryPopupWindow.setOnDismissListener(() -> {
            viewDataBinding.screenDetails.reSet();
        });
        viewModel.codePop.put(currentCode, categoryPopupWindow);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The chosen grade's ext2 value is stored under this code, and setFields runs before
            // onRefresh so the refresh uses the new fields.
            viewModel.gradeSelectPosition = position;
            viewModel.screenFields.put(currentCode, adapter.getItem(position).getExt2());
            viewModel.setFields();
            onRefresh();
            adapter.notifyDataSetChanged();
            categoryPopupWindow.dismiss();
            itemView.setText(adapter.getItem(position).getName());
            itemView.setTextColor(getResources().getColor(R.color.main_color));
        });
    }

    private void onRefresh() {
        viewModel.onRefresh();
    }

    /**
     * Null entries in the cache are skipped, and only popups that are showing get dismissed.
     */
    private void disMissPop() {
        for (PopupWindow popupWindow : viewModel.codePop.values()) {
            if (popupWindow != null && popupWindow.isShowing())
                popupWindow.dismiss();
        }
    }

    /**
     * 地区
     */
    private void showAreaPopupWindow(String currentCode, CpsScreenView itemView) {
        viewModel.codePop.remove(currentCode);
        // With cached area data the popup opens at once. Otherwise the button is disabled while
        // the area list loads and re-enabled once it arrives, which blocks repeat taps during the
        // load.
        if (AreaCacheTools.haveCache()) {
            showAreaPop(currentCode, itemView);
        } else {
            itemView.setEnabled(false);
            viewModel.getArea(false);
            // This observer is registered only while area data loads, with the fragment as
            // lifecycle owner, and removes itself once area reports true.
            viewModel.area.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // False results are ignored and the observer stays registered until a true one
                    // arrives.
                    if (aBoolean) {
                        viewModel.area.removeObserver(this);
                        showAreaPop(currentCode, itemView);
                        itemView.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * 地区筛选框
     */
    private void showAreaPop(String currentCode, CpsScreenView itemView) {
        // The last province, city and address selections are passed in so the popup reopens on
        // them. The callback stores the new selections and puts the values under this code before
        // refreshing.
        AreaCacheTools tools = new AreaCacheTools();
        PopupWindow areaPopupWindow = ClassifySearchPopupWindowTools.getAreaPopupWindow(viewDataBinding.screenDetails,
                tools.getOneLevels(), tools.getTwoLevelMaps(), tools.getThreeLevelMaps(),
                viewModel.oneLevelAddressSelect,
                viewModel.twoLevelAddressSelect,
                viewModel.addressCode,
                (values, name, oneLevelAddressSelect, twoLevelAddressSelect, addressCode) -> {
                    viewModel.oneLevelAddressSelect = oneLevelAddressSelect;
                    viewModel.twoLevelAddressSelect = twoLevelAddressSelect;
                    viewModel.addressCode = addressCode;
                    viewModel.screenFields.put(currentCode, values);
                    viewModel.setFields();
                    viewModel.onRefresh();
                    itemView.setText(name);
                    itemView.setTextColor(getResources().getColor(R.color.main_color));

                });
        areaPopupWindow.setOnDismissListener(() -> viewDataBinding.screenDetails.reSet());
        viewModel.codePop.put(currentCode, areaPopupWindow);
    }

    /**
     * 更多
     */
    private void showMorePopupWindow(String currentCode, CpsScreenView itemView) {
        viewModel.codePop.remove(currentCode);
        // The current selectMoreMaps are passed in so the popup reopens with earlier picks
        // checked.
        PopupWindow morePopupWindow = ClassifySearchPopupWindowTools.getMorePopupWindow(viewDataBinding.screenDetails,
                new FilterTradeCacheTools().getFilterByCode(currentCode), viewModel.selectMoreMaps,
                (values, name, selectMoreMaps) -> {
                    // The old "more" fields are cleared and the stored map is replaced, not
                    // merged, with the popup's result.
                    viewModel.clearMore(currentCode);
                    viewModel.selectMoreMaps.clear();
                    viewModel.selectMoreMaps.putAll(selectMoreMaps);

                    // When the returned label equals the default "更多", nothing is selected, so the
                    // button goes back to the normal tab color.
                    if ("更多".equals(name)) {
                        itemView.setTextColor(getResources().getColor(R.color.common_tab_text_color));
                    } else {
                        itemView.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    itemView.setText(name);
                    viewModel.screenFields.put(currentCode, selectMoreMaps);
                    viewModel.setFields();
                    viewModel.onRefresh();
                });
        morePopupWindow.setOnDismissListener(() -> viewDataBinding.screenDetails.reSet());
        viewModel.codePop.put(currentCode, morePopupWindow);
    }

    /**
     * 价格
     */
    private void showPricePopupWindow(String currentCode, CpsScreenView itemView) {
        // Price does not go through screenFields. The chosen values are set as the platform price
        // on the transaction page directly.
        viewModel.codePop.remove(currentCode);
        FilterBean filterBean = new FilterTradeCacheTools().getFilterByCode(currentCode);
        PopupWindow pricePopupWindow = ClassifySearchPopupWindowTools.getPricePopupWindow(
                viewDataBinding.screenDetails, new TransactionBeanFormatUtils().getFormat(filterBean),
                viewModel.priceselectPosition, viewModel.min, viewModel.max, (values, name, selectPosition, min, max) -> {
                    viewModel.priceselectPosition = selectPosition;
                    itemView.setText(name);
                    itemView.setTextColor(getResources().getColor(R.color.main_color));
                    viewModel.getTransactionPage().setPlatformPrice(values);
                    viewModel.onRefresh();
                    // The position and the min and max bounds are saved so the next popup built
                    // for this code shows them.
                    viewModel.priceselectPosition = selectPosition;
                    viewModel.max = max;
                    viewModel.min = min;
                });
        pricePopupWindow.setOnDismissListener(() -> viewDataBinding.screenDetails.reSet());
        viewModel.codePop.put(currentCode, pricePopupWindow);
    }

    /**
     * 排序
     */
    private void showSortPopupWindow(String currentCode, CpsScreenView itemView) {
        // Unlike the other list filters, sorting writes to the transaction page instead of
        // screenFields.
        viewModel.codePop.remove(currentCode);
        FilterBean filterBean = new FilterTradeCacheTools().getFilterByCode(currentCode);
        DesignBindingAdapter<FilterBean> adapter = new DesignBindingAdapter<FilterBean>(R.layout.item_classify_sort_trade, BR.filterBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, FilterBean item) {
                holder.itemView.setSelected(viewModel.sortSelectPosition == holder.getAdapterPosition());
                super.convert(holder, item);
            }
        };
        adapter.setNewInstance(filterBean.getChildren());
        PopupWindow sortTradePopupWindow = ClassifySearchPopupWindowTools.getSortTradePopupWindow(viewDataBinding.screenDetails, adapter);
        sortTradePopupWindow.setOnDismissListener(() -> {
            viewDataBinding.screenDetails.reSet();
        });
        viewModel.codePop.put(currentCode, sortTradePopupWindow);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            viewModel.sortSelectPosition = position;
            // The row position itself is sent as the sort value; for example, the third row sends
            // "2".
            viewModel.getTransactionPage().setSort(position + "");
            viewModel.onRefresh();
            adapter.notifyDataSetChanged();
            sortTradePopupWindow.dismiss();
            itemView.setText(adapter.getItem(position).getName());
            itemView.setTextColor(getResources().getColor(R.color.main_color));
        });
    }

    /**
     * 行业筛选框
     */
    private void showLeveLPopupWindow(String currentCode, CpsScreenView itemView) {
        // Works like the grade popup, but tracks industrySelectPosition and is reached only from
        // the GS code.
        viewModel.codePop.remove(currentCode);
        DesignBindingAdapter<FilterBean> adapter = new DesignBindingAdapter<FilterBean>(R.layout.item_classify_screen_category, BR.filterBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, FilterBean item) {
                holder.itemView.setSelected(viewModel.industrySelectPosition == holder.getAdapterPosition());
                super.convert(holder, item);
            }
        };
        FilterBean filterBean = new FilterTradeCacheTools().getFilterByCode(currentCode);
        adapter.setNewInstance(filterBean.getChildren());
        PopupWindow categoryPopupWindow = ClassifySearchPopupWindowTools.getCategoryPopupWindow(viewDataBinding.screenDetails, adapter);
        categoryPopupWindow.setOnDismissListener(() -> {
            viewDataBinding.screenDetails.reSet();
        });
        viewModel.codePop.put(currentCode, categoryPopupWindow);
        // The chosen industry's ext2 value is stored under this code, and setFields runs before
        // the refresh.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            viewModel.industrySelectPosition = position;
            viewModel.screenFields.put(currentCode, adapter.getItem(position).getExt2());
            viewModel.setFields();
            viewModel.onRefresh();
            adapter.notifyDataSetChanged();
            categoryPopupWindow.dismiss();
            itemView.setText(adapter.getItem(position).getName());
            itemView.setTextColor(getResources().getColor(R.color.main_color));
        });
    }

    /**
     * 类目
     */
    private void showCategoryPopupWindow(String currentCode, CpsScreenView itemView) {
        // Category popup, reached only from the ZZ code, with rows taken from the filter's
        // children.
        viewModel.codePop.remove(currentCode);
        FilterBean filterBean = new FilterTradeCacheTools().getFilterByCode(currentCode);
        DesignBindingAdapter<FilterBean> adapter = new DesignBindingAdapter<FilterBean>(R.layout.item_classify_screen_category, BR.filterBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, FilterBean item) {
                holder.itemView.setSelected(viewModel.categorySelectPosition == holder.getAdapterPosition());
                super.convert(holder, item);
            }
        };
        adapter.setNewInstance(filterBean.getChildren());
        PopupWindow categoryPopupWindow = ClassifySearchPopupWindowTools.getCategoryPopupWindow(viewDataBinding.screenDetails, adapter);
        categoryPopupWindow.setOnDismissListener(() -> {
            viewDataBinding.screenDetails.reSet();
        });
        viewModel.codePop.put(currentCode, categoryPopupWindow);
        // Unlike grade and industry, a category pick stores the item's code, wrapped in a
        // one-element list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            viewModel.categorySelectPosition = position;
            itemView.setText(adapter.getItem(position).getName());
            itemView.setTextColor(getResources().getColor(R.color.main_color));
            List list = new ArrayList();
            list.add(adapter.getItem(position).getCode());
            viewModel.screenFields.put(currentCode, list);
            viewModel.setFields();
            viewModel.onRefresh();
            adapter.notifyDataSetChanged();
            categoryPopupWindow.dismiss();
        });
    }

    @Override
    public TransactionResultViewModel getViewModel() {
        // Scoped to the activity and keyed by the "code" argument, so each code gets its own
        // instance and fragments that share a code share one. The arguments must be present, since
        // they are read without a check.
        return new ViewModelProvider(getActivity()).get(getArguments().getString("code"), TransactionResultViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the classify request code that carry a "searchKey" extra are handled.
        // The new key replaces the search key, the class code is cleared, and the list is
        // refreshed.
        if (requestCode == ReformConstant.classify_result_requestCode) {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("searchKey")) {
                String searchKey = data.getStringExtra("searchKey");
                viewModel.getTransactionPage().setSearchKey(searchKey);
                viewModel.getTransactionPage().setClassCode("");
                viewModel.onRefresh();
            }
        }
    }
}
