/*
 * Copies launch-intent extras into PersonalInviteCustomerRecommendActivity's @Autowired fields
 * when ARouter injection runs, casting the target to that activity.
 */
package com.renmerio.module_individual.ui.invite.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;

public class PersonalInviteCustomerRecommendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalInviteCustomerRecommendActivity substitute = (PersonalInviteCustomerRecommendActivity)target;
    // The "mInfo" extra is read as a Serializable and cast; when it is absent this assigns null,
    // which the activity's IM button checks for.
    substitute.mInfo = (PersonalInviteInfoBean)substitute.getIntent().getSerializableExtra("mInfo");
  }
}
