/*
 * Builds the settings page's permission list from a data-dictionary entry and moves any clipboard
 * entry into its own LiveData. init first reads the copy cached under
 * "setting_page_permission_items", then requests "app_setting_page_permissions" with an observer
 * given that same key. Each result goes through distribute, so distribute can run once per source,
 * and each run overwrites permissions.
 */
package com.renmerio.module_individual.ui.setting.person;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.AddCacheVMObserver;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.RxHttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SettingRecommendedViewModel extends MvvmBaseViewModel<SettingView, SettingRecommendedViewModel.SettingRecommendedRequest> {
    public MutableLiveData<List<DataDictionaryChildBean>> permissions = new MutableLiveData<>();
    public MutableLiveData<DataDictionaryChildBean> clipboard = new MutableLiveData<>();
    public MutableLiveData<Boolean> goneClipboard = new MutableLiveData<>();

    /**
     * RxHttpUtils is set up with the app context before the data-dictionary request is made.
     */
    public void init() {
        RxHttpUtils.getInstance().init(Utils.getApp());
        CacheDao cacheDao = new CacheDao();
        cacheDao.getCache("setting_page_permission_items", json -> new Gson().fromJson(json, DataDictionaryEntity.class), new SQLObserver<DataDictionaryEntity>() {
            @Override
            public void onNext(DataDictionaryEntity dataDictionaryEntity) {
                List<DataDictionaryChildBean> children;
                children = dataDictionaryEntity.getChildren();
                distribute(children);
            }
        });
        ChipsProviderFactory.getAppSet().requestDataDictionary("app_setting_page_permissions", new AddCacheVMObserver<DataDictionaryEntity>(this, "setting_page_permission_items") {
            @Override
            protected void onSuccess(DataDictionaryEntity entity) {
                List<DataDictionaryChildBean> children;
                children = entity.getChildren();
                distribute(children);
            }
        });
    }

    /**
     * Copies the children into show. Every child whose ext3 contains "clipboard" is published to
     * clipboard, so with several matches clipboard ends on the last one, and only that one is
     * removed. Example: camera, clipA, clipB gives clipboard = clipB and permissions = camera,
     * clipA.
     */
    private void distribute(List<DataDictionaryChildBean> children) {
        List<DataDictionaryChildBean> show = new ArrayList<>();
        DataDictionaryChildBean found = null;
        for (DataDictionaryChildBean childBean : children) {
            show.add(childBean);
            if (childBean.getExt3().contains("clipboard")) {
                found = childBean;
                clipboard.setValue(childBean);
            }
        }
        // clipboard keeps its value across calls, so only an entry found in this list is removed;
        // a list without a clipboard entry sets goneClipboard.
        if (found != null) {
            show.remove(found);
        } else {
            // goneClipboard is only ever set to true here; this class never resets it.
            goneClipboard.setValue(true);
        }

        permissions.setValue(show);
    }

    public static class SettingRecommendedRequest extends BaseModel {

    }
}
