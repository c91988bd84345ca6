/*
 * Copies the infoId, extContent, imMessageId, imCustomerId and evaluateType Intent extras into the
 * same-named public fields of the PlannerEvaluationActivity passed to inject.
 */
package com.dalmevia.module_order_v2.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlannerEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlannerEvaluationActivity substitute = (PlannerEvaluationActivity)target;
    // Each field changes only when a key is present. With no extras bundle the field keeps its
    // value, and a missing key returns the field's current value as the getString default. Each
    // later line follows the same pattern.
    substitute.infoId = substitute.getIntent().getExtras() == null ? substitute.infoId : substitute.getIntent().getExtras().getString("infoId", substitute.infoId);
    substitute.extContent = substitute.getIntent().getExtras() == null ? substitute.extContent : substitute.getIntent().getExtras().getString("extContent", substitute.extContent);
    substitute.imMessageId = substitute.getIntent().getExtras() == null ? substitute.imMessageId : substitute.getIntent().getExtras().getString("imMessageId", substitute.imMessageId);
    substitute.imCustomerId = substitute.getIntent().getExtras() == null ? substitute.imCustomerId : substitute.getIntent().getExtras().getString("imCustomerId", substitute.imCustomerId);
    substitute.evaluateType = substitute.getIntent().getExtras() == null ? substitute.evaluateType : substitute.getIntent().getExtras().getString("evaluateType", substitute.evaluateType);
  }
}
