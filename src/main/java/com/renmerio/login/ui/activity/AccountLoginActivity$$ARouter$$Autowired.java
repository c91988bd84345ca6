/*
 * Copies the "inputPhone" string extra from the launching intent into
 * AccountLoginActivity.inputPhone when inject receives that activity. The field stays null if the
 * intent has no such extra, and the cast means any other target type fails.
 */
package com.renmerio.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountLoginActivity substitute = (AccountLoginActivity)target;
    substitute.inputPhone = substitute.getIntent().getStringExtra("inputPhone");
  }
}
