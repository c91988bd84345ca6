/*
 * Supplies ARouter with this module's interceptor by adding one class to the map the router fills
 * when it loads interceptor groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.renmerio.module_individual.ui.interceptor.ChangePlannerInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$module_individual implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The integer key is the interceptor's priority, which sets its order among interceptors.
    interceptors.put(20, ChangePlannerInterceptor.class);
  }
}
