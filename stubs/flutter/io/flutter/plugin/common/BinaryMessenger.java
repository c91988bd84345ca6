// Stand-in for the Flutter embedding's BinaryMessenger (Flutter engine, not served by a registry): where channels
// register the handler that answers messages from Dart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** handler is a MethodChannel.MethodCallHandler or an EventChannel.StreamHandler; null removes it. */
    void setMessageHandler(String channel, Object handler);
}
