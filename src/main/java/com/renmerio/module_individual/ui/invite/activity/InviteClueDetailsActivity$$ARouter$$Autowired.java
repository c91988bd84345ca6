/*
 * Copies the "id" and "status" intent extras into an InviteClueDetailsActivity through ARouter's
 * ISyringe hook, keeping each field's current value when its extra is absent.
 */
package com.renmerio.module_individual.ui.invite.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteClueDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteClueDetailsActivity substitute = (InviteClueDetailsActivity)target;
    // The extras bundle is checked for null first because getString is called on it directly,
    // while getIntExtra already returns the default when no extras exist.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
