/*
 * Copies the launching Intent extras, each named after an @Autowired field of the activity, into
 * those fields when ARouter injects it, after looking up the serialization service.
 */
package com.renmerio.module_order.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImproveContractInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImproveContractInformationActivity substitute = (ImproveContractInformationActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.cusOrderId = substitute.getIntent().getStringExtra("cusOrderId");
    substitute.cusOrderNo = substitute.getIntent().getStringExtra("cusOrderNo");
    // The field's current value is the default, so a missing extra leaves it unchanged; a missing
    // string extra gives null.
    substitute.isFlutterEnter = substitute.getIntent().getBooleanExtra("isFlutterEnter", substitute.isFlutterEnter);
    substitute.contractInfoJson = substitute.getIntent().getStringExtra("contractInfoJson");
  }
}
