/*
 * Copies the "code" intent extra into PjDialogActivity's code field when the activity calls
 * ARouter's inject.
 */
package com.renmerio.module_individual.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PjDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PjDialogActivity substitute = (PjDialogActivity) target;
    // With no extras bundle, or no "code" key, the field keeps its prior value.
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
  }
}
