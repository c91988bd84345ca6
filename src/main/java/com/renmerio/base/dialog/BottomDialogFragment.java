/*
 * Turns a DialogFragment into a full-width sheet at the bottom of the screen. onCreate drops the
 * title bar, onCreateView returns whatever the subclass builds in getRootView, and onStart
 * reshapes the dialog window once it exists.
 */
package com.renmerio.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import java.util.Objects;

/**
 * Full-width dialog fragment pinned to the bottom of the screen; subclasses supply the root view.
 */
public abstract class BottomDialogFragment extends DialogFragment {

    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title area is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getRootView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart so that getDialog has a dialog. If there is none, or its
        // window is null, the exception is dropped and the window keeps its default look.
        try {
            Window window = Objects.requireNonNull(getDialog()).getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception ignored) {
        }
    }
}
