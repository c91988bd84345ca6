// Stand-in for the Flutter embedding's ActivityPluginBinding (Flutter engine, not served by a registry).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
