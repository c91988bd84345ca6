package com.alivc.live.core;

import org.webrtc.alirtcInterface.PublisherInfo;

/**
 * A remote stream the app subscribed to: its url, whether the camera's main track is preferred, and the publisher
 * once the channel announces it.
 */
class RemoteSubscribeConfig {
    String url;
    boolean preferCameraMaster;
    PublisherInfo publisherInfo;
}
