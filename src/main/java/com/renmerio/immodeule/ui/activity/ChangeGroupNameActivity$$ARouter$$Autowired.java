/*
 * Fills ChangeGroupNameActivity's groupId and name from the launching intent's extras when inject
 * is called. A missing key, or a missing extras bundle, leaves the field at its current value. The
 * target is cast to ChangeGroupNameActivity, so any other type throws ClassCastException.
 */
package com.renmerio.immodeule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeGroupNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeGroupNameActivity substitute = (ChangeGroupNameActivity)target;
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}
