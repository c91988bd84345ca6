/*
 * Dialog subclass with no content: getRootView returns null, and both init hooks do nothing.
 */
package com.renmerio.savvy.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renmerio.base.dialog.ActivityStyleDialogFragment;

public class SavvySearchDialog extends ActivityStyleDialogFragment {

    @Override
    protected void initView() {

    }

    @Override
    public View getRootView(@NonNull LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {

    }


}
