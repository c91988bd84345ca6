/*
 * Registers one provider in ARouter's index, mapping the live video service's fully qualified name
 * to LiveProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lib.module_live.service.LiveProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_live implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The implementation lives in a different package root than the key, so the key alone decides
    // how the service is found.
    providers.put("com.renmerio.service.liveVideo.LiveVideoProvider", RouteMeta.build(RouteType.PROVIDER, LiveProviderImpl.class, "/dgglive/liveProvider", "dgglive", null, -1, Integer.MIN_VALUE));
  }
}
