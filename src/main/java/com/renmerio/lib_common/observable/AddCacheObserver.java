/*
 * Network observer that also stores successful response data in the cache under cacheName; login
 * failure and completion do nothing.
 */
package com.renmerio.lib_common.observable;

import com.renmerio.lib_common.cmsdb.CacheDao;
import com.altenex.library.bean.BaseData;

public abstract class AddCacheObserver<T> extends HttpObserver<T> {

    String cacheName;

    public AddCacheObserver(String cacheName) {
        this.cacheName = cacheName;
    }

    @Override
    public void onNext(BaseData<T> entity) {
        super.onNext(entity);
        // Runs after onSuccess; a failed cache write is only printed, not passed on.
        if (entity.getCode()==ServerCodeKt.SUCCESS){
            try {
                new CacheDao().addCache(cacheName,entity.getData());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onLoginFail() {

    }

    @Override
    public void onComplete() {

    }
}
