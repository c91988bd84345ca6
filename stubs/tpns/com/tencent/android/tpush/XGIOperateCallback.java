// Stand-in for Tencent TPNS's XGIOperateCallback (a push service, not served by a registry).
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
