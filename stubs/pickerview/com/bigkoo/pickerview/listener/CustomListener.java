// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): sets up the caller's own top
// layout of a picker (its buttons and title).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
