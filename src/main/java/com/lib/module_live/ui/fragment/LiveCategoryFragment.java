/*
 * Shows one paged list of live broadcasts for a category and status type, loading pages of ten
 * through LiveCategoryViewModel and showing them with the view model's adapter inside a refresh
 * layout. Loads start from initData, from load-more, from three event-bus channels and, when a
 * reload was deferred, from onResume. Each load calls createLiveListData with the shared category,
 * type and currentPage fields. The list observer advances currentPage only when a full page
 * arrives, so the next request asks for the following page. Item taps send tracking, require
 * login, then route by broadcast status, storing the tapped index so a later "liveListRefresh"
 * message can update that row.
 */
package com.lib.module_live.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LiveDataRecyclerViewToTopImpl;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.databinding.FragmentLiveCategoryBinding;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;
import com.lib.module_live.util.LiveTrackUtils;
import com.lib.module_live.viewmodel.LiveCategoryViewModel;

import java.util.ArrayList;
import java.util.Objects;

import net.altenex.dggrouter.DGGRouter;

public class LiveCategoryFragment extends CpsMvvMLazyFragment<FragmentLiveCategoryBinding, LiveCategoryViewModel> {

    /**
     * liveListRefresh 事件类型：1 更新预约状态，2 重新加载列表
     */
    private final String REFRESH_TYPE_ARRAY = "1";
    private final String REFRESH_TYPE_SEARCH = "2";

    private String category;
    /**
     * Page size: a response with exactly this many rows counts as a full page and keeps load-more
     * open, while fewer ends paging.
     */
    private final int PAGE_LENGTH = 10;
    /**
     * Next page to request, starting at 1; reloads reset it and only the list observer increments
     * it.
     */
    private int currentPage = 1;
    private String type = "";
    private String typeName = "";
    private String categoryName = "";

    /**
     * Set when a tab-click reload is put off for a type other than "all", so onResume performs the
     * fetch; initData and every immediate reload clear it.
     */
    private boolean isCheckNeedLoadData = false;

    public LiveCategoryFragment() {
    }

    /**
     * Note the order differs from create, which takes (category, categoryName, type, typeName) and
     * reorders them here.
     */
    private LiveCategoryFragment(String type, String typeName, String category, String categoryName) {
        this.type = type;
        this.category = category;
        this.typeName = typeName;
        this.categoryName = categoryName;
    }

    public static LiveCategoryFragment create(String category, String categoryName, String type, String typeName) {
        LiveCategoryFragment fragment = new LiveCategoryFragment(type, typeName, category, categoryName);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_category;
    }

    /**
     * Only for the "all" and "living" types, copies visibility into viewModel.fgVisible and
     * redraws any existing rows; other types leave the flag untouched.
     */
    private void setFragmentVisible(boolean visible) {
        if (TextUtils.equals(LiveConstant.LIVE_STATUS_ALL, type) || TextUtils.equals(type, LiveConstant.LIVE_STATUS_LIVING)) {
            viewModel.fgVisible = visible;
            if (viewModel.liveListDataAdapter.getData().size() > 0) {
                viewModel.liveListDataAdapter.notifyDataSetChanged();
            }
        }
    }

    private void upDataLiveListDataByRefresh(String categoryId) {
        upDataLiveListData(categoryId, false);

    }

    private void upDataLiveListDataByClickTab(String categoryId) {
        upDataLiveListData(categoryId, true);

    }

    /**
     * Empties the adapter, reopens load-more, drops the footer and restarts at page 1. For a tab
     * click, only the "all" type loads at once; other types set isCheckNeedLoadData and wait for
     * onResume. A non-tab refresh always loads at once behind the loading dialog.
     */
    public void upDataLiveListData(String categoryId, boolean isClickTab) {
        this.category = categoryId;
        if (viewModel != null) {
            viewModel.liveListDataAdapter.setNewInstance(new ArrayList<>());
            viewModel.liveListDataAdapter.notifyDataSetChanged();
            viewDataBinding.liveListSmart.setNoMoreData(false);
            viewDataBinding.liveListSmart.setEnableLoadMore(true);
            if (viewModel.liveListDataAdapter.hasFooterLayout()) {
                viewModel.liveListDataAdapter.removeAllFooterView();
            }
        }
        currentPage = 1;
        if (isClickTab) {
            if (TextUtils.equals(type, LiveConstant.LIVE_STATUS_ALL)) {
                isCheckNeedLoadData = false;
                if (viewModel.loadingDialog != null && !viewModel.loadingDialog.isShowing()) {
                    viewModel.loadingDialog.show();
                }
                viewModel.createLiveListData(category, type, currentPage);
            } else {
                isCheckNeedLoadData = true;
            }
        } else {
            isCheckNeedLoadData = false;
            if (!Objects.requireNonNull(viewModel).loadingDialog.isShowing()) {
                viewModel.loadingDialog.show();
            }
            viewModel.createLiveListData(category, type, currentPage);
        }
    }

    @Override
    public void initView() {
        viewDataBinding.setViewModel(viewModel);
        viewDataBinding.liveListDataRcv.setAnimation(null);
        // The tag joins category and type with "_", and the tip position is 10 when category is
        // empty and 15 otherwise.
        new LiveDataRecyclerViewToTopImpl(viewDataBinding.liveListDataRcv)
                .setActivity(requireActivity())
                .setOwner(this)
                .setTag(category + "_" + type)
                .setShowTipPosition(TextUtils.isEmpty(category) ? 10 : 15)
                .build();
    }

    @Override
    public void initData() {
        // First load; clearing the flag keeps onResume from issuing a second request for the same
        // page.
        isCheckNeedLoadData = false;
        if (!Objects.requireNonNull(viewModel).loadingDialog.isShowing()) {
            viewModel.loadingDialog.show();
        }
        viewModel.createLiveListData(category, type, currentPage);
    }


    @Override
    public void onResume() {
        super.onResume();
        setFragmentVisible(true);
        // The flag is not cleared here, so each resume repeats this fetch until initData or an
        // immediate reload clears it.
        if (isCheckNeedLoadData) {
            viewModel.createLiveListData(category, type, currentPage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setFragmentVisible(false);
    }

    @Override
    public void initListener() {
        // Both payloads are category ids: the click-tab event may defer the load depending on
        // type, while the refresh event always reloads at once.
        LiveEventBus.<String>get("upDataLiveListDataByClickTab", String.class).observe(this, category -> {
            upDataLiveListDataByClickTab(category);
        });

        LiveEventBus.<String>get("upDataLiveListDataByRefresh", String.class).observe(this, typeCode -> {
            upDataLiveListDataByRefresh(typeCode);
        });


        // Requests currentPage, which the list observer already advanced after the last full page,
        // e.g. after one full page this fetches page 2.
        viewDataBinding.liveListSmart.setOnLoadMoreListener((refreshLayout -> {
            viewDataBinding.liveListSmart.setNoMoreData(false);
            viewModel.createLiveListData(category, type, currentPage);
        }));


        // The fail view replaces the list only when no rows are shown; its retry disables
        // load-more's re-entry by requesting page 1 directly, and rows already shown stay
        // untouched on later failures.
        viewModel.failEvent.observe(this, failMsg -> {
            if (viewModel.liveListDataAdapter.getData().size() == 0) {
                viewDataBinding.liveListSmart.setEnableLoadMore(false);
                viewModel.liveListDataAdapter.showFail(R.mipmap.default_img_nointernet, failMsg,
                        view -> {
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                viewModel.loadingDialog.show();
                                viewModel.createLiveListData(category, type, 1);
                            }
                        });
            }
        });


        // The tracking code depends on whether a category is set, so the general list and category
        // lists report separately.
        viewModel.listMutableLiveData.observe(this, liveListDataEntities -> {

            if (TextUtils.isEmpty(category)) {
                new LiveTrackUtils("SPD002105").contentLiveArray(liveListDataEntities, type, typeName);
            } else {
                new LiveTrackUtils("SPD002129").contentLiveArray(liveListDataEntities, type, typeName);

            }


            viewModel.liveListDataAdapter.showEmpty(R.mipmap.default_img_noproduct, "暂无直播");

            /*
             * 统一处理空视图
             * */
            if (liveListDataEntities.size() == 0 && currentPage == 1) {
                // An empty first page drops any rows still held by the adapter.
                viewModel.liveListDataAdapter.getData().clear();

            }
            /*
             * 不足一页时显示底部视图并关闭加载更多
             * */
            if (liveListDataEntities.size() < PAGE_LENGTH) {
                // Example: 7 rows arrive, so the footer is added, load-more finishes with no more
                // data and is disabled, and currentPage stays put.
                viewModel.liveListDataAdapter.setFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.item_rcv_footer, null, false));
                viewDataBinding.liveListSmart.finishLoadMore(800, true, true);
                viewDataBinding.liveListSmart.setEnableLoadMore(false);
            }

            /*
             * 统一处理刷新状态
             * */
            if (liveListDataEntities.size() == PAGE_LENGTH) {
                // Example: 10 rows on page 1 move currentPage to 2, remove any footer and finish
                // load-more with more data expected.
                currentPage++;
                if (viewModel.liveListDataAdapter.hasFooterLayout()) {
                    viewModel.liveListDataAdapter.removeAllFooterView();
                }
                viewDataBinding.liveListSmart.finishLoadMore(800, true, false);

            }


        });


        viewModel.liveListDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The tracking call runs before the login check, so taps by logged-out users are still
            // reported.
            LiveListDataEntity liveListDataEntity = (LiveListDataEntity) adapter.getData().get(position);


            if (TextUtils.isEmpty(category)) {
                new LiveTrackUtils("SPD002119").contentLiveClick(liveListDataEntity, type, typeName);
            } else {
                new LiveTrackUtils("SPD002103").contentLiveClick(liveListDataEntity, type, typeName);
            }

            if (!CpsUserHelper.isLogin()) {
                ChipsProviderFactory.getLoginProvider().navigation2Login(getContext());
                return;
            }

            if (liveListDataEntity.getStatus().equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS)) {
                // Records the tapped position so a later "liveListRefresh" of type "1" can update
                // this row's appointment status.
                viewModel.currentReserveIndex.setValue(position);
                DGGRouter.getInstance().build("/lives/android/reserveDetails").withString("id", liveListDataEntity.getId()).withString("refreshType", REFRESH_TYPE_ARRAY).navigation();
            } else if (liveListDataEntity.getStatus().equals(LiveConstant.LIVE_STATUS_LIVING_STATUS)) {
                ChipsProviderFactory.getLiveProvider().openLiving(liveListDataEntity.getId());
            } else if (liveListDataEntity.getStatus().equals(LiveConstant.LIVE_STATUS_LIVED_STATUS)) {
                ChipsProviderFactory.getLiveProvider().openLiveBack(liveListDataEntity.getId());
            }

        });


        // The payload is either "type" or "type,status"; e.g. "1,0" gives type "1" and status "0",
        // while a bare "1" keeps status "1". Type "1" updates the stored row only when an index
        // was recorded; type "2" requests page 1 again without emptying the adapter.
        LiveEventBus.<String>get("liveListRefresh", String.class).observe(this, refreshType -> {
            String appointmentStatus = "1";
            if (refreshType.contains(",")) {
                String[] refreshTypeArray = refreshType.split(",");
                refreshType = refreshTypeArray[0];
                appointmentStatus = refreshTypeArray[1];
            }
            if (REFRESH_TYPE_ARRAY.equals(refreshType) && viewModel.currentReserveIndex.getValue() != null) {
                viewModel.liveListDataAdapter.getData().get(viewModel.currentReserveIndex.getValue()).setAppointmentStatus(appointmentStatus);
                viewModel.liveListDataAdapter.notifyItemChanged(viewModel.currentReserveIndex.getValue());
            }
            if (REFRESH_TYPE_SEARCH.equals(refreshType)) {
                currentPage = 1;
                viewModel.createLiveListData(category, type, currentPage);
            }
        });


    }

    /**
     * Does nothing until the binding exists.
     */
    public void scrollRecycle2Top() {
        if (viewDataBinding != null) {
            viewDataBinding.liveListDataRcv.smoothScrollToPosition(0);
        }
    }


    @Override
    public LiveCategoryViewModel getViewModel() {
        // Each call builds a new view model instance.
        return new LiveCategoryViewModel();
    }
}
