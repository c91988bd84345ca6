/*
 * Fills ARouter's provider index with seven entries. Each entry maps a fully qualified service
 * name to a PROVIDER RouteMeta that names the implementation class, its path and its group.
 * loadInto writes only into the map it is handed, so the caller owns that map and decides when it
 * is filled.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.lib_common.routerbase.service.HomeServiceImpl;
import com.renmerio.service.AppCommonProviderImpl;
import com.renmerio.service.AppSetProviderImpl;
import com.renmerio.service.ChipsLoadProviderImpl;
import com.renmerio.service.DcggProviderImpl;
import com.renmerio.service.OkHttpClientProviderImpl;
import com.renmerio.service.permission.PermissionProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$lib_common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Map.put replaces any earlier entry with the same key, so if another group registers this
    // service name, whichever loadInto runs last wins.
    providers.put("com.alranex.loadsirhelper.LoadSirProvider", RouteMeta.build(RouteType.PROVIDER, ChipsLoadProviderImpl.class, "/chipsLoadSir/sir/provider", "chipsLoadSir", null, -1, Integer.MIN_VALUE));
    providers.put("com.renmerio.lib_common.routerbase.provider.HomeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/home_interface/detail", "home_interface", null, -1, Integer.MIN_VALUE));
    providers.put("com.altenex.library.factory.OkHttpClientProvider", RouteMeta.build(RouteType.PROVIDER, OkHttpClientProviderImpl.class, "/dggAppSet/OkHttpClientProviderImpl", "dggAppSet", null, -1, Integer.MIN_VALUE));
    // This key and the next one name implementation classes rather than interfaces, so a lookup by
    // class name must use these Impl names.
    providers.put("com.renmerio.service.AppCommonProviderImpl", RouteMeta.build(RouteType.PROVIDER, AppCommonProviderImpl.class, "/dggAppSet/appCommon", "dggAppSet", null, -1, Integer.MIN_VALUE));
    providers.put("com.renmerio.service.AppSetProviderImpl", RouteMeta.build(RouteType.PROVIDER, AppSetProviderImpl.class, "/dggAppSet/appSet", "dggAppSet", null, -1, Integer.MIN_VALUE));
    providers.put("com.renmerio.service.home.DcggProvider", RouteMeta.build(RouteType.PROVIDER, DcggProviderImpl.class, "/dggAppSet/dcgg", "dggAppSet", null, -1, Integer.MIN_VALUE));
    // The null argument is the parameter-type map, -1 is the priority and Integer.MIN_VALUE is the
    // extra value passed to RouteMeta.build.
    providers.put("com.renmerio.service.permission.PermissionProvider", RouteMeta.build(RouteType.PROVIDER, PermissionProviderImpl.class, "/dggAppSet/permission", "dggAppSet", null, -1, Integer.MIN_VALUE));
  }
}
