/*
 * Fills PersonalInviteRecommendList3Activity's selectIndex from the launch intent when ARouter
 * injection runs.
 */
package com.renmerio.module_individual.ui.invite.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalInviteRecommendList3Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalInviteRecommendList3Activity substitute = (PersonalInviteRecommendList3Activity)target;
    // The field's current value is the default, so a missing "selectIndex" extra keeps 0.
    substitute.selectIndex = substitute.getIntent().getIntExtra("selectIndex", substitute.selectIndex);
  }
}
