/*
 * Registers the "order" group with one activity route, self_place_order. Its key and lower-case
 * path are identical, and it declares no injectable extras, so the router injects none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalmevia.module_order_v2.ui.activity.SelfPlaceOrderActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/self_place_order", RouteMeta.build(RouteType.ACTIVITY, SelfPlaceOrderActivity.class, "/order/self_place_order", "order", null, -1, Integer.MIN_VALUE));
  }
}
