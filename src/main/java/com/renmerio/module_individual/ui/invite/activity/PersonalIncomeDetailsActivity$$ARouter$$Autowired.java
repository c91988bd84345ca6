/*
 * Fills the activity's dataJson from the string extra "PERSONAL_INVITE_INCOME_MONEY_KEY". When the
 * Intent has no extras bundle, or the key is missing, the field keeps its current value, which is
 * initially an empty string.
 */
package com.renmerio.module_individual.ui.invite.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalIncomeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalIncomeDetailsActivity substitute = (PersonalIncomeDetailsActivity)target;
    // getExtras is called twice, once for the null check and once for the read; the default
    // argument covers a bundle without the key.
    substitute.dataJson = substitute.getIntent().getExtras() == null ? substitute.dataJson : substitute.getIntent().getExtras().getString("PERSONAL_INVITE_INCOME_MONEY_KEY", substitute.dataJson);
  }
}
