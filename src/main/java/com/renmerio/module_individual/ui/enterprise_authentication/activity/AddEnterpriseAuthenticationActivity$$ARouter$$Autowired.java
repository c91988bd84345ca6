/*
 * Copies the launching intent's "dataJson" extra into the target activity's dataJson field when
 * ARouter injects it, after fetching ARouter's SerializationService.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddEnterpriseAuthenticationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddEnterpriseAuthenticationActivity substitute = (AddEnterpriseAuthenticationActivity)target;
    // The current dataJson value is kept when the intent has no extras or no such key.
    substitute.dataJson = substitute.getIntent().getExtras() == null ? substitute.dataJson : substitute.getIntent().getExtras().getString("dataJson", substitute.dataJson);
  }
}
