/*
 * Requests a dictionary table by type code and subscribes the caller's observer after switching
 * schedulers, so parsing, success and error handling all belong to that observer.
 */
package com.dalmevia.flutter.reform.page.activity.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.interceptor.Transformer;

public class DataDictionaryRequest extends BaseModel {
    /**
     * 查询字典表接口
     */
    public void getDataDictionary(String typeCode, ViewModelHttpObserver<DataDictionaryEntity> mObserver){
        ReformApi.getReformApi().getDataDictionary(typeCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(mObserver);
    }
}
