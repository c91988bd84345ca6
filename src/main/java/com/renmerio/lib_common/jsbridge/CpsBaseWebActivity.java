/*
 * Base H5 container activity. It only overrides onGetBackId to return 0 and leaves everything else
 * to BaseWebActivity.
 */
package com.renmerio.lib_common.jsbridge;

import com.renmerio.basemodule.jsweb.BaseWebActivity;

/**
 * app 内 H5 容器的基类：返回键默认先退网页历史
 */
public abstract class CpsBaseWebActivity extends BaseWebActivity {

    @Override
    public int onGetBackId() {
        return 0;
    }
}
