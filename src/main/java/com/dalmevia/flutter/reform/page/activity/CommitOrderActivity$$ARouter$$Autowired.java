/*
 * Copies the launching intent's "id" extra into CommitOrderActivity's public id_2 field and keeps
 * the current value when the intent has no extras or no such key. inject casts its target, so it
 * must be given that activity.
 */
package com.dalmevia.flutter.reform.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommitOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommitOrderActivity substitute = (CommitOrderActivity)target;
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
  }
}
