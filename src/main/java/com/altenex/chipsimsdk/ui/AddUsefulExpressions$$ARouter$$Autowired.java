/*
 * Implements ARouter's ISyringe hook for AddUsefulExpressions: it reads the launch intent of the
 * given activity and copies its extras into the activity's id, content and type fields.
 */
package com.altenex.chipsimsdk.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddUsefulExpressions$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddUsefulExpressions substitute = (AddUsefulExpressions)target;
    // For the two int fields the current field value is the fallback, so a missing "id" or "type"
    // extra leaves 0; a missing "content" extra sets content to null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
