/*
 * Loads the reservation details of a live item and adds or cancels a reservation. Each of the
 * three requests shows a shared loading dialog and dismisses it on every outcome. Details go to
 * liveDetailsLiveData, and failures to load them are posted on the "live_reserve_detail_fail"
 * event bus key. A successful add or cancel loads the details again using the stored liveId, so
 * that field must be set first, and posts "routerType,1" or "routerType,2" on "liveListRefresh".
 * Failed adds and cancels show a warning toast.
 */
package com.lib.module_live.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.api.LiveApiHelp;
import com.lib.module_live.entity.LiveDetailsEntity;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class LiveReserveDetailViewModel extends MvvmBaseViewModel {

    /**
     * Built once, from whichever activity is on top when the view model is created, and shared by
     * all three requests, so a request started while another runs reuses the same dialog.
     */
    public final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());

    public MutableLiveData<LiveDetailsEntity> liveDetailsLiveData = new MutableLiveData<>();
    /**
     * Id used to reload the details after a successful add or cancel. Those callbacks read this
     * field, not any method argument, so it must be set beforehand.
     */
    public MutableLiveData<String> liveId = new MutableLiveData<>();
    /**
     * First part of the refresh event text. With the default "0", a successful add posts "0,1" and
     * a successful cancel posts "0,2".
     */
    public MutableLiveData<String> routerType = new MutableLiveData<>("0");

    public void getReserveDetails(String liveId) {
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("id", liveId);
        LogUtils.e("测试 参数为：" + new Gson().toJson(map));
        // The id is sent as a JSON string body, for example {"id":"42"}, not as a map.
        LiveApiHelp.getLiveApi().getLiveReserveDetailData(new Gson().toJson(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LiveDetailsEntity>() {
                    @Override
                    protected void onSuccess(LiveDetailsEntity entity) {

                        liveDetailsLiveData.postValue(entity);

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(BaseData<LiveDetailsEntity> data) {

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        // Falls back to a fixed text only when the server message is null or
                        // empty. onError below posts its message unchanged, with no fallback.
                        String message = "数据获取失败";

                        if (!TextUtils.isEmpty(data.getMessage())) {
                            message = data.getMessage();
                        }

                        // The screen learns of the failure only through this event key.
                        // liveDetailsLiveData is not touched and keeps its last value.
                        LiveEventBus.get("live_reserve_detail_fail").post(message);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int status, String message) {

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        LiveEventBus.get("live_reserve_detail_fail").post(message);
                    }
                }).isDisposed();
    }

    public void addLiveReserve(String studioId, String studioName) {
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("studioId", studioId);
        map.put("studioName", studioName);
        LiveApiHelp.getLiveApi().addLiveReserve(new Gson().toJson(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {

                        // A null or false body counts as a failure, just as onFail does.
                        if (null != aBoolean && aBoolean) {
                            CpsToastUtils.showSuccess("预约成功");

                            // The dialog is left showing here, because the follow-up details
                            // request shows it again and dismisses it when that request ends.
                            getReserveDetails(liveId.getValue());

                            // Tells list screens to refresh. The suffix 1 marks an add and 2 marks
                            // a cancel.
                            LiveEventBus.get("liveListRefresh", String.class).post(routerType.getValue() + ",1");
                        } else {
                            CpsToastUtils.showWarning("预约失败");

                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }

                        }

                    }

                    @Override
                    public void onFail(BaseData<Boolean> data) {

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        CpsToastUtils.showWarning("预约失败");

                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int status, String message) {

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        CpsToastUtils.showWarning(message);

                    }
                }).isDisposed();
    }

    public void cancelLiveReserve(String liveId) {
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("id", liveId);
        LiveApiHelp.getLiveApi().cancelLiveReserve(new Gson().toJson(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {

                        if (null != aBoolean && aBoolean) {
                            CpsToastUtils.showSuccess("预约已取消");

                            // The field has to be reached through the outer instance because the
                            // parameter liveId shadows it. The cancel request uses the parameter,
                            // while the reload uses the stored field.
                            getReserveDetails(LiveReserveDetailViewModel.this.liveId.getValue());

                            LiveEventBus.get("liveListRefresh", String.class).post(routerType.getValue() + ",2");

                        } else {
                            CpsToastUtils.showWarning("预约取消失败");

                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }

                        }

                    }

                    @Override
                    public void onFail(BaseData<Boolean> data) {

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        CpsToastUtils.showWarning("预约取消失败");
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int status, String message) {

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        CpsToastUtils.showWarning(message);
                    }
                }).isDisposed();
    }
}
