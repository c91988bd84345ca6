/*
 * Registers the "main" group: two activity routes and one provider route whose RouteMeta points at
 * a service implementation class rather than a screen, all with no injectable extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renmerio.module_main.service.MainModelProviderImpl;
import com.renmerio.module_main.ui.ad.OpenScreenAdActivity;
import com.renmerio.module_main.ui.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/android/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/android/main", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/android/screenAd", RouteMeta.build(RouteType.ACTIVITY, OpenScreenAdActivity.class, "/main/android/screenad", "main", null, -1, Integer.MIN_VALUE));
    // A PROVIDER entry resolves to an instance of its class rather than being launched like the
    // ACTIVITY entries above.
    atlas.put("/main/provider", RouteMeta.build(RouteType.PROVIDER, MainModelProviderImpl.class, "/main/provider", "main", null, -1, Integer.MIN_VALUE));
  }
}
