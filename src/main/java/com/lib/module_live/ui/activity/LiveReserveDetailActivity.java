/*
 * Shows the reservation details of one live room and toggles its reservation. initView binds this
 * activity and the view model into the layout. initData reads the intent extras, stores them in
 * the view model and starts the detail request. A failure event from the event bus shows its
 * message and closes the screen.
 */
package com.lib.module_live.ui.activity;

import android.text.TextUtils;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.databinding.ActivityLiveReserveDetailBinding;
import com.lib.module_live.entity.LiveDetailsEntity;
import com.lib.module_live.viewmodel.LiveReserveDetailViewModel;

/**
 * 直播预约详情：直播间封面、主播、开播时间与预约人数，底部按钮预约或取消预约。
 * 参数 id 为直播 id，refreshType 在预约状态变化时随 liveListRefresh 发回列表页。
 */
public class LiveReserveDetailActivity extends DggComBaseActivity<ActivityLiveReserveDetailBinding, LiveReserveDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_reserve_detail;
    }

    @Override
    protected void initView() {
        viewDataBinding.setReserveDetailActivity(this);
        viewDataBinding.setViewModel(viewModel);
        // Needed so that LiveData values used in the layout update the views.
        viewDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        String refreshType = getIntent().getStringExtra("refreshType");
        // An absent or empty extra leaves routerType at the view model's own value.
        if (!TextUtils.isEmpty(refreshType)) {
            viewModel.routerType.setValue(refreshType);
        }
        viewModel.liveId.setValue(id);
        viewModel.getReserveDetails(id);
    }

    @Override
    protected void initListener() {
        // Observed with this activity as owner, so the screen stops listening once it is
        // destroyed. Any post on this key, from anywhere, closes it.
        LiveEventBus.get("live_reserve_detail_fail", String.class).observe(this, message -> {
            CpsToastUtils.showError(message);
            finish();
        });
    }

    /**
     * 预约状态 1 已预约（点击取消预约），2 未预约（点击预约）
     */
    public void clickReserveBtn(LiveDetailsEntity entity) {
        // Taps with no loaded entity, and rapid repeat taps, are ignored.
        if (entity == null || NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Any status other than "1" or "2" does nothing. Reserving sends the live id and studio
        // name, while cancelling sends the appointment id.
        if ("2".equals(entity.getAppointmentStatus())) {
            viewModel.addLiveReserve(entity.getId(), entity.getStudioName());
        } else if ("1".equals(entity.getAppointmentStatus())) {
            WarmDialog.init(this, "", "是否确定取消该预约", "取消", "暂不取消",
                    dialog -> {
                        viewModel.cancelLiveReserve(entity.getAppointmentId());
                        dialog.dismiss();
                    },
                    WarmDialog::dismiss)
                    .setTitleVisibility(false)
                    .show();
        }
    }
}
