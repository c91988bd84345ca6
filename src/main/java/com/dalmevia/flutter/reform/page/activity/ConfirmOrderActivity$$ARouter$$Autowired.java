/*
 * Copies the "cartId" and "settleData" string extras of the launching intent into the matching
 * public fields of ConfirmOrderActivity, keeping each field's current value when the intent has no
 * extras bundle or that key is absent.
 */
package com.dalmevia.flutter.reform.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    // The current field value is the getString default, so a missing key leaves cartId at its
    // initial "" and settleData at null.
    substitute.cartId = substitute.getIntent().getExtras() == null ? substitute.cartId : substitute.getIntent().getExtras().getString("cartId", substitute.cartId);
    substitute.settleData = substitute.getIntent().getExtras() == null ? substitute.settleData : substitute.getIntent().getExtras().getString("settleData", substitute.settleData);
  }
}
