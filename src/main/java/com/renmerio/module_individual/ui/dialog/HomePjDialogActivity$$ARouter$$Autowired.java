/*
 * Fills HomePjDialogActivity's code field from the launching intent's extras, following ARouter's
 * ISyringe injection contract.
 */
package com.renmerio.module_individual.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePjDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePjDialogActivity substitute = (HomePjDialogActivity)target;
    // With no extras, or no "code" key, code keeps its current value, because getString returns
    // the supplied default.
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
  }
}
