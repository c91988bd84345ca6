/*
 * Fills VerifyLoginActivity's inputPhone and autoSendSmsCode from intent extras of the same names;
 * inputPhone becomes null if its extra is absent, while autoSendSmsCode keeps its current value.
 */
package com.renmerio.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyLoginActivity substitute = (VerifyLoginActivity)target;
    substitute.inputPhone = substitute.getIntent().getStringExtra("inputPhone");
    substitute.autoSendSmsCode = substitute.getIntent().getBooleanExtra("autoSendSmsCode", substitute.autoSendSmsCode);
  }
}
