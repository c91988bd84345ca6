/*
 * Sets the status-bar icon style on a view by toggling a single bit in its systemUiVisibility
 * flags.
 */
package com.dalmevia.module_order_v2.util

import android.os.Build
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

class StateBarUtil {
    companion object{
        /**
         * A null view is ignored.
         */
        fun setSysUIOverlay(view: View?, brightness: Brightness) {
            if( view ==null ){
                return ;
            }

            var flags = view.systemUiVisibility;

            // Below API 23 the flags are written back unchanged, so the call has no effect there.
            if( Build.VERSION.SDK_INT >=23 ){
                when(brightness){
                    // DARK sets the light-status-bar bit, which draws dark icons. LIGHT clears
                    // only that bit and keeps all other flags.
                    Brightness.DARK->
                        flags = flags or  SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    Brightness.LIGHT->
                        flags = flags and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv();
                }
            }

            view.systemUiVisibility = flags;
        }
    }
}
