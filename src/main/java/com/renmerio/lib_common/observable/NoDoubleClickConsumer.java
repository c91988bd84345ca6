/*
 * Runs accept through onApply unless NoDoubleClickUtils reports a double click; exceptions from
 * accept are printed, not thrown.
 */
package com.renmerio.lib_common.observable;

import com.renmerio.lib_common.utils.NoDoubleClickUtils;

public abstract class NoDoubleClickConsumer<T> {
    public void onApply(T t){
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        try {
            accept(t);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public abstract void accept(T t);

}
