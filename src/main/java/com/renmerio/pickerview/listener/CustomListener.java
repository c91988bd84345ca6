/*
 * Single-method callback that receives a View for the implementer to configure.
 */
package com.renmerio.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
