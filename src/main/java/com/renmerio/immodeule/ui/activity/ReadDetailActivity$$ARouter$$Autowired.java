/*
 * Fills a ReadDetailActivity's recentContact, message and userInfo fields from Parcelable extras
 * in its launching Intent, using ARouter's ISyringe inject hook. It also looks up ARouter's
 * SerializationService before reading them.
 */
package com.renmerio.immodeule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;

public class ReadDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadDetailActivity substitute = (ReadDetailActivity)target;
    // Keys must match the extra names the caller put in the Intent; a missing extra leaves the
    // field null.
    substitute.recentContact = (RecentContact) substitute.getIntent().getParcelableExtra("recentContact");
    substitute.message = (IMMessage) substitute.getIntent().getParcelableExtra("message");
    substitute.userInfo = (IMUserInfo) substitute.getIntent().getParcelableExtra("userInfo");
  }
}
