/*
 * Fills the router's shared route table with four login-flow activities for the "loginb" group.
 * Each put maps a case-sensitive lookup key to a RouteMeta carrying the target class, a
 * lower-cased path, the group, an optional map of extra names to type codes, and the same priority
 * and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renmerio.login.ui.b.AccountBLoginActivity;
import com.renmerio.login.ui.b.FindPasswordActivity;
import com.renmerio.login.ui.b.InputBVerifyActivity;
import com.renmerio.login.ui.b.InputPhoneActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$loginB implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the "/loginB" casing while the path and group are lower-cased, so callers must
    // use the key's exact casing. The double-brace HashMap declares one injectable extra.
    atlas.put("/loginB/account_b_login", RouteMeta.build(RouteType.ACTIVITY, AccountBLoginActivity.class, "/loginb/account_b_login", "loginb", new HashMap<String, Integer>() {{put("current_phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/loginB/find/password", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/loginb/find/password", "loginb", new HashMap<String, Integer>() {{put("isLogin2Retrieve", 0); }}, -1, Integer.MIN_VALUE));
    // Null means this screen declares no extras for the router to inject.
    atlas.put("/loginB/inputPhone", RouteMeta.build(RouteType.ACTIVITY, InputPhoneActivity.class, "/loginb/inputphone", "loginb", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginB/inputVerify", RouteMeta.build(RouteType.ACTIVITY, InputBVerifyActivity.class, "/loginb/inputverify", "loginb", new HashMap<String, Integer>() {{put("current_phone", 8); }}, -1, Integer.MIN_VALUE));
  }
}
