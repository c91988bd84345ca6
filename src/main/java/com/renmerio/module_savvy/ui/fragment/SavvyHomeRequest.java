/*
 * Fetches the home tab list and sorts it into the shared SavvyClassifySheetRequest state. The
 * follow, recommend and hot tabs go into defaults, and every other tab goes into classifies. The
 * raw server list is saved under "localServerTabs" before initTab rebuilds the tab state that the
 * home fragment observes. A failed request is passed on as an error only when no local tab data
 * exists.
 */
package com.renmerio.module_savvy.ui.fragment;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_savvy.dialog.request.SavvyClassifySheetRequest;
import com.renmerio.module_savvy.entity.local.SavvyTabClassify;
import com.renmerio.module_savvy.entity.local.SavvyTabEntity;
import com.renmerio.module_savvy.entity.server.ServerTab;
import com.renmerio.module_savvy.server.SavvyApiHelp;
import com.renmerio.module_savvy.utils.MMKVExtendHelper;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class SavvyHomeRequest extends BaseModel {
    //获取主页tab页面
    public void getSavvyTabs(SavvyHomeViewModel model) {
        LogUtils.e("getSavvyTabs");
        // No query parameters are sent; the map stays empty.
        HashMap<String, Object> map = new HashMap<>();
        // The request runs on the io scheduler, and results are delivered on the Android main
        // thread, where onSuccess updates the shared tab state.
        SavvyApiHelp.getSavvyApi().getSavvyTabs(map)
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<List<ServerTab>>(model) {
                    @Override
                    protected void onSuccess(List<ServerTab> data) {
                        // Both lists are cleared first, so a repeated request replaces the
                        // previous tabs instead of adding to them.
                        SavvyClassifySheetRequest.getInstance().defaults.clear();
                        SavvyClassifySheetRequest.getInstance().classifies.clear();
                        for (ServerTab datum : data) {
                            LogUtils.e("数据:" + datum.getName());
                            // Each ServerTab needs a non-null execution parameter, because equals
                            // is called on it directly.
                            if (datum.getExecutionParameters().equals("guanzhu")) {
                                LogUtils.e(new Gson().toJson(datum));
                                SavvyClassifySheetRequest.getInstance().defaults.add(new SavvyTabEntity(datum.getName(), false, datum.getId(), "savvy_follow", datum.getCode()));
                            } else if (datum.getExecutionParameters().equals("tuijian")) {
                                LogUtils.e(new Gson().toJson(datum));
                                // Only the recommend tab starts selected. Its position in defaults
                                // becomes RECOMMEND_POSITION; for example, follow followed by
                                // recommend gives 1.
                                SavvyTabEntity tabEntity = new SavvyTabEntity(datum.getName(), true, datum.getId(), "savvy_recommend", datum.getCode());
                                SavvyClassifySheetRequest.getInstance().defaults.add(tabEntity);
                                SavvyClassifySheetRequest.getInstance().RECOMMEND_POSITION = SavvyClassifySheetRequest.getInstance().defaults.indexOf(tabEntity);
                            } else if (datum.getExecutionParameters().equals("rebang")) {
                                LogUtils.e(new Gson().toJson(datum));
                                SavvyClassifySheetRequest.getInstance().defaults.add(new SavvyTabEntity(datum.getName(), false, datum.getId(), "savvy_hot", datum.getCode()));
                            } else {
                                LogUtils.e(new Gson().toJson(datum));
                                // Any other parameter value becomes a SavvyTabClassify with the
                                // type savvy_classify.
                                SavvyClassifySheetRequest.getInstance().classifies.add(new SavvyTabClassify(datum.getName(), false, datum.getId(), "savvy_classify", datum.getCode()));
                            }
                        }
                        //保存到本地并初始化Tab
                        MMKVExtendHelper.getInstance().save("localServerTabs", data);
                        SavvyClassifySheetRequest.getInstance().initTab();
                    }

                    // The error goes to the base observer only when haveLocalData reports nothing
                    // stored; otherwise it is just logged.
                    @Override
                    public void onError(int implCode, String msg) {
                        LogUtils.e("数据发生错误："+msg);
                        if (!SavvyClassifySheetRequest.getInstance().haveLocalData()){
                            super.onError(implCode, msg);
                        }
                    }
                });
    }

}
