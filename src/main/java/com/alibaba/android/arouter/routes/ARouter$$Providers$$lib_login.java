/*
 * Adds two provider entries in group dgglogin to ARouter's index, each keyed by a fully qualified
 * service name and naming the class that serves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.lib_login.service.CpsLoginRoute;
import com.renmerio.lib_login.service.WorthLoginProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$lib_login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // CpsLoginRoute is the class registered for the LoginProvider key, and its path sits beside
    // the next entry's under /dgglogin/loginprovider.
    providers.put("com.renmerio.service.login.LoginProvider", RouteMeta.build(RouteType.PROVIDER, CpsLoginRoute.class, "/dgglogin/loginprovider/login", "dgglogin", null, -1, Integer.MIN_VALUE));
    providers.put("com.renmerio.service.login.WorthLoginProvider", RouteMeta.build(RouteType.PROVIDER, WorthLoginProviderImpl.class, "/dgglogin/loginprovider/worthlogin", "dgglogin", null, -1, Integer.MIN_VALUE));
  }
}
