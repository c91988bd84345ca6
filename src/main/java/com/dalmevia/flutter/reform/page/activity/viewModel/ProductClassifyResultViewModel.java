/*
 * Decides which result fragment a classification page shows and publishes its class name through
 * showFragment. For trade pages it first makes sure the shared data dictionary holds a companyCode
 * entry, fetching the "CATE-JYZY" dictionary when it is missing. setTrade must run before
 * getConfig, since both the branch taken and the fragment name read the trade flag.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.DataDictionaryTools;
import com.dalmevia.flutter.reform.page.activity.request.DataDictionaryRequest;
import com.dalmevia.flutter.reform.page.fragment.ServerResultV2Fragment;
import com.dalmevia.flutter.reform.page.fragment.TransactionResultFragment;

public class ProductClassifyResultViewModel extends CompleteMvvmBaseViewModel<IBaseView, DataDictionaryRequest> {
    //是否是交易
    boolean trade = false;
    public final MutableLiveData<String> showFragment = new MutableLiveData<>();

    public void setTrade(boolean trade) {
        this.trade = trade;
    }

    /**
     * Three paths: not trade posts the service fragment at once; trade with companyCode present
     * posts the transaction fragment at once; trade without it shows loading and posts only after
     * the dictionary arrives.
     */
    public void getConfig() {
        if (!trade) {
            showFragment.postValue(getShowFragment());
        } else {
            //如果字典里没有，则请求
            if (DataDictionaryTools.getInstance().getCode("companyCode").isEmpty()) {
                showLoading.postValue(true);
                // The fragment name is posted only from onSuccess, after the dictionary has been
                // filled, so the transaction fragment can read companyCode when it starts;
                // onComplete clears the loading flag set just above.
                model.getDataDictionary("CATE-JYZY", new ViewModelHttpObserver<DataDictionaryEntity>(ProductClassifyResultViewModel.this) {
                    @Override
                    protected void onSuccess(DataDictionaryEntity result) {
                        DataDictionaryTools.getInstance().addDictionaryByArray(result.getChildren());
                        //通知完切换页面
                        showFragment.postValue(getShowFragment());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showLoading.postValue(false);
                    }
                });
            } else {
                //立即切换页面
                showFragment.postValue(getShowFragment());
            }
        }
    }

    /**
     * Returns the fully qualified class name, so an observer can create the fragment by name.
     */
    public String getShowFragment() {
        return (trade ? TransactionResultFragment.class : ServerResultV2Fragment.class).getName();
    }
}
