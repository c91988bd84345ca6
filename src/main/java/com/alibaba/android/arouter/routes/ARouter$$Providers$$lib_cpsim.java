/*
 * Adds two provider entries in group dggim to ARouter's index, each keyed by a fully qualified
 * service name and pointing at its implementation class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.im.service.IMSDKProviderImpl;
import com.renmerio.im.service.ImProviderImp;

import java.util.Map;

public class ARouter$$Providers$$lib_cpsim implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.renmerio.service.im.ImProvider", RouteMeta.build(RouteType.PROVIDER, ImProviderImp.class, "/dggim/provider", "dggim", null, -1, Integer.MIN_VALUE));
    // The path is one level deeper, at /dggim/sdk/provider, but the group is still dggim, its
    // first segment.
    providers.put("com.renmerio.im.basesdk.provider.IMSDKProvider", RouteMeta.build(RouteType.PROVIDER, IMSDKProviderImpl.class, "/dggim/sdk/provider", "dggim", null, -1, Integer.MIN_VALUE));
  }
}
