/*
 * Fills ChangeRemarkActivity's remarkName and userId from the launching intent's extras when
 * inject is called. A missing key, or a missing extras bundle, leaves the field at its current
 * value. The target is cast to ChangeRemarkActivity, so any other type throws ClassCastException.
 */
package com.renmerio.immodeule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeRemarkActivity substitute = (ChangeRemarkActivity)target;
    substitute.remarkName = substitute.getIntent().getExtras() == null ? substitute.remarkName : substitute.getIntent().getExtras().getString("remarkName", substitute.remarkName);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
  }
}
