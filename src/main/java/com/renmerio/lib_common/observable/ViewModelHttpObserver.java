/*
 * ViewModel-bound network observer configured by ObserverBuilder through setBuilder, which can
 * start a cache read whose result goes to onJsonCache or onCache and ends loading so stored data
 * shows early. A successful response clears needCache, dropping any later cache result, and stores
 * the fresh data when addCache is on and cacheName is set. ViewModel updates follow VMObserver,
 * but completion details carry typeCode and page and FailData carries typeCode.
 */
package com.renmerio.lib_common.observable;

import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModel;

import com.renmerio.base.ChipsToastUtils;
import com.renmerio.base.viewModel.ChipsViewModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.altenex.library.bean.BaseData;

import io.reactivex.disposables.Disposable;

public abstract class ViewModelHttpObserver<T> extends HttpObserver<T> {

    int type = 0;
    boolean showErrorToast = true;
    String cacheName = "";
    ViewModel model;
    /**
     * volatile, so the value cleared in onNext is visible to a cache callback on another thread;
     * true means cached data may still be shown.
     */
    volatile boolean needCache = false;
    /**
     * Stays false unless setBuilder copies a supplier value.
     */
    volatile boolean addCache = false;
    int page = 1;
    String typeCode = "";
    /**
     * Null makes getCache pass the raw string to onJsonCache; otherwise it converts the string and
     * calls onCache.
     */
    Function<String,T> function;


    public ViewModelHttpObserver() {
    }

    public ViewModelHttpObserver(Function<String,T> function) {
        this.function = function;
    }

    /**
     * 无缓存 无type
     * @param model
     */
    public ViewModelHttpObserver(ViewModel model) {
        this.model = model;
    }

    /**
     * 无缓存 无type 显示错误toast
     * @param model
     */
    public ViewModelHttpObserver(ViewModel model,boolean showErrorToast) {
        this.model = model;
        this.showErrorToast = showErrorToast;
    }

    /**
     * 无缓存
     * @param model
     * @param type
     */
    public ViewModelHttpObserver(ViewModel model, int type) {
        this.model = model;
        this.type = type;
        TAG = model.getClass().getName();
    }


    public void setBuilder(ObserverBuilder<?> builder) {
        model = builder.viewModel;
        type = builder.type;
        showErrorToast = builder.showErrorToast;
        cacheName = builder.cacheName;
        page = builder.page;
        typeCode = builder.typeCode;
        // Suppliers are evaluated once, here, not when the response arrives.
        if (builder.addCache!=null) addCache = builder.addCache.get();
        if (builder.supplier!=null) {
            needCache = builder.supplier.get();
            // The read starts at once. Example: setCache("home", () -> true) reads "home" now; if
            // onNext succeeds first, needCache is false and the cached result is dropped.
            if (needCache){
                getCache();
            }
        }
    }

    @Override
    public void onNext(BaseData<T> entity) {
        // Runs onSuccess before needCache is cleared and before the cache write, so a failed write
        // cannot affect it.
        super.onNext(entity);
        Log.d(TAG, "onNext: "+type+" :"+System.currentTimeMillis());
        if (entity.getCode()==ServerCodeKt.SUCCESS){
            // Only success clears it; after an error a pending cache read can still fill the
            // screen.
            needCache = false;
            // An empty cacheName skips the write even when addCache is true.
            if (addCache&&!TextUtils.isEmpty(cacheName)){
                try {
                    new CacheDao().addCache(cacheName,entity.getData());
                }catch (Exception e){
                    Log.e(TAG, "onNext: 缓存添加失败，"+e.getMessage());
                }
            }
        }
    }




    private void getCache(){
        CacheDao cacheDao = new CacheDao();
        if (function==null){
            cacheDao.getCache(cacheName, new SQLObserver<String>() {
                @Override
                public void onNext(String data) {
                    // An empty stored value is ignored and leaves loading as it is.
                    if (TextUtils.isEmpty(data))return;
                    Log.d(TAG, "getCache: "+type+" :"+System.currentTimeMillis());
                    if (needCache){
                        try {
                            // Ends loading before the JSON is handed over; exceptions from either
                            // are logged, not passed on.
                            setComplete();
                            onJsonCache(data);
                        }catch (Exception e){
                            Log.e(TAG, "onNext: "+e.getMessage());
                        }
                    }
                }
            });
        }else {
            cacheDao.getCache(cacheName, function, new SQLObserver<T>() {
                @Override
                public void onNext(T data) {
                    Log.d(TAG, "getCache: "+type+" :"+System.currentTimeMillis());
                    if (needCache){
                        // Unlike the JSON path, data comes before completion and is not checked
                        // for emptiness.
                        onCache(data);
                        setComplete();
                    }
                }
            });
        }

    }

    /**
     * Like onComplete, but also posts a CompleteEmpty with typeCode, type and the current page.
     */
    protected void setComplete(){
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).onComplete.postValue(type);
            ((CompleteMvvmBaseViewModel) model).onCompleteCode.postValue(new CompleteEmpty(typeCode,type,page));
            ((CompleteMvvmBaseViewModel) model).showLoading.postValue(false);
        }else if (model instanceof ChipsViewModel) {
            ((ChipsViewModel) model).onComplete.postValue(type);
            ((ChipsViewModel) model).showLoading.onApply(false);
        }
    }

    public void onCache(T t){

    }

    public void onJsonCache(String json){

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (model==null)return;
        if (model instanceof MvvmBaseViewModel){
            if (((MvvmBaseViewModel) model).model!=null)
                ((MvvmBaseViewModel) model).model.addDisposable(disposable);
        }else if (model instanceof ChipsViewModel){
            if (((ChipsViewModel) model).model!=null)
                ((ChipsViewModel) model).model.addDisposable(disposable);
        }
    }

    @Override protected void onLoginFail() {
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).onLoginFail.setValue(true);
        }else if (model instanceof ChipsViewModel){
            ((ChipsViewModel)model).onLoginFail.setValue(true);
        }
    }

    @Override
    public void onComplete() {
        if (model == null) return;
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).onComplete.postValue(type);
            ((CompleteMvvmBaseViewModel) model).showLoading.postValue(false);
        }else if (model instanceof ChipsViewModel) {
            ((ChipsViewModel) model).onComplete.postValue(type);
            ((ChipsViewModel) model).showLoading.onApply(false);
        }

    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void showEmpty(){
        if (model==null)return;
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel) model).loadEmptyData.setValue(true);
        }else if (model instanceof ChipsViewModel) {
            ((ChipsViewModel) model).loadEmptyData.setValue(true);
        }
    }

    @Override
    public void onError(int code, String message) {
        onComplete();
        // Steps back a page so the next call can retry it, e.g. page 3 becomes 2; page 1 stays 1.
        // Only this observer's copy changes.
        if (page > 1)page--;

        if (showErrorToast)ChipsToastUtils.error(message);
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).loadFailData.setValue(new FailData(code, message,type,typeCode));
        }else if (model instanceof ChipsViewModel){
            ((ChipsViewModel)model).loadFailData.setValue(new FailData(code, message,type,typeCode));
        }
    }


}
