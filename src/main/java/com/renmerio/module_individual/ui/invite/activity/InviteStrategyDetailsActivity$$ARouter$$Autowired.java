/*
 * Fills the activity's bean field from the launching Intent: inject casts the target to
 * InviteStrategyDetailsActivity and reads the serializable extra stored under the key "bean" as a
 * StrategyBean.
 */
package com.renmerio.module_individual.ui.invite.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.module_individual.ui.bean.StrategyBean;

public class InviteStrategyDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteStrategyDetailsActivity substitute = (InviteStrategyDetailsActivity)target;
    // If the Intent carries no "bean" extra, getSerializableExtra returns null and the field
    // becomes null.
    substitute.bean = (StrategyBean)substitute.getIntent().getSerializableExtra("bean");
  }
}
