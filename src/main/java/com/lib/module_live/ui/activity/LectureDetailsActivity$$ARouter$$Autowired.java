/*
 * Copies the "id" and "mchUserJson" string extras from the launching intent into a
 * LectureDetailsActivity's mLectureId and mchUserJson fields, after first fetching ARouter's
 * SerializationService.
 */
package com.lib.module_live.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LectureDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LectureDetailsActivity substitute = (LectureDetailsActivity)target;
    // Each field's current value is the fallback, so a missing bundle or key leaves whatever it
    // already held.
    substitute.mLectureId = substitute.getIntent().getExtras() == null ? substitute.mLectureId : substitute.getIntent().getExtras().getString("id", substitute.mLectureId);
    substitute.mchUserJson = substitute.getIntent().getExtras() == null ? substitute.mchUserJson : substitute.getIntent().getExtras().getString("mchUserJson", substitute.mchUserJson);
  }
}
