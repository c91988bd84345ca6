/*
 * Shows the classify search screen as an activity-style dialog fragment. setLayout supplies its
 * content by inflating the search layout without attaching it to container.
 */
package com.dalmevia.flutter.reform.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renmerio.lib_common.dialog.ActivityStyleDialogFragment;
import com.dalmevia.flutter.reform.R;

public class ClassifySearchDialogFragment extends ActivityStyleDialogFragment {

    @Override
    public View setLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.dialog_classify_search,container,false);
    }
}
