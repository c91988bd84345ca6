/*
 * Copies ReformClassifyResultActivity launch extras into its trade, classCode and parameter fields
 * when inject receives that activity. Each field's current value is the default, so a missing
 * extra keeps the initializer.
 */
package com.dalmevia.flutter.reform.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReformClassifyResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReformClassifyResultActivity substitute = (ReformClassifyResultActivity)target;
    substitute.trade = substitute.getIntent().getBooleanExtra("trade", substitute.trade);
    // With no extras bundle the strings stay as they were; getString with a default also falls
    // back when the key is absent.
    substitute.classCode = substitute.getIntent().getExtras() == null ? substitute.classCode : substitute.getIntent().getExtras().getString("classCode", substitute.classCode);
    substitute.parameter = substitute.getIntent().getExtras() == null ? substitute.parameter : substitute.getIntent().getExtras().getString("parameter", substitute.parameter);
  }
}
