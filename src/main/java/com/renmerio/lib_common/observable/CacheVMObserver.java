/*
 * ViewModel-bound observer that starts a cache read in its constructor, converts the stored string
 * with function and hands the result to onCache, then on a successful network response writes the
 * fresh data back to the same cache entry.
 */
package com.renmerio.lib_common.observable;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModel;

import com.renmerio.lib_common.cmsdb.CacheDao;
import com.altenex.library.bean.BaseData;

public abstract class CacheVMObserver<T> extends VMObserver<T> {

    String cacheName;
    Function<String, T> function;

    public CacheVMObserver(ViewModel model, String cacheName, Function<String, T> function) {
        // Shorter constructors use type 0 and addCache false, so they read the cache.
        this(model,0,cacheName,function,false);
    }

    public CacheVMObserver(ViewModel model, String cacheName, Function<String, T> function, boolean addCache) {
        this(model,0,cacheName,function,addCache);
    }

    public CacheVMObserver(ViewModel model, int type, String cacheName, Function<String, T> function, boolean addCache) {
        super(model,type);
        this.cacheName = cacheName;
        this.function = function;
        // addCache true only skips the initial read; onNext still writes successful data to the
        // cache in either case.
        if (!addCache){
            getCache();
        }
    }


    private void getCache() {
        new CacheDao().getCache(cacheName, function, new SQLObserver<T>() {
            @Override
            public void onNext(T t) {
                onCache(t);
            }
        });
    }

    @Override
    public void onNext(BaseData<T> entity) {
        super.onNext(entity);
        if (entity.getCode()==ServerCodeKt.SUCCESS){
            try {
                new CacheDao().addCache(cacheName,entity.getData());
            }catch (Exception e){
                Log.e(TAG, "onNext: 缓存添加失败，"+e.getMessage());
            }
        }
    }

    public abstract void onCache(T t);
}
