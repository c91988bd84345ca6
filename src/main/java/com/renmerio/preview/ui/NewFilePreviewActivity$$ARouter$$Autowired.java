/*
 * Fills a NewFilePreviewActivity's url, title and filePath fields from same-named string extras,
 * keeping each current value when the intent has no extras or lacks the key. It also sets
 * showFilePath from its boolean extra.
 */
package com.renmerio.preview.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewFilePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewFilePreviewActivity substitute = (NewFilePreviewActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
    // getBooleanExtra copes with absent extras itself, so no null check is needed here. The
    // field's current value, false by default, is the fallback.
    substitute.showFilePath = substitute.getIntent().getBooleanExtra("showFilePath", substitute.showFilePath);
  }
}
