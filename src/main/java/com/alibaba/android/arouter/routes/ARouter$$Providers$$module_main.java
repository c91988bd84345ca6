/*
 * Registers one provider in ARouter's index, mapping the main model service's fully qualified name
 * to MainModelProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.module_main.service.MainModelProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /main/provider has group main as its first segment, with no parameter map and
    // priority -1.
    providers.put("com.renmerio.service.main.MainModelProvider", RouteMeta.build(RouteType.PROVIDER, MainModelProviderImpl.class, "/main/provider", "main", null, -1, Integer.MIN_VALUE));
  }
}
