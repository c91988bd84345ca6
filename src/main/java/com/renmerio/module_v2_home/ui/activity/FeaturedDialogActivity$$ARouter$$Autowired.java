/*
 * Copies routing extras from the launching intent into the fields of a FeaturedDialogActivity when
 * ARouter injects it. Each field keeps its current value when the intent has no extras bundle or
 * lacks that key, so the activity's field defaults act as fallbacks.
 */
package com.renmerio.module_v2_home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeaturedDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeaturedDialogActivity substitute = (FeaturedDialogActivity)target;
    // Bundle.getString(key, default) returns the default when the key is absent or mapped to null.
    // For example, with no "productType" extra the field stays "PRO_CLASS_TYPE_SERVICE", and an
    // extra of "X" replaces it. The same pattern repeats for the four category fields below.
    substitute.productType = substitute.getIntent().getExtras() == null ? substitute.productType : substitute.getIntent().getExtras().getString("productType", substitute.productType);
    substitute.firstTypeCode = substitute.getIntent().getExtras() == null ? substitute.firstTypeCode : substitute.getIntent().getExtras().getString("firstTypeCode", substitute.firstTypeCode);
    substitute.firstTypeName = substitute.getIntent().getExtras() == null ? substitute.firstTypeName : substitute.getIntent().getExtras().getString("firstTypeName", substitute.firstTypeName);
    substitute.secondTypeCode = substitute.getIntent().getExtras() == null ? substitute.secondTypeCode : substitute.getIntent().getExtras().getString("secondTypeCode", substitute.secondTypeCode);
    substitute.secondTypeName = substitute.getIntent().getExtras() == null ? substitute.secondTypeName : substitute.getIntent().getExtras().getString("secondTypeName", substitute.secondTypeName);
  }
}
