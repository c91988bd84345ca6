/*
 * Picks the result fragment for a specific classification page and makes sure the shared data
 * dictionary is filled. Unlike the similar result view model, the fragment name is posted at once,
 * before any dictionary work. When companyCode is missing, the dictionary is first filled from a
 * bundled asset file and then refreshed from the "CATE-JYZY" request. setTrade must run before
 * getConfig so the posted name matches.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.DataDictionaryTools;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.dalmevia.flutter.reform.page.activity.request.DataDictionaryRequest;
import com.dalmevia.flutter.reform.page.fragment.ServerResultV2Fragment;
import com.dalmevia.flutter.reform.page.fragment.TransactionResultFragment;
import com.google.gson.Gson;

//具体分类
public class ReformClassifyItemDetailsViewModel extends CompleteMvvmBaseViewModel<IBaseView, DataDictionaryRequest> {
    //是否是交易
    boolean trade = false;
    public final MutableLiveData<String> showFragment = new MutableLiveData<>();

    public void setTrade(boolean trade) {
        this.trade = trade;
    }

    /**
     * Posting first means the page never waits on the network; the dictionary check and fill
     * happen after the fragment name is already queued.
     */
    public void getConfig() {
        showFragment.postValue(getShowFragment());
        //如果字典里没有，先用本地缓存填充，再请求
        if (DataDictionaryTools.getInstance().getCode("companyCode").isEmpty()) {
            // The bundled JSON fills the dictionary right away so readers have entries while the
            // request runs; Gson returns null for null or empty input, which the check below
            // skips.
            String jsonTest = ResourcesHelper.getAssetsByName("trade_cache_data_dictionary.json");
            Gson gson = new Gson();
            DataDictionaryEntity data = gson.fromJson(jsonTest, DataDictionaryEntity.class);
            if (data != null) {
                DataDictionaryTools.getInstance().addDictionaryByArray(data.getChildren());
            }
            // On success the fetched children are added to the same dictionary the asset filled.
            model.getDataDictionary("CATE-JYZY", new ViewModelHttpObserver<DataDictionaryEntity>(ReformClassifyItemDetailsViewModel.this) {
                @Override
                protected void onSuccess(DataDictionaryEntity result) {
                    DataDictionaryTools.getInstance().addDictionaryByArray(result.getChildren());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    showLoading.postValue(false);
                }
            });
        }
    }

    public String getShowFragment() {
        return (trade ? TransactionResultFragment.class : ServerResultV2Fragment.class).getName();
    }
}
