/*
 * Registers one provider in ARouter's index, mapping the file preview service's fully qualified
 * name to FilePreviewServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.preview.service.FilePreviewServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$oldfilepreview implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This entry uses path /base/car_service in group base, whose first segment does not follow
    // the key's package name.
    providers.put("com.renmerio.preview.service.FilePreviewService", RouteMeta.build(RouteType.PROVIDER, FilePreviewServiceImpl.class, "/base/car_service", "base", null, -1, Integer.MIN_VALUE));
  }
}
