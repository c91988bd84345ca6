/*
 * Fills the autowired fields of ClassifySearchActivity from the extras of the intent that launched
 * it. Each field keeps its current initializer value when its extra is absent.
 */
package com.dalmevia.flutter.reform.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassifySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassifySearchActivity substitute = (ClassifySearchActivity)target;
    // getBooleanExtra returns the field's current value as the default when the extra is missing.
    substitute.needResult = substitute.getIntent().getBooleanExtra("needResult", substitute.needResult);
    // The extras bundle is null-checked before each string read; with no bundle, the field is left
    // as is.
    substitute.searchKey = substitute.getIntent().getExtras() == null ? substitute.searchKey : substitute.getIntent().getExtras().getString("searchKey", substitute.searchKey);
    substitute.searchHint = substitute.getIntent().getExtras() == null ? substitute.searchHint : substitute.getIntent().getExtras().getString("searchHint", substitute.searchHint);
  }
}
