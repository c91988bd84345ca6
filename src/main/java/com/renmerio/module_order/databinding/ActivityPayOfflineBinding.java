/*
 * Binds the offline-payment layout, whose root view is itself the `FragmentContainerView`. Both
 * `inflate` overloads inflate the layout and pass the result to `bind`, which casts the root and
 * builds the binding.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class ActivityPayOfflineBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView payOfflineContainer;

    private ActivityPayOfflineBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView payOfflineContainer) {
        this.rootView = rootView;
        this.payOfflineContainer = payOfflineContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, with `false`, so that attaching happens once, explicitly,
        // below.
        View root = inflater.inflate(R.layout.activity_pay_offline, parent, false);
        if (attachToParent) {
            // When `attachToParent` is true, `parent` must be non-null, or this call throws a
            // `NullPointerException`.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayOfflineBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name, even though `rootView` is annotated `@NonNull`.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container and the root are the same view object, so both fields point at one
        // instance.
        FragmentContainerView payOfflineContainer = (FragmentContainerView) rootView;

        return new ActivityPayOfflineBinding((FragmentContainerView) rootView, payOfflineContainer);
    }
}
