/*
 * Registers one provider in ARouter's index, mapping the individual service's fully qualified name
 * to IndividualProviderImp.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.module_individual.ui.service.IndividualProviderImp;

import java.util.Map;

public class ARouter$$Providers$$module_individual implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must match the name used to look the service up, and a later put with the same key
    // would replace this entry.
    providers.put("com.renmerio.service.individual.IndividualProvider", RouteMeta.build(RouteType.PROVIDER, IndividualProviderImp.class, "/dggindividual/provider", "dggindividual", null, -1, Integer.MIN_VALUE));
  }
}
