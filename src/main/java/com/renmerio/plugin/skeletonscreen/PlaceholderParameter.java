/*
 * Instances are made only through Builder, whose setters chain and whose build copies the current
 * view and drawable into an immutable parameter. Either value may be left null.
 */
package com.renmerio.plugin.skeletonscreen;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view and the drawable shown over it as its placeholder by {@link Broccoli}.
 */
public class PlaceholderParameter {
    private final View view;
    private final Drawable drawable;

    private PlaceholderParameter(Builder builder) {
        this.view = builder.view;
        this.drawable = builder.drawable;
    }

    public View getView() {
        return view;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * A builder can be reused: a later setter call affects only builds made after it.
     */
    public static class Builder {
        private View view;
        private Drawable drawable;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        /**
         * A null view is accepted here; Broccoli.addPlaceholder then skips the parameter.
         */
        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
