/*
 * ViewModel-bound network observer that, besides the VMObserver handling, writes successful
 * response data into the cache named cacheName unless caching was turned off in the constructor.
 */
package com.renmerio.lib_common.observable;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.renmerio.lib_common.cmsdb.CacheDao;
import com.altenex.library.bean.BaseData;

public abstract class AddCacheVMObserver<T> extends VMObserver<T> {

    String cacheName = "";
    /**
     * False, set through the constructor taking a boolean, skips the cache write.
     */
    boolean add = true;


    public AddCacheVMObserver(ViewModel model, int type, String cacheName) {
        super(model, type);
        this.cacheName = cacheName;

    }

    public AddCacheVMObserver(ViewModel model, String cacheName) {
        super(model);
        this.cacheName = cacheName;
    }

    public AddCacheVMObserver(ViewModel model, String cacheName, boolean add) {
        super(model);
        this.cacheName = cacheName;
        this.add = add;
    }

    @Override
    public void onNext(BaseData<T> entity) {
        super.onNext(entity);
        if (entity.getCode()==ServerCodeKt.SUCCESS&&add){
            try {
                new CacheDao().addCache(cacheName,entity.getData());
            }catch (Exception e){
                // Cache write errors are logged and swallowed, so the result already delivered to
                // onSuccess stands.
                Log.e(TAG, "onNext: 缓存添加失败，"+e.getMessage());
            }
        }
    }
}
