/*
 * Registers a single provider route, "/product/provider", in the "product" group. Resolving that
 * path through the router yields an instance of ProductProviderImp rather than starting an
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalmevia.flutter.reform.service.ProductProviderImp;

import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/product/provider", RouteMeta.build(RouteType.PROVIDER, ProductProviderImp.class, "/product/provider", "product", null, -1, Integer.MIN_VALUE));
  }
}
