/*
 * Copies launch values from the target activity's intent into its routed fields each time inject
 * is called. Every getter passes the field's current value as the fallback, so a missing extra
 * keeps the initializer default.
 */
package com.lib.module_live.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SavvySmallVideoDetaiv2lActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SavvySmallVideoDetaiv2lActivity substitute = (SavvySmallVideoDetaiv2lActivity)target;
    substitute.startType = substitute.getIntent().getIntExtra("startType", substitute.startType);
    substitute.requestPage = substitute.getIntent().getIntExtra("requestPage", substitute.requestPage);
    substitute.haveCache = substitute.getIntent().getBooleanExtra("haveCache", substitute.haveCache);
    // The int and boolean reads go straight through the intent, but these string reads need the
    // extras bundle itself, so the null check keeps the defaults when the intent carries no
    // extras.
    substitute.myRecord = substitute.getIntent().getExtras() == null ? substitute.myRecord : substitute.getIntent().getExtras().getString("myRecord", substitute.myRecord);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.mchUserJson = substitute.getIntent().getExtras() == null ? substitute.mchUserJson : substitute.getIntent().getExtras().getString("mchUserJson", substitute.mchUserJson);
  }
}
