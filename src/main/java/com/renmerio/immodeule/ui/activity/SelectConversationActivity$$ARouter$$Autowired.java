/*
 * Fills the filePath and fileName fields of a SelectConversationActivity from string extras of its
 * launching intent. It also looks up the SerializationService through ARouter. When the intent has
 * no extras, or a key is absent, each field keeps the value it already held.
 */
package com.renmerio.immodeule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectConversationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectConversationActivity substitute = (SelectConversationActivity)target;
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
    substitute.fileName = substitute.getIntent().getExtras() == null ? substitute.fileName : substitute.getIntent().getExtras().getString("fileName", substitute.fileName);
  }
}
