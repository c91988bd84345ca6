/*
 * Holds the tab lists the home fragment observes, plus the child fragments and id-to-position map
 * derived from them. getTabs runs the network request in SavvyHomeRequest, which sends a cached
 * copy to initTabs and a fresh result to showTabs, each passed through
 * SavvyTabFormatUtils.getShowTab first. refreshTab rereads the same cache entry into initTabs.
 * attachUi and detachUi register and remove an IM login observer that turns login events into
 * onLoginFail and onLoginSucceed.
 */
package com.renmerio.savvy.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.IMObserver;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.server.SavvyApi;
import com.renmerio.savvy.ui.fragment.savvy_child.SavvyClassifyFragment;
import com.renmerio.savvy.ui.fragment.savvy_child.SavvyHotFragment;
import com.renmerio.savvy.ui.fragment.savvy_child.SavvyRecommendFragment;
import com.renmerio.savvy.utils.SavvyTabFormatUtils;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public final class SavvyHomeViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, SavvyHomeViewModel.SavvyHomeRequest> {
    /**
     * Refilled in place by initFragmentByTab, in the same order as the tab list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MutableLiveData<List<ServerTab>> showTabs = new MutableLiveData<>();
    public MutableLiveData<List<ServerTab>> initTabs = new MutableLiveData<>();
    /**
     * Filled by upFragmentInfo; if two tabs share an id, the later index wins, so ids [a, b, a]
     * map a to 2.
     */
    public Map<String, Integer> idAndPosition = new HashMap<>();

    public void upFragmentInfo(List<ServerTab> list) {
        idAndPosition.clear();
        for (int i = 0; i < list.size(); i++) {
            idAndPosition.put(list.get(i).getId(), i);
        }
    }

    /**
     * Null tabs are skipped, so a list containing nulls yields fewer fragments than tabs.
     */
    public void initFragmentByTab(List<ServerTab> tabs) {
        fragments.clear();
        int tabLen = tabs.size();
        for (int i = 0; i < tabLen; i++) {
            ServerTab tab = tabs.get(i);
            if (tab != null) {
                Fragment f = newFragmentByTab(tab);
                fragments.add(f);
            }
        }
    }

    @Override
    public void attachUi(CpsIBaseView view) {
        super.attachUi(view);
        // The observer key comes from a string resource, and detachUi removes by the same key, so
        // both calls must resolve to the same text.
        ChipsProviderFactory.getImProvider().setIMObserver(ResourcesHelper.getString(R.string.savvy_home_im_observer_key), new IMObserver() {
            @Override
            public void onLoginOut() {
                onLoginFail.setValue(true);
                LogUtils.e("退出登录");
            }

            @Override
            public void onLogin() {
                onLoginSucceed.setValue(true);
                LogUtils.e("登录成功");
            }
        });
    }

    @Override
    public void detachUi() {
        super.detachUi();
        ChipsProviderFactory.getImProvider().removeObserver(ResourcesHelper.getString(R.string.savvy_home_im_observer_key));
    }

    /**
     * Chooses the page type from executionParameters: "tuijian" gives the recommend page, "rebang"
     * the hot page, anything else the classify page. The value must not be null, because equals is
     * called on it.
     */
    private Fragment newFragmentByTab(ServerTab tab) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tab);
        bundle.putString("id", tab.getId());
        if (tab.getExecutionParameters().equals("tuijian")) {
            return SavvyRecommendFragment.getInstance(tab);
        }
        if (tab.getExecutionParameters().equals("rebang")) {
            return SavvyHotFragment.getInstance(tab);
        }
        return SavvyClassifyFragment.getInstance(tab);
    }

    public void getTabs() {
        model.getSavvyTabs(this);
    }

    /**
     * Reads the JSON stored under "get_savvy_one_tabs", the same key the network request caches
     * under, parses it with Gson, formats it and publishes to initTabs.
     */
    public void refreshTab() {
        //拉取缓存数据
        CacheDao cacheDao = new CacheDao();
        cacheDao.getCache("get_savvy_one_tabs", s -> {
            List<ServerTab> tabs = new Gson().fromJson(s, new TypeToken<List<ServerTab>>() {
            }.getType());
            return tabs;
        }, new SQLObserver<List<ServerTab>>() {
            @Override
            public void onNext(List<ServerTab> serverTabs) {
                List<ServerTab> targetTabs = new SavvyTabFormatUtils().getShowTab(serverTabs);
                initTabs.setValue(targetTabs);

            }
        });

    }

    public static class SavvyHomeRequest extends BaseModel {
        /**
         * The raw response string is parsed into tabs with Gson, and error toasts are turned off
         * because the fragment shows its own error view. Cached data goes to initTabs, where the
         * fragment resets the selection to the first tab, while fresh data goes to showTabs, which
         * the fragment applies only when it differs from the tabs already shown.
         */
        public void getSavvyTabs(SavvyHomeViewModel model) {
            SavvyApi.getNewSavvyApi()
                    .getJavaSavvyTabs()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ObserverBuilder(model)
                            .setCache("get_savvy_one_tabs", () -> {
                                return true;
                            })
                            .setShowErrorToast(false)
                            .build(new ViewModelHttpObserver<List<ServerTab>>(s -> {
                                List<ServerTab> tabs = new Gson().fromJson(s, new TypeToken<List<ServerTab>>() {
                                }.getType());
                                return tabs;
                            }) {
                                @Override
                                protected void onSuccess(List<ServerTab> serverTabs) {
                                    List<ServerTab> targetTabs = new SavvyTabFormatUtils().getShowTab(serverTabs);
                                    model.showTabs.setValue(targetTabs);
                                }

                                @Override
                                public void onCache(List<ServerTab> serverTabs) {
                                    List<ServerTab> targetTabs = new SavvyTabFormatUtils().getShowTab(serverTabs);
                                    model.initTabs.setValue(targetTabs);
                                }
                            }));
        }
    }
}
