/*
 * Registers one service with ARouter: loadInto adds a PROVIDER entry keyed by the service's fully
 * qualified name that points at ChipsBuglyImpl under path /buygly/provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.bugly.ChipsBuglyImpl;

import java.util.Map;

public class ARouter$$Providers$$lib_bugly implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group, buygly, is the first segment of the path.
    providers.put("com.renmerio.service.lib.ChipsBugly", RouteMeta.build(RouteType.PROVIDER, ChipsBuglyImpl.class, "/buygly/provider", "buygly", null, -1, Integer.MIN_VALUE));
  }
}
