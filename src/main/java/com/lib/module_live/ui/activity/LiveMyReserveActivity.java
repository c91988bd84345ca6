/*
 * Shows the user's live-stream reservations as a paged list that can be filtered with a picker,
 * and acts on each row according to its reservation status. initView binds the activity and view
 * model to the layout and creates the picker. initListener then wires the picker, the refresh
 * layout and the adapter to the view model's requests. currentPage is shared between the request
 * callbacks and the liveReserveLiveData observer, which uses it to decide whether a result
 * replaces the list or extends it. A failure event from the bus shows an error and leaves the
 * screen, and the lifecycle overrides report to QAPM instrumentation around the superclass calls.
 */
package com.lib.module_live.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.databinding.ActivityLiveMyReserveBinding;
import com.lib.module_live.entity.LiveReserveListEntity;
import com.lib.module_live.util.LiveConstant;
import com.lib.module_live.viewmodel.LiveMyReserveViewModel;
import com.lib.module_live.weight.LiveReservePickerDialog;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class LiveMyReserveActivity extends DggComBaseActivity<ActivityLiveMyReserveBinding, LiveMyReserveViewModel> {

    /**
     * Page number for the next request: reset to 1 by a refresh or a new picker selection, and
     * advanced by the observer only after a full page of 10 arrives.
     */
    private int currentPage = 1;
    public LiveReservePickerDialog pickerDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_my_reserve;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewDataBinding.setReserveActivity(this);
        viewDataBinding.setReserveViewModel(viewModel);
        // Created here because initListener attaches its confirm listener to it, so initListener
        // must run after this.
        pickerDialog = LiveReservePickerDialog.createDialog();

        viewModel.reserveListAdapter.setEmptyView(CpsEmptyView.init(this)
                .setEmptyTxt("暂无预约")
                .setEmptyImage(R.mipmap.default_img_noproduct)
                .setVisibilityLoadTxt());
    }

    @Override
    protected void initListener() {

        // Stores the picker result in three forms; for example begin a, end b and biz c give
        // "a/b/c" and "a-b-c". setValue makes the dash form readable at once, before the request
        // below, while the posted values arrive on a later main-thread pass.
        pickerDialog.setConfirmListener((begin, end, biz, label) -> {
            viewModel.pickerSelectData.postValue(StringUtil.buildString(begin, "/", end, "/", biz));
            viewModel.pickerSelect2UpDate.setValue(StringUtil.buildString(begin, "-", end, "-", biz));
            viewModel.pickerLabelStr.postValue(label);
            // Resetting to page 1 makes the observer replace the list instead of appending to the
            // old filter's rows.
            currentPage = 1;
            viewModel.getReserveListData(currentPage);
        });
        pickerDialog.initPickerSetDate();

        //加载更多
        viewDataBinding.liveMyReserveSmart.setOnLoadMoreListener(refreshLayout -> {
            // No increment here, because the observer already advanced currentPage after the last
            // full page.
            viewModel.getReserveListData(currentPage);
        });

        //刷新数据
        viewDataBinding.liveMyReserveSmart.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getReserveListData(currentPage);
        });

        viewModel.liveReserveLiveData.observe(this, reserveListEntities -> {
            // A page-1 result replaces the adapter data and ends the refresh animation, and any
            // later page is appended and ends load-more.
            if (currentPage == 1) {
                viewModel.reserveListAdapter.setNewInstance(reserveListEntities);
                viewDataBinding.liveMyReserveSmart.finishRefresh();
            } else {
                viewModel.reserveListAdapter.addData(reserveListEntities);
                viewDataBinding.liveMyReserveSmart.finishLoadMore();
            }

            // A page size of 10 is assumed. For example, page 1 returns 10 rows, so currentPage
            // becomes 2. Load-more then returns 4 rows, which are appended and mark no more data,
            // and currentPage stays at 2.
            if (reserveListEntities == null || reserveListEntities.size() < 10) {
                viewDataBinding.liveMyReserveSmart.finishLoadMoreWithNoMoreData();
            }

            if (reserveListEntities != null && reserveListEntities.size() == 10) {
                currentPage++;
            }
        });


        // Only the status button is registered for child clicks, so the id check below filters
        // nothing else.
        viewModel.reserveListAdapter.addChildClickViewIds(R.id.reserveStatusBtn);
        viewModel.reserveListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores rapid repeat taps, so a second dialog or page does not open.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            LiveReserveListEntity entity = viewModel.reserveListAdapter.getData().get(position);
            if (view.getId() == R.id.reserveStatusBtn) {
                // The status is tested against each constant in turn. A cancelled reservation does
                // nothing, and a status matching none of the constants also does nothing.
                String liveStatus = entity.getStatus();
                //已取消预约
                if (liveStatus.equals(LiveConstant.LIVE_STATUS_RESERVE_CANCEL_LIVE)) {
                    return;
                }
                //直播中
                if (liveStatus.equals(LiveConstant.LIVE_STATUS_RESERVE_LIVING)) {
                    ChipsProviderFactory.getLiveProvider().openLiving(entity.getStudioId());
                }
                //预约 取消预约
                if (liveStatus.equals(LiveConstant.LIVE_STATUS_RESERVE_NO_LIVE)) {
                    // The row position is recorded in the view model before the confirm dialog,
                    // while the cancel request itself sends only the entity id.
                    viewModel.cancelReservePosition.postValue(position);
                    WarmDialog.init(this, "", "是否确定取消该预约", "取消", "暂不取消",
                            dialog -> {
                                viewModel.cancelLiveReserve(entity.getId());
                                dialog.dismiss();
                            },
                            WarmDialog::dismiss)
                            .setTitleVisibility(false)
                            .show();
                }
                //直播结束
                if (liveStatus.equals(LiveConstant.LIVE_STATUS_RESERVE_LIVE_END)
                    && "1".equals(entity.getPlaybackStatus())) {
                    // A replay opens only when the live has ended and the playback status is "1";
                    // an ended live without playback does nothing.
                    ChipsProviderFactory.getLiveProvider().openLiveBack(entity.getStudioId());
                }
            }
        });

        viewModel.reserveListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            LiveReserveListEntity entity = viewModel.reserveListAdapter.getData().get(position);
            // Opens the planner detail web page for the row's merchant user, with isShare fixed at
            // 0.
            String shopH5DetailUrl = StringUtil.buildString(CpsConstant.getBaseUrl() + "/planner/detail?mchUserId=", entity.getMchUserId(), "&isShare=0");
            ARouterManager.nvToWeb(shopH5DetailUrl, true);
        });

        // The event carries an error message, which is shown before the screen is closed through
        // onBackPressed.
        LiveEventBus.get("getReservelDataFail", String.class).observe(this, s -> {
            CpsToastUtils.showError(s);
            onBackPressed();
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        // When the picker is showing, any key press closes it and is consumed instead of reaching
        // the activity.
        if (pickerDialog != null && pickerDialog.isShow()) {
            pickerDialog.dismissDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and ends after it, so the trace spans the
        // superclass's creation work.
        QAPMTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {

        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();

    }

    @Override
    protected void onResume() {

        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        QAPMAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();


    }

    @Override
    protected void onStop() {

        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }

}
