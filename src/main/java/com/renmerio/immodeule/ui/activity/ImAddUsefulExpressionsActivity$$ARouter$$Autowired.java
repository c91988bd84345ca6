/*
 * Copies the "id", "content" and "type" extras from the launching intent into the activity's
 * fields. When an extra is absent, its field keeps its prior value.
 */
package com.renmerio.immodeule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImAddUsefulExpressionsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImAddUsefulExpressionsActivity substitute = (ImAddUsefulExpressionsActivity)target;
    // getIntExtra falls back to the current value, 0, when "id" is missing; 0 is what the activity
    // reads as "add new".
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // The null check is needed here because getString is called on the extras bundle itself.
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
