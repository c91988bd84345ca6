/*
 * Copies the partner info carried by the launching Intent into InviteApplyPartnerActivity.mInfo
 * when inject is called with that activity.
 */
package com.renmerio.module_individual.ui.invite.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.module_individual.ui.bean.InviteApplyPartnerInfoBean;

public class InviteApplyPartnerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteApplyPartnerActivity substitute = (InviteApplyPartnerActivity)target;
    // The extra is read under the key "mInfo". If it is absent, mInfo becomes null, and a value of
    // another type makes the cast throw ClassCastException.
    substitute.mInfo = (InviteApplyPartnerInfoBean.PartnerBasicInfoVOList) substitute.getIntent().getSerializableExtra("mInfo");
  }
}
