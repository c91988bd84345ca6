/*
 * Base fragment that inflates the layout given by getLayoutId and passes the created view to
 * initView. It also reports hidden, pause, resume and user-visible changes to a tracker before the
 * framework's own handling runs.
 */
package com.renmerio.preview.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;

public abstract class BaseFragment extends Fragment {
    private View view=null;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view two parents.
        view = inflater.inflate(getLayoutId(), container,false);
        return view;
    }

    public abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after inflation has finished, so subclasses can look up child views
        // on the view passed in.
        initView(view);
    }

    public abstract void initView(View view);

    @Override
    public void onHiddenChanged(boolean hidden) {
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
