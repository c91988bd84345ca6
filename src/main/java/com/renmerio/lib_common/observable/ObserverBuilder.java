/*
 * ViewModelHttpObserver.setBuilder copies this state and may start a cache read immediately, so
 * call every setter before build.
 */
package com.renmerio.lib_common.observable;

import androidx.core.util.Supplier;
import androidx.lifecycle.ViewModel;

/**
 * Collects options that setBuilder copies onto a ViewModelHttpObserver (T: the data type of the request).
 */
public class ObserverBuilder<T> {

    int type = 0;
    String typeCode = "";
    boolean showErrorToast = true;
    String cacheName = "";
    /**
     * Null means no cache read; when set, its value decides whether the observer reads cacheName
     * first.
     */
    Supplier<Boolean> supplier;
    /**
     * Default true, so successful data is written to cacheName when that name is non-empty.
     */
    Supplier<Boolean> addCache = () -> true;
    int page = 1;
    ViewModel viewModel;
    public ObserverBuilder(ViewModel viewModel){
        this.viewModel = viewModel;
    }

    public ObserverBuilder setTypeCode(String code){
        typeCode = code;
        return this;
    }

    /**
     * The supplier is evaluated here, once, not when the response arrives.
     */
    public ObserverBuilder setErrorToast(Supplier<Boolean> show){
        showErrorToast = show.get();
        return this;
    }

    public ObserverBuilder setPage(int page){
        this.page = page;
        return this;
    }

    public ObserverBuilder setAddCache(Supplier<Boolean> addCache){
        //默认为添加缓存
        this.addCache = addCache;
        return this;
    }

    public ObserverBuilder setType(int type){
        this.type = type;
        return this;
    }

    public ObserverBuilder setShowErrorToast(boolean showErrorToast){
        this.showErrorToast = showErrorToast;
        return this;
    }

    public ObserverBuilder setCache(String cacheName,Supplier<Boolean> need){
        this.cacheName = cacheName;
        this.supplier = need;
        return this;
    }

    /**
     * Name only: data is written there but no first read happens.
     */
    public ObserverBuilder setCacheName(String cacheName){
        this.cacheName = cacheName;
        return this;
    }

    public <T> ViewModelHttpObserver<T> build(ViewModelHttpObserver<T> observer){
        // Without this, setAddCache(null) would leave the observer's default of false.
        if (addCache==null) addCache = () -> true;
        observer.setBuilder(this);
        return observer;
    }


}
