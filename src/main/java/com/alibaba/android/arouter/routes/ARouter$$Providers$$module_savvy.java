/*
 * Registers one provider in ARouter's index, mapping the savvy service's fully qualified name to
 * SavvyProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.savvy.service.SavvyProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_savvy implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /dggsavvy/savvyprovider/savvy falls in group dggsavvy, its first segment, with the
    // null parameter map and priority -1.
    providers.put("com.renmerio.service.savvy.SavvyProvider", RouteMeta.build(RouteType.PROVIDER, SavvyProviderImpl.class, "/dggsavvy/savvyprovider/savvy", "dggsavvy", null, -1, Integer.MIN_VALUE));
  }
}
