/*
 * Callback with separate confirm and decline click handlers, each receiving the clicked view.
 */
package com.altenex.chipsimsdk.widgets.callback;

import android.view.View;

public interface IReviewClickListener {
    void onClickSure(View view);

    void onClickNo(View view);
}
