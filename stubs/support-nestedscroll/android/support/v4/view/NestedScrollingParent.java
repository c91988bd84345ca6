// Stands in for the support library's android.support.v4.view.NestedScrollingParent (com.android.support, not on
// Maven Central). SmartRefreshLayout 2.x from Central is compiled against the support library (an Android build
// rewrites it to AndroidX); its class file names this interface, so subclasses of it need the type to compile and
// load. The nested-scroll callbacks it stands for are ViewGroup's own, which SmartRefreshLayout overrides itself.
package android.support.v4.view;

public interface NestedScrollingParent {
}
