// Stands in for China Mobile's quick-login SDK (com.cmic.sso), which no registry serves: the listener of the
// auth page's login button while its agreement box is unticked.
package com.cmic.sso.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface CheckBoxListener {
    void onLoginClick(Context context, JSONObject jsonObject);
}
