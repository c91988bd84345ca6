/*
 * Drops double clicks, then runs accept at once for a logged-in user or opens login and runs
 * accept from its callback; exceptions are caught and dropped.
 */
package com.renmerio.lib_common.observable;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.service.ChipsProviderFactory;

public abstract class NeedLoginConsumer<T> {

    public void onApply(T t){
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        try {
            if (CpsUserHelper.isLogin()){
                accept(t);
            }else {
                ChipsProviderFactory.getLoginProvider().navigation2Login(entity -> accept(t));
            }
        }catch (Exception e){
        }
    }

    public abstract void accept(T t);
}
