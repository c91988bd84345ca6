/*
 * Copies intent extras into the matching public fields of a SavvySmallVideoDetailActivity when
 * ARouter calls inject with that activity as the target. The two int extras and the two string
 * extras fall back to the field's current value when they are missing. The string reads are
 * skipped when the intent has no extras bundle. The category list is assigned unconditionally, so
 * it becomes null when that extra is absent.
 */
package com.lib.module_live.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SavvySmallVideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SavvySmallVideoDetailActivity substitute = (SavvySmallVideoDetailActivity)target;
    substitute.startType = substitute.getIntent().getIntExtra("startType", substitute.startType);
    substitute.requestPage = substitute.getIntent().getIntExtra("requestPage", substitute.requestPage);
    substitute.dataJson = substitute.getIntent().getExtras() == null ? substitute.dataJson : substitute.getIntent().getExtras().getString("dataJson", substitute.dataJson);
    substitute.myRecord = substitute.getIntent().getExtras() == null ? substitute.myRecord : substitute.getIntent().getExtras().getString("myRecord", substitute.myRecord);
    substitute.categoryIds = (ArrayList<String>) substitute.getIntent().getSerializableExtra("categoryIds");
  }
}
