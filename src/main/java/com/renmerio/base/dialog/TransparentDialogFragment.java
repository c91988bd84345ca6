/*
 * A base class for dialog fragments whose window spans the screen width at the top, with no title
 * and no dim behind it. The subclass supplies the content view, onCreate sets the style, and
 * onStart adjusts the window once the dialog exists.
 */
package com.renmerio.base.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renmerio.lib_common.R;

import java.util.Objects;

public abstract class TransparentDialogFragment extends DialogFragment {

    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getRootView(inflater, container);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why it goes here in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is only available after super.onStart. Any failure leaves the window with its
        // default layout.
        try {
            final Window window = Objects.requireNonNull(getDialog()).getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            // A dim of 0 leaves the content behind the dialog undarkened.
            params.dimAmount = 0.0f;
            // Full width with content height; together with TOP gravity this gives a strip along
            // the top edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        } catch (Exception ignored) {
        }
    }
}
