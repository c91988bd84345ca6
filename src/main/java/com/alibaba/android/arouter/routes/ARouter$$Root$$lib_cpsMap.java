/*
 * Maps the route group name cpsmap to the class whose loadInto supplies that group's routes, so
 * ARouter can find them by group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_cpsMap implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cpsmap", ARouter$$Group$$cpsmap.class);
  }
}
