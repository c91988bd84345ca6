/*
 * Copies intent extras into a VideoDetailBaseActivity's public fields when ARouter injects the
 * target: the "id" extra goes to mVideoId and "mchUserJson" goes to mchUserJson.
 */
package com.lib.module_live.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailBaseActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailBaseActivity substitute = (VideoDetailBaseActivity)target;
    // If the intent has no extras, or a key is absent, each field keeps its current value, so
    // mchUserJson stays at its "" default.
    substitute.mVideoId = substitute.getIntent().getExtras() == null ? substitute.mVideoId : substitute.getIntent().getExtras().getString("id", substitute.mVideoId);
    
    substitute.mchUserJson = substitute.getIntent().getExtras() == null ? substitute.mchUserJson : substitute.getIntent().getExtras().getString("mchUserJson", substitute.mchUserJson);
    
  }
}
