/*
 * Registers the "record" group with one activity route to ScanLoginActivity, with no extras. The
 * group string matches the first path segment, record, rather than the class's scan package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.altenex.cp_scan.scan.ScanLoginActivity;

import java.util.Map;

public class ARouter$$Group$$record implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/record/scanlogin/scan/activity", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivity.class, "/record/scanlogin/scan/activity", "record", null, -1, Integer.MIN_VALUE));
  }
}
