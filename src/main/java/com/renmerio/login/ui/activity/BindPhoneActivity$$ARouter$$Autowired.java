/*
 * Copies the "accountId" and "token" string extras from a BindPhoneActivity's launch intent into
 * its public fields when ARouter injection runs. Before that it looks up the ARouter
 * SerializationService and stores it in a field.
 */
package com.renmerio.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.accountId = substitute.getIntent().getStringExtra("accountId");
    substitute.token = substitute.getIntent().getStringExtra("token");
  }
}
