/*
 * Fetches the home tab list from the server and sorts it into the shared SavvyClassifySheetRequest
 * singleton: tabs recognized by their execution parameter go to defaults, all others to
 * classifies. The result is handled on the main thread, cached in MMKV under localServerTabs, and
 * finished with initTab. Errors reach the view model only when no local tab data exists.
 */
package com.renmerio.savvy.ui.fragment;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.savvy.dialog.request.SavvyClassifySheetRequest;
import com.renmerio.savvy.entity.local.SavvyTabClassify;
import com.renmerio.savvy.entity.local.SavvyTabEntity;
import com.renmerio.savvy.entity.local.SavvyTabVideoEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.server.SavvyApiHelp;
import com.renmerio.savvy.utils.MMKVExtendHelper;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.altenex.dggutil.LogUtils;

public class SavvyHomeRequest extends BaseModel {


    public void getSavvyTabs(SavvyHomeViewModel model) {
        LogUtils.e("getSavvyTabs");
        // Work is subscribed and unsubscribed on the io scheduler and results are observed on the
        // main thread, so the shared lists are changed on the main thread.
        SavvyApiHelp.getJavaSavvyApi().getJavaSavvyTabs()
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<List<ServerTab>>(model) {
                    @Override
                    protected void onSuccess(List<ServerTab> data) {
                        LogUtils.e("tab:" + new Gson().toJson(data));
                        // Both lists are cleared first so a repeated fetch replaces the previous
                        // tabs instead of appending to them.
                        SavvyClassifySheetRequest.getInstance().defaults.clear();
                        SavvyClassifySheetRequest.getInstance().classifies.clear();

                        for (ServerTab tab :
                                data) {
                            LogUtils.e(new Gson().toJson(tab));
                            // Null entries are skipped; tabs keep server order within each list.
                            if (tab != null) {
                                if (tab.getExecutionParameters().equals("guanzhu")) {
                                    SavvyClassifySheetRequest.getInstance().defaults.add(new SavvyTabEntity(tab.getName(), false, tab.getId(), "savvy_follow"));
                                } else if (tab.getExecutionParameters().equals("tuijian")) {
                                    SavvyTabEntity entity = new SavvyTabEntity(tab.getName(), true, tab.getId(), "savvy_recommend");
                                    SavvyClassifySheetRequest.getInstance().defaults.add(entity);
                                    // The recommend index is its position in defaults when added,
                                    // e.g. with a follow tab listed first it becomes 1; tabs that
                                    // go to classifies do not count.
                                    SavvyClassifySheetRequest.getInstance().RECOMMEND_POSITION = SavvyClassifySheetRequest.getInstance().defaults.indexOf(entity);
                                } else if (tab.getExecutionParameters().equals("rebang")) {
                                    SavvyClassifySheetRequest.getInstance().defaults.add(new SavvyTabEntity(tab.getName(), false, tab.getId(), "savvy_hot"));
                                } else if (tab.getExecutionParameters().equals("shipin")) {
                                    // Only this parameter creates a SavvyTabVideoEntity; every
                                    // other default is a SavvyTabEntity.
                                    SavvyClassifySheetRequest.getInstance().defaults.add(new SavvyTabVideoEntity(tab.getName(), false, tab.getId(), "shipin"));
                                } else if (tab.getExecutionParameters().equals("dajiangtang")) {
                                    SavvyClassifySheetRequest.getInstance().defaults.add(new SavvyTabEntity(tab.getName(), false, tab.getId(), "dajiangtang"));
                                } else if (tab.getExecutionParameters().equals("xiaoshipin")) {
                                    SavvyClassifySheetRequest.getInstance().defaults.add(new SavvyTabEntity(tab.getName(), false, tab.getId(), "xiaoshipin"));
                                } else {
                                    // Any unrecognized parameter becomes a classify tab.
                                    SavvyClassifySheetRequest.getInstance().classifies.add(new SavvyTabClassify(tab.getName(), false, tab.getId(), "savvy_classify"));
                                }

                            }
                        }
                        // The raw server list, null entries included, is cached before initTab
                        // runs.
                        MMKVExtendHelper.getInstance().save("localServerTabs", data);
                        SavvyClassifySheetRequest.getInstance().initTab();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("数据发生错误：" + msg);
                        // With local data present, the default error handling of
                        // ViewModelHttpObserver is skipped and only the log remains, so the
                        // failure is not passed on to the view model.
                        if (!SavvyClassifySheetRequest.getInstance().haveLocalData()) {
                            super.onError(code, msg);
                        }
                    }
                });


    }

}
