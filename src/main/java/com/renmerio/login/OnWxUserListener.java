/*
 * Callback that receives a successful WeChat SDK response from WXUserApi.
 */
package com.renmerio.login;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface OnWxUserListener {
    void onUserCall(BaseResp baseResp);
}
