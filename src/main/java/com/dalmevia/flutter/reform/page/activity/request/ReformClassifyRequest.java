/*
 * Refreshes the reform classify screen by firing two independent requests, one for all categories
 * and one for advertising groups, each subscribed on the io scheduler and observed on the Android
 * main thread. Categories go through the cached view-model observer into category, while
 * advertising groups are flattened into one material list set on screenAdEntity. Neither request
 * waits for the other, so their results can arrive in either order.
 */
package com.dalmevia.flutter.reform.page.activity.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.CMSAdGroup;
import com.renmerio.lib_common.bean.CategoryBean;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.SortMaterialListBean;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.dalmevia.flutter.reform.page.activity.viewModel.ReformClassifyViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReformClassifyRequest extends BaseModel {
    public void onRefresh(ReformClassifyViewModel mViewModel) {
        // showLoading is set true before either request starts.
        mViewModel.showLoading.postValue(true);

        Observable<BaseData<List<CategoryBean>>> allCategory = ReformApi.getReformApi().getAllCategory();
        HashMap<String, Object> mParams = new HashMap<>();
        // Ads are requested for a single location code, passed as an array under locationCodeList.
        mParams.put("locationCodeList", new String[]{"ad100009"});
        Observable<BaseData<List<CMSAdGroup>>> advertising = ReformApi.getReformApi().getAdvertising(mParams);
        allCategory.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBuilder<>(mViewModel)
                        .setCache("allCategory", () -> true)
                        .build(new ViewModelHttpObserver<List<CategoryBean>>() {
                            @Override
                            protected void onSuccess(List<CategoryBean> categoryBeans) {
                                mViewModel.category.postValue(categoryBeans);
                            }
                        }));

        advertising.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseData<List<CMSAdGroup>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<List<CMSAdGroup>> listBaseData) {
                // Only code 200 updates the screen; any other code leaves screenAdEntity as it
                // was.
                if (listBaseData.getCode() == 200) {
                    List<CmsAdEntity> mList = new ArrayList<>();
                    // A null or empty data list still falls through to set an empty list, which
                    // replaces any earlier ads.
                    if (listBaseData.getData() != null && listBaseData.getData().size() != 0) {
                        for (CMSAdGroup bean : listBaseData.getData()) {
                            List<SortMaterialListBean> sortMaterialList = bean.getSortMaterialList();
                            for (SortMaterialListBean entity : sortMaterialList) {
                                // Each group's sortMaterialList entries are flattened in order,
                                // and entries with a null material list are skipped.
                                if (entity.getMaterialList() != null) {
                                    mList.addAll(entity.getMaterialList());
                                }
                            }
                        }
                    }
                    // setValue can be called directly because observeOn placed this callback on
                    // the main thread.
                    mViewModel.screenAdEntity.setValue(mList);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
