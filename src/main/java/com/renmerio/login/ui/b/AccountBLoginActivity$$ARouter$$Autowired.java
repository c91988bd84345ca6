/*
 * Generated injector for AccountBLoginActivity that looks up the serialization service, then
 * copies the "current_phone" intent extra into the activity's currentPhone field.
 */
package com.renmerio.login.ui.b;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountBLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountBLoginActivity substitute = (AccountBLoginActivity)target;
    substitute.currentPhone = substitute.getIntent().getStringExtra("current_phone");
  }
}
