/*
 * Copies the "url" and "imageUri" string extras from an ImVideoPlayerActivity's launch intent into
 * its fields. A field keeps its current value when the intent has no extras bundle or lacks that
 * key, and ARouter calls inject with the activity as target.
 */
package com.renmerio.immodeule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImVideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImVideoPlayerActivity substitute = (ImVideoPlayerActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.imageUri = substitute.getIntent().getExtras() == null ? substitute.imageUri : substitute.getIntent().getExtras().getString("imageUri", substitute.imageUri);
  }
}
