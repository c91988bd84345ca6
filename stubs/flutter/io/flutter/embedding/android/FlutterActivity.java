// Stand-in for the Flutter embedding's FlutterActivity (Flutter engine, not served by a registry): an activity (a
// LifecycleOwner, like the real one) without a Flutter view.
package io.flutter.embedding.android;

import androidx.activity.ComponentActivity;

public class FlutterActivity extends ComponentActivity {
}
