/*
 * Copies intent extras into a ChangeEditText activity: the title and content strings and the
 * changeType int are each read by key, and each field keeps its current value when its extra is
 * absent.
 */
package com.renmerio.module_individual.ui.change_text;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeEditText$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeEditText substitute = (ChangeEditText)target;
    // With no extras bundle at all, title and content stay as they were; with a bundle, a missing
    // key also falls back to the field's value.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    // With no "changeType" extra the field keeps its initial value 0, the nickname mode.
    substitute.changeType = substitute.getIntent().getIntExtra("changeType", substitute.changeType);
  }
}
