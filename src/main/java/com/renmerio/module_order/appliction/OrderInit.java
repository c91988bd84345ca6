/*
 * Order module init hook whose ahead and after callbacks do no work and both return false.
 */
package com.renmerio.module_order.appliction;

import android.app.Application;

import com.renmerio.basemodule.config.IModuleInit;

public class OrderInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application p_App) {
        return false;
    }

    @Override
    public boolean onInitAfter(Application p_App) {
        return false;
    }
}
