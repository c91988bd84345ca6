/*
 * Builds the two TransactionResultFragment pages for the asset-trading screen once the codes they
 * need are cached in the shared DataDictionaryTools singleton. getConfig checks for a cached
 * "companyCode". If it is missing, getConfig fetches the "CATE-JYZY" dictionary through the
 * request model, stores its children and then publishes the pages. If it is present, the pages are
 * published at once. Observers get the list through postValue, so it can arrive after getConfig
 * has returned.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.DataDictionaryTools;
import com.dalmevia.flutter.reform.page.activity.request.DataDictionaryRequest;
import com.dalmevia.flutter.reform.page.fragment.TransactionResultFragment;

import java.util.ArrayList;
import java.util.List;

public class AssetTradingViewModel extends CompleteMvvmBaseViewModel<IBaseView, DataDictionaryRequest> {


    /**
     * Carries the two-page fragment list to the view; because it is written with postValue, an
     * observer sees only the latest list.
     */
    public final MutableLiveData<List<Fragment>> showFragment = new MutableLiveData<>();

    public void getConfig(){
        // An empty company code is taken to mean the dictionary is not cached yet. Only this key
        // is checked, so a cached company code skips the fetch even if qualificationsCode is
        // absent.
        if (DataDictionaryTools.getInstance().getCode("companyCode").isEmpty()) {
            model.getDataDictionary("CATE-JYZY", new ViewModelHttpObserver<DataDictionaryEntity>(this) {
                @Override
                protected void onSuccess(DataDictionaryEntity dictionaryEntity) {
                    //将数据字典维护到本地
                    DataDictionaryTools.getInstance().addDictionaryByArray(dictionaryEntity.getChildren());
                    // The pages are built after addDictionaryByArray, so getShowFragment reads the
                    // codes that were just stored.
                    showFragment.postValue(getShowFragment());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Clears the loading flag when the dictionary request completes; the cached
                    // branch does not touch showLoading.
                    showLoading.postValue(false);
                }
            });
        }else{
            showFragment.postValue(getShowFragment());
        }
    }

    /**
     * Order matters: index 0 is the company-code page (flag true) and index 1 is the
     * qualifications page (flag false).
     */
    public List<Fragment> getShowFragment(){
        List<Fragment> list = new ArrayList<>();
        list.add(TransactionResultFragment.getInstance(DataDictionaryTools.getInstance().getCode("companyCode"), true));
        list.add(TransactionResultFragment.getInstance(DataDictionaryTools.getInstance().getCode("qualificationsCode"), false));
        return list;
    }
}
