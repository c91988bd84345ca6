/*
 * Fills a SingleWebActivity's fields from its launch intent. inject casts the target, reads title
 * and urlstr as strings, and reads isHideBack, isHideNav and isFlutterEnter with each field's
 * current value as the default, so an absent extra keeps 0 or false.
 */
package com.renmerio.lib_common.jsbridge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleWebActivity substitute = (SingleWebActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.urlstr = substitute.getIntent().getStringExtra("urlstr");
    substitute.isHideBack = substitute.getIntent().getIntExtra("isHideBack", substitute.isHideBack);
    substitute.isHideNav = substitute.getIntent().getIntExtra("isHideNav", substitute.isHideNav);
    substitute.isFlutterEnter = substitute.getIntent().getBooleanExtra("isFlutterEnter", substitute.isFlutterEnter);
  }
}
