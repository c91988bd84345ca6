// Stand-in for the Flutter embedding's io.flutter.Log (Flutter engine, not served by a registry): writes to logcat.
package io.flutter;

public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
