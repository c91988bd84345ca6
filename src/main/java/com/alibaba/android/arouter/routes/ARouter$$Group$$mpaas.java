/*
 * Registers the "mpaas" group: one debug activity route and two provider routes, so callers fetch
 * those service implementations from the router by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalmevia.mpaas.page.MpaasDebugActivity;
import com.dalmevia.mpaas.service.MpaasInitProviderImp;
import com.dalmevia.mpaas.service.MpaasProviderImp;

import java.util.Map;

public class ARouter$$Group$$mpaas implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mpaas/chips/debug", RouteMeta.build(RouteType.ACTIVITY, MpaasDebugActivity.class, "/mpaas/chips/debug", "mpaas", null, -1, Integer.MIN_VALUE));
    // The two provider keys map to two different implementation classes. Reusing a key would make
    // the later put replace the earlier entry in the shared map.
    atlas.put("/mpaas/mpaasinitprovider", RouteMeta.build(RouteType.PROVIDER, MpaasInitProviderImp.class, "/mpaas/mpaasinitprovider", "mpaas", null, -1, Integer.MIN_VALUE));
    atlas.put("/mpaas/provider", RouteMeta.build(RouteType.PROVIDER, MpaasProviderImp.class, "/mpaas/provider", "mpaas", null, -1, Integer.MIN_VALUE));
  }
}
