/*
 * Backs the "my reservations" screen. It loads reservations for the chosen date page by page and
 * cancels a single reservation. The list request reads pickerSelect2UpDate at call time.
 * Cancelling removes the adapter row at cancelReservePosition, so callers must set both values
 * before the matching call. One loading dialog is shared by both operations. Results reach other
 * screens through LiveEventBus: a successful load or cancel posts "2" on liveListRefresh, and load
 * failures post a message on getReservelDataFail.
 */
package com.lib.module_live.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.api.LiveApiHelp;
import com.lib.module_live.entity.LiveCommonDataEntity;
import com.lib.module_live.entity.LiveReserveListEntity;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class LiveMyReserveViewModel extends MvvmBaseViewModel {
    //加载弹窗
    public final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
    //选中的日期
    public MutableLiveData<String> pickerSelectData;
    //选中的日期
    public MutableLiveData<String> pickerSelect2UpDate;
    //选中的日期展示内容
    public MutableLiveData<String> pickerLabelStr;
    public BaseCommonAdapter<LiveReserveListEntity> reserveListAdapter;
    public MutableLiveData<List<LiveReserveListEntity>> liveReserveLiveData;
    /**
     * This is the adapter index removed after a successful cancel. It starts at 0, so without an
     * update the first row would be removed.
     */
    public MutableLiveData<Integer> cancelReservePosition;

    public LiveMyReserveViewModel() {
        pickerSelectData = new MutableLiveData<>();
        pickerSelect2UpDate = new MutableLiveData<>();
        pickerLabelStr = new MutableLiveData<>();
        reserveListAdapter = new BaseCommonAdapter<>(R.layout.item_reserve_list, BR.reserveListEntity);
        liveReserveLiveData = new MutableLiveData<>();
        cancelReservePosition = new MutableLiveData<>(0);
    }


    //获取预约列表数据
    public void getReserveListData(int currentPage) {
        // Only page 1 shows the dialog. The dismiss calls below use the same check, so loading
        // later pages never closes a dialog it did not open.
        if (currentPage == 1) {
            showLoadingDialog();
        }
        Map<String, Object> qjnParamList = new HashMap<>();
        qjnParamList.put("appointmentDate", pickerSelect2UpDate.getValue());
        qjnParamList.put("page", currentPage);
        qjnParamList.put("limit", "10");
        LogUtils.e("测试 参数为：" + new Gson().toJson(qjnParamList));
        LiveApiHelp.getLiveApi().getReserveListData(qjnParamList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LiveCommonDataEntity<LiveReserveListEntity>>() {
                    @Override
                    protected void onSuccess(LiveCommonDataEntity<LiveReserveListEntity> data) {
                        if (currentPage == 1) {
                            disMissDialog();
                        }
                        // setValue publishes only this page's rows, and it relies on the callback
                        // arriving on the main thread.
                        liveReserveLiveData.setValue(data.getRows());
                        //通知刷新直播列表
                        LiveEventBus.get("liveListRefresh", String.class)
                                .post("2");
                    }

                    @Override
                    public void onFail(BaseData<LiveCommonDataEntity<LiveReserveListEntity>> data) {
                        if (currentPage == 1) {
                            disMissDialog();
                        }
                        // If the server sends no message, a fixed Chinese text is used so the
                        // failure event always carries something to show.
                        String message = TextUtils.isEmpty(data.getMessage()) ? "数据获取失败" : data.getMessage();
                        LiveEventBus.get("getReservelDataFail", String.class)
                                .post(message);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        if (currentPage == 1) {
                            disMissDialog();
                        }
                        // A transport error posts its message unchanged, even if it is empty, and
                        // the fallback text is not applied.
                        LiveEventBus.get("getReservelDataFail").post(message);
                    }
                })
                .isDisposed();
    }

    //取消预约
    public void cancelLiveReserve(String id) {
        // If a load dialog is already showing, it stays up with its loading label instead of the
        // submit label.
        showCommitDialog();
        Map<String, Object> qjnParamList = new HashMap<>();
        qjnParamList.put("id", id);
        // The id is sent as a JSON string body of the form {"id": id}, not as form or query
        // parameters.
        LiveApiHelp.getLiveApi().cancelLiveReserve(new Gson().toJson(qjnParamList))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data) {
                        disMissDialog();
                        // Only Boolean.TRUE counts as cancelled. A null or false result gives the
                        // failure toast, and the list is left alone.
                        if (data != null && data == true) {
                            CpsToastUtils.showSuccess("预约已取消");
                            // Without a position, the success toast still shows, but no row is
                            // removed and no refresh event is sent.
                            if (cancelReservePosition == null || cancelReservePosition.getValue() == null) {
                                return;
                            }
                            // The stored index must lie within the adapter's data. For example, a
                            // position of 2 removes the third reservation.
                            reserveListAdapter.notifyItemRemoved(cancelReservePosition.getValue());
                            reserveListAdapter.getData()
                                    .remove(reserveListAdapter.getData()
                                            .get(cancelReservePosition.getValue()));
                            //通知刷新直播列表
                            LiveEventBus.get("liveListRefresh", String.class)
                                    .post("2");
                        } else {
                            CpsToastUtils.showWarning("预约取消失败");
                        }
                    }

                    @Override
                    public void onFail(BaseData<Boolean> data) {
                        disMissDialog();
                        CpsToastUtils.showWarning("预约取消失败");
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // A transport error closes the dialog and shows the same toast as
                        // onFail.
                        disMissDialog();
                        CpsToastUtils.showWarning("预约取消失败");
                    }
                })
                .isDisposed();
    }

    //弹窗加载
    private void showLoadingDialog() {
        // A dialog that is already visible keeps its current text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show("加载中", true);
        }
    }

    //弹窗提交
    private void showCommitDialog() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show("正在提交", true);
        }
    }

    /**
     * The dialog is closed without checking whether it is showing, so paths that never opened it
     * still call this safely.
     */
    private void disMissDialog() {
        loadingDialog.dismiss();
    }

}
