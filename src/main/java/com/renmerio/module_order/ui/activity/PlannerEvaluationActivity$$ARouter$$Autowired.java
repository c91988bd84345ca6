/*
 * Fills PlannerEvaluationActivity's five routed string fields from the same-named extras of that
 * activity's intent when inject is called. An absent extra leaves its field null. The target must
 * be a PlannerEvaluationActivity, or the cast fails.
 */
package com.renmerio.module_order.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlannerEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlannerEvaluationActivity substitute = (PlannerEvaluationActivity)target;
    substitute.infoId = substitute.getIntent().getStringExtra("infoId");
    substitute.extContent = substitute.getIntent().getStringExtra("extContent");
    substitute.imMessageId = substitute.getIntent().getStringExtra("imMessageId");
    substitute.imCustomerId = substitute.getIntent().getStringExtra("imCustomerId");
    substitute.evaluateType = substitute.getIntent().getStringExtra("evaluateType");
  }
}
