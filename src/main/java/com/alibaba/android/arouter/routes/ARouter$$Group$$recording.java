/*
 * Registers the "recording" group with a video recording activity and a provider implementation,
 * both sharing the "/recording/VideoRecording" key prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renmerio.videorecording.page.VideoRecordingActivity;
import com.renmerio.videorecording.service.VideoRecordingProviderImpl;

import java.util.Map;

public class ARouter$$Group$$recording implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/recording/VideoRecording/home", RouteMeta.build(RouteType.ACTIVITY, VideoRecordingActivity.class, "/recording/videorecording/home", "recording", null, -1, Integer.MIN_VALUE));
    // The provider key keeps the "VideoRecording" and "providerImpl" casing while the stored path
    // is lower-cased, so callers must request the key exactly as written to get the implementation
    // instance.
    atlas.put("/recording/VideoRecording/providerImpl", RouteMeta.build(RouteType.PROVIDER, VideoRecordingProviderImpl.class, "/recording/videorecording/providerimpl", "recording", null, -1, Integer.MIN_VALUE));
  }
}
