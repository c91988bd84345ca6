/*
 * Copies the "partnerId" intent extra into the activity's partnerId field when extras exist,
 * keeping the field's current value when the bundle or key is missing.
 */
package com.renmerio.module_individual.ui.invite.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalIncomeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalIncomeListActivity substitute = (PersonalIncomeListActivity)target;
    // When getExtras() is null, or the key is absent, getString falls back to the existing field
    // value, so partnerId is left unchanged rather than set to null.
    substitute.partnerId = substitute.getIntent().getExtras() == null ? substitute.partnerId : substitute.getIntent().getExtras().getString("partnerId", substitute.partnerId);
  }
}
