/*
 * Registers the "publish" group with two activity routes under "/publish/trade", one for financing
 * and one for the list screen; neither declares injectable extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalmevia.tradepublish.ui.FinancingActivity;
import com.dalmevia.tradepublish.ui.TradePublishActivity;

import java.util.Map;

public class ARouter$$Group$$publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/publish/trade/financing", RouteMeta.build(RouteType.ACTIVITY, FinancingActivity.class, "/publish/trade/financing", "publish", null, -1, Integer.MIN_VALUE));
    // Keys and stored paths are already lower case here, so the key and path strings coincide.
    atlas.put("/publish/trade/list", RouteMeta.build(RouteType.ACTIVITY, TradePublishActivity.class, "/publish/trade/list", "publish", null, -1, Integer.MIN_VALUE));
  }
}
