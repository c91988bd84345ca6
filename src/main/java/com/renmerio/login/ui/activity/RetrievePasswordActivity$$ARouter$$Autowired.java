/*
 * Fills the isLogin2Retrieve field of a RetrievePasswordActivity from the boolean intent extra of
 * the same name when inject is called with that activity; if the extra is absent, the field keeps
 * its current value.
 */
package com.renmerio.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RetrievePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RetrievePasswordActivity substitute = (RetrievePasswordActivity)target;
    substitute.isLogin2Retrieve = substitute.getIntent().getBooleanExtra("isLogin2Retrieve", substitute.isLogin2Retrieve);
  }
}
