/*
 * Copies five string extras from a LocationDetailActivity's launching Intent into its same-named
 * fields when ARouter injection runs on it. These fields then feed the activity's labels, map
 * marker and camera.
 */
package com.renmerio.cpsmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationDetailActivity substitute = (LocationDetailActivity)target;
    // Each assignment runs whether or not the extra exists, so a missing extra replaces the
    // field's default with null.
    substitute.latitude = substitute.getIntent().getStringExtra("latitude");
    substitute.longitude = substitute.getIntent().getStringExtra("longitude");
    substitute.addressName = substitute.getIntent().getStringExtra("addressName");
    substitute.streetName = substitute.getIntent().getStringExtra("streetName");
    substitute.zoom = substitute.getIntent().getStringExtra("zoom");
  }
}
