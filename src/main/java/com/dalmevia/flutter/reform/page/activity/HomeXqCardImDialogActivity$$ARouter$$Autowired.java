/*
 * Reads the "bean" serializable extra from the launching intent into
 * HomeXqCardImDialogActivity.bean. Unlike the string extras of the other injector, a missing extra
 * makes the field null instead of keeping its previous value.
 */
package com.dalmevia.flutter.reform.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.bean.XqCardResultPlannerBean;

public class HomeXqCardImDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeXqCardImDialogActivity substitute = (HomeXqCardImDialogActivity)target;
    substitute.bean = (XqCardResultPlannerBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
