/*
 * Registers the "mpaasbridge" group with a provider route and a video clipping activity route;
 * neither declares injectable extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mpaas.aar.demo.custom.MpaasVideoClippingActivity;
import com.mpaas.aar.demo.service.VideoClippingProviderImp;

import java.util.Map;

public class ARouter$$Group$$mpaasBridge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the "/mpaasBridge" and "ProviderImp" casing while the path and group are
    // lower-cased, so lookups must use the key as written.
    atlas.put("/mpaasBridge/video/ProviderImp", RouteMeta.build(RouteType.PROVIDER, VideoClippingProviderImp.class, "/mpaasbridge/video/providerimp", "mpaasbridge", null, -1, Integer.MIN_VALUE));
    atlas.put("/mpaasBridge/video/clipping", RouteMeta.build(RouteType.ACTIVITY, MpaasVideoClippingActivity.class, "/mpaasbridge/video/clipping", "mpaasbridge", null, -1, Integer.MIN_VALUE));
  }
}
