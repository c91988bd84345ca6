/*
 * Registers one provider in ARouter's index for the video recording service, pointing at
 * VideoRecordingProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renmerio.videorecording.service.VideoRecordingProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$videoRecording implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the implementation class's own name, so a lookup must use
    // VideoRecordingProviderImpl's name, not an interface's, to reach this entry.
    providers.put("com.renmerio.videorecording.service.VideoRecordingProviderImpl", RouteMeta.build(RouteType.PROVIDER, VideoRecordingProviderImpl.class, "/recording/VideoRecording/providerImpl", "recording", null, -1, Integer.MIN_VALUE));
  }
}
