// Stands in for RichAuth's one-key login SDK (com.rich.oauth), which no registry serves: what the auth page reports.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String operator);

    void onTokenFailureResult(String errMsg);

    void onOtherLoginWayResult();

    void onBackPressedListener();

    void onLoginClick(Context context, JSONObject jsonObject);
}
