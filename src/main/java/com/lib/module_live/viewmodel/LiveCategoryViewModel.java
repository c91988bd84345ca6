/*
 * Loads the paged live list for one category and status type, and shows it through
 * liveListDataAdapter. The response's own page number decides the action: page 1 replaces the
 * adapter's data and later pages are appended. Each page's rows are also posted to
 * listMutableLiveData. Errors either post an empty list or publish the message on failEvent. The
 * shared fgVisible flag is copied into every item as its row is bound.
 */
package com.lib.module_live.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.adapter.DesignBindingAdapter;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.api.LiveApiHelp;
import com.lib.module_live.entity.LiveCommonDataEntity;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class LiveCategoryViewModel extends CpsMvvmBaseViewModel {
    /**
     * This is read in convert every time a row binds. Changing it affects only rows that bind
     * again afterwards.
     */
    public Boolean fgVisible = false;
    public MutableLiveData<Integer> currentReserveIndex = new MutableLiveData<>(0);
    //加载弹窗
    public final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
    //直播列表适配器
    public DesignBindingAdapter<LiveListDataEntity> liveListDataAdapter = new DesignBindingAdapter<LiveListDataEntity>(R.layout.item_live_list_v2, BR.liveListData) {
        @Override
        protected void convert(BaseDataBindingHolder baseDataBindingHolder, LiveListDataEntity item) {
            // The flag is set before super.convert so the data binding sees its current value.
            item.setFgVisible(fgVisible);
            super.convert(baseDataBindingHolder, item);
        }
    };
    //直播列表数据
    public MutableLiveData<List<LiveListDataEntity>> listMutableLiveData = new MutableLiveData<>();
    //请求失败回调数据
    public MutableLiveData<String> failEvent = new MutableLiveData<>();

    public LiveCategoryViewModel() {
    }

    //获取直播列表数据
    public void createLiveListData(String id, String type, int currentPage) {
        Map<String, Object> qjnParamList = new HashMap();
        qjnParamList.put("type", type);
        qjnParamList.put("categoryId", id);
        qjnParamList.put("studioVersionMode", "2");
        // Only the "all" status type adds the notPlaybackStatus filter, sent as an int array.
        if (type.equals(LiveConstant.LIVE_STATUS_ALL)) {
            int[] numArr = new int[]{0, 2};
            qjnParamList.put("notPlaybackStatus", numArr);
        }
        // The sort value depends on the type. LIVE_STATUS_ALL sends "" and LIVE_STATUS_NOLIVE
        // sends "4". Every other type sends "1".
        qjnParamList.put("sort", type.equals(LiveConstant.LIVE_STATUS_ALL) ? "" : type.equals(LiveConstant.LIVE_STATUS_NOLIVE) ? "4" : "1");
        qjnParamList.put("page", currentPage);
        // The page size is fixed at 10 and sent as a string, while page is sent as an int.
        qjnParamList.put("limit", "10");
        LogUtils.e("测试 参数为：" + new Gson().toJson(qjnParamList));
        LiveApiHelp.getLiveApi().getLiveListData(qjnParamList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<LiveCommonDataEntity<LiveListDataEntity>>() {

                    @Override
                    protected void onSuccess(LiveCommonDataEntity<LiveListDataEntity> data) {
                        // Every successful load posts true on the setEnableRefresh event bus key.
                        LiveEventBus.get("setEnableRefresh").post(true);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The branch uses the response's currentPage, not the currentPage
                        // argument. A value of 0 or less neither replaces nor appends, but the
                        // rows are still posted below.
                        if (data.getCurrentPage() == 1) {
                            liveListDataAdapter.setNewInstance(data.getRows());
                        }
                        if (data.getCurrentPage() > 1) {
                            liveListDataAdapter.addData(data.getRows());
                        }
                        // Only this page's rows are posted, not the adapter's accumulated list.
                        listMutableLiveData.postValue(data.getRows());
                    }


                    @Override
                    public void onError(int code, String errorMessage) {
                        // The base observer's handling runs first, before this class dismisses the
                        // dialog and routes the result.
                        super.onError(code, errorMessage);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // An empty message is treated as "no data" and an empty list is posted.
                        // Otherwise the message goes to failEvent and listMutableLiveData is left
                        // unchanged.
                        if (TextUtils.isEmpty(errorMessage)) {
                            listMutableLiveData.postValue(new ArrayList<>());
                        } else {
                            failEvent.postValue(errorMessage);
                        }
                    }
                });
    }
}
