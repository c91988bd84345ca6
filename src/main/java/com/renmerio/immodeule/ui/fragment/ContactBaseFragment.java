/*
 * Base fragment that forwards each visibility and lifecycle change (visible hint, hidden state,
 * resume, pause) to Tracker before the framework's own handling. It also offers an empty
 * refreshData hook that subclasses override to re-sync the data they show.
 */
package com.renmerio.immodeule.ui.fragment;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;

public class ContactBaseFragment extends Fragment {

    public void refreshData(){

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }
}
