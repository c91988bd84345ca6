/*
 * Callback that reports a tapped span's view and its operation bean.
 */
package com.renmerio.imuikit.widget.template.html;

import android.view.View;

import com.renmerio.imuikit.bean.OperationBean;

public interface CpsClickableListener {
    void onCpsClick(View view, OperationBean operationBean);
}
