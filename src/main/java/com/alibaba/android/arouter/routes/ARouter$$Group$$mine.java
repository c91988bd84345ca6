/*
 * Adds one activity route, "/mine/mpaasappinfo", with no injectable extras to the "mine" group.
 * Its key and stored path are identical, so casing does not affect lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renmerio.module_individual.ui.debugapp.AppInfoActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/mpaasappinfo", RouteMeta.build(RouteType.ACTIVITY, AppInfoActivity.class, "/mine/mpaasappinfo", "mine", null, -1, Integer.MIN_VALUE));
  }
}
