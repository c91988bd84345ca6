// Stand-in for the Flutter embedding's v1 PluginRegistry (Flutter engine, not served by a registry): the Registrar a
// v1 plugin is set up with.
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;

public interface PluginRegistry {
    interface Registrar {
        Activity activity();

        Context context();

        BinaryMessenger messenger();
    }
}
