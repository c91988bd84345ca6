/*
 * Footer that keeps its parent's finish behaviour but returns a non-zero delay only when loading
 * failed and more data may follow, showing the failure text for mFinishDuration.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;

import com.renmerio.cpsui.weight.refresh.CpsClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmartNoCompleteFooter extends CpsClassicsFooter {
    public SmartNoCompleteFooter(Context context) {
        super(context);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The parent still runs first; its returned delay is discarded and replaced by the value
        // computed below.
        super.onFinish(layout, success);
        int delay = 0;
        if (mNoMoreData) {//显示没有更多数据的时候不提示加载状态
        } else {
            if (success) {
            } else {
                mTitleText.setText(mTextFailed);
                // Only this branch yields a delay, so success or the no-more-data state finishes
                // immediately with 0.
                delay = mFinishDuration;
            }
        }
        return delay;
    }
}
