/*
 * Copies Intent extras into the matching fields of a SingleWebActivity when ARouter injects it. If
 * an extra is absent, its field keeps the value it already had.
 */
package com.dalmevia.module_order_v2.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleWebActivity substitute = (SingleWebActivity)target;
    // The two String extras are read only when the extras Bundle exists. With no Bundle, title and
    // urlstr stay unchanged.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.urlstr = substitute.getIntent().getExtras() == null ? substitute.urlstr : substitute.getIntent().getExtras().getString("urlstr", substitute.urlstr);
    // getIntExtra unboxes the Integer field as its default value. So isHideBack and isHideNav must
    // be non-null before injection, and their field initializers set both to 0.
    substitute.isHideBack = substitute.getIntent().getIntExtra("isHideBack", substitute.isHideBack);
    substitute.isHideNav = substitute.getIntent().getIntExtra("isHideNav", substitute.isHideNav);
    substitute.isFlutterEnter = substitute.getIntent().getBooleanExtra("isFlutterEnter", substitute.isFlutterEnter);
  }
}
