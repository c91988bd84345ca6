/*
 * Fetches the hot-section tabs and decides whether SavvyHotViewModel shows a header built from
 * them or removes the header.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_savvy.entity.local.HotHeadEntity;
import com.renmerio.module_savvy.entity.server.ServerTab;
import com.renmerio.module_savvy.server.SavvyApiHelp;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyHotViewModel;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SavvyHotRequest extends BaseModel {


    public void getHotTabs(SavvyHotViewModel model){

        // An empty HashMap is passed, so the request carries no parameters.
        SavvyApiHelp.getSavvyApi().getSavvyHots(new  HashMap<>())
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<List<ServerTab>>(model) {
                    @Override
                    protected void onSuccess(List<ServerTab> data) {
                        // Only a list of exactly three tabs builds a HotHeadEntity. A list of two,
                        // four or zero tabs posts removeHead instead.
                        if (data.size() == 3){
                            model.headEntity.postValue(new HotHeadEntity(data));
                        }else {
                            model.removeHead.postValue(true);
                        }

                    }
                });
    }

}
