/*
 * Reads the "id" and "name" extras from the launching intent into the activity's fields. If the
 * intent has no extras bundle, or a key is missing, the field keeps its current value.
 */
package com.renmerio.immodeule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImAddOrEditAnotationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImAddOrEditAnotationActivity substitute = (ImAddOrEditAnotationActivity)target;
    // getString with the field as its default leaves id unchanged when the bundle lacks "id";
    // "name" on the next line behaves the same way.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}
