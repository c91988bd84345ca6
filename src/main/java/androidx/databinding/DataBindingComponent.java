package androidx.databinding;

/**
 * The app's binding component (normally generated). Every @BindingAdapter of the app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
