/*
 * Copies the infoId Intent extra into a PreviewEvaluationActivity's infoId field. The field is
 * left unchanged when there are no extras or no such key.
 */
package com.dalmevia.module_order_v2.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewEvaluationActivity substitute = (PreviewEvaluationActivity)target;
    substitute.infoId = substitute.getIntent().getExtras() == null ? substitute.infoId : substitute.getIntent().getExtras().getString("infoId", substitute.infoId);
  }
}
