/*
 * Registers one provider in ARouter's index, mapping the city service's fully qualified name to
 * CityProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.module_cityopt.service.CityProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_cityopt implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /dggcity/cityprovider/city belongs to group dggcity, the first segment of that
    // path, and carries priority -1.
    providers.put("com.renmerio.service.city.CityProvider", RouteMeta.build(RouteType.PROVIDER, CityProviderImpl.class, "/dggcity/cityprovider/city", "dggcity", null, -1, Integer.MIN_VALUE));
  }
}
