/*
 * ARouter injector for InputBVerifyActivity. inject casts the target and copies the
 * "current_phone" intent extra into currentPhone, which stays null when the extra is absent.
 */
package com.renmerio.login.ui.b;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputBVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputBVerifyActivity substitute = (InputBVerifyActivity)target;
    substitute.currentPhone = substitute.getIntent().getStringExtra("current_phone");
  }
}
