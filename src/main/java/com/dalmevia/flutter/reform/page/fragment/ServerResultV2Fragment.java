/*
 * Shows a paged list of service products that can be filtered by region, price, sort order and an
 * activities switch. User choices are written into the view model, which then calls
 * onRefresh(true). Each page arrives through listRecordsEntity. It either replaces or extends the
 * adapter's data, depending on the page number, and it also decides whether load-more stays
 * enabled. Each popup is kept in a field, so the header's onDismiss, the "disappearPop" bus event
 * and the selection handlers can all close it.
 */
package com.dalmevia.flutter.reform.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.base.adapter.DesignBindingAdapter;
import com.renmerio.basemodule.fragment.DggBaseFragment;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.widget.CpsScreenView;
import com.renmerio.lib_common.widget.CpsStyleHeadScreenGroupView;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.ReformConstant;
import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.bean.local.SearchResultItemBaseBean;
import com.dalmevia.flutter.reform.databinding.FragmentServerResultV2Binding;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ServerResultV2ViewModel;
import com.dalmevia.flutter.reform.tools.BuryingPointTools;
import com.dalmevia.flutter.reform.tools.ClassifySearchPopupWindowTools;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import net.altenex.dggutil.LogUtils;

/**
 * @description  服务结果页
 */
public class ServerResultV2Fragment extends DggBaseFragment<FragmentServerResultV2Binding, ServerResultV2ViewModel> implements CancelAdapt {

    /**
     * Created on the first showLoadingDialog call and reused after that; it stays null until then.
     */
    private LoadingNoBgDialog cpsLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_result_v2;
    }

    /**
     * Puts the class code into the fragment arguments, where initView reads it back. An activity
     * intent extra with the same key still overrides it.
     */
    public static ServerResultV2Fragment getInstance(String classCode){
        ServerResultV2Fragment fragment=new ServerResultV2Fragment();
        Bundle bundle=new Bundle();
        bundle.putString("classCode",classCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each field holds the latest popup built for that header index. The price and sort fields
     * stay null until their header is tapped; the city field stays null until onActionCity emits.
     */
    private PopupWindow pricePopupWindow;
    private PopupWindow sortPopupWindow;
    private PopupWindow cityPopupWindow;
    @Override
    protected void initView() {

        // The adapter is attached and put into its loading state before any request runs, so the
        // list shows loading until the first page or failure arrives.
        viewDataBinding.recyclerBody.setAdapter(viewModel.contentAdapter);
        viewModel.contentAdapter.setDefaultStyle();
        viewModel.contentAdapter.showDefaultLoading();

        viewDataBinding.screenDetails.setVisibility(View.VISIBLE);

        // Arguments are applied first and the intent second, so the intent wins. For example,
        // argument "A" with intent extra "B" leaves the selected code as "B".
        if (getArguments()!=null&&getArguments().containsKey("classCode")){
            viewModel.setSelectCode(getArguments().getString("classCode"));
        }
        String selectCode = getActivity().getIntent().getStringExtra("classCode");
        if (selectCode!=null){
            viewModel.setSelectCode(selectCode);
        }
        String searchKey = getActivity().getIntent().getStringExtra("searchKey");
        if (searchKey != null) {
            viewModel.getServerPage().setSearchKey(searchKey);
        }

        viewModel.observe(this);
        viewDataBinding.Activities.goneActivities();

        //埋点
        new BuryingPointTools().serverListBrowse();

        //选择服务城市
        viewModel.onActionCity.observe(getViewLifecycleOwner(), cityBeans ->
                (cityPopupWindow = ClassifySearchPopupWindowTools.showServerRegionPopupWindow(
                        viewDataBinding.screenDetails,
                        cityBeans,
                        viewModel.cityCode,
                        viewModel.areaCode,
                        (district, area) -> {
                            // The district always replaces the city fields. The area fields are
                            // cleared when the chosen area has no code, so an area from an earlier
                            // choice does not stay behind.
                            viewModel.cityCode = district.getCode();
                            viewModel.cityName = district.getName();

                            if (area.getCode() != null) {
                                viewModel.areaCode = area.getCode();
                                viewModel.areaName = area.getName();
                            } else {
                                viewModel.areaCode = null;
                                viewModel.areaName = null;
                            }
                            // The view model gets the new city and area before the refresh runs.
                            viewModel.setCityCode();
                            viewModel.onRefresh(true);
                            // Header item 0 is the region slot, matching index 0 in onShow. Its
                            // label prefers the area name and falls back to the city name.
                            CpsScreenView v = viewDataBinding.screenDetails.getItems().get(0);
                            v.setShowText((viewModel.areaName != null ? viewModel.areaName : viewModel.cityName));
                            v.setTextColor(getResources().getColor(R.color.main_color));
                        }
                )).setOnDismissListener(() -> viewDataBinding.screenDetails.reSet())
        );
    }

    @Override
    protected void initData() {
        viewModel.onInit();
    }

    /**
     * Adapter position of the chosen sort option. It is a field because the sort adapter is
     * rebuilt on every tap, and convert uses it to mark the selected row. It starts at 0, so the
     * first option looks selected before any choice is made.
     */
    int selectPosition = 0;

    @Override
    protected void initListener() {

        viewDataBinding.screenDetails.setScreenCallBack(new CpsStyleHeadScreenGroupView.ScreenCallBack() {
            @Override
            public void onShow(int index, CpsScreenView view) {
                String eventDesc = null;
                // No popup is built here. onTapCity leads to onActionCity, whose observer in
                // initView builds the region popup from the city list it receives.
                if (index == 0) {//点击了城市
                    viewModel.onTapCity();
                    eventDesc = "区域";
                } else if (index == 1) {//点击了价格
                    // Rebuilt on every tap, with the current min and max passed in. The callback
                    // stores the new range, labels header item 1, passes the chosen price to the
                    // view model and refreshes from the first page.
                    pricePopupWindow = ClassifySearchPopupWindowTools.getPricePopupWindow(
                            viewDataBinding.screenDetails,
                            new ArrayList<>(),
                            0,
                            viewModel.min, viewModel.max,
                            (salesPrice, showText, position, min, max) -> {
                                viewModel.min = min;
                                viewModel.max = max;
                                viewDataBinding.screenDetails.getItems().get(1)
                                        .setText(showText);
                                viewDataBinding.screenDetails.getItems().get(1)
                                        .setTextColor(getResources().getColor(R.color.main_color));
                                viewModel.setSalesPrice(salesPrice); //价格筛选
                                viewModel.onRefresh(true);
                            });
                    pricePopupWindow.setOnDismissListener(() -> viewDataBinding.screenDetails.reSet());
                    eventDesc = "价格";
                } else if (index == 2) {//点击了排序
                    // Each row's selected state comes from comparing its adapter position with
                    // selectPosition.
                    DesignBindingAdapter<LocalSiftBean> sortAdapter = new DesignBindingAdapter<LocalSiftBean>(R.layout.item_classify_sort, BR.siftBean) {
                        @Override
                        protected void convert(BaseDataBindingHolder baseDataBindingHolder, LocalSiftBean siftBean) {
                            super.convert(baseDataBindingHolder, siftBean);
                            baseDataBindingHolder.itemView.setSelected(selectPosition == baseDataBindingHolder.getAdapterPosition());
                        }
                    };
                    // notifyDataSetChanged redraws every row, so only the newly chosen position
                    // appears selected. The header label and the sort id both come from the
                    // clicked item.
                    sortAdapter.setOnItemClickListener((adapter, v, position) -> {
                        selectPosition = position;
                        sortAdapter.notifyDataSetChanged();
                        viewDataBinding.screenDetails.getItems().get(2).setText(sortAdapter.getItem(position).getName());
                        viewDataBinding.screenDetails.getItems().get(2).setTextColor(getResources().getColor(R.color.main_color));
                        viewModel.setSort(sortAdapter.getItem(position).getId()); //排序筛选
                        if (sortPopupWindow != null) {
                            sortPopupWindow.dismiss();
                        }
                    });
                    // The options come from viewModel.getSort() each time the popup opens.
                    sortAdapter.setNewInstance(viewModel.getSort());
                    sortPopupWindow = ClassifySearchPopupWindowTools.getSortPopupWindow(viewDataBinding.screenDetails, sortAdapter);
                    sortPopupWindow.setOnDismissListener(() -> viewDataBinding.screenDetails.reSet());
                    eventDesc = "排序";
                }
                // Only indexes 0, 1 and 2 produce a tracking event; any other index leaves
                // eventDesc null.
                if (eventDesc != null)
                    EventTrackingUtils.eleClick("SPP000287", eventDesc);
            }

            @Override
            public void onDismiss(int index) {
                // Closes only the popup for the given header index. The null checks cover a header
                // that has never been opened.
                if (index == 0 && cityPopupWindow != null)
                    cityPopupWindow.dismiss();
                else if (index == 1 && pricePopupWindow != null)
                    pricePopupWindow.dismiss();
                else if (index == 2 && sortPopupWindow != null)
                    sortPopupWindow.dismiss();
            }
        });

        // The header children are set up before item 0 is labelled with the view model's current
        // city name.
        viewDataBinding.screenDetails.initChild();
        viewDataBinding.screenDetails.getItems().get(0).setShowText(viewModel.cityName);
        viewDataBinding.screenDetails.getItems().get(0).setTextColor(getResources().getColor(R.color.main_color));
        // Both handlers stop the layout's indicator at once and leave progress display to the
        // adapter. Refreshing turns load-more back on, and the page observer may turn it off
        // again.
        viewDataBinding.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                viewModel.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                viewModel.onRefresh();
                viewDataBinding.smart.setEnableLoadMore(true); //当前刷新后重置加加载更多
            }
        });

        viewModel.contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated taps are dropped. Only commodity-type rows are handled; the cast relies on
            // those rows being ServerProductV2.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (viewModel.contentAdapter.getItem(position).getItemType() == SearchResultItemBaseBean.mItemTypeCommodity) {
                ServerProductV2 item = (ServerProductV2) viewModel.contentAdapter.getItem(position);
                new BuryingPointTools().commodityClick(item,viewModel.contentAdapter.searchNo);
                ChipsProviderFactory.getMpaasProvider().openServerApp(item.getId());
            }
        });
        // Any value on this bus key closes all three popups; the Integer payload is ignored.
        LiveEventBus.get("disappearPop", Integer.class).observe(this, item -> {
            if (cityPopupWindow != null)
                cityPopupWindow.dismiss();
            if (pricePopupWindow != null)
                pricePopupWindow.dismiss();
            if (sortPopupWindow != null)
                sortPopupWindow.dismiss();
        });
        viewModel.listRecordsEntity.observe(this, entity -> {
            // Drops a page whose activity flag does not match the current filter, such as a
            // response to an earlier toggle state.
            if (entity.isActivity()!=viewModel.getServerPage().isActivityFlag()) return;
            // For example, totalPage 3 with currentPage 3 gives true, and totalPage 0 with
            // currentPage 1 also gives true. Pages up to 1 replace the data, and later pages
            // append to it.
            boolean isNoMoreData = entity.getTotalPage() <= entity.getCurrentPage();
            if (entity.getCurrentPage() <= 1) {
                viewDataBinding.smart.setEnableRefresh(true);
                if (entity.getRecords() != null && entity.getRecords().size() > 0) { //缓存搜索编码
                    viewModel.contentAdapter.searchNo = entity.getRecords().get(0).getSearchNo();
                }
                // The empty view is set before the new data, so an empty first page shows the
                // no-server view.
                viewModel.contentAdapter.setEmptyView(viewModel.emptyUtils.getNoServerEmptyView(viewDataBinding.recyclerBody));
                // The rows are copied so that ad insertion edits a separate list. The size check
                // runs after addGoodDcAdsData, so any items it adds count toward the 19.
                List products = new ArrayList<>(entity.getRows());
                viewModel.addGoodDcAdsData(products);
                if(products.size()>=19){//不足19条不插入广告
                    viewModel.addXqCardAds();
                }
                viewModel.contentAdapter.setNewInstance(products, () -> isNoMoreData);
            } else {
                viewModel.contentAdapter.addData(new ArrayList<>(entity.getRows()), () -> isNoMoreData);
            }
            // Load-more stays on only while more pages remain.
            viewDataBinding.smart.setEnableLoadMore(!isNoMoreData);
        });

        // The reload button in the empty view is registered as a child click id so that this
        // listener receives its clicks.
        viewModel.contentAdapter.addConfigChildClickIds(R.id.emptyLoad);
        viewModel.contentAdapter.setConfigOnItemChildClickListener(view -> {
            if (view.getId() == R.id.emptyLoad) {
                viewModel.contentAdapter.showDefaultLoading();
                viewModel.onRefresh();
            }
        });
        // The pair value is unused; any emission shows the activities bar that initView hid.
        viewModel.showActivityCondition.observe(this, pair -> {
            viewDataBinding.Activities.showActivities();
        });
        viewDataBinding.Activities.setCallBack(aBoolean -> {
            // The flag set here is the one the page observer compares against, so pages fetched
            // under the old setting are ignored.
            viewModel.setActivites(aBoolean);
            viewModel.onRefresh(true);
            EventTrackingUtils.eleClick("SPP000290", "全局搜索结果页筛选活动商品元素点击");
        });

        viewModel.loadFailData.observe(this, baseFailData -> {
            // A failure shows the empty state only when the list has no items, so data already
            // shown stays on screen.
            if (viewModel.contentAdapter.getData().size() == 0) {
                viewModel.contentAdapter.showDefaultEmpty(baseFailData);
            }
        });

        // Only logs how many cached products there are.
        viewModel.cacheProducts.observe(this, cacheProduct ->
                LogUtils.e("cacheProducts:" + cacheProduct.size()));

        // true shows the dialog and false hides it.
        viewModel.dialogLoading.observe(this, aBoolean -> {
            if(aBoolean) showLoadingDialog();
            else dismissLoadingDialog();
        });

        viewModel.listFailEvent.observe(this, s -> {
            // A failed load-more rolls back the page counter so the next attempt asks for the same
            // page, and the current list is left as it is.
            if (viewModel.getServerPage().isLoadMore()) { //加载更多动作
                viewModel.getServerPage().resetLastPage();
                return;
            }
            // A failed refresh clears the list, turns off both gestures and shows an error view.
            viewDataBinding.smart.setEnableRefresh(false);
            viewDataBinding.smart.setEnableLoadMore(false);
            viewModel.contentAdapter.setNewInstance(new ArrayList(), () -> false);
            //加载失败视图，点击重新加载
            View loadErrorView = LayoutInflater.from(getContext()).inflate(R.layout.base_layout_error, viewDataBinding.recyclerBody, false);
            viewModel.contentAdapter.setEmptyView(loadErrorView);
            // Reload turns refresh back on and reloads from the first page; repeated taps are
            // ignored.
            loadErrorView.findViewById(R.id.tv_err_reload).setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                viewDataBinding.smart.setEnableRefresh(true);
                viewModel.onRefresh(true);
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the classify request code are handled. A non-empty key replaces the
        // search key and clears the class codes before refreshing; an empty key changes nothing.
        if (requestCode == ReformConstant.classify_result_requestCode) {
            if (data != null && data.hasExtra("searchKey")) { //重新搜索关键字
                String key = data.getStringExtra("searchKey");
                if (!TextUtils.isEmpty(key)) {
                    viewModel.getServerPage().setSearchKey(key);
                    viewModel.getServerPage().setClassCodes("");
                    viewModel.onRefresh();
                }
            }
        }
    }

    private void showLoadingDialog(){
        // The dialog is created lazily, and the isShowing check keeps it from being shown twice.
        if (cpsLoadingDialog == null) cpsLoadingDialog = new LoadingNoBgDialog(getContext());
        if (!cpsLoadingDialog.isShowing()) cpsLoadingDialog.show();
    }

    private void dismissLoadingDialog(){
        // Does nothing when the dialog was never created or is already hidden.
        if(cpsLoadingDialog!=null&&cpsLoadingDialog.isShowing())
            cpsLoadingDialog.dismiss();
    }
}
