/*
 * Fills FindPasswordActivity.isLogin2Retrieve from the boolean intent extra of the same name; when
 * the extra is absent, the field's current value is the default, so the field stays unchanged.
 */
package com.renmerio.login.ui.b;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindPasswordActivity substitute = (FindPasswordActivity)target;
    substitute.isLogin2Retrieve = substitute.getIntent().getBooleanExtra("isLogin2Retrieve", substitute.isLogin2Retrieve);
  }
}
