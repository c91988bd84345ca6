/*
 * Deprecated fragment that inflates a fixed preview layout. Its two factories each attach one
 * string argument, under "url" or "path", and its visibility and lifecycle callbacks report to
 * Tracker before deferring to super.
 */
package com.renmerio.preview.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.preview.R;

@Deprecated
public class FileOtherFragment extends Fragment {
    private View rootView;

    /**
     * Both factories pass the value through setArguments, so it survives the framework recreating
     * the fragment.
     */
    public static FileOtherFragment createNewFilePreviewByUrl(String url) {
        FileOtherFragment fileOtherFragment = new FileOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fileOtherFragment.setArguments(bundle);
        return fileOtherFragment;
    }

    public static FileOtherFragment createNewFilePreviewByPath(String path) {
        FileOtherFragment fileOtherFragment = new FileOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fileOtherFragment.setArguments(bundle);
        return fileOtherFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.file_preview_fragment_preview_new, container, false);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // In each of these overrides, Tracker is notified first and the superclass afterwards.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
