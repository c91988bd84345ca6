/*
 * Base for dialog fragments that fill the screen using the Dialog_FullScreen theme. Subclasses
 * only supply the content view, and onCreateView returns it unchanged.
 */
package com.renmerio.lib_common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renmerio.lib_common.R;

/**
 * 铺满全屏、像页面一样的弹窗，内容由子类 setLayout 给出
 */
public abstract class ActivityStyleDialogFragment extends DialogFragment {

    /**
     * Called from onCreateView each time the fragment builds its view. The view it returns becomes
     * the dialog's content.
     */
    public abstract View setLayout(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, or the full-screen
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setLayout(inflater, container);
    }
}
