/*
 * Builds the settings page's row list from CMS navigation groups, looks up the customer service
 * phone number and signs the user out. getCaChe reads the groups stored under
 * "get_setting_page_navigation", and getNavigation fetches them from the network with an observer
 * given that same key. Both paths hand the groups to getShowPage, which flattens them into spacer,
 * item and divider rows and publishes the result on showEntity. getServiceTel and callPhone share
 * telLiveData, so once a number is held, callPhone reuses it and makes no new request. All server
 * calls go through the model, a SettingRequest.
 */
package com.renmerio.module_individual.ui.setting.person;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.bean.NavigationGroup;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.AddCacheVMObserver;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LoginOutMessage;
import com.renmerio.lib_common.utils.NetworkUtils;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.SettingPageShowItem;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.altenex.library.interceptor.Transformer;
import com.altenex.library.utils.domain.T;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingCMSViewModel extends MvvmBaseViewModel<SettingView,SettingRequest<T>> {
    /**
     * Holds the last service number. getServiceTel posts it with isCall false, and callPhone posts
     * it with isCall true.
     */
    public MutableLiveData<CallPhone> telLiveData = new MutableLiveData<>();
    /**
     * callPhone sets this to true while it fetches a missing number, and sets it back to false
     * when the request succeeds or fails.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * getShowPage fills this with setValue, unlike the postValue calls elsewhere, so it must run
     * on the main thread.
     */
    public MutableLiveData<List<MultiItemEntity>> showEntity = new MutableLiveData<>();


    /**
     * Shows a loading dialog while the model signs out. On success it shows the returned message,
     * closes the dialog and then runs LoginOutMessage's sign-out page step. On failure it only
     * shows the error and closes the dialog.
     */
    public void loginOut(Context context) {
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(context);
        cpsLoadingDialog.show("正在退出登录", false);
        model.loginOut(new CallBack<String>() {
            @Override
            public void onSuccess(String t) {
                CpsToast.success(context, t).show();
                cpsLoadingDialog.dismiss();

                LoginOutMessage.init().SetPageLoginOutNew();

            }

            @Override
            public void onFailure(String message) {
                CpsToast.error(context, message).show();
                cpsLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the "CRISPS-C-COMPLAINT" entry and posts it on the LiveEventBus channel of the same
     * name. The result therefore reaches observers of that key, not this view model's LiveData. A
     * failure only shows a toast.
     */
    public void getTier() {
        model.getTier(new CallBack<TierBean>() {
            @Override
            public void onSuccess(TierBean t) {
                LiveEventBus.get("CRISPS-C-COMPLAINT").post(t);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.error(message);
            }
        });
    }

    /**
     * When the device is offline, this returns silently: no toast and no LiveData change.
     */
    public void getServiceTel() {
        if (!NetworkUtils.isNetworkAvailable(Utils.getApp())) {
            return;
        }
        model.getServiceTel(new CallBack<TierBean>() {
            @Override
            public void onSuccess(TierBean t) {
                // postValue is delivered later on the main thread, so telLiveData.getValue() may
                // still return the old value right after this line. That is what callPhone relies
                // on.
                telLiveData.postValue(new CallPhone(t.getExt1(), false));
                // The number is also kept in MMKV under "call_400_phone", beyond the life of this
                // view model.
                CpsMMKVHelper.getInstance().getMmkv().putString("call_400_phone", t.getExt1());

            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.error(message);
            }
        });
    }

    /**
     * If a number is already held, this republishes it with isCall true and makes no request.
     * Otherwise it shows loading, fetches the number, stores it and posts it with isCall true.
     * Example: after getServiceTel succeeds, the held value is (phone, false), so this call posts
     * (phone, true) at once.
     */
    public void callPhone() {
        CallPhone value = telLiveData.getValue();
        if (value != null) {
            // The new object does not copy position, so it starts again at 0.
            telLiveData.postValue(new CallPhone(value.phone, true));
        } else {
            loadingLiveData.postValue(true);
            model.getServiceTel(new CallBack<TierBean>() {
                @Override
                public void onSuccess(TierBean t) {
                    CpsMMKVHelper.getInstance().getMmkv().putString("call_400_phone", t.getExt1());
                    loadingLiveData.postValue(false);
                    telLiveData.postValue(new CallPhone(t.getExt1(), true));
                }

                @Override
                public void onFailure(String message) {
                    loadingLiveData.postValue(false);
                    CpsToastUtils.error(message);
                }
            });
        }
    }

    /**
     * 获取缓存
     */
    public void getCaChe() {
        CacheDao navigationCacheDao = new CacheDao();
        // The TypeToken keeps the List<NavigationGroup> element type, which a plain class literal
        // would lose to erasure. Cached groups then render through the same getShowPage as network
        // results.
        navigationCacheDao.getCache("get_setting_page_navigation", s -> new Gson().fromJson(s, new TypeToken<List<NavigationGroup>>() {
        }.getType()), new SQLObserver<List<NavigationGroup>>() {
            @Override
            public void onNext(List<NavigationGroup> navigationGroups) {
                SettingCMSViewModel.this.getShowPage(navigationGroups);
            }
        });
    }

    public void getNavigation() {
        // Only three parameters go in: the navigation category code from string resources, the app
        // version name and the mall code.
        Map<String, Object> map = new HashMap<>(8);
        //CMS 配置的我的页面的 分类code
        //我的页面当前版本code
        map.put("navCategoryCode", ResourcesHelper.getString(R.string.res_my_setting_page_navCategoryCode));
        map.put("versionCode", DomainConfig.with().getVersionName());
        map.put("applyMallCode", DomainConfig.with().getApplyMallCode());
        // The network check runs after the map is built. When offline, no request is sent and the
        // page keeps whatever getCaChe rendered.
        if (!NetworkUtils.isNetworkAvailable(Utils.getApp())) {
            return;
        }
        PersonApi.getPersonApi().findNavigationByCategory(map).compose(Transformer.switchSchedulers())
                .subscribe(new AddCacheVMObserver<List<NavigationGroup>>(SettingCMSViewModel.this, "get_setting_page_navigation") {
                    @Override
                    protected void onSuccess(List<NavigationGroup> o) {
                        SettingCMSViewModel.this.getShowPage(o);
                    }
                });

    }


    /**
     * For each group this adds a top10 spacer, then one SettingPageShowItem per entry, with a
     * topLine divider between entries but not after the last. Example: groups A with 2 entries and
     * B with 1 give top10, A1, topLine, A2, top10, B1, plus loginOut when signed in. Spacer,
     * divider and sign-out rows are lambdas whose only content is their ShowItemType code.
     */
    private void getShowPage(List<NavigationGroup> navigationGroups) {

        List<MultiItemEntity> showList = new ArrayList<>();
        for (NavigationGroup data : navigationGroups) {
            // A group with an empty navigation list still adds its spacer row.
            showList.add(() -> ShowItemType.top10);
            for (int i = 0; i < data.getNavigationList().size(); i++) {
                CmsNavigationEntity navigationEntity = data.getNavigationList().get(i);
                Map<String, Object> param = navigationEntity.getExecutionParametersData();
                //定义数据
                SettingPageShowItem item = new SettingPageShowItem();
                //设置主要显示的title
                item.setShowName(navigationEntity.getName());
                //传递navItemBean
                item.setNavItemBean(navigationEntity);

                // Entries with no "jumpType" key default to "router". If the key is present with a
                // null value, the jump type is null.
                if (!param.containsKey("jumpType")) {
                    item.setJumpType("router");
                } else {
                    item.setJumpType((String) param.get("jumpType"));
                }

                showList.add(item);

                if (i < data.getNavigationList().size() - 1) {
                    //添加分割线
                    showList.add(() -> ShowItemType.topLine);
                }

            }
        }
        //没有任何分组时清空
        if (navigationGroups.size() == 0) {
            showList.clear();
        }

        // The sign-out row always comes last. A signed-in user with no groups gets a list holding
        // only this row.
        if (CpsUserHelper.isLogin()) {
            //添加退出登录
            showList.add(() -> ShowItemType.loginOut);
        }


        showEntity.setValue(showList);
    }

    /**
     * Value type carried on telLiveData. phone is fixed at creation; isCall and position can
     * change later. The constructor is private, so only this view model creates instances.
     */
    public static class CallPhone {
        private final String phone;
        private boolean isCall;
        private int position = 0;

        private CallPhone(String phone, boolean isCall) {
            this.phone = phone;
            this.isCall = isCall;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isCall() {
            return isCall;
        }

        public void setCall(boolean call) {
            isCall = call;
        }
    }
}
